/*
 * Drives the toolbar visibility signal from the driving state. While driving, the toolbar starts
 * hidden, and each map click shows it and restarts a five-second hide timer. Leaving driving
 * cancels the timer and shows the toolbar. The view model's delay disposable also serves as a flag
 * that the toolbar was shown by a click, so it must be nulled whenever the timer ends or is
 * cancelled.
 */
package com.brilabex.navi.map.viewmodel

import android.view.View
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.utils.rx.plusAssign
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class DrivingToolbarVisibilityHandler(private val viewModel: BrowseMapFragmentViewModel) :
    (Boolean) -> Unit {

    override fun invoke(driving: Boolean) {
        if (driving) {
            // A non-null delay disposable means a click already showed the toolbar and its timer
            // is pending, so the toolbar stays visible.
            if (viewModel.hideToolbarDelayDisposable == null) {
                viewModel.toolbarVisibilitySignal.value = View.GONE
            }
            viewModel.hideToolbarDisposables += viewModel.mapGesture.clicks().subscribe {
                if (viewModel.hideToolbarDelayDisposable == null) {
                    viewModel.toolbarVisibilitySignal.value = View.VISIBLE
                }
                viewModel.hideToolbarDelayDisposable?.dispose()

                // hide the toolbar again 5 seconds after the last map click
                viewModel.hideToolbarDelayDisposable = Completable.complete()
                    .delay(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        // The field is cleared before hiding so that the next click sees no
                        // pending timer and shows the toolbar again.
                        viewModel.hideToolbarDelayDisposable = null
                        viewModel.toolbarVisibilitySignal.value = View.GONE
                    }
            }
        } else {
            viewModel.hideToolbarDelayDisposable?.dispose()
            viewModel.hideToolbarDelayDisposable = null
            viewModel.toolbarVisibilitySignal.value = View.VISIBLE
        }
    }
}
