/*
 * Plays one media item in a Brightcove video view and remembers how far the user got, so that
 * showing the same item again resumes there. onCreate reads the item from the fragment arguments.
 * onResume looks the video up through a Catalog built from the item's account and policy key, and
 * its callback adds, starts and seeks the video. Full-screen and completion events go to the
 * hosting activity through a weak reference. onPause and playMedia both call cleanup, which saves
 * or resets the position in the default shared preferences, stops and clears the view, and
 * detaches the handlers and catalog listeners, so each configureVideoView is paired with one
 * cleanup.
 */
package com.belravel.nba.mobile.video

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.nycfc.android.R
import com.belravel.common.android.fragment.YinzSupportFragment
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.util.DLog

import java.lang.ref.WeakReference

class BrightcovePlayerFragment : YinzSupportFragment(), VideoPlayerClientInterface {
    private var analyticsMajor: String = "VOD"
    private var analyticsMinor: String = ""
    private lateinit var mediaItem: MediaItem
    private val TAG = "BrightcoveFragment"
    /**
     * Weak, so this fragment does not keep the activity alive; it is set only in
     * onActivityCreated.
     */
    private var host: WeakReference<VideoPlayerHostInterface>? = null
    private lateinit var catalog: Catalog
    // The tokens of the host's handlers on the video view's emitter, by event type
    private val hostHandlers = mutableMapOf<String, Int>()
    /**
     * Set by the COMPLETED handler and read once by cleanup, which clears it again, so it only
     * covers the item that is playing now.
     */
    private var playbackComplete = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the activity does not implement the interface, host stays null.
        if (activity is VideoPlayerHostInterface) {
            host = WeakReference(activity as VideoPlayerHostInterface)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments come from newInstance; a fragment built any other way fails on the item's
        // cast. A null analytics string keeps its default.
        analyticsMajor = arguments?.get(KEY_ANALYTICS_MAJOR) as String? ?: analyticsMajor
        analyticsMinor = arguments?.get(KEY_ANALYTICS_MINOR) as String? ?: analyticsMinor
        mediaItem = arguments?.get(KEY_MEDIA_ITEM) as MediaItem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bright_cove_player, container, false
        )
    }

    override fun onPause() {
        super.onPause()
        cleanup()
    }

    override fun onResume() {
        super.onResume()
        // configureVideoView uses view!!, so it must run after onCreateView, and onResume does.
        configureVideoView()
    }

    fun configureVideoView() {
        Log.d(TAG, "configureVideoView() called")
        val brightcoveVideoView =
            view!!.findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view)
        val eventEmitter = brightcoveVideoView.eventEmitter

        // A new Catalog is made on each configure. Cleanup calls removeListeners on it, so
        // configureVideoView must run before cleanup or playMedia, or the lateinit read throws.
        catalog = Catalog(eventEmitter, mediaItem.accountId, mediaItem.policyKey)

        catalog.findVideoByID(mediaItem.video_id, object : VideoListener() {
            override fun onVideo(video: Video) {
                // The lookup is asynchronous, so the view is looked up again when the video
                // arrives; the !! assumes the fragment still has its view at that point.
                val videoView = this@BrightcovePlayerFragment.view!!
                    .findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view)
                videoView.add(video)
                videoView.start()
                // Resume from the saved playback position, if any
                if (activity != null) {
                    // Without a saved key no seek happens. After a completed play the stored value
                    // is 0, so a later play starts from the beginning.
                    if (PreferenceManager.getDefaultSharedPreferences(activity)
                            .contains(buildKey())
                    ) {
                        videoView.seekTo(
                            PreferenceManager.getDefaultSharedPreferences(activity)
                                .getInt(buildKey(), 0)
                        )
                    }
                }
            }
        })

        // These handlers need the activity to implement VideoPlayerHostInterface; without that,
        // host stays null and the first event throws. Cleanup removes them again.
        hostHandlers[EventType.DID_ENTER_FULL_SCREEN] = brightcoveVideoView.eventEmitter.on(EventType.DID_ENTER_FULL_SCREEN) { event ->
            host!!.get()!!.fullScreenAction(true)
        }

        hostHandlers[EventType.DID_EXIT_FULL_SCREEN] = brightcoveVideoView.eventEmitter.on(EventType.DID_EXIT_FULL_SCREEN) { event ->
            host!!.get()!!.fullScreenAction(false)
        }

        // The flag is set before the host is called because the host may call playMedia here, and
        // that cleanup must see it to reset the stored position to 0.
        hostHandlers[EventType.COMPLETED] = brightcoveVideoView.eventEmitter.on(EventType.COMPLETED) { event ->
            playbackComplete = true
            host!!.get()!!.onNextVideoRequested()
        }
    }

    override fun isAdPlaying(): Boolean {
        // This fragment sets up no ads.
        return false
    }

    override fun cleanup() {
        // Leaving playback keeps the saved position; after the video played to its end it is
        // reset to 0.
        stopVideoPlayBackAndReleaseResources(playbackComplete)
        playbackComplete = false
    }

    override fun playMedia(item: MediaItem) {
        // Cleanup runs before mediaItem changes, so the old item's position is stored under the
        // old item's key; in the other order it would land under the new item's key.
        cleanup()
        this.mediaItem = item
        configureVideoView()
    }

    // Preference key under which the playback position of the current item is stored
    private fun buildKey(): String {
        // The title and id are joined with no separator; a title "Goal" and an id "7" give
        // "Goal7".
        return mediaItem.title + mediaItem.id
    }

    fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete : Boolean) {
        DLog.v(TAG, "On destroy called for brightcove player fragment +" + mediaItem.id)
        // Without an activity nothing is saved, but the stop, clear and detach below still run.
        if(view!!.findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view) != null && activity!= null) {
            if(isVideoPlaybackComplete)
                PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit().putInt(buildKey(), 0).apply()
            else if(view!!.findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view).currentPosition > 0) {
                PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit().putInt(buildKey(), view!!.findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view).currentPosition).apply()
            }
        }
        view!!.findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view).stopPlayback()
        view!!.findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view).clear()
        // Each token is removed under its own event type, so only this fragment's handlers go; the
        // map is then cleared, so the next configure starts empty.
        hostHandlers.forEach { (type, token) ->
            view!!.findViewById<BrightcoveExoPlayerVideoView>(com.belravel.nba.mobileapp.R.id.brightcove_video_view).eventEmitter.off(type, token)
        }
        hostHandlers.clear()
        catalog.removeListeners()

    }

    companion object{
        private const val KEY_ANALYTICS_MAJOR = "brightcove_player_analytics_major"
        private const val KEY_ANALYTICS_MINOR = "brightcove_player_analytics_minor"
        private const val KEY_MEDIA_ITEM = "brightcove player media item"
        @JvmStatic fun newInstance(mediaItem: MediaItem) :BrightcovePlayerFragment{
            // Both analytics strings are empty, so onCreate keeps them as empty strings rather
            // than falling back to the defaults.
            return newInstance("", "", mediaItem)
        }

        @JvmStatic fun newInstance(
            analyticsMajor: String?,
            mediaItem: MediaItem
        ): BrightcovePlayerFragment {
           return newInstance(analyticsMajor,"",mediaItem)
        }

        /**
         * The defaults only apply to Kotlin callers that name mediaItem; Java callers use the
         * overloads above.
         */
        @JvmStatic fun newInstance(
            analyticsMajor: String? = "",
            analyticsMinor: String? = "",
            mediaItem: MediaItem): BrightcovePlayerFragment{
            val fragment = BrightcovePlayerFragment()
            val args = Bundle()
            args.putString(KEY_ANALYTICS_MAJOR, analyticsMajor)
            args.putString(KEY_ANALYTICS_MINOR, analyticsMinor)
            // The item is stored as Serializable, and onCreate casts it back to MediaItem.
            args.putSerializable(KEY_MEDIA_ITEM, mediaItem)
            fragment.arguments = args
            return fragment
        }
    }
}
