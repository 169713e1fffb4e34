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

public abstract class FragmentPairBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView shopPrompt;

  @NonNull
  public final android.widget.TextView helpPrompt;

  @NonNull
  public final com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding raceboxCard;

  @NonNull
  public final com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding polarCard;

  @NonNull
  public final com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding phoneCard;

  @NonNull
  public final com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding garminCard;

  @NonNull
  public final com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding bikekitCard;

  protected FragmentPairBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView shopPrompt, android.widget.TextView helpPrompt, com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding raceboxCard, com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding polarCard, com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding phoneCard, com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding garminCard, com.zenribex.litpromx.modules.sync.databinding.IncludePairCardBinding bikekitCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopPrompt = shopPrompt;
    this.helpPrompt = helpPrompt;
    this.raceboxCard = raceboxCard;
    this.polarCard = polarCard;
    this.phoneCard = phoneCard;
    this.garminCard = garminCard;
    this.bikekitCard = bikekitCard;
  }

  @NonNull
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPairBinding>inflateInternal(inflater, R.layout.fragment_pair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPairBinding>inflateInternal(inflater, R.layout.fragment_pair, null, false, component);
  }

  public static FragmentPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPairBinding)bind(component, view, R.layout.fragment_pair);
  }
}
