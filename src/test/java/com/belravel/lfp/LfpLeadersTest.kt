package com.belravel.lfp

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belravel.Feeds
import com.belravel.openLink
import com.belravel.common.android.xml.Node
import com.belravel.lfp.data.LFPTopPlayers
import com.belravel.lfp.leaders.LfpLeadersActivity
import com.belravel.lfp.leaders.LfpLeadersFragment
import com.belravel.lfp.match_center.activities.LFPPlayerActivity
import com.belravel.waitUntil
import com.nycfc.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The first player has an id and an imageUrl, but the second has neither, so the second exercises
 * missing attributes. The trailing note element is not a player: parsing still yields a size of 2.
 */
private const val FEED = """<leaders><player id="7" name="Leo Park" position="Forward" number="16" imageUrl="http://localhost:8765/none.png"><stats stat0="12" stat1="Goals"/></player>
<player name="Ana Cruz" position="Keeper" number="1"><stats stat0="5" stat1="Saves"/></player><note/></leaders>"""

@RunWith(RobolectricTestRunner::class)
class LfpLeadersTest {

    /**
     * Feeds is one object shared by every test in the process, so the overwritten leaders.xml must
     * be restored or later tests would read this feed.
     */
    @After
    fun restoreFeed() = Feeds.put("leaders.xml", File("stubs/server/feeds/leaders.xml").readText())

    private fun openLeaders(): Pair<Activity, RecyclerView> {
        Feeds.put("leaders.xml", FEED)
        val activity = openLink("yc://leaders?majorResource=top", LfpLeadersActivity::class.java).get()
        val list = activity.findViewById<RecyclerView>(R.id.leaders_recycler_view)
        // Exactly two attached rows are expected, one per player; the note element adds none.
        waitUntil { list.childCount == 2 }
        return activity to list
    }

    /**
     * The row is an index among attached children, not an adapter position.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun leadersLinkListsThePlayers() {
        val (activity, list) = openLeaders()
        val fragment = (activity as LfpLeadersActivity).supportFragmentManager.findFragmentById(R.id.rootView)!!
        assertEquals("top", fragment.requireArguments().getString(LfpLeadersFragment.ARG_LEADERS_RES_MAJOR))
        val ids = listOf(R.id.player_number, R.id.player_name, R.id.player_position, R.id.player_stat_value, R.id.player_stat_desc)
        assertEquals(listOf("16", "Leo Park", "Forward", "12", "Goals"), ids.map { list.text(0, it) })
        assertEquals(listOf("1", "Ana Cruz", "Keeper", "5", "Saves"), ids.map { list.text(1, it) })
        val thumbs = (0..1).map { list.getChildAt(it).findViewById<ImageView>(R.id.player_thumbnail).drawable }
        // Only the row whose player has an imageUrl is expected to end up with a drawable.
        assertTrue(thumbs[0] != null && thumbs[1] == null)
    }

    @Test
    fun tappingARowOpensThePlayerPage() {
        val (activity, list) = openLeaders()
        // The second player has no id, so tapping it must start nothing; idling first lets any
        // posted click work run before the check.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)

        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The id travels under the "extra player id" key, and the player page is then built from
        // that very intent and polled until its name is filled.
        assertEquals("7", intent.getStringExtra("extra player id"))
        val page = Robolectric.buildActivity(LFPPlayerActivity::class.java, intent).setup().get()
        val name = page.findViewById<TextView>(R.id.player_name)
        waitUntil { name.text.isNotEmpty() }
        assertEquals(listOf("Leo Park", "Forward", "16"),
            listOf(name, page.findViewById(R.id.player_position), page.findViewById<TextView>(R.id.player_number)).map { it.text.toString() })
    }

    @Test
    fun aRowBoundAgainToAPlayerWithNoIdOrImageKeepsNeitherFromThePlayerBefore() {
        val (activity, list) = openLeaders()
        // One holder is bound to position 0 and then to 1, so the second bind must drop the id and
        // image set by the first. If it did not, the click would open a page and the thumbnail
        // would keep the earlier player's image.
        val holder = list.adapter!!.let { a -> a.createViewHolder(list, 0).also { a.bindViewHolder(it, 0); a.bindViewHolder(it, 1) } }
        holder.itemView.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(holder.itemView.findViewById<ImageView>(R.id.player_thumbnail).drawable)
    }

    @Test
    fun topPlayersReadMissingAttributesAsEmpty() {
        // Parses FEED directly, with no server or screen involved; the final check shows that get
        // past the last index gives null rather than throwing.
        val players = LFPTopPlayers(Node.parse(FEED.byteInputStream()))
        assertEquals(2, players.size())
        assertEquals(listOf("7", ""), (0..1).map { players.get(it)!!.id })
        assertEquals(listOf("http://localhost:8765/none.png", ""), (0..1).map { players.get(it)!!.imageUrl })
        assertEquals("Saves", players.get(1)!!.statsGroup.stat1)
        assertNull(players.get(2))
    }
}
