package com.veldanix.bikeapp.util

class MacAddressPattern {
    companion object{
        /**
         * Six colon-separated hex pairs in either case; use matches() for whole strings.
         */
        val macAddressRegex = "([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}".toRegex()
    }
}
