package com.fenriro.beauty.data.source.firebase

import android.annotation.SuppressLint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@SuppressLint("LogNotTimber")
class RemoteConfigManagerImpl @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigManager {

    companion object {
        const val VALUE_FROM_MAIN_SCREEN = "from_main_screen"
        const val VALUE_DARK_TUTORIAL_THEME = "dark_theme"
        const val VALUE_DEFAULT_TUTORIAL_THEME = "light_theme"
    }

    /**
     * Fallback values, used until a fetch activates remote ones; "onboarding_percent" is a Long
     * because it is read with getLong.
     */
    private val defaults: Map<String, Any> = mapOf(
        "onboarding" to false,
        "onboarding_percent" to 0L,
        "onboarding_type" to "default_green_button",
        "subscription_type" to "default",
        "tutorial_theme" to VALUE_DEFAULT_TUTORIAL_THEME
    )

    init {
        // Applied asynchronously, so a read made before this task finishes may see the Firebase
        // type defaults instead.
        remoteConfig.setDefaultsAsync(defaults)
    }

    /**
     * Each getter calls this, so every read triggers a fresh fetch-and-activate before the value
     * is taken.
     */
    fun fetchConfig(): Completable =
        Completable.create { emitter ->
            remoteConfig.fetchAndActivate()
                .addOnFailureListener(emitter::tryOnError)
                .addOnCompleteListener { emitter.onComplete() }
        }

    override fun checkShouldShowOnboarding(): Single<Boolean> {
        return fetchConfig()
            .toSingle { remoteConfig.getBoolean("onboarding") }
            .doOnSuccess { "onboarding = $it" }
            .doOnError { "onboarding >> doOnError: $it" }
    }

    override fun getOnboardingPercent(): Single<Int> {
        // The Long is narrowed to Int; a remote value outside the Int range wraps instead of
        // failing.
        return fetchConfig()
            .toSingle { remoteConfig.getLong("onboarding_percent").toInt() }
            .doOnSuccess { "onboarding_percent = $it" }
            .doOnError { "onboarding_percent >> doOnError: $it" }
    }

    override fun getOnboardingType(): Single<String> {
        return fetchConfig()
            .toSingle { remoteConfig.getString("onboarding_type") }
            .doOnSuccess { "onboarding_type = $it" }
            .doOnError { "onboarding_type >> doOnError: $it" }
    }

    override fun getSubscriptionType(): Single<String> {
        return fetchConfig()
            .toSingle { remoteConfig.getString("subscription_type") }
            .doOnSuccess { "subscription_type = $it" }
            .doOnError { "subscription_type >> doOnError: $it" }
    }

    override fun getTutorialTheme(): Single<String> {
        return fetchConfig()
            .toSingle { remoteConfig.getString("tutorial_theme") }
            .doOnSuccess { "tutorial_theme = $it" }
            .doOnError { "tutorial_theme >> doOnError: $it" }
    }
}
