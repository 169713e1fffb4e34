/*
 * Declares the typed view handles and view-model slot for the customer service screen's layout,
 * plus static entry points that inflate that layout or attach to one already inflated. Every bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_customer_service, and uses DataBindingUtil's default component unless one is
 * passed. The concrete subclass hands each view in through the constructor and must implement
 * setViewModel, which stores the model that getViewModel later returns.
 */
package com.veldanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.viewmodel.CustomerServiceViewModel;

/**
 * Each public final field is assigned exactly once in the constructor and marked NonNull, so
 * callers can use the views directly after inflation without any lookup.
 */
public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activityIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarLayoutContainer;

  @NonNull
  public final AutoCompleteTextView autoCompleteBike;

  @NonNull
  public final AutoCompleteTextView autoCompleteCategory;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final CheckBox consent;

  @NonNull
  public final RecyclerView dataGrid;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionCount;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noBikesError;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final AppCompatButton sendRequestButton;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextView subjectCount;

  @NonNull
  public final TextInputLayout textInputLayoutBike;

  @NonNull
  public final TextInputLayout textInputLayoutCategory;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBarDivider;

  @NonNull
  public final AppEditTextLayout vinEditText;

  /**
   * Protected so the concrete setter can write it directly; Bindable so property-change
   * notifications can name it.
   */
  @Bindable
  protected CustomerServiceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the other parameters are the views, already located, in a fixed order that callers must match
   * exactly, since many share a type and a swapped pair would still compile.
   */
  protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityIndicator, AppBarLayout appBarLayout,
      ConstraintLayout appBarLayoutContainer, AutoCompleteTextView autoCompleteBike,
      AutoCompleteTextView autoCompleteCategory, ConstraintLayout bottomBarLayout, CheckBox consent,
      RecyclerView dataGrid, EditText description, TextView descriptionCount,
      ConstraintLayout layoutContainer, NestedScrollView nestedScrollView,
      TextView noBikesError, LinearLayout overlay, AppCompatButton sendRequestButton,
      EditText subject, TextView subjectCount, TextInputLayout textInputLayoutBike,
      TextInputLayout textInputLayoutCategory, TextView textView7, TextView textView8,
      TextView textView9, Toolbar toolbar, ImageView topBarDivider, AppEditTextLayout vinEditText) {
    // The base constructor runs first; each view is then copied one to one into its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicator = activityIndicator;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutContainer = appBarLayoutContainer;
    this.autoCompleteBike = autoCompleteBike;
    this.autoCompleteCategory = autoCompleteCategory;
    this.bottomBarLayout = bottomBarLayout;
    this.consent = consent;
    this.dataGrid = dataGrid;
    this.description = description;
    this.descriptionCount = descriptionCount;
    this.layoutContainer = layoutContainer;
    this.nestedScrollView = nestedScrollView;
    this.noBikesError = noBikesError;
    this.overlay = overlay;
    this.sendRequestButton = sendRequestButton;
    this.subject = subject;
    this.subjectCount = subjectCount;
    this.textInputLayoutBike = textInputLayoutBike;
    this.textInputLayoutCategory = textInputLayoutCategory;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.topBarDivider = topBarDivider;
    this.vinEditText = vinEditText;
  }

  /**
   * The concrete binding supplies this so it can flag the model as changed and request a new
   * binding pass.
   */
  public abstract void setViewModel(@Nullable CustomerServiceViewModel viewModel);

  @Nullable
  public CustomerServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static FragmentCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which passes a null parent and attachToRoot false, so
   * no container supplies layout parameters.
   */
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind is given this layout's id; component may be null.
   */
  @Deprecated
  public static FragmentCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerServiceBinding)bind(component, view, R.layout.fragment_customer_service);
  }

  /**
   * All non-deprecated inflate paths end here or in the overload below, with this layout id fixed.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCustomerServiceBinding)inflateInternal(inflater, R.layout.fragment_customer_service, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCustomerServiceBinding)inflateInternal(inflater, R.layout.fragment_customer_service, null, false, component);
  }
}
