/*
 * Concrete binding that copies the alert view model's text, hint and maximum line count into the
 * EditText and sends its text-change events back to the view model. Setting the view model or
 * calling invalidateAll raises bits in mDirtyFlags and schedules a rebind. executeBindings then
 * swaps the flags out under the lock and, if either bit is set, rereads every value and applies
 * all of them. The view model is not observed, so changes inside it reach the view only after
 * another setViewModel or invalidateAll call.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilabex.navi.BR;

public class LayoutTextInputAlertBindingImpl extends LayoutTextInputAlertBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Cached adapter reused across rebinds. Each pass points it at the current view model instead of
   * allocating a new listener.
   */
  private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

  public LayoutTextInputAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the only view, the root EditText, into bindings[0]. No views have ids
    // and there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutTextInputAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[0]
        );
    this.editText.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings pass runs even before any view model is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones initial value and leaves only the invalidate bit
        // set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: flags of 0 become 0x1. executeBindings then sees 0x1 & 0x3 = 0x1 and refreshes
      // every bound attribute.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and nothing is registered, so no property change inside the view
    // model triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock keeps any bits raised during the view
      // updates for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    int viewModelHint = 0;
    OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
    int viewModelMaxLines = 0;
    com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel viewModel = mViewModel;
    int javaLangStringViewModelTextLength = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.getText();
          // read viewModel.hint
          viewModelHint = viewModel.getHint();
          // read viewModel::onTextChanged
          viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
          // read viewModel.maxLines
          viewModelMaxLines = viewModel.getMaxLines();
        }


        if (viewModelText != null) {
          // read viewModel.text.length()
          javaLangStringViewModelTextLength = viewModelText.length();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.editText.setMaxLines(viewModelMaxLines);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelText);
      com.brilabex.navi.utils.binding.EditTextBindingAdaptersKt.setHint(this.editText, viewModelHint);
      // Puts the cursor after the last character. For null text the length stays 0, so the cursor
      // goes to position 0.
      this.editText.setSelection(javaLangStringViewModelTextLength);
      // Installs only the on-changed hook. The before, after and inverse hooks are null, so no
      // other watcher is attached.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
    private com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel value;
    @Override
    public void onTextChanged(java.lang.CharSequence value0, int value1, int value2, int value3) { 
            // Passes the four TextWatcher arguments (text, start, before, count) to the view model
            // unchanged.
            this.value.onTextChanged(value0, value1, value2, value3); 
    }
    public OnTextChangedImpl setValue(com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel value) {
      this.value = value;
      // Returning null for a null view model means setTextWatcher gets no callback at all. It then
      // removes the old watcher and adds none, instead of forwarding events to a null target.
      return value == null ? null : this;
    }
}
}
