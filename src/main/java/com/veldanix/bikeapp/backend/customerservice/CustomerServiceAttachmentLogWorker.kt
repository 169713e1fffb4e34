/*
 * A background worker that reads logCounter text files from resourcePath and uploads them to a
 * ticket as one archive through CustomerServiceRequest.attachLogs. The files are named by the
 * logFileName_i input keys, and the success callback deletes them. Any exception in the try block
 * asks WorkManager to retry, and once the attempt limit is reached the files are deleted and the
 * work fails.
 */
package com.veldanix.bikeapp.backend.customerservice

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachmentLog
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerServiceAttachmentLogWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val ticketId = inputData.getString("ticketId")!!
        val logCounter = inputData.getInt("logCounter", 0)
        val resourcePath = inputData.getString("resourcePath")!!
        val logs = ArrayList<CustomerServiceAttachmentLog>()
        val retryLimit = 3
        // Give up and remove the log files once the attempt limit is reached
        if (runAttemptCount >= retryLimit) {
            deleteLogFiles(resourcePath, logCounter)
            return Result.failure()
        }
        return try {
            for (index in 0 until logCounter) {
                // Each file is read fully into memory, and a missing file throws here and leads to
                // a retry.
                val logStream = withContext(Dispatchers.IO) {
                    FileInputStream("$resourcePath/${inputData.getString("logFileName_$index")!!}.txt")
                }
                val log = logStream.use { it.readBytes() }
                logs.add(CustomerServiceAttachmentLog(log, inputData.getString("logFileName_$index")!!))
            }
            // Only the first file name picks the archive: "CuoLog_1" gives cuoLogsArchive, and any
            // other name gives bikeAppLogsArchive.
            val archive = if (inputData.getString("logFileName_0")!!.contains(
                    "CuoLog_")
            ) "cuoLogsArchive" else "bikeAppLogsArchive"
            CustomerServiceRequest.attachLogs(
                ticketId,
                archive,
                logs,
                { deleteLogFiles(resourcePath, logCounter) },
                { error -> throw Exception(error) },
            )
            Result.success()
        } catch (exception: Exception) {
            // The files are kept on retry so the next run can read them again.
            Result.retry()
        }
    }

    private fun deleteLogFiles(resourcePath: String, logCounter: Int) {
        for (index in 0 until logCounter) {
            val fileName = inputData.getString("logFileName_$index")!!
            // The ".txt" suffix matches the path used when reading.
            val file = File("$resourcePath/${"$fileName.txt"}")
            file.delete()
        }
    }

}
