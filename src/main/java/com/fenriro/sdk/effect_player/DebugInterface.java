/*
 * Exposes a native debug object to Java: CppProxy keeps a nonzero native handle, forwards
 * setAutotestConfig with that handle to a native method, and frees the native object once.
 */
package com.fenriro.sdk.effect_player;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public interface DebugInterface {
    void setAutotestConfig(@NonNull String input);

    @Keep
    final class CppProxy implements DebugInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes the free happen at most once, whether triggered directly, by
            // finalize, or by two threads at once.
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
        public void setAutotestConfig(String input)
        {
            native_setAutotestConfig(this.nativeRef, input);
        }
        private native void native_setAutotestConfig(long _nativeRef, String input);
    }
}
