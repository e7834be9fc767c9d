package com.belravel.nba.mobile.schedule.data

import com.belravel.common.android.util.DateFormatter
import com.belravel.common.android.util.YCUrl
import com.belravel.common.android.xml.Node
import java.util.Date

/**
 * One schedule entry of a D1 card, read from its `<game>` node. team is the card's own side;
 * home says whether it plays at home.
 */
class ScheduleGame(node: Node) {
    enum class Type { SCHEDULED, CURRENT, FINAL, BYE }

    /** A side of the game; each field is "" when the node is missing (a bye week has no opponent). */
    class Team(node: Node?) {
        val name = node?.attr("name").orEmpty()
        val tricode = node?.attr("tricode").orEmpty()
        val logoId = node?.attr("logoId").orEmpty()
        val record = node?.attr("record").orEmpty()
    }

    /** A link under the game, shown as its image, its title or both. */
    class Button(node: Node) {
        val Title = node.attr("title")
        val imageUrl = node.attr("imageUrl")
        val ycUrl = YCUrl(node.attr("url"))
    }

    val type = Type.valueOf(node.attr("type"))
    val home = node.attr("home").toBoolean()
    val scheduleHeader = node.attr("header")
    val dateTime = node.attr("dateTime")
    val isTBA = node.attr("tba").toBoolean()
    val venue = node.attr("venue")
    val clock = node.attr("clock")
    val quarterShortHand = node.attr("period")
    val home_score = node.attr("homeScore")
    val away_score = node.attr("awayScore")
    val team = Team(node.child("team"))
    val opponent = Team(node.child("opponent"))

    /** null when the game has no buttons. */
    val buttons: List<Button>? = node.childrenNamed("button").map(::Button).ifEmpty { null }

    /** The game time; throws when dateTime is not ISO 8601. */
    val dateObject: Date
        get() = DateFormatter.parseIso8601(dateTime)
}
