/*
 * Plays an audio stream in a started, unbound service. Each start command swaps in a new
 * MediaPlayer for the intent's URL and prepares it off the main thread, and onDestroy releases it.
 */
package com.belravel.common.android.radio

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

/**
 * Plays the stream in EXTRA_STREAM_URL until the service is stopped.
 */
class RadioService : Service() {

    private var player: MediaPlayer? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A new start replaces the stream already playing instead of playing two at once.
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(intent.getStringExtra(EXTRA_STREAM_URL))
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null

    companion object {
        const val EXTRA_STREAM_URL = "radio stream url"
    }
}
