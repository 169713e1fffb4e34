/*
 * Concrete binding that shows the ToolbarViewModel's title on the toolbar and turns navigation
 * clicks into onBackPressed calls. The view model is registered as observed field 0. A change to
 * its title, or to all of its properties, raises a dirty bit and schedules executeBindings, which
 * rereads the title. The navigation listener is one callback object built in the constructor and
 * attached only on a full invalidation.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class LayoutToolbarPlacesBindingImpl extends LayoutToolbarPlacesBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Built once with source id 1. It calls back into _internalCallbackOnClick on this binding, so
   * it still works after the view model is replaced.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback48;

  public LayoutToolbarPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the root LinearLayout at index 0 and the toolbar at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutToolbarPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback48 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
    // Must come after the listener is created, because the first binding pass attaches
    // mCallback48.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only one that reattaches the navigation listener, so it marks a full
        // refresh.
        mDirtyFlags = 0x4L;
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
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((com.brilabex.navi.places.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable com.brilabex.navi.places.ToolbarViewModel ToolbarViewModel) {
    // Moves observation slot 0 to the new view model and drops the previous one, so title changes
    // on the new model mark this binding dirty.
    updateRegistration(0, ToolbarViewModel);
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModel((com.brilabex.navi.places.ToolbarViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarViewModel(com.brilabex.navi.places.ToolbarViewModel ToolbarViewModel, int fieldId) {
    // A whole-object change sets 0x1 and a title change sets 0x2. Both fall inside the 0x7 mask
    // that rereads the title.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other property id is ignored and returns false, so it causes no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelTitle = 0;
    com.brilabex.navi.places.ToolbarViewModel viewModel = mToolbarViewModel;

    // Any of the three bits rereads the title. A null view model leaves it at 0.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    // Example: a title change gives 0x2 & 0x4 = 0, so the listener is not set again. Only
    // invalidateAll reattaches it.
    if ((dirtyFlags & 0x4L) != 0) {

      this.toolbar.setNavigationOnClickListener(mCallback48);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.toolbar.setTitle(viewModelTitle);
    }
  }
  // navigation click on the toolbar
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read at click time, so the latest one set receives the call. A click with
    // no view model does nothing.
    com.brilabex.navi.places.ToolbarViewModel viewModel = mToolbarViewModel;
    if (viewModel != null) {
      viewModel.onBackPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel
      flag 1 (0x2L): toolbarViewModel.title
      flag 2 (0x4L): null
    flag mapping end*/
}
