/*
 * Binds the LicenseManager interface to LicenseManagerImpl, so requests for the interface receive
 * the implementation.
 */
package com.brilabex.navi.licensing.di;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.licensing.LicenseManagerImpl;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module(includes = LicensesModule.BindsModule.class)
public final class LicensesModule {

    @Module
    public interface BindsModule {

        @Singleton
        @Binds
        @NotNull
        LicenseManager licenseManager(@NotNull LicenseManagerImpl licenseManagerImpl);

    }
}
