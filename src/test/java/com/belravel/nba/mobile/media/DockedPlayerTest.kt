/*
 * Drives the docked mini player on a card list screen under Robolectric. Each test sets
 * DockedMediaPlayer's item, source list path and one show flag, builds CardListActivity, and then
 * uses the play/pause, close and tap controls inside the docked container. Saved playback
 * positions are kept in the default shared preferences under key(item), so tests write a position
 * before docking and read it back after a pause, tap or close. Playback events come from
 * Robolectric shadows: prepared() fires the VideoView's onPrepared listener, and idle() drains the
 * main looper after each step so posted work lands before the asserts.
 */
package com.belravel.nba.mobile.media

import android.app.ActivityManager
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import com.belravel.Feeds
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.radio.RadioService
import com.belravel.nba.mobile.home.CardListActivity
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.home.recycler.mediaviewholders.InlinePlayerActions
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioPlayer
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.video.BrightcoveInlineVideoPlayer
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity.Companion.EXTRA_AUDIO_RESTORATION
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.nycfc.android.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DockedPlayerTest {
    /**
     * Built again by dock() in each test; box and click read through it, so dock must run first.
     */
    private lateinit var c: ActivityController<CardListActivity>
    /**
     * A getter, so each read looks the container up again in the current activity, including after
     * a pause and resume.
     */
    private val box get() = c.get().findViewById<ViewGroup>(R.id.docked_player_container)
    /**
     * Content descriptions of the play/pause buttons: a playing player shows pause, a paused one
     * shows play.
     */
    private val play = app.getString(R.string.acc_audio_activity_play)
    private val pause = app.getString(R.string.acc_audio_actiivty_pause)

    /**
     * The players and DockedMediaPlayer are reached through their class names, so their views and
     * flags outlast a test unless resetMedia clears them here.
     */
    @After
    fun reset() = resetMedia()

    /** A card list screen with [item] docked under the flag [show] sets. */
    private fun dock(item: MediaItem, show: () -> Unit) {
        // Naming the Feeds object forces its initialization. The item, list path and flag are set
        // before buildActivity so the new screen finds them while setup() takes it through create
        // and resume; idle() then runs what it posted.
        Feeds
        DockedMediaPlayer.dockedMediaItem = item
        DockedMediaPlayer.sourceListPath = "list.xml"
        show()
        c = Robolectric.buildActivity(CardListActivity::class.java).setup()
        idle()
    }

    /**
     * Idles after the click so handlers the button posts have run before the caller asserts.
     */
    private fun click(id: Int) = box.findViewById<View>(id).performClick().also { idle() }
    private fun label(id: Int) = box.findViewById<View>(id).contentDescription
    /**
     * Throws if no docked VideoView was made; the prepared listener gets a null MediaPlayer and is
     * expected to start playback.
     */
    private fun prepared() = DockedMediaPlayer.videoPlayerView!!.also { shadowOf(it).onPreparedListener.onPrepared(null) }

    @Test
    fun dockedVideoPlaysFromTheSavedPositionTogglesAndTapOpensFullScreen() {
        // media("v1") has title "Tv1", so key(item) is "Tv1v1" and the docked video must resume at
        // the 5000 stored under it.
        val item = media("v1")
        prefs.edit().putInt(key(item), 5000).apply()
        dock(item) { DockedMediaPlayer.showVideoDockedPlayer = true }
        assertEquals(item.title, box.findViewById<TextView>(R.id.video_item_title).text.toString())
        val view = prepared()
        assertEquals(item.url, shadowOf(view).videoPath)
        assertTrue(view.isPlaying)
        assertEquals(5000, view.currentPosition)
        // While playing, the button offers pause; each click flips both playback and the label.
        assertEquals(pause, label(R.id.video_play_pause_button))
        click(R.id.video_play_pause_button)
        assertFalse(view.isPlaying)
        assertEquals(play, label(R.id.video_play_pause_button))
        click(R.id.video_play_pause_button)
        assertTrue(view.isPlaying)
        // Tapping the docked card opens the full-screen player with analytics major VOD; the
        // docked video stops and leaves the container.
        box.getChildAt(0).performClick()
        assertOpened(item, "VOD")
        assertFalse(view.isPlaying || DockedMediaPlayer.showVideoDockedPlayer)
        assertEquals(0, box.childCount)
    }

    @Test
    fun dockedBrightcoveStartsAtTheSavedPositionFollowsItsEventsAndSavesOnTapAndClose() {
        // videoId 42 makes this a Brightcove item, with 6000 as its saved start.
        val item = media("b1", videoId = "42")
        prefs.edit().putInt(key(item), 6000).apply()
        dock(item) { DockedMediaPlayer.showBrightcoveDockedPlayer = true }
        val view = DockedMediaPlayer.brightcovePlayer!!
        // The Brightcove view is the first child of the docked video container, and
        // isDockedBrightcovePlaying must track its play state.
        assertSame(view, box.findViewById<ViewGroup>(R.id.video_player_container).getChildAt(0))
        assertTrue(view.isPlaying && DockedMediaPlayer.isDockedBrightcovePlaying)
        assertEquals(6000, view.currentPosition)
        click(R.id.video_play_pause_button)
        assertFalse(view.isPlaying || DockedMediaPlayer.isDockedBrightcovePlaying)
        assertEquals(play, label(R.id.video_play_pause_button))
        click(R.id.video_play_pause_button)
        assertTrue(view.isPlaying && DockedMediaPlayer.isDockedBrightcovePlaying)
        // Seeking to 6500 before the tap lets the rebuilt player show that the tap saved that
        // position.
        view.seekTo(6500)
        box.getChildAt(0).performClick()
        assertOpened(item, "VOD")
        assertEquals(0, box.childCount)
        // Pausing, then resuming with the flag set again, builds a new docked Brightcove player,
        // which must start at the 6500 saved by the tap.
        c.pause()
        DockedMediaPlayer.showBrightcoveDockedPlayer = true
        c.resume()
        idle()
        assertEquals(6500, DockedMediaPlayer.brightcovePlayer!!.currentPosition)
        DockedMediaPlayer.brightcovePlayer!!.seekTo(7000)
        // Close stores the current 7000 and empties the container.
        click(R.id.close_button)
        assertEquals(7000, prefs.getInt(key(item), 0))
        assertEquals(0, box.childCount)
    }

    @Test
    fun dockedAudioOfAnItemWithNoThumbnailFollowsTheAudioPlayerAndTapReopensItWithRestoration() {
        // An empty thumbUrl covers an item with no thumbnail. The audio player is started before
        // docking, and the docked controls must follow its playing state.
        val item = media("a1", "audio", thumbUrl = "")
        YCAudioPlayer.play(app, item)
        idle()
        dock(item) { DockedMediaPlayer.showAudioDockedPlayer = true }
        assertEquals(item.title, box.findViewById<TextView>(R.id.audio_item_title).text.toString())
        assertEquals(pause, label(R.id.audio_play_pause_button))
        click(R.id.audio_play_pause_button)
        assertFalse(YCAudioPlayer.isAudioPlaying())
        assertEquals(play, label(R.id.audio_play_pause_button))
        click(R.id.audio_play_pause_button)
        assertTrue(YCAudioPlayer.isAudioPlaying())
        // Unlike video, the docked audio stays in the container after the tap, so close_button can
        // still be found. The opened intent uses analytics major POD and asks for audio
        // restoration.
        box.getChildAt(0).performClick()
        assertTrue(assertOpened(item, "POD").getBooleanExtra(EXTRA_AUDIO_RESTORATION, false))
        click(R.id.close_button)
        // Closing releases the audio player, which leaves its audioMediaPlayer value null.
        assertNull(YCAudioPlayer.audioMediaPlayer.value)
        assertEquals(0, box.childCount)
    }

    @Test
    fun startingDockedPlaybackStopsInlinePlayersTheAudioPlayerAndTheRadio() {
        // Four empty callbacks, so the inline players run with nothing to notify.
        val none = InlinePlayerActions({}, {}, {}, {})
        // One frame hosts all three inline players; the IMA VideoView is its first child when
        // onPrepared fires, before the other players add their views.
        val frame = FrameLayout(app)
        ImaInlineVideoPlayer.play(frame, media("v2"), none)
        shadowOf(frame.getChildAt(0) as VideoView).onPreparedListener.onPrepared(null)
        BrightcoveInlineVideoPlayer.play(frame, media("b2", videoId = "2"), none)
        InlineAudioPlayer.play(frame, media("a2", "audio"), none)
        YCAudioPlayer.play(app, media("a3", "audio"))
        idle()
        // Listing RadioService as running lets its stop be read back from the application shadow's
        // stopped-service queue.
        val radio = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, RadioService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(radio))
        val players = listOf(ImaInlineVideoPlayer, BrightcoveInlineVideoPlayer, InlineAudioPlayer)
        assertTrue(players.all { it.isPlaying() } && YCAudioPlayer.isAudioPlaying())
        dock(media("v1")) { DockedMediaPlayer.showVideoDockedPlayer = true }
        // This click starts docked playback, which must stop every inline player, the audio player
        // and the radio service.
        click(R.id.video_play_pause_button)
        assertFalse(players.any { it.isPlaying() } || YCAudioPlayer.isAudioPlaying())
        assertEquals(radio.service, shadowOf(app).nextStoppedService.component)
    }

    @Test
    fun suspendPausesWhicheverDockedPlayerIsShown() {
        YCAudioPlayer.play(app, media("a1", "audio"))
        idle()
        // The views and flags are set by hand, with no screen: the video and audio flags are on
        // and the Brightcove flag is off.
        val video = VideoView(app).apply { start() }
        val brightcove = BrightcoveExoPlayerVideoView(app).apply { start() }
        DockedMediaPlayer.apply {
            videoPlayerView = video
            brightcovePlayer = brightcove
            showVideoDockedPlayer = true
            showAudioDockedPlayer = true
            suspendDockedPlayer()
        }
        assertFalse(video.isPlaying || YCAudioPlayer.isAudioPlaying())
        // The Brightcove view, whose flag is off, keeps playing; it pauses only once its flag is
        // turned on and suspend runs again.
        assertTrue(brightcove.isPlaying)
        DockedMediaPlayer.showBrightcoveDockedPlayer = true
        DockedMediaPlayer.suspendDockedPlayer()
        assertFalse(brightcove.isPlaying || YCAudioPlayer.isAudioPlaying())
    }

    @Test
    fun positionIsSavedOnlyAboveZeroIsOneAfterCloseAndZeroAfterCompletion() {
        val item = media("v1")
        dock(item) { DockedMediaPlayer.showVideoDockedPlayer = true }
        val view = prepared()
        // At position 0 a pause writes nothing, so the key stays absent; at 2500 the pause stores
        // 2500.
        view.seekTo(0)
        c.pause()
        assertFalse(prefs.contains(key(item)))
        c.resume()
        view.seekTo(2500)
        c.pause()
        assertEquals(2500, prefs.getInt(key(item), -1))
        c.resume()
        // Completion sets the saved position to 0, and close then stores 1. After that the docked
        // view is removed and videoPlayerView is null.
        shadowOf(view).onCompletionListener.onCompletion(null)
        assertEquals(0, prefs.getInt(key(item), -1))
        click(R.id.close_button)
        assertEquals(1, prefs.getInt(key(item), -1))
        assertEquals(0, box.childCount)
        assertNull(DockedMediaPlayer.videoPlayerView)
    }
}
