package com.belravel.nba.mobile.home.recycler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.ui.UiUtils
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Base of every card holder: applies the card's style through the update* hooks, which each card
 * type overrides for its own views.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val cardView = CardAnalytics()

    /** The minor analytics string of the card, once a holder has set it. */
    var analyticsTypeMinor: String? = null
        private set

    /** Kept in a field because Picasso holds its targets only weakly. */
    private val backgroundTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            itemView.background = BitmapDrawable(context.resources, bitmap)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            itemView.background = errorDrawable
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            itemView.background = placeHolderDrawable
        }
    }

    open fun bind(card: ShadowCard) = updateStyling(card.style)

    /** The background image when the style has one, else the plain colours; then the text and tint colours. */
    fun updateStyling(style: Style) {
        val backgroundColor = style.getCardBackgroundColor(context)
        val borderColor = style.getCardBorderColor(context)
        val cornerRadius = style.cardCornerRadius.radiusInDp
        if (style.backgroundImage.isNotBlank()) {
            updateCardBackgroundImage(style.backgroundImage, backgroundColor, borderColor, cornerRadius)
        } else {
            updateBackgroundAndBorderColor(backgroundColor, borderColor, cornerRadius)
        }
        updateCardPrimaryTextColor(style.getCardPrimaryTextColor(context))
        updateCardSecondaryTextColor(style.getCardSecondaryTextColor(context))
        updateCardPrimaryTintColor(style.getCardPrimaryTintColor(context))
        updateCardPrimaryTintTextColor(style.getCardPrimaryTintTextColor(context))
    }

    open fun updateBackgroundAndBorderColor(cardBackgroundColor: Int, borderColor: Int, cornerRadius: Int) {
        itemView.background = colourBackground(cardBackgroundColor, borderColor, cornerRadius)
    }

    /** Shows the colours while the image loads and when it fails. */
    open fun updateCardBackgroundImage(cardBackgroundImage: String, cardBackgroundColor: Int, borderColor: Int, cornerRadius: Int) {
        val colours = colourBackground(cardBackgroundColor, borderColor, cornerRadius)
        Picasso.get().load(cardBackgroundImage.trim()).placeholder(colours).error(colours).into(backgroundTarget)
    }

    open fun updateCardPrimaryTextColor(color: Int) {}

    open fun updateCardSecondaryTextColor(color: Int) {}

    open fun updateCardPrimaryTintColor(color: Int) {}

    open fun updateCardPrimaryTintTextColor(color: Int) {}

    fun overrideAnalyticsTypeMinor(type: String) {
        analyticsTypeMinor = type
    }

    private fun colourBackground(fill: Int, border: Int, cornerRadiusDp: Int) = GradientDrawable().apply {
        setColor(fill)
        setStroke(UiUtils.dpToPixels(1), border)
        cornerRadius = UiUtils.dpToPixels(cornerRadiusDp).toFloat()
    }

    /** The card's analytics, as holders reach them: cardView.redesignAnalyticsReporter. */
    class CardAnalytics {
        val redesignAnalyticsReporter = Reporter()

        class Reporter {
            /** The minor analytics string of a card: its fields joined with ":". */
            fun buildAnalyticsTypeMinor(contentType: String, analyticsId: String, carouselPosition: Int, gameId: String) =
                listOf(contentType, analyticsId, carouselPosition, gameId).joinToString(":")
        }
    }
}
