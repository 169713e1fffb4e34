/*
 * Loads past sync rows from the repository page by page and exposes them, with an error message,
 * as LiveData. Only one load runs at a time. A refresh resets the paging cursor and done flag
 * before loading. nextPage keeps loading until the repository reports it is done. Each response
 * stores the offline sessions, merges the rows into the list, then advances the cursor.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.util.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PastSyncsViewModel(
    private val syncRepository: SyncRepositoryImpl
) : BaseViewModel() {

    /**
     * Checked in getSyncs to drop overlapping requests, and cancelled in onCleared.
     */
    private var getSyncsJob: Job? = null

    /**
     * Cursor passed to the repository; null means the first page.
     */
    var lastEvaluatedTimestamp: Long? = null
    var isDoneLoading = false
    private val _syncList = MutableLiveData<List<LPSyncTableRow>>()
    val syncList: LiveData<List<LPSyncTableRow>> get() = _syncList

    private val _message = MutableLiveData<Response>()
    val message: LiveData<Response> get() = _message

    var offlineSessions = listOf<BKOfflineSession>()

    override fun onCleared() {
        super.onCleared()
        getSyncsJob?.cancel()
    }

    fun getSyncs(isRefresh: Boolean) {
        // The `!= true` check also lets a null job through, so the first call starts a load; a
        // request made while a load is active is dropped, refreshes included.
        if (getSyncsJob?.isActive != true) {
            if (isRefresh) {
                refreshSyncs()
            } else {
                getSyncsFromApi()
            }
        }
    }

    fun nextPage() {
        if (!isDoneLoading) {
            getSyncs(false)
        }
    }

    fun refreshData() {
        getSyncs(true)
    }

    fun setMessage(message: Response?) {
        this.message.set(message)
    }

    private fun getSyncsFromApi() {
        getSyncsJob = viewModelScope.launch {
            val dataBundle = syncRepository.getSyncListFromApi(lastEvaluatedTimestamp)
            withContext(Dispatchers.Main) {
                when (val data = dataBundle.data) {
                    // With no data, the list and paging state stay unchanged and only the message
                    // is updated.
                    null -> { }
                    else -> {
                        offlineSessions = data.offlineSessions
                        // Must run before the cursor is updated, because handleNewSyncs reads the
                        // old cursor: a null cursor replaces the list, then the page's timestamp
                        // is stored so the next page appends.
                        handleNewSyncs(data.syncList)
                        lastEvaluatedTimestamp = data.lastEvaluatedTimestamp
                        isDoneLoading = data.isDoneLoading
                    }
                }

                // The message is the response's error, or cleared when there is none.
                setMessage(dataBundle.errorResponse)
            }
        }
    }

    // The first page replaces the list; later pages are appended.
    private suspend fun handleNewSyncs(newSyncs: List<LPSyncTableRow>) {
        when (lastEvaluatedTimestamp == null) {
            true -> setSyncs(newSyncs)
            else -> addSyncs(newSyncs)
        }
    }

    private suspend fun setSyncs(syncs: List<LPSyncTableRow>) {
        withContext(Dispatchers.Main) {
            syncList.set(syncs)
        }
    }

    private suspend fun addSyncs(newSyncs: List<LPSyncTableRow>) {
        withContext(Dispatchers.Main) {
            // Relies on the first page having set the list before the cursor became non-null.
            val list = syncList.value!!.toMutableList()
            list.addAll(newSyncs)
            syncList.set(list)
        }
    }

    private fun refreshSyncs() {
        lastEvaluatedTimestamp = null
        isDoneLoading = false
        getSyncsFromApi()
    }
}
