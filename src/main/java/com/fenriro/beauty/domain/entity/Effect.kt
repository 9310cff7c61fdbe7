/*
 * Effect record with size and hash; only preview is mutable and nullable.
 */
package com.fenriro.beauty.domain.entity

data class Effect(
    val id: String,
    val name: String,
    val resource: String,
    var preview: String?,
    val size: Long,
    val hash: String
)
