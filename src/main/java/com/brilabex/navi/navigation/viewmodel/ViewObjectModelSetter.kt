/*
 * Callback object that stores each received view object holder into the wrapped ViewObjectModel
 * through setViewObject.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.poidetail.ViewObjectHolder
import com.brilabex.navi.poidetail.model.ViewObjectModel

internal class ViewObjectModelSetter(private val model: ViewObjectModel) : Function1<ViewObjectHolder, Unit> {
    override fun invoke(holder: ViewObjectHolder) {
         model.setViewObject(holder)
    }
}
