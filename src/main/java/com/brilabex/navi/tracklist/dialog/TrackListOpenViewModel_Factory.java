/*
 * Creates a TrackListOpenViewModel from a dialog title, three text ints and a saved Bundle, all
 * supplied by the caller. It holds no providers, so get and newInstance give the same result, and
 * the static create just returns a new, stateless factory.
 */
package com.brilabex.navi.tracklist.dialog;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackListOpenViewModel_Factory {
  public TrackListOpenViewModel_Factory() {
  }

  /**
   * The arguments pass through in the same order, and none of them are checked here.
   */
  public TrackListOpenViewModel get(int dialogTitle, int primaryText,
      int secondaryText, int tertiaryText, Bundle savedInstance) {
    return newInstance(dialogTitle, primaryText, secondaryText, tertiaryText, savedInstance);
  }

  public static TrackListOpenViewModel_Factory create() {
    return new TrackListOpenViewModel_Factory();
  }

  public static TrackListOpenViewModel newInstance(int dialogTitle, int primaryText,
      int secondaryText, int tertiaryText, Bundle savedInstance) {
    return new TrackListOpenViewModel(dialogTitle, primaryText, secondaryText, tertiaryText, savedInstance);
  }
}
