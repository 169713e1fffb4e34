/*
 * Backs a single-line text dialog with three buttons, each of which may act on TrackingManager and
 * then emits on dismissDialog so the hosting fragment closes itself. Title and saved state arrive
 * through the assisted Factory, while TrackingManager is injected.
 */
package com.brilabex.navi.managers.tracking.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import com.brilabex.navi.R
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.managers.tracking.TrackingManager
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TrackingCreateDialogViewModel @AssistedInject constructor(
    @Assisted @StringRes private val dialogTitle: Int,
    @Assisted savedInstanceState: Bundle?,
    private val trackingManager: TrackingManager
) : BaseTextInputAlertDialogViewModel("", savedInstanceState, true) {

    private val dismissDialogSignal = SignalingObservable<RxUtils.Notification>()

    /**
     * The fragment subscribes here; each handler below emits exactly one notification.
     */
    val dismissDialog: SignalingObservable<RxUtils.Notification> = dismissDialogSignal

    override val title: Int
        get() = dialogTitle

    override val maxLines: Int
        get() = 1

    override val hint: Int
        get() = R.string.tracking_save_dialog_edit_hint

    override val positiveButtonName: Int
        get() = R.string.save

    override val negativeButtonName: Int
        get() = R.string.tracking_stop

    override val thirdButtonName: Int
        get() = R.string.tracking_continue

    /**
     * The confirmed text goes to stopTracking before the close signal is sent.
     */
    override fun onTextConfirmed(text: String) {
        trackingManager.stopTracking(text)
        dismissDialogSignal.onNext(RxUtils.Notification)
    }

    /**
     * Calls cancelTracking instead, so no entered text is handed to the manager.
     */
    override fun onNegativeButtonClick() {
        trackingManager.cancelTracking()
        dismissDialogSignal.onNext(RxUtils.Notification)
    }

    /**
     * Only closes the dialog and leaves TrackingManager untouched.
     */
    override fun onThirdButtonClick() {
        dismissDialogSignal.onNext(RxUtils.Notification)
    }

    @AssistedFactory
    interface Factory {
        fun create(@StringRes dialogTitle: Int, savedInstanceState: Bundle?): TrackingCreateDialogViewModel
    }
}
