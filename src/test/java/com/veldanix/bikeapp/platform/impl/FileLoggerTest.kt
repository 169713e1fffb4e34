package com.veldanix.bikeapp.platform.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.repo.FileSource
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The support log: lines go out in buffers to the newest file of the support logs folder.
 */
@RunWith(RobolectricTestRunner::class)
class FileLoggerTest {
    @Test(timeout = 60_000)
    fun aFailedWriteDoesNotStopTheLaterLines() {
        val dir = ApplicationProvider.getApplicationContext<Context>().cacheDir
        val blocked = File(dir, "blocked").apply { writeText("") }
        val lookups = AtomicInteger()
        // the first buffer's two folder look-ups (newest file, new file) find a file in the folder's place
        val logger = FileLogger(object : FileSource {
            override fun getFile(): File = if (lookups.getAndIncrement() < 2) blocked else dir
        })
        val written = { File(dir, FileLogger.SUPPORT_LOGS_DIR).listFiles().orEmpty().any { it.readText().contains("line ") } }
        // lines go out in buffers; the first buffer that reaches the logger fails, a later one is written
        var sent = 0
        while (!written() && sent < 3_000) {
            logger.writeLine("line ${sent++}")
            if (sent % FileLogger.MAX_BUFFERED_LINES == 0) Thread.sleep(50)
        }
        assertTrue(written())
    }
}
