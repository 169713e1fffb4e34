/*
 * Dagger module that binds the PermissionsChecker interface to PermissionsCheckerImpl, so a
 * request for the interface receives whatever the implementation's own binding supplies.
 */
package com.brilabex.navi.managers.permissions.di;

import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class PermissionsCheckerModule {

    @Binds
    @NotNull
    public abstract PermissionsChecker permissionsChecker(@NotNull PermissionsCheckerImpl permissionsChecker);
}
