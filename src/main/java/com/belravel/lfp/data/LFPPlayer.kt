package com.belravel.lfp.data

import com.belravel.common.android.xml.Node

/**
 * A `<player>` element of the leaders or player feed. Missing attributes read as "".
 */
class LFPPlayer(node: Node) {
    val id: String = node.attr("id")
    val name: String = node.attr("name")
    val position: String = node.attr("position")
    val number: String = node.attr("number")
    val imageUrl: String = node.attr("imageUrl")
    val statsGroup = StatsGroup(node.child("stats"))

    /**
     * The player's `<stats>` child: stat0 is the value, stat1 its description ("" without the child).
     */
    class StatsGroup(node: Node?) {
        val stat0: String = node?.attr("stat0") ?: ""
        val stat1: String = node?.attr("stat1") ?: ""
    }
}
