/*
 * Declares the typed view holder for the fragment_nav_welcome layout. It holds a final reference
 * to each of the layout's views, the @Bindable view model field and static factories that inflate
 * or bind that layout. The non-deprecated factories fill in DataBindingUtil's default component
 * and pass it to the deprecated ones. Those end in ViewDataBinding.inflateInternal or bind with
 * the layout id, so callers get an instance of a concrete subclass. Subclasses must supply
 * setViewModel, and getViewModel returns whatever that last stored.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.viewmodel.NaviWelcomeViewModel;

/**
 * The view references are set once in the constructor and are final, so they stay the same for the
 * life of the binding.
 */
public abstract class FragmentNavWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final AppCompatButton buttonSyncCU;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout layoutSection1;

  @NonNull
  public final LinearLayout layoutSection2;

  @NonNull
  public final LinearLayout layoutSection3;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSection1Description;

  @NonNull
  public final TextView textViewSection1Title;

  @NonNull
  public final TextView textViewSection2Description;

  @NonNull
  public final TextView textViewSection2Title;

  @NonNull
  public final TextView textViewSection3Description;

  @NonNull
  public final TextView textViewSection3Title;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleSubline;

  @NonNull
  public final ImageView textViewTitleSublineImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @Bindable
  protected NaviWelcomeViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the subclass shown
   * passes 0.
   */
  protected FragmentNavWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout appBarLayoutContainer,
      AppCompatButton buttonSyncCU, Guideline guidelineEnd, Guideline guidelineStart,
      LinearLayout layoutSection1, LinearLayout layoutSection2, LinearLayout layoutSection3,
      TextView textViewDescription, TextView textViewSection1Description,
      TextView textViewSection1Title, TextView textViewSection2Description,
      TextView textViewSection2Title, TextView textViewSection3Description,
      TextView textViewSection3Title, TextView textViewTitle, TextView textViewTitleSubline,
      ImageView textViewTitleSublineImage, Toolbar toolbar, ImageView topBarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.buttonSyncCU = buttonSyncCU;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.textViewDescription = textViewDescription;
    this.textViewSection1Description = textViewSection1Description;
    this.textViewSection1Title = textViewSection1Title;
    this.textViewSection2Description = textViewSection2Description;
    this.textViewSection2Title = textViewSection2Title;
    this.textViewSection3Description = textViewSection3Description;
    this.textViewSection3Title = textViewSection3Title;
    this.textViewTitle = textViewTitle;
    this.textViewTitleSubline = textViewTitleSubline;
    this.textViewTitleSublineImage = textViewTitleSublineImage;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
  }

  public abstract void setViewModel(@Nullable NaviWelcomeViewModel viewModel);

  @Nullable
  public NaviWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root and attachToRoot pass through unchanged to inflateInternal.
   */
  @NonNull
  public static FragmentNavWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root is returned detached.
   */
  @NonNull
  public static FragmentNavWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path fixes root to null and attachToRoot to false, matching the one-argument overload
    // above.
    return ViewDataBinding.<FragmentNavWelcomeBinding>inflateInternal(inflater, R.layout.fragment_nav_welcome, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNavWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavWelcomeBinding>inflateInternal(inflater, R.layout.fragment_nav_welcome, root, attachToRoot, component);
  }

  /**
   * The view is bound against the fragment_nav_welcome layout id, so it is expected to be that
   * layout's root.
   */
  public static FragmentNavWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call returns a general binding type.
    return (FragmentNavWelcomeBinding)bind(component, view, R.layout.fragment_nav_welcome);
  }
}
