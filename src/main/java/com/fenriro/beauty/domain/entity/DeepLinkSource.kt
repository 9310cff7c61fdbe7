/*
 * Deep link sources, NONE included, each carrying a source name string.
 */
package com.fenriro.beauty.domain.entity

enum class DeepLinkSource(val sourceName: String) {
    FACEBOOK("Facebook"),
    ADJUST("Adjust"),
    NONE("None");
}
