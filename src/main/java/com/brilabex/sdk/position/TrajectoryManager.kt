package com.brilabex.sdk.position

import androidx.annotation.RestrictTo

import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.position.listeners.OnTrajectoryCreated
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling

/**
 * Manages creation and destruction of trajectory generators.
 */
class TrajectoryManager internal constructor() : BrilabexContext.OnContextDestroyListener {

    /**
     * Asynchronously creates new trajectory generator.
     *
     * @param onCreated called after trajectory is created.
     */
    fun createTrajectory(onCreated: OnTrajectoryCreated) {
        // On success the native side reports an Int handle, which is wrapped into a Trajectory. On
        // failure it reports a ResultCode.
        CreateTrajectory(GenericListenerWrapperWithErrorHandling({ onCreated.onSuccess(Trajectory(it)) }, { onCreated.onError(it)}))
    }

    /**
     * Destroys specified trajectory object.
     *
     * @param trajectory object to destroy.
     */
    fun destroyTrajectory(trajectory: Trajectory) {
        // Destroying an already invalidated trajectory does nothing, so repeated calls never pass
        // a stale handle to native code.
        if (trajectory.isValid()) {
            DestroyTrajectory(trajectory.nativeHandle)
            // The handle is cleared only after the native destroy, since DestroyTrajectory reads
            // it first.
            trajectory.invalidate()
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {

    }

    private external fun CreateTrajectory(listener: GenericListenerWrapperWithErrorHandling<Int, Trajectory.ResultCode>)
    private external fun DestroyTrajectory(nativeHandle: Int)
}
