/*
 * Fetches pages of bike models for a filtered list and appends them to
 * BikeAppState.contentState.bikeModels. contentState.query keeps the continuation value for the
 * next page. Each call cancels the previous job, so only the latest request goes on to change
 * state. A reset empties the list and the query and reports through loadingState, while a normal
 * call reports through updatingState. A numeric year picks the year-aware backend call, and
 * anything else uses the plain one.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.backend.AuthenticationFailure
import com.veldanix.mob.resolver.datamodel.BikeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadBikeListFiltersAction(
    private val loadBikeListFromBackend: LoadBikeListFromBackend,
    private val loadBikeListFromBackendWithYear: LoadBikeListFromBackendWithYear,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    /**
     * The current load, replaced on every call to loadBikeList.
     */
    private var job: Job? = null

    fun loadBikeList(
        category: String?,
        search: String,
        year: String? = null,
        reset: Boolean = false,
    ) {
        logger?.debug("$TAG dispatch")
        // Cancelling first stops an older request from appending its results after a newer request
        // has already reset the list.
        job?.cancel()
        job = coroutineScope.launch {
            BikeAppState.instance.contentState.apply {
                // Despite its name, this state object also shows the dialog and the screen, not
                // only errors.
                val errorState = if (reset) bikeModels.loadingState else bikeModels.updatingState
                errorState.showDialog()

                // The reset happens before the query is read, so the backend gets "" and starts
                // again from the first page.
                if (reset) {
                    bikeModels.value = emptyList()
                    query = ""
                }
                // This local copy shadows the property, which is why the code must assign through
                // this.query.
                val query = query
                // A null, blank or non-numeric year such as "abc" takes this path. A year like
                // "2020" goes to the year-aware call with 2020.
                if (year.isNullOrBlank() || year.toIntOrNull() == null) {
                    loadBikeListFromBackend.loadFromBackend(query, category, search)
                        .onSuccess {
                            logger?.debug(
                                "$TAG appending bike fetching result = ${
                                    it.first.joinToString(", ") {
                                        it.articleId
                                    }
                                }"
                            )
                            // Results are appended, and a null list counts as empty. For example,
                            // 20 existing models plus 10 new ones gives 30.
                            bikeModels.value = (bikeModels.value ?: emptyList()) + it.first
                            // The second element of the pair is the next continuation query. A
                            // null here is stored as "".
                            this.query = it.second ?: ""
                            errorState.showScreen()
                        }.onFailure {
                            // An AuthenticationFailure maps to code1001, and every other failure
                            // maps to code1092.
                            val errorCode = when (it) {
                                is AuthenticationFailure -> ErrorCode2.code1001
                                else -> ErrorCode2.code1092
                            }
                            errorState.showError(errorCode)
                        }
                } else {
                    // toInt cannot throw here, because the branch above already checked that
                    // toIntOrNull is non-null.
                    loadBikeListFromBackendWithYear.loadFromBackendWithYear(query, category, search, year.toInt())
                        .onSuccess {
                            bikeModels.value = (bikeModels.value ?: emptyList()) + it.first
                            this.query = it.second ?: ""
                            errorState.showScreen()
                        }.onFailure {
                            val errorCode = when (it) {
                                is AuthenticationFailure -> ErrorCode2.code1001
                                else -> ErrorCode2.code1092
                            }
                            errorState.showError(errorCode)
                        }
                }
            }
        }
    }

    /**
     * Returns one page of models together with the continuation query for the next page, or null.
     */
    fun interface LoadBikeListFromBackend {
        suspend fun loadFromBackend(
            query: String?,
            category: String?,
            searchTerm: String
        ): Result<Pair<List<BikeModel>, String?>>
    }

    fun interface LoadBikeListFromBackendWithYear {
        suspend fun loadFromBackendWithYear(
            query: String?,
            category: String?,
            searchTerm: String,
            year: Int
        ): Result<Pair<List<BikeModel>, String?>>
    }

    private companion object {
        const val TAG = "[LoadBikeListFiltersAction]"
    }
}
