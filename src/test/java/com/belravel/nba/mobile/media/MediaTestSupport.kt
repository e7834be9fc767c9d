/*
 * Helpers shared by the media tests: the application and its default shared preferences, a
 * main-looper drain, MediaItem and feed builders, a check of the full-screen launch intent, and
 * resetMedia, which stops the players and clears DockedMediaPlayer after each test. key() gives
 * the preference name under which saved playback positions are stored, and feed() writes items as
 * A1 cards so a registered feed lists them.
 */
package com.belravel.nba.mobile.media

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioPlayer
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.video.BrightcoveInlineVideoPlayer
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

val app get() = RuntimeEnvironment.getApplication()!!
/**
 * Saved playback positions are read and written here under key(item).
 */
val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)!!

/**
 * Runs every task queued on the paused main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A feed's video item, Brightcove with a [videoId]; an audio item's source is known to the MediaPlayer shadow. */
fun media(id: String, type: String = "video", videoId: String? = null, thumbUrl: String = "http://localhost:8765/media/$id.png") =
    MediaItem.fromNode(Node("media", mapOf(
        "id" to id, "title" to "T$id", "url" to "http://localhost:8765/media/$id", "thumbUrl" to thumbUrl, "type" to type,
        "videoId" to videoId.orEmpty(), "accountId" to "acc", "policyKey" to "key",
    ), "", emptyList())).also {
        // MediaInfo gives a 60000 ms duration and no preparation delay, so the shadow MediaPlayer
        // prepares the audio at once.
        if (it.isAudio) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.url), ShadowMediaPlayer.MediaInfo(60000, 0))
    }

/**
 * Title plus id: media("v1") has title "Tv1", so its key is "Tv1v1".
 */
fun key(item: MediaItem) = item.title + item.id

/**
 * Joins one A1 card per item inside a cardlist element; a null video_id becomes an empty videoId
 * attribute.
 */
fun feed(items: List<MediaItem>) = items.joinToString("", "<cardlist>", "</cardlist>") {
    """<card type="A1"><data><media id="${it.id}" title="${it.title}" url="${it.url}" thumbUrl="${it.thumbUrl}"
      type="${it.type}" videoId="${it.video_id ?: ""}"/></data></card>"""
}

/** The next started activity is the full-screen player of [item]; returns its intent. */
fun assertOpened(item: MediaItem, major: String): Intent = shadowOf(app).nextStartedActivity.also {
    // Takes the next started intent off the shadow's queue, so each call checks one launch; the
    // analytics minor must be the item id.
    assertEquals(ImaVideoAutoPlayerActivity::class.java.name, it.component!!.className)
    assertEquals(item.id, (it.getSerializableExtra(ImaVideoAutoPlayerActivity.EXTRA_MEDIA_ITEM) as MediaItem).id)
    assertEquals(major, it.getStringExtra(ImaVideoAutoPlayerActivity.EXTRA_ANALYTICS_MAJOR))
    assertEquals(item.id, it.getStringExtra(ImaVideoAutoPlayerActivity.EXTRA_ANALYTICS_MINOR))
}

fun resetMedia() {
    ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
    BrightcoveInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
    InlineAudioPlayer.stopAudioPlayBack()
    YCAudioPlayer.stopAudioPlayBackAndReleaseResources(true)
    // Views are dropped and every show and playing flag is cleared, so the next test starts with
    // nothing docked.
    DockedMediaPlayer.apply {
        videoPlayerView = null
        brightcovePlayer = null
        showVideoDockedPlayer = false
        showBrightcoveDockedPlayer = false
        showAudioDockedPlayer = false
        isDockedVideoPlaying = false
        isDockedBrightcovePlaying = false
    }
}
