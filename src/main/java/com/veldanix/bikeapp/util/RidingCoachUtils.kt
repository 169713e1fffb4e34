package com.veldanix.bikeapp.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.backend.NamedDataRecord
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.compose.GarageDirections
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import com.zenribex.litpromx.modules.lpmain.util.safeNavigateWithBundle
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val LOG_TAG = "[RidingCoachUtils]"

object RidingCoachUtils {

fun buildClientId(userId: String, deviceId: String): String {
    val brandNameSource = com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource()
    val brandCode = brandNameSource.getBrandCode()
    return brandCode + md5Hex(deviceId + userId).padStart(32, '0')
}

private fun md5Hex(input: String): String {
    val digest = MessageDigest.getInstance("MD5")
    val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
    // The signum of 1 makes the digest read as positive. toString(16) drops leading zeros, so a
    // digest starting 0x0a gives 31 chars; the padding restores 32.
    return BigInteger(1, hashBytes).toString(16).padStart(32, '0')
}

fun extractSessionStamp(filename: String): String? {
    // Match the pattern YYYYMMDD_HHMM_NN
    val regex = Regex("(\\d{8}_\\d{4}_\\d{2})")
    // Only the first match is returned.
    return regex.find(filename)?.value
}

fun parseFilenameDate(filename: String): Date? {
    // Define the expected date format
    val format = SimpleDateFormat("yyyyMMddHH")

    return try {
        // Remove the underscores and take the first 10 characters
        val dateString = filename.replace("_", "").substring(0, 10)
        format.parse(dateString)
    } catch (e: Exception) {
        null
    }
}

fun getEntryDate(entry: SyncState): Date {
    if (entry.litproSyncId.isEmpty()) {
        // first() throws on an empty logLines list. An unparseable name falls back to the epoch.
        return parseFilenameDate(entry.logLines.first()) ?: Date(0)
    } else {
        return parseSyncDate(entry.litproSyncId)
    }
}

// Helper functions required for building the sync key
private fun sha1Hex(input: String): String {
    val digest = MessageDigest.getInstance("SHA-1")
    val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
    // Same padding as md5Hex, to the 40 hex chars of SHA-1.
    return BigInteger(1, hashBytes).toString(16).padStart(40, '0')
}

private fun File.isWithinDirectory(dir: File): Boolean {
    // The trailing separator stops a sibling such as "publiclogs2" from matching the "publiclogs"
    // prefix. canonicalPath also resolves ".." segments first.
    val basePath = dir.canonicalPath + File.separator
    return canonicalPath.startsWith(basePath)
}

private fun insertCharAt(original: String, char: Char, index: Int): String {
    val sb = StringBuilder(original)
    sb.insert(index, char)
    return sb.toString()
}

fun buildSyncKey(userId: String, ktmSyncId: String): String {
    val user = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(userId)
    // SHA-1 of the user address, then the ktmSyncId with a '_' before its last 10 characters
    return sha1Hex(user) + "-" +
            insertCharAt(ktmSyncId, '_', ktmSyncId.length - 10)
}

/**
 * Returns the part of [filename] before its last underscore,
 * or an empty string if there is none.
 */
fun getFilenamePrefix(filename: String): String {
    var index = filename.lastIndexOf("_")
    // lastIndexOf returns -1 when there is no underscore; clamping to 0 keeps substring valid.
    index = max(0, index)
    return filename.substring(0, index)
}

/**
 * Full sync ID layout: 40 hex SHA-1 chars, "-", body, "_", 10 timestamp digits. That is why the
 * helpers below drop 41 from the front and 11 from the end.
 */
private const val SYNC_ID_TIMESTAMP_LENGTH = 10

/** True if the last [SYNC_ID_TIMESTAMP_LENGTH] chars are a parseable Long. */
fun isValidSyncId(litproSyncId: String): Boolean =
    litproSyncId.takeLast(SYNC_ID_TIMESTAMP_LENGTH).toLongOrNull() != null

/** Returns everything before the trailing "_" and the 10-character timestamp. */
fun stripTimestampSuffix(litproSyncId: String): String =
    litproSyncId.dropLast(11)

/**
 * Returns the body of the sync ID: drops the 40-character SHA-1 prefix with its "-"
 * and the trailing "_" with the 10-character timestamp.
 */
fun getSyncIdBody(litproSyncId: String): String = litproSyncId.drop(41).dropLast(11)

/**
 * Returns the body of the sync ID followed by its parsed timestamp.
 */
fun normalizeSyncId(litproSyncId: String): String =
    getSyncIdBody(litproSyncId) + parseLitproTimestamp(litproSyncId)

/**
 * Parses the timestamp embedded at the end of the litproSyncId.
 * The last 10 characters of the litproSyncId hold a Unix timestamp (seconds since epoch).
 * Returns 0 if the ID is empty or the timestamp can't be parsed.
 */
fun parseLitproTimestamp(litproSyncId: String): Long {
    var timestamp = 0L
    if (litproSyncId.isNotEmpty()) {
        try {
            // Both an empty ID and unparseable digits leave 0, which callers see as the Unix
            // epoch.
            timestamp = litproSyncId.takeLast(SYNC_ID_TIMESTAMP_LENGTH).toLong()
        } catch (e: NumberFormatException) {
            Timber.tag(LOG_TAG).e("Invalid litproSyncId format: $litproSyncId")
        }
    } else {
        Timber.tag(LOG_TAG).w("litproSyncId is empty, using Unix epoch as fallback")
    }
    return timestamp
}

/**
 * Returns the timestamp of [litproSyncId] as a [Date].
 * Delegates to [parseLitproTimestamp] so there is a single parsing code path.
 */
fun parseSyncDate(litproSyncId: String): Date =
    Date(parseLitproTimestamp(litproSyncId) * 1000L)


fun List<NamedDataRecord>.shareLogs(context: Context) {
    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "bike log")
    }

    val coachPath = File(context.filesDir, "publiclogs")
    coachPath.mkdirs()
    val logUris = arrayListOf<Uri>()

    for (log in this) {
        val data = log.data
        if (data == null) {
            Toast.makeText(context, "No data imported", Toast.LENGTH_SHORT).show()
            // Only this record is skipped; the rest are still written and shared.
            continue
        }
        val decoded: ByteArray = Base64.decode(data, Base64.DEFAULT)
        val outputStream = ByteArrayOutputStream()
        outputStream.write(decoded)

        val filelogFile = log.name?.let { File(coachPath, it) }
            ?.takeIf { it.isWithinDirectory(coachPath) }
        filelogFile?.writeBytes(outputStream.toByteArray())

        filelogFile?.let {
            val logUri = FileProvider.getUriForFile(
                context, "com.gasgas.bikeapp.fileprovider", it
            )

            if (logUri != null) {
                logUris.add(logUri)
            }
        }
    }

    // The list may be empty if every record was skipped; the chooser still opens.
    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, logUris)

    // Receiving apps need this grant to read the FileProvider URIs.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(shareIntent, "Share logs"))
}

/**
 * Routes the user to the correct destination based on the session's upload status.
 *
 * Returns a [Result] describing the outcome; callers decide how to surface failures (Toast, logger, etc.).
 */
suspend fun openSessionInLitpro(
    fragment: Fragment,
    session: SyncState,
    logger: AppLogger?
): Result<Unit> {
    val litproSyncId = session.litproSyncId
    logger?.info("[RidingCoachUtils] openSessionInLitpro session.litproSyncId=$litproSyncId session.uploadState= ${session.uploadStatus}")
    val result = when (session.uploadStatus) {
        // NOT_UPLOADED, UPLOADED_TO_KTM_BACKEND: open quick sync in offline mode
        ProcessingStatus.NOT_UPLOADED, ProcessingStatus.UPLOADED_TO_KTM_BACKEND -> {
            com.zenribex.litpromx.modules.sync.util.SyncHelper.launchQSOffline(
                fragment.requireActivity(),
                litproSyncId
            )
            Result.success(Unit)
        }

        // NEEDS_TRACK_SETUP, PROCESSING: Launch sync entry screen to continue/complete processing
        ProcessingStatus.NEEDS_TRACK_SETUP, ProcessingStatus.PROCESSING -> {
            runTrackSetupSync(fragment, litproSyncId)
        }

        // COMPLETE: navigate to track configuration setup review
        ProcessingStatus.COMPLETE -> {
            runSetupReview(fragment, litproSyncId)
        }

        // LOCAL_PROCESSING_FAILURE: Local processing failed
        ProcessingStatus.LOCAL_PROCESSING_FAILURE -> {
            Result.failure(SyncRowException(ErrorKind.ERROR))
        }

        // FILES_MISSING: the session's files are incomplete
        ProcessingStatus.FILES_MISSING -> {
            Result.failure(SyncRowException(ErrorKind.INCOMPLETE))
        }
    }
    // Every branch, success or failure, is logged through here.
    return result.logResult(logger, "[RidingCoachUtils] openSessionInLitpro")
}

private suspend fun runTrackSetupSync(fragment: Fragment, litproSyncId: String): Result<Unit> {
    // Only the row lookup moves to IO. Launching and navigation below stay on the caller's
    // dispatcher, because they touch the fragment and activity.
    val s = withContext(Dispatchers.IO) { SyncHelper.loadSyncTableRow(litproSyncId)!! }
    return when {
        s.syncStatus == SyncRowStatus.OFFLINE ->
            Result.failure(SyncRowException(ErrorKind.OFFLINE))
        s.syncStatus == SyncRowStatus.ERROR || s.syncRow == null ->
            Result.failure(SyncRowException(ErrorKind.ERROR))
        else -> {
            // Reached only when syncRow was non-null in the check above.
            SyncHelper.launchQSU(fragment.requireActivity(), s.syncRow!!)
            Result.success(Unit)
        }
    }
}

private suspend fun runSetupReview(fragment: Fragment, litproSyncId: String): Result<Unit> {
    val s = withContext(Dispatchers.IO) { SyncHelper.loadSyncTableRow(litproSyncId)!! }
    return when {
        s.syncStatus == SyncRowStatus.OFFLINE ->
            Result.failure(SyncRowException(ErrorKind.OFFLINE))
        s.syncStatus == SyncRowStatus.ERROR || s.syncRow == null ->
            Result.failure(SyncRowException(ErrorKind.ERROR))
        else -> {
            val bundle = SyncHelper.getSetupReviewNavBundle(s.syncRow!!)
                ?: return Result.failure(Exception("getSetupReviewNavBundle returned null"))
            fragment.findNavController().safeNavigateWithBundle(
                GarageDirections.trackConfigSetupReview(),
                bundle
            )
            (fragment.requireActivity() as MainActivity).setAppBarVisible(true)
            Result.success(Unit)
        }
    }
}

/**
 * Zips the given BCL files and shares the archive.
 */
fun zipAndShareBCLs(context: Context, files: List<File>): Result<Unit> {
    // make directory
    val bclPath = File(context.cacheDir, "bclZip")
    bclPath.mkdirs()
    try {
        // ZIP the logs
        val stamp = extractSessionStamp(files.first().name) ?: files.first().nameWithoutExtension
        val bclZipFile = File(bclPath, "$stamp.zip")

        // use closes the zip stream even when a copy fails. Every entry is opened and closed in
        // turn.
        ZipOutputStream(FileOutputStream(bclZipFile)).use { zos ->
            files.forEach { file ->
                zos.putNextEntry(ZipEntry(file.name))

                FileInputStream(file).use { fis ->
                    fis.copyTo(zos)
                }

                zos.closeEntry()
            }
        }

        //send the zip of the logs
        val logUri = FileProvider.getUriForFile(
            context, "com.gasgas.bikeapp.fileprovider", bclZipFile
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {

            type = "text/plain"

            putExtra(Intent.EXTRA_STREAM, logUri)
        }

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Needed because context may not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(Intent.createChooser(shareIntent, "BCLs"))
        return Result.success(Unit)
    } catch (e: Exception) {
        return Result.failure(Exception("error while trying to save BCLs as zip, [${e.message}]"))
    }
}
}
