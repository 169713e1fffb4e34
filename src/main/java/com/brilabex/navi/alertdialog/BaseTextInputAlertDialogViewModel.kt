/*
 * Holds the input text and the input settings for a text-input dialog, and decides when its
 * positive button is enabled. Each text change stores the text and emits whether it is non-blank.
 * When a validating watcher is supplied, its isValid results are emitted into the same signal from
 * onCreate until onDestroy. A positive click passes the current text to onTextConfirmed.
 */
package com.brilabex.navi.alertdialog

import android.os.Bundle
import android.text.InputType

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.alertdialog.validation.InputValidatingTextWatcher
import com.brilabex.navi.utils.InputFilter
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.viewmodel.StatefulViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

abstract class BaseTextInputAlertDialogViewModel(defaultText: String, savedInstanceState: Bundle?, val verticalButtons: Boolean = false)
    : BaseAlertDialogViewModel(), StatefulViewModel, DefaultLifecycleObserver {

    private var disposable: Disposable? = null

    @get:StringRes
    open val hint: Int = 0

    @get:VisibleForTesting
    var text: String = savedInstanceState?.getString(STATE_TEXT) ?: defaultText

    @StringRes
    override val message: Int = 0

    /**
     * Seeded from the starting text, so "" or "   " starts disabled and "a" starts enabled.
     */
    protected val positiveButtonEnabledSignal = SignalingObservable<Boolean>().apply { onNext(!text.isBlank()) }
    val positiveButtonEnabled: Observable<Boolean> = positiveButtonEnabledSignal

    @CallSuper
    override fun onCreate(owner: LifecycleOwner) {
        // With no watcher, the safe calls leave disposable null and only onTextChanged drives the
        // signal.
        disposable = inputValidatingTextWatcher()?.isValid()?.subscribe { positiveButtonEnabledSignal.onNext(it) }
    }

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
    }

    open fun inputFilters(): List<InputFilter> = emptyList()

    open fun inputType() = InputType.TYPE_CLASS_TEXT

    open fun inputValidatingTextWatcher(): InputValidatingTextWatcher? = null

    /**
     * Only s is used; start, before and count are ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        text = s.toString()
        positiveButtonEnabledSignal.onNext(!text.isBlank())
    }

    protected abstract fun onTextConfirmed(text: String)

    /**
     * Being final, this forces subclasses to handle confirmation through onTextConfirmed, which
     * receives the latest text.
     */
    final override fun onPositiveButtonClick() {
        onTextConfirmed(text)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_TEXT, text)
    }

    @get:VisibleForTesting
    abstract val maxLines: Int

    companion object {
        /**
         * Bundle key under which the text is saved and restored.
         */
        private const val STATE_TEXT = "SAVED_STATE_TEXT"
    }
}
