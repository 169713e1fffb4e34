/*
 * Holds the rename dialog's state and writes the confirmed name to RouteTrackRepository for the
 * given route track id. The field starts with the current name and keeps to a single line.
 */
package com.brilabex.navi.tracklist.dialog

import android.os.Bundle
import android.util.Log

import androidx.annotation.StringRes

import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.routetrack.RouteTrackRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TrackListRenameViewModel @AssistedInject constructor(
    @Assisted currentName: String,
    @StringRes @Assisted private val dialogTitle: Int,
    @Assisted savedInstanceState: Bundle?,
    @Assisted private val routeTrackId: Long,
    private val routeTrackRepository: RouteTrackRepository
) : BaseTextInputAlertDialogViewModel(currentName, savedInstanceState) {

    override val maxLines: Int get() = 1

    override val title: Int get() = dialogTitle

    override fun onTextConfirmed(text: String) {
        // Success is ignored; the error consumer logs a failure, so an error does not reach
        // RxJava's global error handler. The subscription is not stored.
        routeTrackRepository.renameRouteTrack(routeTrackId, text)
            .subscribe({}, { error -> Log.w("TrackListRenameViewModel", "Renaming route track failed", error) })
    }

    /**
     * Dagger matches assisted arguments by type and qualifier rather than position, so this order
     * may differ from the constructor's.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            currentName: String,
            @StringRes title: Int,
            routeTrackId: Long,
            savedInstanceState: Bundle?
        ): TrackListRenameViewModel
    }

}
