/*
 * A no-argument callback that hides the spinner of the media holder it wraps.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

internal class HideSpinnerAction(private val holder: BaseMediaViewHolder) : () -> Unit {
    override fun invoke() {
        holder.hideSpinner()
    }
}
