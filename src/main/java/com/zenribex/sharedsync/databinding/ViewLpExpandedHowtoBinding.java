package com.zenribex.sharedsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.sharedsync.R;

public abstract class ViewLpExpandedHowtoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.views.ButtonKTM minimizeButton;

  @NonNull
  public final android.widget.TextView title;

  protected ViewLpExpandedHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelButton, android.widget.TextView description, com.zenribex.litpromx.modules.lpmain.views.ButtonKTM minimizeButton, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.description = description;
    this.minimizeButton = minimizeButton;
    this.title = title;
  }

  @NonNull
  public static ViewLpExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLpExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLpExpandedHowtoBinding>inflateInternal(inflater, R.layout.view_lp_expanded_howto, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLpExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLpExpandedHowtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLpExpandedHowtoBinding>inflateInternal(inflater, R.layout.view_lp_expanded_howto, null, false, component);
  }

  public static ViewLpExpandedHowtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLpExpandedHowtoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLpExpandedHowtoBinding)bind(component, view, R.layout.view_lp_expanded_howto);
  }
}
