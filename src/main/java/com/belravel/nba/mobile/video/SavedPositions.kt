package com.belravel.nba.mobile.video

import android.content.Context
import android.preference.PreferenceManager
import com.belravel.common.android.model.MediaItem

/**
 * Playback positions in the default SharedPreferences under the item's title followed by its id,
 * the key DockedMediaPlayer and BrightcovePlayerFragment read.
 */
object SavedPositions {
    fun get(context: Context, item: MediaItem): Int = prefs(context).getInt(key(item), 0)

    /** Saves [position] when above 0, or always when [force]. */
    fun save(context: Context, item: MediaItem, position: Int, force: Boolean = false) {
        if (force || position > 0) prefs(context).edit().putInt(key(item), position).apply()
    }

    private fun key(item: MediaItem) = item.title + item.id

    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
}
