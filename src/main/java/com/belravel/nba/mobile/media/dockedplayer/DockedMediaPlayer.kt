/*
 * Builds the small docked player views for three kinds of media: app audio, a plain VideoView
 * stream, and a Brightcove video loaded by ID. As a singleton object, it also holds the shared
 * playback state behind those views. Each get…DockedView call inflates a new layout, wires its
 * close, play/pause and full-screen clicks, and reads dockedMediaItem, which must be set first.
 * Playback positions are kept in default shared preferences under a key built from the item's
 * title and id; completion, close and the save methods write it, and a player reads it when it
 * becomes ready. The show… flags record which dock is active and gate the save and suspend
 * methods, while stopOtherPlaybackServices silences inline players, app audio and the radio
 * service before docked playback starts.
 */
package com.belravel.nba.mobile.media.dockedplayer

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.brightcove.player.view.BrightcoveVideoView
import com.nycfc.android.R
import com.squareup.picasso.Picasso
import com.belravel.common.android.media.DockedPlayerManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.radio.RadioService
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioManager
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioPlayer
import com.belravel.nba.mobile.video.BrightcoveInlineVideoPlayer
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity

object DockedMediaPlayer: DockedPlayerManager {

    /**
     * Must be assigned before any docked view is built or buildKey is called, since both read it;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var dockedMediaItem: MediaItem
    /**
     * Must be assigned before the audio observer first receives an item, because that observer
     * copies this path onto each item it receives.
     */
    lateinit var sourceListPath: String
    /**
     * Survives across calls to getVideoDockedView so the same VideoView, with its buffered stream
     * and listeners, can move from one dock layout to the next; it is nulled only by the video
     * close button.
     */
    var videoPlayerView: VideoView? = null
    var brightcovePlayer: BrightcoveVideoView? = null
    var showVideoDockedPlayer: Boolean = false
    var showAudioDockedPlayer: Boolean = false
    var showBrightcoveDockedPlayer: Boolean = false
    var isDockedVideoPlaying: Boolean = false
    /**
     * These flags track playing state for the two video docks and decide which branch their
     * play/pause buttons take; suspendDockedPlayer leaves them unchanged.
     */
    var isDockedBrightcovePlaying: Boolean = false

    /**
     * The audio dock observes and drives this manager's LiveData (current item, play/pause state,
     * player) rather than holding its own audio player.
     */
    private val ycAudioManager: YCAudioManager = YCAudioPlayer

    // DOCKED AUDIO CONTROLLER
    override fun getAudioDockedView(context: Context, parent: ViewGroup): View {
        val dockedPlayerView = LayoutInflater.from(context).inflate(
            R.layout.docked_audio_player,
            parent,
            false
        )

        val audioImage = dockedPlayerView.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.audio_item_image)
        val audioTitle = dockedPlayerView.findViewById<TextView>(com.belravel.nba.mobileapp.R.id.audio_item_title)
        val closeButton = dockedPlayerView.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.close_button)
        val playPauseButton = dockedPlayerView.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.audio_play_pause_button)

        // Showing the audio dock marks both video docks as not playing, so their play/pause
        // handlers would start rather than pause on the next click.
        isDockedVideoPlaying = false
        isDockedBrightcovePlaying = false

        // The context must be a YinzMenuActivity, or this cast throws. The observer lives as long
        // as that activity; a dock built again there replaces the observers of the one before.
        clearObservers(context)
        // The cast also smart-casts context to YinzMenuActivity for the rest of this method, which
        // is what lets observe(context) and overridePendingTransition below compile on a plain
        // Context parameter.
        ycAudioManager.audioMediaItem.observe(context as YinzMenuActivity) {
            if(it != null) {
                dockedMediaItem = it
                // Each incoming item is stored as the docked item and tagged with sourceListPath,
                // so the full-screen intent below carries that path.
                it.sourceListPath = sourceListPath
                Picasso.get().load(it.thumbUrl).into(audioImage)
                audioTitle.text = it.title
                audioTitle.isSelected = true
            }
        }

        // The button icon is set here only when an audio player already exists; otherwise it is
        // left to the playPauseState observer.
        if(ycAudioManager.audioMediaPlayer.value != null) {
            if(ycAudioManager.isAudioPlaying()) {
                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
            }else{
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
            }

            Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
            playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
        }

        // Stops and releases the manager's audio, then removes every child of parent, not just
        // this view, and clears the audio dock flag.
        closeButton.setOnClickListener {
            ycAudioManager.stopAudioPlayBackAndReleaseResources(false)
            parent.removeAllViews()
            showAudioDockedPlayer = false
        }

        // A true state shows the play icon and a false state the pause icon, so the icon offers
        // the action opposite to the current state.
        ycAudioManager.playPauseState.observe(context) {
            if(it) {
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
            } else {
                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
            }
        }

        playPauseButton.setOnClickListener {
            // Other playback is stopped only when audio is about to start; because
            // stopOtherPlaybackServices stops YCAudioPlayer only while it plays, the docked audio
            // itself is left alone here.
            if (!ycAudioManager.isAudioPlaying()) {
                /* clean up the other playing audio,
                   and check if radio service is running and stop it if it is running
                 */
                stopOtherPlaybackServices(context)
            }
            ycAudioManager.playPauseDefaultAction()
        }

        dockedPlayerView.setOnClickListener {
            // Opens the full-screen player with the docked item, "POD" as the analytics major
            // value, the item id as the minor value, and a flag marking this as a restore from the
            // audio dock.
            val restartAudioFromDockedPlayer = Intent(context, ImaVideoAutoPlayerActivity::class.java).apply {
                putExtra("Video player activity extra media item", dockedMediaItem)
                putExtra("Video player activity extra analytics major res", "POD")
                putExtra("Video player activity extra analytics minor res", dockedMediaItem.id)
                putExtra("AudioPlayer Restoration from docked player", true)
            }

            context.startActivity(restartAudioFromDockedPlayer)
            context.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }

        return dockedPlayerView
    }

    // DOCKED VIDEO CONTROLLER
    override fun getVideoDockedView(context: Context, parent: ViewGroup): View {
        val dockedPlayerView = LayoutInflater.from(context).inflate(
            R.layout.docked_video_player,
            parent,
            false
        )

        val layout = dockedPlayerView.findViewById<LinearLayout>(com.belravel.nba.mobileapp.R.id.video_player_container)
        val titleView = dockedPlayerView.findViewById<TextView>(com.belravel.nba.mobileapp.R.id.video_item_title)
        val closeButton = dockedPlayerView.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.close_button)
        val playPauseButton = dockedPlayerView.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.video_play_pause_button)

        // An existing VideoView is reused; Android allows a view only one parent, so it must be
        // detached from its previous layout before the addView below, or that call throws
        // IllegalStateException.
        if (videoPlayerView != null) {
            // if there is a current view, remove it from a view group so that it can be passed on to another parent (not the same one)
            if (videoPlayerView!!.parent is ViewGroup) {
                (videoPlayerView!!.parent as ViewGroup).removeView(videoPlayerView)

                // start the video if it was prior playing before remove the view from its parent
                if (isDockedVideoPlaying) {
                    /* clean up the other playing audio,
                      and check if radio service is running and stop it if it is running
                     */
                    stopOtherPlaybackServices(context)
                    // With nothing saved, the default of 1 seeks to 1 ms; after a completion the
                    // stored 0 restarts the video from the beginning.
                    videoPlayerView!!.seekTo(
                        PreferenceManager.getDefaultSharedPreferences(context).getInt(buildKey(), 1) // resume from the saved position, if any
                    )
                    videoPlayerView!!.start()

                    Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                    playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
                }
            }
        } else {
            // A new VideoView is made only when none is held, so the prepared and completion
            // listeners below capture the context and play/pause button of this first call.
            videoPlayerView = VideoView(context).also { videoView ->
                videoView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                videoView.setVideoPath(dockedMediaItem.url)

                // Seeking and starting wait until the stream is prepared, and only then is
                // isDockedVideoPlaying set to true.
                videoView.setOnPreparedListener {
                    videoView.seekTo(
                        PreferenceManager.getDefaultSharedPreferences(context).getInt(buildKey(), 1) // resume from the saved position, if any
                    )

                    // when ready, start the video play back
                    videoView.start()

                    Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                    playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
                    isDockedVideoPlaying = true
                }

                // Storing 0 makes the next prepare start from the beginning, because the key now
                // exists and the default of 1 no longer applies.
                videoView.setOnCompletionListener {
                    PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putInt(buildKey(), 0)
                        .apply()  // reset the saved position
                    videoPlayerView!!.pause()
                    isDockedVideoPlaying = false

                    Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                    playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
                }
            }
        }


        // add the video view to the linear layout
        layout.addView(videoPlayerView)


        // The order is: clear the container, drop the flag, stop the stream, then null the shared
        // view so the next getVideoDockedView builds a new one.
        closeButton.setOnClickListener {
            // remove the view from the player container and stop the video play back
            parent.removeAllViews()
            showVideoDockedPlayer = false
            videoPlayerView!!.stopPlayback()
            videoPlayerView = null

            // Writing 1 makes the next open of this item seek to 1 ms, the same as when nothing is
            // saved.
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt(buildKey(), 1)
                .apply()
        }

        // The handler acts on the current flag and then flips it, so pause maps to false and start
        // maps to true; starting first stops every other playback source.
        playPauseButton.setOnClickListener {
            // pause the video if it's playing
            if (isDockedVideoPlaying) {
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
                videoPlayerView!!.pause()
            } else {
                /* clean up the other playing audio,
                      and check if radio service is running and stop it if it is running
                     */
                stopOtherPlaybackServices(context)
                videoPlayerView!!.start()
                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
            }
            isDockedVideoPlaying = !isDockedVideoPlaying
        }

        titleView.text = dockedMediaItem.title

        // maximize the video and start on the full screen video activity
        dockedPlayerView.setOnClickListener {

            // Leaving for full screen stops the stream but keeps the videoPlayerView reference,
            // and it launches the player activity with "VOD" analytics extras.
            parent.removeAllViews()
            showVideoDockedPlayer = false
            videoPlayerView!!.stopPlayback()


            val restartVideoFromDockedPlayer = Intent(context, ImaVideoAutoPlayerActivity::class.java).apply {
                putExtra("Video player activity extra media item", dockedMediaItem)
                putExtra("Video player activity extra analytics major res", "VOD")
                putExtra("Video player activity extra analytics minor res", dockedMediaItem.id)
            }
            context.startActivity(restartVideoFromDockedPlayer)
            (context as YinzMenuActivity).overridePendingTransition(
                R.anim.bottom_up,
                R.anim.nothing
            )
        }
        return dockedPlayerView
    }

    // DOCKED BRIGHTCOVE CONTROLLER
    override fun getDockedBrightcovePlayer(context: Activity, parent: ViewGroup): View {

        val dockedPlayerView = LayoutInflater.from(context).inflate(
            R.layout.docked_video_player,
            parent,
            false
        )

        val layout = dockedPlayerView.findViewById<LinearLayout>(com.belravel.nba.mobileapp.R.id.video_player_container)
        val titleView = dockedPlayerView.findViewById<TextView>(com.belravel.nba.mobileapp.R.id.video_item_title)
        val closeButton = dockedPlayerView.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.close_button)
        val playPauseButton = dockedPlayerView.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.video_play_pause_button)


        // Any earlier Brightcove player is cleared, its children and the container are emptied,
        // and the reference is dropped, so the check below always builds a new player and reloads
        // the video.
        if (brightcovePlayer != null) {
            // if there is a current player, clear it so that a fresh one can be created
            Log.d("DOCKED_PLAYER", "brightcove player exists")
            brightcovePlayer!!.clear()
            brightcovePlayer!!.removeAllViews()
            layout.removeAllViews()
            brightcovePlayer = null

        }

        // This is always true after the block above, so the event listeners are registered on the
        // new player's emitter only.
        if(brightcovePlayer == null) {
            brightcovePlayer = BrightcoveExoPlayerVideoView(context).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            layout.addView(brightcovePlayer)

            (brightcovePlayer as BrightcoveExoPlayerVideoView).finishInitialization()
            val eventEmitter = brightcovePlayer!!.eventEmitter

            // The catalog is built from the item's account id and policy key; if video_id is null,
            // no video is requested and the player stays empty.
            val catalog = Catalog(eventEmitter, dockedMediaItem.accountId, dockedMediaItem.policyKey)

            dockedMediaItem.video_id?.let {
                // The lookup reports through the listener, so adding, hiding the controller and
                // auto-starting happen only when onVideo is called.
                catalog.findVideoByID(it, object : VideoListener() {
                    // BrightcoveVideoView is ready to be interacted with
                    override fun onVideo(video: Video) {
                        brightcovePlayer?.add(video)

                        brightcovePlayer?.mediaController?.hide()

                        brightcovePlayer?.start() // auto play when the docked player is initialized
                    }
                })
            }

            // The media controller is hidden at three points: here at creation, when the video
            // arrives, and on readyToPlay, so the dock never shows the SDK's own controls.
            brightcovePlayer?.mediaController?.hide()
            eventEmitter.on("error") { event ->
                Log.d("DOCKED_PLAYER", "on Brightcove Player ERROR: $event")
            }

            eventEmitter.on("readyToPlay") { event ->
                Log.d("DOCKED_PLAYER", "on Brightcove Player : $event")
                brightcovePlayer?.mediaController?.hide()

                // Unlike the VideoView path, this one seeks only when a position was saved; with
                // no key the video starts from its default position.
                if(PreferenceManager.getDefaultSharedPreferences(context).contains(buildKey())) {
                    brightcovePlayer!!.seekTo(
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .getInt(buildKey(), 0) // resume from the saved position
                    )
                }

                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
            }

            // The emitter's play and pause events keep isDockedBrightcovePlaying and the button
            // icon in step with the player, including changes not made through this dock's button.
            eventEmitter.on("play") { event ->
                Log.d("DOCKED_PLAYER", "on Brightcove Player : $event")

                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
                isDockedBrightcovePlaying = true

            }

            eventEmitter.on("pause") { event ->
                Log.d("DOCKED_PLAYER", "on Brightcove Player : $event")
                isDockedBrightcovePlaying = false

                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
            }

            // A completion stores 0 under the item's key, so the next readyToPlay finds the key
            // and seeks to the start.
            eventEmitter.on("completed") { event ->
                Log.d("DOCKED_PLAYER", "on Brightcove Player : $event")
                PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putInt(buildKey(), 0)
                    .apply()  // reset the saved position

                isDockedBrightcovePlaying = false
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
            }

        }


        // The save must run before the player is nulled and before the flag is set false, because
        // it reads the player's position and does nothing unless the flag is set.
        closeButton.setOnClickListener {
            // remove the view from the player container and stop the video play back
            saveBrightcoveMediaLastKnownPosition(context)
            showBrightcoveDockedPlayer = false
            brightcovePlayer = null
            parent.removeAllViews()


        }

        // The handler acts on the current flag and then flips it; the play and pause events above
        // also set the flag to match.
        playPauseButton.setOnClickListener {
            // pause the video if it's playing
            if (isDockedBrightcovePlaying) {
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
                brightcovePlayer!!.pause()
            } else {
                /* clean up the other playing audio,
                      and check if radio service is running and stop it if it is running
                     */
                stopOtherPlaybackServices(context)
                brightcovePlayer!!.start()
                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
            }
            isDockedBrightcovePlaying = !isDockedBrightcovePlaying
        }

        titleView.text = dockedMediaItem.title

        // maximize the video and start on the full screen video activity
        dockedPlayerView.setOnClickListener {
            // The position is saved and the player is stopped and cleared before full screen
            // opens; the reference is kept and is discarded on the next build.
            saveBrightcoveMediaLastKnownPosition(context)
            showBrightcoveDockedPlayer = false
            parent.removeAllViews()

            val restartVideoFromDockedPlayer = Intent(context, ImaVideoAutoPlayerActivity::class.java).apply {
                putExtra("Video player activity extra media item", dockedMediaItem)
                putExtra("Video player activity extra analytics major res", "VOD")
                putExtra("Video player activity extra analytics minor res", dockedMediaItem.id)
            }
            context.startActivity(restartVideoFromDockedPlayer)
            (context as YinzMenuActivity).overridePendingTransition(
                R.anim.bottom_up,
                R.anim.nothing
            )
        }
        return dockedPlayerView
    }

    /**
     * Only the docked audio view's observers of the item and play state on this activity are
     * removed.
     */
    override fun clearObservers(context: Context) {
        // Both observers are removed using the activity as the lifecycle owner, which also
        // smart-casts context for the second call.
        Log.d("check_audio", "clearObservers() called with: ")
        ycAudioManager.audioMediaItem.removeObservers(context as YinzMenuActivity)
        ycAudioManager.playPauseState.removeObservers(context)
    }

    /**
     * These overloads expose the three show… flags through the DockedPlayerManager interface: the
     * Boolean setters assign the flags and the no-argument forms read them.
     */
    override fun showVideoDockedPlayer(flag: Boolean) {
        showVideoDockedPlayer = flag
    }

    override fun showVideoDockedPlayer(): Boolean {
        return showVideoDockedPlayer
    }

    override fun showBrightcoveDockedPlayer(flag: Boolean) {
        showBrightcoveDockedPlayer = flag
    }

    override fun showBrightcoveDockedPlayer(): Boolean {
        return showBrightcoveDockedPlayer
    }

    override fun showAudioDockedPlayer(flag: Boolean) {
        showAudioDockedPlayer = flag
    }

    override fun showAudioDockedPlayer(): Boolean {
        return showAudioDockedPlayer
    }
    /**
     * A position is saved only while the video dock is shown, a view exists and its position is
     * above 0; for example, 0 ms at the start leaves any saved value untouched.
     */
    override fun saveVideoLastKnownPosition(context: Context) {
        if (showVideoDockedPlayer) {

            if(videoPlayerView != null) {
                // save the video's last know play state
                if (videoPlayerView!!.currentPosition > 0) { // save only the last know start time is greater than 0, else you may set the last start pointer to one unless its already set
                    PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putInt(buildKey(), videoPlayerView!!.currentPosition)
                        .apply()
                }
            }


        }
    }

    /**
     * Besides saving the position, this also stops and clears the Brightcove player whenever its
     * dock flag is set, so callers use it to end docked playback as well.
     */
    override fun saveBrightcoveMediaLastKnownPosition(context: Context) {

        if (showBrightcoveDockedPlayer ) {

            if(brightcovePlayer != null) {
                // save the video's last know play state
                if (brightcovePlayer!!.currentPosition > 0) { // save only the last know start time is greater than 0, else you may set the last start pointer to one unless its already set
                    PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putInt(buildKey(), brightcovePlayer!!.currentPosition)
                        .apply()
                }
            }

            // These calls stop playback and clear the player's content, but the brightcovePlayer
            // reference stays set.
            brightcovePlayer!!.stopPlayback()
            brightcovePlayer!!.clear()

        }

    }

    // Build a key to use take save and restore state on the video view
    private fun buildKey(): String {
        // The key is the title joined directly to the id; for example, title "Highlights" with id
        // "42" gives "Highlights42".
        return "${dockedMediaItem.title}${dockedMediaItem.id}"
    }

    /**
     * Scans every running service the ActivityManager returns, with the limit at Int.MAX_VALUE,
     * and matches on the RadioService class name; a null manager counts as not running.
     */
    private fun radioServiceIsRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (manager != null) {
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (RadioService::class.java.name == service.service.className) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each inline player and app audio is stopped only if it reports playing, and the radio
     * service is stopped if it is listed as running; the docked players call this before they
     * start.
     */
    private fun stopOtherPlaybackServices(context: Context) {
        if (ImaInlineVideoPlayer.isPlaying()) {
            ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        }
        if (BrightcoveInlineVideoPlayer.isPlaying()) {
            BrightcoveInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        }
        if (InlineAudioPlayer.isPlaying()) {
            InlineAudioPlayer.stopAudioPlayBack()
        }
        if (YCAudioPlayer.isAudioPlaying()) {
            YCAudioPlayer.stopAudioPlayBackAndReleaseResources(false)
        }

        // get the radio and stop it if its playing
        if (radioServiceIsRunning(context)) {
            context.stopService(Intent(context, RadioService::class.java))
        }
    }

    /**
     * Pauses each dock whose show flag is set, without saving positions or changing the playing
     * flags, so a later getVideoDockedView sees isDockedVideoPlaying still true and resumes the
     * video.
     */
    fun suspendDockedPlayer() {
        if (showVideoDockedPlayer) {
            if(videoPlayerView != null) videoPlayerView!!.pause()
        }
        if (showBrightcoveDockedPlayer) {
            if(brightcovePlayer != null) brightcovePlayer!!.pause()
        }
        if (showAudioDockedPlayer) {
            if(ycAudioManager.isAudioPlaying()) ycAudioManager.playPauseDefaultAction()
        }
    }

    /**
     * Runs the manager's default play/pause action only while audio is playing, whichever dock is
     * shown.
     */
    fun suspendAudioPlayer() {
        if (ycAudioManager.isAudioPlaying()) {
            ycAudioManager.playPauseDefaultAction()
        }
    }
}
