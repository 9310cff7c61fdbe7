/*
 * Fragment for the main menu screen: it wires a looping banner pager and four RecyclerViews to
 * adapters that live as long as the fragment, and routes every tap to the presenter. The presenter
 * pushes data back through the NewMainMenuView methods, such as banners, feature cards, category
 * selection, templates and the start-for-free button state. The presenter comes from
 * providePresenter, which needs the arguments set by newInstance, so the fragment must be created
 * through newInstance. Adapters are attached in onViewCreated and detached in onDestroyView, and
 * banner auto-scroll is paused and resumed with onPause and onResume.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.asksira.loopingviewpager.LoopingViewPager
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.presentation.model.CardFeatureItem
import com.fenriro.beauty.presentation.model.MenuTitleItem
import com.fenriro.beauty.presentation.presenter.NewMainMenuPresenter
import com.fenriro.beauty.presentation.ui.adapter.CardItemsAdapter
import com.fenriro.beauty.presentation.ui.adapter.MenuCategoriesAdapter
import com.fenriro.beauty.presentation.ui.adapter.MenuFeatureCardsAdapter
import com.fenriro.beauty.presentation.ui.adapter.MenuTemplatesCardsAdapter
import com.fenriro.beauty.presentation.ui.adapter.NewMenuTitleImagesAdapter
import com.fenriro.beauty.presentation.ui.custom_view.AreaType
import com.fenriro.beauty.presentation.ui.custom_view.BasePagerTabView
import com.fenriro.beauty.presentation.ui.custom_view.NewMainMenuPagerTabView
import com.fenriro.beauty.presentation.ui.recycler_view.CardItemDecoration
import com.fenriro.beauty.presentation.view.NewMainMenuView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.setVisibleWithAlpha
import com.fenriro.beauty.showWithAlpha

class NewMainMenuFragment : BaseFragment(), NewMainMenuView {

    companion object {
        /**
         * Stores the case under the same "SUBSCS_CASE" key that providePresenter reads; a fragment
         * built with the bare constructor has no arguments, so requireArguments would throw when
         * the presenter is created.
         */
        fun newInstance(subscriptionCase: SubscriptionCase): NewMainMenuFragment {
            val fragment = NewMainMenuFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("SUBSCS_CASE", subscriptionCase)
            }

            return fragment
        }
    }

    override val layoutRes: Int = R.layout.fragment_new_main_menu

    @InjectPresenter
    override lateinit var presenter: NewMainMenuPresenter

    @ProvidePresenter
    fun providePresenter(): NewMainMenuPresenter {
        // The presenter gets its subscriptionCase inside apply, before it is handed back, so it
        // holds the case from the start; a missing key yields null and the non-null cast throws.
        return App.appComponent.provideNewMainMenuPresenter().apply {
            subscriptionCase =
                requireArguments().getSerializable("SUBSCS_CASE") as SubscriptionCase
        }
    }

    /**
     * The adapters are fields built once per fragment instance, so they outlive a destroyed view.
     * Each gets a method reference that forwards its taps to the presenter.
     */
    private val titleImagesAdapter: NewMenuTitleImagesAdapter =
        NewMenuTitleImagesAdapter(::onTitleImageClick)
    private val featureCardsAdapter: MenuFeatureCardsAdapter =
        MenuFeatureCardsAdapter(::onFeatureCardClick)
    private val categoriesAdapter: MenuCategoriesAdapter =
        MenuCategoriesAdapter(::onCategoryClick)
    private val cardItemsAdapter: CardItemsAdapter =
        CardItemsAdapter(::onCardItemClick)
    private val templatesCardsAdapter: MenuTemplatesCardsAdapter =
        MenuTemplatesCardsAdapter(::onTemplateClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().apply {
            findViewById<LoopingViewPager>(R.id.menuImagesViewPager)
                .apply {
                    adapter = titleImagesAdapter
                    // Keeps the tab indicator in step with the pager. The tab view is looked up on
                    // every call through the nullable fragment view, so the update is skipped when
                    // there is no view.
                    onIndicatorProgress = { selectingPosition, _ ->
                        this@NewMainMenuFragment.view?.findViewById<BasePagerTabView>(R.id.tabView)
                            ?.setSelectedPosition(selectingPosition)
                    }
                }
            // Set featureCardsAdapter
            findViewById<RecyclerView>(R.id.featuresRecyclerView).apply {
                // Keeps up to 20 off-screen item views and 20 pooled views of view type 0 only;
                // other view types keep the default pool size.
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                recycledViewPool.setMaxRecycledViews(0, 20)
                adapter = featureCardsAdapter
            }
            findViewById<RecyclerView>(R.id.categoriesRecyclerView).apply {
                setHasFixedSize(true)
                adapter = categoriesAdapter
            }
            findViewById<RecyclerView>(R.id.cardItemsRecyclerView).apply {
                setHasFixedSize(true)
                // The decoration is added each time a view is created, so every new RecyclerView
                // gets exactly one.
                addItemDecoration(
                    CardItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.menu_card_item_offset)
                    )
                )
                adapter = cardItemsAdapter
            }
            findViewById<RecyclerView>(R.id.templatesRecyclerView).apply {
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                recycledViewPool.setMaxRecycledViews(0, 10)
                adapter = templatesCardsAdapter
            }

            findViewById<FrameLayout>(R.id.cameraButton).setOnSingleClickListener {
                presenter.onCameraClick()
            }
            findViewById<FrameLayout>(R.id.galleryButton).setOnSingleClickListener {
                presenter.onGalleryClick()
            }
            findViewById<FrameLayout>(R.id.settingsButton).setOnSingleClickListener {
                presenter.onSettingsClick()
            }
            // Both the start-for-free button and its "more" text lead to the same presenter
            // action.
            findViewById<ConstraintLayout>(R.id.startForFreeBtn).setOnSingleClickListener {
                presenter.onStartForFreeClick()
            }
            findViewById<TextView>(R.id.startForFreeMoreBtn).setOnSingleClickListener {
                presenter.onStartForFreeClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll runs only while the fragment is resumed; onPause stops it again.
        requireView().findViewById<LoopingViewPager>(R.id.menuImagesViewPager).resumeAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<LoopingViewPager>(R.id.menuImagesViewPager).pauseAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the highlight animation, then clears every adapter, because the adapters are
        // fragment fields and would otherwise stay attached to the discarded views.
        requireView().findViewById<LottieAnimationView>(R.id.highlightLottieAnimation).hide()
        // Unbind adapters
        requireView().findViewById<LoopingViewPager>(R.id.menuImagesViewPager).adapter =
            null
        requireView().findViewById<RecyclerView>(R.id.featuresRecyclerView).adapter =
            null
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).adapter =
            null
        requireView().findViewById<RecyclerView>(R.id.cardItemsRecyclerView).adapter =
            null
        requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView).adapter =
            null
    }

    private fun onTitleImageClick(menuFeature: MenuFeature) = presenter.onTitleImageClick(menuFeature)
    private fun onCategoryClick(category: MenuFeature) = presenter.onMenuCategoryClick(category)
    /**
     * The adapter reports (position, itemName) but the presenter takes (itemName, position), so
     * the arguments are swapped here on purpose.
     */
    private fun onCardItemClick(position: Int, itemName: String) =
        presenter.onCategoryCardClick(itemName, position)
    private fun onTemplateClick(item: Template) = presenter.onMenuTemplateClick(item)
    private fun onFeatureCardClick(
        category: MenuFeature,
        isLiveFeature: Boolean
    ) = presenter.onMenuFeatureClick(category, isLiveFeature)

    // -----------------------------------------------------------------
    // NewMainMenuView
    // -----------------------------------------------------------------
    override fun setProgressVisible(visible: Boolean) {
        // Shows or hides the progress overlay with an alpha animation rather than an instant
        // visibility change.
        requireView().findViewById<View>(R.id.progressLayout).run {
            if (visible) showWithAlpha() else hideWithAlpha()
        }
    }

    override fun setTopBanners(items: List<MenuTitleItem>) {
        // offscreenPageLimit equals the banner count, so every page stays built, and reset()
        // restarts the pager on the new list. The tab count comes from the adapter's listCount,
        // not from items.size.
        titleImagesAdapter.itemList = items
        requireView().findViewById<LoopingViewPager>(R.id.menuImagesViewPager).apply {
            offscreenPageLimit = items.size
            reset()
        }
        requireView().findViewById<NewMainMenuPagerTabView>(R.id.tabView)
            .setCount(titleImagesAdapter.listCount)
    }

    override fun updateFeatureItems(items: List<CardFeatureItem>) {
        // toList() hands the adapter its own copy, so later changes to the caller's list don't
        // alter what was submitted.
        featureCardsAdapter.submitList(items.toList())
    }

    /**
     * Both adapters get the same category, so the highlighted category and the card list stay in
     * sync.
     */
    override fun setCategorySelected(category: MenuFeature) {
        categoriesAdapter.setSelectedCategory(category)
        cardItemsAdapter.setSelectedCategory(category)
    }

    override fun setMenuCategoryShown(
        menuFeature: MenuFeature,
        shown: Boolean
    ) {
        cardItemsAdapter.setCategoryShown(menuFeature, shown)
    }

    override fun setStartForFreeBtnVisible(visible: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.startForFreeBtn).setVisible(visible)

        // With the button shown, the card list gets bottom padding equal to
        // photos_left_btn_height, so its last cards can scroll clear of the button; with it hidden
        // the padding goes back to 0.
        val stackOffset = if (visible) {
            resources.getDimensionPixelSize(R.dimen.photos_left_btn_height)
        } else {
            0
        }

        requireView().findViewById<RecyclerView>(R.id.cardItemsRecyclerView)
            .setPadding(0, 0, 0, stackOffset)
    }

    override fun setStartForFreePhotosCount(photosCount: Int) {
        // The count is shown as a bare number, e.g. 3 becomes "3".
        requireView().findViewById<TextView>(R.id.startForFreePhotosCount).text =
            photosCount.toString()
    }

    override fun setTemplates(templates: List<Template>) {
        templatesCardsAdapter.submitList(templates.toList())
    }

    override fun showTutorial() {
        // Posting defers the work until the controls have been laid out, so their width and height
        // are real values rather than 0.
        requireView().findViewById<LinearLayout>(R.id.bottomMenuControls).post {
            // The fragment view may already be gone when the posted action runs
            (view?.findViewById<LinearLayout>(R.id.bottomMenuControls) ?: return@post).run {
                // The circle is centred horizontally on the controls, at half their height above
                // the root's bottom edge. With width 1080, height 200, root height 2000 and radius
                // 40: left = 540 - 40 = 500, top = 2000 - 100 - 40 = 1860, size 80 x 80.
                val controlsHeight = height / 2
                val xPos = width / 2

                // The overlay uses a 60% black dim and a transparent highlight, and only the
                // circle takes touches. It appears after 500 ms and its hint after 1000 ms, with
                // the arrow aligned end/top.
                val highlightFragment = TutorialHighlightFragment.Builder(
                    xPos - resources.getDimension(R.dimen.tutorial_highlight_item_radius)
                        .toInt(),
                    requireView().findViewById<ConstraintLayout>(R.id.rootLayout).height -
                            controlsHeight - resources.getDimension(R.dimen.tutorial_highlight_item_radius)
                        .toInt(),
                    (resources.getDimension(R.dimen.tutorial_highlight_item_radius) * 2).toInt(),
                    (resources.getDimension(R.dimen.tutorial_highlight_item_radius) * 2).toInt(),
                    AreaType.Circle(resources.getDimension(R.dimen.tutorial_highlight_item_radius) * 2),
                    R.color.black_60,
                    android.R.color.transparent
                )
                    .setAppearingDelay(500L)
                    .setHintAppearingDelay(1000L)
                    .setOnlyHighlightAreaClickable()
                    .setArrowDrawableResource(
                        R.drawable.ic_arrow_choose_photo_to_start,
                        HorizontalAlignment.END,
                        VerticalAlignment.TOP
                    )
                    .setTextHint(getString(R.string.choose_a_photo_to_start), R.style.TutorialTextView)
                    .setHighlightEndAction {
                        // When the highlight finishes, the Lottie view is faded in and played;
                        // both lookups go through the nullable view, so nothing happens if the
                        // view is gone.
                        view?.findViewById<LottieAnimationView>(R.id.highlightLottieAnimation)
                            ?.setVisibleWithAlpha(true)
                        view?.findViewById<LottieAnimationView>(R.id.highlightLottieAnimation)
                            ?.playAnimation()
                    }
                    .build()
                // The tutorial is added into mainFrameLayout through the fragment manager, above
                // the menu.
                highlightFragment.show(R.id.mainFrameLayout, requireFragmentManager(), null)
            }
        }
    }
}
