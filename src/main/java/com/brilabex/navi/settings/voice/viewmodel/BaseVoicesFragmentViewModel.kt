/*
 * Provides the state shared by the voice list view models. Subclasses supply the adapter, switch
 * displayedViewIndex and implement reload. Errors and connectivity problems reach the fragment as
 * snack bar components. Disposables that subclasses add are cleared when the view model is
 * cleared.
 */
package com.brilabex.navi.settings.voice.viewmodel

import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseVoicesFragmentViewModel(
        protected val voiceManager: VoiceManager,
        protected val connectivityManager: ConnectivityManager,
        private val logger: BrilabexLogger) : BindableViewModel() {

    companion object {
        const val TAG = "VoicesFragmentVM"
        /**
         * Values for displayedViewIndex: 0 while loading and 1 once the list has content.
         */
        const val LOADING = 0
        const val NOT_EMPTY = 1
    }

    protected val compositeDisposable = CompositeDisposable()

    protected val snackBarSignal = SignalingObservable<Components.SnackBarComponent>()
    protected val actionSnackBarSignal = SignalingObservable<Components.ActionSnackBarComponent>()

    @get:Bindable
    lateinit var observableAdapter: RecyclerView.Adapter<*>
        protected set

    @get:Bindable
    var displayedViewIndex = 0
        protected set

    /**
     * The action button of the no-connection snack bar calls reload, so the user can retry
     * whatever loading the subclass does.
     */
    protected val connectionSnackBarComponent = Components.ActionSnackBarComponent(R.string.no_internet_voices_missing, R.string.try_again, {
        reload()
    })
    private val somethingWentWrongSnackBarComponent = Components.ActionSnackBarComponent(R.string.sorry_something_went_wrong, 0, { })

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    protected abstract fun reload()

    protected fun onError(e: Throwable) {
        // Only the localized message is logged, not the stack trace, and every error shows the
        // same generic snack bar.
        logger.e(TAG, "Voices error\n ${e.localizedMessage}")
        actionSnackBarSignal.onNext(somethingWentWrongSnackBarComponent)
    }

    /**
     * The signals are returned typed as Observable, so the fragment can subscribe to them but not
     * emit.
     */
    fun snackBar(): Observable<Components.SnackBarComponent> = snackBarSignal

    fun actionSnackBar(): Observable<Components.ActionSnackBarComponent> = actionSnackBarSignal

    abstract fun shouldShowDivider(position: Int): Boolean

}
