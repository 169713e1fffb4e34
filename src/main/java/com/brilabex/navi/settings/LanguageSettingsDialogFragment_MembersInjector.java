/*
 * Gives a LanguageSettingsDialogFragment its settingsManager by reading one Provider and writing
 * the result into the dialog's field. injectMembers does a full injection, while
 * injectSettingsManager sets the field from a value the caller already holds.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingsDialogFragment_MembersInjector
    implements MembersInjector<LanguageSettingsDialogFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public LanguageSettingsDialogFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<LanguageSettingsDialogFragment> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new LanguageSettingsDialogFragment_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(LanguageSettingsDialogFragment instance) {
    // Each injection makes its own get call, so two dialogs ask the Provider twice; whether they
    // share a manager depends on that Provider.
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.LanguageSettingsDialogFragment.settingsManager")
  public static void injectSettingsManager(LanguageSettingsDialogFragment instance,
                                           SettingsManager settingsManager) {
    // Replaces any earlier value.
    instance.settingsManager = settingsManager;
  }
}
