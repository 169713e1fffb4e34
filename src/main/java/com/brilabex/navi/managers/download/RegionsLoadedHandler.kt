/*
 * Emits a loaded region map on the manager's installed or catalogue region subject, chosen by the
 * local flag. It then returns an already completed Completable, so the chain ends right after the
 * emission.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Region
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class RegionsLoadedHandler(private val local: Boolean,
                                    private val manager: DownloadManagerImpl) : Function1<Map<String, Region>, CompletableSource> {
    override fun invoke(entries: Map<String, Region>): CompletableSource {
        if (local)
            manager.installedRegionsObservable.onNext(entries)
        else
            manager.regionsObservable.onNext(entries)
        return Completable.complete()
    }
}
