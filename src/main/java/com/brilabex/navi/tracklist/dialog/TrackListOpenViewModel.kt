/*
 * Supplies the state for the track list open dialog and turns its three button presses into
 * results. It starts with an empty text field on one line and lays its buttons out vertically. The
 * titles and button labels are resource ids chosen by the caller. Each press sends a Result into a
 * conflated channel, and the fragment reads that channel as a flow.
 */
package com.brilabex.navi.tracklist.dialog

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import com.brilabex.navi.R
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class TrackListOpenViewModel @AssistedInject constructor(
    @Assisted("title") @StringRes private val dialogTitle: Int,
    @Assisted("primary") @StringRes private val primaryText: Int,
    @Assisted("secondary") @StringRes private val secondaryText: Int,
    @Assisted("tertiary") @StringRes private val tertiaryText: Int,
    @Assisted savedInstanceState: Bundle?
) : BaseTextInputAlertDialogViewModel("", savedInstanceState, verticalButtons = true) {

    /**
     * CONFLATED keeps only the latest unread result and never suspends send; two presses before
     * anyone collects leave only the second to be delivered.
     */
    private val _event = Channel<Result>(Channel.CONFLATED)

    /**
     * A flow from consumeAsFlow can be collected only once; a second collector gets
     * IllegalStateException.
     */
    val event: Flow<Result> = _event.consumeAsFlow()

    override val hint: Int get() = R.string.tracking_save_dialog_edit_hint

    override val maxLines: Int get() = 1

    @get:StringRes
    override val title: Int get() = dialogTitle

    @get:StringRes
    override val negativeButtonName: Int get() = secondaryText

    @get:StringRes
    override val positiveButtonName: Int get() = primaryText

    @get:StringRes
    override val thirdButtonName: Int get() = tertiaryText

    /**
     * Sending from a coroutine in viewModelScope means a send not yet run is cancelled if the view
     * model is cleared.
     */
    override fun onTextConfirmed(text: String) {
        viewModelScope.launch {
            _event.send(Result.Primary(text))
        }
    }

    override fun onNegativeButtonClick() {
        viewModelScope.launch {
            _event.send(Result.Secondary)
        }
    }

    override fun onThirdButtonClick() {
        viewModelScope.launch {
            _event.send(Result.Tertiary)
        }
    }

    sealed class Result {
        data class Primary(val name: String) : Result()
        object Secondary : Result()
        object Tertiary : Result()
    }

    /**
     * The string qualifiers tell Dagger which of the four Int arguments is which; the Bundle has
     * its own type and needs none.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("title") @StringRes title: Int,
            @Assisted("primary") @StringRes primary: Int,
            @Assisted("secondary") @StringRes secondary: Int,
            @Assisted("tertiary") @StringRes tertiary: Int,
            savedInstaceState: Bundle?
        ): TrackListOpenViewModel
    }

}
