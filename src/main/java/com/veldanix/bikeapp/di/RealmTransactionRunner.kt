package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import org.koin.core.scope.Scope

/**
 * Bridge implementation that runs a block inside a Realm transaction, if a Realm is open.
 */
internal class RealmTransactionRunner(private val scope: Scope) : GarageSyncAction.RealmUpdater {
    override suspend fun update(block: () -> Unit) {
        // Manager is looked up on each call, so the Realm checked is the current one.
        val manager = scope.get<RealmManager>()
        // When no Realm is open, the block is skipped silently and the caller gets no error.
        manager.getOpenRealm()?.executeTransaction { block() }
    }
}
