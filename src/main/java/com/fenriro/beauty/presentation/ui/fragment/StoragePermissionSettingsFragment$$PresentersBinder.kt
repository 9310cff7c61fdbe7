/*
 * Lets the MVP library manage StoragePermissionSettingsFragment's presenter. It declares one local
 * "presenter" field of type StoragePermissionSettingsPresenter, asks the fragment's
 * providePresenter() for new instances, and stores each instance in the fragment through bind().
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.fenriro.beauty.presentation.presenter.StoragePermissionSettingsPresenter

class `StoragePermissionSettingsFragment$$PresentersBinder` : PresenterBinder<StoragePermissionSettingsFragment>() {
	
	inner class presenterBinder : PresenterField<StoragePermissionSettingsFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		StoragePermissionSettingsPresenter::class.java
	) {
		
		override fun bind(target: StoragePermissionSettingsFragment, presenter: MvpPresenter<*>) {
			// The cast fails with ClassCastException for any presenter type other than
			// StoragePermissionSettingsPresenter.
			target.presenter = presenter as StoragePermissionSettingsPresenter
		}
		
		override fun providePresenter(delegated: StoragePermissionSettingsFragment): MvpPresenter<*> =
			delegated.providePresenter()
		
	}
	
	override fun getPresenterFields(): List<PresenterField<StoragePermissionSettingsFragment>> {
		// The list holds exactly one entry because the fragment has a single presenter field.
		val list = ArrayList<PresenterField<StoragePermissionSettingsFragment>>(1)
		list.add(presenterBinder())
		return list
	}
	
}
