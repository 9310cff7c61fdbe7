/*
 * Maps each shareable content kind to the MIME type declared with it.
 */
package com.fenriro.share.entity

enum class ShareType(val mimeType: String) {
    PHOTO("image/*"),
    VIDEO("video/mp4"),
    TEXT("text/plain")
}
