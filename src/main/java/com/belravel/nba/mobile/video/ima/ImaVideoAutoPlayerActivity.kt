/*
 * Shows one media item full screen and picks how to play it from the item. Audio plays through the
 * shared audio player with play/pause controls. A video with video_id plays in a
 * BrightcovePlayerFragment, and any other video in a VideoView it adds itself. When asked for the
 * next video, it loads the item's source list and plays the following item in the same fragment.
 * If the screen is finishing while the item still plays, it hands the item to the docked player.
 */
package com.belravel.nba.mobile.video.ima

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import com.belravel.common.android.loading.RxLoadingFragment
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioPlayer
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.video.BrightcovePlayerFragment
import com.belravel.nba.mobile.video.SavedPositions
import com.belravel.nba.mobile.video.VideoPlayerHostInterface
import com.brightcove.player.view.BrightcoveVideoView
import com.nycfc.android.R
import rx.Subscription

/**
 * The full-screen player of one media item: audio through YCAudioPlayer, a Brightcove video in
 * BrightcovePlayerFragment, any other video in a VideoView. IMA ads are not rebuilt. Left while it
 * plays, it docks the item in the screen below.
 */
class ImaVideoAutoPlayerActivity : YinzMenuActivity(), VideoPlayerHostInterface {
    /**
     * Read from the intent in onCreate, and replaced by the next item when the list plays on.
     */
    private lateinit var item: MediaItem
    /**
     * Set only for a video without video_id; null for audio and Brightcove items.
     */
    private var videoView: VideoView? = null
    /**
     * Kept so onDestroy can unsubscribe a list load still running.
     */
    private var nextItemLoading: Subscription? = null

    /**
     * Looked up on each read, so it is null when the container holds no BrightcovePlayerFragment,
     * as for audio and plain video.
     */
    private val brightcoveFragment
        get() = supportFragmentManager.findFragmentById(R.id.media_player_screen_container) as? BrightcovePlayerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ima_video_auto_player_activity)
        // The cast throws if the extra is missing; buildIntent always puts it.
        item = intent.getSerializableExtra(EXTRA_MEDIA_ITEM) as MediaItem
        title = item.title
        // Same order as the inline cards: audio first, then video_id, then the plain VideoView.
        when {
            item.isAudio -> showAudio()
            // buildIntent may put null analytics values, which become "" here.
            item.video_id != null -> supportFragmentManager.beginTransaction()
                .replace(
                    R.id.media_player_screen_container,
                    BrightcovePlayerFragment.newInstance(
                        intent.getStringExtra(EXTRA_ANALYTICS_MAJOR) ?: "",
                        intent.getStringExtra(EXTRA_ANALYTICS_MINOR) ?: "",
                        item
                    )
                )
                .commit()
            else -> playVideo()
        }
    }

    private fun playVideo() {
        // Only the plain video path calls suspendAudioPlayer in this class.
        DockedMediaPlayer.suspendAudioPlayer()
        val view = VideoView(this)
        view.setMediaController(MediaController(this))
        // Seeks once prepared, so a video left earlier resumes where its position was saved.
        view.setOnPreparedListener {
            view.seekTo(SavedPositions.get(this, item))
            view.start()
        }
        view.setVideoPath(item.url)
        findViewById<ViewGroup>(R.id.media_player_screen_container).addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Stored so isPlaying and dock can read its state and position.
        videoView = view
    }

    /** With the restoration flag the audio already playing goes on as it is. */
    private fun showAudio() {
        findViewById<View>(R.id.media_player_audio_controls).show()
        findViewById<TextView>(R.id.media_player_audio_title).text = item.title
        val button = findViewById<ImageView>(R.id.media_player_audio_play_pause_button)
        // When no audio player exists, playPauseDefaultAction returns without starting anything.
        button.setOnClickListener { YCAudioPlayer.playPauseDefaultAction() }
        // LiveData hands its current value to a new observer once the activity is started, so the
        // icon matches audio that already plays or is paused.
        YCAudioPlayer.playPauseState.observe(this) { paused ->
            button.setImageResource(if (paused) R.drawable.icon_play_small else R.drawable.icon_pause_small)
            button.contentDescription =
                getString(if (paused) R.string.acc_audio_activity_play else R.string.acc_audio_actiivty_pause)
        }
        // buildIntent does not set this flag, so intents built there always start the item anew,
        // stopping any audio first.
        if (!intent.getBooleanExtra(EXTRA_AUDIO_RESTORATION, false)) YCAudioPlayer.play(this, item)
    }

    override fun fullScreenAction(isFullScreen: Boolean) {
        if (isFullScreen) hideTitlebar() else showTitlebar()
    }

    /** Plays the item after this one in its source list; closes after the last or without a list. */
    override fun onNextVideoRequested() {
        // With no list to load there is no next item, so the screen closes at once.
        if (item.sourceListPath.isEmpty()) {
            finish()
            return
        }
        // The list path is joined to the base_url string, so it is relative to it.
        nextItemLoading = RxLoadingFragment.loadNode(getString(R.string.base_url) + item.sourceListPath)
            .subscribe({ feed ->
                val next = MediaItem.listFrom(feed).dropWhile { it.id != item.id }.getOrNull(1)
                if (next == null) {
                    finish()
                } else {
                    // Copied so the next request can load the same list again.
                    next.sourceListPath = item.sourceListPath
                    // item is replaced before playMedia, so isPlaying and dock then use the new
                    // item.
                    item = next
                    brightcoveFragment?.playMedia(next)
                }
            }, { error ->
                DLog.e("Cannot load ${item.sourceListPath}", error)
                // A failed load closes the screen, as the end of the list does.
                finish()
            })
    }

    override fun onPause() {
        // Asked before super.onPause, which pauses the fragment and so stops its player; docked
        // after it, once YinzMenuActivity has saved the positions of the dock as it was.
        val leftPlaying = isFinishing && isPlaying()
        super.onPause()
        if (leftPlaying) dock()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a list load still running, so its callback does not act on a destroyed activity.
        nextItemLoading?.unsubscribe()
    }

    /**
     * Follows onCreate's choice. For Brightcove it asks the view with id brightcove_video_view
     * inside the fragment, and gives false when either is missing.
     */
    private fun isPlaying() = when {
        item.isAudio -> YCAudioPlayer.isAudioPlaying()
        item.video_id != null -> brightcoveFragment?.view
            ?.findViewById<BrightcoveVideoView>(R.id.brightcove_video_view)?.isPlaying == true
        else -> videoView?.isPlaying == true
    }

    /**
     * Runs only when the screen finishes while playing. The item and its list path are set before
     * any docked player is shown.
     */
    private fun dock() {
        DockedMediaPlayer.dockedMediaItem = item
        DockedMediaPlayer.sourceListPath = item.sourceListPath
        when {
            item.isAudio -> DockedMediaPlayer.showAudioDockedPlayer(true)
            item.video_id != null -> DockedMediaPlayer.showBrightcoveDockedPlayer(true)
            else -> {
                // videoView was set by playVideo in onCreate for this branch. The position is
                // saved only when above 0, under the key the docked player reads.
                SavedPositions.save(this, item, videoView!!.currentPosition)
                // The docked player reuses its VideoView when it has one, so an older one goes.
                DockedMediaPlayer.videoPlayerView?.stopPlayback()
                DockedMediaPlayer.videoPlayerView = null
                DockedMediaPlayer.showVideoDockedPlayer(true)
            }
        }
    }

    companion object {
        /**
         * The keys buildIntent writes and onCreate and showAudio read.
         */
        const val EXTRA_MEDIA_ITEM = "Video player activity extra media item"
        const val EXTRA_ANALYTICS_MAJOR = "Video player activity extra analytics major res"
        const val EXTRA_ANALYTICS_MINOR = "Video player activity extra analytics minor res"
        const val EXTRA_AUDIO_RESTORATION = "AudioPlayer Restoration from docked player"

        /**
         * Lets Java callers call buildIntent on the class itself.
         */
        @JvmStatic
        fun buildIntent(context: Context, item: MediaItem, major: String?, minor: String?): Intent =
            Intent(context, ImaVideoAutoPlayerActivity::class.java)
                .putExtra(EXTRA_MEDIA_ITEM, item)
                .putExtra(EXTRA_ANALYTICS_MAJOR, major)
                .putExtra(EXTRA_ANALYTICS_MINOR, minor)
    }
}
