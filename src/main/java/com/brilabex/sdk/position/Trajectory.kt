package com.brilabex.sdk.position

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.position.data.TrajectoryPoint

/**
 * Represents trajectory generator.
 *
 * @property nativeHandle native trajectory object handle.
 */
class Trajectory internal constructor(
    internal var nativeHandle: Int
) : NativeMethodsReceiver() {

    private external fun Advance(nativeHandle: Int) : TrajectoryPoint?

    /**
     * Advances the trajectory and returns the next trajectory point.
     *
     * @throws IllegalStateException if trajectory generator is invalid.
     */
    fun advance(): TrajectoryPoint? {
        // Reject a destroyed generator before the call so that the sentinel handle never reaches
        // native code. This throws IllegalStateException.
        checkValidity()
        return Advance(nativeHandle)
    }

    /**
     * Check whether trajectory is valid.
     *
     * @return `true` if trajectory is valid, otherwise `false`.
     */
    fun isValid(): Boolean {
        return nativeHandle != INVALID_HANDLE
    }

    private fun checkValidity() {
        check(isValid()) { "Trajectory object was destroyed already" }
    }

    /**
     * Marks this trajectory as invalid.
     */
    internal fun invalidate() {
        // After this, advance throws and destroyTrajectory skips the native destroy, so each
        // handle is destroyed at most once.
        nativeHandle = INVALID_HANDLE
    }

    /**
     * Represents trajectory generator result code.
     */
    enum class ResultCode {
        /**
         * Operation successfully finished.
         */
        Success,

        /**
         * End of trajectory reached.
         */
        EndReached,

        /**
         * Invalid trajectory object.
         */
        InvalidObject,

        /**
         * Trajectory unavailable.
         */
        Unavailable,

        /**
         * Failed with unspecified error.
         */
        Error
    }

    companion object {
        /**
         * Sentinel for a destroyed generator. A live native handle must never equal -1, or it
         * would read as invalid.
         */
        private const val INVALID_HANDLE = -1
    }
}
