/*
 * Shows the current street and city while a feature flag allows it. The feature stream drives
 * setEnabled, which starts or stops a subscription to the navigation street stream on the main
 * thread. Each street update rewrites street, city and visibility, then calls notifyChange so all
 * bindings refresh at once. Both subscriptions are disposed in onCleared.
 */
package com.brilabex.navi.mapinfo.viewmodel

import android.view.View

import androidx.databinding.Bindable

import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.sdk.rx.navigation.RxNavigationManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * ViewModel with information about current street
 */
open class CurrentStreetViewModel @Inject constructor(
        private val rxNavigationManager: RxNavigationManager,
        featuresManager: FeaturesManager
) : BindableViewModel() {

    /**
     * Null while disabled; replaced by a new subscription each time the feature turns on.
     */
    private var currentStreetDisposable: Disposable? = null
    private val currentStreetAllowedDisposable: Disposable

    /**
     * Starts false, so a first emission of false changes nothing and visibility stays GONE.
     */
    private var enabled = false

    @get:Bindable
    var street: CharSequence = ""

    @get:Bindable
    var city: CharSequence = ""

    @get:Bindable
    var visibility: Int = View.GONE

    init {
        currentStreetAllowedDisposable = featuresManager.observeCurrentStreetAllowed()
                .subscribe { setEnabled(it) }
    }

    private fun setEnabled(enabled: Boolean) {
        // Repeated values are ignored, so duplicate emissions don't restart the street
        // subscription.
        if (enabled != this.enabled) {
            this.enabled = enabled
            // The old subscription is disposed before a new one is made or when disabling, so at
            // most one street subscription runs.
            currentStreetDisposable?.dispose()
            if (enabled) {
                // Observing on the main thread keeps writes to the bound fields on the UI thread.
                currentStreetDisposable = rxNavigationManager.street.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { info ->
                            // Fall back to the city when the street name is blank
                            if (info.street.isBlank() && info.city.isNotBlank()) {
                                // For example, a blank street with city "Main" shows "Main" as the
                                // street and leaves city empty.
                                street = info.city
                                city = ""
                            } else {
                                street = info.street
                                city = info.city
                            }

                            // The view is hidden only when both texts are blank after the
                            // fallback.
                            visibility = when {
                                street.isBlank() && city.isBlank() -> View.GONE
                                else -> View.VISIBLE
                            }

                            // These fields have no notifying setters, so one notifyChange
                            // publishes all three changes.
                            notifyChange()
                        }
            } else {
                currentStreetDisposable = null
                // Disabling hides the view at once; street and city keep their last text.
                visibility = View.GONE

                notifyChange()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        currentStreetDisposable?.dispose()
        currentStreetAllowedDisposable.dispose()
    }
}
