/*
 * A callback that shows the holder's full-screen toggle; if the holder has no toggle, invoking it
 * does nothing.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import com.belravel.common.android.ui.show

internal class ShowFullScreenToggleAction(private val holder: BaseMediaViewHolder): () -> Unit {
    override fun invoke() {
        holder.mediaFullScreenVideoToggle?.show()
    }
}
