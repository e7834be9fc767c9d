package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import contentserver.ContentServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric against the stand-in content server
 * on the example feeds. It opens the launcher activity, or the yc:// link given as -Dlink through
 * YCUrlResolver, waits for the feeds and prints the texts of the visible views, one a line. The
 * screen is tall enough to show every card of a feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class AppStart {

    @Test
    fun start() {
        val server = ContentServer.start(Paths.get("stubs/server/feeds"), 8765)
        try {
            val app = RuntimeEnvironment.getApplication()
            val link = System.getProperty("link").orEmpty()
            val intent = if (link.isEmpty()) {
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            } else {
                check(YCUrlResolver.get()!!.resolveUrl(YCUrl(link), app, URLResolver.LaunchType.PUSH_TOP)) { "No screen for $link" }
                shadowOf(app).nextStartedActivity
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            repeat(60) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            printTexts(activity.window.decorView)
        } finally {
            server.stop(0)
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
