package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder;
import com.veldanix.bikeapp.viewmodel.dialog.BaseVinEnterDialogViewModel;
import com.veldanix.generated.callback.OnClickListener;

public class DialogVinEnterBindingImpl extends DialogVinEnterBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnVinConfirm, 1);
    sViewsWithIds.put(R.id.cancelButton, 2);
    sViewsWithIds.put(R.id.errorImg, 3);
    sViewsWithIds.put(R.id.etVin, 4);
    sViewsWithIds.put(R.id.tvAdditionalInfo, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback150;

  @Nullable
  private final View.OnClickListener mCallback151;

  private long mDirtyFlags = -1L;

  public DialogVinEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogVinEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (AppEditTextLayout) bindings[4], (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners: 1 confirms the entered VIN, 2 closes the dialog
    mCallback150 = new OnClickListener(this, 1);
    mCallback151 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (232 == variableId) {
      setViewModel((BaseVinEnterDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseVinEnterDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseVinEnterDialogViewModel viewModel = mViewModel;
    EnabledStateHolder viewModelVinFieldState = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.vinFieldState
        viewModelVinFieldState = viewModel.getVinFieldState();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnVinConfirm.setOnClickListener(mCallback150);
      this.cancelButton.setOnClickListener(mCallback151);
    }
    if ((dirtyFlags & 0x3L) != 0 && viewModelVinFieldState != null) {
      this.etVin.setViewState(viewModelVinFieldState);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BaseVinEnterDialogViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    switch (sourceId) {
      case 1: {
        if (viewModelJavaLangObjectNull) {
          viewModel.verifyVin();
        }
        break;
      }
      case 2: {
        if (viewModelJavaLangObjectNull) {
          viewModel.submit();
        }
        break;
      }
    }
  }
}
