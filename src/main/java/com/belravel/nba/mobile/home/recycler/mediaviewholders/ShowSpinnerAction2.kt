/*
 * Wraps a media holder as a no-argument callback that shows its spinner when invoked.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

internal class ShowSpinnerAction2(private val holder: BaseMediaViewHolder): () -> Unit {
    override fun invoke() {
        holder.showSpinner()
    }
}
