/*
 * Names a new favorite for a PoiData by handing the arguments set in
 * BaseFavoriteNameDialogFragment.newInstance to a view model from an injected factory. Dagger
 * fills that factory in onAttach, before createViewModel needs it.
 */
package com.brilabex.navi.favorites.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel
import com.brilabex.navi.poidetail.PoiData
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoriteCreateNameDialogFragment : BaseFavoriteNameDialogFragment() {

    @Inject
    lateinit var favoriteCreateNameDialogViewModelFactory: FavoriteCreateNameDialogViewModel.Factory

    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel {
        // ViewModelProvider reuses a model already held by this fragment, so this factory runs
        // only on first creation and later savedInstanceState values are never passed in.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // requireArguments throws if no Bundle was set, and the !! fails when
                // ARG_FAVORITE_POI_DATA is absent. A missing title key reads as 0.
                val args = requireArguments()
                return favoriteCreateNameDialogViewModelFactory.create(
                        poiData = args.getParcelable<PoiData>(ARG_FAVORITE_POI_DATA)!!,
                        dialogTitle = args.getInt(ARG_DIALOG_TITLE),
                        savedInstanceState = savedInstanceState
                ) as T
            }

        }).get(FavoriteCreateNameDialogViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Inject before super.onAttach so the lateinit factory is set before any later callback
        // reads it, since reading it uninjected throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
