/*
 * Finds, downloads and tracks PDF manuals for a bike model in a local directory. ManualService
 * lists the directory when it is created and publishes the manual set in a StateFlow. Each request
 * first checks for a usable local file. If none is found, or the file is more than a year old, and
 * the device is online, it gets a source URL and downloads the file. A polling child coroutine
 * sends progress to the optional notifier while the download runs. Listeners and the per-request
 * callback learn the outcome, and a list of active URLs blocks duplicate downloads.
 */
package com.veldanix.bikeapp.util.manuals

import com.veldanix.R
import com.veldanix.bikeapp.OwnerManualsQuery
import com.veldanix.bikeapp.util.manuals.ManualFiles.buildPdfFileName
import com.veldanix.mob.resolver.datamodel.BikeModel
import connectivity.ConnectivityState
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The download dispatcher and file manager given here are also passed to the default
 * ManualDownloader. The default scope runs on Main, so the download bookkeeping, the listener
 * calls and the result callbacks all run there.
 */
class ManualService(
    val downloadDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    private val notifier: ManualNotificationService? = null,
    private val fileManager: ManualFiles = ManualFiles,
    private val fileDownloader: ManualDownloader = ManualDownloader(
        downloadDispatcher,
        fileManager
    ),
    private val manualDirectoryPath: String,
    private val getOwnersManualForArticleId: suspend (articleId: String) -> Result<List<OwnerManualsQuery.OwnerManual?>>

) {
    companion object {
        const val TAG = "[ManualService]"
    }

    /**
     * In requestManual, onLocalManualFound fires before the result callback. In downloadManual,
     * onDownloadFinished fires after the new manual is added to manuals and before the file lookup
     * that builds the result.
     */
    interface ManualListener {
        fun onLocalManualFound()
        fun onDownloadFinished()
    }

    // Manuals available in local storage
    private val _manuals = MutableStateFlow<Set<ManualProperties>?>(null)
    /**
     * A null value means the first directory scan has not finished yet. An empty set means the
     * scan finished and found no manuals.
     */
    val manuals = _manuals.asStateFlow()

    private val listeners = mutableSetOf<ManualListener>()
    fun addManualListener(manualListener: ManualListener) {
        listeners.add(manualListener)
    }

    fun removeManualListener(manualListener: ManualListener) {
        listeners.remove(manualListener)
    }

    //contains the urls of the manuals currently downloading
    private var activeDownloads = mutableListOf<String>()

    private val defaultLanguage = "EN"

    private val manualUrls: Map<String, String> = mapOf(
        "ktmUrl" to "https://www.brand-one.example/en-us/service/manuals/"
                + "_jcr_content/root/responsivegrid_1_col/"
                + "bikemanuals.manuals.json?modelName=",

        "hqvUrl" to "https://www.brand-two.example/en-int/service/user-manuals/"
                + "_jcr_content/root/responsivegrid_1_col"
                + "/bikemanuals.manuals.json" +
                "?modelName=",

        "gasgasUrl" to "https://www.brand-three.example/"
                + "en-us/service/manuals/_jcr_content/root/"
                + "responsivegrid_1_col/bikemanuals.manuals"
                + ".json?modelName=",

        "cuoUrl" to "https://uploads.example/DOK_PP_BED_A46014986033-FI_%23SALL_%23AWSG_%23V3.pdf"
    )

    init {
        loadLocalManuals()
    }

    /**
     * Deletion is by prefix, so a base name matches every file that starts with it.
     */
    fun deleteManual(fileName: String) {
        fileManager.deleteFilesWithPrefix(manualDirectoryPath, fileName)
    }

    /**
     * Runs in scope and reports exactly one Result through manualResult. Owners manuals are looked
     * up under the folder name plus the article description, and CUO manuals under the folder name
     * alone.
     */
    fun requestManual(
        model: BikeModel,
        manualType: ManualType,
        manualResult: (Result<DownloadedManual>) -> Unit = { }
    ) {
        scope.launch {
            val fileName = when (manualType) {
                ManualType.OWNERS_MANUAL -> manualType.folderName + model.articleDescription
                ManualType.CUO_MANUAL -> manualType.folderName
            }

            if (hasLocalManual(manualDirectoryPath, fileName)) {
                val file = findLocalFile(manualDirectoryPath, fileName)
                if (file != null) {
                    // A stale file is neither returned nor deleted. Control falls through to the
                    // connectivity check and a new download.
                    if (fileManager.isOlderThanOneYear(
                            file
                        )
                    ) {
                        //manual is too old -> download new manual
                    } else {
                        //local manual was already downloaded
                        for (listener in listeners) listener.onLocalManualFound()
                        manualResult(Result.success(DownloadedManual(manualType, file)))
                        return@launch
                    }
                } else {
                    //Report a failure if file was null
                    manualResult(Result.failure(Exception("File is null")))
                    return@launch
                }
            }

            // The connectivity check is done only after the local lookup, so cached manuals still
            // work offline.
            if (ConnectivityState.isConnected().not()) {
                manualResult(Result.failure(Exception("No internet connection")))
                return@launch
            }

            // The two branches differ only in cuoManual. Passing this makes the progress loop a
            // child of the request coroutine, so the request does not complete until that loop
            // ends.
            when (manualType) {
                ManualType.OWNERS_MANUAL -> {
                    downloadManual(
                        model.articleDescription,
                        manualType,
                        manualResult,
                        model.articleId,
                        this,
                        Locale.getDefault().language,
                        cuoManual = false
                    )
                }
                ManualType.CUO_MANUAL -> {
                    downloadManual(
                        model.articleDescription,
                        manualType,
                        manualResult,
                        model.articleId,
                        this,
                        Locale.getDefault().language,
                        cuoManual = true
                    )
                }
            }
        }
    }

    /**
     * The owners lookup is called even for CUO manuals, and if it fails the whole request fails.
     * Any other exception is turned into a failure result, except cancellation.
     */
    private suspend fun downloadManual(
        articleDescription: String,
        manualType: ManualType,
        manualResult: (Result<DownloadedManual>) -> Unit = {},
        articleId: String,
        scope: CoroutineScope,
        lang: String,
        cuoManual: Boolean
    ) {
        try {
            // Plain captured vars are shared with the progress loop. The download callback writes
            // percentDone, and the finally block sets finished.
            var percentDone = 0
            var finished = false
            val owners = getOwnersManualForArticleId(articleId)
            if (owners.exceptionOrNull()!=null){
                manualResult(Result.failure(owners.exceptionOrNull()!!))
                return
            }
            val manualSource = if (!cuoManual){
             resolveManual(owners.getOrNull(), language = lang)
            }else{
                ManualSourceProperties(
                    manualUrls["cuoUrl"],
                    defaultLanguage
                )
            }
            val url = manualSource.filePath

            if (url.isNullOrEmpty()) {
                manualResult(Result.failure(Exception("No filepath for manual")))
                return
            }

            // For example, articleDescription "X" with a resolved language of "DE" gives
            // "X_DE.pdf". CUO downloads always use the folder name plus ".pdf".
            val fileName = if(cuoManual)ManualType.CUO_MANUAL.folderName + ".pdf" else articleDescription + "_" + manualSource.languageCode.uppercase() + ".pdf"

            // The key is the URL, not the file name. A second request for the same URL fails right
            // away while the first is still running.
            if (isDownloading(url)) {
                manualResult(Result.failure(Exception("Already downloading")))
                return
            }
            Timber.tag(ManualService.TAG).d("Download owners manual from path: $url")
            scope.launch {
                // The loop refreshes the notification every 500 ms with a maximum of 100. After
                // finished turns true, it sends one final "finished" update with zero progress.
                while (finished.not()) {
                    notifier?.updateProgress(
                        100,
                        percentDone,
                        url.checksum(),
                        fileName,
                        R.string.om_notification_download_in_progress
                    )
                    delay(500)
                }
                notifier?.updateProgress(
                    0,
                    0,
                    url.checksum(),
                    fileName,
                    R.string.om_notification_download_finished
                )
            }
            activeDownloads.add(url)
            val success = try {
                fileDownloader.download(url, manualDirectoryPath, fileName) {
                    percentDone = it
                }
            } finally {
                activeDownloads.remove(url)
                finished = true
            }
            if (success) {
                val manual = fromFileName(fileName)
                // orEmpty covers a download that finishes before the first directory scan has
                // emitted. Because of the set, re-adding a manual that is already known does not
                // create a duplicate.
                _manuals.tryEmit(_manuals.value.orEmpty() + manual)
                for (listener in listeners) listener.onDownloadFinished()
                val file = findLocalFile(manualDirectoryPath, fileName)
                if (file != null) {
                    manualResult(Result.success(DownloadedManual(manualType, file)))
                } else {
                    manualResult(Result.failure(Exception("File at location was null")))
                }
            } else {
                manualResult(Result.failure(Exception("Download finished unsuccessfully")))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it propagates instead of being reported as a
            // download failure.
            throw e
        } catch (e: Exception) {
            manualResult(Result.failure(Exception("Exception while downloading: ${e.message}")))
            Timber.tag(TAG).e("unexpected crash when trying to download the user's manual: $e")
        }
    }

    //Returns true if app right now has a version of that manual stored locally
    private fun hasLocalManual(directory: String, manual: String): Boolean {
        // The checks run in order: the bare manual name, then the system-language file name, then
        // the default-language file name. The default-language file counts only if
        // ManualLanguageStore has recorded the system language for this manual. Otherwise the
        // result is false and a download is tried.
        val systemLocale = Locale.getDefault().language
        val languageIdentifier = "_" + systemLocale.uppercase()
        val localeFileName = buildPdfFileName(manual, languageIdentifier)
        val defaultLanguageFileName = buildPdfFileName(manual, "_$defaultLanguage")

        return when {
            fileManager.hasFileContaining(directory, manual) -> true
            fileManager.hasFileContaining(directory, localeFileName) -> true
            fileManager.hasFileContaining(directory, defaultLanguageFileName) -> {
                ManualLanguageStore.isLanguageRecorded(
                    manual,
                    systemLocale
                )
            }
            else -> false
        }
    }

    // Returns the local file for a given manual if present
    private fun findLocalFile(directory: String, manual: String): File? {
        val systemLocale = Locale.getDefault().language
        val languageIdentifier = "_" + systemLocale.uppercase()
        val localeFileName = buildPdfFileName(manual, languageIdentifier)
        val defaultLanguageFileName = buildPdfFileName(manual, "_$defaultLanguage")

        // This mirrors hasLocalManual branch by branch, so a true there picks the same candidate
        // name here.
        return when {
            fileManager.hasFileContaining(directory, manual) -> {
                fileManager.findFileContaining(
                    directory,
                    manual
                )
            }
            fileManager.hasFileContaining(directory, localeFileName) -> {
                fileManager.findFileContaining(
                    directory,
                    localeFileName
                )
            }
            fileManager.hasFileContaining(directory, defaultLanguageFileName) -> {
                //check that the default language was recorded
                if (ManualLanguageStore.isLanguageRecorded(manual, systemLocale)) {
                    fileManager.findFileContaining(
                        directory,
                        defaultLanguageFileName
                    )
                } else null
            }
            else -> null
        }
    }

    // Picks the manual for the requested language, falling back to the default language
    private fun resolveManual(
        manuals: List<OwnerManualsQuery.OwnerManual?>?,
        language: String
    ): ManualSourceProperties {
        Timber.tag(TAG).d("Request manual for language: $language")
        // Matching ignores case. With language "de" and cultures ["en", "DE"], the second entry
        // wins and is tagged "DE". If no culture matches, the default "EN" entry is used.
        val manual = manuals?.find { it?.culture?.uppercase() == language.uppercase() }
        if (manual != null) {
            return ManualSourceProperties(manual.filePath, language.uppercase())
        } else {
            val defaultManual = manuals?.find {
                // This log runs once for each entry the search checks, not once per fallback.
                Timber.tag(TAG).d("Use default language for owners manual")
                it?.culture?.uppercase() == defaultLanguage
            }
            // A null or empty list, or no "EN" entry, gives a null filePath. downloadManual
            // reports that as "No filepath for manual".
            return ManualSourceProperties(defaultManual?.filePath, defaultLanguage)
        }
    }

    private fun String.checksum(): Int {
        // Adds up the character codes, so "ab" gives 97 + 98 = 195. The same URL always gives the
        // same notification id, and different URLs can collide.
        return this.map { it.toInt() }.sum()
    }

    // Returns true if the given url is currently being downloaded
    private fun isDownloading(fileName: String) = activeDownloads.contains(fileName)

    /**
     * Tries to load all manuals from local storage
     */
    private fun loadLocalManuals() {
        scope.launch {
            // Only the directory listing runs on Dispatchers.IO. The emit happens back on the
            // scope's dispatcher.
            val localFiles = withContext(Dispatchers.IO) {
                fileManager.getFilesInDirectory(manualDirectoryPath)
                    .map { it.name }.toSet()
            }
            if (localFiles.isEmpty()) {
                Timber.tag(TAG).i("No local manuals available")
                // Emitting an empty set instead of leaving null tells collectors that the scan
                // finished.
                _manuals.tryEmit(emptySet())
            } else {
                val local = localFiles.map { fileName ->
                    fromFileName(fileName)
                }.toSet()
                Timber.d("DST ${local}")
                _manuals.tryEmit(local)
            }
        }
    }

}
