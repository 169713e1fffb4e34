package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Returns [MapInstaller.resumePendingInstallations] function.
 *
 */
internal object ResumePendingInstallationsFunction :
    (MapInstaller) -> SingleSource<out ResumeInfoWrapper> {
    /**
     * @param mapLoader [MapInstaller] used to resume the pending installations
     * @return Returns a [SingleSource] that will emit [ResumeInfoWrapper] when resume completes
     *
     */
    override fun invoke(mapLoader: MapInstaller): SingleSource<out ResumeInfoWrapper> {
        return Single
            .create {
                // Resume is requested once per subscription; the Single ends when the listener
                // reports the resumed installs and updates.
                mapLoader.resumePendingInstallations(
                    ResumeInstallsListener(it)
                )
            }
    }
}
