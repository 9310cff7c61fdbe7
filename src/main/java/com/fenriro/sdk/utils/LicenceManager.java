package com.fenriro.sdk.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/** Licensing-related utilities **/
@Keep
public interface LicenceManager {

    /**
     * Check if current token has expired
     * @return              true if token expired, false otherwise
     */
    boolean isExpired();

    /**
     * Get JSON as a string containing information about current licensing.
     *
     * @return              JSON as a string containing information about current licensing
     */
    @NonNull
    String getJson();

    /**
     * Proxy for a native licence object, with the same lifecycle as the other proxies: a non-zero
     * handle, and a native release that happens at most once.
     */
    @Keep
    public final static class CppProxy implements LicenceManager {

        public final long nativeRef;

        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is refused, so isExpired and getJson always receive a non-zero
            // nativeRef.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }

            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        /**
         * Only the first call reaches nativeDestroy. getAndSet makes explicit calls and the
         * finalizer race-free against each other.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        /**
         * Frees the native licence object on collection if it was not already destroyed. This runs
         * before super.finalize.
         */
        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();

            super.finalize();
        }

        //--------------------------------------------------------------------------------

        /**
         * Creates Licence instance
         *
         * @param token         License token
         * @return              Licence instance
         */
        @Nullable
        public static native LicenceManager create(@NonNull String token);

        /**
         * Get singleton (if created)
         * @return              Licence instance
         */
        @Nullable
        public static native LicenceManager instance();

        //--------------------------------------------------------------------------------

        private native boolean native_isExpired(long nativeRef);

        /**
         * Forwards to native code on every call; the result is not cached.
         */
        @Override
        public boolean isExpired() {
            return native_isExpired(nativeRef);
        }

        private native String native_getJson(long nativeRef);

        /**
         * A new string is read from native code on each call, so repeated calls may differ if the
         * licence state changes.
         */
        @Override
        public String getJson() {
            return native_getJson(nativeRef);
        }
    }
}
