/*
 * Text-input dialog for naming a new multi-day trip. newInstance stores the optional start and
 * destination POIs and a title string resource as fragment arguments. createViewModel reads them
 * back and hands them, with the saved state, to the injected assisted factory.
 */
package com.brilabex.navi.multiday.dialog

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogFragment
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.poidetail.PoiData

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MultiDayCreateNameDialogFragment : BaseTextInputAlertDialogFragment() {

    @Inject
    lateinit var multiDayCreateNameDialogViewModelFactory: MultiDayCreateNameDialogViewModel.Factory

    /**
     * requireArguments throws if the fragment was not created with arguments; a null POI comes
     * back as null from getParcelable.
     */
    override fun createViewModel(savedInstanceState: Bundle?): BaseTextInputAlertDialogViewModel =
        multiDayCreateNameDialogViewModelFactory.create(
            requireArguments().getParcelable<PoiData>(ARG_START_POI),
            requireArguments().getParcelable<PoiData>(ARG_DESTINATION_POI),
            requireArguments().getInt(ARG_TITLE),
            savedInstanceState)

    /**
     * Injection runs before super.onCreate so the lateinit factory is set if the base class builds
     * the view model there; reading it unset throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val ARG_START_POI = "ARG_START_POI"
        private const val ARG_DESTINATION_POI = "ARG_DESTINATION_POI"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * Either POI may be null; bundleOf stores the null, and the view model then builds its
         * default name from whichever POI is present.
         */
        fun newInstance(startPoi: PoiData?, destinationPoi: PoiData?, @StringRes title: Int): MultiDayCreateNameDialogFragment {
            val args = bundleOf(
                ARG_START_POI to startPoi,
                ARG_DESTINATION_POI to destinationPoi,
                ARG_TITLE to title)

            val fragment = MultiDayCreateNameDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
