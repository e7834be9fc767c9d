package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.xml.Node

/**
 * One card of a card list feed as the list shows it. data is the card's `<data>` node, or the
 * root of the feed loaded from dataUrl; null until there is one.
 */
class ShadowCard(
    val type: String,
    val style: Style,
    val contentType: String,
    val analyticsId: String,
    val carouselPosition: Int,
    val dataUrl: String,
    var data: Node?
) {
    companion object {
        /** Reads a `<card>` node of the feed. */
        fun fromNode(node: Node) = ShadowCard(
            node.attr("type"),
            Style(node.child("style")),
            node.attr("contentType"),
            node.attr("analyticsId"),
            node.attr("carouselPosition").toIntOrNull() ?: 0,
            node.attr("dataUrl"),
            node.child("data")
        )
    }
}
