package com.belravel.common.android.util

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

object FontService {
    /** Sets the font asset named fontName on the view, in the given Typeface style. */
    fun applyTypeface(context: Context, fontName: String, textView: TextView, style: Int) {
        textView.setTypeface(Typeface.createFromAsset(context.assets, fontName), style)
    }
}
