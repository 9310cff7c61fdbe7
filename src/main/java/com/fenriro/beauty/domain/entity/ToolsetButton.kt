/*
 * Three toolset buttons, each carrying a fixed title string.
 */
package com.fenriro.beauty.domain.entity

enum class ToolsetButton(val title: String) {
    BEAUTY(title = "Beauty"),
    MAKEUP(title = "Makeup"),
    EFFECTS(title = "Effects"),
}
