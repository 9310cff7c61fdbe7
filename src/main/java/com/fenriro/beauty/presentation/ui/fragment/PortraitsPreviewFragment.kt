/*
 * Shows a portrait preview loaded from a file path, a row of share buttons and a randomly chosen
 * suggestion caption. The fragment is built through newInstance, which stores the path that
 * providePresenter passes to the presenter. The presenter then drives the screen through
 * setPreview, addShareApps, setTutorialVisible and showNextSharePopupImage, while the back, close
 * and share clicks go back to it. setTutorialVisible works only after addShareApps has added at
 * least one button.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.presenter.PortraitsPreviewPresenter
import com.fenriro.beauty.presentation.ui.custom_view.CustomTypefaceSpan
import com.fenriro.beauty.presentation.view.PortraitsPreviewView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.showWithAlpha
import com.fenriro.share.entity.ShareApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.Random

class PortraitsPreviewFragment : BaseFragment(), PortraitsPreviewView {

    override val layoutRes: Int = R.layout.fragment_portraits_preview

    @InjectPresenter
    override lateinit var presenter: PortraitsPreviewPresenter

    /**
     * If loading fails, the broken-image drawable is shown instead, and the decoded image is kept
     * in Glide's disk cache rather than the source data.
     */
    val requestOptions =
        RequestOptions().error(R.drawable.gallery_image_broken).diskCacheStrategy(
            DiskCacheStrategy.RESOURCE
        )

    /**
     * Joins one random entry of suggestions_array and the hashtags string with a single space, and
     * styles the two parts differently. For example, the entry "ab" and hashtags "cd" give "ab
     * cd": the medium typeface covers 0..2, the default covers 3..5, and the space at index 2 has
     * no span.
     */
    private fun setSuggestionText() {
        val suggestions = requireContext().resources.obtainTypedArray(R.array.suggestions_array)
        val randomHashtag =
            suggestions.getString(Random().nextInt(suggestions.length()))
        // The TypedArray is recycled only after its value is read, because reading after recycle
        // is not allowed.
        suggestions.recycle()
        val hashtags = requireContext().getText(R.string.hashtags)
        val tempText = "$randomHashtag $hashtags"
        val normalTypeface = Typeface.DEFAULT
        val mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        val normalCustomTypefaceSpan = CustomTypefaceSpan("", normalTypeface)
        val mediumCustomTypefaceSpan = CustomTypefaceSpan("", mediumTypeface)

        val spannableString = SpannableStringBuilder(tempText)
        spannableString.setSpan(
            mediumCustomTypefaceSpan, 0,
            randomHashtag!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The start is one past the entry's length, so this span skips the separating space.
        spannableString.setSpan(
            normalCustomTypefaceSpan,
            randomHashtag.length + 1, tempText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // This caption is the same text that each share button later passes to the presenter.
        requireView().findViewById<TextView>(R.id.suggestionsTextView).text = spannableString
    }

    /**
     * Appends one inflated button per app after any buttons already in shareButtonsLayout. Each
     * button is labelled and iconed from its ShareApp, so calling this twice shows every app
     * twice.
     */
    override fun addShareApps(list: List<ShareApp>) {
        list.forEach { shareApp ->
            val item =
                requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout)
                    .inflate(R.layout.item_share_buttons_preview)

            item.findViewById<TextView>(R.id.itemTextView).text = shareApp.appName
            item.findViewById<ImageView>(R.id.itemImageView).setImageResource(shareApp.iconRes)

            item.setOnSingleClickListener {
                presenter.onShareClick(
                    shareApp,
                    requireView().findViewById<TextView>(R.id.suggestionsTextView).text.toString()
                )
            }
            // Buttons keep the list's order, so child 0 is the first app's button, which
            // setTutorialVisible relies on.
            requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout).addView(item)
        }
    }

    /**
     * Wires the back and cloeButton views to the presenter and fills the caption once per created
     * view, so a new view may get a different random suggestion.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.backButton).setOnSingleClickListener {
            presenter.onBackClick()
        }

        requireView().findViewById<ImageView>(R.id.cloeButton).setOnSingleClickListener {
            presenter.onCloseClick()
        }

        setSuggestionText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Takes the presenter from App.appComponent and gives it the "PATH" argument, or "" if that
     * key is absent. requireArguments throws if the fragment was created without arguments.
     */
    @ProvidePresenter
    fun providePresenter(): PortraitsPreviewPresenter {
        val portraitsPreviewPresenter = App.appComponent.providePortraitsPreviewPresenter()
        portraitsPreviewPresenter.path = requireArguments().getString("PATH", "")
        return portraitsPreviewPresenter
    }

    /**
     * The image view is made visible with a fade before Glide loads the path into it.
     * Glide.with(this) ties the request to this fragment's lifecycle.
     */
    override fun setPreview(path: String) {
        requireView().findViewById<ImageView>(R.id.imageView).showWithAlpha()
        Glide.with(this).load(path).apply(requestOptions)
            .into(requireView().findViewById<ImageView>(R.id.imageView))
    }

    /**
     * Uses the animation view inside the first share button. If no button has been added yet,
     * getChildAt(0) returns null and the lookup fails.
     */
    override fun setTutorialVisible(visible: Boolean) {
        val childView =
            requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout).getChildAt(0)
        val lottieAnimationView = childView.findViewById<LottieAnimationView>(R.id.itemLottieView)
        lottieAnimationView.setVisible(visible)
        if (visible) {
            lottieAnimationView.playAnimation()
        } else {
            lottieAnimationView.clearAnimation()
        }
    }

    /**
     * Moves the switcher to its next child, wrapping back to the first child after the last.
     */
    override fun showNextSharePopupImage() {
        requireView().findViewById<ImageSwitcher>(R.id.imageSwitcher).showNext()
    }

    companion object {
        /**
         * Stores the path under "PATH", the key that providePresenter reads.
         */
        fun newInstance(path: String): PortraitsPreviewFragment {
            val args = Bundle()
            args.putString("PATH", path)
            val fragment = PortraitsPreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
