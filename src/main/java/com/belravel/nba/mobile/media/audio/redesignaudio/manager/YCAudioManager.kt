package com.belravel.nba.mobile.media.audio.redesignaudio.manager

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import com.belravel.common.android.model.MediaItem

/** The app's audio player, which goes on playing from screen to screen. */
interface YCAudioManager {
    /** The item played last; cleared once it has played to its end. */
    val audioMediaItem: LiveData<MediaItem?>
    val audioMediaPlayer: LiveData<MediaPlayer?>
    /** True while paused or stopped. */
    val playPauseState: LiveData<Boolean>

    fun play(context: Context, item: MediaItem)
    fun isAudioPlaying(): Boolean
    /** Pauses a playing audio, starts a paused one. */
    fun playPauseDefaultAction()
    /** [complete]: the audio played to its end. */
    fun stopAudioPlayBackAndReleaseResources(complete: Boolean)
}
