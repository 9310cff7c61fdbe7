/*
 * Builds the list of beauty parameter items by reading the current params once, mapping them on
 * the computation scheduler and delivering the result on the main scheduler.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class GetBeautyParamItemsUseCase @Inject constructor(
    private val beautyRepository: BeautyRepository,
    private val schedulersProvider: SchedulersProvider
) {

    fun execute(): Single<List<BeautyParamsItem>> {
        return beautyRepository.observeBeautyParams()
            .firstOrError()
            .observeOn(schedulersProvider.computation())
            .map(ParamItemsMapper.instance)
            .observeOn(schedulersProvider.main())
    }

    private class ParamItemsMapper : Function<List<BeautyParam>, List<BeautyParamsItem>> {

        companion object {
            /**
             * One shared instance is enough because the mapper holds no state.
             */
            val instance = ParamItemsMapper()
        }

        override fun apply(params: List<BeautyParam>): List<BeautyParamsItem> {
            return buildList {
                // A non-premium AUTO item with an empty key always comes first, so the result has
                // at least one element even when no param is editable.
                add(BeautyParamsItem("", false, BeautyParamsItem.Type.AUTO))
                // Only params with userEditor set become CUSTOM items, in input order. For
                // example, [a (editable), b (not)] gives [AUTO, CUSTOM a].
                addAll(
                    params
                        .filter { it.userEditor }
                        .map { BeautyParamsItem(it.key, it.isPremium, BeautyParamsItem.Type.CUSTOM) }
                )
            }
        }
    }
}
