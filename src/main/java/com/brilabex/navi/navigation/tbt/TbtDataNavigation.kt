/*
 * Sealed, so a when over its subclasses can be exhaustive without an else branch.
 */
package com.brilabex.navi.navigation.tbt

sealed class TbtDataNavigation
