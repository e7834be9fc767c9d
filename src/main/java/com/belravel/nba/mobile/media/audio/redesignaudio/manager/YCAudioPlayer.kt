/*
 * Keeps the app-wide audio player and publishes its item, player and paused flag as LiveData. play
 * releases any earlier player first, then sets the item and a new player. The flag turns false
 * once playback starts, and completion releases the player and clears the item.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.manager

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.belravel.common.android.model.MediaItem

object YCAudioPlayer : YCAudioManager {
    override val audioMediaItem = MutableLiveData<MediaItem?>()
    override val audioMediaPlayer = MutableLiveData<MediaPlayer?>()
    /**
     * Starts true, as nothing plays yet.
     */
    override val playPauseState = MutableLiveData(true)

    override fun play(context: Context, item: MediaItem) {
        stopAudioPlayBackAndReleaseResources(false)
        audioMediaItem.value = item
        // When startAudio returns null, the item is still set but no player exists, and the flag
        // stays true from the stop above.
        audioMediaPlayer.value = startAudio(context, item.url, { playPauseState.value = false }) {
            stopAudioPlayBackAndReleaseResources(true)
        }
    }

    override fun isAudioPlaying() = audioMediaPlayer.value?.isPlaying == true

    override fun playPauseDefaultAction() {
        val player = audioMediaPlayer.value ?: return
        if (player.isPlaying) player.pause() else player.start()
        // Read after the call, so the flag follows the player: pausing a playing one sets true.
        playPauseState.value = !player.isPlaying
    }

    override fun stopAudioPlayBackAndReleaseResources(complete: Boolean) {
        audioMediaPlayer.value?.release()
        audioMediaPlayer.value = null
        playPauseState.value = true
        if (complete) audioMediaItem.value = null
    }
}
