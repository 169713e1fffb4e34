/*
 * Holds references to five views of the item_spinner layout: an end image, a foreground layout,
 * two TextViews and a NumberPicker. It also holds a bindable ListSelectionState. Static factories
 * wrap an existing view or inflate the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on and finish in ViewDataBinding.bind or inflateInternal
 * with R.layout.item_spinner, casting the result. The state is set through the abstract
 * setViewState and read back with getViewState.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.ListSelectionState;

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEnd;

  @NonNull
  public final ConstraintLayout itemForegroundLayout;

  @NonNull
  public final TextView itemSpinnerChosenItem;

  @NonNull
  public final TextView itemSpinnerLabel;

  @NonNull
  public final NumberPicker itemSpinnerList;

  @Bindable
  protected ListSelectionState mViewState;

  /**
   * Views are assigned in the order given, so a subclass must pass them as end image, foreground
   * layout, chosen item, label, list.
   */
  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEnd, ConstraintLayout itemForegroundLayout,
      TextView itemSpinnerChosenItem, TextView itemSpinnerLabel,
      NumberPicker itemSpinnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEnd = imageViewEnd;
    this.itemForegroundLayout = itemForegroundLayout;
    this.itemSpinnerChosenItem = itemSpinnerChosenItem;
    this.itemSpinnerLabel = itemSpinnerLabel;
    this.itemSpinnerList = itemSpinnerList;
  }

  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, and the cast throws ClassCastException if the binding for
    // view is not an ItemSpinnerBinding.
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSpinnerBinding)inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root view is detached, and
    // its root layout attributes have no parent to resolve against.
    return (ItemSpinnerBinding)inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  /**
   * Implementations must assign mViewState. getViewState reads only that field and would otherwise
   * keep returning the old value.
   */
  public abstract void setViewState(@Nullable ListSelectionState ViewState);

  /**
   * Returns the stored state, which is null when no state has been set.
   */
  @Nullable
  public ListSelectionState getViewState() {
    return mViewState;
  }
}
