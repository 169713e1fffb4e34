/*
 * Publishes the current view object through a singleton subject seeded with the empty holder, so
 * each new subscriber immediately receives the latest value.
 */
package com.brilabex.navi.poidetail.model

import com.brilabex.navi.poidetail.ViewObjectHolder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewObjectModelImpl @Inject constructor() : ViewObjectModel {

    private val source = BehaviorSubject.createDefault(ViewObjectHolder.EMPTY)

    /**
     * Falls back to the empty holder if the subject holds no value.
     */
    override val lastViewObject: ViewObjectHolder
        get() = source.value ?: ViewObjectHolder.EMPTY

    override fun observeViewObject(): Observable<ViewObjectHolder> = source

    override fun setViewObject(data: ViewObjectHolder) {
        source.onNext(data)
    }

    override fun clearViewObject() {
        source.onNext(ViewObjectHolder.EMPTY)
    }
}
