/*
 * Wraps a media holder as a no-argument callback that hides its spinner when invoked.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

internal class HideSpinnerAction2(private val holder: BaseMediaViewHolder) : () -> Unit {
    override fun invoke() {
        holder.hideSpinner()
    }
}
