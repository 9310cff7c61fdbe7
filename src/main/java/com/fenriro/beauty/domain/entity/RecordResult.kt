/*
 * Three recording outcomes, each paired with a fixed readable label in param.
 */
package com.fenriro.beauty.domain.entity

enum class RecordResult(val param: String) {
    SUCCESS("Success"),
    NOT_RECORDED("Not Recorded"),
    ERROR("Error");
}
