/*
 * Binds one schedule card row to a single game: team names, records and logos, a block that
 * depends on the game state, an optional strip of link buttons, and a header band with rounded top
 * corners. bind works in a fixed order. The base class binds first, then home and away sides are
 * picked from the item's home flag. showHideViewsForGameState then sets visibility for the game
 * type, and the per-type branch fills text. After that the buttons are rebuilt, and the header
 * background is painted last. View references are looked up once in init and reused on every
 * rebind, so each bind must overwrite or hide whatever the previous game left behind.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

class ScheduleD1ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView) {
    private val homeTeamName: TextView
    private val awayTeamName: TextView
    private val gameHeader: TextView
    private val liveFinalGameStateContainer : ViewGroup
    private val preGameStateContainer : ViewGroup
    private val finalGameStateVenue : TextView
    private val buttonsContainer: ViewGroup
    private val liveStateIcon : ViewGroup
    private val gameQuarter: TextView
    private val gameClock: TextView
    private val inGameState: TextView
    private val finalGameLabel: TextView
    private val preGameTime : TextView
    private val preGameVenue : TextView
    private val homeScore : TextView
    private val awayScore : TextView
    private val byeweekContainer: ViewGroup
    private val nonByeWeekContainer:ViewGroup
    private val byeWeekLogo : ImageView
    private val byeWeekText : TextView
    private val homeTeamRecord : TextView
    private val awayTeamRecord : TextView
    private val teamSeparator : TextView
    private val liveIndicator : TextView
    private val weekDateContainer : ViewGroup
    private val liveDataContainer : ViewGroup
    private val dataButtonSeparator : View
    private val homeTeamLogo: ImageView
    private val awayTeamLogo: ImageView

    /**
     * Each lookup runs once per holder, so itemView must be inflated from a layout that has all of
     * these ids.
     */
    init {

        homeTeamName = itemView.findViewById(R.id.card_schedule_new_home_team_name)
        awayTeamName = itemView.findViewById(R.id.card_schedule_new_away_team_name)
        gameHeader = itemView.findViewById(R.id.card_schedule_new_week_date_text)
        liveFinalGameStateContainer = itemView.findViewById(R.id.card_schedule_new_live_final_state_container)
        preGameStateContainer = itemView.findViewById(R.id.card_schedule_new_pregame_state_container)
        finalGameStateVenue = itemView.findViewById(R.id.card_schedule_new_venue_final)
        buttonsContainer = itemView.findViewById(R.id.card_schedule_new_buttons_container)
        liveStateIcon = itemView.findViewById(R.id.card_schedule_new_live_icon_container)
        gameQuarter = itemView.findViewById(R.id.card_schedule_new_quarter)
        gameClock = itemView.findViewById(R.id.card_schedule_new_clock)
        inGameState = itemView.findViewById(R.id.card_schedule_new_time)
        finalGameLabel = itemView.findViewById(R.id.card_schedule_new_final)
        preGameTime = itemView.findViewById(R.id.card_schedule_new_pregame_time)
        preGameVenue = itemView.findViewById(R.id.card_schedule_new_pregame_venue)
        homeScore = itemView.findViewById(R.id.card_schedule_new_home_team_score)
        awayScore = itemView.findViewById(R.id.card_schedule_new_away_team_score)
        byeweekContainer = itemView.findViewById(R.id.card_schedule_new_bye_week_container)
        nonByeWeekContainer = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)
        byeWeekLogo = itemView.findViewById(R.id.card_schedule_new_bye_week_logo)
        byeWeekText = itemView.findViewById(R.id.card_schedule_new_bye_week_text)
        homeTeamRecord = itemView.findViewById(R.id.card_schedule_new_home_team_record)
        awayTeamRecord = itemView.findViewById(R.id.card_schedule_new_away_team_record)
        teamSeparator = itemView.findViewById(R.id.card_schedule_new_team_separator)
        liveIndicator = itemView.findViewById(R.id.card_schedule_new_live_indicator)
        weekDateContainer = itemView.findViewById(R.id.card_schedule_new_week_date_container)
        liveDataContainer = itemView.findViewById(R.id.card_schedule_new_live_data_container)
        dataButtonSeparator = itemView.findViewById(R.id.card_schedule_new_separator)
        homeTeamLogo = itemView.findViewById(R.id.card_schedule_new_home_team_logo)
        awayTeamLogo = itemView.findViewById(R.id.card_schedule_new_away_team_logo)
    }

    /**
     * When card.data is null, bind stops right after the base bind and touches nothing else. When
     * data exists but Card.getScheduleItem returns no item, only the header band is restyled, and
     * every other view keeps what an earlier bind put there.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)
        if(card.data == null) return
        val scheduleItem = Card.getScheduleItem(card)
        if (scheduleItem == null) {
            // The header background is styled even when there is no game to show
            updateWeekAndDateIndicatorBackground(card.style.cardCornerRadius.radiusInDp, card.style.getCardPrimaryTintColor(context))
            return
        }
        // The bye-week logo uses the team's own logoId when it is non-empty and falls back to its
        // tricode otherwise; for example, an empty logoId with tricode "ABC" looks up the logo for
        // "ABC".
        val byeWeekLogoCode = if(!TextUtils.isEmpty(scheduleItem.team.logoId)) {
            scheduleItem.team.logoId
        } else {
            scheduleItem.team.tricode
        }
        // The item is written from the viewpoint of one team, and home says which side that team
        // is on. With home = false, the team's name, record and logo go to the away views and the
        // opponent's go to the home views.
        val homeTeam = if (scheduleItem.home) scheduleItem.team.name else scheduleItem.opponent.name
        val awayTeam = if (scheduleItem.home) scheduleItem.opponent.name else scheduleItem.team.name
        val homeTeamRecord = if (scheduleItem.home) scheduleItem.team.record else scheduleItem.opponent.record
        val awayTeamRecord = if (scheduleItem.home) scheduleItem.opponent.record else scheduleItem.team.record
        val homeTeamLogoId = if(scheduleItem.home) scheduleItem.team.logoId else scheduleItem.opponent.logoId
        val awayTeamLogoId = if(scheduleItem.home) scheduleItem.opponent.logoId else scheduleItem.team.logoId

        // An empty value empties the view, so a row bound again keeps no text of its game before.
        this.homeTeamName.text = homeTeam
        this.awayTeamName.text = awayTeam
        this.homeTeamRecord.text = homeTeamRecord
        this.awayTeamRecord.text = awayTeamRecord
        // A logo loads only when LogoFactory returns a non-blank URL, and the URL is trimmed
        // before loading. With noPlaceholder, Picasso sets no placeholder, so the view shows its
        // previous drawable until the new image arrives. When the URL is blank, the previous logo
        // stays.
        if(LogoFactory.logoUrl(homeTeamLogoId, LogoFactory.BackgroundType.LIGHT).isNotBlank()) {
            Picasso.get().load(LogoFactory.logoUrl(homeTeamLogoId, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(homeTeamLogo)
        }

        if(LogoFactory.logoUrl(awayTeamLogoId, LogoFactory.BackgroundType.LIGHT).isNotBlank()) {
            Picasso.get().load(LogoFactory.logoUrl(awayTeamLogoId, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(awayTeamLogo)
        }
        gameHeader.text = scheduleItem.scheduleHeader

        // This must run before the when block: for CURRENT it shows gameClock, and the HT/OT check
        // below hides it again. In the reverse order, the clock would always end up visible.
        showHideViewsForGameState(scheduleItem.type)
        when(scheduleItem.type) {
            ScheduleGame.Type.CURRENT -> {
                gameClock.text = scheduleItem.clock
                gameQuarter.text = scheduleItem.quarterShortHand
                // The clock text is still set, but the clock is hidden when the quarter shorthand
                // is exactly "HT" or "OT". Any other value, such as "Q3", leaves the clock shown.
                if (scheduleItem.quarterShortHand == "HT" || scheduleItem.quarterShortHand == "OT") {
                    gameClock.hide()
                }
                this.homeScore.text = scheduleItem.home_score
                this.awayScore.text = scheduleItem.away_score
            }
            ScheduleGame.Type.SCHEDULED -> {
                this.preGameVenue.text = scheduleItem.venue
                // A TBA game shows the literal "TBD". Otherwise dateObject is formatted with
                // TIME_FORMATTER, and any exception from formatting makes the label fall back to
                // the raw dateTime string.
                try {
                    if (scheduleItem.isTBA) {
                        this.preGameTime.text = "TBD"
                    } else {
                        this.preGameTime.text = DateFormatter.formatDate(scheduleItem.dateObject, DateFormatter.TIME_FORMATTER)
                    }
                } catch (e: Exception) {
                    DLog.e("Invalid date format in Schedule Card. Using default format", e)
                    this.preGameTime.text = scheduleItem.dateTime
                }

            }
            ScheduleGame.Type.FINAL -> {
                this.homeScore.text = scheduleItem.home_score
                this.awayScore.text = scheduleItem.away_score
                this.finalGameStateVenue.text = scheduleItem.venue

                // Scores arrive as strings and are compared as integers. For 102 to 98, the home
                // score is higher, so the away score is dimmed to the secondary text color. For 95
                // to 101, the else branch dims the home score instead.
                if(Integer.parseInt(scheduleItem.home_score) > Integer.parseInt(scheduleItem.away_score)) {
                    awayScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                } else {
                    homeScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                }

                // A tie such as 100 to 100 first goes through the else branch above, dimming the
                // home score, and this check then dims the away score as well, so both scores show
                // in the secondary color.
                if(Integer.parseInt(scheduleItem.home_score) == Integer.parseInt(scheduleItem.away_score)) {
                    awayScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    homeScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                }
            }

        ScheduleGame.Type.BYE -> {
            // Only the logo is bound for a bye week; showHideViewsForGameState has already swapped
            // the bye container in for the game container.
            if(LogoFactory.logoUrl(byeWeekLogoCode, LogoFactory.BackgroundType.LIGHT).isNotBlank()) {
                Picasso.get().load(LogoFactory.logoUrl(byeWeekLogoCode, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(byeWeekLogo)
            }
        }
        else -> { }

        }

        // When the buttons list is null or empty, the container is hidden but its old child views
        // are not removed.
        if (scheduleItem.buttons != null && scheduleItem.buttons.size > 0) {
            // Clearing first keeps a recycled row from adding this game's buttons after those of
            // the game it showed before.
            buttonsContainer.removeAllViews()
            buttonsContainer.show()

            var index = 0

            for (button in scheduleItem.buttons) {
                // The row is inflated with attachToRoot false so it picks up the container's
                // layout params, and it is added explicitly once configured at the end of the
                // loop.
                val linearLayout = LayoutInflater.from(context).inflate(com.nycfc.android.R.layout.card_schedule_new_button, buttonsContainer, false)
                val title = linearLayout.findViewById<TextView>(com.nycfc.android.R.id.card_schedule_new_button_title)
                val imageView = linearLayout.findViewById<ImageView>(com.nycfc.android.R.id.card_schedule_new_button_image)
                val buttonSeparator = linearLayout.findViewById<View>(com.nycfc.android.R.id.card_schedule_new_button_separator)

                // Image only shows just the image; title only shows just the title in the primary
                // text color. Every other combination takes the last branch, which shows both,
                // pads the title 5dp from the image and loads the image.
                if(!button.imageUrl.isNullOrBlank() && button.Title.isNullOrBlank()) {
                    imageView.show()
                    title.hide()
                    Picasso.get().load(button.imageUrl.trim()).into(imageView)
                } else if(!button.Title.isNullOrBlank() && button.imageUrl.isNullOrBlank()) {
                    imageView.hide()
                    title.show()
                    title.text = button.Title
                    title.setTextColor(card.style.getCardPrimaryTextColor(context))
                } else {
                    imageView.show()
                    title.show()
                    title.text = button.Title
                    title.setPadding(UiUtils.dpToPixels(5),0,0,0)
                    title.setTextColor(card.style.getCardPrimaryTextColor(context))
                    Picasso.get().load(button.imageUrl.trim()).into(imageView)
                }

                // Links that isYCLink accepts go to YCUrlResolver with PUSH_TOP; since get() is
                // called with ?., a null resolver means the tap does nothing. Any other link opens
                // WebActivity with the string from toStringUrl under the extra key "Web activity
                // extra url".
                linearLayout.setOnClickListener {
                    if (button.ycUrl.isYCLink()) {
                        YCUrlResolver.get()?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                    } else {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("Web activity extra url", button.ycUrl.toStringUrl())
                        context.startActivity(intent)
                    }
                }

                buttonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))

                // index counts the buttons added so far, so only the last one loses its separator.
                // With three buttons, index reaches 1, 2 and 3, and the separator is hidden only
                // on the third.
                index++

                if (index == scheduleItem.buttons.size) {
                    buttonSeparator.hide()
                }

                buttonsContainer.addView(linearLayout)
            }
        } else {
            buttonsContainer.hide()
        }
        updateWeekAndDateIndicatorBackground(card.style.cardCornerRadius.radiusInDp, card.style.getCardPrimaryTintColor(context))
    }

    /**
     * Sets visibility only; text is filled by bind afterwards. A type that matches none of the
     * branches changes nothing, so the views keep the visibility of the previous bind.
     */
    fun showHideViewsForGameState(type: ScheduleGame.Type) {
        when (type) {
            ScheduleGame.Type.SCHEDULED -> {
                preGameStateContainer.show()
                finalGameStateVenue.hide()
                liveFinalGameStateContainer.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
            }
            ScheduleGame.Type.CURRENT -> {
                preGameStateContainer.hide()
                finalGameStateVenue.hide()
                inGameState.hide()
                finalGameLabel.hide()
                liveFinalGameStateContainer.show()
                liveStateIcon.show()
                gameQuarter.show()
                gameClock.show()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
                // A live game makes the live data block fill its parent in both directions; the
                // FINAL branch sets WRAP_CONTENT height instead. Both branches replace the
                // container's layout params with new LinearLayout.LayoutParams.
                liveDataContainer.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            }
            ScheduleGame.Type.FINAL -> {
                preGameStateContainer.hide()
                finalGameStateVenue.show()
                inGameState.hide()
                finalGameLabel.show()
                liveFinalGameStateContainer.show()
                liveStateIcon.hide()
                gameQuarter.hide()
                gameClock.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
                liveDataContainer.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            // Only the two outer containers are toggled. The views inside the game container keep
            // their last visibility, since that container is hidden.
            ScheduleGame.Type.BYE -> {
                byeweekContainer.show()
                nonByeWeekContainer.hide()
            }
            else -> { }
        }
    }

        /**
         * Builds a fresh GradientDrawable on every call. cornerRadii takes x/y pairs for top-left,
         * top-right, bottom-right and bottom-left, so only the top two corners are rounded. For
         * example, a radius of 8 becomes dpToPixels(8) for the first four values, while the bottom
         * corners stay square.
         */
        fun updateWeekAndDateIndicatorBackground(borderRadius: Int, color: Int) {
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            val borderRadiusInPixels = UiUtils.dpToPixels(borderRadius)
            background.cornerRadii = floatArrayOf(
                borderRadiusInPixels.toFloat(),
                borderRadiusInPixels.toFloat(),
                borderRadiusInPixels.toFloat(),
                borderRadiusInPixels.toFloat(),
                0f, 0f, 0f, 0f
            )
            background.setColor(color)
            weekDateContainer.background = background
        }


    /**
     * After the base class applies the card colors, the separator between the game data and the
     * buttons is painted with the border color so it matches the card outline.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * The same separator coloring is done when the card uses a background image, so the separator
     * follows the border color in both styling paths.
     */
    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateCardBackgroundImage(cardBackgroundImageUrl, cardBGColor, cardBorderColor, borderRadius)
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * Unlike the other overrides here, this does not call super; the primary tint text color goes
     * only to the week and date header.
     */
    override fun updateCardPrimaryTintTextColor(color: Int) {
        gameHeader.setTextColor(color)
    }

    /**
     * These views switch to the primary color here, while bind dims a FINAL game's losing or tied
     * scores to the secondary color.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        homeScore.setTextColor(color)
        awayScore.setTextColor(color)
        homeTeamName.setTextColor(color)
        awayTeamName.setTextColor(color)
        teamSeparator.setTextColor(color)
        gameQuarter.setTextColor(color)
        gameClock.setTextColor(color)
        inGameState.setTextColor(color)
    }

    /**
     * The base class's secondary-color handling runs first, then the color is extended to the
     * records, live indicator, venues, bye-week text and pregame time of this layout.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        super.updateCardSecondaryTextColor(color)
        homeTeamRecord.setTextColor(color)
        awayTeamRecord.setTextColor(color)
        liveIndicator.setTextColor(color)
        preGameVenue.setTextColor(color)
        finalGameStateVenue.setTextColor(color)
        byeWeekText.setTextColor(color)
        preGameTime.setTextColor(color)
    }
}
