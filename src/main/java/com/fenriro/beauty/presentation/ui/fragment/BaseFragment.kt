/*
 * Base for the app's screens. It inflates the layout named by layoutRes and forwards the start,
 * resume, pause and stop callbacks to the subclass's presenter. By default a back press goes to
 * the presenter's onBackClick, and onVolumePressed returns false so the key is not consumed.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenriro.beauty.presentation.presenter.BasePresenter
import com.fenriro.beauty.presentation.view.BaseView

abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    var isPresenterInitialized: Boolean = false

    abstract val layoutRes: Int

    abstract val presenter: BasePresenter<out BaseView>

    open fun onBackPressed() {
        presenter.onBackClick()
    }

    open fun onVolumePressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only after super.onCreate has run, so it stays false until this fragment's onCreate
        // completes.
        isPresenterInitialized = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }
}
