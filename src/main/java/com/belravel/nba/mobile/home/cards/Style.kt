/*
 * Reads a card's look from its optional style node. When the node or an attribute is missing, attr
 * gives an empty string, so text fields are empty, the flag is false and the corner radius is 0.
 * Each colour getter falls back to its colour resource.
 */
package com.belravel.nba.mobile.home.cards

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.belravel.common.android.xml.Node
import com.nycfc.android.R

/**
 * A card's look, read from its `<style>` node (null when the card has none). Each colour is the
 * feed's, or a default colour resource when the feed gives none.
 */
class Style(private val node: Node?) {
    class CornerRadius(val radiusInDp: Int)

    val backgroundImage = attr("backgroundImage")
    /**
     * Unlike the other fields, this is null when the card has no style node.
     */
    val sponsorLogoUrl: String? = node?.attr("sponsorLogoUrl")
    /**
     * toBoolean is true only for "true", in any case.
     */
    val useCustomFont = attr("useCustomFont").toBoolean()
    val cardCornerRadius = CornerRadius(attr("cornerRadius").toIntOrNull() ?: 0)

    fun getCardPrimaryTextColor(context: Context) = color(context, "primaryTextColor", R.color.card_primary_text)
    fun getCardSecondaryTextColor(context: Context) = color(context, "secondaryTextColor", R.color.card_secondary_text)
    fun getCardPrimaryTintColor(context: Context) = color(context, "primaryTintColor", R.color.card_primary_tint)
    fun getCardPrimaryTintTextColor(context: Context) = color(context, "primaryTintTextColor", R.color.card_primary_tint_text)
    fun getCardBorderColor(context: Context) = color(context, "borderColor", R.color.card_border)
    fun getCardBackgroundColor(context: Context) = color(context, "backgroundColor", R.color.card_background)

    private fun attr(key: String) = node?.attr(key).orEmpty()

    private fun color(context: Context, key: String, @ColorRes default: Int): Int {
        val value = attr(key)
        /**
         * A non-blank value goes to Color.parseColor, e.g. "#FF0000" or "red"; a malformed one
         * throws IllegalArgumentException.
         */
        return if (value.isBlank()) ContextCompat.getColor(context, default) else Color.parseColor(value)
    }
}
