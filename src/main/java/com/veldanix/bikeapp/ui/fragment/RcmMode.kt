package com.veldanix.bikeapp.ui.fragment

/** The RCM screen's colour scheme, taken from the system's night mode. */
enum class RcmMode { Dark, Light }
