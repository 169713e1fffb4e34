/*
 * View model for the rename dialog. The input starts from the trip's current name. On confirm it
 * writes the new name to the repository and also publishes it on ActionResultManager result signal
 * 8122.
 */
package com.brilabex.navi.multiday.dialog

import android.os.Bundle

import androidx.annotation.StringRes

import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.multiday.trip.MultidayTripRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MultiDayRenameDialogViewModel @AssistedInject constructor(
    @Assisted private val multidayTripId: Long,
    @Assisted multidayTripName: String,
    @Assisted @StringRes private val dialogTitle: Int,
    @Assisted savedInstanceState: Bundle?,
    private val actionResultManager: ActionResultManager,
    private val multidayTripRepository: MultidayTripRepository
) :
    BaseTextInputAlertDialogViewModel(
        multidayTripName,
        savedInstanceState
    ) {

    /**
     * The rename call is started with subscribe() and its Disposable is dropped. The result signal
     * is emitted right after subscribe returns, without waiting for the rename to finish or fail.
     */
    override fun onTextConfirmed(text: String) {
        multidayTripRepository.renameMultidayTrip(text, multidayTripId).subscribe()
        actionResultManager.getResultSignalFor<String>(8122).onNext(text)
    }

    override val maxLines: Int = 1

    override val title: Int get() = dialogTitle

    /**
     * Its parameters carry no qualifiers because each assisted type occurs only once among them.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            multidayTripId: Long,
            multidayTripName: String,
            @StringRes title: Int,
            savedInstanceState: Bundle?
        ): MultiDayRenameDialogViewModel
    }
}
