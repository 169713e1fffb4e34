/*
 * Text watcher that can be parcelled and exposes whether its input is valid as a Boolean stream.
 */
package com.brilabex.navi.alertdialog.validation;

import android.os.Parcelable;
import android.text.TextWatcher;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface InputValidatingTextWatcher extends TextWatcher, Parcelable {

    @NotNull Observable<Boolean> isValid();
}
