/*
 * Holds the fixed, ordered list of fifteen place-on-route group identifiers used by this package.
 */
package com.brilabex.navi.settings.placesonroute;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PlacesOnRouteSettingsFragmentViewModelKt {
   /**
    * Package-private, so only code in this package can read it; the list is built once when the
    * class loads and keeps the order written here.
    */
   @NotNull
   static final List<String> PLACE_ON_ROUTE_GROUPS = CollectionsKt.listOf(new String[]{"SYFoodandDrink", "SYAccommodation", "SYShopping", "SYTransportation", "SYTourism", "SYSocialLife", "SYServicesandEducation", "SYSport", "SYVehicleServices", "SYEmergency", "SYGuides", "SYParking", "SYPetrolStation", "SYEVStation", "SYBankATM"});
}
