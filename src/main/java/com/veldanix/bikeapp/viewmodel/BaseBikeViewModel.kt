/*
 * Defines the state and callback contract shared by the bike screen view models, and leaves most
 * values to subclasses. All of the lifecycle and button callbacks are abstract except one. The
 * base owns only the one-shot events, the search query and two mutable fields. A view can
 * therefore observe these on any subclass without knowing its concrete type. Nothing in the base
 * fires the events, so each subclass decides when they are raised.
 */
package com.veldanix.bikeapp.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.ui.customviews.EditableTextState
import kotlinx.coroutines.flow.StateFlow

abstract class BaseBikeViewModel : ViewModel() {

    abstract val primaryButton: EditableTextState
    abstract val secondaryButton: EditableTextState
    abstract val tertiaryButton: EditableTextState
    abstract val leftButton: EditableTextState
    abstract val rightButton: EditableTextState
    abstract val headerButton: EditableTextState
    abstract val footerButton: EditableTextState
    abstract val isVisible: LiveData<Boolean>
    abstract val title: String
    abstract val subtitle: String
    abstract val progress: LiveData<Int>
    abstract val maxCount: Int
    abstract val badgeCount: LiveData<Int>
    abstract val selectedIndex: Int
    abstract val statusRes: Int
    abstract val colorRes: Int
    /**
     * This is typed as MutableLiveData rather than LiveData, so anything holding the base type can
     * also write the bitmap.
     */
    abstract val image: MutableLiveData<Bitmap>
    abstract val message: LiveData<String>
    /**
     * This is the only StateFlow here. It always holds a current value and is collected from a
     * coroutine, not observed like the LiveData fields.
     */
    abstract val isLoading: StateFlow<Boolean>


    abstract val cancelButton: EditableTextState
    abstract val itemCount: LiveData<Int>


    /**
     * The Void-typed events carry no payload, so observers only react to the event firing.
     */
    val backEvent = SingleLiveEvent<Void>()
    val refreshEvent = SingleLiveEvent<Void>()
    val retryEvent = SingleLiveEvent<Void>()
    val dismissEvent = SingleLiveEvent<Void>()
    val connectEvent = SingleLiveEvent<Void>()
    val saveEvent = SingleLiveEvent<Void>()
    /**
     * The query starts empty. Because it is a var, assigning a new instance leaves observers of
     * the old one without further updates.
     */
    var searchQuery = MutableLiveData("")
    abstract val isWifiEnabled: LiveData<Boolean>
    abstract val isBluetoothEnabled: LiveData<Boolean>
    /**
     * These are Unit-typed, so like the Void events they carry no data.
     */
    val successEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    abstract val isConnected: LiveData<Boolean>

    abstract val selectedDealer: Dealer?
    val shareEvent = SingleLiveEvent<Void>()

    /**
     * Both are created without an initial value, so they hold null until something sets them.
     */
    val purchaseEnabled = MutableLiveData<Boolean>()
    val preferredDealerText = MutableLiveData<String>()

    abstract fun onScreenOpened()
    abstract fun onScreenClosed()
    abstract fun onDismiss()
    abstract fun onBackPressed()
    abstract fun onConnect()
    abstract fun onRetry()
    abstract fun onConfirm()
    abstract fun onSave()
    abstract fun onShare()
    abstract fun onRefresh()
    abstract fun onStart()
    abstract fun onPause()
    abstract fun onStop()
    abstract fun onLoad()
    abstract fun onUnload()
    abstract fun onReset()
    // The profile's gear weight entry confirms through this one.
    open fun onUnload2() {}

}
