/*
 * Extension functions that bind the POI detail view model to its views for as long as a lifecycle
 * lasts. Height streams from the parent, header, recycler and button container are combined with
 * the top size taken up above the sheet, turned into view data and handed to updateViewData. The
 * toolbar variant measures the toolbar once, after its first layout, and supplies that value as
 * the occupied top size.
 */
package com.brilabex.navi.poidetail.viewmodel

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.multiday.BottomSheetViewDataCreator
import com.brilabex.navi.utils.observeHeight
import com.brilabex.navi.utils.observeWrapContentHeight
import com.brilabex.navi.utils.rx.plusAssign
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

fun BrilabexPoiDetailViewModel.bindToCustomView(lifecycleOwner: LifecycleOwner, parentView: View, occupiedTopSizeObservable: Observable<Int>) {
    val poiDetailHeader = parentView.findViewById<View>(R.id.poiDetailHeader)
    val poiDetailNestedScrollView = parentView.findViewById<NestedScrollView>(R.id.poiDetailNestedScrollView)
    val poiDetailRecycler = parentView.findViewById<RecyclerView>(R.id.poiDetailRecycler)
    val poiDetailButton = parentView.findViewById<AppCompatButton>(R.id.poiDetailButton)
    val poiDetailButtonContainer = parentView.findViewById<FrameLayout>(R.id.poiDetailButtonContainer)

    val parentHeightObservable = parentView.observeHeight()
    val headerHeightObservable = poiDetailHeader.observeHeight()
    val recyclerHeightObservable = poiDetailRecycler.observeWrapContentHeight(poiDetailsRecyclerAdapter)

    // combineLatest emits only after all five height sources have produced a value, then again
    // whenever any one changes, passing the latest values through the creator.
    val uiUpdateObservable = Observable.combineLatest(
        parentHeightObservable,
        headerHeightObservable,
        recyclerHeightObservable,
        occupiedTopSizeObservable,
        poiDetailButtonContainer.observeHeight(),
        BottomSheetViewDataCreator.INSTANCE)
        .doOnDispose {
            // Runs when the subscription is disposed in onDestroy, so the view model does not keep
            // view data for views that are gone.
            clearViewData()
        }

    // An observer added after the owner is already created still receives onCreate, so the
    // subscriptions start immediately.
    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            val uiDisposable = CompositeDisposable()

            override fun onCreate(owner: LifecycleOwner) {
                uiDisposable += uiUpdateObservable
                    .subscribe { updateViewData(it) }

                uiDisposable += scrollToY
                    .subscribe {
                        // Keeps the current horizontal offset and moves only vertically.
                        poiDetailNestedScrollView.scrollTo(poiDetailNestedScrollView.scrollX, it)
                    }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleOwner.lifecycle.removeObserver(this)
                // Clearing disposes both subscriptions, which triggers clearViewData on the
                // combined stream.
                uiDisposable.clear()
            }
        })
    }
}

fun BrilabexPoiDetailViewModel.bindToBrilabexToolbar(
    lifecycleOwner: LifecycleOwner,
    parentView: View,
    toolbar: Toolbar
) {
    // Emits the toolbar's bottom edge (including its bottom margin) once it has been laid out
    val toolbarHeightObserver = Single.create { emitter: SingleEmitter<Int> ->
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before emitting so the listener fires only once.
                toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // For example, a bottom of 200 with a bottom margin of 16 gives an occupied top
                // size of 216.
                emitter.onSuccess(toolbar.bottom + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
            }
        })
    }.toObservable()
    // The Single emits once, so later toolbar layout changes never update the occupied top size.
    bindToCustomView(lifecycleOwner, parentView, toolbarHeightObserver)
}
