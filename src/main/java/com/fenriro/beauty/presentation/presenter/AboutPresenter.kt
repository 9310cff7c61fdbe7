/*
 * Handles taps on the About screen through the inherited router. Licenses and terms open as web
 * pages at fixed addresses, while the privacy policy has its own app screen.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.AboutView
import javax.inject.Inject

/**
 * Moxy attaches the view state that comes from AboutPresenter$$ViewStateProvider.
 */
@InjectViewState
class AboutPresenter @Inject constructor() : BasePresenter<AboutView>() {

    fun onLicensesClick() {
        router.navigateTo(AppScreen.WebPage("https://filters.example/btq-licenses-android"))
    }

    fun onPrivacyPolicyClick() {
        router.navigateTo(AppScreen.PrivacyPolicy)
    }

    fun onTermsClick() {
        router.navigateTo(AppScreen.WebPage("https://filters.example/btq-terms"))
    }
}
