/*
 * Binds a home-screen stats card that shows both team logos, a competition logo, each team's
 * recent results as coloured indicators, and one row per stat comparing home and away values. bind
 * applies the card style first. If the card has no game stats yet, bind asks the loader to fetch
 * them for this adapter position; otherwise it fills the views through bindStatsCard.
 * bindStatsCard reports analytics, loads the logos with Picasso, and rebuilds the result strips
 * and the comparison list by clearing and re-inflating child views, so a recycled holder never
 * keeps old rows. The style overrides also recolour the separator between the record and stats
 * areas.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreTeam
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

/**
 * When loader is null, a card without stats data gets only its styling and no fetch is requested.
 */
class CardStatsF19ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) :
    BaseViewHolder(itemView) {
    private val awayTeamLogo: ImageView = itemView.findViewById(R.id.card_stats_away_team_logo)
    private val homeTeamLogo: ImageView = itemView.findViewById(R.id.card_stats_home_team_logo)
    private val competitionLogo: ImageView =
        itemView.findViewById(R.id.card_stats_competition_logo)

    private val awayTeamRecordContainer: ViewGroup =
        itemView.findViewById(R.id.card_stats_away_team_record_container)
    private val homeTeamRecordContainer: ViewGroup =
        itemView.findViewById(R.id.card_stats_home_team_record_container)
    private val teamRecordLabel: TextView = itemView.findViewById(R.id.card_stats_teams_record_label)

    private val teamRecordStatsSeparator: View =
        itemView.findViewById(R.id.card_stats_record_stats_separator)

    private val teamStatsComparisonContainer: ViewGroup =
        itemView.findViewById(R.id.card_stats_team_stats_container)

    override fun bind(card: ShadowCard) {
        val cardStyle = card.style
        updateStyling(cardStyle)

        // When data is missing, only loadDataFor runs, so the logo, record and stats views are not
        // touched by this call.
        if (Card.getGameStatsItem(card) == null)
            loader?.loadDataFor(card, adapterPosition)
        else
            Card.getGameStatsItem(card)?.let { bindStatsCard(it, card) }
    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        // Update analytics
        val cardType = cardView.redesignAnalyticsReporter
            .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, boxScore.gameId)
        // The analytics type is built from the card's content type, analytics id and carousel
        // position plus the game id, and replaces the holder's default minor type.
        overrideAnalyticsTypeMinor(cardType)

        // Load team logos
        if (LogoFactory.logoUrl(boxScore.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT).isNotBlank())
            // A blank URL is skipped, so the view keeps whatever image it already had.
            // noPlaceholder means the view is not cleared while the new image loads.
            Picasso.get()
                .load(
                    LogoFactory.logoUrl(boxScore.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT)
                        .trim()
                )
                .noPlaceholder()
                .into(homeTeamLogo)

        if (LogoFactory.logoUrl(boxScore.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT).isNotBlank())
            Picasso.get()
                .load(
                    LogoFactory.logoUrl(boxScore.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT)
                        .trim()
                )
                .noPlaceholder()
                .into(awayTeamLogo)

        if (boxScore.competitionUrl.isNotBlank())
            // Unlike the team logos, this URL is used untrimmed and with Picasso's default
            // placeholder handling.
            Picasso.get().load(boxScore.competitionUrl).into(competitionLogo)

        teamRecordLabel.text = "RESULTS"

        // Populate team record/last "results"
        populateLastRecordDrawables(boxScore.homeTeam, homeTeamRecordContainer)
        // Home and away each fill their own container, so the two strips are independent.
        populateLastRecordDrawables(boxScore.awayTeam, awayTeamRecordContainer)

        populateTeamComparisonStats(boxScore.statsSections, card.style)
    }

    override fun updateCardPrimaryTextColor(cardPrimaryTextColor: Int) {
        teamRecordLabel.setTextColor(cardPrimaryTextColor)
    }

    override fun updateBackgroundAndBorderColor(
        cardBackgroundColor: Int,
        borderColor: Int,
        cornerRadius: Int
    ) {
        super.updateBackgroundAndBorderColor(cardBackgroundColor, borderColor, cornerRadius)
        // The separator takes the border colour so it matches the card outline.
        teamRecordStatsSeparator.setBackgroundColor(borderColor)
    }

    override fun updateCardBackgroundImage(
        cardBackgroundImage: String,
        cardBackgroundColor: Int,
        borderColor: Int,
        cornerRadius: Int
    ) {
        super.updateCardBackgroundImage(
            cardBackgroundImage,
            cardBackgroundColor,
            borderColor,
            cornerRadius
        )
        // The separator is recoloured here too, so cards with a background image keep it in step
        // with the border.
        teamRecordStatsSeparator.setBackgroundColor(borderColor)
    }

    /**
     * Populates record indicator text backgrounds with the appropriate resource drawable for each team's last results, e.g. W, L, D
     */
    private fun populateLastRecordDrawables(
        team: BoxScoreTeam,
        matchCardRecordLayout: ViewGroup
    ) {
        // Clearing first keeps a recycled holder from appending to the previous team's indicators.
        matchCardRecordLayout.removeAllViews()

        // lastResultTexts is read with the same index, so it must be at least as long as
        // lastResultValues, or the get throws.
        for (i in team.lastResultValues.indices) {
            val lastResult = team.lastResultValues[i]
            val matchRecordIndicator =
                inflater.inflate(
                    com.nycfc.android.R.layout.lfp_match_card_record_indicator,
                    matchCardRecordLayout,
                    false
                )
            val recordIndicatorText: TextView =
                matchRecordIndicator.findViewById(com.nycfc.android.R.id.lfp_match_card_record_text)

            recordIndicatorText.text = team.lastResultTexts[i]

            // The match ignores case. Any value other than W or L, including an empty string,
            // falls to form_d: "w" gives form_w and "X" gives form_d.
            when (lastResult.toUpperCase()) {
                "W" -> recordIndicatorText.setBackgroundResource(com.nycfc.android.R.drawable.form_w)
                "L" -> recordIndicatorText.setBackgroundResource(com.nycfc.android.R.drawable.form_l)
                else -> recordIndicatorText.setBackgroundResource(com.nycfc.android.R.drawable.form_d)
            }

            // Indicators are added in list order.
            matchCardRecordLayout.addView(matchRecordIndicator)
        }
    }

    private fun populateTeamComparisonStats(statSections: List<BoxScoreStatList>, style: Style) {
        // The container is cleared before the empty check, so an empty list leaves no old rows
        // behind.
        teamStatsComparisonContainer.removeAllViews()
        if (statSections.isEmpty())
            return

        for (section in statSections) {
            // A section with no stats adds nothing and leaves no heading or gap.
            if (section.stats.isEmpty())
                continue

            for (stat in section.stats) {
                // Rows are flattened across sections with no headers: two sections with 3 and 2
                // stats give 5 rows in order.
                val statView = inflater.inflate(
                    com.nycfc.android.R.layout.card_stats_f19_team_stat_comparion_layout,
                    teamStatsComparisonContainer,
                    false
                )

                val awayTeamStatValue: TextView = statView.findViewById(R.id.card_stats_f19_away_team_stat_value)
                val homeTeamStatValue: TextView = statView.findViewById(R.id.card_stats_f19_home_team_stat_value)
                val teamStatLabel: TextView = statView.findViewById(R.id.card_stats_f19_team_stat_label)
                val statSeparator: View = statView.findViewById(R.id.card_stats_f19_team_stats_separator)

                awayTeamStatValue.text = stat.awayValue
                // Colours are resolved from the style for each row, so every row follows the
                // card's current style.
                awayTeamStatValue.setTextColor(style.getCardPrimaryTextColor(context))
                homeTeamStatValue.text = stat.homeValue
                homeTeamStatValue.setTextColor(style.getCardPrimaryTextColor(context))
                teamStatLabel.text = stat.name
                teamStatLabel.setTextColor(style.getCardPrimaryTextColor(context))
                // The row separator uses the card border colour, matching the record/stats
                // separator.
                statSeparator.setBackgroundColor(style.getCardBorderColor(context))

                teamStatsComparisonContainer.addView(statView)
            }
        }
    }
}
