/*
 * Holds the views of the card_subscription layout and one bindable SubscriptionCardModel: a
 * button, a CardView wrapper, four text views and a plain banner view. Callers get an instance
 * from the static bind or inflate methods. Those pass the default binding component to the
 * deprecated overloads that name the layout resource. Callers then call setModel, whose concrete
 * override marks the model dirty and requests a rebind, and getModel reads the stored model back.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.views.SubscriptionCardModel;

public abstract class CardSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardWrapper;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView pricing;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vertBanner;

  /**
   * Last model passed to setModel; null until one is set, and returned as is by getModel.
   */
  @Bindable
  protected SubscriptionCardModel mModel;

  /**
   * Takes views already located in the inflated hierarchy and keeps them in public final fields;
   * _localFieldCount goes to ViewDataBinding, and the concrete binding passes 0.
   */
  protected CardSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView cardWrapper, TextView desc, TextView header, TextView pricing,
      TextView title, View vertBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardWrapper = cardWrapper;
    this.desc = desc;
    this.header = header;
    this.pricing = pricing;
    this.title = title;
    this.vertBanner = vertBanner;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and schedule the view update; null is
   * accepted.
   */
  public abstract void setModel(@Nullable SubscriptionCardModel model);

  @Nullable
  public SubscriptionCardModel getModel() {
    return mModel;
  }

  /**
   * Wraps an already inflated card_subscription view, using the default binding component.
   */
  public static CardSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of card_subscription, so the library returns this
   * binding type.
   */
  @Deprecated
  public static CardSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardSubscriptionBinding)bind(component, view, R.layout.card_subscription);
  }

  /**
   * attachToRoot decides whether the inflated card is added to root; root may be null.
   */
  @Deprecated
  @NonNull
  public static CardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardSubscriptionBinding)inflateInternal(inflater, R.layout.card_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static CardSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @Deprecated
  @NonNull
  public static CardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardSubscriptionBinding)inflateInternal(inflater, R.layout.card_subscription, null, false, component);
  }
}
