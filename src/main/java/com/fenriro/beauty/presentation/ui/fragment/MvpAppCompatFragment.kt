package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpDelegate

/**
 * Base fragment that drives a Moxy [MvpDelegate] through the fragment lifecycle.
 */
open class MvpAppCompatFragment : Fragment() {

    val mvpDelegate by lazy {
        MvpDelegate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Presenter state is destroyed only when this fragment is really going away. That means
        // the activity is finishing, this fragment is being removed, or some ancestor is.
        when {
            activity!!.isFinishing -> mvpDelegate.onDestroy()
            isRemoving -> mvpDelegate.onDestroy()
            else -> {
                // Go up through the parents hierarchy and looking if some of them is removing.
                // In this case onDestroy() will be called also for the current fragment
                var anyParentIsRemoving = false
                var parent = parentFragment

                while (!anyParentIsRemoving && parent != null) {
                    anyParentIsRemoving = parent.isRemoving
                    parent = parent.parentFragment
                }

                if (anyParentIsRemoving) {
                    mvpDelegate.onDestroy()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view detaches before its state is destroyed, so presenter commands stop reaching
        // views that are being torn down.
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The view is attached again here because onSaveInstanceState may have detached it after
        // onStart.
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        // The view detaches after saving state, so no command touches the fragment after that
        // point.
        mvpDelegate.onDetach()
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }
}
