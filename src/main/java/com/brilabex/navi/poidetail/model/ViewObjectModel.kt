package com.brilabex.navi.poidetail.model

import com.brilabex.navi.poidetail.ViewObjectHolder
import io.reactivex.Observable

/**
 * Model that holds current selected [ViewObject].
 */
interface ViewObjectModel {
    /**
     * Sets [ViewObjectHolder] in model that can be observed.
     *
     * @param viewObjectHolder view object that will be held in model.
     */
    fun setViewObject(viewObjectHolder: ViewObjectHolder)

    /**
     * Clears current object in model if any exists
     */
    fun clearViewObject()

    /**
     * Last [ViewObjectHolder] set to model
     */
    val lastViewObject: ViewObjectHolder

    /**
     * Observes [ViewObjectHolder] stored in model
     *
     * @return observable with view object
     */
    fun observeViewObject(): Observable<ViewObjectHolder>
}
