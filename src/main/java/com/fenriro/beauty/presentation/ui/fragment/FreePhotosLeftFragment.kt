/*
 * Displays how many free photos the user has left and closes through the presenter. Both the OK
 * button and the root layout send onBackClick, so a tap anywhere on the screen dismisses it. The
 * banner source passes from newInstanse through the arguments bundle into the presenter, and the
 * count arrives through setFreePhotosLeft.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.presentation.presenter.FreePhotosLeftPresenter
import com.fenriro.beauty.presentation.view.FreePhotosLeftView
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_free_photos_left.*

class FreePhotosLeftFragment: BaseFragment(), FreePhotosLeftView {

    @InjectPresenter
    override lateinit var presenter: FreePhotosLeftPresenter

    override val layoutRes: Int = R.layout.fragment_free_photos_left

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        okButton.setOnSingleClickListener { presenter.onBackClick() }
        rootLayout.setOnSingleClickListener { presenter.onBackClick() }
    }

    @ProvidePresenter
    fun providePresenter(): FreePhotosLeftPresenter {
        // newInstanse stores the source under sourceArgKey; arguments built any other way make the
        // !! or the cast throw.
        return App.appComponent.provideFreePhotosLeftPresenter().apply {
            bannerSource = (
                arguments!!.getSerializable(sourceArgKey) as PhotosLeftBannerSource
            )
        }
    }

    override fun setFreePhotosLeft(count: Int) {
        // A count of exactly one uses a separate singular string. Any other value, zero included,
        // fills the number into the plural format, so 3 gives the n-photos text with 3.
        photosLeftTextView.text =
        if (count == 1){
            getString(R.string.you_have_one_free_photo)
        }
        else
            getString(R.string.you_have_n_free_photos, count)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        const val sourceArgKey = "KEY_POSITION"
        /**
         * Serializes the source into the arguments so it survives fragment recreation.
         */
        fun newInstanse(source: PhotosLeftBannerSource): FreePhotosLeftFragment {
            val fragment = FreePhotosLeftFragment()
            val arguments = Bundle()
            arguments.putSerializable(sourceArgKey, source)
            fragment.arguments = arguments
            return fragment
        }
    }
}
