/*
 * Binds the voices management layout to Java: it holds a reference to the layout's RecyclerView
 * and one bindable voices view model, and offers static inflate and bind factories that resolve
 * R.layout.fragment_voices_management through ViewDataBinding. The setter is abstract, so a
 * concrete subclass decides how a new model is stored and observed, while the getter only reads
 * the protected field.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel;

public abstract class FragmentVoicesManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseVoicesFragmentViewModel mVoicesViewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then keeps the
   * RecyclerView in a final field that cannot be replaced later.
   */
  protected FragmentVoicesManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVoicesViewModel(@Nullable BaseVoicesFragmentViewModel voicesViewModel);

  /**
   * Returns the field as it stands, which is null until a model is assigned.
   */
  @Nullable
  public BaseVoicesFragmentViewModel getVoicesViewModel() {
    return mVoicesViewModel;
  }

  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it.
   */
  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicesManagementBinding>inflateInternal(inflater, R.layout.fragment_voices_management, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicesManagementBinding>inflateInternal(inflater, R.layout.fragment_voices_management, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentVoicesManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicesManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVoicesManagementBinding)bind(component, view, R.layout.fragment_voices_management);
  }
}
