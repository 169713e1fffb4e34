/*
 * Publishes a view's measured size as LiveData. It is set once on attach and again after every
 * global layout pass while the view stays attached.
 */
package com.veldanix.bikeapp.util

import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ViewSizeTracker {

    private val _size = MutableLiveData<Size>()
    val size: LiveData<Size> = _size

    private var attachedView: View? = null

    /**
     * Reads attachedView at callback time, so it always measures the currently attached view.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        attachedView?.let {
            _size.value = Size(it.measuredWidth, it.measuredHeight)
        }
    }

    fun attach(view: View): Boolean {
        // Removes the listener from the previous view so that at most one view is tracked at a
        // time.
        attachedView?.let { removeListener(it) }
        attachedView = view
        // This emits even before measuring; an unmeasured view gives Size(0, 0).
        _size.value = Size(view.measuredWidth, view.measuredHeight)
        // Returns false when the observer is no longer alive; the size above is still published.
        return addListener(view)
    }

    fun detach() {
        attachedView?.let { removeListener(it) }
        attachedView = null
    }

    private fun addListener(view: View): Boolean {
        val viewTreeObserver = getAliveObserver(view)
        viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        return viewTreeObserver != null
    }

    private fun removeListener(view: View): Boolean {
        val viewTreeObserver = getAliveObserver(view)
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        return viewTreeObserver != null
    }

    private fun getAliveObserver(view: View): ViewTreeObserver? {
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on add or
        // remove, so such an observer is skipped.
        return view.viewTreeObserver.takeIf { it.isAlive }
    }
}
