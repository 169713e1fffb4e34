/*
 * Names a new favorite route: the Route stored by newInstance, plus the title resource, goes to a
 * view model built by an injected factory. onAttach injects that factory, and createViewModel then
 * hands the fragment arguments to it.
 */
package com.brilabex.navi.favorites.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel
import com.brilabex.sdk.route.Route
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteRouteCreateNameDialogFragment : BaseFavoriteNameDialogFragment() {

    @Inject
    lateinit var favoriteRouteCreateNameDialogViewModelFactory: FavoriteRouteCreateNameDialogViewModel.Factory

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        // The provider keeps one model per fragment, so create is called only when none exists
        // yet, and savedInstanceState reaches the factory just that once.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Throws if the fragment was built without arguments or without
                // ARG_FAVORITE_ROUTE. ARG_DIALOG_TITLE defaults to 0 when absent.
                val args = requireArguments()
                return favoriteRouteCreateNameDialogViewModelFactory.create(
                        route = args.getParcelable<Route>(ARG_FAVORITE_ROUTE)!!,
                        dialogTitle = args.getInt(ARG_DIALOG_TITLE),
                        savedInstanceState = savedInstanceState
                ) as T
            }

        }).get(FavoriteRouteCreateNameDialogViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // The factory field must be injected before anything after attach uses it, so injection
        // comes ahead of super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
