/*
 * Runs the DownloadManager's Rx initialization as a suspend call with a 20-second limit, and logs
 * each stage. An Rx error is wrapped in MapInitException and thrown to the caller. A timeout or
 * cancellation is logged as a warning and rethrown, so the caller still sees it.
 */
package com.brilabex.navi.managers.init.initializers

import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout

class MapInitializer @Inject constructor(
    private val downloadManager: DownloadManager,
    private val logger: BrilabexLogger
) {

    /**
     * Wraps any error that downloadManager.init() emits, so callers can tell a map setup failure
     * apart from a timeout.
     */
    class MapInitException(cause: Throwable) : RuntimeException(cause)

    suspend fun init() {
        try {
            // When 20000 ms pass, await is cancelled and the Rx subscription is disposed. Then
            // withTimeout throws TimeoutCancellationException.
            withTimeout(20_000) {
                logger.i("MapInitializer", "init start")
                downloadManager.init()
                    .doOnSubscribe { logger.i("MapInitializer", "subscribing to downloadManager.init()") }
                    .doOnComplete { logger.i("MapInitializer", "subscribing to downloadManager.init() successful") }
                    .doOnError { logger.i("MapInitializer", "subscribing to downloadManager.init() error $it") }
                    .onErrorResumeNext { Completable.error(MapInitException(it)) }
                    .await()
                logger.i("MapInitializer", "init successful")
            }
        } catch (e: TimeoutCancellationException) {
            logger.w("MapInitializer", "init timed out")
            throw e
        } catch (e: CancellationException) {
            logger.w("MapInitializer", "init cancelled")
            throw e
        }
    }
}
