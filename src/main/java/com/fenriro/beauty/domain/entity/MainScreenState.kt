/*
 * Lists three main screen states: MAIN, TOOLS and FAVORITE.
 */
package com.fenriro.beauty.domain.entity

enum class MainScreenState {
    MAIN,
    TOOLS,
    FAVORITE
}
