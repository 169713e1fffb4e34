/*
 * Callback for trajectory creation: onSuccess gets the Trajectory, while onError gets a
 * Trajectory.ResultCode instead.
 */
package com.brilabex.sdk.position.listeners

import com.brilabex.sdk.position.Trajectory

/**
 * Result of trajectory creation.
 */
interface OnTrajectoryCreated {

    fun onSuccess(trajectory: Trajectory)

    fun onError(errorCode: Trajectory.ResultCode)
}
