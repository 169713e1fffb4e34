/*
 * View model for naming a new trip. It prefills the input with a default name derived from the
 * start and destination POIs. On confirm it pushes the entered text into ActionResultManager's
 * result signal 8121, where whatever subscribes to that signal receives it.
 */
package com.brilabex.navi.multiday.dialog

import android.os.Bundle

import androidx.annotation.StringRes

import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.poidetail.PoiData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MultiDayCreateNameDialogViewModel @AssistedInject constructor(
    @Assisted("start_poi") private val startPoi: PoiData?,
    @Assisted("destination_poi") private val destinationPoi: PoiData?,
    @Assisted @StringRes private val dialogTitle: Int,
    @Assisted savedInstanceState: Bundle?,
    private val actionResultManager: ActionResultManager
) :
    BaseTextInputAlertDialogViewModel(
        (startPoi to destinationPoi).getDefaultMultiDayTitle(),
        savedInstanceState
    ) {

    override fun onTextConfirmed(text: String) {
        actionResultManager.getResultSignalFor<String>(8121).onNext(text)
    }

    /**
     * Limits the input field to a single line.
     */
    override val maxLines: Int = 1

    override val title: Int get() = dialogTitle

    /**
     * The "start_poi" and "destination_poi" qualifiers tell Dagger apart the two PoiData?
     * parameters, which share a type; they must match the constructor's qualifiers.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("start_poi") startPoiData: PoiData?,
            @Assisted("destination_poi") destinationPoiData: PoiData?,
            @StringRes title: Int,
            savedInstanceState: Bundle?
        ): MultiDayCreateNameDialogViewModel
    }
}
