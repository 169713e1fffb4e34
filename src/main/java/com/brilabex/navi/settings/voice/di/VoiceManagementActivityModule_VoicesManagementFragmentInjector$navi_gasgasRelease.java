/*
 * Declares the FragmentScope subcomponent that injects VoicesManagementFragment and puts its
 * factory into the map of injector factories, keyed by the fragment class. At injection time
 * dagger.android finds the factory by the fragment's class, so the ClassKey and the subcomponent's
 * type argument must refer to the same class.
 */
package com.brilabex.navi.settings.voice.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease.VoicesManagementFragmentSubcomponent.class)
public abstract class VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease {
	/**
	 * Carries only declarations for Dagger and is never instantiated.
	 */
	private VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease() {
	}

	/**
	 * If this entry were removed, injecting VoicesManagementFragment would find no matching
	 * factory.
	 */
	@Binds
	@ClassKey(VoicesManagementFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoicesManagementFragmentSubcomponent.Factory factory);

	@FragmentScope
	@Subcomponent
	public interface VoicesManagementFragmentSubcomponent extends AndroidInjector<VoicesManagementFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<VoicesManagementFragment> {

		}
	}
}
