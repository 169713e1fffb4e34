/*
 * Keeps the voices management views in step with the view model, which is observed as local field
 * 0: each change sets a bit in mDirtyFlags, and executeBindings later reads the bits to update
 * only the affected views. Bit 0x1 means a new model or a change to all properties, 0x2 the
 * displayed view index, 0x4 the adapter, and 0x8 a full invalidation.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class FragmentVoicesManagementBindingImpl extends FragmentVoicesManagementBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.ViewSwitcher mboundView1;
  private long mDirtyFlags = -1L;
  public FragmentVoicesManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds three views, which the private constructor casts by index: 0 is the CoordinatorLayout
    // root, 1 the ViewSwitcher and 2 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentVoicesManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the tags drops the markers used to find the views, and setRootTag lets the root
    // view lead back to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ViewSwitcher) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Makes sure the first pass pushes both the index and the adapter, even if no model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.voicesViewModel == variableId) {
            setVoicesViewModel((com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVoicesViewModel(@Nullable com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel VoicesViewModel) {
    // Moves observation to the new model, so its property changes reach onFieldChange with id 0;
    // bit 0x1 then refreshes both views.
    updateRegistration(0, VoicesViewModel);
    this.mVoicesViewModel = VoicesViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.voicesViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVoicesViewModel((com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true asks for a rebind; any other property id returns false and leaves the views
   * alone.
   */
  private boolean onChangeVoicesViewModel(com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel VoicesViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.displayedViewIndex) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.observableAdapter) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives mid-bind sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int voicesViewModelDisplayedViewIndex = 0;
    androidx.recyclerview.widget.RecyclerView.Adapter voicesViewModelObservableAdapter = null;
    com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel voicesViewModel = mVoicesViewModel;

    // 0xb is 0x1|0x2|0x8. If only the adapter changed, the flags are 0x4, 0x4 & 0xb is 0, and the
    // switcher is left as it is.
    if ((dirtyFlags & 0xbL) != 0) {

        if (voicesViewModel != null) {
            // read voicesViewModel.displayedViewIndex
            voicesViewModelDisplayedViewIndex = voicesViewModel.getDisplayedViewIndex();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        if (voicesViewModel != null) {
            // read voicesViewModel.observableAdapter
            voicesViewModelObservableAdapter = voicesViewModel.getObservableAdapter();
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // With a null model the index stays 0 and the adapter stays null, so the switcher shows
        // its first child and the list loses its adapter.
        this.mboundView1.setDisplayedChild(voicesViewModelDisplayedViewIndex);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.recyclerView.setAdapter(voicesViewModelObservableAdapter);
    }
  }
}
