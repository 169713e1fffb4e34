/*
 * Holds typed references to the icon, title and subtitle views of the item_poi_detail_row_simple
 * layout, along with the PoiDetailItem.Simple shown in that row. getItem returns mItem, which is
 * null until something assigns it. setItem is abstract, so the concrete subclass decides how an
 * item is stored and shown. The inflate overloads without a component use DataBindingUtil's
 * default, and bind wraps an existing view instead of inflating a new one.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.poidetail.PoiDetailItem;
import com.brilabex.navi.views.imageview.CircleImageView;

public abstract class ItemPoiDetailRowSimpleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView poiDetailItemIcon;

  @NonNull
  public final TextView poiDetailItemSubtitle;

  @NonNull
  public final TextView poiDetailItemTitle;

  @Bindable
  protected PoiDetailItem.Simple mItem;

  protected ItemPoiDetailRowSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView poiDetailItemIcon, TextView poiDetailItemSubtitle,
      TextView poiDetailItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiDetailItemIcon = poiDetailItemIcon;
    this.poiDetailItemSubtitle = poiDetailItemSubtitle;
    this.poiDetailItemTitle = poiDetailItemTitle;
  }

  public abstract void setItem(@Nullable PoiDetailItem.Simple item);

  @Nullable
  public PoiDetailItem.Simple getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPoiDetailRowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPoiDetailRowSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiDetailRowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<ItemPoiDetailRowSimpleBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.item_poi_detail_row_simple, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPoiDetailRowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiDetailRowSimpleBinding>inflateInternal(inflater, com.brilabex.navi.R.layout.item_poi_detail_row_simple, root, attachToRoot, component);
  }

  /**
   * The view must come from item_poi_detail_row_simple, since bind is given that layout id.
   */
  public static ItemPoiDetailRowSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiDetailRowSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoiDetailRowSimpleBinding)bind(component, view, com.brilabex.navi.R.layout.item_poi_detail_row_simple);
  }
}
