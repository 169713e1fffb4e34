/*
 * Builds the default name offered for a new favorite from a point of interest's address data.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.utils.AddressFormatUtils;

public final class FavoriteCreateNameDialogViewModelKt {

    /**
     * Passes the POI name, city, postal code, street, house number, ISO code and coordinates, in
     * that order, to the address-title formatter and returns its result as is.
     */
    static final String getDefaultFavoriteName(PoiData poiData, SettingsManager settingsManager) {
        return AddressFormatUtils.INSTANCE.generateAddressTitle(
                poiData.getPoiName(),
                poiData.getCity(),
                poiData.getPostal(),
                poiData.getStreet(),
                poiData.getHouseNumber(),
                poiData.getIso(),
                poiData.getCoordinates()
        );
    }
}
