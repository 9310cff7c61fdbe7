/*
 * Camera facing with a fixed int code: -1 none, 0 front, 1 back.
 */
package com.fenriro.sdk.camera;

/**
 * Facing of camera
 *
 */
public enum Facing {
    NONE(-1),
    FRONT(0),
    BACK(1);

    public final int value;

    Facing(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
