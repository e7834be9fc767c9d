/*
 * Shows a player page. onCreate builds the feed URL from base_url and the LOADING_PATH_PLAYER
 * format with the intent's player id, then loads it through RxLoadingFragment.loadNode. On the
 * main thread it fills the three text views from the parsed LFPPlayer.
 */
package com.belravel.lfp.match_center.activities

import android.os.Bundle
import android.widget.TextView

import com.nycfc.android.R
import com.belravel.common.android.loading.RxLoadingFragment
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.util.DLog
import com.belravel.lfp.data.LFPPlayer

import rx.Subscription

/**
 * The player page: loads the player feed for the id in EXTRA_PLAYER_ID and shows name, position and
 * number.
 */
class LFPPlayerActivity : YinzMenuActivity() {

    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.lfp_player_activity)
        val url = getString(R.string.base_url) +
            getString(R.string.LOADING_PATH_PLAYER, intent.getStringExtra(EXTRA_PLAYER_ID))
        // A failed load is only logged, so the views keep whatever the layout gives them.
        subscription = RxLoadingFragment.loadNode(url)
            .subscribe({ show(LFPPlayer(it)) }, { DLog.e("Player load failed: $url", it) })
    }

    private fun show(player: LFPPlayer) {
        findViewById<TextView>(R.id.player_name).text = player.name
        findViewById<TextView>(R.id.player_position).text = player.position
        findViewById<TextView>(R.id.player_number).text = player.number
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing drops a result still in flight, so show never runs on a destroyed
        // activity.
        subscription?.unsubscribe()
    }

    companion object {
        const val EXTRA_PLAYER_ID = "extra player id"
    }
}
