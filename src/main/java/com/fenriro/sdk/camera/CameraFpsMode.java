package com.fenriro.sdk.camera;

/**
 * Camera FPS behavior mode
 *
 */
public enum CameraFpsMode {
    FIXED,
    ADAPTIVE;

    /**
     * Changing this alias changes the mode for every caller that reads DEFAULT.
     */
    public final static CameraFpsMode DEFAULT = ADAPTIVE;
}
