/*
 * Shows one step of a personalized onboarding questionnaire: a two-column grid of choices, a
 * title, a progress bar and a Next button. A presenter, built from the fragment arguments, drives
 * the screen by calling the view methods here. The fragment turns grid taps and Next presses into
 * presenter calls. Every view lookup goes through requireView(), so these methods only work while
 * the fragment's view exists.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingPresenter
import com.fenriro.beauty.presentation.ui.adapter.PersonalizedChoicesAdapter
import com.fenriro.beauty.presentation.ui.custom_view.UserProgressView
import com.fenriro.beauty.presentation.ui.recycler_view.PersonalizedItemDecoration
import com.fenriro.beauty.presentation.view.PersonalizedOnboardingView

class PersonalizedOnboardingFragment : BaseFragment(),
    PersonalizedOnboardingView {

    @InjectPresenter
    override lateinit var presenter: PersonalizedOnboardingPresenter

    override val layoutRes: Int = R.layout.fragment_personalized_onboarding
    /**
     * The adapter's callback receives the clicked item view, and its adapter position is read from
     * the grid's layout manager. If no layout manager is attached yet, the tap is dropped rather
     * than sent to the presenter.
     */
    private val choicesAdapter: PersonalizedChoicesAdapter =
        PersonalizedChoicesAdapter { view ->
            val recyclerViewChoices = requireView().findViewById<RecyclerView>(R.id.recyclerViewChoices)
            val layoutManager = recyclerViewChoices.layoutManager ?: return@PersonalizedChoicesAdapter
            presenter.onItemClick(layoutManager.getPosition(view))
        }

    @ProvidePresenter
    fun providePresenter(): PersonalizedOnboardingPresenter =
        App.appComponent.providePersonalizedOnboardingPresenter().apply {
            // If the type argument is missing, the flow falls back to Portraits.
            onboardingType = arguments?.getSerializable(KEY_ONBOARDING_TYPE) as PersonalizedOnboardingType? ?: PersonalizedOnboardingType.Portraits
            // Bundle.getInt returns 0 when the key is absent, so the fallback of 1 applies only
            // when there are no arguments at all.
            currentStep = arguments?.getInt(KEY_CURRENT_STEP) ?: 1
        }

    override fun notifyItemChanged(position: Int) {
        // Passing a non-null payload asks RecyclerView to rebind the existing holder in place
        // rather than run a change swap on it.
        choicesAdapter.notifyItemChanged(position, Object())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val buttonNext = requireView().findViewById<Button>(R.id.buttonNext)
        buttonNext.setOnSingleClickListener {
            presenter.onNextButtonClick()
        }

        val recyclerViewChoices = requireView().findViewById<RecyclerView>(R.id.recyclerViewChoices)
        // Uses two columns, so positions 0 and 1 fill the first row and 2 and 3 the second.
        recyclerViewChoices.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerViewChoices.adapter = choicesAdapter
        // The dimension is truncated to whole pixels and used for both offsets of the decoration.
        val itemOffset = requireContext().resources.getDimension(R.dimen.personalized_item_offset).toInt()
        recyclerViewChoices.addItemDecoration(
            PersonalizedItemDecoration(itemOffset, itemOffset)
        )
        recyclerViewChoices.setHasFixedSize(true)
        // With no item animator, repeated notifyItemChanged calls redraw a cell at once and do not
        // cross-fade it.
        recyclerViewChoices.itemAnimator = null

    }

    override fun setGridItems(items: List<ChoiceItem>) {
        choicesAdapter.items = items
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        val buttonNext = requireView().findViewById<Button>(R.id.buttonNext)
        buttonNext.isEnabled = isEnabled
    }

    override fun setTitle(titleRes: Int) {
        val textViewTitle = requireView().findViewById<TextView>(R.id.textViewTitle)
        textViewTitle.text = getString(titleRes)
    }

    override fun setUserProgress(progress: Float) {
        val userProgressView = requireView().findViewById<UserProgressView>(R.id.userProgressView)
        userProgressView.progress = progress
    }

    companion object {
        private const val KEY_ONBOARDING_TYPE = "KEY_ONBOARDING_TYPE"
        private const val KEY_CURRENT_STEP = "KEY_CURRENT_STEP"

        /**
         * Both values are stored in the arguments bundle, so they survive fragment recreation and
         * are read back by providePresenter.
         */
        fun getInstance(onboardingType: PersonalizedOnboardingType, currentStep: Int): PersonalizedOnboardingFragment =
            PersonalizedOnboardingFragment().apply {
                arguments = bundleOf(
                    KEY_ONBOARDING_TYPE to onboardingType,
                    KEY_CURRENT_STEP to currentStep
                )
            }
    }
}
