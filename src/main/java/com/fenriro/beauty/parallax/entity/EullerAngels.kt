/*
 * One device orientation as three angles, which OrientationManagerImpl emits smoothed and in
 * degrees.
 */
package com.fenriro.beauty.parallax.entity

data class EullerAngels(
    /**
     * Азимут
     */
    val azimut: Float,

    /**
     * Тангаж
     */
    val pitch: Float,

    /**
     * Крен
     */
    val roll: Float
)
