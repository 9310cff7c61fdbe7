/*
 * Lets the MVP library manage SpecialOfferFragment's presenter. It describes a single local field
 * named "presenter" of type SpecialOfferPresenter, gets new instances from the fragment's
 * providePresenter(), and writes each instance back into the fragment through bind().
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.SpecialOfferPresenter

class `SpecialOfferFragment$$PresentersBinder` : PresenterBinder<SpecialOfferFragment>() {
	
	inner class presenterBinder : PresenterField<SpecialOfferFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		SpecialOfferPresenter::class.java
	) {
		
		override fun bind(target: SpecialOfferFragment, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if the library passes any presenter other than a
			// SpecialOfferPresenter.
			target.presenter = presenter as SpecialOfferPresenter
		}
		
		override fun providePresenter(delegated: SpecialOfferFragment): MvpPresenter<*> =
			delegated.providePresenter()
		
	}
	
	override fun getPresenterFields(): List<PresenterField<SpecialOfferFragment>> {
		// The capacity of 1 matches the single presenter field that is added below.
		val list = ArrayList<PresenterField<SpecialOfferFragment>>(1)
		list.add(presenterBinder())
		return list
	}
	
}
