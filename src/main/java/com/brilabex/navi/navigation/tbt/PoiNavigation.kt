/*
 * A TbtDataNavigation variant whose payload is a PoiData value.
 */
package com.brilabex.navi.navigation.tbt

import com.brilabex.navi.poidetail.PoiData

class PoiNavigation(val poiData: PoiData) : TbtDataNavigation()
