/*
 * Loads the dealer list into the shared BikeAppState on a coroutine, and first refreshes the
 * selected dealer when its street is missing. dispatch launches on the given scope, which by
 * default runs on the main dispatcher. It calls reloadPreferredDealer if needed, then calls
 * loadDealers unless the dealers state already shows a dialog or screen. loadDealers merges the
 * fetched dealers into stateList and ends in a screen or error state. reloadPreferredDealer
 * fetches again for the dealer's own country and replaces the stored and selected dealer with the
 * matching id. Both steps run in order in one coroutine, so the reload finishes before the list
 * load starts.
 */
package com.veldanix.bikeapp.actions

import android.location.Location
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.BuildFlags
import com.veldanix.bikeapp.util.iso3ToCountryCode
import com.renletra.profile.manager.AuthenticationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadDealersAction(
    private val fetchDealers: suspend (countryISO2: String, lastKnownLocation: Location?) -> Result<List<Dealer>>,
    private val storePreferredDealer: (Dealer?) -> Unit,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    /**
     * Returns the launched Job so callers can wait for it or cancel it. The reload check runs
     * before the loading check, so the preferred dealer is refreshed even when the list is already
     * loaded or loading.
     */
    fun dispatch(lastKnownLocation: Location?): Job {
        return coroutineScope.launch {
            val state = BikeAppState.instance
            val dealersState = state.dealers
            val selectedDealer = state.selectedDealer

            // 🔄 Reload the selected dealer if it has a country but no street
            selectedDealer?.let { dealer ->
                if (dealer.street == null && dealer.country != null) {
                    reloadPreferredDealer(dealer, lastKnownLocation)
                }
            }

            // Skip if already loading or done
            if (!dealersState.currentState.isDialogShown() && !dealersState.currentState.isScreenShown()) {
                loadDealers(lastKnownLocation)
            }
        }
    }

    private suspend fun loadDealers(lastKnownLocation: Location?) {
        val dealersState = BikeAppState.instance.dealers
        // The dialog state is set before the fetch, so a dispatch made while this fetch is in
        // flight finds the dialog shown and does not start a second load.
        dealersState.currentState.showDialog()

        // Falls back to an empty string when there is no profile or country, so the fetch still
        // runs.
        val countryISO3 = AuthenticationManager.profile.value?.country.orEmpty()
        val countryISO2 = iso3ToCountryCode(countryISO3)

        val result = fetchDealers(countryISO2, lastKnownLocation)

        if (result.isSuccess) {
            // The list is merged in place instead of being replaced, so dealers that stay keep
            // their LoadableState objects. Example: old ids {A,B} and new ids {B,C} give A
            // removed, B updated in place and C appended. After the removal step, every remaining
            // entry has a matching id for first.
            val dealers = result.getOrThrow()

            // 🧹 Remove dealers not in new list
            dealersState.stateList.removeIf { loadable ->
                dealers.none { it.id == loadable.value?.id }
            }

            // 🔁 Update changed dealers
            dealersState.stateList.forEach { loadable ->
                val newDealer = dealers.first { it.id == loadable.value?.id }
                if (loadable.value != newDealer) {
                    loadable.value = newDealer
                }
            }

            // ➕ Add new dealers
            dealersState.stateList.addAll(
                dealers
                    .filterNot { dealer -> dealersState.stateList.any { it.value?.id == dealer.id } }
                    .map {
                        // Each new entry starts in the screen-shown state and gets its own
                        // ErrorState.
                        LoadableState(it, ErrorState().apply { showScreen() })
                    }
            )

            // When the build flag is set, keep only dealers whose product offer ids are "1000000000"
            if (BuildFlags.isInternalBuild()) {
                // This filter runs after the merge, so on every load the excluded dealers are
                // added back and then removed again.
                dealersState.stateList.removeAll { it.value?.productOfferIds != "1000000000" }
            }

            dealersState.currentState.showScreen()
        }

        // On failure, stateList keeps its previous entries and only the current state changes to
        // error code1711B.
        result.exceptionOrNull()?.let {
            dealersState.currentState.showError(ErrorCode2.code1711B)
        }
    }

    private suspend fun reloadPreferredDealer(preferredDealer: Dealer, lastKnownLocation: Location?) {
        val dealerCountry = preferredDealer.country

        // When the dealer's country equals the converted profile country, no location is sent.
        // Otherwise the last known location goes along with the dealer's country.
        val location = if (dealerCountry == iso3ToCountryCode(AuthenticationManager.profile.value?.country.orEmpty())) {
            null // exact country match
        } else {
            lastKnownLocation // otherwise use the last known location
        }

        // dispatch calls this only when country is non-null, so the assertion holds for that
        // caller.
        val result = fetchDealers(dealerCountry!!, location)

        if (result.isSuccess) {
            val dealers = result.getOrThrow()
            val updatedDealer = dealers.firstOrNull { it.id == preferredDealer.id }

            // If the id is missing from the result, the stored and selected dealer stay unchanged.
            updatedDealer?.let {
                storePreferredDealer(it)
                BikeAppState.instance.selectedDealer = it
            }
        }

        result.exceptionOrNull()?.let {
            // A failure is only logged here. The dealers state is untouched, and dispatch still
            // goes on to loadDealers.
            logger?.info("[LoadDealersIfNotDoneAction] reload of preferred dealer failed")
        }
    }

    companion object {
        const val LOG_TAG = "[LoadDealersIfNotDoneAction]"
    }


}
