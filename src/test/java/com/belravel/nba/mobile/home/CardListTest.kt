package com.belravel.nba.mobile.home

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belravel.Feeds
import com.belravel.openLink
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.mediaviewholders.InlinePlayerActions
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.waitUntil
import com.nycfc.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CardListTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The four countdown digit views in day, hour, minute, second order; the countdown tests
     * compare lists in this same order.
     */
    private val values = listOf(R.id.card_countdown_day_value, R.id.card_countdown_hour_value, R.id.card_countdown_minute_value, R.id.card_countdown_second_value)

    /** Puts the feed (when given) and opens the yc://cards link as the app does. */
    private fun open(path: String, xml: String?, query: String = "") = run {
        // With null xml nothing is written: only the server is started, so the path stays missing
        // and the load fails.
        if (xml == null) Feeds else Feeds.put(path, xml)
        openLink("yc://cards?path=$path$query", CardListActivity::class.java)
    }

    /**
     * Waits only until an adapter is attached, not until rows are laid out or items have arrived.
     */
    private fun rv(a: Activity) = a.findViewById<RecyclerView>(R.id.card_list_recycler_view).also { l -> waitUntil { l.adapter != null } }

    private fun list(path: String, vararg cards: String) = rv(open(path, "<cardlist>${cards.joinToString("")}</cardlist>").get())

    /** A fresh holder of row i, bound by the list's adapter. */
    private fun row(l: RecyclerView, i: Int) = l.adapter!!.let { a -> a.createViewHolder(l, a.getItemViewType(i)).also { a.bindViewHolder(it, i) } }.itemView

    /**
     * The style is fixed at primary #000011 and secondary #AA0000, which the score colour checks
     * rely on; game attributes and child elements are pasted in raw.
     */
    private fun d1(game: String, kids: String = "") =
        """<card type="D1"><style primaryTextColor="#000011" secondaryTextColor="#AA0000"/><data><game $game>$kids</game></data></card>"""

    /**
     * The timestamp is inserted as given, so both unparsable and past times can be fed to the
     * card.
     */
    private fun e23(time: String, style: String) = """<card type="E23B"><style $style/><data><boxscore timestamp="$time"/></data></card>"""

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.vis(id: Int) = findViewById<View>(id).visibility
    private fun View.color(id: Int) = findViewById<TextView>(id).currentTextColor
    /**
     * Direct children of the container, in layout order.
     */
    private fun View.kids(id: Int) = findViewById<ViewGroup>(id).let { g -> (0 until g.childCount).map(g::getChildAt) }

    @Test
    fun cardsLinkOpensTheListStyledByItsFeed() {
        // The feed holds a title bar, an unknown card type Z9 and a BYE D1 card. The query's title
        // sets the activity title, while the title bar's title goes to the action bar.
        val c = open(
            "t/list.xml", """<cardlist><titlebar title="Fixtures" backgroundColor="#123456" tintColor="#FF0000" show="true"/>
            <card type="Z9"/>${d1("type=\"BYE\"")}</cardlist>""", "&title=Sched&majorResource=maj&minorResource=min"
        )
        val a = c.get()
        assertEquals("Sched", a.title)
        // Only one item is counted, so the Z9 card yields no row.
        assertEquals(1, rv(a).adapter!!.itemCount)
        val bar = a.supportActionBar!!
        assertEquals("Fixtures", bar.title.toString())
        // The tint reaches the title as a ForegroundColorSpan, so the title must be Spanned;
        // #FF0000 is read back as the opaque 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), (bar.title as Spanned).getSpans(0, 1, ForegroundColorSpan::class.java)[0].foregroundColor)
        val box = a.findViewById<View>(R.id.action_bar_container)
        // The container's private mBackground field is read by reflection and must be a
        // ColorDrawable of #123456 with full alpha.
        assertEquals(0xFF123456.toInt(), (box.javaClass.getDeclaredField("mBackground").apply { isAccessible = true }.get(box) as ColorDrawable).color)
        assertEquals("maj" to "min", a.getAnalyticsMajorString() to a.getAnalyticsMinorString())

        // Registers the URL with ShadowMediaPlayer so it can be prepared: 9000 ms long, with zero
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://a/x.mp3"), ShadowMediaPlayer.MediaInfo(9000, 0))
        var stopped = false
        // The fourth InlinePlayerActions callback sets stopped, so pausing the activity controller
        // must reach that stop path.
        InlineAudioPlayer.play(FrameLayout(a), MediaItem("x", "", "http://a/x.mp3", "", "audio", null, "", ""), InlinePlayerActions({}, {}, {}, { stopped = true }))
        c.pause()
        assertTrue(stopped)
    }

    @Test
    fun titlebarHiddenWhenFeedSaysAndMissingFeedLeavesEmptyList() {
        val a = open("t/hidden.xml", """<cardlist><titlebar title="" backgroundColor="#000000" tintColor="#FFFFFF" show="false"/></cardlist>""").get()
        // show="false" hides the bar; the test polls because hiding follows the asynchronous load.
        waitUntil { !a.supportActionBar!!.isShowing }
        assertEquals(0, rv(open("t/none.xml", null).get()).adapter!!.itemCount)
        // A missing feed still leaves an attached adapter with zero items, and a "Loading failed"
        // line is logged under the DLog tag.
        assertTrue(ShadowLog.getLogsForTag("DLog").any { it.msg == "Loading failed" })
    }

    @Test
    fun scheduleCardShowsEachGameState() {
        val t = "2027-03-06T19:30:00Z"
        val l = list(
            "t/d1.xml", *listOf(
                "type=\"SCHEDULED\" venue=\"Arena\" dateTime=\"$t\"", "type=\"SCHEDULED\" tba=\"true\" dateTime=\"$t\"",
                "type=\"CURRENT\" clock=\"67'\" period=\"2H\"", "type=\"CURRENT\" clock=\"45'\" period=\"HT\"",
                "type=\"FINAL\" homeScore=\"3\" awayScore=\"1\"", "type=\"FINAL\" homeScore=\"2\" awayScore=\"2\"", "type=\"BYE\""
            ).map { d1(it) }.toTypedArray()
        )
        // Rows 0 to 6 match the seven game strings above, in order.
        val r = (0..6).map { row(l, it) }
        assertEquals(VISIBLE, r[0].vis(R.id.card_schedule_new_pregame_state_container))
        assertEquals(GONE, r[0].vis(R.id.card_schedule_new_live_final_state_container))
        assertEquals("Arena", r[0].text(R.id.card_schedule_new_pregame_venue))
        // The expected time is formatted with the JVM's default zone and locale, so the card must
        // format with those too.
        assertEquals(SimpleDateFormat("h:mm a").format(Date.from(Instant.parse(t))), r[0].text(R.id.card_schedule_new_pregame_time))
        assertEquals("TBD", r[1].text(R.id.card_schedule_new_pregame_time))

        assertEquals(GONE, r[2].vis(R.id.card_schedule_new_pregame_state_container))
        assertEquals(listOf("67'", "2H"), listOf(r[2].text(R.id.card_schedule_new_clock), r[2].text(R.id.card_schedule_new_quarter)))
        assertEquals(VISIBLE, r[2].vis(R.id.card_schedule_new_clock))
        // At HT the clock is hidden and only the period text remains.
        assertEquals(GONE, r[3].vis(R.id.card_schedule_new_clock))
        assertEquals("HT", r[3].text(R.id.card_schedule_new_quarter))

        val dim = 0xFFAA0000.toInt()
        val scores = listOf(R.id.card_schedule_new_home_team_score, R.id.card_schedule_new_away_team_score)
        // In the 3–1 final the higher score keeps the primary colour and the lower one takes the
        // secondary; in the 2–2 draw both scores take the secondary.
        assertEquals(listOf(0xFF000011.toInt(), dim), scores.map { r[4].color(it) })
        assertEquals(listOf(dim, dim), scores.map { r[5].color(it) })
        // A BYE game shows the bye container and hides the other one.
        assertEquals(listOf(VISIBLE, GONE), listOf(R.id.card_schedule_new_bye_week_container, R.id.card_schedule_new_non_bye_week_container).map { r[6].vis(it) })
    }

    @Test
    fun scheduleButtonsShowTheirPartsAndOpenTheirLinks() {
        val img = "http://localhost:8765/b.png"
        // The three buttons have an image only, a title only, and both; only the first two are
        // clicked.
        val l = list("t/btn.xml", d1("type=\"BYE\"", """<button imageUrl="$img" url="yc://cards?path=x.xml"/>
            <button title="Web" url="http://web/t"/><button title="Both" imageUrl="$img" url="yc://none"/>"""))
        val b = row(l, 0).kids(R.id.card_schedule_new_buttons_container)
        val parts = listOf(R.id.card_schedule_new_button_image, R.id.card_schedule_new_button_title, R.id.card_schedule_new_button_separator)
        // For each button the triple is image, title and separator. The last button shows no
        // separator even though it shows both image and title.
        assertEquals(listOf(listOf(VISIBLE, GONE, VISIBLE), listOf(GONE, VISIBLE, VISIBLE), listOf(VISIBLE, VISIBLE, GONE)), b.map { v -> parts.map { v.vis(it) } })
        assertEquals("Web", b[1].text(R.id.card_schedule_new_button_title))

        val a = shadowOf(app)
        b[0].performClick()
        // The yc link opens another CardListActivity, while the http link opens WebActivity with
        // the URL under "Web activity extra url".
        assertEquals(CardListActivity::class.java.name, a.nextStartedActivity.component!!.className)
        b[1].performClick()
        val web = a.nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("http://web/t", web.getStringExtra("Web activity extra url"))
    }

    @Test
    fun statsCardLoadsItsDataThenShowsResultsAndStats() {
        // The home side has results W, L and D and the away side has one W; the two sections hold
        // three stats between them.
        Feeds.put("t/box.xml", """<data><boxscore gameId="g"><homeTeam><result value="W" text="W"/><result value="L" text="L"/>
            <result value="D" text="D"/></homeTeam><awayTeam><result value="W" text="W"/></awayTeam><section>
            <stat name="Shots" home="9" away="4"/><stat name="Corners" home="5" away="2"/></section>
            <section><stat name="Fouls" home="7" away="8"/></section></boxscore></data>""")
        // The card carries only dataUrl, so its content is fetched separately after the row binds.
        val l = list("t/f19.xml", """<card type="F19" dataUrl="t/box.xml"/>""")
        var v: View? = null
        // v is reread on every poll, because the holder at position 0 may change while loading;
        // the label reads "RESULTS" only once the data has arrived.
        waitUntil { v = l.findViewHolderForAdapterPosition(0)?.itemView; v?.text(R.id.card_stats_teams_record_label) == "RESULTS" }
        val forms = v!!.kids(R.id.card_stats_home_team_record_container).map { shadowOf(it.findViewById<View>(R.id.lfp_match_card_record_text).background).createdFromResId }
        // Each result value maps to its drawable, checked through the resource id the background
        // was created from.
        assertEquals(listOf(R.drawable.form_w, R.drawable.form_l, R.drawable.form_d), forms)
        assertEquals(1, v!!.kids(R.id.card_stats_away_team_record_container).size)
        val stats = v!!.kids(R.id.card_stats_team_stats_container)
        // Stats from both sections are shown flattened, in feed order.
        assertEquals(listOf("Shots", "Corners", "Fouls"), stats.map { it.text(R.id.card_stats_f19_team_stat_label) })
        assertEquals(listOf("9", "4"), listOf(R.id.card_stats_f19_home_team_stat_value, R.id.card_stats_f19_away_team_stat_value).map { stats[0].text(it) })
    }

    @Test
    fun countdownCountsDownToTheGameAndTicks() {
        // The target is whole seconds, 2 d 3 h 4 m 9 s ahead. By the time the row binds, a
        // fraction of a second has passed, for example about 187448.7 s remain, which gives 187448
        // % 60 = 8 seconds.
        val target = Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(Duration.ofDays(2).plusHours(3).plusMinutes(4).plusSeconds(9))
        val l = list("t/e23.xml", e23("$target", "useCustomFont=\"true\" sponsorLogoUrl=\"http://localhost:8765/s.png\""))
        val before = System.currentTimeMillis()
        val v = row(l, 0)
        // The shown seconds must match the value computed at one of the two times around binding,
        // since the tick boundary may fall between them.
        val secs = listOf(before, System.currentTimeMillis()).map { "${(target.toEpochMilli() - it) / 1000 % 60}" }
        val shown = values.map { v.text(it) }
        assertEquals(listOf("2", "3", "4"), shown.take(3))
        assertTrue(shown[3] in secs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Ten seconds on, the seconds value becomes (s + 50) % 60, which equals s − 10 mod 60, so
        // 8 becomes 58. Because s was below 10, the minutes drop from 4 to 3.
        assertEquals(listOf("2", "3", "3", "${(shown[3].toInt() + 50) % 60}"), values.map { v.text(it) })
        assertEquals(VISIBLE, v.vis(R.id.card_countdown_sponsor_image))
        // With useCustomFont true, the second label uses the fonts/countdown.ttf asset, and a
        // sponsorLogoUrl makes the sponsor image visible.
        assertEquals("fonts/countdown.ttf", shadowOf(v.findViewById<TextView>(R.id.card_countdown_second_label).typeface).fontDescription.familyName)
    }

    @Test
    fun countdownIsZeroWhenPastEvenInARowWhoseTimerRanAndABadTimeIsLoggedButStyled() {
        // The three cards are a past time, the unparsable "soon", and a time 99 s ahead.
        val l = list("t/e23past.xml", e23("2020-01-01T00:00:00Z", ""), e23("soon", "primaryTextColor=\"#123456\""),
            e23("${Instant.now().truncatedTo(ChronoUnit.SECONDS).plusSeconds(99)}", ""))
        // Binding the future row first starts a timer in this holder; rebinding it to the past row
        // must stop that timer from overwriting the zeros during the 3 s idle.
        val holder = l.adapter!!.let { a -> a.createViewHolder(l, a.getItemViewType(2)).also { a.bindViewHolder(it, 2); a.bindViewHolder(it, 0) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val past = holder.itemView
        assertEquals(listOf("0", "0", "0", "0"), values.map { past.text(it) })
        assertEquals(GONE, past.vis(R.id.card_countdown_sponsor_image))
        // Without useCustomFont, the label's typeface is not a .ttf asset.
        assertFalse(shadowOf(past.findViewById<TextView>(R.id.card_countdown_second_label).typeface).fontDescription.familyName.endsWith(".ttf"))
        // The log is cleared so that only output from binding row 1 is examined.
        ShadowLog.clear()
        val bad = row(l, 1)
        assertTrue(ShadowLog.getLogsForTag("DLog").any { it.msg == "Date parsing failed for CountDownClock card" })
        // Even with an unparsable time, the row still takes its primaryTextColor on the day label.
        assertEquals(0xFF123456.toInt(), bad.color(R.id.card_countdown_day_label))
    }
}
