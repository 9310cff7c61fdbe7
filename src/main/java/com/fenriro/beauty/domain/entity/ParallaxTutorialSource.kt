/*
 * Lists three source kinds, each with a label; BUTTON's label is "Question icon".
 */
package com.fenriro.beauty.domain.entity

enum class ParallaxTutorialSource(val value: String) {
    BANNER("Banner"),
    OPTION("Option"),
    BUTTON("Question icon")
}
