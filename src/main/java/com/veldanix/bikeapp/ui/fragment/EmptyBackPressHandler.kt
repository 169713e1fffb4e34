package com.veldanix.bikeapp.ui.fragment

import androidx.activity.OnBackPressedCallback

/**
 * As a function object, it can stand in for a back-press lambda.
 */
internal class EmptyBackPressHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(callBack: OnBackPressedCallback) {
        // Back presses are consumed without any action
    }
}
