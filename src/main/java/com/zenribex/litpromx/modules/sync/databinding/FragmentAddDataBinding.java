package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentAddDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding pairDeviceCard;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding linkPolarCard;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding refreshDataCard;

  @NonNull
  public final com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding linkGarminCard;

  protected FragmentAddDataBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding loading, com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding pairDeviceCard, com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding linkPolarCard, com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding refreshDataCard, com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding linkGarminCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.loading = loading;
    this.pairDeviceCard = pairDeviceCard;
    this.linkPolarCard = linkPolarCard;
    this.refreshDataCard = refreshDataCard;
    this.linkGarminCard = linkGarminCard;
  }

  @NonNull
  public static FragmentAddDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDataBinding>inflateInternal(inflater, R.layout.fragment_add_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDataBinding>inflateInternal(inflater, R.layout.fragment_add_data, null, false, component);
  }

  public static FragmentAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddDataBinding)bind(component, view, R.layout.fragment_add_data);
  }
}
