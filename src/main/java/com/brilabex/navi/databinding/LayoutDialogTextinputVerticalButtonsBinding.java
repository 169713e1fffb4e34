/*
 * Declares the typed binding for the text-input dialog layout whose buttons are stacked
 * vertically. It exposes that layout's edit text, title and three buttons as public fields and
 * holds the bound BaseTextInputAlertDialogViewModel. Every inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or bind with the layout_dialog_textinput_vertical_buttons
 * resource, so the data binding library supplies the concrete subclass for that layout id. After
 * obtaining the binding, callers hand it a model through setViewModel, which the subclass
 * implements to schedule a rebind.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel;

public abstract class LayoutDialogTextinputVerticalButtonsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected BaseTextInputAlertDialogViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast from the inflated layout.
   * _localFieldCount is the number of observable fields the binding tracks, which is 0 for the
   * shown subclass.
   */
  protected LayoutDialogTextinputVerticalButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, Button negativeButton, Button positiveButton,
      Button thirdButton, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.thirdButton = thirdButton;
    this.title = title;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind. A null model
   * is accepted and leaves the views with default values on the next pass.
   */
  public abstract void setViewModel(@Nullable BaseTextInputAlertDialogViewModel viewModel);

  @Nullable
  public BaseTextInputAlertDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static LayoutDialogTextinputVerticalButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogTextinputVerticalButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters of the root element are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTextinputVerticalButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogTextinputVerticalButtonsBinding>inflateInternal(inflater, R.layout.layout_dialog_textinput_vertical_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTextinputVerticalButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogTextinputVerticalButtonsBinding>inflateInternal(inflater, R.layout.layout_dialog_textinput_vertical_buttons, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutDialogTextinputVerticalButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTextinputVerticalButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogTextinputVerticalButtonsBinding)bind(component, view, R.layout.layout_dialog_textinput_vertical_buttons);
  }
}
