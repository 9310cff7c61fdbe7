/*
 * Tutorial steps in declaration order, ending with COMPLETED, so each step's ordinal follows that
 * order.
 */
package com.fenriro.beauty.domain.entity

enum class TutorialStep {
    POPUP,
    SLIDER,
    MAKEUP_BUTTON,
    MAKEUP_ITEMS,
    SAVE,
    PREVIEW,
    COMPLETED
}
