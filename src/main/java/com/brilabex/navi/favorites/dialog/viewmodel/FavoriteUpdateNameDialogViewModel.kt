/*
 * Renames an existing favorite place. The input starts with the name the caller passes. On
 * confirm, the place is loaded by id, given the typed title and saved back, leaving its other
 * fields as loaded.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import com.brilabex.navi.managers.persistence.FavoritesManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FavoriteUpdateNameDialogViewModel @AssistedInject constructor(
    favoritesManager: FavoritesManager,
    @Assisted private val favoriteId: Long,
    @Assisted favoriteName: String,
    @Assisted @StringRes dialogTitle: Int,
    @Assisted bundle: Bundle?
) : BaseFavoriteNameDialogViewModel(favoritesManager, favoriteName, dialogTitle, bundle) {

    @SuppressLint("RxLeakedSubscription")
    override fun onTextConfirmed(text: String) {
        // The save runs only inside flatMap on a loaded place, so if no place is emitted for the
        // id, nothing is saved.
        favoritesManager.getFavoritePlaceById(favoriteId)
            .flatMap {
                it.title = text
                favoritesManager.saveFavoritePlace(it)
            }
            .subscribe()
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller passes the id, the current name, the title resource and saved state; Dagger
         * supplies the favorites manager.
         */
        fun create(
            favoriteId: Long,
            currentName: String,
            @StringRes dialogTitle: Int,
            savedInstanceState: Bundle?
        ): FavoriteUpdateNameDialogViewModel
    }
}
