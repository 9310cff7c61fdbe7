/*
 * Pager tab view that changes nothing in BasePagerTabView except overriding childLayoutResourceId
 * with the new menu tab child layout.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.fenriro.beauty.R

class NewMainMenuPagerTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePagerTabView(context, attrs, defStyleAttr) {

    @LayoutRes
    override val childLayoutResourceId: Int = R.layout.layout_new_menu_tab_pager_child
}
