package com.fenriro.sdk.utils;

import android.os.Trace;

import androidx.annotation.Keep;

/**
 * Meant for try-with-resources. android.os.Trace sections nest per thread, so each instance must
 * be closed on the thread that created it, in reverse order of creation.
 */
@Keep
public final class ATrace implements AutoCloseable {

    public static final String TAG = "ATrace";
    public static boolean sPrintToLogcat;
    public final String mSectionName;
    public long mStartTime;

    /**
     * Writes a tracing message to indicate that the given section of code has begun.
     * Calls to this method must always be matched by a call to {@link #close}.
     *
     * This method enters a synchronous section scope.
     */
    public ATrace(final String sectionName) {
        mSectionName = sectionName;

        // sPrintToLogcat is read again in close. If it is turned on between construction and
        // close, mStartTime stays 0 and the elapsed time equals the current epoch millis.
        if (sPrintToLogcat) {
            mStartTime = System.currentTimeMillis();
            final String message = sectionName + " ===>";
        }

        Trace.beginSection(sectionName);
    }

    /**
     * Enables measuring the traced sections in addition to the regular tracer.
     */
    public static void setPrintToLogcat(boolean enabled) {
        sPrintToLogcat = enabled;
    }

    /**
     * Writes a tracing message to indicate that a given section of code has ended. This call must
     * be preceded by the construction of this object.
     *
     * This method exits a synchronous section scope.
     */
    @Override
    public void close() {
        // The section is ended before any timing work, so that work is not counted inside the
        // traced section.
        Trace.endSection();

        if (sPrintToLogcat) {
            final long elapsedTimeMs = System.currentTimeMillis() - mStartTime;
            final String message = mSectionName + "(" + elapsedTimeMs + " ms) <===";
        }
    }

}
