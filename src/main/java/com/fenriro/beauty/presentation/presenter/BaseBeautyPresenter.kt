package com.fenriro.beauty.presentation.presenter

import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.beauty.domain.entity.EffectParamState
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.MenuSelectedItem
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.interaction.beauty.GetBeautyParamItemsUseCase
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import com.fenriro.beauty.presentation.view.BaseBeautyView
import com.fenriro.beauty.presentation.view.BaseView
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import javax.inject.Inject

internal abstract class BaseBeautyPresenter<V: BaseView> : BasePresenter<V>() {

    @Inject lateinit var effectsRepository: EffectsRepository
    @Inject lateinit var getBeautyParamItemsUseCase: GetBeautyParamItemsUseCase
    @Inject lateinit var beautyRepository: BeautyRepository

    object UserEditorKeysMapper : Function<List<BeautyParam>, List<String>> {
        override fun apply(t: List<BeautyParam>): List<String> {
            // Keeps only the keys of params with userEditor set, in input order.
            return t.filter { it.userEditor }.map { it.key }
        }
    }

    object TriedParamNamesMapper : Function<List<EffectParamState>, List<String>> {
        override fun apply(t: List<EffectParamState>): List<String> {
            // Keeps only the names of params already marked as tried.
            return t.filter { it.isParamTried }.map { it.name }
        }
    }

    class MissingKeysFilter(private val keys: List<String>) : Function<List<String>, List<String>> {
        override fun apply(t: List<String>): List<String> {
            // Returns the keys absent from `t`, in the order of `keys`, e.g. keys [a, b, c] and t
            // [b] give [a, c].
            return keys.filter { it !in t }
        }
    }

    object FavoritesCountMapper : Function<List<FavoriteItem>, Int> {
        override fun apply(it: List<FavoriteItem>): Int {
            return it.size
        }
    }

    object IsFavoritesEmpty : Function<List<FavoriteItem>, Boolean> {
        override fun apply(it: List<FavoriteItem>): Boolean {
            return it.isEmpty()
        }
    }

    class FindFeatureByTitle(private val title: String) : Function<List<BeautyFeatureItem>, BeautyFeatureItem> {
        override fun apply(it: List<BeautyFeatureItem>): BeautyFeatureItem {
            // An empty title selects the first item. `first` throws NoSuchElementException when
            // the list is empty or no title matches.
            return if (title.isNotEmpty()) {
                it.first { item -> item.title == title }
            } else {
                it.first()
            }
        }
    }

    class PremiumFeaturesCombiner(private val premiumFallback: Boolean)
        : BiFunction<Boolean, Boolean, Boolean>
    {
        override fun apply(isPremiumStatus: Boolean, isPremiumFeaturesApplied: Boolean): Boolean {
            // A premium status always yields false. Otherwise the result is true if premium
            // features are applied or the fallback is set, e.g. (false, false, fallback=true)
            // gives true.
            return !isPremiumStatus && ( isPremiumFeaturesApplied || premiumFallback)
        }
    }

    class ResetToolsSelection(
        private val resetTools: Boolean
    ) : Function<Pair<TutorialStep, Optional<MenuSelectedItem>>, Optional<MenuSelectedItem>>
    {
        override fun apply(pair: Pair<TutorialStep, Optional<MenuSelectedItem>>): Optional<MenuSelectedItem> {
            val (tutorialStep, selectedMenu) = pair
            var resultItem = selectedMenu

            // While the tutorial is not completed, a cached tools selection is dropped
            if( tutorialStep != TutorialStep.COMPLETED &&
                resetTools &&
                selectedMenu.value?.feature == MenuFeature.TOOLS)
            {
                resultItem = Optional(null)
            }

            return resultItem
        }
    }

    object FavoriteItemEquality : BiPredicate<Optional<FavoriteItem>, Optional<FavoriteItem>> {
        override fun test(item1: Optional<FavoriteItem>, item2: Optional<FavoriteItem>): Boolean {
            // Only id and name are compared, so two empty Optionals count as equal (null == null).
            return item1.value?.id == item2.value?.id && item1.value?.name == item2.value?.name
        }
    }

    /**
     * Passes only false values, e.g. to let a stream continue only while a flag is off.
     */
    object IsFalse : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            return !t
        }
    }

    var selectedBeautyParam: BeautyParamsItem? = null
    var selectedMakeupFeature = BeautyFeature.NONE
    var selectedEffectsFeature = BeautyFeature.NONE

    protected var isEditingMode = false

    protected abstract fun onMenuFeatureSelected(feature: ToolsetButton, beautyFeature: BeautyFeature, item: MenuSelectedItem?)
    protected abstract fun onToolsetButtonClick(button: ToolsetButton)

    inner class MenuSelectionConsumer : Consumer<Optional<MenuSelectedItem?>> {
        override fun accept(item: Optional<MenuSelectedItem?>) {
            when (item.value?.feature) {
                MenuFeature.MAKEUP -> {
                    selectedMakeupFeature = BeautyFeature.MAKEUP
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.HAIR -> {
                    selectedMakeupFeature = BeautyFeature.HAIR
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.LIPS -> {
                    selectedMakeupFeature = BeautyFeature.LIPS
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.EYES -> {
                    selectedMakeupFeature = BeautyFeature.EYES
                    onMenuFeatureSelected(ToolsetButton.MAKEUP, selectedMakeupFeature, item.value)
                }
                MenuFeature.TOOLS -> {
                    onToolsetButtonClick(ToolsetButton.BEAUTY)

                    // The TOOLS branch is only reached when the value's feature matched, so the
                    // value is non-null here.
                    val needToSelect = item.value!!.itemName
                    if (needToSelect != null) {
                        // If no item has the requested key, the callback throws
                        // NoSuchElementException with the same message `first` would give.
                        getBeautyParamItemsUseCase.execute().subscribe { items ->
                            items.firstOrNull { it.key == needToSelect }?.apply {
                                selectedBeautyParam = this
                                (viewState as BaseBeautyView).setSelectedBeautyParamsItem(selectedBeautyParam!!)
                                // Stores the selected key with `true` in the effect param state.
                                effectsRepository.setEffectParamState(
                                    EffectParamState(selectedBeautyParam!!.key, true)
                                ).subscribe()
                            } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                        }
                    }
                }
                MenuFeature.EFFECTS -> {
                    selectedEffectsFeature = BeautyFeature.FILTERS
                    onMenuFeatureSelected(ToolsetButton.EFFECTS, selectedEffectsFeature, item.value)
                }
                MenuFeature.BACKDROPS -> {
                    selectedEffectsFeature = BeautyFeature.BACKDROP
                    onMenuFeatureSelected(ToolsetButton.EFFECTS, selectedEffectsFeature, item.value)
                }
                else -> {
                    // Do nothing
                }
            }

            // This runs after every branch, including the no-op one, but never while editing.
            if (!isEditingMode) {
                beautyRepository.setBeautyParamsOpened(true).subscribe()
            }
        }
    }
}
