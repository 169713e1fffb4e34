/*
 * Puts VoiceLanguagesFragmentViewModel into the map of ViewModel bindings under its own class, so
 * a factory reading that map can build it by class.
 */
package com.brilabex.navi.settings.voice.di;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.settings.voice.viewmodel.VoiceLanguagesFragmentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module
abstract public class VoicesLanguagesViewModelsModule
{
	@NotNull
	@ViewModelKey(VoiceLanguagesFragmentViewModel.class)
	@Binds
	@IntoMap
	public abstract ViewModel bindVoiceLanguagesFragmentViewModel(@NotNull VoiceLanguagesFragmentViewModel model);
}
