package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.home.recycler.mediaviewholders.InlinePlayer
import com.belravel.nba.mobile.video.SavedPositions

/**
 * An inline player that shows a video view of type [V] in the card's container. Stopping saves
 * the position under the item's key, as the docked and full-screen players read it.
 */
abstract class InlineVideoPlayer<V : View> : InlinePlayer() {
    protected var view: V? = null
    private var item: MediaItem? = null

    override fun start(container: ViewGroup, item: MediaItem) {
        this.item = item
        view = createView(container.context).also {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            load(it, item)
        }
    }

    override fun onStarted() {
        super.onStarted()
        actions?.showFullScreenToggle?.invoke()
    }

    override fun stop() = stopVideoPlayBackAndReleaseResources(false)

    /** A finished video saves 0, so it starts over next time. */
    fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete: Boolean) {
        val view = view ?: return
        SavedPositions.save(view.context, item!!, if (isVideoPlaybackComplete) 0 else positionOf(view), isVideoPlaybackComplete)
        release(view)
        (view.parent as? ViewGroup)?.removeView(view)
        this.view = null
        onStopped()
    }

    protected abstract fun createView(context: Context): V

    /** Loads [item] into [view], seeks to its saved position and starts it. */
    protected abstract fun load(view: V, item: MediaItem)

    protected abstract fun positionOf(view: V): Int

    protected abstract fun release(view: V)
}
