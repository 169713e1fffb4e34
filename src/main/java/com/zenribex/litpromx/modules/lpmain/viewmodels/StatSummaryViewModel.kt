/*
 * Loads an account's sessions and publishes a stat summary of them through LiveData. refreshData
 * goes to getSessions, which reads LPCache when it holds an entry for the email and otherwise
 * fetches through the athlete manager repository. Both paths pass sessions to getStatSummary and
 * post the result on the main dispatcher, with fetch errors going to message. One job field blocks
 * overlapping loads and is cancelled in onCleared.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.litpromx.modules.lpmain.models.StatSummaryBundle
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.util.Response
import com.zenribex.litpromx.modules.lpmain.util.SessionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatSummaryViewModel(
    private val sessionsRepository: SessionsRepositoryImpl,
    private val athleteManagerRepository: AthleteManagerRepositoryImpl
) : BaseViewModel() {

    val statSummary: LiveData<StatSummaryBundle> = MutableLiveData()
    val message: LiveData<Response> = MutableLiveData()
    /**
     * Holds the last launched load, cache or API, so getSessions can skip new requests and
     * onCleared can cancel it.
     */
    private var getStatsJob: Job? = null

    private fun getSessions(email: String) {
        // Skip while a previous load is still running
        val currentJob = getStatsJob
        if (currentJob != null && currentJob.isActive) {
            return
        }
        // A cached empty list still counts as a hit, since only null sends the request to the API.
        if (LPCache.sessions[email] != null) {
            getSessionsFromCache(email)
        } else {
            getSessionsFromApi(email)
        }
    }

    private fun getSessionsFromCache(email: String) {
        val sessions = LPCache.sessions[email] ?: listOf()
        // "%" acts as a wildcard for both filter criteria
        val filteredSessions = SessionUtils.filterSessions(sessions, "%", "%", null)
        // When filtering leaves nothing, no job is launched and statSummary keeps its previous
        // value.
        if (filteredSessions.isNotEmpty()) {
            getStatsJob = viewModelScope.launch {
                val bundle = sessionsRepository.getStatSummary(filteredSessions)
                setStatSummary(bundle)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        getStatsJob?.cancel()
    }

    private fun getSessionsFromApi(email: String) {
        getStatsJob = viewModelScope.launch {
            val bundle = athleteManagerRepository.getSessionsDevicesAndAthletes(email)
            withContext(Dispatchers.Main) {
                bundle.data?.apply {
                    // Only sessions whose hidden status is false are summarized on this path.
                    val sessions = SessionUtils.getSessionsByHiddenStatus(unfilteredSessions, false)
                    val statSummaryBundle = sessionsRepository.getStatSummary(sessions)
                    setStatSummary(statSummaryBundle)
                }

                // Data and error response are checked independently, so a result carrying both
                // updates both LiveData values.
                bundle.errorResponse?.apply {
                    setMessage(this)
                }
            }
        }
    }

    private suspend fun setStatSummary(statSummary: StatSummaryBundle) {
        // Switches to Main so the LiveData write happens there for callers from either path.
        withContext(Dispatchers.Main) {
            this@StatSummaryViewModel.statSummary.set(statSummary)
        }
    }

    fun refreshData(viewingAccountEmail: String) {
        getSessions(viewingAccountEmail)
    }

    fun setMessage(response: Response?) {
        message.set(response)
    }

    var viewingAccountEmail: String? = null
    var firstName: String? = null
    var lastName: String? = null
}
