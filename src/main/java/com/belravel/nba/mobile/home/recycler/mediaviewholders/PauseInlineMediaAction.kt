/*
 * A no-argument callback that runs the holder's inline playback pause action, reading that
 * property at each call.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

internal class PauseInlineMediaAction(private val holder: BaseMediaViewHolder) : () -> Unit {
    override fun invoke() {
        holder.inlineMediaPlaybackPauseAction.invoke()
    }
}
