/*
 * Plays media cards inline in a CardListActivity built from a three-card feed registered as
 * cards.xml, with video, Brightcove and audio in that order. play(position) taps a card's play
 * button and returns its row, whose media_player_container receives the player view. The tests
 * cover spinner and full-screen toggle visibility around preparation, suspending a docked player,
 * the Brightcove start read from saved positions, one card pausing another, and inline audio
 * stopping when the screen pauses.
 */
package com.belravel.nba.mobile.media

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.belravel.Feeds
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.home.CardListActivity
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.video.BrightcoveInlineVideoPlayer
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity.Companion.EXTRA_MEDIA_ITEM
import com.belravel.waitUntil
import com.brightcove.player.view.BrightcoveVideoView
import com.nycfc.android.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InlineMediaCardTest {
    private val video = media("v1")
    private val bc = media("b1", videoId = "42")
    private lateinit var c: ActivityController<CardListActivity>
    private lateinit var list: RecyclerView

    @Before
    fun open() {
        Feeds.put("cards.xml", feed(listOf(video, bc, media("a1", "audio"))))
        // The path parameter of the yc link names the registered feed.
        val intent = CardListActivity.buildIntent(app, YCUrl("yc://cards?path=cards.xml"))
        c = Robolectric.buildActivity(CardListActivity::class.java, intent).setup()
        list = c.get().findViewById(R.id.card_list_recycler_view)
        waitUntil { list.childCount == 3 }
    }

    @After
    fun reset() = resetMedia()

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out; the tall screen
     * keeps all three rows laid out.
     */
    private fun play(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.also {
        it.findViewById<View>(R.id.media_play_button).performClick()
        idle()
    }

    /**
     * First child of the card's player container, or null once the player is released.
     */
    private fun View.player() = findViewById<ViewGroup>(R.id.media_player_container).getChildAt(0)
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun videoCardPlaysInlineAndSuspendsTheDockedPlayer() {
        // A started VideoView set as the docked video; playing a card must move it to the PAUSE
        // state.
        val docked = VideoView(app).apply { start() }
        DockedMediaPlayer.videoPlayerView = docked
        DockedMediaPlayer.showVideoDockedPlayer = true
        val card = play(0)
        val view = card.player() as VideoView
        assertEquals(ShadowVideoView.PAUSE, shadowOf(docked).currentVideoState)
        assertEquals(video.url, shadowOf(view).videoPath)
        // Until onPrepared fires, the spinner shows and the toggle is hidden; afterwards it is the
        // reverse.
        assertTrue(card.shown(R.id.media_spinner) && !card.shown(R.id.media_full_screen_toggle))
        shadowOf(view).onPreparedListener.onPrepared(null)
        assertTrue(!card.shown(R.id.media_spinner) && card.shown(R.id.media_full_screen_toggle))
        assertTrue(ImaInlineVideoPlayer.isPlaying())
        // Stopping with false takes the view out of the card and hides the toggle.
        ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        assertFalse(ImaInlineVideoPlayer.isPlaying() || card.shown(R.id.media_full_screen_toggle))
        assertNull(card.player())
    }

    @Test
    fun fullScreenToggleOpensThePlayerWithTheItemOfThisList() {
        play(0).findViewById<View>(R.id.media_full_screen_toggle).performClick()
        // The item passed to full screen carries cards.xml as its source list.
        assertEquals("cards.xml", (assertOpened(video, "VOD").getSerializableExtra(EXTRA_MEDIA_ITEM) as MediaItem).sourceListPath)
    }

    @Test
    fun brightcoveCardPlaysFromTheCatalogAndAnotherCardPausesIt() {
        // 3000 is saved under "Tb1b1"; the Brightcove card must start there with no spinner
        // showing.
        prefs.edit().putInt(key(bc), 3000).apply()
        val card = play(1)
        val view = card.player() as BrightcoveVideoView
        assertTrue(view.isPlaying && BrightcoveInlineVideoPlayer.isPlaying())
        assertEquals(3000, view.currentPosition)
        assertTrue(!card.shown(R.id.media_spinner) && card.shown(R.id.media_full_screen_toggle))
        // Playing another card pauses the Brightcove view but leaves it in its card.
        play(0)
        assertFalse(view.isPlaying)
        assertSame(view, card.player())
    }

    @Test
    fun audioCardPlaysInlineUntilTheScreenPauses() {
        val card = play(2)
        assertTrue(InlineAudioPlayer.isPlaying() && !card.shown(R.id.media_spinner))
        // Pausing the activity stops inline audio.
        c.pause()
        assertFalse(InlineAudioPlayer.isPlaying())
    }
}
