/*
 * Implements the MultiDayCreateNameDialogViewModel.Factory interface that the create-name dialog
 * fragment's field holds. Each create call, with its four arguments unchanged, is forwarded to
 * MultiDayCreateNameDialogViewModel_Factory.get.
 */
package com.brilabex.navi.multiday.dialog;

import android.os.Bundle;

import com.brilabex.navi.poidetail.PoiData;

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
public final class MultiDayCreateNameDialogViewModel_Factory_Impl implements MultiDayCreateNameDialogViewModel.Factory {
  private final MultiDayCreateNameDialogViewModel_Factory delegateFactory;

  MultiDayCreateNameDialogViewModel_Factory_Impl(
      MultiDayCreateNameDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiDayCreateNameDialogViewModel create(PoiData startPoi, PoiData destinationPoi,
      int dialogTitle, Bundle savedInstanceState) {
    return delegateFactory.get(startPoi, destinationPoi, dialogTitle, savedInstanceState);
  }

  public static Provider<MultiDayCreateNameDialogViewModel.Factory> create(
      MultiDayCreateNameDialogViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one Impl on every get, so all users of the provider share a
    // single factory object and its delegate.
    return InstanceFactory.create(new MultiDayCreateNameDialogViewModel_Factory_Impl(delegateFactory));
  }
}
