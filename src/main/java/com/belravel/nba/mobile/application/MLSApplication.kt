package com.belravel.nba.mobile.application

import android.app.Application

import com.nycfc.android.R
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver

/**
 * The app's startup: Picasso, the yc link resolver, the docked player and the logo base URL.
 */
open class MLSApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        try {
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
        } catch (e: IllegalStateException) {
            // Already set: Robolectric makes several Applications in one process.
        }
        YCUrlResolver.init()
        YinzMenuActivity.dockedPlayerManager = DockedMediaPlayer
        LogoFactory.baseUrl = getString(R.string.base_url)
    }
}
