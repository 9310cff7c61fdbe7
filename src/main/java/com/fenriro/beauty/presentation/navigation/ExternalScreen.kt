/*
 * Screens that leave the app: each one builds an Intent, which AppNavigator starts in a new task,
 * showing a toast if no app can handle it. AppRouter never records them in its history.
 */
package com.fenriro.beauty.presentation.navigation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ru.terrakok.cicerone.Screen

//данный экран не является AppScreen и является исключением для метода showScreen
sealed class ExternalScreen : Screen() {

    abstract fun createIntent(): Intent

    object Market : ExternalScreen() {
        override fun createIntent(): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenriro.beauty"))
    }

    /**
     * As a data class, two instances with the same link are equal, so AppRouter.navigateTo drops
     * the repeat.
     */
    data class Fenriro(val link: String) : ExternalScreen() {
        override fun createIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    }

    object StorageSettings : ExternalScreen() {
        override fun createIntent(): Intent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
    }

    object AppSettings : ExternalScreen() {
        override fun createIntent(): Intent {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val appPackage = "com.fenriro.beauty"
            // The package URI tells the system settings screen which app's details to open.
            val uri = Uri.fromParts("package", appPackage, null)
            intent.data = uri
            return intent
        }
    }

}
