/*
 * Runs the gallery screen as a Moxy view: a grid of media items, a folder list that slides in and
 * out, and overlays for the access, empty, progress and first-launch states. Buttons, adapter
 * callbacks and presses on empty grid space all go to GalleryPresenter, which drives the screen
 * back through the GalleryView setters. Selecting an item places an options panel beside its cell,
 * dims the other visible cells and freezes the grid until the presenter clears the selection with
 * null. The setters reach views through synthetic accessors, so they expect the view hierarchy to
 * exist.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.AnimationListenerAdapter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.GalleryFolderItem
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.presentation.presenter.GalleryPresenter
import com.fenriro.beauty.presentation.ui.adapter.GalleryFoldersAdapter
import com.fenriro.beauty.presentation.ui.adapter.GalleryItemsAdapter
import com.fenriro.beauty.presentation.view.GalleryView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.setVisibleWithAlpha
import com.fenriro.beauty.show
import com.fenriro.beauty.showWithAlpha
import com.fenriro.gallery.entity.GalleryItem
import kotlinx.android.synthetic.main.fragment_gallery.*

class GalleryFragment : BaseFragment(), GalleryView {

    override val layoutRes: Int = R.layout.fragment_gallery

    @InjectPresenter
    override lateinit var presenter: GalleryPresenter

    @ProvidePresenter
    fun providePresenter(): GalleryPresenter = App.appComponent.provideGalleryPresenter()

    // Reports a press on empty grid space to the presenter. Returning false leaves the event to
    // the RecyclerView, so scrolling and item clicks still work.
    class GalleryRecyclerTouchListener(
        private val recyclerView: RecyclerView,
        private val fragment: GalleryFragment
    ) : View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Only ACTION_DOWN is checked, so one gesture gives at most one outside-click report.
            if (event.action == MotionEvent.ACTION_DOWN && recyclerView.findChildViewUnder(
                    event.x,
                    event.y
                ) == null
            ) {
                fragment.presenter.onGalleryItemsOutsideClick()
            }
            return false
        }
    }


    // Both adapters are fields and outlive the views. onDestroyView detaches them.
    val itemsAdapter = GalleryItemsAdapter()
    var foldersAdapter = GalleryFoldersAdapter()

    // Fades all visible items except the given position; -1 restores every item
    fun dimItemsExcept(exceptItem: Int){
        with(galleryRecyclerView){
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            val lm = (layoutManager as LinearLayoutManager)
            val fPos = lm.findFirstVisibleItemPosition()
            val lPos = lm.findLastVisibleItemPosition()
            // With an empty list both positions are -1, so the loop runs once for -1. The
            // view-holder lookup returns null for it and the loop continues.
            for (i in fPos..lPos){
                // Positions without a bound view holder are skipped and keep their current alpha.
                val view = galleryRecyclerView.findViewHolderForAdapterPosition(i)?.itemView
                    ?: continue
                val newAlpha = if (exceptItem == i || exceptItem == -1) 1f else 0.2f
                // A cell that already has the target alpha is skipped, so its animation is not
                // restarted on repeated calls.
                if (view.alpha != newAlpha){
                    view.animate().setDuration(300).alpha(newAlpha)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton.setOnSingleClickListener { presenter.onBackClick() }

        shareButton.setOnSingleClickListener { presenter.onShareClick() }
        deleteButton.setOnSingleClickListener { presenter.onDeleteClick() }
        galleryAccessGotItButton.setOnSingleClickListener { presenter.onGotItClick() }

        val layoutManager = GridLayoutManager(galleryRecyclerView.context, GalleryItemsAdapter.SPAN_PER_ROW, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            // Positions repeat in cycles of TOTAL_ITEMS. The first BIG_ROW_ITEMS_COUNT of each
            // cycle take 3 spans and the rest take 2.
            override fun getSpanSize(position: Int): Int {
                val pos = position % GalleryItemsAdapter.TOTAL_ITEMS
                return if (pos >= 0 && pos < GalleryItemsAdapter.BIG_ROW_ITEMS_COUNT) 3 else 2
            }
        }

        galleryRecyclerView.apply {
            // The listener is given the fragment so it can reach the presenter when a press misses
            // every cell.
            setOnTouchListener(GalleryRecyclerTouchListener(this, this@GalleryFragment))
            this.layoutManager = layoutManager
            adapter = itemsAdapter
        }

        // The adapter passes a position, and the item is looked up at click time so the current
        // list is used.
        itemsAdapter.onItemClickListener = {
            presenter.onGalleryItemClick(itemsAdapter.getItem(it))
        }
        itemsAdapter.onItemLongClickListener = {
            presenter.onGalleryItemLongClick(itemsAdapter.getItem(it))
        }

        selectedFolderButton.setOnClickListener { presenter.onSelectPhotoFoldersClicked() }
        // A tap on the shadow behind the open folder list makes the same presenter call as the
        // folder button.
        shadowView.setOnClickListener { presenter.onSelectPhotoFoldersClicked() }
        foldersAdapter.onItemClickListener = { presenter.onFolderSelected(it) }
        foldersRecyclerView.adapter = foldersAdapter

        takeFirstPhotoButton.setOnClickListener { presenter.onTakeFirstPhotoClick() }
        cameraButton.setOnSingleClickListener { presenter.onCameraClick() }

        letsStartBtn.setOnSingleClickListener { presenter.onLetsStartClick() }
        letsStartLayout.setOnSingleClickListener { presenter.onLetsStartClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters drops their links to the old RecyclerViews, since the adapters
        // live on with the fragment.
        galleryRecyclerView.adapter = null
        foldersRecyclerView.adapter = null
    }

    override fun setCameraButtonVisible(visible: Boolean) {
        cameraButton.setVisible(visible)
    }

    override fun setFoldersItems(items: List<GalleryFolderItem>) {
        foldersAdapter.updateItems(items)
    }

    override fun setGalleryAccessVisible(visible: Boolean) {
        if (visible) galleryAccessLayout.show() else galleryAccessLayout.hide()
    }

    override fun setGalleryEmptyVisible(visible: Boolean) {
        galleryEmptyLayout.setVisible(visible)
    }

    override fun setGalleryFoldersVisible(visible: Boolean) {
        if (visible) {
            // The list is made visible first so the slide_down animation can be seen.
            foldersRecyclerView.setVisible(true)
            val anim = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            foldersRecyclerView.startAnimation(anim)
            shadowView.showWithAlpha()
            selectedFolderButton.isActivated = true
        } else {
            val anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            // Hiding waits for slide_up to end, so the list stays visible while it slides. The
            // null-aware call covers the view being gone by then.
            anim.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    foldersRecyclerView?.setVisible(false)
                }
            })

            foldersRecyclerView.startAnimation(anim)
            shadowView.hideWithAlpha()
            selectedFolderButton.isActivated = false
        }
    }

    override fun setGalleryItemSelected(galleryItem: GalleryItem?) {
        with(optionsLayout){
            // Measuring with zero (UNSPECIFIED) specs gives the panel's natural size, even while
            // it is hidden.
            measure(0,0)

            val optionsHeight = measuredHeight
            val optionsWidth = measuredWidth
            if (galleryItem != null){
                val pos = itemsAdapter.getItemPosition(galleryItem)
                with(galleryRecyclerView){
                    // If the selected cell has no view on screen, return@with skips placement,
                    // dimming and the layout freeze.
                    val itemView = findViewHolderForAdapterPosition(pos)?.itemView
                        ?: return@with
                    val vRect = Rect()
                    val rvRect = Rect()
                    itemView.getGlobalVisibleRect(vRect)
                    getGlobalVisibleRect(rvRect)

                    // Horizontal placement depends on the item's place in the pattern. At 0 or 2
                    // the panel lines up with the cell's left edge. At 3 it is centred in the
                    // RecyclerView width. Otherwise its right edge lines up with the cell's right
                    // edge: for a cell right of 700 and a width of 300, x is 400.
                    optionsLayout.x = when (pos % GalleryItemsAdapter.TOTAL_ITEMS) {
                        0, 2 -> vRect.left.toFloat()
                        3 -> rvRect.width() / 2f - (optionsWidth / 2f)
                        else ->(vRect.right - optionsWidth).toFloat()
                    }

                    // The panel goes below the cell if it fits, otherwise above. For a
                    // RecyclerView bottom of 1800, a cell bottom of 1600 and a height of 250, only
                    // 200 is free, so y becomes the cell top minus 250.
                    optionsLayout.y = if ((rvRect.bottom - vRect.bottom) >= optionsHeight) {
                        vRect.bottom.toFloat()
                    } else {
                        (vRect.top - optionsHeight).toFloat()
                    }

                    optionsLayout.showWithAlpha()
                    dimItemsExcept(pos)
                    // Suppressing layout keeps cells from moving under the placed panel while the
                    // selection lasts.
                    suppressLayout(true)
                }
            } else {
                // A null item undoes the selection: the panel fades out, every visible cell
                // returns to full alpha and layout resumes.
                hideWithAlpha()
                dimItemsExcept(-1)
                galleryRecyclerView.suppressLayout(false)
            }
        }
    }

    override fun setGalleryItems(list: List<GalleryItem>) {
        itemsAdapter.updateItems(list)
    }

    override fun setGalleryItemsVisible(visible: Boolean) {
        galleryRecyclerView.setVisible(visible)
    }

    override fun setLetsStartPopUpVisible(visible: Boolean) {
        letsStartLayout.setVisibleWithAlpha(visible)
    }

    override fun setProgressVisible(visible: Boolean) {
        galleryProgressLayout.setVisible(visible)
        // The folder button is disabled while loading, so folder changes can't start during a
        // load.
        selectedFolderButton.isEnabled = !visible
    }

    override fun setSelectedFolderName(name: String) {
        // An empty name means no folder is chosen, so the all_media label is shown.
        if (name.isEmpty()) {
            selectedFolderButton.setText(R.string.all_media)
        } else {
            selectedFolderButton.text = name
        }
        // Each folder change scrolls back to the first item.
        galleryRecyclerView.scrollToPosition(0)
    }

    override fun setSelectedFolderVisible(visible: Boolean) {
        selectedFolderButton.setVisible(visible)
    }

    override fun showDeleteConfirmation(isPhoto: Boolean) {
        val itemTitle = getString(if (isPhoto) R.string.photo else R.string.video)
        // Each dialog button reports only to the presenter, which decides whether to delete.
        AlertDialog.Builder(optionsLayout.context)
            .setTitle(getString(R.string.delete_title, itemTitle))
            .setMessage(getString(R.string.delete_message, itemTitle))
            .setPositiveButton(R.string.button_ok) { _, _ -> presenter.onDeleteConfirmClick() }
            .setNegativeButton(R.string.button_cancel) { _, _ -> presenter.onDeleteCancelClick() }
            .show()
    }
}
