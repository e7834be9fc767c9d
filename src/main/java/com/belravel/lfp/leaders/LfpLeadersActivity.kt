/*
 * Starts the team leaders screen from an intent carrying a major string. It puts a
 * LfpLeadersFragment built from that string into the card list layout.
 */
package com.belravel.lfp.leaders

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.nycfc.android.R
import com.belravel.common.android.ui.menu.YinzMenuActivity

/**
 * The team leaders screen: hosts LfpLeadersFragment in the card list layout's container.
 */
class LfpLeadersActivity : YinzMenuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.card_list_activity)
        setTitle(R.string.lfp_team_leaders_title)
        // Runs on each onCreate, so after recreation the restored fragment is replaced by a new
        // one. A missing major is passed as an empty string.
        supportFragmentManager.beginTransaction()
            .replace(R.id.rootView, LfpLeadersFragment.newInstance(intent.getStringExtra(EXTRA_MAJOR) ?: ""))
            .commit()
    }

    companion object {
        private const val EXTRA_MAJOR = "leaders major"

        @JvmStatic
        fun buildIntent(context: Context, major: String?): Intent {
            return Intent(context, LfpLeadersActivity::class.java).putExtra(EXTRA_MAJOR, major)
        }
    }
}
