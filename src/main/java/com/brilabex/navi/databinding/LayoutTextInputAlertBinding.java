/*
 * Declares the typed binding for the layout_text_input_alert layout. It exposes the layout's
 * single EditText and holds the alert dialog view model as its one bindable variable. Every
 * inflate and bind overload passes this layout's id to ViewDataBinding and returns the concrete
 * subclass. The caller then supplies a view model through setViewModel, and the subclass pushes
 * its values into the EditText.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel;

public abstract class LayoutTextInputAlertBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * The subclass reads this during binding. In the shown code only setViewModel writes it, so the
   * getter returns null until a view model is supplied.
   */
  @Bindable
  protected BaseTextInputAlertDialogViewModel mViewModel;

  protected LayoutTextInputAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * Declared abstract here so the concrete binding can mark itself dirty and schedule a rebind
   * whenever the view model is replaced.
   */
  public abstract void setViewModel(@Nullable BaseTextInputAlertDialogViewModel ViewModel);

  @Nullable
  public BaseTextInputAlertDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which is null if none was
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<LayoutTextInputAlertBinding>inflateInternal(inflater, R.layout.layout_text_input_alert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the parentless variant, and both use the same
    // layout id.
    return ViewDataBinding.<LayoutTextInputAlertBinding>inflateInternal(inflater, R.layout.layout_text_input_alert, root, attachToRoot, component);
  }

  public static LayoutTextInputAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextInputAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_text_input_alert hierarchy.
    return (LayoutTextInputAlertBinding)bind(component, view, R.layout.layout_text_input_alert);
  }
}
