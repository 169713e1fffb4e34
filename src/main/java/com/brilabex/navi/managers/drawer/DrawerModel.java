/*
 * Contract for a drawer's state, with open and close commands, a current check, and an Observable
 * of Boolean state.
 */
package com.brilabex.navi.managers.drawer;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface DrawerModel {

    boolean isOpen();

    void openDrawer();

    void closeDrawer();

    @NotNull
    Observable<Boolean> drawerState();

}
