/*
 * Runs the camera screen, which pairs a pager of camera actions with a TextureView preview. Pager
 * selections and surface lifecycle events go to MainPresenter, and the presenter's view commands
 * come back to update those views. Nested screens use MainFlowNavigator, which is attached to the
 * named NavigatorHolder only between onResume and onPause. Back and volume presses go to the
 * navigator's current child fragment once that child's presenter is initialized. The fade and
 * padding durations start at zero for each new view, so the first state appears at once and later
 * changes animate.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.TextureView
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.addOnItemSelectedListener
import com.fenriro.beauty.animateHeight
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.entity.SurfaceAspectRatio
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowNavigator
import com.fenriro.beauty.presentation.presenter.MainPresenter
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider
import com.fenriro.beauty.presentation.ui.adapter.CameraActionsAdapter
import com.fenriro.beauty.presentation.view.MainView
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.show
import com.fenriro.beauty.showWithAlpha
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.fragment_main.*
import ru.terrakok.cicerone.NavigatorHolder

class MainFragment : BaseFragment(), MainView {

    companion object {
        /**
         * The flag is stored under "OPEN_PARALLAX", and providePresenter reads that same key, so
         * the two strings must stay equal.
         */
        fun newInstance(openParallax: Boolean): MainFragment {
            return MainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("OPEN_PARALLAX",openParallax)
                }
            }
        }
    }

    override val layoutRes: Int = R.layout.fragment_main

    @Inject
    @Named("MainFlowNavigatorHolder")
    lateinit var mainFlowNavigatorHolder: NavigatorHolder

    @Inject
    lateinit var layoutSizeProvider: LayoutSizeProvider

    @InjectPresenter
    override lateinit var presenter: MainPresenter

    @ProvidePresenter
    fun providePresenter(): MainPresenter {
        // The presenter binder calls this when a presenter is needed; requireArguments throws if
        // the fragment was not built through newInstance.
        return App.appComponent.provideMainPresenter().also {
            it.setOpenParallax(requireArguments().getBoolean("OPEN_PARALLAX"))
        }
    }

    /**
     * A tap on an item sets the flag before scrolling, so the selection listener can tell a
     * tap-driven scroll from a swipe and give haptic feedback only for taps.
     */
    private val cameraActionsAdapter: CameraActionsAdapter =
        CameraActionsAdapter { position ->
            scrollingProgrammatically = true
            cameraActionsView?.setCurrentItem(position, true)
        }

    /**
     * The value is 0 until the first setCameraActionsVisible call, then 150 ms.
     */
    private var cameraActionsFadeDuration = 0L
    private var paddingAnimDuration = 0L
    private var scrollingProgrammatically = false
    private val mainFlowNavigator: MainFlowNavigator = MainFlowNavigator(this)

    override fun addCameraActions(list: List<CameraAction>) {
        cameraActionsAdapter.addItems(list)
    }

    override fun onBackPressed() {
        mainFlowNavigator.apply {
            // If the child's presenter is not ready, this fragment's presenter handles the press
            // if it has been injected; if neither is ready, the press is ignored.
            if (getCurrentFragment()?.isPresenterInitialized == true) {
                getCurrentFragment()?.onBackPressed()
            } else if (this@MainFragment::presenter.isInitialized) {
                presenter.onBackClick()
            }
        }
    }

    /**
     * The result is false when there is no child or its presenter is not initialized, so the press
     * is reported as not consumed.
     */
    override fun onVolumePressed(): Boolean {
        return with(mainFlowNavigator) {
            val fragment = getCurrentFragment()
            if (fragment != null && fragment.isPresenterInitialized) {
                fragment.onVolumePressed()
            } else false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These fields outlive the view, so they are reset to make a recreated view apply its
        // first state without animation.
        cameraActionsFadeDuration = 0L
        paddingAnimDuration = 0L
        scrollingProgrammatically = false

        cameraActionsView.apply {
            offscreenPageLimit = 3
            adapter = cameraActionsAdapter
            addOnItemSelectedListener { position ->
                if (scrollingProgrammatically) {
                    scrollingProgrammatically = false
                    cameraActionsView?.performHapticFeedback()
                }
                // The presenter is told about every selection, whether it came from a tap or a
                // swipe.
                presenter.onCameraActionSelectChange(cameraActionsAdapter.getItem(position))
            }
        }

        mainTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                presenter.onSurfaceCreated(surface, width, height)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture?,
                width: Int,
                height: Int
            ) {
                presenter.onSurfaceSizeChanged(width, height)
            }

            // Returning true lets the TextureView release the SurfaceTexture after this call, so
            // the presenter must stop using it here.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                presenter.onSurfaceDestroyed(surface)
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached from the
        // destroyed pager.
        cameraActionsView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        mainFlowNavigatorHolder.setNavigator(mainFlowNavigator)
    }

    override fun onPause() {
        super.onPause()
        mainFlowNavigatorHolder.removeNavigator()
    }

    override fun setCameraActionSelected(cameraAction: CameraAction) {
        with(cameraActionsView) {
            // Moving the pager here leaves scrollingProgrammatically unset, so no haptic feedback
            // follows.
            currentItem = cameraActionsAdapter.getItemPosition(cameraAction)
            cameraActionsAdapter.updateSelectedItem(cameraAction)
        }
    }

    override fun setCameraActionNewStatus(cameraAction: CameraAction, visible: Boolean) {
        cameraActionsAdapter.updateItemNewStatus(cameraAction, visible)
    }

    override fun setCameraActionsVisible(visible: Boolean) {
        if (visible) {
            cameraActionsView.showWithAlpha(cameraActionsFadeDuration)
        } else {
            cameraActionsView.hideWithAlpha(cameraActionsFadeDuration)
        }

        cameraActionsFadeDuration = 150L
    }

    override fun setSurfaceAspectRatio(surfaceAspectRatio: SurfaceAspectRatio) {
        // H4W3 reserves beautyTopButtonsHeight above the preview and beautyToolsHeight below it;
        // every other ratio gives (0, 0), so the preview fills the area.
        val (topPadding, bottomPadding) = when (surfaceAspectRatio) {
            SurfaceAspectRatio.H4W3 -> layoutSizeProvider.beautyTopButtonsHeight to layoutSizeProvider.beautyToolsHeight
            else -> 0 to 0
        }

        mainTextureView.setMargins(0, topPadding, 0, bottomPadding)

        // Cover the surface while its margins change; hidden again after a second
        surfaceForegroundView.show()

        surfaceTopPaddingView.animateHeight(topPadding, paddingAnimDuration)
        surfaceBottomPaddingView.animateHeight(bottomPadding, paddingAnimDuration)

        // The safe call covers the view being gone before the one-second delay ends.
        surfaceForegroundView.postDelayed({
            surfaceForegroundView?.hide()
        }, 1000)

        // The first aspect ratio is applied instantly; later changes animate over 300 ms.
        paddingAnimDuration = 300L
    }
}
