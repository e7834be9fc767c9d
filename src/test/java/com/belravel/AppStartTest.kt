/*
 * Checks under Robolectric that the app's launch intent names CardListActivity and that the screen
 * it opens fills its list with four rows. Those rows' view types map, in order, to the schedule,
 * stats, countdown and media holder classes, and the action bar reads "Home". Feeds is touched
 * before anything else so that its one-time setup has run before the activity is built.
 */
package com.belravel

import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.home.CardListActivity
import com.belravel.nba.mobile.home.recycler.countdownviewholders.CardCountdownE23BViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.BaseMediaViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD1ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsF19ViewHolder
import com.nycfc.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensTheHomeCardList() {
        // Naming the object runs its init once per process, which copies the example feeds and
        // starts the content server on port 8765 before the activity loads anything.
        Feeds
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(CardListActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(CardListActivity::class.java, launch).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.card_list_recycler_view)
        // Items arrive asynchronously, so the main looper is pumped until there are four items and
        // at least one attached row; waitUntil throws after ten seconds.
        waitUntil { list.adapter?.itemCount == 4 && list.childCount > 0 }

        // A fresh holder is created for each position's view type, so the type-to-class mapping is
        // checked whether or not that row is attached.
        val holders = (0 until 4).map { list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(it))::class }
        assertEquals(
            listOf(ScheduleD1ViewHolder::class, CardStatsF19ViewHolder::class, CardCountdownE23BViewHolder::class, BaseMediaViewHolder::class),
            holders
        )
        assertEquals("Home", activity.supportActionBar!!.title.toString())
    }
}
