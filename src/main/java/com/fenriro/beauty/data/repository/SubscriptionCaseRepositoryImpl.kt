/*
 * Decides which subscription or onboarding flow to show and whether the user counts as organic,
 * then exposes both through relays. The first subscriber to observeSubscriptionCase or
 * observeCurrentUserIsOrganic starts a single load, guarded by relaysInitialized. The load reads
 * the saved choice from prefs; if that fails it tries the Facebook app link, and if that also
 * fails it uses the remote-config rollout, saving what it picks. Adjust deep-link state lives in
 * separate relays with default values. String keys and responses are mapped to screens by plain
 * lookups.
 */
package com.fenriro.beauty.data.repository

import android.net.Uri
import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProvider
import com.fenriro.beauty.data.source.firebase.RemoteConfigManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import ru.terrakok.cicerone.Screen

class SubscriptionCaseRepositoryImpl @Inject constructor(
    private val facebookAppLinkProvider: FacebookAppLinkProvider,
    private val schedulersProvider: SchedulersProvider,
    private val prefsManager: PrefsManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsRepository: AnalyticsRepository
) : SubscriptionCaseRepository {

    /**
     * Has no initial value, so observers wait in andThen until the load pushes the chosen case;
     * later observers get the cached value at once.
     */
    private val subscriptionCaseRelay = BehaviorRelay.create<SubscriptionCase>()
    private val userIsOrganicRelay = BehaviorRelay.create<Boolean>()
    /**
     * The Adjust relays start with defaults, so observers get false or an empty path at once until
     * a setter is called.
     */
    private val adjustDeeplinkRelay = BehaviorRelay.createDefault(false)
    private val adjustDeepLinkPathRelay = BehaviorRelay.createDefault("")
    private val analyticsIsAdjustRelay = BehaviorRelay.createDefault(false)

    /**
     * Set to true under the lock before the load runs, so concurrent callers never start a second
     * load; cleared again if the load is disposed.
     */
    @Volatile
    private var relaysInitialized: Boolean = false

    /**
     * Each completed load takes at least two seconds, because its result is zipped with a
     * two-second timer. For example, a saved case read in 100 ms is still pushed to the relays at
     * about 2 s.
     */
    private fun initRelaysIfNeeded() = Completable.defer {
        // also returns the old flag while storing true, so only the first caller sees false and
        // runs the load. The others complete at once and then wait on the relays.
        return@defer if (synchronized(this) { relaysInitialized.also { relaysInitialized = true } }) {
            Completable.complete()
        } else {
            // Succeeds only if both the saved case and the organic flag can be read; any error
            // from either read moves on to the Facebook branch.
            Singles.zip(
                loadSavedSubscriptionCase(),
                prefsManager.userIsOrganic.get()
            ).onErrorResumeNext {
                //if there is no saved subscription case then try to load it from facebook deep link
                Single.merge(
                    loadFacebookSubscriptionCase(),
                    // fallback in case facebook never answers
                    Single.just(SubscriptionCase.DEFAULT)
                        .delay(DEFAULT_FB_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                )
                    //and take first one (facebook or default)
                    .delay(fallbackDelaySeconds, TimeUnit.SECONDS)
                    .firstOrError()
                    .flatMap {
                        // A case taken from Facebook, or the 50-second default, is saved and marks
                        // the user as not organic.
                        Singles.zip(
                            prefsManager.subscriptionCase.set(it.ordinal)
                                .toSingleDefault(it),
                            prefsManager.userIsOrganic.set(false).toSingleDefault(false)
                        )
                    }
                    .onErrorResumeNext {
                        //if user don't have link from facebook then try to load from remote config
                        loadRemoteSubscriptionCase()
                            .onErrorReturnItem(SubscriptionCase.DEFAULT)
                            .flatMap {
                                // Reached when the Facebook branch errors, for example on its
                                // timeout. Any remote-config error becomes DEFAULT, and the user
                                // is marked organic.
                                Singles.zip(
                                    //save remote case only if it is onboarding case
                                    prefsManager.subscriptionCase.set(
                                        if (it.isOnboarding) {
                                            // Only onboarding cases are saved. For any other case,
                                            // DEFAULT is saved while the relay still gets the
                                            // remote case, so on the next launch that user reads
                                            // back DEFAULT.
                                            it.ordinal
                                        } else {
                                            SubscriptionCase.DEFAULT.ordinal
                                        }
                                    ).toSingleDefault(it),
                                    prefsManager.userIsOrganic.set(true)
                                        .toSingleDefault(true)
                                )
                            }
                    }
            }.zipWith(Single.timer(2, TimeUnit.SECONDS))
                .map(FirstOfPairMapper)
                .doOnSuccess {
                    // Both relays are fed in the same step, so the case and the organic flag
                    // always come from the same branch.
                    subscriptionCaseRelay.accept(it.first)
                    userIsOrganicRelay.accept(it.second)
                }
                .ignoreElement()
                // a cancelled load lets the next subscriber start it again
                .doOnDispose { relaysInitialized = false }
        }
    }.subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())

    /**
     * load facebook deep link
     */

    private fun loadFacebookSubscriptionCase() = facebookAppLinkProvider.getAppLinkUri()
        .flatMap { uri ->
            analyticsRepository.logFacebookDeepLinkReceived(uri.toString())
                .toSingleDefault(uri)//log received facebook deeplink
        }.timeout(facebookTimeoutSeconds, TimeUnit.SECONDS)
        .flatMap { uri ->
            prefsManager.setFacebookDeepLinkReceived() //set facebook deep link received before loaded subscription case
                .toSingleDefault(uri)//check facebook subscription case
        }.map(DeepLinkCaseMapper)

    /**
     * loading subscription case from remote config params
     */
    private fun loadRemoteSubscriptionCase() = remoteConfigManager.checkShouldShowOnboarding()
        .zipWith(remoteConfigManager.getOnboardingPercent())
        .flatMap { (shouldShowOnboarding, onboardingPercent) ->
            if (shouldShowOnboarding && onboardingPercent > 0 && Random.nextInt(
                    1,
                    101
                ) <= onboardingPercent
            ) {
                // Onboarding is chosen only when the flag is on, the percent is above zero and a
                // roll from 1 to 100 is at most the percent. For example, with a percent of 30,
                // rolls 1 to 30 pick onboarding, about 30% of users, and rolls 31 to 100 fall to
                // the subscription type.
                remoteConfigManager.getOnboardingType()
                    .map(OnboardingPathCaseMapper)
            } else {
                remoteConfigManager.getSubscriptionType()
                    .map(SubscriptionPathCaseMapper)
            }
        }

    /**
     * The stored ordinal indexes SubscriptionCase.values(), so reordering that enum changes what
     * saved values mean. An index out of range throws here, which sends the load to the Facebook
     * branch.
     */
    private fun loadSavedSubscriptionCase() = prefsManager.subscriptionCase.get()
        .map(OrdinalToSubscriptionCaseMapper)

    /**
     * Triggers the one-time load if needed, then streams the current case and any later ones.
     */
    override fun observeSubscriptionCase(): Observable<SubscriptionCase> {
        return initRelaysIfNeeded()
            .andThen(subscriptionCaseRelay)
    }

    override fun observeCurrentUserIsOrganic(): Observable<Boolean> {
        return initRelaysIfNeeded()
            .andThen(userIsOrganicRelay)
    }

    /**
     * Replaces the value held by the relay, and every subscriber of observeAdjustDeeplink receives
     * it.
     */
    override fun setAdjustDeepLinkAction(state: Boolean) {
        adjustDeeplinkRelay.accept(state)
    }

    override fun setAdjustDeepLinkPath(endPath: String) {
        adjustDeepLinkPathRelay.accept(endPath)
    }

    override fun observeAdjustDeeplink(): Observable<Boolean> = adjustDeeplinkRelay

    override fun observeAdjustDeepLinkPath(): Observable<String> = adjustDeepLinkPathRelay

    /**
     * Always answers false without looking at any state.
     */
    override fun adjustDeferredCheck() = Single.just(false)

    /**
     * Returns a single snapshot of the relay rather than a stream, so later calls to
     * analyticsSetIsAdjustLink are not seen by a Single already taken.
     */
    override fun analyticsObserveIsAdjust(): Single<Boolean> = if (analyticsIsAdjustRelay.value != null) {
        Single.just(analyticsIsAdjustRelay.value)
    } else {
        Single.just(false)
    }

    override fun analyticsSetIsAdjustLink() {
        analyticsIsAdjustRelay.accept(IS_ADJUST)
    }

    /**
     * Extracts the value after the first "subscr_type=" up to the next "&", else the value after
     * "onboarding=". For example, "a=1&subscr_type=hair&b=2" gives "hair", and
     * "onboarding=portrait_yearly_toggle" with no "&" gives the whole remainder. A response with
     * neither prefix gives "".
     */
    override fun getEndFragmentPath(response: String) = Single.just(
        when {
            // Checked first, so a response that has both prefixes yields the subscription value.
            response.contains(SUBSCR_PREFIX) -> {
                response.substringAfter(SUBSCR_PREFIX)
                    .substringBefore(RESPONSE_SUFFIX)
            }
            response.contains(ONBOARDING_PREFIX) -> {
                response.substringAfter(ONBOARDING_PREFIX)
                    .substringBefore(RESPONSE_SUFFIX)
            }
            else -> {
                ""
            }
        }
    )

    /**
     * Unknown keys, including "", fall to DefaultSubscription with its default arguments.
     */
    override fun getScreenByKey(key: String): Single<Screen> = Single.just(
        when (key) {
            PORTRAIT -> AppScreen.DefaultSubscription(
                purchaseSource = PurchaseSource.APP_START_PORTRAIT_MATCH,
                subscriptionCase = SubscriptionCase.PORTRAITS
            )
            HAIR -> {
                AppScreen.DefaultSubscription(
                    purchaseSource = PurchaseSource.APP_START_HAIR,
                    subscriptionCase = SubscriptionCase.HAIR
                )
            }
            NEW_SUBSCRIPTION -> {
                AppScreen.TeasearLikeOffer
            }
            ONBOARDING_PORTRAIT_TWO_BUTTONS -> {
                AppScreen.Onboarding(SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS)
            }
            ONBOARDING_PORTRAIT_YEARLY_TOGGLE -> {
                AppScreen.Onboarding(SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE)
            }
            PERSONALIZED_PORTRAIT_ONBOARDING -> {
                AppScreen.PersonalizedOnboarding(PersonalizedOnboardingType.Portraits)
            }
            PERSONALIZED_BEAUTY_ONBOARDING -> {
                AppScreen.PersonalizedOnboarding(PersonalizedOnboardingType.Beauty)
            }
            ONBOARDING_BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING -> {
                AppScreen.Onboarding(SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING)
            }
            ONBOARDING_BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> {
                AppScreen.Onboarding(SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING)
            }
            ONBOARDING_BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING -> {
                AppScreen.Onboarding(SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING)
            }
            ONBOARDING_BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> {
                AppScreen.Onboarding(SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING)
            }
            ONBOARDING_PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> {
                AppScreen.Onboarding(SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING)
            }
            ONBOARDING_PORTRAIT_ORDINARY_WEEKLY_ONBOARDING -> {
                AppScreen.Onboarding(SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING)
            }
            // The default onboarding key opens onboarding with the PORTRAITS case, not
            // ONBOARDING_DEFAULT.
            ONBOARDING_DEFAULT -> AppScreen.Onboarding(SubscriptionCase.PORTRAITS)
            else -> AppScreen.DefaultSubscription()
        }
    )

    /**
     * Clears the init flag so the next observer runs the whole decision chain again. The Facebook
     * timeout and the extra delay are zeroed, so that run does not wait on the app link.
     */
    override fun setAdditionalLoadPrice() = Completable.fromAction {
        // reset relays and init
        relaysInitialized = false
        // set fb waiting times to 0 to avoid waiting on fb load deeplink
        facebookTimeoutSeconds = 0
        // Both delays live in the companion object, so the change affects every instance and every
        // later load.
        fallbackDelaySeconds = 0
        initRelaysIfNeeded()
    }

    /**
     * Drops the timer tick from the zipped pair and keeps the case and organic pair.
     */
    private object FirstOfPairMapper :
        Function<Pair<Pair<SubscriptionCase, Boolean>, Long>, Pair<SubscriptionCase, Boolean>> {
        override fun apply(it: Pair<Pair<SubscriptionCase, Boolean>, Long>) =
            it.first
    }

    private object OrdinalToSubscriptionCaseMapper : Function<Int, SubscriptionCase> {
        override fun apply(it: Int) = SubscriptionCase.values()[it]
    }

    /**
     * Knows only four onboarding strings; any other value, including an unknown one, becomes
     * ONBOARDING_DEFAULT, not DEFAULT.
     */
    private object OnboardingPathCaseMapper : Function<String, SubscriptionCase> {
        override fun apply(it: String) = when (it) {
            ONBOARDING_PORTRAIT_TWO_BUTTONS -> SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS
            ONBOARDING_PORTRAIT_YEARLY_TOGGLE -> SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE
            PERSONALIZED_PORTRAIT_ONBOARDING -> SubscriptionCase.PERSONALIZED_PORTRAITS_ONBOARDING
            PERSONALIZED_BEAUTY_ONBOARDING -> SubscriptionCase.PERSONALIZED_BEAUTY_ONBOARDING
            else -> SubscriptionCase.ONBOARDING_DEFAULT
        }
    }

    /**
     * Maps the remote subscription type; unknown strings become DEFAULT.
     */
    private object SubscriptionPathCaseMapper : Function<String, SubscriptionCase> {
        override fun apply(it: String) = when (it) {
            PORTRAIT -> SubscriptionCase.PORTRAITS
            HAIR -> SubscriptionCase.HAIR
            NEW_SUBSCRIPTION -> SubscriptionCase.TEASEAR_LIKE_OFFER
            else -> SubscriptionCase.DEFAULT
        }
    }

    private object DeepLinkCaseMapper : Function<Uri, SubscriptionCase> {
        /**
         * subscr_type is checked first, so "?subscr_type=hair&onboarding=default_green_button"
         * gives HAIR. The onboarding parameter is read only when subscr_type is missing or
         * unrecognised. A link with neither known value gives DEFAULT.
         */
        override fun apply(uri: Uri): SubscriptionCase = when (uri.getQueryParameter(SUBSCRIPTION_TYPE)) {
            PORTRAIT -> SubscriptionCase.PORTRAITS
            HAIR -> SubscriptionCase.HAIR
            NEW_SUBSCRIPTION -> SubscriptionCase.TEASEAR_LIKE_OFFER
            else -> when (uri.getQueryParameter(ONBOARDING_TYPE)) {
                ONBOARDING_PORTRAIT_TWO_BUTTONS -> SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS
                ONBOARDING_PORTRAIT_YEARLY_TOGGLE -> SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE
                PERSONALIZED_PORTRAIT_ONBOARDING -> SubscriptionCase.PERSONALIZED_PORTRAITS_ONBOARDING
                PERSONALIZED_BEAUTY_ONBOARDING -> SubscriptionCase.PERSONALIZED_BEAUTY_ONBOARDING
                ONBOARDING_DEFAULT -> SubscriptionCase.ONBOARDING_DEFAULT
                ONBOARDING_BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING -> SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING
                ONBOARDING_BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING
                ONBOARDING_BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING -> SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING
                ONBOARDING_BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING
                ONBOARDING_PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING
                ONBOARDING_PORTRAIT_ORDINARY_WEEKLY_ONBOARDING -> SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING
                else -> SubscriptionCase.DEFAULT
            }
        }

    }

    private companion object {
        //time to wait fb app link
        private var facebookTimeoutSeconds: Long = 5
        /**
         * Extra wait applied after the Facebook or default case arrives, before the first result
         * is taken.
         */
        private var fallbackDelaySeconds: Long = 2

        private const val SUBSCR_PREFIX = "subscr_type="
        private const val ONBOARDING_PREFIX = "onboarding="
        private const val RESPONSE_SUFFIX = "&"
        /**
         * Emits DEFAULT if Facebook neither answers nor fails for this long.
         */
        private const val DEFAULT_FB_TIMEOUT_SECONDS = 50L
        private const val NEW_SUBSCRIPTION = "new_subscription"
        private const val HAIR = "hair"
        private const val PORTRAIT = "portraits"
        private const val ONBOARDING_PORTRAIT_TWO_BUTTONS = "portrait_two_buttons"
        private const val ONBOARDING_PORTRAIT_YEARLY_TOGGLE = "portrait_yearly_toggle"
        private const val PERSONALIZED_PORTRAIT_ONBOARDING = "personalized_portraits_onboarding"
        private const val PERSONALIZED_BEAUTY_ONBOARDING = "personalized_beauty_onboarding"
        private const val ONBOARDING_BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING =
            "beauty_35_ordinary_monthly_onboarding"

        private const val ONBOARDING_BEAUTY_35_ORDINARY_YEARLY_ONBOARDING =
            "beauty_35_ordinary_yearly_onboarding"

        private const val ONBOARDING_BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING =
            "beauty_35_celebrity_monthly_onboarding"

        private const val ONBOARDING_BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING =
            "beauty_35_celebrity_yearly_onboarding"

        private const val ONBOARDING_DEFAULT = "default_green_button"

        private const val IS_ADJUST = true

        private const val SUBSCRIPTION_TYPE = "subscr_type"
        private const val ONBOARDING_TYPE = "onboarding"

        private const val ONBOARDING_PORTRAIT_ORDINARY_MONTHLY_ONBOARDING =
            "portrait_ordinary_monthly_onboarding"

        private const val ONBOARDING_PORTRAIT_ORDINARY_WEEKLY_ONBOARDING =
            "portrait_ordinary_weekly_onboarding"
    }
}
