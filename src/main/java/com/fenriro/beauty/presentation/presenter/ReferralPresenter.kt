/*
 * Referral screen where sharing text to one of up to three apps starts a referral trial and then
 * refreshes the premium status. On each start it reads the first premium status and shows a
 * congratulation when that status is true; onCongratsShown then leaves the screen. source must be
 * assigned before onShareClick or onBackClick, since both read it and reading a lateinit before
 * assignment throws.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.interaction.premium.StartReferralTrialUseCase
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.presentation.view.ReferralView
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class ReferralPresenter @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val shareRepository: ShareRepository,
    private val observePremiumStatusUseCase: ObservePremiumStatusUseCase,
    private val updatePremiumStatusUseCase: UpdatePremiumStatusUseCase,
    private val startReferralTrialUseCase: StartReferralTrialUseCase
) : BasePresenter<ReferralView>() {

    companion object {
        const val SHARE_APPS_COUNT = 3
    }

    /**
     * Passed to the trial start and to the cancel log.
     */
    lateinit var source: String

    override fun onFirstViewAttach() {
        compositeDisposable += shareRepository.getShareApps(ShareType.TEXT, SHARE_APPS_COUNT, true)
            .subscribe { it -> viewState.addShareApps(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on the first attach, and uses just the first status
        // emitted.
        observePremiumStatusUseCase.execute()
            .firstOrError()
            .doOnSuccess { status ->
                if (status) {
                    viewState.showCongrats()
                }
            }
            .subscribe()
    }

    fun onShareClick(shareApp: ShareApp) {
        // The status refresh starts only after the trial start completes; if the trial start
        // fails, no refresh happens.
        startReferralTrialUseCase.execute(shareApp, source)
            .andThen(updatePremiumStatusUseCase.execute())
            .subscribe()
    }

    fun onCongratsShown() {
        router.exit()
    }

    override fun onBackClick() {
        // Logged with the same source before the default back handling runs.
        analyticsRepository.logReferralCanceled(source).subscribe()
        super.onBackClick()
    }
}
