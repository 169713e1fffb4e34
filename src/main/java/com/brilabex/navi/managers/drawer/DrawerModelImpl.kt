package com.brilabex.navi.managers.drawer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class remembers open/close state of Drawer in [isOpenSignal] - defaults to false (closed Drawer)
 */
@Singleton
class DrawerModelImpl @Inject constructor() : DrawerModel {
    private val isOpenSignal = BehaviorSubject.createDefault(false)

    /**
     * Never null: the subject is seeded with false.
     */
    override fun isOpen() = isOpenSignal.value!!

    /**
     * Upcast hides onNext from callers; new subscribers immediately receive the current state.
     */
    override fun drawerState() = isOpenSignal as Observable<Boolean>

    override fun closeDrawer() = isOpenSignal.onNext(false)

    override fun openDrawer() = isOpenSignal.onNext(true)
}
