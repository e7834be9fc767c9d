/*
 * A no-argument callback that hides the wrapped media holder's full-screen toggle, and does
 * nothing if the holder has none.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import com.belravel.common.android.ui.hide

internal class HideFullScreenToggleAction(private val holder: BaseMediaViewHolder) : () -> Unit {
    override fun invoke() {
        holder.mediaFullScreenVideoToggle?.hide()
    }
}
