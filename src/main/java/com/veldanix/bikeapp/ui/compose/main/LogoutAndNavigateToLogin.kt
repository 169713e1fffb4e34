/*
 * Logs out, navigates to the login destination, then replaces the global BikeAppState instance
 * with a fresh one. A null service or controller skips only its own step.
 */
package com.veldanix.bikeapp.ui.compose.main

import android.content.Context

import androidx.navigation.NavController

import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.login.LoginService

class LogoutAndNavigateToLogin(
    private val loginService: LoginService?,
    private val context: Context,
    private val controller: NavController?
) : () -> Unit {
    override fun invoke() {
        loginService?.logout(context)
        controller?.navigate(R.id.loginFragment)
        BikeAppState.instance = BikeAppState()
    }
}
