/*
 * Runs app startup: settings and theme are set up synchronously on the caller's thread, then a
 * background coroutine initializes the SDK, starts manager init without waiting for it, and runs
 * map and then favorites init on the IO dispatcher. A mutex guards the in-progress flag and the
 * completion subject. Callers learn the outcome through observeInitialized, which completes on
 * success or errors on failure. Failures raise a persisted counter, and a retryable SDK error also
 * emits on the restart stream.
 */
package com.brilabex.navi.managers.init

import androidx.appcompat.app.AutoTimeNightManager

import com.brilabex.navi.managers.init.initializers.FavoritesInitializer
import com.brilabex.navi.managers.init.initializers.ManagersInitializer
import com.brilabex.navi.managers.init.initializers.MapInitializer
import com.brilabex.navi.managers.init.initializers.SdkInitializer
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.managers.theme.ThemeManager
import com.brilabex.navi.utils.coroutine.DispatcherProvider
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class AppInitManagerImpl @Inject constructor(
    private val sdkInitializer: SdkInitializer,
    private val mapInitializer: Lazy<MapInitializer>,
    private val favoritesInitializer: Lazy<FavoritesInitializer>,
    private val managersInitializer: Lazy<ManagersInitializer>,
    private val settingsManager: SettingsManager,
    private val persistenceManager: PersistenceManager,
    private val logger: BrilabexLogger,
    private val dispatcherProvider: DispatcherProvider,
    private var autoTimeNightManager: AutoTimeNightManager
) : AppInitManager {

    /**
     * Set and cleared only under the mutex, so overlapping init calls see a running attempt and
     * return early.
     */
    private var isInitInProgress = false
    /**
     * A var because an errored subject cannot be reset; init swaps in a fresh one. Once completed,
     * it stays completed and isInitialized stays true.
     */
    private var isInitializedSubject = CompletableSubject.create()
    private val restartSignal = SignalingObservable<RxUtils.Notification>()
    private val mutex = Mutex()
    private val scope = CoroutineScope(Job() + dispatcherProvider.default_())

    override fun init() {
        logger.i("AppInitManager", "Calling app init manager")

        // Only an errored subject is replaced. A completed one is kept so later calls return
        // early, and subscribers to the old errored subject never hear of the new attempt.
        if (isInitializedSubject.hasThrowable()) {
            isInitializedSubject = CompletableSubject.create()
        }

        // Initialize settings and theme synchronously, before the async init
        settingsManager.init()
        ThemeManager.setDayNightMode(settingsManager, autoTimeNightManager)

        scope.launch {
            // Prevent multiple initialization calls
            mutex.withLock {
                // Covers both a still-running attempt and one that already finished successfully.
                if (isInitInProgress || isInitialized()) {
                    logger.i("AppInitManager", "App init manager initialized, return immediately")
                    return@launch
                }
                isInitInProgress = true
            }

            try {
                logger.i(
                    "AppInitManager",
                    "Starting app init. Previous failed init attempts = ${persistenceManager.appInitUnsuccessfulAttempts}"
                )

                sdkInitializer.initSdk()
                // Init managers
                launch {
                    try {
                        // Runs as a child coroutine that is not awaited, so success can be
                        // reported before manager init ends; its failures are only logged and
                        // never fail init.
                        managersInitializer.get().init()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops normally instead of
                        // being logged as a failure.
                        throw e
                    } catch (t: Throwable) {
                        logger.e("AppInitManager", "Managers init failed \n $t")
                    }
                }

                coroutineScope {
                    // Suspends until map init and then favorites init finish in that order; any
                    // exception from either reaches the outer catch.
                    awaitAll(
                        async(dispatcherProvider.io()) {
                            mapInitializer.get().init()
                            favoritesInitializer.get().init()
                        }
                    )
                }

                logger.i(
                    "AppInitManager",
                    "App initialized, after ${persistenceManager.appInitUnsuccessfulAttempts} failed attempts"
                )
                // Cleared only on success, so the counter counts consecutive failures.
                persistenceManager.appInitUnsuccessfulAttempts = 0
                mutex.withLock {
                    isInitializedSubject.onComplete()
                }
            } catch (t: Throwable) {
                // For example, a stored count of 2 becomes 3 and is written back before logging.
                val failedAttempts = persistenceManager.appInitUnsuccessfulAttempts + 1
                persistenceManager.appInitUnsuccessfulAttempts = failedAttempts
                logger.e("AppInitManager", "Init failed, making it $failedAttempts consecutive failed init \n $t")
                // Only an SDK error flagged for retry emits a restart; other errors just fail the
                // subject.
                if (t is SdkInitializer.SdkInitException && t.retry) {
                    restartSignal.onNext(RxUtils.Notification)
                }
                mutex.withLock {
                    isInitializedSubject.onError(t)
                }
            } finally {
                mutex.withLock {
                    // Cleared on success and failure alike, so a later init call can start a new
                    // attempt.
                    isInitInProgress = false
                }
            }
        }
    }

    override fun isInitialized(): Boolean {
        return isInitializedSubject.hasComplete()
    }

    override fun observeInitialized(): Completable {
        return isInitializedSubject
    }

    override fun restart(): Observable<RxUtils.Notification> {
        return restartSignal
    }
}
