/*
 * Contract for a referral screen that receives a list of share targets and can show a
 * congratulations message, both add-to-end-single.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.share.entity.ShareApp

@StateStrategyType(AddToEndSingleStrategy::class)
interface ReferralView: BaseView {
    fun addShareApps(list: List<ShareApp>)
    fun showCongrats()
}
