/*
 * Names the three kinds of view transformation: rotation, movement and scaling.
 */
package com.fenriro.beauty.domain.entity

enum class ViewTransformationAction {
    ROTATE,
    MOVE,
    SCALE
}
