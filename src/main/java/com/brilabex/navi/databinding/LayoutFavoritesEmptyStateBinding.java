/*
 * Typed binding for the favorites empty-state layout. It exposes the image, title and description
 * views and holds the bound FavoriteEmptyStateViewComponent. Every inflate and bind variant ends
 * in ViewDataBinding.inflateInternal or bind with layout_favorites_empty_state. The concrete
 * subclass fills the view fields and implements setComponent, which pushes the component's values
 * onto the views on the next rebind.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent;

public abstract class LayoutFavoritesEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Backing field for the component variable. Observers are notified under BR.component when it
   * changes.
   */
  @Bindable
  protected FavoriteEmptyStateViewComponent mComponent;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount is 0 for the
   * shown subclass.
   */
  protected LayoutFavoritesEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, AppCompatImageView imageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  /**
   * The shown implementation stores the component and requests a rebind. A null component leaves
   * every view at default values.
   */
  public abstract void setComponent(@Nullable FavoriteEmptyStateViewComponent component);

  @Nullable
  public FavoriteEmptyStateViewComponent getComponent() {
    return mComponent;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutFavoritesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root element's layout parameters take effect only once the
   * view is added to one.
   */
  @NonNull
  public static LayoutFavoritesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavoritesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFavoritesEmptyStateBinding>inflateInternal(inflater, R.layout.layout_favorites_empty_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFavoritesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFavoritesEmptyStateBinding>inflateInternal(inflater, R.layout.layout_favorites_empty_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutFavoritesEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavoritesEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFavoritesEmptyStateBinding)bind(component, view, R.layout.layout_favorites_empty_state);
  }
}
