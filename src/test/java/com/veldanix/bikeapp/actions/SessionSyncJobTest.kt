package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.BikeState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.model.realm.RCSession
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.mob.services.TrackLogService
import com.veldanix.mob.services.rpc.services.LogIndexEntry
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import com.veldanix.bikeapp.platform.impl.AppLogger as PlatformLogger

/**
 * The riding coach session sync: the CUO's logs are downloaded over its Wi-Fi, grouped per session
 * stamp, cached, synced into the stored riding coach sessions and shown in the app's records.
 */
@RunWith(RobolectricTestRunner::class)
class SessionSyncJobTest {
    private lateinit var realmManager: RealmManager

    @Before
    fun openRealm() {
        loadKoinModules(module { single<AppLogger> { PlatformLogger(crashlytics = null) } })
        realmManager = RealmManager().apply { initializeRealm2("rider-1") }
    }

    @After
    fun closeRealm() {
        realmManager.close()
    }

    @Test
    fun syncDownloadsTheCuoLogsAndStoresOneSessionPerStamp() {
        val cuo = DeviceParams("cuo-1", DeviceType.CUO)
        BikeAppState.instance = BikeAppState().apply {
            configState.features.add(FeatureFlag.Cuo)
            entries.add(BikeState().apply { deviceParams = cuo })
            formState.rawInput = "rider-1"
        }
        val bike = BikeScreenState().apply {
            isActive = true
            pinCode.value = "cuo-1"
            connectivity.value = ConnectivityUnit.CUO
            displayName = "garage-1"
        }
        // Two sessions on the CUO: 20240501_0930_01 in two parts, 20240502_1800_01 in one.
        val onCuo = linkedMapOf(
            "20240501_0930_01_000.bcl" to byteArrayOf(1),
            "20240501_0930_01_001.bcl" to byteArrayOf(2),
            "20240502_1800_01_000.bcl" to byteArrayOf(3),
        )
        val repository = RCSessionRepository(realmManager)
        val cached = mutableMapOf<String, ByteArray>()
        val wifi = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)

        val processor = BclSyncProcessor(
            syncLogFiles = { files, _, _, _, garageEntryId ->
                val session = RCSession(garageEntryId = garageEntryId).apply { filenames.addAll(files.map { it.name }) }
                val stored = repository.insertSession(session)!!
                Result.success(SyncState(stored.litproSyncId).apply {
                    logLines.addAll(stored.filenames)
                    uploadStatus = ProcessingStatus.NOT_UPLOADED
                })
            },
            cacheLogFile = { name, content -> cached[name] = content },
            getCachedLogFiles = { name -> Result.success(cached.filterKeys { it == name }.map { LogFile2(it.value, it.key) }) },
            logger = null,
            uploadCachedRcSessionsAction = UploadCachedSessionsAction(
                object : UploadCachedSessionsAction.SessionUploader {
                    override suspend fun uploadSession(litproSyncId: String): Result<Unit> = Result.success(Unit)
                },
                null,
                scope,
            ),
            coroutineScope = scope,
        )
        val action = SyncSessionAction(
            downloadBcls = object : SyncSessionAction.BclDownloader {
                override suspend fun downloadBclFiles(
                    deviceParams: DeviceParams, cuoHost: String, username: String, password: String,
                    onFileListFound: (List<LogIndexEntry>) -> Unit,
                    onFileFound: (Int, String, Int, ByteArray?) -> Unit,
                    onCorruptFileFound: (Int, String, Int, ByteArray?) -> Unit,
                    updateCurrentProgressCallback: ((Double) -> Unit)?,
                    updateHighlightedCallback: ((Int) -> Unit)?,
                ): Result<Unit> {
                    onFileListFound(onCuo.map { LogIndexEntry(it.value.size, it.key) })
                    onCuo.entries.forEachIndexed { index, file ->
                        onFileFound(index, file.key, onCuo.size, file.value)
                        updateCurrentProgressCallback?.invoke(1.0)
                    }
                    return Result.success(Unit)
                }
            },
            logRidingCoachEvent = object : SyncSessionAction.RidingCoachEventLogger {
                override suspend fun logRidingCoachEvent(articleId: String, properties: HashMap<String, String>?, eventName: String) {}
            },
            deleteLogs = object : SyncSessionAction.LogEraser {
                override suspend fun eraseLogs(deviceParams: DeviceParams, cuoHost: String, cuoUsername: String, cuoPassword: String) = Result.success(Unit)
            },
            getBclFileStatus = object : SyncSessionAction.BclFileStatusProvider {
                override suspend fun getBclFileStatus(deviceParams: DeviceParams) = Result.success(TrackLogService.LogFileStatus.LOGS_AVAILABLE)
            },
            deleteLogsAfterDownload = { false },
            cacheBclFile = object : SyncSessionAction.BclFileCache {
                override fun saveBclFile(logName: String, result: ByteArray) { cached[logName] = result }
            },
            cacheCompressedBcl = object : SyncSessionAction.CompressedBclCache {
                override fun saveCompressedBcl(logName: String, result: ByteArray) {}
            },
            cacheDebugLogFile = object : SyncSessionAction.DebugLogFileCache {
                override fun saveDebugLog(result: ByteArray, logName: String) {}
            },
            cacheCodedDebugLogFile = object : SyncSessionAction.CodedDebugLogCache {
                override fun saveCodedDebugLog(result: ByteArray, logName: String) {}
            },
            processBclFilesAction = processor,
            connectToWifi = object : SyncSessionAction.WifiConnector {
                override suspend fun connectWifi(uuid: String) = Result.success(Unit).also { wifi += "connect $uuid" }
            },
            disconnectFromWifi = object : SyncSessionAction.WifiDisconnector {
                override suspend fun disconnectWifi(uuid: String) = Result.success(Unit).also { wifi += "disconnect $uuid" }
            },
            waitForInternet = object : SyncSessionAction.InternetWaiter {
                override suspend fun awaitInternet() = Result.success(Unit)
            },
            controlCuoLoggerAction = ControlCuoLoggerAction(
                object : ControlCuoLoggerAction.LoggingCommandRunner {
                    override suspend fun runLoggingCommand(deviceParams: DeviceParams) = Result.success(Unit)
                },
                object : ControlCuoLoggerAction.LoggingCommandRunner {
                    override suspend fun runLoggingCommand(deviceParams: DeviceParams) = Result.success(Unit)
                },
                scope,
                null,
            ),
            downloadDebugLogs = object : SyncSessionAction.DebugLogDownloader {
                override suspend fun downloadDebugLogs(deviceParams: DeviceParams, cuoHost: String, username: String, password: String, onDebugLogFileFound: (ByteArray) -> Unit, onProgress: ((Double) -> Unit)?, onTotalCount: ((Int) -> Unit)?) = Result.success(Unit)
            },
            deleteLocalDebugLogs = object : SyncSessionAction.DebugLogDeleter {
                override suspend fun deleteLocalDebugLog(logName: String) {}
            },
            downloadCodedDebugLogs = object : SyncSessionAction.CodedDebugLogDownloader {
                override suspend fun downloadCodedLogs(deviceParams: DeviceParams, cuoHost: String, username: String, password: String, onCodedLogBcl: (ByteArray) -> Unit, onProgress: ((Double) -> Unit)?, onTotalCount: ((Int) -> Unit)?) = Result.success(Unit)
            },
            deleteLocalCodedDebugLogs = object : SyncSessionAction.CodedDebugLogDeleter {
                override suspend fun deleteLocalCodedLogs() {}
            },
            logger = null,
            mainScope = scope,
        )

        action.startSync(bike)

        assertEquals(listOf("connect cuo-1", "disconnect cuo-1"), wifi)
        val download = BikeAppState.instance.optionState
        assertEquals(3, download.value!!.downloadedCount)
        assertEquals(3, download.value!!.totalCount)
        assertTrue(download.loadingState.isScreenShown())
        assertEquals(onCuo.keys, cached.keys)
        // One stored session per stamp, each holding its own files, and the same in the records.
        val stored = repository.getAllSessions()!!.map { it.filenames.toList() }.sortedBy { it.first() }
        assertEquals(listOf(onCuo.keys.take(2), onCuo.keys.drop(2)), stored)
        assertEquals(stored, BikeAppState.instance.records.map { it.logLines.toList() }.sortedBy { it.first() })
        assertEquals("garage-1", repository.getAllSessions()!!.first().garageEntryId)
    }
}
