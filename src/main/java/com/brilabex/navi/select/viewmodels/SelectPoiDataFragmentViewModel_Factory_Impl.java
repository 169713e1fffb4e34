/*
 * Implements SelectPoiDataFragmentViewModel.Factory by passing each create call's Bundle, detail
 * view model and request, in the same order, to the get method of a held
 * SelectPoiDataFragmentViewModel_Factory.
 */
package com.brilabex.navi.select.viewmodels;

import android.os.Bundle;

import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.select.SelectPoiDataRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPoiDataFragmentViewModel_Factory_Impl implements SelectPoiDataFragmentViewModel.Factory {
  private final SelectPoiDataFragmentViewModel_Factory delegateFactory;

  // The constructor is package-private, so outside code obtains instances through the static
  // create.
  SelectPoiDataFragmentViewModel_Factory_Impl(
      SelectPoiDataFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectPoiDataFragmentViewModel create(Bundle arguments,
      BrilabexPoiDetailViewModel brilabexPoiDetailViewModel, SelectPoiDataRequest selectRequest) {
    return delegateFactory.get(arguments, brilabexPoiDetailViewModel, selectRequest);
  }

  // Wraps one new instance in an InstanceFactory, so every get on the returned Provider yields
  // that same wrapper and delegate.
  public static Provider<SelectPoiDataFragmentViewModel.Factory> create(
      SelectPoiDataFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectPoiDataFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
