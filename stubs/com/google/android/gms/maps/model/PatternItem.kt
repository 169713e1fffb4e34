// Stand-in for Google Play services maps (PatternItem, Dash, Gap, not served): the stroke
// pattern pieces of a polyline, lengths in pixels.
package com.google.android.gms.maps.model

open class PatternItem(val length: Float?)

class Dash(length: Float) : PatternItem(length)

class Gap(length: Float) : PatternItem(length)
