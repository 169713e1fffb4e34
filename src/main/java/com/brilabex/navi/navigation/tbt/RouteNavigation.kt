/*
 * A TbtDataNavigation variant whose payload is the string briefJson, unparsed here.
 */
package com.brilabex.navi.navigation.tbt

class RouteNavigation(val briefJson: String) : TbtDataNavigation()
