/*
 * Plays a card's audio through one shared MediaPlayer. play, inherited from InlinePlayer, first
 * stops any earlier item. Then start builds a player that starts itself once prepared and calls
 * onStarted. Completion and stop both end in stopAudioPlayBack.
 */
package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

import android.media.MediaPlayer
import android.view.ViewGroup
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.home.recycler.mediaviewholders.InlinePlayer
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.startAudio

/** Plays a card's audio; it shows nothing in the card but the spinner while loading. */
object InlineAudioPlayer : InlinePlayer(), BackgroundAudioStateHandler {
    private var player: MediaPlayer? = null

    override fun start(container: ViewGroup, item: MediaItem) {
        player = startAudio(container.context, item.url, ::onStarted, ::stopAudioPlayBack)
    }

    override fun pause() {
        player?.pause()
    }

    override fun isPlaying() = player?.isPlaying == true

    override fun stop() = stopAudioPlayBack()

    override fun stopAudioPlayBack() {
        // Returns early when no player exists, so a stop after completion does not release twice
        // or call onStopped twice.
        val player = player ?: return
        player.release()
        this.player = null
        onStopped()
    }
}
