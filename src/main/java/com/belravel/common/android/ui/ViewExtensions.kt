package com.belravel.common.android.ui

import android.content.res.Resources
import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

object UiUtils {
    /** dp to whole pixels at the screen's density. */
    fun dpToPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
