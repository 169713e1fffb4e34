package com.veldanix.bikeapp.backend.customerservice

import com.veldanix.bikeapp.model.customerservice.CustomerServiceAttachmentLog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Client of the customer-service ticket endpoint for a ticket's attachments. The address comes
 * from the setting `bikeapp.customerservice.url`. Each call blocks until the server has answered
 * and then reports through exactly one of its callbacks.
 */
object CustomerServiceRequest {
    @Volatile
    var serverUrl: String? = System.getProperty("bikeapp.customerservice.url")

    private const val CONNECT_TIMEOUT_MS = 10_000
    private const val READ_TIMEOUT_MS = 30_000

    /**
     * Uploads one file to the ticket. onError gets the server's answer or the connection error.
     */
    fun uploadAttachment(
        ticketId: String,
        data: ByteArray,
        fileName: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        val error = post(ticketId, fileName, data)
        if (error == null) onSuccess() else onError(error)
    }

    /**
     * Packs the logs into one zip archive, "<archive>.zip" with one "<name>.<extension>" entry per
     * log, and uploads it to the ticket.
     */
    fun attachLogs(
        ticketId: String,
        archive: String,
        logs: List<CustomerServiceAttachmentLog>,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            for (log in logs) {
                zip.putNextEntry(ZipEntry("${log.fileName}.${log.fileExtension}"))
                zip.write(log.data)
                zip.closeEntry()
            }
        }
        uploadAttachment(ticketId, bytes.toByteArray(), "$archive.zip", onSuccess, onError)
    }

    /** Returns null when the server took the file, else what went wrong. */
    private fun post(ticketId: String, fileName: String, data: ByteArray): String? {
        val base = serverUrl ?: return "customer service address not set"
        val url = URL("$base/tickets/${encode(ticketId)}/attachments?file_name=${encode(fileName)}")
        val connection = try {
            url.openConnection() as HttpURLConnection
        } catch (e: IOException) {
            return e.message ?: e.toString()
        }
        return try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.outputStream.use { it.write(data) }
            val code = connection.responseCode
            if (code in 200..299) null
            else "HTTP $code ${connection.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()}".trim()
        } catch (e: IOException) {
            e.message ?: e.toString()
        } finally {
            connection.disconnect()
        }
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
