package com.belravel.nba.mobile.video

import com.belravel.common.android.model.MediaItem

/** A player fragment, as its host activity drives it. */
interface VideoPlayerClientInterface {
    fun isAdPlaying(): Boolean
    /** Saves the position and stops. */
    fun cleanup()
    fun playMedia(item: MediaItem)
}
