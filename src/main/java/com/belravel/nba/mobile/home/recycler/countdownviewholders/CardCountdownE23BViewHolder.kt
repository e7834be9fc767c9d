/*
 * Shows a home-feed card as a countdown of days, hours, minutes and seconds until the timestamp of
 * the card's game stats item. bind sets the sponsor logo, an optional bold custom font and the
 * unit labels. It then cancels any timer left from the holder's previous card, parses the
 * timestamp and passes it to startCountdown, and finally applies the card style. startCountdown
 * fills the four value fields at once and starts a one-second CountDownTimer that keeps refreshing
 * them. The timer is kept in a field so the next bind can stop it, and the primary text color goes
 * to the labels while the tint color goes to the numbers.
 */
package com.belravel.nba.mobile.home.recycler.countdownviewholders

import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.android.util.FontService
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobileapp.R
import java.util.Calendar
import java.util.Date

class CardCountdownE23BViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val cardCountdownContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_container)

    /**
     * Each time unit has a label, a value and a container; labels take the primary text color and
     * values take the tint color.
     */
    private val countdownDayLabel: TextView = itemView.findViewById(R.id.card_countdown_day_label)
    private val countdownDayValue: TextView = itemView.findViewById(R.id.card_countdown_day_value)
    private val countdownDayContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_day_container)

    private val countdownHourLabel: TextView = itemView.findViewById(R.id.card_countdown_hour_label)
    private val countdownHourValue: TextView = itemView.findViewById(R.id.card_countdown_hour_value)
    private val countdownHourContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_hour_container)

    private val countdownMinuteLabel: TextView = itemView.findViewById(R.id.card_countdown_minute_label)
    private val countdownMinuteValue: TextView = itemView.findViewById(R.id.card_countdown_minute_value)
    private val countdownMinuteContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_minute_container)

    private val countdownSecondLabel: TextView = itemView.findViewById(R.id.card_countdown_second_label)
    private val countdownSecondValue: TextView = itemView.findViewById(R.id.card_countdown_second_value)
    private val countdownSecondContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_second_container)

    /**
     * Shown only when the card style has a non-blank sponsor logo URL.
     */
    private val sponsorImage: ImageView = itemView.findViewById(R.id.card_countdown_sponsor_image)
    private val sponsorLabel: TextView = itemView.findViewById(R.id.card_countdown_sponsor_label)

    // The timer of the card bound last, cancelled when the holder is bound again
    private var countDownTimer: CountDownTimer? = null

    override fun bind(card: ShadowCard) {

        // Bind sponsor logo

        val sponsorUrl = card.style.sponsorLogoUrl

        // isNullOrBlank covers null, empty and whitespace-only URLs, and hiding the view means a
        // recycled holder does not go on showing an earlier card's logo.
        if (sponsorUrl.isNullOrBlank()) {
            sponsorImage.hide()
        }
        else {
            // Picasso loads the trimmed URL asynchronously, so the view is made visible right away
            // and the image fills in when the load completes.
            Picasso.get()
                .load(sponsorUrl.trim())
                .into(sponsorImage)
            sponsorImage.show()
        }



        // The same font name and bold style go to all eight label and value fields; when the flag
        // is off, no typeface call is made.
        if (card.style.useCustomFont) {
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownDayLabel,
                Typeface.BOLD
            )
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownDayValue,
                Typeface.BOLD
            )
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownHourLabel,
                Typeface.BOLD
            )
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownHourValue,
                Typeface.BOLD
            )
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownMinuteLabel,
                Typeface.BOLD
            )
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownMinuteValue,
                Typeface.BOLD
            )
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownSecondLabel,
                Typeface.BOLD
            )
            FontService.applyTypeface(
                context,
                context.getString(com.nycfc.android.R.string.cards_e23_custom_font),
                countdownSecondValue,
                Typeface.BOLD
            )
        }

        // Labels are set from string resources on every bind, whether or not a countdown starts.
        countdownDayLabel.text = context.resources.getString(com.nycfc.android.R.string.e23_day_label)
        countdownHourLabel.text = context.resources.getString(com.nycfc.android.R.string.e23_hour_label)
        countdownMinuteLabel.text = context.resources.getString(com.nycfc.android.R.string.e23_minute_label)
        countdownSecondLabel.text = context.resources.getString(com.nycfc.android.R.string.e23_second_label)


        // This runs outside the try below, so an exception here propagates out of bind before the
        // timer is cancelled or styling is applied.
        val gameStatsItem = Card.getGameStatsItem(card)
        // A bad or missing timestamp is only logged and leaves the value fields as they were.
        // Styling below still runs either way. The timer of the card bound before stops first.
        countDownTimer?.cancel()
        try {
            val date = DateFormatter.parseIso8601(gameStatsItem.timestamp)
            startCountdown(date, card)
        } catch (e: Exception) {
            DLog.e("Date parsing failed for CountDownClock card", e)
        }

        updateStyling(card.style)
    }

    /**
     * Callers must cancel any earlier timer first, as bind does, because a future target replaces
     * countDownTimer without cancelling the old one. A target at or before the device clock's
     * current time shows 0 in all four fields and starts no timer.
     */
    fun startCountdown(date: Date, card: ShadowCard) {
        val countdownTarget : Long = date.time
        val currentTime = Calendar.getInstance().timeInMillis
        if(countdownTarget - currentTime > 0) {
            val timeDiff = countdownTarget - currentTime

            // Whole days come first, then the remainder in each smaller unit. For a timeDiff of
            // 90,061,000 ms this gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 %
            // 60 = 1 second, and the values are not zero-padded.
            countdownDayValue.text = (timeDiff / (24 * 60 * 60 * 1000)).toString()
            countdownHourValue.text = (timeDiff / (1000 * 60 * 60) % 24).toString()
            countdownMinuteValue.text = (timeDiff / (1000 * 60) % 60).toString()
            countdownSecondValue.text = (timeDiff / 1000 % 60).toString()

            // Counts down the full remaining time in one-second steps, and onTick repeats the same
            // split on the time left. Filling the fields first means they show correct numbers
            // before the first tick arrives.
            countDownTimer = object : CountDownTimer(timeDiff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countdownDayValue.text = (millisUntilFinished / (24 * 60 * 60 * 1000)).toString()
                    countdownHourValue.text = (millisUntilFinished / (1000 * 60 * 60) % 24).toString()
                    countdownMinuteValue.text = (millisUntilFinished / (1000 * 60) % 60).toString()
                    countdownSecondValue.text = (millisUntilFinished / 1000 % 60).toString()
                }

                override fun onFinish() {

                }
            }
            countDownTimer?.start()
        }
        else {
            countdownDayValue.text = "0"
            countdownHourValue.text = "0"
            countdownMinuteValue.text = "0"
            countdownSecondValue.text = "0"
        }
    }

    /**
     * The sponsor label and the four unit labels take the text color, while the numbers are
     * colored by the tint method below.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        sponsorLabel.setTextColor(color)
        countdownDayLabel.setTextColor(color)
        countdownHourLabel.setTextColor(color)
        countdownMinuteLabel.setTextColor(color)
        countdownSecondLabel.setTextColor(color)

    }
    override fun updateCardPrimaryTintColor(color: Int) {
        countdownDayValue.setTextColor(color)
        countdownHourValue.setTextColor(color)
        countdownMinuteValue.setTextColor(color)
        countdownSecondValue.setTextColor(color)
    }

}
