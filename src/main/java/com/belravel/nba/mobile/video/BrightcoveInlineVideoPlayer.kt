/*
 * Plays a card's Brightcove video inline. load registers handlers on the view's event emitter,
 * then asks a Catalog, built from the item's account and policy key, for the video by video_id,
 * and adds the found video to the view. On READY_TO_PLAY the view seeks to the saved position and
 * starts. COMPLETED and stop both end in release through the base class.
 */
package com.belravel.nba.mobile.video

import android.content.Context
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.InlineVideoPlayer
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

/** Plays a card's Brightcove video: the catalog finds the item's video_id and the view plays it. */
object BrightcoveInlineVideoPlayer : InlineVideoPlayer<BrightcoveExoPlayerVideoView>() {
    /**
     * Kept so release can remove its listeners. Each load replaces it with the catalog of the item
     * now loading.
     */
    private var catalog: Catalog? = null

    override fun pause() {
        view?.pause()
    }

    override fun isPlaying() = view?.isPlaying == true

    override fun createView(context: Context) = BrightcoveExoPlayerVideoView(context).apply { finishInitialization() }

    override fun load(view: BrightcoveExoPlayerVideoView, item: MediaItem) {
        val eventEmitter = view.eventEmitter
        eventEmitter.on(EventType.READY_TO_PLAY) {
            view.seekTo(SavedPositions.get(view.context, item))
            view.start()
        }
        // onStarted is tied to PLAY rather than READY_TO_PLAY, so the spinner stays until playback
        // begins.
        eventEmitter.on(EventType.PLAY) { onStarted() }
        // Completion saves 0 through the base class, so the video starts over next time.
        eventEmitter.on(EventType.COMPLETED) { stopVideoPlayBackAndReleaseResources(true) }
        catalog = Catalog(eventEmitter, item.accountId, item.policyKey).apply {
            findVideoByID(item.video_id, object : VideoListener() {
                override fun onVideo(video: Video) = view.add(video)
            })
        }
    }

    override fun positionOf(view: BrightcoveExoPlayerVideoView) = view.currentPosition

    /**
     * Called by the base class after it saved the position and before it removes the view from the
     * card.
     */
    override fun release(view: BrightcoveExoPlayerVideoView) {
        view.stopPlayback()
        view.clear()
        catalog?.removeListeners()
    }
}
