package com.belravel.nba.mobile.media.audio.redesignaudio.manager

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.belravel.common.android.util.DLog

/**
 * A MediaPlayer that prepares [url] and starts it when ready, then calls [onStarted]; [onCompletion]
 * runs when it ends. Null, logged, when the source cannot be opened.
 */
fun startAudio(context: Context, url: String, onStarted: () -> Unit, onCompletion: () -> Unit): MediaPlayer? {
    val player = MediaPlayer()
    return try {
        player.setDataSource(context, Uri.parse(url))
        player.setOnPreparedListener {
            it.start()
            onStarted()
        }
        player.setOnCompletionListener { onCompletion() }
        player.prepareAsync()
        player
    } catch (e: Exception) {
        DLog.e("Cannot play audio $url", e)
        player.release()
        null
    }
}
