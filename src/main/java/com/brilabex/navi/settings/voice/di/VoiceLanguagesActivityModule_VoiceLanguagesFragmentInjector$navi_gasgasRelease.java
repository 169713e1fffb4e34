/*
 * Declares the FragmentScope subcomponent that injects VoiceLanguagesFragment and adds its factory
 * to the map of injector factories, keyed by the fragment class. When the fragment is injected,
 * dagger.android looks up that map by the fragment's class, so the ClassKey and the subcomponent's
 * type argument must name the same class.
 */
package com.brilabex.navi.settings.voice.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease.VoiceLanguagesFragmentSubcomponent.class)
public abstract class VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease {
	/**
	 * Holds only declarations for Dagger, so the class is never instantiated.
	 */
	private VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease() {
	}

	/**
	 * Without this map entry, injecting VoiceLanguagesFragment would find no factory for its
	 * class.
	 */
	@Binds
	@ClassKey(VoiceLanguagesFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoiceLanguagesFragmentSubcomponent.Factory factory);

	@FragmentScope
	@Subcomponent
	public interface VoiceLanguagesFragmentSubcomponent extends AndroidInjector<VoiceLanguagesFragment> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<VoiceLanguagesFragment> {

		}
	}
}
