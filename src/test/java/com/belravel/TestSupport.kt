package com.belravel

import android.app.Activity
import android.os.Looper
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import contentserver.ContentServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The stand-in content server on base_url's port, serving a copy of the example feeds to which a
 * test may add its own.
 */
object Feeds {
    private val root = Files.createTempDirectory("feeds").toFile()

    init {
        File("stubs/server/feeds").copyRecursively(root)
        ContentServer.start(root.toPath(), 8765)
    }

    fun put(path: String, xml: String) {
        File(root, path).apply { parentFile.mkdirs() }.writeText(xml)
    }
}

/** Runs the main looper until the condition holds, for at most ten seconds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Resolves the yc link as the app does and builds the screen it starts. */
fun <T : Activity> openLink(link: String, screen: Class<T>): ActivityController<T> {
    val app = RuntimeEnvironment.getApplication()
    assertTrue(YCUrlResolver.get()!!.resolveUrl(YCUrl(link), app, URLResolver.LaunchType.PUSH_TOP))
    return Robolectric.buildActivity(screen, shadowOf(app).nextStartedActivity).setup()
}
