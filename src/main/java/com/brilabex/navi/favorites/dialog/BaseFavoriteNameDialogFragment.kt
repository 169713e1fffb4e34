/*
 * Builds the name dialog for saving or renaming a favorite, and picks one of four concrete
 * subclasses by the type passed to newInstance. Each overload packs what its subclass needs into
 * an arguments Bundle under the shared ARG_ keys. The subclass reads those keys back when it
 * creates its view model. Create dialogs carry the whole PoiData or Route, while rename dialogs
 * carry only the stored id and the current title.
 */
package com.brilabex.navi.favorites.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.brilabex.navi.R
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogFragment
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.route.Route

abstract class BaseFavoriteNameDialogFragment : BaseTextInputAlertDialogFragment() {

    /**
     * Bundle keys shared with the subclasses. A key written here must match the one read in each
     * createViewModel, or the read there yields 0 or null.
     */
    companion object {
        const val ARG_FAVORITE_POI_DATA = "arg_favorite_poi_data"
        const val ARG_FAVORITE_ID = "arg_favorite_id"
        const val ARG_FAVORITE_ROUTE = "arg_favorite_route"
        const val ARG_FAVORITE_NAME = "arg_favorite_name"
        const val ARG_DIALOG_TITLE = "arg_dialog_title"

        /**
         * Stores the full PoiData as a Parcelable, which FavoriteCreateNameDialogFragment later
         * requires to be non-null.
         */
        fun newInstance(poiData: PoiData, @StringRes dialogTitle: Int): BaseFavoriteNameDialogFragment {
            val args = Bundle().apply {
                putParcelable(ARG_FAVORITE_POI_DATA, poiData)
                putInt(ARG_DIALOG_TITLE, dialogTitle)
            }
            return FavoriteCreateNameDialogFragment().apply {
                arguments = args
            }
        }

        fun newInstance(route: Route, @StringRes dialogTitle: Int): BaseFavoriteNameDialogFragment {
            val args = Bundle().apply {
                putParcelable(ARG_FAVORITE_ROUTE, route)
                putInt(ARG_DIALOG_TITLE, dialogTitle)
            }
            return FavoriteRouteCreateNameDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Only the id and title go into the Bundle, not the Favorite itself, and the update
         * fragment asserts the name is non-null when reading it.
         */
        fun newInstance(favorite: Favorite, @StringRes dialogTitle: Int): BaseFavoriteNameDialogFragment {
            val args = Bundle().apply {
                putLong(ARG_FAVORITE_ID, favorite.id)
                putString(ARG_FAVORITE_NAME, favorite.title)
                putInt(ARG_DIALOG_TITLE, dialogTitle)
            }
            return FavoriteUpdateNameDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Same keys as the Favorite overload, but it returns the route subclass, so the two kinds
         * of rename differ only by fragment class.
         */
        fun newInstance(favoriteRoute: FavoriteRoute, @StringRes dialogTitle: Int): BaseFavoriteNameDialogFragment {
            val args = Bundle().apply {
                putLong(ARG_FAVORITE_ID, favoriteRoute.id)
                putString(ARG_FAVORITE_NAME, favoriteRoute.title)
                putInt(ARG_DIALOG_TITLE, dialogTitle)
            }
            return FavoriteRouteUpdateNameDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Does nothing when fragmentManager is null. Otherwise it shows the POI create dialog
         * titled add_to_favorites under a fixed tag.
         */
        fun showCreateFavoriteDialog(poiData: PoiData, fragmentManager: FragmentManager?) {
            fragmentManager?.apply {
                newInstance(poiData, R.string.add_to_favorites)
                        .show(this, "favorite_name_dialog_tag")
            }
        }
    }
}
