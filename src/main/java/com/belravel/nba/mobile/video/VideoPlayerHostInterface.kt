package com.belravel.nba.mobile.video

/** The activity that hosts a player fragment. */
interface VideoPlayerHostInterface {
    /** The player entered (true) or left (false) full screen. */
    fun fullScreenAction(isFullScreen: Boolean)
    /** The video ended: play the next one, or close. */
    fun onNextVideoRequested()
}
