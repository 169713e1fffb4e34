/*
 * Builds the route-avoidance screen as one flat list of an optional twisty-road row, country
 * headers and per-country avoid rows. Every toggle is applied straight to the shared
 * RoutingOptions. Header and item view models call back into this class through their listener
 * interfaces, and each callback edits routingOptions and marks it changed. The two maps keep each
 * country's header and item rows so that whole-country toggles can hide or reinsert them. Changed
 * options are pushed through routingOptionsSignal only when the view model is cleared.
 */
package com.brilabex.navi.routescreen.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.routescreen.data.CountryAvoid
import com.brilabex.navi.routescreen.data.CountryAvoid.Ferry
import com.brilabex.navi.routescreen.data.CountryAvoid.Highway
import com.brilabex.navi.routescreen.data.CountryAvoid.SpecialArea
import com.brilabex.navi.routescreen.data.CountryAvoid.Toll
import com.brilabex.navi.routescreen.data.CountryAvoid.Unpaved
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.ObservableSignal
import com.brilabex.sdk.route.RoutingOptions
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import java.util.Locale

open class AvoidsViewModel(
    protected val routingOptions: RoutingOptions,
    protected val routingOptionsSignal: ObservableSignal<in RoutingOptions>,
    licenseManager: LicenseManager
) : ViewModel(), AvoidItemViewModel.OnClickListener, AvoidHeaderViewModel.OnClickListener, TwistyRoadViewModel.OnClickListener {

    /**
     * Set by any toggle; it gates the single emission in onCleared.
     */
    protected var routingOptionsChanged = false

    /**
     * Holds TwistyRoadViewModel, AvoidHeaderViewModel and AvoidItemViewModel entries, each laid
     * out through itemBindings by its class.
     */
    val items = ObservableArrayList<Any>()

    private val twistyRoadViewModel = TwistyRoadViewModel(this, routingOptions.transportMode)
    private val countryHeadersViewModels = HashMap<String, AvoidHeaderViewModel>()
    /**
     * Keeps item rows even for avoided countries whose rows are absent from items, so that they
     * can be reinserted later.
     */
    private val countryAvoidsViewModels = HashMap<String, List<AvoidItemViewModel>>()

    private val closeFragmentSignal = ValuelessSignalingLiveData()
    val closeFragment: LiveData<Void> = closeFragmentSignal

    open val itemBindings = OnItemBindClass<Any>()
        .map(TwistyRoadViewModel::class.java, BR.viewModel, R.layout.item_twisty_road)
        .map(AvoidItemViewModel::class.java, BR.viewModel, R.layout.item_avoids)
        .map(AvoidHeaderViewModel::class.java, BR.viewModel, R.layout.item_avoids_header)

    init {
        // The twisty-road row is shown only for premium users whose transport mode is 2 or 8, the
        // two values onTwistyRoadEnabled switches between.
        if (licenseManager.isPremium() && (routingOptions.transportMode == 2 ||
                    routingOptions.transportMode == 8)) {
            items.add(0, twistyRoadViewModel)
        }

        // The first avoidable country is marked start and the last destination, and subtitles show
        // only when there is more than one. With [A, B, C], A is start, C is destination and B is
        // via.
        routingOptions.avoidableCountries.forEachIndexed { index, item ->
            val isStart = index == 0
            val isEnd = index == routingOptions.avoidableCountries.size - 1
            initCountryAvoids(item, false, isStart, isEnd, routingOptions.avoidableCountries.size > 1)
        }

        // Avoided countries are added after the avoidable ones with default flags, so they show no
        // subtitle, and their item rows are built but kept out of items.
        routingOptions.avoidedCountries.forEach { item ->
            initCountryAvoids(item, true)
        }
    }

    private fun initCountryAvoids(countryCode: String, avoided: Boolean, isStart: Boolean = false, isDestination: Boolean = false, withBorders: Boolean = false) {
        val avoidHeaderViewModel = AvoidHeaderViewModel(this, getCountryNameFromIso(countryCode), countryCode, avoided, isStart, isDestination, withBorders)
        items.add(avoidHeaderViewModel)
        countryHeadersViewModels[countryCode] = avoidHeaderViewModel

        val viewModels = setupAvoidItems(countryCode, avoided)
        if (!avoided) items.addAll(viewModels)
        countryAvoidsViewModels[countryCode] = viewModels
    }

    override fun onAvoidClick(avoid: CountryAvoid, countryCode: String) {
        when (avoid) {
            is Highway -> {
                // If the option is avoided globally and the user allows it in one country, the
                // global flag becomes per-country flags before this country is set. For example,
                // with highways avoided globally and B of [A, B, C] allowed, A, B and C are set
                // true, then B is set false.
                if (routingOptions.isHighwayAvoided && !avoid.newValue) {
                    routingOptions.isHighwayAvoided = false
                    routingOptions.avoidableCountries.filter { !routingOptions.isHighwayAvoided(it) } .forEach {
                        routingOptions.setHighwayAvoided(it, true)
                    }
                }
                routingOptions.setHighwayAvoided(countryCode, avoid.newValue)
            }
            is Toll -> {
                // The toll, unpaved, ferry and special-area branches repeat the same split of a
                // global flag into per-country flags.
                if (routingOptions.isTollRoadAvoided && !avoid.newValue) {
                    routingOptions.isTollRoadAvoided = false
                    routingOptions.avoidableCountries.filter { !routingOptions.isTollRoadAvoided(it) } .forEach {
                        routingOptions.setTollRoadAvoided(it, true)
                    }
                }
                routingOptions.setTollRoadAvoided(countryCode, avoid.newValue)
            }
            is Unpaved -> {
                if (routingOptions.isUnpavedRoadAvoided && !avoid.newValue) {
                    routingOptions.isUnpavedRoadAvoided = false
                    routingOptions.avoidableCountries.filter { !routingOptions.isUnpavedRoadAvoided(it) } .forEach {
                        routingOptions.setUnpavedRoadAvoided(it, true)
                    }
                }
                routingOptions.setUnpavedRoadAvoided(countryCode, avoid.newValue)
            }
            is Ferry -> {
                if (routingOptions.isBoatFerryAvoided && !avoid.newValue) {
                    routingOptions.isBoatFerryAvoided = false
                    routingOptions.avoidableCountries.filter { !routingOptions.isBoatFerryAvoided(it) } .forEach {
                        routingOptions.setBoatFerryAvoided(it, true)
                    }
                }
                routingOptions.setBoatFerryAvoided(countryCode, avoid.newValue)
            }
            is SpecialArea -> {
                if (routingOptions.isSpecialAreaAvoided && !avoid.newValue) {
                    routingOptions.isSpecialAreaAvoided = false
                    routingOptions.avoidableCountries.filter { !routingOptions.isSpecialAreaAvoided(it) } .forEach {
                        routingOptions.setSpecialAreaAvoided(it, true)
                    }
                }
                routingOptions.setSpecialAreaAvoided(countryCode, avoid.newValue)
            }
        }

        routingOptionsChanged = true

        // This event is sent only from per-option toggles, and only when a handler is registered.
        BrilabexEventHandlerRegistry.handler?.onNavigationRouteOptionsChanged()
    }

    override fun onAvoidCountryClick(countryCode: String, avoided: Boolean) {
        countryHeadersViewModels[countryCode]?.let { avoidHeaderViewModel ->
            routingOptions.setCountryAvoided(countryCode, avoided)
            // index is the row's position in the country's own list. Reinserting rows in that
            // order at indexOf(header) + 1 + index puts them back directly under the header in
            // their original order.
            countryAvoidsViewModels[countryCode]?.forEachIndexed { index, viewModel ->
                viewModel.countryAvoided = avoided
                if (avoided) {
                    items.remove(viewModel)
                } else {
                    items.add(items.indexOf(avoidHeaderViewModel) + 1 + index, viewModel)
                }
            }
        }

        routingOptionsChanged = true
    }

    /**
     * The edited options are emitted once per screen visit, and only if something changed.
     */
    override fun onCleared() {
        if (routingOptionsChanged) {
            routingOptionsSignal.onNext(routingOptions)
        }
    }

    override fun onTwistyRoadEnabled(enabled: Boolean) {
        routingOptions.transportMode = if (enabled) 8 else 2
        routingOptionsChanged = true
    }

    protected open fun setupAvoidItems(countryCode: String, avoided: Boolean): List<AvoidItemViewModel> {

        // Each option starts avoided if it is avoided globally or in this country, and this list
        // order sets the on-screen row order.
        val avoids = listOf(
            Highway(routingOptions.isHighwayAvoided || routingOptions.isHighwayAvoided(countryCode)),
            Toll(routingOptions.isTollRoadAvoided || routingOptions.isTollRoadAvoided(countryCode)),
            SpecialArea(routingOptions.isSpecialAreaAvoided || routingOptions.isSpecialAreaAvoided(countryCode)),
            Ferry(routingOptions.isBoatFerryAvoided || routingOptions.isBoatFerryAvoided(countryCode)),
            Unpaved(routingOptions.isUnpavedRoadAvoided || routingOptions.isUnpavedRoadAvoided(countryCode)))

        return avoids.mapTo(ArrayList(avoids.size)) { element ->
            AvoidItemViewModel(this, countryCode, avoided, element)
        }
    }

    /**
     * Looks up the default locale's name for the ISO country code, with its first letter
     * uppercased.
     */
    private fun getCountryNameFromIso(isoCode: String) =
            Locale("", isoCode).displayCountry.capitalize()

    fun onNavigationClick() {
        // Fires the valueless closeFragment event so observers can close the screen.
        closeFragmentSignal.call()
    }
}
