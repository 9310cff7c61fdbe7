/*
 * Two capture button kinds, each with a fixed title string.
 */
package com.fenriro.beauty.domain.entity

enum class TakeMediaButtonType(val title: String) {
    DEFAULT_BUTTON(title = "Screen Button"),
    VOLUME_BUTTON(title = "Phone Button"),
}
