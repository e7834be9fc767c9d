/*
 * Thin wrappers over android.util.Log; errors always go under the DLog tag.
 */
package com.belravel.common.android.util

import android.util.Log

object DLog {
    private const val TAG = "DLog"

    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    fun e(msg: String, throwable: Throwable?) {
        Log.e(TAG, msg, throwable)
    }
}
