/*
 * Four winback actions, each paired with a fixed string value.
 */
package com.fenriro.beauty.domain.entity

enum class WinbackAction(val value: String) {
    CLOSE(value = "Close"),
    EXPENSIVE("Expensive"),
    FREE_OK("Free OK"),
    FEEDBACK("Feedback")
}
