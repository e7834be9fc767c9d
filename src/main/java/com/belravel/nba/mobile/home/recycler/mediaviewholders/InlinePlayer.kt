package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.ViewGroup
import com.belravel.common.android.model.MediaItem

/**
 * What a media card hands its inline player: the spinner is shown while the item loads, the
 * full-screen toggle while a video plays.
 */
class InlinePlayerActions(
    val showSpinner: () -> Unit,
    val hideSpinner: () -> Unit,
    val showFullScreenToggle: () -> Unit,
    val hideFullScreenToggle: () -> Unit
)

/**
 * A player that plays a media card's item in the card. Each kind is a singleton, so starting an
 * item stops the one it played before.
 */
abstract class InlinePlayer {
    /** The actions of the card now playing, null when none plays. */
    protected var actions: InlinePlayerActions? = null

    fun play(container: ViewGroup, item: MediaItem, actions: InlinePlayerActions) {
        stop()
        this.actions = actions
        actions.showSpinner()
        start(container, item)
    }

    abstract fun pause()

    abstract fun isPlaying(): Boolean

    /** Begins loading [item]; [onStarted] is called when it plays. */
    protected abstract fun start(container: ViewGroup, item: MediaItem)

    /** Stops and releases what plays, then [onStopped]; does nothing when nothing plays. */
    protected abstract fun stop()

    protected open fun onStarted() {
        actions?.hideSpinner?.invoke()
    }

    protected fun onStopped() {
        actions?.hideSpinner?.invoke()
        actions?.hideFullScreenToggle?.invoke()
        actions = null
    }
}
