package com.belravel

import android.os.Looper
import contentserver.ContentServer
import org.robolectric.Shadows.shadowOf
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
