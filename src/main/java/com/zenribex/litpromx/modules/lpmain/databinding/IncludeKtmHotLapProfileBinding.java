/*
 * Data binding base for the include_ktm_hot_lap_profile layout. It holds the profile header views,
 * such as a background image, name and date text views, a ProfilePicView, like count views,
 * dividers and guidelines, plus a bindable HotLapViewModel. Static bind and inflate methods pass
 * the default binding component to deprecated overloads, which cast the library's result to this
 * type. The view model is set through the abstract setViewModel and read back with getViewModel;
 * how it reaches the views is left to the concrete binding.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class IncludeKtmHotLapProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView hotLapDateAndTime;

  @NonNull
  public final TextView hotLapName;

  @NonNull
  public final ProfilePicView hotLapProfileImage;

  /**
   * Filled from the constructor parameter named layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView likes;

  /**
   * A ConstraintLayout Group, which lets the like views it references be shown or hidden together.
   */
  @NonNull
  public final Group likesGroup;

  @NonNull
  public final ImageView likesIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View verticalDividerEnd;

  @NonNull
  public final View verticalDividerStart;

  @NonNull
  public final TextView vsTitle;

  /**
   * Last view model given to setViewModel; null until one is set.
   */
  @Bindable
  protected HotLapViewModel mViewModel;

  /**
   * Takes the views already located in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding for the observable fields it tracks.
   */
  protected IncludeKtmHotLapProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, Guideline guidelineEnd, Guideline guidelineStart,
      TextView hotLapDateAndTime, TextView hotLapName, ProfilePicView hotLapProfileImage,
      ConstraintLayout layout, TextView likes, Group likesGroup, ImageView likesIcon, ImageView logo,
      View verticalDividerEnd, View verticalDividerStart, TextView vsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hotLapDateAndTime = hotLapDateAndTime;
    this.hotLapName = hotLapName;
    this.hotLapProfileImage = hotLapProfileImage;
    this.layout_2 = layout;
    this.likes = likes;
    this.likesGroup = likesGroup;
    this.likesIcon = likesIcon;
    this.logo = logo;
    this.verticalDividerEnd = verticalDividerEnd;
    this.verticalDividerStart = verticalDividerStart;
    this.vsTitle = vsTitle;
  }

  /**
   * Abstract; null is accepted, and the concrete binding decides how the view model updates the
   * views.
   */
  public abstract void setViewModel(@Nullable HotLapViewModel viewModel);

  @Nullable
  public HotLapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated include_ktm_hot_lap_profile view, using the default component.
   */
  public static IncludeKtmHotLapProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmHotLapProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmHotLapProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of include_ktm_hot_lap_profile, so the library
    // returns this binding type.
    return (IncludeKtmHotLapProfileBinding)bind(component, view, R.layout.include_ktm_hot_lap_profile);
  }

  /**
   * root may be null; attachToRoot controls whether the inflated view is added to it.
   */
  @Deprecated
  @NonNull
  public static IncludeKtmHotLapProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeKtmHotLapProfileBinding)inflateInternal(inflater, R.layout.include_ktm_hot_lap_profile, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeKtmHotLapProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKtmHotLapProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeKtmHotLapProfileBinding)inflateInternal(inflater, R.layout.include_ktm_hot_lap_profile, null, false, component);
  }
}
