/*
 * Handles the screen that sends the user to system settings to grant microphone permission.
 * Tapping settings records that settings were opened and navigates to the app settings screen. On
 * the next start the permission is checked again, and if it was granted the screen exits and the
 * mic setting is enabled.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.presentation.navigation.ExternalScreen
import com.fenriro.beauty.presentation.view.MicPermissionSettingsView
import com.fenriro.permissions.entity.Permission

import io.reactivex.functions.Predicate

import javax.inject.Inject

@InjectViewState
class MicPermissionSettingsPresenter @Inject constructor(
    private val permissionsRepository: PermissionsRepository,
    private val settingsRepository: SettingsRepository
) : BasePresenter<MicPermissionSettingsView>(){

    private var settingsOpened = false

    override fun onStart() {
        super.onStart()

        // Runs only after returning from settings; a denied result is filtered out, so the screen
        // stays and nothing is saved.
        if (settingsOpened) {
            permissionsRepository.checkPermission(Permission.Mic)
                .filter(MicTrueBooleanPredicate)
                .doOnSuccess { router.exit() }
                .flatMapCompletable { settingsRepository.setMicEnabled(true) }
                .subscribe()
        }
    }

    fun onSettingsClick() {
        settingsOpened = true
        router.navigateTo(ExternalScreen.AppSettings)
    }

    fun onCancelClick(){
        onBackClick()
    }

    private object MicTrueBooleanPredicate : Predicate<Boolean> {
        override fun test(value: Boolean) = value
    }
}
