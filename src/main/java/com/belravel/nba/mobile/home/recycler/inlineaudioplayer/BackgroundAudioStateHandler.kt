package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

/** Stops audio that should not go on once its screen is left. */
interface BackgroundAudioStateHandler {
    /** Does nothing when no audio plays, so a second call is harmless. */
    fun stopAudioPlayBack()
}
