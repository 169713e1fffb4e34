/*
 * Login states: idle, a numbered step, logged in, not logged in, or a loaded user profile.
 */
package com.veldanix.bikeapp.login.impl

import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.mobsdk.login.LoginUserData

sealed class LoginState {

    class StepState(val step: Int) : LoginState()

    class Idle : LoginState()

    class NotLoggedIn : LoginState()

    class LoggedIn(val userProfile: UserProfile) : LoginState()

    class ProfileLoaded(val userProfile: LoginUserData) : LoginState()
}
