package com.belravel.common.android.model

import com.belravel.common.android.xml.Node

import java.io.Serializable

/**
 * A video or audio item of a feed; video_id is set only for a Brightcove video, thumbUrl only when the feed gives one.
 */
class MediaItem(
    val id: String,
    val title: String,
    val url: String,
    val thumbUrl: String?,
    val type: String,
    val video_id: String?,
    val accountId: String,
    val policyKey: String,
) : Serializable {

    /** The card list path the item was listed in, for finding the next item. */
    var sourceListPath: String = ""

    val isAudio: Boolean get() = type == "audio"

    companion object {
        /** From a `media` element's attributes. */
        fun fromNode(node: Node): MediaItem = MediaItem(
            node.attr("id"), node.attr("title"), node.attr("url"), node.attr("thumbUrl").ifBlank { null }, node.attr("type"),
            node.attr("videoId").ifBlank { null }, node.attr("accountId"), node.attr("policyKey"),
        )

        /** Every `media` element of the feed, in document order. */
        fun listFrom(feed: Node): List<MediaItem> = feed.descendants("media").map { fromNode(it) }
    }
}
