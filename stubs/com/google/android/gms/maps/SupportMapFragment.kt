// Stand-in for Google Play services maps (not served): a blank map that keeps what the code adds
// to it and answers its getters, so the screens run without the maps SDK. Only the members the project calls.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A blank view; getMapAsync hands its one GoogleMap to the callback once the view exists. */
open class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        val v = view
        if (v != null) v.post { callback.onMapReady(map) } else callback.onMapReady(map)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SupportMapFragment = SupportMapFragment()
    }
}
