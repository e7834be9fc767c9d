/*
 * A no-argument callback that shows the spinner of the media holder it wraps.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

internal class ShowSpinnerAction(private val holder: BaseMediaViewHolder): () -> Unit {
    override fun invoke() {
        holder.showSpinner()
    }
}
