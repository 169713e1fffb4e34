/*
 * Checks whether a named permission is granted and emits permission names through an Observable.
 */
package com.brilabex.navi.managers.permissions;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface PermissionsChecker {

    boolean hasPermissionGranted(@NotNull String permission);

    @NotNull
    Observable<String> observeGrantedPermission();
}
