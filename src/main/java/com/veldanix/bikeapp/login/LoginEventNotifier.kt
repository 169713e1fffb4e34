package com.veldanix.bikeapp.login

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager

class LoginEventNotifier(val realmDb: RealmManager) {

    /**
     * Event when user performs login
     */
    val loginEvent = SingleLiveEvent<String>().apply {
        observeForever { realmDb.initializeRealm2(it)}
    }


    /**
     * Event when user logs out
     */
    var logoutEvent = SingleLiveEvent<Void?>().apply {
        observeForever { realmDb.close()}
    }

}
