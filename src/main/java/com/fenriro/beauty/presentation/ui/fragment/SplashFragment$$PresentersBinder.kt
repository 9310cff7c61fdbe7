/*
 * Lets the MVP library manage SplashFragment's presenter. It declares one local field named
 * "presenter" of type SplashPresenter, creates instances through the fragment's
 * providePresenter(), and assigns each one back into the fragment in bind().
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.SplashPresenter

class `SplashFragment$$PresentersBinder` : PresenterBinder<SplashFragment>() {
	
	inner class presenterBinder :
		PresenterField<SplashFragment>("presenter", PresenterType.LOCAL, null, SplashPresenter::class.java) {
		
		override fun bind(target: SplashFragment, presenter: MvpPresenter<*>) {
			// Throws ClassCastException if the presenter passed in is not a SplashPresenter.
			target.presenter = presenter as SplashPresenter
		}
		
		override fun providePresenter(delegated: SplashFragment): MvpPresenter<*> = delegated.providePresenter()
		
	}
	
	override fun getPresenterFields(): List<PresenterField<SplashFragment>> {
		val list = ArrayList<PresenterField<SplashFragment>>(1)
		list.add(presenterBinder())
		return list
	}
	
}
