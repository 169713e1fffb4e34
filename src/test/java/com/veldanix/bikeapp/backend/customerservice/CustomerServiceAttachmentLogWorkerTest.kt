package com.veldanix.bikeapp.backend.customerservice

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.JsonObject
import com.veldanix.stubs.customerservice.CustomerServiceServer
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The customer-service log worker zips a ticket's log files into one archive on the ticket and
 * removes them; for a ticket the server does not know it keeps the files and retries.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceAttachmentLogWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: CustomerServiceServer

    @Before
    fun start() {
        server = CustomerServiceServer()
        CustomerServiceRequest.serverUrl = server.url
    }

    @After
    fun stop() = server.close()

    private fun runWorker(input: Data): WorkInfo {
        val request = OneTimeWorkRequestBuilder<CustomerServiceAttachmentLogWorker>().setInputData(input).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()
            if (info != null && (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0)) return info
            Thread.sleep(50)
        }
        throw AssertionError("the worker did not run")
    }

    @Test
    fun logsAreZippedOntoTheTicketAndAnUnknownTicketIsRetried() {
        val dir = File(context.cacheDir, "supportlogs").apply { mkdirs() }
        File(dir, "CuoLog_1.txt").writeText("first log")
        File(dir, "CuoLog_2.txt").writeText("second log")
        server.tickets["T-1"] = CustomerServiceServer.Ticket(JsonObject())

        val done = runWorker(workDataOf("ticketId" to "T-1", "logCounter" to 2, "resourcePath" to dir.path,
            "logFileName_0" to "CuoLog_1", "logFileName_1" to "CuoLog_2"))
        assertEquals(WorkInfo.State.SUCCEEDED, done.state)
        val archive = server.tickets.getValue("T-1").attachments.getValue("cuoLogsArchive.zip")
        val entries = mutableMapOf<String, String>()
        ZipInputStream(archive.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes().decodeToString() }
        }
        assertEquals(mapOf("CuoLog_1.txt" to "first log", "CuoLog_2.txt" to "second log"), entries)
        assertFalse(File(dir, "CuoLog_1.txt").exists())

        File(dir, "CuoLog_3.txt").writeText("third log")
        val retried = runWorker(workDataOf("ticketId" to "unknown", "logCounter" to 1, "resourcePath" to dir.path,
            "logFileName_0" to "CuoLog_3"))
        assertEquals(WorkInfo.State.ENQUEUED, retried.state)
        assertTrue(File(dir, "CuoLog_3.txt").exists())
    }
}
