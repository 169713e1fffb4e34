/*
 * Loads RSA cases, filters them, and turns the result into one-shot UI events plus a shared
 * location. loadCases gets the auth result, passes its token to getSparxCases as the country code,
 * drops null and successful cases, and posts the list either to a caller-supplied LiveData or to
 * the private casesLiveData. casesObserver is registered forever in init and removed in onCleared;
 * it reacts to that private stream by setting location and then posting emptyEvent, caseIdEvent or
 * ticketIdEvent. findServiceContacts is a separate, stateless lookup of contact details by code.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.veldanix.bikeapp.SparxCasesQuery
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.ServiceRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.parseDate
import kotlinx.coroutines.launch

/**
 * The analytics logger may be null, in which case logSyncError still posts its event but logs
 * nothing.
 */
class RsaCaseViewModel(
    val userProfileRepository: UserProfileRepository,
    private val rsaResolverRepository: ServiceRepository,
    private val analyticsLogger: AppLogger?
) : ViewModel() {
    /**
     * Posted when the auth result fails, when the case request fails, or when the observer sees no
     * case to show; the Void type means observers get no payload.
     */
    val emptyEvent = SingleLiveEvent<Void>()
    /**
     * Carries the caseId of a single requested or planned case.
     */
    val caseIdEvent = SingleLiveEvent<String>()
    /**
     * Despite the name, this carries a caseId, either of a single in-progress or towing case or of
     * the most recently updated case when there are several.
     */
    val ticketIdEvent = SingleLiveEvent<String>()

    /**
     * Set by the request form, or by casesObserver for a single open case or when there are
     * several cases. Check isLocationAvailable() before reading it, or the read throws.
     */
    lateinit var location: LatLng
    var pendingCaseId: String? = null

    /**
     * Posted only by logSyncError, after the message is logged.
     */
    val syncErrorEvent = SingleLiveEvent<Unit>()

    /**
     * Fed by loadCases only when the caller passes no LiveData of its own; casesObserver is its
     * only observer.
     */
    private val casesLiveData = MutableLiveData<List<SparxCasesQuery.SparxCase>>()

    override fun onCleared() {
        super.onCleared()
        // observeForever is tied to no lifecycle, so this is the only place the registration made
        // in init is undone.
        casesLiveData.removeObserver(casesObserver)
    }

    companion object {
        const val MAX_CASE_COUNT = 5
    }

    fun isLocationAvailable(): Boolean {
        // Checks the lateinit backing field, so this stays false until one of the observer
        // branches or outside code assigns location.
        return this::location.isInitialized
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; a
     * non-null liveData receives the list and bypasses casesObserver, while null routes it through
     * casesLiveData and so triggers the event logic.
     */
    fun loadCases(liveData: MutableLiveData<List<SparxCasesQuery.SparxCase>>?) {
        viewModelScope.launch {
            // A null here means fetchCountryCode has already posted emptyEvent, so the coroutine
            // just stops.
            val countryCode = fetchCountryCode() ?: return@launch
            val result: Result<SparxCasesQuery.SparxCases> = rsaResolverRepository.getSparxCases(countryCode)
            // isFailure and isSuccess are mutually exclusive, so exactly one of the two blocks
            // runs.
            if (result.isFailure) {
                emptyEvent.postCall()
            }
            if (result.isSuccess) {
                // Null entries survive this filter because a null status never equals the
                // successful value; filterNotNull below removes them. Example: [A successful,
                // null, B in progress] becomes [null, B], then [B]. Null data yields an empty
                // list.
                val listRsaCases = result.getOrNull()?.data?.filter {
                    it?.serviceExecution?.statusValue != RsaStatus.RsaSuccessful.value
                } ?: emptyList()

                // postValue is safe off the main thread and delivers later; the run block executes
                // only when liveData is null, because postValue returns Unit, never null.
                liveData?.postValue(listRsaCases.filterNotNull()) ?: run {
                    casesLiveData.postValue(listRsaCases.filterNotNull())
                }
            }
        }
    }

    /**
     * Returns the token of the auth result, or posts emptyEvent and returns null when isFailed is
     * set.
     */
    private suspend fun fetchCountryCode(): String? {
        val tokenResponse = userProfileRepository.fetchAuthResult()
        if (tokenResponse.isFailed) {
            emptyEvent.postCall()
            return null
        }
        return tokenResponse.token
    }

    /**
     * Branch order matters. An empty list or a single successful case gives emptyEvent. A single
     * requested or planned case gives its caseId on caseIdEvent, a single in-progress or towing
     * case on ticketIdEvent. A single case with any other status posts nothing.
     */
    private val casesObserver = Observer<List<SparxCasesQuery.SparxCase>> {
        // An empty list must end here, because every later branch reads it[0].
        if (it.isEmpty() || (it.size == 1
                    && RsaStatus.RsaSuccessful.value == it[0].serviceExecution.statusValue)
        ) {
            emptyEvent.postCall()
            return@Observer
        } else if (it.size == 1 && (RsaStatus.Requested.value == it[0].serviceExecution.statusValue || RsaStatus.RsaPlanned.value == it[0].serviceExecution.statusValue)) {
            // the processing screen follows the case on to the in-progress screen, which reads both
            location = LatLng(
                it[0].vehicleLocation.coordinates.latitudeValue, it[0].vehicleLocation.coordinates.longitudeValue
            )
            // location is assigned before the event is posted, so an observer reacting to the
            // event can already read it.
            caseIdEvent.postValue(it[0].caseId)
        } else if (it.size == 1 && (RsaStatus.RsaInProgress.value == it[0].serviceExecution.statusValue || RsaStatus.TowingRequired.value == it[0].serviceExecution.statusValue
            || RsaStatus.TowingInProgress.value == it[0].serviceExecution.statusValue)
        ) {
            // Same ordering as above: location first, then the event.
            location = LatLng(
                it[0].vehicleLocation.coordinates.latitudeValue, it[0].vehicleLocation.coordinates.longitudeValue
            )
            ticketIdEvent.postValue(it[0].caseId)
        } else if (it.size > 1) {
            var caseId = it[0].caseId
            // All three parseDate calls use the same pattern, and the !! makes a null result throw
            // inside the observer.
            var maxDate =
                parseDate(
                    it[0].serviceExecution.lastUpdatedAtValue,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                )!!
            location = LatLng(
                it[0].vehicleLocation.coordinates.latitudeValue, it[0].vehicleLocation.coordinates.longitudeValue
            )

            // The loop revisits it[0], which compares equal to itself and changes nothing.
            for (i in it) {
                val date =
                    parseDate(
                        i.serviceExecution.lastUpdatedAtValue,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                    )!!
                // The strict comparison keeps the earlier case on a tie. Example: timestamps
                // 10:00, 12:00 and 12:00 select the second case.
                if (date > maxDate) {
                    maxDate =
                        parseDate(
                            i.serviceExecution.lastUpdatedAtValue,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                        )!!
                    caseId = i.caseId
                    // location always follows the chosen case, so it matches the caseId posted
                    // below.
                    location = LatLng(
                        i.vehicleLocation.coordinates.latitudeValue, i.vehicleLocation.coordinates.longitudeValue
                    )
                }
            }
            // Goes out on ticketIdEvent, never caseIdEvent, whatever the statuses of the cases
            // are.
            ticketIdEvent.postValue(caseId)
        }
    }

    init {
        // Property initializers and init blocks run in declaration order, so casesObserver is
        // already set here; moving this block above its declaration would register null.
        casesLiveData.observeForever(casesObserver)
    }

    /**
     * Null or empty input returns null, and the when then smart-casts code to String. Matching is
     * exact and case-sensitive, so "de" returns null. BELUX, CH and unlisted codes also give null,
     * and some entries carry a null domestic phone or website.
     */
    fun findServiceContacts(code: String?): MobilityServiceInfo? {
        if (code.isNullOrEmpty()) return null

        return when (code) {
            "DE" -> MobilityServiceInfo(
                domesticPhone = "0800 000 003",
                internationalPhone = "0000 000 003",
                website = "https://www.vendor.example/de-de/service/mobility-service.html"
            )
            "AT" -> MobilityServiceInfo(
                domesticPhone = "0800 000 001",
                internationalPhone = "0000 000 001",
                website = "https://www.vendor.example/de-at/service/mobility-service.html"
            )
            "BELUX", "CH" -> null
            "CZ" -> MobilityServiceInfo(
                domesticPhone = "0800 000 002",
                internationalPhone = "0000 000 002",
                website = "https://www.vendor.example/en-cz/service/mobility-service.html"
            )
            "DK" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 004",
                website = "https://www.vendor.example/en-dk/service/mobility-service.html"
            )
            "EE" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 005",
                website = "https://www.vendor.example/en-ee/service/mobility-service.html"
            )
            "ES" -> MobilityServiceInfo(
                domesticPhone = "0800 000 006",
                internationalPhone = "0000 000 006",
                website = "https://www.vendor.example/es-es/service/mobility-service.html"
            )
            "FI" -> MobilityServiceInfo(
                domesticPhone = "0800 000 007",
                internationalPhone = "0000 000 007",
                website = "https://www.vendor.example/en-fi/service/mobility-service.html"
            )
            "FR", "RE" -> MobilityServiceInfo(
                domesticPhone = if (code == "FR") "0800 000 008" else "0800 000 020",
                internationalPhone = if (code == "FR") "0000 000 008" else "0000 000 020",
                website = "https://www.vendor.example/fr-fr/service/mobility-service.html"
            )
            "GB" -> MobilityServiceInfo(
                domesticPhone = "0800 000 009",
                internationalPhone = "0000 000 009",
                website = "https://www.vendor.example/en-gb/service/mobility-service.html"
            )
            "GR" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 010",
                website = "https://www.vendor.example/en-gr/service/mobility-service.html"
            )
            "HU" -> MobilityServiceInfo(
                domesticPhone = "0800 000 011",
                internationalPhone = "0000 000 011",
                website = "https://www.vendor.example/en-hu/service/mobility-service.html"
            )
            "IE" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 012",
                website = "https://www.vendor.example/en-gb/service/mobility-service.html"
            )
            "IT" -> MobilityServiceInfo(
                domesticPhone = "0800 000 013",
                internationalPhone = "0000 000 013",
                website = "https://www.vendor.example/it-it/service/mobility-service.html"
            )
            "LV" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 015",
                website = "https://www.vendor.example/en-lv/service/mobility-service.html"
            )
            "LT" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 014",
                website = null
            )
            "NL" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 016",
                website = "https://www.vendor.example/nl-nl/service/mobility-service.html"
            )
            "NO" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 017",
                website = "https://www.vendor.example/en-no/service/mobility-service.html"
            )
            "PL" -> MobilityServiceInfo(
                domesticPhone = "0800 000 018",
                internationalPhone = "0000 000 018",
                website = "https://www.vendor.example/en-pl/service/mobility-service.html"
            )
            "PT" -> MobilityServiceInfo(
                domesticPhone = "0800 000 019",
                internationalPhone = "0000 000 019",
                website = "https://www.vendor.example/en-pt/service/mobility-service.html"
            )
            "SE" -> MobilityServiceInfo(
                domesticPhone = "0800 000 022",
                internationalPhone = "0000 000 022",
                website = "https://www.vendor.example/en-se/service/mobility-service.html"
            )
            "SI" -> MobilityServiceInfo(
                domesticPhone = "0800 000 023",
                internationalPhone = "0000 000 023",
                website = "https://www.vendor.example/en-si/service/mobility-service.html"
            )
            "SK" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 024",
                website = "https://www.vendor.example/en-sk/service/mobility-service.html"
            )
            "RO" -> MobilityServiceInfo(
                domesticPhone = null,
                internationalPhone = "0000 000 021",
                website = null
            )
            else -> null
        }
    }

    /**
     * Posts the event even when no logger is set; with the default argument the log line reads "--
     * SYNC ERROR --> null".
     */
    private fun logSyncError(message: Any? = null) {
        analyticsLogger?.error("-- SYNC ERROR --> $message")
        syncErrorEvent.postCall()
    }
}
