/*
 * Plays a card's video in a plain VideoView, which the base class adds to the card's container.
 * load sets the listeners before the path: once prepared, the view seeks to the saved position and
 * starts, and onStarted hides the spinner and shows the full-screen toggle. At completion the base
 * class saves 0 and removes the view.
 */
package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

import android.content.Context
import android.widget.VideoView
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.video.SavedPositions

/** Plays a card's video in a VideoView. IMA ads are not rebuilt: the video plays without ad breaks. */
object ImaInlineVideoPlayer : InlineVideoPlayer<VideoView>() {

    override fun pause() {
        view?.pause()
    }

    override fun isPlaying() = view?.isPlaying == true

    override fun createView(context: Context) = VideoView(context)

    override fun load(view: VideoView, item: MediaItem) {
        view.setOnPreparedListener {
            // A position never saved reads 0, so a new video starts from the beginning.
            view.seekTo(SavedPositions.get(view.context, item))
            view.start()
            onStarted()
        }
        view.setOnCompletionListener { stopVideoPlayBackAndReleaseResources(true) }
        view.setVideoPath(item.url)
    }

    override fun positionOf(view: VideoView) = view.currentPosition

    override fun release(view: VideoView) = view.stopPlayback()
}
