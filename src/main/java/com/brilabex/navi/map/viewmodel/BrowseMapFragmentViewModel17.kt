/*
 * Callback that stores each String it is given, null included, as the value of the held
 * SignalingLiveData.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.utils.livedata.SignalingLiveData

private class BrowseMapFragmentViewModel17(private val receiver: SignalingLiveData<String?>) : (String?) -> Unit {
    override fun invoke(value: String?) {
        receiver.value = value
    }
}
