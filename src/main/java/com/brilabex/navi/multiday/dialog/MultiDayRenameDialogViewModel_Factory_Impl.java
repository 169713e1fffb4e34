/*
 * Adapts MultiDayRenameDialogViewModel_Factory to the MultiDayRenameDialogViewModel.Factory
 * interface. The trip id, name, title and saved state pass through unchanged to the delegate's
 * get.
 */
package com.brilabex.navi.multiday.dialog;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiDayRenameDialogViewModel_Factory_Impl implements MultiDayRenameDialogViewModel.Factory {
  private final MultiDayRenameDialogViewModel_Factory delegateFactory;

  MultiDayRenameDialogViewModel_Factory_Impl(
      MultiDayRenameDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiDayRenameDialogViewModel create(long multidayTripId, String name, int dialogTitle,
      Bundle savedInstanceState) {
    return delegateFactory.get(multidayTripId, name, dialogTitle, savedInstanceState);
  }

  public static Provider<MultiDayRenameDialogViewModel.Factory> create(
      MultiDayRenameDialogViewModel_Factory delegateFactory) {
    // The Impl is wrapped in an InstanceFactory, so the provider returns this same Impl, with the
    // delegate it holds, on each get.
    return InstanceFactory.create(new MultiDayRenameDialogViewModel_Factory_Impl(delegateFactory));
  }
}
