/*
 * Binds the Effect interface to a native object: CppProxy holds the native handle and each method
 * passes it, with any arguments, to a matching private native method, so callJsMethod, reset and
 * url all act on the native side.
 */
package com.fenriro.sdk.effect_player;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public interface Effect {
    void callJsMethod(@NonNull String method, @NonNull String params);

    void reset();

    @NonNull
    String url();

    @Keep
    final class CppProxy implements Effect
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Rejects a zero handle before any native call can receive it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first caller sees false from getAndSet and calls nativeDestroy; an explicit
            // call followed by finalization frees the native object once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void callJsMethod(String method, String params)
        {
            native_callJsMethod(this.nativeRef, method, params);
        }
        private native void native_callJsMethod(long _nativeRef, String method, String params);

        @Override
        public void reset()
        {
            native_reset(this.nativeRef);
        }
        private native void native_reset(long _nativeRef);

        @Override
        public String url()
        {
            return native_url(this.nativeRef);
        }
        private native String native_url(long _nativeRef);
    }
}
