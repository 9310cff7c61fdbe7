package com.fenriro.permissions.entity

/**
 * As a Kotlin enum, this is Serializable, which lets it travel as an intent extra in the result
 * broadcast.
 */
enum class PermissionRequestResult {
    /**
     * Permission was granted by the user through the permission dialog.
     */
    GRANTED,

    /**
     * Permission was denied by the user, but could be requested again directly afterwards.
     */
    DENIED,

    /**
     * Permission was denied by the user and is now blocked
     * (don't ask again). Additional permission requests will fail.
     */
    DENIED_AND_BLOCKED,

    /**
     * Permission was permanently blocked by the user and additional requests won't show
     * any dialogs to the user. Direct the user to the app settings to fix this.
     */
    BLOCKED
}
