/*
 * Holds the toolbar state shared by the two voice screens. Both use the same menu and forward menu
 * item ids and navigation clicks as one-shot LiveData signals, and only the management variant
 * adds a bindable title.
 */
package com.brilabex.navi.settings.voice.viewmodel

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.utils.livedata.IntSignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData

sealed class BaseVoicesActivityViewModel : BindableViewModel(), Toolbar.OnMenuItemClickListener {

    private val closeActivitySignal = ValuelessSignalingLiveData()
    /**
     * Exposed as plain LiveData, so observers can read the signal but cannot push values into it.
     */
    val closeActivity = closeActivitySignal as LiveData<Void>

    private val menuItemClickSignal = IntSignalingLiveData()
    val menuItemClick = menuItemClickSignal as LiveData<Int>

    val menu = R.menu.menu_voice_management

    class VoiceLanguagesActivityViewModel : BaseVoicesActivityViewModel()

    data class VoicesManagementActivityViewModel(@get:Bindable val title: String) : BaseVoicesActivityViewModel()

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        /**
         * Returning true marks every menu click as handled here.
         */
        menuItemClickSignal.value = menuItem.itemId
        return true
    }

    fun onNavigationClick() {
        closeActivitySignal.call()
    }

}
