/*
 * Holds typed references to the widgets of the saved suspension settings list screen, together
 * with a bindable SuspensionSettingViewModel. The screen has a settings RecyclerView inside a
 * NestedScrollView, add-new-setting and sag assistant buttons with their texts, a toolbar and a
 * background image. The static inflate overloads inflate
 * R.layout.fragment_suspension_settings_list, and bind wraps a view already inflated from that
 * layout. Both delegate to ViewDataBinding with a binding component, and a concrete subclass
 * implements setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.BottomCropFitYImageView;
import com.veldanix.bikeapp.viewmodel.SuspensionSettingViewModel;

/**
 * The model type here is SuspensionSettingViewModel, not the SuspensionSettingViewModel2 bound by
 * the form screen, so each screen's binding must be given its own model type.
 */
public abstract class FragmentSuspensionSettingsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addNewSettingButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final BottomCropFitYImageView backgroundImageView;

  @NonNull
  public final ImageView buttonDivider;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endSagGuideline;

  @NonNull
  public final View listDivider;

  @NonNull
  public final View recyclerViewDivider;

  @NonNull
  public final AppCompatButton sagAssistantButton;

  @NonNull
  public final ConstraintLayout sagAssistantLayout;

  @NonNull
  public final TextView sagAssistantText1;

  @NonNull
  public final TextView sagAssistantText2;

  @NonNull
  public final TextView sagAssistantText3;

  @NonNull
  public final TextView sagAssistantTitle;

  @NonNull
  public final TextView savedSettingsListTitle;

  /**
   * Only the RecyclerView itself is exposed. This type's code assigns neither an adapter nor a
   * layout manager, so those must be attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView savedSettingsRecyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startSagGuideline;

  @NonNull
  public final NestedScrollView suspensionListScrollable;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topListDivider;

  /**
   * Starts as null and is written by the subclass's setViewModel. It is protected rather than
   * private so that subclass can reach it.
   */
  @Bindable
  protected SuspensionSettingViewModel mViewModel;

  /**
   * The view parameters follow the field order and are stored one to one. A reordering of
   * same-typed parameters, such as the Guideline or TextView ones, would compile but bind the
   * wrong widget.
   */
  protected FragmentSuspensionSettingsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addNewSettingButton, AppBarLayout appBarLayout,
      ConstraintLayout appBarLayoutContainer, BottomCropFitYImageView backgroundImageView,
      ImageView buttonDivider, ImageView checkImageView, Guideline endGuideline,
      Guideline endSagGuideline, View listDivider, View recyclerViewDivider,
      AppCompatButton sagAssistantButton, ConstraintLayout sagAssistantLayout,
      TextView sagAssistantText1, TextView sagAssistantText2, TextView sagAssistantText3,
      TextView sagAssistantTitle, TextView savedSettingsListTitle,
      RecyclerView savedSettingsRecyclerView, Guideline startGuideline, Guideline startSagGuideline,
      NestedScrollView suspensionListScrollable, TextView title, Toolbar toolbar,
      ImageView topListDivider) {
    // super must run first. It records the root and sets up tracking for _localFieldCount observed
    // fields before the widget fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewSettingButton = addNewSettingButton;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.backgroundImageView = backgroundImageView;
    this.buttonDivider = buttonDivider;
    this.checkImageView = checkImageView;
    this.endGuideline = endGuideline;
    this.endSagGuideline = endSagGuideline;
    this.listDivider = listDivider;
    this.recyclerViewDivider = recyclerViewDivider;
    this.sagAssistantButton = sagAssistantButton;
    this.sagAssistantLayout = sagAssistantLayout;
    this.sagAssistantText1 = sagAssistantText1;
    this.sagAssistantText2 = sagAssistantText2;
    this.sagAssistantText3 = sagAssistantText3;
    this.sagAssistantTitle = sagAssistantTitle;
    this.savedSettingsListTitle = savedSettingsListTitle;
    this.savedSettingsRecyclerView = savedSettingsRecyclerView;
    this.startGuideline = startGuideline;
    this.startSagGuideline = startSagGuideline;
    this.suspensionListScrollable = suspensionListScrollable;
    this.title = title;
    this.toolbar = toolbar;
    this.topListDivider = topListDivider;
  }

  public abstract void setViewModel(@Nullable SuspensionSettingViewModel viewModel);

  @Nullable
  public SuspensionSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates detached with no parent, using DataBindingUtil's default component, which is null
   * unless one was registered.
   */
  @NonNull
  public static FragmentSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent-derived layout params are applied, and the caller
    // must add the root view to a container itself.
    return ViewDataBinding.<FragmentSuspensionSettingsListBinding>inflateInternal(inflater, R.layout.fragment_suspension_settings_list, null, false, component);
  }

  @NonNull
  public static FragmentSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a known parent the root gets layout params from it, and with attachToParent true it is
    // also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuspensionSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuspensionSettingsListBinding>inflateInternal(inflater, R.layout.fragment_suspension_settings_list, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from fragment_suspension_settings_list; it attaches a binding
   * instead of inflating.
   */
  public static FragmentSuspensionSettingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuspensionSettingsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view, so view is expected to be that
    // layout's root.
    return (FragmentSuspensionSettingsListBinding)bind(component, view, R.layout.fragment_suspension_settings_list);
  }
}
