/*
 * Builds ToolbarViewModel objects from a title id. With no dependencies to hold, get simply
 * forwards to newInstance and the constructor.
 */
package com.brilabex.navi.places;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbarViewModel_Factory {
  public ToolbarViewModel_Factory() {
  }

  public static ToolbarViewModel_Factory create() {
    return new ToolbarViewModel_Factory();
  }

  public static ToolbarViewModel newInstance(int title) {
    return new ToolbarViewModel(title);
  }

  public ToolbarViewModel get(int title) {
    return newInstance(title);
  }
}
