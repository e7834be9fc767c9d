package com.belravel.common.android.util

import android.net.Uri

import java.io.Serializable

/**
 * A link of a feed; "yc://host?..." links open app screens. Only the string is serialized.
 */
class YCUrl(val url: String) : Serializable {

    private val uri: Uri get() = Uri.parse(url)

    /** The screen a yc link names, e.g. "cards". */
    val host: String get() = uri.host ?: ""

    fun getQueryParameter(name: String): String? = uri.getQueryParameter(name)

    fun getQueryParameterIgnoreCase(name: String): String? =
        uri.queryParameterNames.firstOrNull { it.equals(name, ignoreCase = true) }?.let { getQueryParameter(it) }

    fun isYCLink(): Boolean = uri.scheme == "yc"

    fun toStringUrl(): String = url
}
