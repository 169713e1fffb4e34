/*
 * Holds typed references to the eight views of the bike log download layout and one bindable view
 * model, with static inflate and bind factories tied to R.layout.fragment_bike_log_download. The
 * factories without a component argument fill in DataBindingUtil's default component and delegate
 * to overloads that hand the layout id to ViewDataBinding. A concrete subclass implements
 * setViewModel and decides how the view model's values reach these views.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.BikeLogDownloadViewModel;

public abstract class FragmentBikeLogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final AppCompatButton buttonDownload;

  @NonNull
  public final AppCompatButton buttonShare;

  @NonNull
  public final TextView textViewSharableFileName;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  /**
   * Backing field returned by getViewModel. It stays null until a subclass stores a view model.
   */
  @Bindable
  protected BikeLogDownloadViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass uses. The views arrive already resolved from the inflated tree.
   */
  protected FragmentBikeLogDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      AppCompatButton buttonDownload, AppCompatButton buttonShare,
      TextView textViewSharableFileName, TextView textViewStatus, Toolbar toolbar,
      ImageView topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.buttonDownload = buttonDownload;
    this.buttonShare = buttonShare;
    this.textViewSharableFileName = textViewSharableFileName;
    this.textViewStatus = textViewStatus;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable BikeLogDownloadViewModel viewModel);

  @Nullable
  public BikeLogDownloadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentBikeLogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentBikeLogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeLogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads accept a null component.
    return ViewDataBinding.<FragmentBikeLogDownloadBinding>inflateInternal(inflater, R.layout.fragment_bike_log_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBikeLogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBikeLogDownloadBinding>inflateInternal(inflater, R.layout.fragment_bike_log_download, null, false, component);
  }

  /**
   * Expects view to be the root of a fragment_bike_log_download hierarchy, since the layout id
   * passed on is fixed.
   */
  public static FragmentBikeLogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeLogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for that layout id being of this type.
    return (FragmentBikeLogDownloadBinding)bind(component, view, R.layout.fragment_bike_log_download);
  }
}
