/*
 * Creates a new favorite place from point data under a name the user confirms. The default name is
 * computed from the point data and settings while the constructor's arguments are evaluated,
 * before the base class is built, so it can prefill the input. On confirm, the smallest existing
 * favorite order is read. The new favorite gets that order minus one, takes the typed title and is
 * saved.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.poidetail.PoiData
import dagger.assisted.Assisted
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModelKt.getDefaultFavoriteName
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FavoriteCreateNameDialogViewModel @AssistedInject constructor(
    favoritesManager: FavoritesManager,
    @Assisted private val poiData: PoiData,
    @Assisted @StringRes dialogTitle: Int,
    settingsManager: SettingsManager,
    @Assisted bundle: Bundle?
) : BaseFavoriteNameDialogViewModel(
    favoritesManager,
    getDefaultFavoriteName(poiData, settingsManager),
    dialogTitle,
    bundle
) {

    @SuppressLint("RxLeakedSubscription")
    override fun onTextConfirmed(text: String) {
        favoritesManager.minFavoriteOrder
            .flatMap { order ->
                val favorite = Favorite.createFromPoiData(poiData, order - 1)
                // The confirmed text replaces whatever title createFromPoiData produced.
                favorite.title = text
                favoritesManager.saveFavoritePlace(favorite)
            }
            .subscribe()
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller passes only these values; Dagger supplies the managers.
         */
        fun create(poiData: PoiData, @StringRes dialogTitle: Int, savedInstanceState: Bundle?): FavoriteCreateNameDialogViewModel
    }
}
