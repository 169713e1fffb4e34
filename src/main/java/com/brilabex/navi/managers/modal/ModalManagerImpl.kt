/*
 * Works out which startup dialog the app should show next. It runs a fixed, ordered chain of
 * checks and publishes the first dialog type any check asks for. Callers subscribe to modal and
 * then call requireInitialModal to start from the first check, or requireNextModal to resume from
 * the check that produced the last dialog. Each run does its checks on a new thread and delivers
 * the result on the main thread, where lastRun records the step reached.
 */
package com.brilabex.navi.managers.modal

import android.Manifest
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.location.GpsChecker
import com.brilabex.navi.managers.modal.ModalType.EnableGpsModal
import com.brilabex.navi.managers.modal.ModalType.FrwModal
import com.brilabex.navi.managers.modal.ModalType.InterruptedModalFlow
import com.brilabex.navi.managers.modal.ModalType.NoModal
import com.brilabex.navi.managers.modal.ModalType.RequestLocationPermissionModal
import com.brilabex.navi.managers.modal.ModalType.RestoreRouteModal
import com.brilabex.navi.managers.modal.ModalType.RestoreRouteRecordingModal
import com.brilabex.navi.managers.permissions.PermissionsChecker
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.routetrack.RecordingState
import com.brilabex.navi.routetrack.RouteTrackRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModalManagerImpl @Inject constructor(
        private val gpsChecker: GpsChecker,
        private val persistenceManager: PersistenceManager,
        private val downloadManager: DownloadManager,
        private val restoreRouteManager: RestoreRouteManager,
        private val currentRouteModel: CurrentRouteModel,
        private val logger: BrilabexLogger,
        private val permissionsChecker: PermissionsChecker,
        private val routeTrackRepository: RouteTrackRepository
) : ModalManager {

    companion object {
        private const val TAG = "ModalManagerImpl"
    }

    /**
     * Only one run is live at a time, because a new run disposes the previous one so a stale
     * result cannot overwrite lastRun.
     */
    private var disposable: Disposable? = null
    private var lastRun = ModalRunResult()
    /**
     * A PublishSubject replays nothing, so subscribers only see results emitted after they
     * subscribe.
     */
    private val nextModalSubject: Subject<ModalType> = PublishSubject.create()

    /**
     * step is the index into functions of the check that produced result, or functions.size when
     * every check returned NoModal.
     */
    data class ModalRunResult(val step: Int = 0, val result: ModalType = NoModal)

    override val modal: Observable<ModalType>
        get() = nextModalSubject.filter { it !is NoModal && it !is InterruptedModalFlow }

    /**
     * Deferred so the persistence and download state is read on every subscription, not once at
     * construction.
     */
    private val checkFrwModal: Single<ModalType> = Single.defer {
            // The first-run dialog needs all three conditions: first run not done, no maps
            // installed, and a non-null empty install list; a null list fails the check.
            if (!persistenceManager.frwCompleted
                    && persistenceManager.getInstalledMapsNumber() == 0
                    && downloadManager.installingEntries?.isEmpty() == true
            ) {
                Single.just(FrwModal)
            } else {
                // Any other case marks the first run as done, so this dialog is not offered on
                // later runs.
                if (!persistenceManager.frwCompleted) {
                    persistenceManager.frwCompleted = true
                }
                Single.just(NoModal)
            }
        }

    private val checkGpsEnabledDialog: Single<ModalType> =
            Single.fromCallable { if (gpsChecker.isGpsEnabled) NoModal else EnableGpsModal }

    private val checkLocationPermissionDialog: Single<ModalType> = Single.fromCallable {
            if (permissionsChecker.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION))
                NoModal
            else
                RequestLocationPermissionModal
        }

    private val checkRestoreRouteModal: Single<ModalType> = Single.fromCallable {
            if (restoreRouteManager.hasStoredRoute() && currentRouteModel.currentRoute == null) {
                RestoreRouteModal
            } else {
                NoModal
            }
        }

    private val checkRouteRecordingModal: Single<ModalType> = routeTrackRepository.isRecording()
                .map {
                    when (it) {
                        is RecordingState.Recording -> RestoreRouteRecordingModal(it.recordedId)
                        else -> NoModal
                    }
                }

    /**
     * List order is priority order: earlier checks win, and step indexes refer to positions here.
     */
    private val functions = listOf(
            checkFrwModal,
            checkLocationPermissionDialog,
            checkGpsEnabledDialog,
            checkRestoreRouteModal,
            checkRouteRecordingModal
    )

    // Runs the checks from the given step on and stops at the first one that yields a modal.
    internal fun checkModalRecursively(step: Int): Single<ModalRunResult> {
        return if (step < functions.size) {
            functions[step].flatMap {
                // Example: with the first run done, permission granted and GPS off, this gives
                // ModalRunResult(2, EnableGpsModal) without evaluating the later checks.
                if (it != NoModal) Single.just(ModalRunResult(step, it)) else {
                    checkModalRecursively(step + 1)
                }
            }
        } else Single.just(ModalRunResult(functions.size))
    }

    private fun handleModal(lastRun: ModalRunResult) {
        // lastRun is stored before emitting, so a subscriber that calls requireNextModal in
        // response resumes from this step.
        this.lastRun = lastRun
        nextModalSubject.onNext(lastRun.result)
    }

    @Synchronized
    private fun run(initial: Boolean = true) {
        disposable?.dispose()
        // A non-initial run restarts at the step that produced the last dialog and rechecks it;
        // once every check has passed, step equals functions.size and the run only emits NoModal.
        if (initial || lastRun.result == InterruptedModalFlow) {
            lastRun = ModalRunResult()
        }
        disposable = checkModalRecursively(lastRun.step)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleModal(it)
                }, {
                    // On error lastRun stays unchanged and nothing is emitted.
                    logger.w(TAG, " ${it.localizedMessage}")
                })
    }

    override fun requireInitialModal() {
        run()
    }

    override fun requireNextModal() {
        run(false)
    }
}
