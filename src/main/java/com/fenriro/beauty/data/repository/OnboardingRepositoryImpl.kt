/*
 * Supplies the stored "onboarding shown" flag and the resource IDs that the personalized
 * onboarding screens display. The flag goes through a preference in PrefsManager. Every other
 * method maps a PersonalizedOnboardingType, and for two of them also a tab index or step number,
 * to string, raw or array resource IDs. Each lookup is wrapped in Single.fromCallable, so it runs
 * only when the Single is subscribed. Item content is read through the injected Context by
 * loadItemsContent. No state is kept between calls apart from the preference.
 */
package com.fenriro.beauty.data.repository

import android.content.Context
import android.content.res.TypedArray
import com.fenriro.beauty.R
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.repository.OnboardingRepository
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OnboardingRepositoryImpl @Inject constructor(
    private val prefsManager: PrefsManager,
    private val context: Context
) : OnboardingRepository {
    /**
     * Emits whatever the preference holds; any default for a flag that was never set comes from
     * the preference, not from here.
     */
    override fun checkOnboardingShown(): Single<Boolean> = prefsManager.onboardingShown.get()

    /**
     * Only ever writes true; nothing in this class clears the flag again.
     */
    override fun setOnboardingShown(): Completable =
        prefsManager.onboardingShown.set(true)

    /**
     * Tab index 1 selects the second pair of arrays, and any other index, including 0 or
     * out-of-range values, falls to the first pair. Example: Beauty with tab 1 gives the interests
     * backgrounds with the beauty hints; Portraits with tab 0 gives the art period backgrounds
     * with the art period titles.
     */
    override fun getPersonalizedItemsContent(
        selectedTabIndex: Int,
        onboardingType: PersonalizedOnboardingType
    ): Single<Pair<List<Int>, List<String>>> {
        // Resource reading happens at subscription, so an exception from Resources, such as a
        // missing array, is delivered through onError rather than thrown at the caller.
        return Single.fromCallable {
            // Used as a value with no else branch, this when compiles only while it covers every
            // onboarding type, so a new type forces a branch here.
            when (onboardingType) {
                PersonalizedOnboardingType.Beauty -> {
                    when (selectedTabIndex) {
                        1 -> {
                            loadItemsContent(R.array.interests_items_backgrounds, R.array.personalized_onboarding_beauty_hints)
                        }
                        else -> {
                            loadItemsContent(R.array.makeup_items_backgrounds, R.array.personalized_onboarding_makeup_styles)
                        }
                    }
                }
                PersonalizedOnboardingType.Portraits -> {
                    when (selectedTabIndex) {
                        1 -> {
                            loadItemsContent(R.array.portraits_backgrounds, R.array.personalized_onboarding_portrait_styles)
                        }
                        else -> {
                            loadItemsContent(R.array.art_period_backgrounds, R.array.personalized_onboarding_art_periods)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same rule as the tab index: step 1 gives the second-step title, and every other
     * step gives the first-step title.
     */
    override fun getPersonalizedOnboardingTitle(
        step: Int,
        onboardingType: PersonalizedOnboardingType
    ): Single<Int> {
        return Single.fromCallable {
            when (onboardingType) {
                PersonalizedOnboardingType.Beauty -> {
                    when (step) {
                        1 -> R.string.personalized_onboarding_shoos_beauty_interests
                        else -> R.string.personalized_onboarding_choose_makeup
                    }
                }
                PersonalizedOnboardingType.Portraits -> {
                    when (step) {
                        1 -> R.string.personalized_onboarding_choose_portrait_styles
                        else -> R.string.personalized_onboarding_choose_art_period
                    }
                }
            }
        }
    }

    /**
     * One loading string per onboarding type, with no step or tab involved.
     */
    override fun getPersonalizedOnboardingLoadingTextRes(onboardingType: PersonalizedOnboardingType): Single<Int> {
        return Single.fromCallable {
            when (onboardingType) {
                PersonalizedOnboardingType.Portraits -> R.string.personalized_onboarding_preparing_portraits
                PersonalizedOnboardingType.Beauty -> R.string.personalized_onboarding_loading_customized_makeups
            }
        }
    }

    /**
     * The first value of the pair is the regular video and the second is the resource whose name
     * ends in _wide.
     */
    override fun getPersonalizedOnboardingLoadingVideoRes(onboardingType: PersonalizedOnboardingType): Single<Pair<Int, Int>> {
        return Single.fromCallable {
            when (onboardingType) {
                PersonalizedOnboardingType.Portraits -> Pair(R.raw.personalized_onboarding_video_portraits, R.raw.personalized_onboarding_video_portraits_wide)
                PersonalizedOnboardingType.Beauty -> Pair(R.raw.personalized_onboarding_beauty_video, R.raw.personalized_onboarding_beauty_video_wide)
            }
        }
    }

    /**
     * Follows the same per-type mapping pattern as the loading text, here for the subscription
     * screen title.
     */
    override fun getPersonalizedSubscriptionTitle(onboardingType: PersonalizedOnboardingType): Single<Int> {
        return Single.fromCallable {
            when (onboardingType) {
                PersonalizedOnboardingType.Beauty -> R.string.personalized_subscription_get_personal_makeups
                PersonalizedOnboardingType.Portraits -> R.string.personalized_subscription_portaits
            }
        }
    }

    override fun getPersonalizedSubscriptionVideoRes(onboardingType: PersonalizedOnboardingType): Single<Int> {
        return Single.fromCallable {
            when (onboardingType) {
                PersonalizedOnboardingType.Portraits -> R.raw.personalized_subscription_portraits
                PersonalizedOnboardingType.Beauty -> R.raw.personalized_subscription_beauty
            }
        }
    }

    /**
     * Index i of each list comes from index i of its own array. The two arrays are read
     * independently, and nothing here matches their lengths.
     */
    private fun loadItemsContent(
        imagesRes: Int,
        titleRes: Int
    ): Pair<List<Int>, List<String>> {
        val imagesArray: TypedArray = context.resources.obtainTypedArray(imagesRes)
        val images = mutableListOf<Int>()
        for (index in 0 until imagesArray.length()) {
            // getResourceId returns the default 0 for an entry that is not a resource reference,
            // so such an entry appears as 0 in the list.
            images.add(imagesArray.getResourceId(index, 0))
        }
        val titles: Array<String> = context.resources.getStringArray(titleRes)
        val hints = Pair(images, titles.toList())
        // A TypedArray must not be read after recycle. That is why the IDs are copied into a list
        // before this call.
        imagesArray.recycle()
        return hints
    }

}
