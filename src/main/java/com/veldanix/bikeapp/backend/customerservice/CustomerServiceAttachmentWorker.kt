/*
 * Uploads customer-service attachment files for a ticket as a background WorkManager job. doWork
 * reads the ticket id, a count and a folder path from its input data, loads each indexed file into
 * memory, then uploads them one by one through CustomerServiceRequest. Each local file is deleted
 * once its upload succeeds. Any read or upload error asks WorkManager to retry, and a run whose
 * attempt count has reached three deletes every listed file and fails.
 */
package com.veldanix.bikeapp.backend.customerservice

import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachment
import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachmentImage

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerServiceAttachmentWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    var resourcePath: String? = null

    /**
     * Rebuilds each path from the indexed input keys, e.g. name "photo" and extension "jpg" under
     * index 0 give resourcePath/photo.jpg; the result of delete is ignored.
     */
    private fun deleteAttachmentFiles(resourcePath: String, attachmentsCount: Int) {
        for (attachment in 0 until attachmentsCount) {
            val fileName = inputData.getString("attachmentFileName_$attachment")!!
            val fileExtension = inputData.getString("attachmentFileExtension_$attachment")!!
            val attachmentFile = File("${resourcePath}/${fileName}.${fileExtension}")

            attachmentFile.delete()
        }
    }

    override suspend fun doWork(): Result {
        val ticketId = inputData.getString("ticketId")!!
        // A missing count defaults to 0, so no file is read or uploaded and the job returns
        // success.
        val attachmentsCount = inputData.getInt("attachmentCounter", 0)
        val resourcePath = inputData.getString("resourcePath")!!

        val attachments = ArrayList<CustomerServiceAttachment>()

        // Give up after three attempts and remove the stored attachment files
        if (runAttemptCount >= 3) {
            // runAttemptCount starts at 0, so runs 0, 1 and 2 do the work and the run counted 3
            // only cleans up.
            deleteAttachmentFiles(resourcePath, attachmentsCount)
            return Result.failure()
        }

        // All files are read before any upload starts, so a file that cannot be opened makes the
        // job retry without sending anything.
        try {
            for (attachment in 0 until attachmentsCount) {
                val fileInputStream = withContext(Dispatchers.IO) {
                    val fileName = inputData.getString("attachmentFileName_$attachment")!!
                    val fileExtension = inputData.getString("attachmentFileExtension_$attachment")!!
                    FileInputStream("${resourcePath}/${fileName}.${fileExtension}")
                }
                // use closes the stream once its bytes are read, also when reading throws.
                val buffer = fileInputStream.use { it.readBytes() }

                val previewUri = Uri.parse(inputData.getString("attachmentPreviewUri_$attachment")!!)
                val fileExtension = inputData.getString("attachmentFileExtension_$attachment")!!
                val fileName = inputData.getString("attachmentFileName_$attachment")!!

                attachments.add(CustomerServiceAttachmentImage(buffer, previewUri, fileExtension, fileName))
            }
        } catch (e: Exception) {
            return Result.retry()
        }

        try {
            for (attachment in attachments) {
                // Built from the same name and extension as the read path, so the success callback
                // deletes exactly the file that was uploaded.
                val fileName = "${attachment.fileName}.${attachment.fileExtension}"
                // A null data array is sent as an empty one.
                CustomerServiceRequest.uploadAttachment(
                    ticketId,
                    attachment.data ?: ByteArray(0),
                    fileName,
                    {
                        // Uploaded: the local copy is no longer needed
                        val attachmentFile = File("${resourcePath}/${fileName}")
                        attachmentFile.delete()

                        attachment.toString()
                    },
                    {
                        // Turning the error into an exception lets the surrounding catch return
                        // retry, provided it is thrown while uploadAttachment is running.
                        throw Exception(it)
                    })
            }
        } catch (e: Exception) {
            return Result.retry()
        }

        return Result.success()
    }
}
