package com.fenriro.beauty.presentation.ui.fragment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fenriro.beauty.R

/**
 * Base for full-screen congratulation dialogs. onCreateDialog makes the window background
 * transparent, lets it draw system bar backgrounds and tints the navigation bar. onStart stretches
 * the window to match parent before super.onStart shows it. onDismiss invokes onDismissListener
 * and then clears it, so one listener fires once and a later dismiss calls nothing unless a new
 * one is set. Subclasses supply the layout.
 */
open class CongratsPopUpBaseFragment : DialogFragment() {

    var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black_50)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        onDismissListener = null
    }

    override fun onStart() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
    }
}
