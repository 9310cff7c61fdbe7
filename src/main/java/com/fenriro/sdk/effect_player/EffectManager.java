/*
 * Declares the effect-management API and binds it to a native object: CppProxy holds one nonzero
 * handle, and every instance method hands that handle plus its arguments to a private native
 * method of matching name, returning the native result unchanged. Effects pass in and out as
 * Effect objects, listeners are managed in add and remove pairs, and the static getEffectInfo
 * looks up an effect path with no manager handle at all. The native object is freed at most once,
 * by _djinni_private_destroy or by finalization.
 */
package com.fenriro.sdk.effect_player;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public interface EffectManager {

    /**
     * May yield null, so callers check the result before using it.
     */
    @Nullable
    Effect load(@NonNull String effectPath);
    @Nullable
    Effect loadAsync(@NonNull String effectPath);

    /**
     * Takes a nullable Effect; the proxy hands it to the native call without any check.
     */
    void unload(@Nullable Effect effect);
    @Nullable
    Effect current();

    void setEffectVolume(float volume);
    /**
     * Width and height go through unchecked; no range is enforced in Java.
     */
    void setEffectSize(int width, int height);

    void forceCacheReload();
    /**
     * Both limits are forwarded as given; neither is validated here.
     */
    void changeCacheQuota(int capacity, int maxItemSize);

    /**
     * Listeners come in add and remove pairs for four types; each method accepts null and forwards
     * it unchanged.
     */
    void addEffectEventListener(@Nullable EffectEventListener listener);
    void removeEffectEventListener(@Nullable EffectEventListener listener);

    void addErrorListener(@Nullable ErrorListener listener);
    void removeErrorListener(@Nullable ErrorListener listener);

    void addHintListener(@Nullable HintListener listener);
    void removeHintListener(@Nullable HintListener listener);

    void addEffectActivatedListener(@Nullable EffectActivatedListener listener);
    void removeEffectActivatedListener(@Nullable EffectActivatedListener listener);

    @Keep
    final class CppProxy implements EffectManager
    {
        /**
         * Native handle, fixed at construction and never zero.
         */
        public final long nativeRef;
        /**
         * Raised once the native object has been freed; shared by the explicit destroy and
         * finalize.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // A zero handle throws RuntimeException here, before any native call could use it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the prior value, so only the first caller sees false and calls
            // nativeDestroy; later or concurrent calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Frees the native object if _djinni_private_destroy was not called; the flag prevents
            // a second free.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public Effect load(String effectPath)
        {
            // Returns whatever Effect the native call produces, possibly null.
            return native_load(this.nativeRef, effectPath);
        }
        private native Effect native_load(long _nativeRef, String effectPath);

        @Override
        public Effect loadAsync(String effectPath)
        {
            // Same shape as load: handle plus path in, nullable Effect back.
            return native_loadAsync(this.nativeRef, effectPath);
        }
        private native Effect native_loadAsync(long _nativeRef, String effectPath);

        @Override
        public void unload(Effect effect)
        {
            // The Effect is forwarded as an object, not as a handle extracted from it.
            native_unload(this.nativeRef, effect);
        }
        private native void native_unload(long _nativeRef, Effect effect);

        @Override
        public Effect current()
        {
            return native_current(this.nativeRef);
        }
        private native Effect native_current(long _nativeRef);

        @Override
        public void setEffectVolume(float volume)
        {
            // Volume is passed as a raw float; no clamping happens in Java.
            native_setEffectVolume(this.nativeRef, volume);
        }
        private native void native_setEffectVolume(long _nativeRef, float volume);

        @Override
        public void setEffectSize(int width, int height)
        {
            native_setEffectSize(this.nativeRef, width, height);
        }
        private native void native_setEffectSize(long _nativeRef, int width, int height);

        @Override
        public void forceCacheReload()
        {
            // Sends only the handle; there are no other arguments.
            native_forceCacheReload(this.nativeRef);
        }
        private native void native_forceCacheReload(long _nativeRef);

        @Override
        public void changeCacheQuota(int capacity, int maxItemSize)
        {
            native_changeCacheQuota(this.nativeRef, capacity, maxItemSize);
        }
        private native void native_changeCacheQuota(long _nativeRef, int capacity, int maxItemSize);

        @Override
        public void addEffectEventListener(EffectEventListener listener)
        {
            // Add and remove for each listener type reach separate native methods, each given the
            // handle and the listener object.
            native_addEffectEventListener(this.nativeRef, listener);
        }
        private native void native_addEffectEventListener(long _nativeRef, EffectEventListener listener);

        @Override
        public void removeEffectEventListener(EffectEventListener listener)
        {
            native_removeEffectEventListener(this.nativeRef, listener);
        }
        private native void native_removeEffectEventListener(long _nativeRef, EffectEventListener listener);

        @Override
        public void addErrorListener(ErrorListener listener)
        {
            native_addErrorListener(this.nativeRef, listener);
        }
        private native void native_addErrorListener(long _nativeRef, ErrorListener listener);

        @Override
        public void removeErrorListener(ErrorListener listener)
        {
            native_removeErrorListener(this.nativeRef, listener);
        }
        private native void native_removeErrorListener(long _nativeRef, ErrorListener listener);

        @Override
        public void addHintListener(HintListener listener)
        {
            native_addHintListener(this.nativeRef, listener);
        }
        private native void native_addHintListener(long _nativeRef, HintListener listener);

        @Override
        public void removeHintListener(HintListener listener)
        {
            native_removeHintListener(this.nativeRef, listener);
        }
        private native void native_removeHintListener(long _nativeRef, HintListener listener);

        @Override
        public void addEffectActivatedListener(EffectActivatedListener listener)
        {
            native_addEffectActivatedListener(this.nativeRef, listener);
        }
        private native void native_addEffectActivatedListener(long _nativeRef, EffectActivatedListener listener);

        @Override
        public void removeEffectActivatedListener(EffectActivatedListener listener)
        {
            native_removeEffectActivatedListener(this.nativeRef, listener);
        }
        private native void native_removeEffectActivatedListener(long _nativeRef, EffectActivatedListener listener);

        /** Get information about effect.
         * This is a static function.*/
        @NonNull
        public static native EffectInfo getEffectInfo(@NonNull String effectPath);
    }
}
