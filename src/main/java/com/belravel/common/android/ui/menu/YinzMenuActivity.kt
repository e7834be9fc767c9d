package com.belravel.common.android.ui.menu

import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.nycfc.android.R
import com.belravel.common.android.media.DockedPlayerManager
import com.belravel.common.android.model.DynamicTitleBarData

/**
 * Base activity: the action bar is the title bar, and a layout with a docked_player_container
 * shows the docked player the manager asks for.
 */
open class YinzMenuActivity : AppCompatActivity() {

    /** Colours the title bar and shows the data's title (else the activity's) in the tint colour. */
    fun applyTitlebarStyling(backgroundColor: Int, tintColor: Int, data: DynamicTitleBarData?) {
        val bar = supportActionBar ?: return
        bar.setBackgroundDrawable(ColorDrawable(backgroundColor))
        val text = data?.title ?: title ?: ""
        bar.title = SpannableString(text).apply {
            setSpan(ForegroundColorSpan(tintColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun showTitlebar() {
        supportActionBar?.show()
    }

    fun hideTitlebar() {
        supportActionBar?.hide()
    }

    open fun getAnalyticsMajorString(): String? = null

    open fun getAnalyticsMinorString(): String? = null

    override fun onResume() {
        super.onResume()
        val container = findViewById<ViewGroup?>(R.id.docked_player_container) ?: return
        val manager = dockedPlayerManager ?: return
        container.removeAllViews()
        container.addView(
            when {
                manager.showVideoDockedPlayer() -> manager.getVideoDockedView(this, container)
                manager.showBrightcoveDockedPlayer() -> manager.getDockedBrightcovePlayer(this, container)
                manager.showAudioDockedPlayer() -> manager.getAudioDockedView(this, container)
                else -> return
            }
        )
    }

    override fun onPause() {
        super.onPause()
        dockedPlayerManager?.saveVideoLastKnownPosition(this)
        dockedPlayerManager?.saveBrightcoveMediaLastKnownPosition(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dockedPlayerManager?.clearObservers(this)
    }

    companion object {
        /** Set by the application at startup. */
        var dockedPlayerManager: DockedPlayerManager? = null
    }
}
