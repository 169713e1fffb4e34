// Stand-in for Google Play services maps (not served): a blank map that keeps what the code adds
// to it and answers its getters, so the screens run without the maps SDK. Only the members the project calls.
package com.google.android.gms.maps

class UiSettings {
    var isAllGesturesEnabled: Boolean = true
    var isCompassEnabled: Boolean = true
    var isMapToolbarEnabled: Boolean = true
}
