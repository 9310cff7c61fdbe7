/*
 * Mutable data class pairing an id and a name with a BeautyState.
 */
package com.fenriro.beauty.domain.entity

import com.fenriro.beauty.domain.BeautyState

data class FavoriteItem(
    var id: Long,
    var name: String,
    var beautyState: BeautyState
)
