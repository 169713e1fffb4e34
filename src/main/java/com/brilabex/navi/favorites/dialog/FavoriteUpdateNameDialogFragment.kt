/*
 * Renames a saved favorite place: it passes the stored id, current title and dialog title from the
 * arguments to a view model built by an injected factory. Dagger sets that factory in onAttach,
 * before createViewModel runs.
 */
package com.brilabex.navi.favorites.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteUpdateNameDialogFragment : BaseFavoriteNameDialogFragment() {

    @Inject
    lateinit var favoriteUpdateNameDialogViewModelFactory: FavoriteUpdateNameDialogViewModel.Factory

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        // Because the provider returns any model this fragment already holds, this factory only
        // runs when the model is first made.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // getLong returns 0L when ARG_FAVORITE_ID is missing, but the name must be present
                // or the !! throws a NullPointerException.
                val args = requireArguments()
                return favoriteUpdateNameDialogViewModelFactory.create(
                        favoriteId = args.getLong(ARG_FAVORITE_ID),
                        currentName = args.getString(ARG_FAVORITE_NAME)!!,
                        dialogTitle = args.getInt(ARG_DIALOG_TITLE),
                        savedInstanceState = savedInstanceState
                ) as T
            }

        }).get(FavoriteUpdateNameDialogViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the factory field is ready before later callbacks,
        // as reading an unset lateinit throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
