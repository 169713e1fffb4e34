package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.veldanix.R;

/**
 * Binding of fragment_profile_crop_image: the toolbar and the crop view.
 */
public abstract class FragmentProfileCropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentProfileCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropImageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProfileCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCropImageBinding>inflateInternal(inflater, R.layout.fragment_profile_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCropImageBinding>inflateInternal(inflater, R.layout.fragment_profile_crop_image, null, false, component);
  }

  public static FragmentProfileCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileCropImageBinding)bind(component, view, R.layout.fragment_profile_crop_image);
  }
}
