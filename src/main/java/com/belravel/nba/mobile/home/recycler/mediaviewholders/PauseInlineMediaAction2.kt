/*
 * Invokes the holder's current inline playback pause action whenever this no-argument callback is
 * called.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

internal class PauseInlineMediaAction2(private val holder: BaseMediaViewHolder) : () -> Unit {
    override fun invoke() {
        holder.inlineMediaPlaybackPauseAction.invoke()
    }
}
