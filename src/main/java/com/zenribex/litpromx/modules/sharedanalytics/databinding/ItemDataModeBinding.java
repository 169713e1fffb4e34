/*
 * Declares the view fields and the item variable for the item_data_mode layout, plus static entry
 * points that inflate that layout or bind an existing view to it. setItem is abstract; the
 * implementing class turns the item into view state.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.adapters.CheckableItem;

public abstract class ItemDataModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final View colorChip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the last item passed to setItem; getItem returns it as stored, and it may be null.
   */
  @Bindable
  protected CheckableItem mItem;

  protected ItemDataModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkmark, View colorChip, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.colorChip = colorChip;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable CheckableItem item);

  @Nullable
  public CheckableItem getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component and no parent, so the returned root is not
   * attached to any container.
   */
  @NonNull
  public static ItemDataModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying the parent lets its layout params apply; attachToRoot decides whether the root is
   * also added to it.
   */
  @NonNull
  public static ItemDataModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal resolves the binding class for the layout id; the cast holds only if that id
    // maps to a subclass of this type.
    return (ItemDataModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_data_mode, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDataModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemDataModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_data_mode, null, false, bindingComponent);
  }

  public static ItemDataModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_data_mode instead of inflating a new one; a view
    // from another layout fails the cast.
    return (ItemDataModeBinding)bind(bindingComponent, view, R.layout.item_data_mode);
  }
}
