/*
 * Turns yc links into screens. resolveUrl picks an activity by the link's host and passes query
 * parameters on. It returns false for any other host. A media link is rebuilt into a MediaItem
 * from its query parameters. One instance is kept in the companion, made by init.
 */
package com.belravel.nba.mobile.util.urlresolver

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.util.YCUrl
import com.belravel.common.android.xml.Node
import com.belravel.common.integration.util.URLResolver
import com.belravel.lfp.leaders.LfpLeadersActivity
import com.belravel.lfp.match_center.activities.LFPPlayerActivity
import com.belravel.nba.mobile.home.CardListActivity
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity

/**
 * The app's resolver for yc links: hosts cards, leaders, player and media; any other is not handled.
 */
class YCUrlResolver private constructor() : URLResolver {

    override fun resolveUrl(url: YCUrl, context: Context, launchType: URLResolver.LaunchType): Boolean {
        // Read for every host, but only the leaders and media intents use it.
        val major = url.getQueryParameter("majorResource")
        // An unknown host returns false from the function before any activity is started.
        val intent = when (url.host) {
            "cards" -> CardListActivity.buildIntent(context, url)
            "leaders" -> LfpLeadersActivity.buildIntent(context, major)
            "player" -> Intent(context, LFPPlayerActivity::class.java)
                .putExtra(LFPPlayerActivity.EXTRA_PLAYER_ID, url.getQueryParameter("id"))
            "media" -> ImaVideoAutoPlayerActivity.buildIntent(
                context, mediaItemOf(url), major, url.getQueryParameter("minorResource")
            )
            else -> return false
        }
        // A context that is not an Activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    // The link's query parameters read as the attributes of a feed's media element.
    private fun mediaItemOf(url: YCUrl): MediaItem =
        MediaItem.fromNode(Node("media", MEDIA_PARAMS.associateWith { url.getQueryParameter(it).orEmpty() }, "", emptyList()))

    companion object {
        // Each name becomes an attribute of the built media node, and a parameter missing from the
        // link becomes "". For example, a link with only id and url gives an empty title and
        // thumbUrl.
        private val MEDIA_PARAMS = listOf("id", "title", "url", "thumbUrl", "type", "videoId", "accountId", "policyKey")
        // Null until init runs, so get returns null before then. Calling init again replaces it.
        private var instance: YCUrlResolver? = null

        /** The instance made by init at startup. */
        fun get(): YCUrlResolver? = instance

        fun init() {
            instance = YCUrlResolver()
        }
    }
}
