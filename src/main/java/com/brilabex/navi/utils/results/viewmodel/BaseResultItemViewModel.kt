package com.brilabex.navi.utils.results.viewmodel

import android.net.Uri
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.HighlightedText

/**
 * Abstract class for view models, which represent single item from searched POIs (e.g. in autocomplete screen).
 *
 * Subclasses can use updateResult method from this class if they need to update view models
 * without creating new instances.
 */
abstract class BaseResultItemViewModel<T> : BaseObservable() {

    /**
     * Current cache result object.
     */
    var result: T? = null
        /**
         * Only subclasses can replace the result, so updateResult stays the public way to change
         * it together with a UI refresh.
         */
        protected set

    /**
     * Distance value used when exact distance to this result cannot be calculated (it is unknown).
     */
    protected val INVALID_DISTANCE = -1.0

    /**
     * Should update all view model data using new cache result object. Notifies all bindable properties.
     *
     * @param result New cache result object.
     */
    open fun updateResult(result: T) {
        // Stored before notifying, so bindable getters read the new result when bindings refresh.
        this.result = result
        // Notifies every bindable property at once, since any of them may be derived from the
        // result.
        notifyChange()
    }

    /**
     * Called when view model is unbinding, when cached values are not necessary anymore.
     */
    @CallSuper
    open fun clear() {
    }

    /**
     * Called when main (top) part of item was clicked. Subclasses should notify listener about this event.
     */
    abstract fun onItemClick(view: View)

    /**
     * Called when main (top) part of item was long clicked. Subclasses should notify listener about this event.
     */
    abstract fun onItemLongClick(view: View): Boolean

    open fun onAutocompleteClick(view: View) {

    }

    /**
     * Called when bottom (lower) part of item was clicked.
     */
    fun onInfoClick(view: View) {

    }

    /**
     * 0 is never a valid resource id, so subclasses without a title icon keep this default.
     */
    @get:Bindable
    @get:DrawableRes
    open val titleIcon = 0

    @get:Bindable
    open val titleColor = ColorInfo.TEXT_PRIMARY

    @get:Bindable
    abstract val title: HighlightedText?

    @get:Bindable
    abstract val subtitle: FormattedString?

    @get:Bindable
    val subtitle2: FormattedString
        get() = FormattedString.empty()

    @get:Bindable
    @get:DrawableRes
    open val subtitleIcon = 0

    @get:Bindable
    @get:DrawableRes
    abstract val icon: Int

    @get:DrawableRes
    @get:Bindable
    val brandIcon: Int = 0

    @get:Bindable
    open val iconColor = ColorInfo.PRIMARY

    /**
     * Holds a View visibility constant; hidden unless a subclass overrides it.
     */
    @get:Bindable
    open val ringAroundIconVisibility = View.GONE

    @get:Bindable
    open val autocompleteArrowVisibility = View.GONE

    @get:Bindable
    open val photoUri: Uri? = null

}
