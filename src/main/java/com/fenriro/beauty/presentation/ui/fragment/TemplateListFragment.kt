/*
 * Shows a snapping list of templates and passes user actions to TemplateListPresenter, which
 * answers through the TemplateListView methods to scroll, relabel the button, toggle progress and
 * supply the list. The presenter gets its settings from the arguments bundle that newInstance
 * fills, so the fragment has to be created through newInstance or the arguments!! calls in
 * providePresenter throw. The add-photos button sends the adapter position of the item that is
 * currently snapped.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.presentation.presenter.TemplateListPresenter
import com.fenriro.beauty.presentation.ui.adapter.TemplateListAdapter
import com.fenriro.beauty.presentation.ui.recycler_view.TemplateItemDecoration
import com.fenriro.beauty.presentation.view.TemplateListView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.showWithAlpha
import com.fenriro.beauty.snapToTargetViewWithoutAnimation
import kotlinx.android.synthetic.main.fragment_template_list.*

class TemplateListFragment : BaseFragment(), TemplateListView {

    @InjectPresenter
    override lateinit var presenter: TemplateListPresenter

    override val layoutRes = R.layout.fragment_template_list

    // The lambda reads presenter only when an item is clicked, so the lateinit property must be
    // bound by then even though the adapter is built with the fragment.
    private val templateAdapter =
        TemplateListAdapter(itemClickListener = { presenter.onTemplateClick(it) })

    private val snapHelper = LinearSnapHelper()

    // The adapter and snap helper are fields, so they live longer than the view; clearing the
    // adapter and detaching the helper drops their links to the destroyed RecyclerView.
    override fun onDestroyView() {
        super.onDestroyView()
        templateListRecyclerView.adapter = null
        snapHelper.attachToRecyclerView(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (templateListRecyclerView) {
            this.setHasFixedSize(true)
            adapter = templateAdapter

            // The offset in pixels is read from a dimension resource and given to the decoration
            // as item spacing.
            val offset = context.resources.getDimensionPixelSize(R.dimen.menu_card_item_offset)
            addItemDecoration(TemplateItemDecoration(offset))

            snapHelper.attachToRecyclerView(this)
        }

        templateListAddPhotosTextView.setOnSingleClickListener {
            // Uses the item the snap helper currently centres, so the click does nothing until the
            // list is laid out with at least one item.
            val snapView = snapHelper.findSnapView(templateListRecyclerView.layoutManager!!)
                ?: return@setOnSingleClickListener
            // Converts the snapped child view to its adapter position, which is sent to the
            // presenter unchanged.
            val targetPosition = templateListRecyclerView.getChildAdapterPosition(snapView)
            presenter.onAddPhotoClick(targetPosition)
        }

        backButton.setOnSingleClickListener { presenter.onBackClick() }
        tutorialButton.setOnSingleClickListener { presenter.onTutorialClick() }
    }

    @ProvidePresenter
    fun providePresenter(): TemplateListPresenter {
        return App.appComponent.provideTemplateListPresenter().apply {
            // Bundle getters fall back to 0, false or null when a key is absent, so these values
            // depend on newInstance having stored every key.
            selectedTemplateId = arguments!!.getInt(ARG_TEMPLATE_ID)
            onlyOnePhotoTemplates = arguments!!.getBoolean(ARG_ONLY_ONE_PHOTO_TEMPLATES)
            providedPhoto = arguments!!.getString(ARG_PHOTO)
        }
    }

    override fun scrollToPosition(position: Int) {
        templateListRecyclerView.scrollToPosition(position)
    }

    override fun setButtonText(textRes: Int) {
        templateListAddPhotosTextView.setText(textRes)
    }

    override fun setProgressVisible(visible: Boolean) {
        // Fades the progress overlay in or out.
        if (visible) {
            progressLayout.showWithAlpha()
        } else {
            progressLayout.hideWithAlpha()
        }
    }

    override fun setTemplates(templates: List<Template>) {
        // The commit callback runs after the adapter has applied the new list, so the snap sees
        // the new items.
        templateAdapter.submitList(templates) {
            // Snap once the new list has been laid out; the view may already be gone
            templateListRecyclerView?.post {
                templateListRecyclerView?.let { snapHelper.snapToTargetViewWithoutAnimation(it) }
            }
        }
    }

    companion object {

        /**
         * The same keys are used to write the bundle in newInstance and to read it in
         * providePresenter.
         */
        private const val ARG_TEMPLATE_ID = "TEMPLATE ID"
        private const val ARG_ONLY_ONE_PHOTO_TEMPLATES = "ONLY ONE PHOTO TEMPLATES"
        private const val ARG_PHOTO = "PHOTO"

        /**
         * A null photo is stored as-is and reaches the presenter as a null providedPhoto.
         */
        fun newInstance(
            templateId: Int,
            onlyOnePhotoTemplates: Boolean,
            photo: String?
        ): TemplateListFragment = TemplateListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TEMPLATE_ID, templateId)
                putBoolean(ARG_ONLY_ONE_PHOTO_TEMPLATES, onlyOnePhotoTemplates)
                putString(ARG_PHOTO, photo)
            }
        }
    }
}
