/*
 * Binding type for item_map_entry that exposes four child views and one bindable
 * MapEntryViewModel. Callers get an instance from inflate, which builds the row and its binding,
 * or from bind, which wraps a row view inflated earlier. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). getViewModel reads mViewModel, and setViewModel is
 * abstract, so storing the model is left to a concrete subclass.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ItemMapEntryBinding extends ViewDataBinding {
  @NonNull
  public final View headerSeparator;

  @NonNull
  public final AppCompatImageView mapRowActionIcon;

  @NonNull
  public final ProgressBar mapRowProgressBar;

  @NonNull
  public final ProgressBar mapRowProgressBarIndeterminate;

  // Protected so a concrete subclass can assign it. @Bindable marks it as a property the
  // data-binding library can report changes for.
  @Bindable
  protected MapEntryViewModel mViewModel;

  protected ItemMapEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerSeparator, AppCompatImageView mapRowActionIcon, ProgressBar mapRowProgressBar,
      ProgressBar mapRowProgressBarIndeterminate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSeparator = headerSeparator;
    this.mapRowActionIcon = mapRowActionIcon;
    this.mapRowProgressBar = mapRowProgressBar;
    this.mapRowProgressBarIndeterminate = mapRowProgressBarIndeterminate;
  }

  // Returns null until a view model has been stored, for example right after inflate.
  @Nullable
  public MapEntryViewModel getViewModel() {
    return mViewModel;
  }

  // Implemented by a concrete subclass. Callers pass the model here rather than writing mViewModel
  // themselves.
  public abstract void setViewModel(@Nullable MapEntryViewModel mapEntryViewModel);

  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapEntryBinding>inflateInternal(inflater, R.layout.item_map_entry, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapEntryBinding>inflateInternal(inflater, R.layout.item_map_entry, root, attachToRoot, component);
  }

  public static ItemMapEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result, and the layout id names which binding the
    // library builds for view.
    return (ItemMapEntryBinding)bind(component, view, R.layout.item_map_entry);
  }
}
