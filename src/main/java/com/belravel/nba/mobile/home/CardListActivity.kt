/*
 * Hosts a CardListFragment in a titled activity that is configured entirely from intent extras.
 * buildIntent copies a YCUrl and four of its query parameters into those extras. onCreate reads
 * them back to set the title and build the fragment, and the analytics getters read the same
 * extras again. Audio from the shared InlineAudioPlayer is stopped whenever the activity pauses or
 * is destroyed.
 */
package com.belravel.nba.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.nycfc.android.R
import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.fragment.CardListFragment
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.BackgroundAudioStateHandler
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer

class CardListActivity : YinzMenuActivity(), CardListFragmentHost {

    /**
     * InlineAudioPlayer is assigned directly, so it is a single object shared by every instance of
     * this activity.
     */
    private val backgroundAudioStateHandler: BackgroundAudioStateHandler = InlineAudioPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.card_list_activity)
        // The title is null when the extra is absent.
        title = intent.getStringExtra(ACTIVITY_TITLE)
        // This runs on every onCreate, including recreation, and replaces whatever fragment is in
        // rootView.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.rootView,
                CardListFragment.newInstance(
                    intent.getStringExtra(LOADING_PATH),
                    intent.getSerializableExtra(EXTRA_ORIGINAL_YCURL) as? YCUrl,
                    intent.getStringExtra(ANALYTICS_MAJOR),
                    intent.getStringExtra(ANALYTICS_MINOR),
                )
            )
            .commit()
    }

    override fun applyTitlebarStyling(
        backgroundColor: Int,
        tintColor: Int,
        showTitlebar: Boolean,
        data: DynamicTitleBarData?
    ) {
        // showTitlebar is not forwarded to super; the line below applies visibility separately.
        super.applyTitlebarStyling(backgroundColor, tintColor, data)
        if (showTitlebar) super.showTitlebar() else super.hideTitlebar()
    }

    override fun getAnalyticsMajorString(): String? {
        return intent.getStringExtra(ANALYTICS_MAJOR)
    }

    override fun getAnalyticsMinorString(): String? {
        return intent.getStringExtra(ANALYTICS_MINOR)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops as soon as the activity leaves the foreground.
        backgroundAudioStateHandler.stopAudioPlayBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same stop runs again at teardown.
        backgroundAudioStateHandler.stopAudioPlayBack()
    }

    companion object {
        const val LOADING_PATH = "loading path"
        const val ACTIVITY_TITLE = "activity title"
        const val ANALYTICS_MAJOR = "analytics major"
        const val ANALYTICS_MINOR = "analytics minor"
        /**
         * This key is private, so only intents built by buildIntent carry the original YCUrl.
         */
        private const val EXTRA_ORIGINAL_YCURL = "e_original"

        @JvmStatic
        fun buildIntent(ctx: Context, ycurl: YCUrl): Intent {
            val intent = Intent(ctx, CardListActivity::class.java)
            intent.putExtra(EXTRA_ORIGINAL_YCURL, ycurl)
            // Only path uses the case-insensitive lookup; the other three use the plain one.
            intent.putExtra(LOADING_PATH, ycurl.getQueryParameterIgnoreCase("path"))
            intent.putExtra(ANALYTICS_MAJOR, ycurl.getQueryParameter("majorResource"))
            intent.putExtra(ANALYTICS_MINOR, ycurl.getQueryParameter("minorResource"))
            intent.putExtra(ACTIVITY_TITLE, ycurl.getQueryParameter("title"))
            return intent
        }
    }
}
