package com.belravel.nba.mobile.gamestats.boxscore.data

import com.belravel.common.android.xml.Node

/**
 * A game's box score, read from a `<boxscore>` node.
 */
class BoxScoreData(node: Node) {
    val gameId = node.attr("gameId")
    val timestamp = node.attr("timestamp")
    val competitionUrl = node.attr("competitionUrl")
    val homeTeam = BoxScoreTeam(node.child("homeTeam"))
    val awayTeam = BoxScoreTeam(node.child("awayTeam"))
    val statsSections = node.childrenNamed("section").map(::BoxScoreStatList)
}

/**
 * One side of a box score with its last results: each a value (W, L or D) and the text shown.
 * Fields are empty when the node is missing (a countdown card's box score has only a timestamp).
 */
class BoxScoreTeam(node: Node?) {
    private val results = node?.childrenNamed("result").orEmpty()

    val triCode = node?.attr("triCode").orEmpty()
    val logoId = node?.attr("logoId").orEmpty()
    val lastResultValues = results.map { it.attr("value") }
    val lastResultTexts = results.map { it.attr("text") }
}

/**
 * A `<section>` of stats, each compared home against away.
 */
class BoxScoreStatList(node: Node) {
    class Stat(node: Node) {
        val name = node.attr("name")
        val homeValue = node.attr("home")
        val awayValue = node.attr("away")
    }

    val stats = node.childrenNamed("stat").map(::Stat)
}
