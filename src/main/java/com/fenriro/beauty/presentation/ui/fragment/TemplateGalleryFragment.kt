/*
 * Shows the photo gallery where the user picks photos for a template, passing every click to the
 * presenter and turning the presenter's view calls into visibility, text and list changes. The
 * template id and the required photo count go into the arguments Bundle in newInstance and are
 * read back when the presenter is created. The two adapters belong to the fragment rather than to
 * its view, so they outlive a recreated view and are detached from their RecyclerViews in
 * onDestroyView.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.AnimationListenerAdapter
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.GalleryFolderItem
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.presentation.model.UIGalleryItem
import com.fenriro.beauty.presentation.presenter.TemplateGalleryPresenter
import com.fenriro.beauty.presentation.ui.adapter.GalleryFoldersAdapter
import com.fenriro.beauty.presentation.ui.adapter.TemplateGalleryItemsAdapter
import com.fenriro.beauty.presentation.view.TemplateGalleryView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.setVisibleWithAlpha
import com.fenriro.beauty.show
import com.fenriro.beauty.showWithAlpha
import kotlinx.android.synthetic.main.fragment_template_gallery.*

class TemplateGalleryFragment : BaseFragment(), TemplateGalleryView {

    companion object {

        /**
         * The two Bundle keys must match the ones read in providePresenter exactly, or getInt
         * returns 0 for the missing key.
         */
        fun newInstance(templateId: Int, photosCount: Int): TemplateGalleryFragment {
            return TemplateGalleryFragment().apply {
                arguments = Bundle().apply {
                    putInt("TEMPLATE ID", templateId)
                    putInt("PHOTOS COUNT", photosCount)
                }
            }
        }
    }

    override val layoutRes = R.layout.fragment_template_gallery

    @InjectPresenter
    override lateinit var presenter: TemplateGalleryPresenter

    // Copies the template id and photo count from the arguments into the presenter; arguments!!
    // throws if the fragment was created without newInstance.
    @ProvidePresenter()
    fun providePresenter(): TemplateGalleryPresenter =
        App.appComponent.provideTemplateGalleryPresenter().apply {
            templateId = arguments!!.getInt("TEMPLATE ID")
            photosCount = arguments!!.getInt("PHOTOS COUNT")
        }

    private val galleryItemsAdapter = TemplateGalleryItemsAdapter { presenter.onGalleryItemClick(it) }
    private val foldersAdapter = GalleryFoldersAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton.setOnSingleClickListener { presenter.onBackClick() }
        galleryAccessGotItButton.setOnSingleClickListener { presenter.onGotItClick() }
        templateGalleryRecyclerView.adapter = galleryItemsAdapter
        // The folder button and the shadow both call the same presenter method, so a tap on the
        // dimmed area outside the folder list also toggles it.
        selectedFolderButton.setOnClickListener { presenter.onSelectPhotoFoldersClicked() }
        shadowView.setOnClickListener { presenter.onSelectPhotoFoldersClicked() }
        foldersRecyclerView.adapter = foldersAdapter.apply {
            onItemClickListener = { item ->
                presenter.onFolderSelected(item)
            }
        }
        takeFirstPhotoButton.setOnClickListener { presenter.onTakeFirstPhotoClick() }
        letsStartBtn.setOnSingleClickListener { presenter.onLetsStartClick() }
        letsStartLayout.setOnSingleClickListener { presenter.onLetsStartClick() }
        templateGalleryCreateTextView.setOnSingleClickListener { presenter.onCreateClick() }
    }

    override fun setGalleryItemsVisible(visible: Boolean) {
        templateGalleryRecyclerView.setVisible(visible)
    }

    override fun setProgressVisible(visible: Boolean) {
        galleryProgressLayout.setVisible(visible)
        // The folder button is disabled while the gallery loads, so the user cannot switch folders
        // in the middle of a load.
        selectedFolderButton.isEnabled = !visible
    }

    override fun setGalleryEmptyVisible(visible: Boolean) {
        galleryEmptyLayout.setVisible(visible)
    }

    override fun setGalleryAccessVisible(visible: Boolean) {
        if (visible) galleryAccessLayout.show()
        else galleryAccessLayout.hide()
    }

    override fun setLetsStartPopUpVisible(visible: Boolean) {
        letsStartLayout.setVisibleWithAlpha(visible)
    }

    override fun setCameraButtonVisible(visible: Boolean) {}

    override fun setTemplateProgressVisible(visible: Boolean) {
        if (visible) progressLayout.showWithAlpha()
        else progressLayout.hideWithAlpha()
    }

    // When showing, the list is made visible before the slide-down starts so that the animation is
    // seen. When hiding, setVisible(false) waits for the slide-up to end, because hiding the list
    // first would cut the animation short. isActivated keeps the button's look in step with the
    // list being open.
    override fun setGalleryFoldersVisible(visible: Boolean) {
        if (visible) {
            foldersRecyclerView.setVisible(true)
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            foldersRecyclerView.startAnimation(animation)
            shadowView.showWithAlpha()
            selectedFolderButton.isActivated = true
        } else {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            animation.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    // The view may already be gone when the animation finishes
                    foldersRecyclerView?.setVisible(false)
                }
            })
            foldersRecyclerView.startAnimation(animation)
            shadowView.hideWithAlpha()
            selectedFolderButton.isActivated = false
        }
    }

    override fun setSelectedFolderVisible(visible: Boolean) {
        selectedFolderButton.setVisible(visible)
    }

    // An empty name is shown as the all_media string. The gallery is scrolled back to the top
    // because the new folder's items replace the current list.
    override fun setSelectedFolderName(name: String) {
        if (name.isEmpty()) selectedFolderButton.setText(R.string.all_media)
        else selectedFolderButton.text = name
        templateGalleryRecyclerView.scrollToPosition(0)
    }

    override fun setGalleryItems(list: List<UIGalleryItem>) {
        galleryItemsAdapter.submitList(list)
    }

    override fun setFoldersItems(items: List<GalleryFolderItem>) {
        foldersAdapter.updateItems(items)
    }

    // The format string gets the current count first and the required count second. For example,
    // with 2 of 3 photos chosen the Create button stays disabled, and it is enabled only when both
    // counts are 3.
    override fun setCheckedInfo(requirePhotosCount: Int, currentPhotosCount: Int) {
        templateGallerySelectedTextView.text =
            templateGallerySelectedTextView.context.getString(
                R.string.template_gallery_selected_formatter,
                currentPhotosCount,
                requirePhotosCount
            )
        templateGalleryCreateTextView.isEnabled = requirePhotosCount == currentPhotosCount
    }

    // Setting the adapters to null unregisters the RecyclerViews from the fragment-held adapters,
    // so those adapters no longer reference the destroyed views.
    override fun onDestroyView() {
        super.onDestroyView()

        templateGalleryRecyclerView.adapter = null
        foldersRecyclerView.adapter = null
    }
}
