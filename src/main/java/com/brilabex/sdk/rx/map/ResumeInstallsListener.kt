/*
 * Bridges the resume-pending-installations callback to a Single: on Success it emits the resumed
 * installs and updates together, otherwise it fails with an RxMapLoaderException carrying the
 * result.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.data.ResumedMapInstallerOperation
import com.brilabex.sdk.map.listeners.MapInstallerResumeInfoListener
import io.reactivex.SingleEmitter

/**
 * @param emitter to emit when resume is done
 */
class ResumeInstallsListener(private val emitter: SingleEmitter<ResumeInfoWrapper>
) : MapInstallerResumeInfoListener{
    override fun onInfoProvided(
        resumedInstalls: List<ResumedMapInstallerOperation>,
        resumedUpdates: List<ResumedMapInstallerOperation>,
        result: MapInstaller.LoadResult
    ) {
        // Failures use tryOnError, so an error arriving after the Single is disposed is dropped
        // rather than reaching the global error handler.
        when (result) {
            MapInstaller.LoadResult.Success -> emitter.onSuccess(
                ResumeInfoWrapper(
                    resumedInstalls,
                    resumedUpdates
                )
            )
            else -> emitter.tryOnError(RxMapLoaderException("Resume pending Installations", result))
        }
    }
}
