/*
 * Holds one nullable Activity reference, which callers set, read and clear explicitly.
 */
package com.fenriro.billing

import android.app.Activity

class ActivityHolder {

    private var activity: Activity? = null

    fun getActivity(): Activity? = activity

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun clearActivityReference() {
        activity = null
    }

}
