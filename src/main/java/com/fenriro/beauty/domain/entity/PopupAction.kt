/*
 * Four popup actions, each paired with a fixed readable title string.
 */
package com.fenriro.beauty.domain.entity

enum class PopupAction(val title: String) {
    CONFIRM("Confirm"),
    CLOSE("Close"),
    OUT_SPACE("Out Space"),
    SYSTEM_BACK("System Back");
}
