/*
 * Shows a camera preview on a TextureView and passes taps and surface lifecycle events to
 * GalleryCameraPresenter, which gets the SurfaceTexture once it is available. The MVP library
 * injects the presenter through providePresenter, which takes it from the app component.
 * LayoutSizeProvider supplies the heights of the top and bottom bars. The preview is inset by
 * those same heights so it sits between the bars.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.animation.ValueAnimator
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.animation.LinearInterpolator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.presenter.GalleryCameraPresenter
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider
import com.fenriro.beauty.presentation.view.GalleryCameraView
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_gallery_camera.*

class GalleryCameraFragment : BaseFragment(), GalleryCameraView {

    @InjectPresenter
    override lateinit var presenter: GalleryCameraPresenter

    override val layoutRes = R.layout.fragment_gallery_camera

    val layoutSizeProvider: LayoutSizeProvider =
        App.appComponent.provideLayoutSizeProvider()

    @ProvidePresenter
    fun providePresenter() = App.appComponent.provideGalleryCameraPresenter()

    // Turns the facing button from 180 to 0 degrees over 400 ms each time the camera is switched.
    // The ?. skips the update once the button view is gone.
    private val rotationAnimator = ValueAnimator.ofFloat(180f, 0f).apply {
        duration = 400
        interpolator = LinearInterpolator()
        addUpdateListener {
            facingButton?.rotation = it.animatedValue as Float
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled with the view so the animator stops writing rotation to a destroyed button.
        rotationAnimator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backButton.setOnSingleClickListener {
            presenter.onBackClick()
        }

        // Haptic feedback and the rotation start before the presenter switches the camera, so the
        // button reacts at once.
        facingButton.setOnSingleClickListener {
            facingButton?.performHapticFeedback()
            rotationAnimator.start()
            presenter.onSwitchCameraClick()
        }

        takePhotoView.setOnClickListener {
            presenter.onTakePhotoClick()
        }

        // The presenter needs the SurfaceTexture and its size to start the preview, so it can only
        // begin after onSurfaceTextureAvailable.
        galleryCameraTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                presenter.onSurfaceCreated(surface, width, height)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
                presenter.onSurfaceSizeChanged(width, height)
            }

            // Returning true tells TextureView it may release the texture after this call, so the
            // presenter must stop drawing to it here.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                presenter.onSurfaceDestroyed(surface)
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }

        val topButtonsHeight = layoutSizeProvider.beautyTopButtonsHeight
        val toolsHeight = layoutSizeProvider.beautyToolsHeight

        // The bar heights and the preview margins come from the same two values, so they always
        // line up. For example, with a 100 px top bar and 300 px tools, the preview is inset 100
        // px at the top and 300 px at the bottom.
        topButtonsLayout.layoutParams.height = topButtonsHeight
        bottomButtonsLayout.layoutParams.height = toolsHeight

        galleryCameraTextureView.setMargins(0, topButtonsHeight, 0, toolsHeight)
    }

    // Called by the presenter through GalleryCameraView.
    override fun setFacingButtonEnabled(enabled: Boolean) {
        facingButton.isEnabled = enabled
    }

    companion object
}
