package com.belravel.nba.mobile.util

/**
 * Team logo URLs on the content server.
 */
object LogoFactory {
    enum class BackgroundType { LIGHT, DARK }

    /** The content server's base URL, set at startup. */
    var baseUrl = ""

    /** "" for a blank code, else baseUrl + "logos/<light|dark>/<code>.png". */
    fun logoUrl(code: String?, type: BackgroundType): String =
        if (code.isNullOrBlank()) "" else "${baseUrl}logos/${type.name.lowercase()}/$code.png"
}
