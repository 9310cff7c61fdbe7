/*
 * Keeps the latest floats in a fixed array with the newest at index 0. put shifts every value one
 * slot toward the end, dropping the last, then stores the new value. For example, capacity 3
 * holding [5,4,3] becomes [6,5,4] after put(6). put needs a capacity of at least 1.
 */
package com.fenriro.beauty.parallax.gyroscope;

public class FloatShiftQueue {
    public int capacity;
    public float[] value;

    public FloatShiftQueue(int capacity) {
        this.capacity = capacity;
        value = new float[this.capacity];
    }

    public final void shift() {
        if (capacity > 1) {
            for (int i = capacity - 2; i >= 0; --i) {
                this.value[i + 1] = this.value[i];
            }
        }
    }

    public float get() {
        return value[0];
    }

    public void put(float val) {
        shift();
        this.value[0] = val;
    }

}
