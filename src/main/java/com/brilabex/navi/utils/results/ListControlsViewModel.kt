/*
 * Bindable state for list controls: the drag handle is visible only in NORMAL mode and gone in
 * SELECT mode.
 */
package com.brilabex.navi.utils.results

import android.view.View
import androidx.databinding.Bindable
import com.brilabex.navi.bindableviewmodel.BindableViewModel

class ListControlsViewModel : BindableViewModel() {

    var mode: SelectableDraggableAdapter.Companion.Mode = SelectableDraggableAdapter.Companion.Mode.NORMAL
        set(value) {
            field = value
            // notifyChange refreshes every bound property, which is how dragHandleVisibility is
            // read again after a mode change.
            notifyChange()
        }

    @get:Bindable
    val dragHandleVisibility: Int
        get() = when (mode) {
            SelectableDraggableAdapter.Companion.Mode.NORMAL -> View.VISIBLE
            else -> View.GONE
        }
}
