/*
 * Exercises the full-screen media screen, ImaVideoAutoPlayerActivity, opened for one item at a
 * time through its own buildIntent. Plain video plays in a VideoView in the screen container,
 * Brightcove items play in a BrightcoveVideoView driven by emitted player events, and audio plays
 * through YCAudioPlayer with its own title and button. The tests check start positions read from
 * saved preferences, saving on pause, moving through the item's source list on completion, and
 * that leaving the screen while playing hands the item to DockedMediaPlayer.
 */
package com.belravel.nba.mobile.media

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.belravel.Feeds
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioPlayer
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.video.BrightcovePlayerFragment
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity
import com.belravel.waitUntil
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BrightcoveVideoView
import com.nycfc.android.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenPlayerTest {
    @After
    fun reset() = resetMedia()

    /**
     * Analytics major is VOD and minor is the item id for every screen opened here. restore sets
     * the audio restoration extra, which is false by default.
     */
    private fun open(item: MediaItem, restore: Boolean = false) = Robolectric.buildActivity(
        ImaVideoAutoPlayerActivity::class.java,
        ImaVideoAutoPlayerActivity.buildIntent(app, item, "VOD", item.id)
            .putExtra(ImaVideoAutoPlayerActivity.EXTRA_AUDIO_RESTORATION, restore)
    ).setup().also { idle() }

    /**
     * Null when the container's first child is not a VideoView; callers use ?. so onPrepared fires
     * only where one exists.
     */
    private fun ImaVideoAutoPlayerActivity.video() =
        findViewById<ViewGroup>(R.id.media_player_screen_container).getChildAt(0) as? VideoView

    private fun ImaVideoAutoPlayerActivity.brightcove() = findViewById<BrightcoveVideoView>(R.id.brightcove_video_view)

    @Test
    fun videoPlaysInAVideoViewFromItsSavedPositionAndPausesPlayingAudio() {
        YCAudioPlayer.play(app, media("a1", "audio"))
        idle()
        assertTrue(YCAudioPlayer.isAudioPlaying())
        val item = media("v1")
        prefs.edit().putInt(key(item), 2000).apply()
        val view = open(item).get().video()!!
        // Audio is paused as soon as the screen opens, before the video is prepared.
        assertFalse(YCAudioPlayer.isAudioPlaying())
        shadowOf(view).onPreparedListener.onPrepared(null)
        assertEquals(item.url, shadowOf(view).videoPath)
        assertTrue(view.isPlaying)
        assertEquals(2000, view.currentPosition)
    }

    @Test
    fun brightcovePlaysFromTheSavedPositionSavesItOnPauseFullScreenHidesTheTitleBarAndNeedsNoAnalyticsString() {
        val item = media("b1", videoId = "42")
        prefs.edit().putInt(key(item), 4000).apply()
        val c = open(item)
        val view = c.get().brightcove()
        assertTrue(view.isPlaying)
        assertEquals(4000, view.currentPosition)
        // Entering full screen hides the action bar; exiting shows it again once the looper idles.
        view.eventEmitter.emit(EventType.DID_ENTER_FULL_SCREEN)
        assertFalse(c.get().supportActionBar!!.isShowing)
        view.eventEmitter.emit(EventType.DID_EXIT_FULL_SCREEN)
        idle()
        assertTrue(c.get().supportActionBar!!.isShowing)
        // Pausing saves the 7000 position and stops playback.
        view.seekTo(7000)
        c.pause()
        assertEquals(7000, prefs.getInt(key(item), 0))
        assertFalse(view.isPlaying)
        // A new fragment made with a null first argument must still play the item.
        c.resume().get().supportFragmentManager.beginTransaction()
            .replace(R.id.media_player_screen_container, BrightcovePlayerFragment.newInstance(null, item)).commitNow()
        idle()
        assertTrue(c.get().brightcove().isPlaying)
    }

    @Test
    fun completionPlaysTheNextItemOfTheSourceListAndClosesAfterTheLastOrWithoutAList() {
        // videoId equals the id, and the saved positions are 100, 200 and 300 (100 + 100 * i), so
        // the start position shows which item is playing.
        val items = listOf("b1", "b2", "b3").map { media(it, videoId = it) }
        Feeds.put("playlist.xml", feed(items))
        items.forEachIndexed { i, it -> prefs.edit().putInt(key(it), 100 + 100 * i).apply() }
        val a = open(items[0].apply { sourceListPath = "playlist.xml" }).get()
        val view = a.brightcove()
        // Each COMPLETED moves to the next item of playlist.xml; waitUntil polls until the same
        // view plays it from its saved start.
        for (position in listOf(200, 300)) {
            view.eventEmitter.emit(EventType.COMPLETED)
            waitUntil { view.isPlaying && view.currentPosition == position }
        }
        // Both completed items have their saved positions reset to 0.
        assertEquals(listOf(0, 0), items.take(2).map { prefs.getInt(key(it), -1) })
        // After 300 ms of wall time the screen is still open while the last item plays; only that
        // item's completion finishes it.
        Thread.sleep(300)
        idle()
        assertFalse(a.isFinishing)
        view.eventEmitter.emit(EventType.COMPLETED)
        waitUntil { a.isFinishing }
        // An item with no source list finishes on its first completion, with no wait.
        val alone = open(media("b4", videoId = "b4")).get()
        alone.brightcove().eventEmitter.emit(EventType.COMPLETED)
        assertTrue(alone.isFinishing)
    }

    @Test
    fun audioPlaysWithItsTitleAndAPlayPauseButtonAndRestorationLeavesItPlaying() {
        val item = media("a1", "audio")
        val a = open(item).get()
        val button = a.findViewById<ImageView>(R.id.media_player_audio_play_pause_button)
        val player = YCAudioPlayer.audioMediaPlayer.value
        assertTrue(YCAudioPlayer.isAudioPlaying())
        assertEquals(item.title, a.findViewById<TextView>(R.id.media_player_audio_title).text.toString())
        // The label starts as pause while audio plays and turns to play after the first click; the
        // second click resumes.
        assertEquals(a.getString(R.string.acc_audio_actiivty_pause), button.contentDescription)
        button.performClick()
        assertFalse(YCAudioPlayer.isAudioPlaying())
        assertEquals(a.getString(R.string.acc_audio_activity_play), button.contentDescription)
        button.performClick()
        // Reopening with restoration keeps the same player instance playing.
        open(item, restore = true)
        assertSame(player, YCAudioPlayer.audioMediaPlayer.value)
        assertTrue(YCAudioPlayer.isAudioPlaying())
    }

    @Test
    fun leavingWhilePlayingDocksTheItemUnderTheFlagOfItsKind() {
        // Each item is paired with the flag that must turn on when its screen is left during
        // playback.
        val kinds = listOf(
            media("v1") to { DockedMediaPlayer.showVideoDockedPlayer },
            media("b1", videoId = "42") to { DockedMediaPlayer.showBrightcoveDockedPlayer },
            media("a1", "audio") to { DockedMediaPlayer.showAudioDockedPlayer },
        )
        for ((item, shown) in kinds) {
            item.sourceListPath = "list.xml"
            val c = open(item)
            // Only plain video needs onPrepared to start; Brightcove and audio are already
            // playing.
            c.get().video()?.let { shadowOf(it).onPreparedListener.onPrepared(null) }
            // Finishing, then pausing, is how the screen is left; resetMedia clears the flag
            // before the next kind.
            c.get().finish()
            c.pause()
            assertTrue(shown())
            assertEquals(item.id, DockedMediaPlayer.dockedMediaItem.id)
            assertEquals("list.xml", DockedMediaPlayer.sourceListPath)
            resetMedia()
        }
        // v2 is never prepared, so it is not playing when left and must not dock.
        open(media("v2")).apply { get().finish() }.pause()
        assertFalse(DockedMediaPlayer.showVideoDockedPlayer)
    }
}
