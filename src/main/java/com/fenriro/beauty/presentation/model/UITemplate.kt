/*
 * Binds a Template to a Lottie view. It loads the template's animation file, then waits for the
 * composition to finish loading. Once loaded, each image asset keyed in
 * generateTemplateData(photos) is replaced with a bitmap built from the photo list given to the
 * constructor.
 */
package com.fenriro.beauty.presentation.model

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.fenriro.beauty.domain.entity.Template

class UITemplate(private val template: Template, private val photos: List<String>) {

    fun attachToLottieView(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.run {
            enableMergePathsForKitKatAndAbove(true)
            setImageAssetsFolder("qazwsx")
            setAnimation(template.templateFileName)

            // Bitmaps are applied inside the load callback, after setAnimation has produced a
            // composition whose image keys they replace.
            addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
                override fun onCompositionLoaded(composition: LottieComposition?) {
                    run {
                        for (entry in template.generateTemplateData(photos)) {
                            lottieAnimationView.updateBitmap(
                                entry.key,
                                entry.value.getBitmap(context, 720, 1280)
                            )
                        }
                    }
                }
            })
        }
    }


}
