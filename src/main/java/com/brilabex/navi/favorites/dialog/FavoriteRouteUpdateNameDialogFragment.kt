/*
 * Renames a saved favorite route. The id and current title that newInstance put in the arguments
 * go, together with the dialog title, to a view model made by an injected factory. Injection
 * happens in onAttach, ahead of createViewModel.
 */
package com.brilabex.navi.favorites.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteRouteUpdateNameDialogFragment : BaseFavoriteNameDialogFragment() {

    @Inject
    lateinit var favoriteRouteUpdateNameDialogViewModelFactory: FavoriteRouteUpdateNameDialogViewModel.Factory

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        // On later calls, get returns the existing view model rather than invoking create, so the
        // id, name and savedInstanceState are read only once per model.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing ARG_FAVORITE_ID reads as 0L rather than failing, while a missing
                // ARG_FAVORITE_NAME fails the !! assertion.
                val args = requireArguments()
                return favoriteRouteUpdateNameDialogViewModelFactory.create(
                        favoriteId = args.getLong(ARG_FAVORITE_ID),
                        currentName = args.getString(ARG_FAVORITE_NAME)!!,
                        dialogTitle = args.getInt(ARG_DIALOG_TITLE),
                        savedInstanceState = savedInstanceState
                ) as T
            }

        }).get(FavoriteRouteUpdateNameDialogViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Fills the lateinit factory before super.onAttach, so it is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
