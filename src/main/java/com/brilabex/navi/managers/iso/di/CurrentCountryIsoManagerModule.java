/*
 * Binds the CurrentCountryIsoManager interface to CurrentCountryIsoManagerImpl, so requests for
 * the interface receive the implementation.
 */
package com.brilabex.navi.managers.iso.di;

import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CurrentCountryIsoManagerModule {

	/**
	 * An abstract binding with no body, so the impl is built by its own factory.
	 */
	@Binds
	@NotNull
	public abstract CurrentCountryIsoManager currentCountryIsoManager(@NotNull CurrentCountryIsoManagerImpl impl);
}
