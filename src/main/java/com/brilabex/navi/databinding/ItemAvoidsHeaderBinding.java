/*
 * Declares the binding type for the avoid header layout, holding four view fields and a bindable
 * AvoidHeaderViewModel slot that a subclass fills and binds. Every static inflate and bind
 * overload ends in inflateInternal or ViewDataBinding.bind with R.layout.item_avoids_header. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers get an
 * instance here and then assign the model through the abstract setViewModel.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.routescreen.viewmodel.AvoidHeaderViewModel;
import com.brilabex.navi.views.imageview.CircleImageView;

public abstract class ItemAvoidsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView avoidCountryButton;

  @NonNull
  public final CircleImageView avoidFlag;

  @NonNull
  public final TextView avoidTitle;

  @NonNull
  public final TextView avoidVia;

  /**
   * mViewModel is written by the subclass's setViewModel and read back by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected AvoidHeaderViewModel mViewModel;

  protected ItemAvoidsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avoidCountryButton, CircleImageView avoidFlag, TextView avoidTitle,
      TextView avoidVia) {
    // _localFieldCount tells the base class how many observable fields this binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidCountryButton = avoidCountryButton;
    this.avoidFlag = avoidFlag;
    this.avoidTitle = avoidTitle;
    this.avoidVia = avoidVia;
  }

  public abstract void setViewModel(@Nullable AvoidHeaderViewModel viewModel);

  @Nullable
  public AvoidHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvoidsHeaderBinding>inflateInternal(inflater, R.layout.item_avoids_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so no parent layout params are
    // applied.
    return ViewDataBinding.<ItemAvoidsHeaderBinding>inflateInternal(inflater, R.layout.item_avoids_header, null, false, component);
  }

  public static ItemAvoidsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvoidsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from item_avoids_header instead of inflating a new one.
    return (ItemAvoidsHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_avoids_header);
  }
}
