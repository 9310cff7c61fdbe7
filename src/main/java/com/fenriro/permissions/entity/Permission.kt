/*
 * Closed set of the supported permissions, each pairing a display name with the Android manifest
 * permission string used in system calls.
 */
package com.fenriro.permissions.entity

import android.Manifest

sealed class Permission constructor(val name: String, internal val key: String) {
    object Camera : Permission(name = "Camera", key = Manifest.permission.CAMERA)
    object Contacts : Permission(name = "Contacts", key = Manifest.permission.READ_CONTACTS)
    object Mic : Permission(name = "Microphone", key = Manifest.permission.RECORD_AUDIO)
    object Storage : Permission(name = "Storage", key = Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
