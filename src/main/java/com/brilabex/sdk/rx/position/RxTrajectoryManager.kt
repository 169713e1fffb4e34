/*
 * Exposes the callback-based trajectory API as RxJava types. Each public call first obtains the
 * manager through getInstance, then chains its own operation with flatMap, so nothing runs until
 * subscription and every subscription asks the provider again. Provider failures surface as
 * CoreInitException; creation failures become CreateTrajectoryException.
 */
package com.brilabex.sdk.rx.position

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.position.Trajectory
import com.brilabex.sdk.position.TrajectoryManager
import com.brilabex.sdk.position.TrajectoryManagerProvider
import com.brilabex.sdk.position.listeners.OnTrajectoryCreated
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor

class RxTrajectoryManager {

    /**
     * Returns a single emitting [TrajectoryManager] instance
     * @param executor an [Executor] to be used for calling the callback methods
     * @return a [Single] emitting a [TrajectoryManager] instance
     */
    private fun getInstance(executor: Executor = Executors.inPlace()): Single<TrajectoryManager> {
        // The provider reports through exactly one of the two callbacks, which become the Single's
        // success or error.
        return Single.create { emitter ->
            TrajectoryManagerProvider.getInstance(object : CoreInitCallback<TrajectoryManager> {
                override fun onInstance(trajectoryManager: TrajectoryManager) {
                    emitter.onSuccess(trajectoryManager)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError skips the global RxJava error handler when the subscriber has
                    // already disposed.
                    emitter.tryOnError(error)
                }

            }, executor)
        }
    }

    /**
     * Returns a single emitting a [Trajectory] instance
     * @return a [Single] emitting a [Trajectory] instance
     */
    fun createTrajectory(): Single<Trajectory> {
        // Uses the default in-place executor, so callbacks run on whichever thread the provider
        // calls them from.
        return getInstance().flatMap { trajectoryManager ->
            Single.create { emitter ->
                trajectoryManager.createTrajectory(object : OnTrajectoryCreated {
                    override fun onError(errorCode: Trajectory.ResultCode) {
                        // Results that arrive after disposal are dropped rather than delivered to
                        // a cancelled subscriber.
                        if (!emitter.isDisposed) {
                            emitter.onError(CreateTrajectoryException(errorCode))
                        }
                    }

                    override fun onSuccess(trajectory: Trajectory) {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(trajectory)
                        }
                    }
                })
            }
        }
    }

    /**
     * Any exception thrown by destroyTrajectory is turned into a Completable error.
     */
    fun destroyTrajectory(trajectory: Trajectory): Completable {
        return getInstance().flatMapCompletable { trajectoryManager ->
            Completable.fromAction { trajectoryManager.destroyTrajectory(trajectory) }
        }
    }

    /**
     * Keeps the ResultCode so subscribers can branch on the exact failure.
     */
    data class CreateTrajectoryException(val errorCode: Trajectory.ResultCode)
        : Exception("CreateTrajectory failed with Trajectory.ResultCode: $errorCode")
}
