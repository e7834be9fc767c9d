package com.belravel.common.integration.util

import android.content.Context

import com.belravel.common.android.util.YCUrl

/**
 * Opens the screen a link names.
 */
interface URLResolver {
    /** True when a screen was started. */
    fun resolveUrl(url: YCUrl, context: Context, launchType: LaunchType): Boolean

    enum class LaunchType { PUSH_TOP }
}
