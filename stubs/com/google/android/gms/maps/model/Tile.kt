// Stand-in for Google Play services maps (not served): a blank map that keeps what the code adds
// to it and answers its getters, so the screens run without the maps SDK. Only the members the project calls.
package com.google.android.gms.maps.model

class Tile(@JvmField val width: Int, @JvmField val height: Int, @JvmField val data: ByteArray?)
