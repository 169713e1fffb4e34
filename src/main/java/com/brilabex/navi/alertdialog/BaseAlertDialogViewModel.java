package com.brilabex.navi.alertdialog;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;

import com.brilabex.navi.R;

public abstract class BaseAlertDialogViewModel extends ViewModel {

    @StringRes
    public abstract int getTitle();

    @StringRes
    public abstract int getMessage();

    @StringRes
    public int getPositiveButtonName() {
        return R.string.ok;
    }

    @StringRes
    public int getNegativeButtonName() {
        return R.string.cancel;
    }

    /**
     * 0 is not a valid resource id. Subclasses return a real string resource to name a third
     * button.
     */
    @StringRes
    public int getThirdButtonName() {
        return 0;
    }

    /**
     * These hooks do nothing by default. Override only the ones a dialog needs.
     */
    public void onPositiveButtonClick() {
    }

    public void onNegativeButtonClick() {
    }

    public void onThirdButtonClick() {
    }

    public void onDialogCanceled() {
    }
}
