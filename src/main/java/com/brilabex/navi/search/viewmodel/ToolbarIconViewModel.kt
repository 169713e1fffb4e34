/*
 * Exposes taps on the toolbar navigation icon as a valueless LiveData signal, fired by a click
 * handler that ignores its view argument.
 */
package com.brilabex.navi.search.viewmodel

import android.view.View

import androidx.lifecycle.LiveData

import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData

open class ToolbarIconViewModel : BindableViewModel() {

    private val navigationClickSignal = ValuelessSignalingLiveData()
    val navigationIconClick: LiveData<Void> = navigationClickSignal

    fun onToolbarNavigationIconClick(view: View) {
        navigationClickSignal.call()
    }
}
