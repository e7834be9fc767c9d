package com.belravel.lfp.data

import com.belravel.common.android.xml.Node

/**
 * The `<player>` children of a team leaders feed, in feed order.
 */
class LFPTopPlayers(node: Node) {
    private val players = node.childrenNamed("player").map { LFPPlayer(it) }

    fun size(): Int = players.size

    /** Null for an index outside the list. */
    fun get(i: Int): LFPPlayer? = players.getOrNull(i)
}
