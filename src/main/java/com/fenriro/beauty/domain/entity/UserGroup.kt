/*
 * Splits the range 0 to 1 into three groups, A, B and C, each holding float from and to bounds
 * covering roughly one third.
 */
package com.fenriro.beauty.domain.entity

enum class UserGroup(val distributionFrom: Float, val distributionTo: Float) {
    A(
        distributionFrom = 0f,
        distributionTo = .33f
    ),
    B(
        distributionFrom = .34f,
        distributionTo = .66f
    ),
    C(
        distributionFrom = .67f,
        distributionTo = 1f
    ),
}
