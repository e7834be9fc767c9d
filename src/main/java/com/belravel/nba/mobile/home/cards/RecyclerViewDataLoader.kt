package com.belravel.nba.mobile.home.cards

/**
 * Loads a card's own data URL, puts the result into the card and rebinds its row.
 */
interface RecyclerViewDataLoader {
    fun loadDataFor(card: ShadowCard, position: Int)
}
