package com.fenriro.sdk.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Utilities for SDK
 */
@Keep
public interface UtilityManager {

    /**
     * [cpp api binder wrapper]
     */
    @Keep
    public final static class CppProxy implements UtilityManager {

        /**
         * The SDK entry points here are static natives that do not take nativeRef. An instance
         * only carries this handle so that its native counterpart can be released.
         */
        public final long nativeRef;
        /**
         * Guards nativeDestroy so it runs at most once per instance, whether it is triggered
         * explicitly or by the finalizer.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is refused, so nativeDestroy is never called with 0.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }

            this.nativeRef = nativeRef;
        }

        /**
         * <p>
         * To stop the library and release all its components, call the release function at the
         * end of your application work. If you want to restore the processor, call the initialize
         * function again.
         * </p>
         */
        public static native void release();

        /**
         * <p>
         * To get the SDK version as an integer value, call the getFenriroSdkVersion() function.
         * </p>
         */
        public static native int getFenriroSdkVersion();

        /**
         * <p>
         * To get the SDK version as a string, call the getFenriroSdkVersionString() function.
         * </p>
         */
        @NonNull
        public static native String getFenriroSdkVersionString();

        /**
         * Do not call this function in real life. It is a diagnostic function that deliberately
         * crashes, to check crash reporting systems like Google Play Console, Firebase, etc.
         */
        public static native void diagnosticCrash();

        /**
         * Use this function to set an event listener. A callback function is called only for the SDK
         * events of the specified severity level and higher.
         *
         * @param callback A callback function that is called on an SDK event.
         * @param level    A minimum severity level of SDK events for which the callback function will be called.
         */
        public static native void setLogRecordCallback(
                @Nullable
                LogRecordCallback callback,
                @NonNull
                SeverityLevel level);

        /**
         * Use this function to set a minimum severity level for which SDK events will be shown. Only
         * events with a severity level equal to or higher than the specified one will be shown.
         * <p>
         * To get a custom processing of SDK events, call the setLogRecordCallback() function.
         * </p>
         *
         * @param level A minimum severity level of SDK events to display.
         */
        public static native void setLogLevel(@NonNull SeverityLevel level);

        /**
         * Run system check to get device hardware characteristics
         *
         * @return Hardware class enum object
         */
        public static native @NonNull
        HardwareClass getHardwareClass();

        /**
         * To get CPU Specific Environment to determine if the Processor features are supported after the
         * calling of the initialization function.
         * <p>
         * cpuEnv could not have proper data until the SDK is initialized
         *
         * @return CPU environment description
         */
        public static native @NonNull
        String cpuEnv();


        /**
         * Firstly, before using it on the device, you need to initialize the system. To do this, call
         * the initialize() function and pass a list of strings as a parameter. This list contains
         * the client tokens.
         *
         * @param clientTokens    list of client tokens;
         * @param resourceBundles compressed resource bundles;
         */
        public static native void initialize
        (
                @NonNull
                ArrayList<String> clientTokens,
                @NonNull
                String resourceBundles
        );

        /**
         * Frees only this instance's native object. It is separate from the static release, which
         * stops the whole library.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet returns the previous flag, so a second call, from any thread or from finalize,
         * skips nativeDestroy.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        /**
         * Releases the native object on collection if _djinni_private_destroy was never called.
         * This runs before super.finalize.
         */
        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();

            super.finalize();
        }
    }

}
