/*
 * Builds SearchResultsAdapter objects on demand: the factory keeps a provider of SettingsManager
 * and, on each get call, resolves a manager and passes it to newInstance, which runs the adapter's
 * constructor. The static create method only wraps the given provider, so nothing is resolved
 * until get runs.
 */
package com.brilabex.navi.search.adapters;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsAdapter_Factory implements Factory<SearchResultsAdapter> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public SearchResultsAdapter_Factory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public SearchResultsAdapter get() {
    return newInstance(settingsManagerProvider.get());
  }

  public static SearchResultsAdapter_Factory create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new SearchResultsAdapter_Factory(settingsManagerProvider);
  }

  /**
   * Takes an already-resolved manager, so callers outside Dagger can build an adapter without a
   * provider.
   */
  public static SearchResultsAdapter newInstance(SettingsManager settingsManager) {
    return new SearchResultsAdapter(settingsManager);
  }
}
