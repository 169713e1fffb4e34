/*
 * Declares the binding type for the layout_feed_list_item_image_ktm layout, a feed card that shows
 * an image, a profile picture, track and user text, and four title/value rows that are included
 * layouts. It keeps public references to the layout's views and two bindable variables, a Feed and
 * a KTMFeedHelper. Their setters are abstract, so a concrete subclass decides how a new value
 * reaches the views. The static inflate and bind methods resolve this layout id and hand the work
 * to ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.ktmanalytics.R;
import com.zenribex.litpromx.modules.ktmanalytics.models.KTMFeedHelper;
import com.zenribex.litpromx.modules.ktmanalytics.util.KTMTrackConfigOverlay;
import com.zenribex.litpromx.modules.lpmain.models.Feed;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class LayoutFeedListItemImageKtmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final ProfilePicView feedProfileImg;

  @NonNull
  public final View imageBackShade;

  @NonNull
  public final TextView imageFailureFallback;

  /**
   * Backing field for the feed variable. It is read by getFeed and written by the concrete
   * setFeed; it can be null before anything is bound.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Backing field for the helper variable. Like mFeed, it stays null until setHelper is called.
   */
  @Bindable
  protected KTMFeedHelper mHelper;

  /**
   * Each of the four ktvp fields is a nested binding for an included title/value layout, not a
   * plain View, so text reaches it through that binding's own setters.
   */
  @NonNull
  public final IncludeKtmTitleValuePairBinding ktvpFastestLap;

  @NonNull
  public final IncludeKtmTitleValuePairBinding ktvpHours;

  @NonNull
  public final IncludeKtmTitleValuePairBinding ktvpLaps;

  @NonNull
  public final IncludeKtmTitleValuePairBinding ktvpSessions;

  @NonNull
  public final TextView overall;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView trackDate;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final KTMTrackConfigOverlay trackOverlay;

  @NonNull
  public final TextView username;

  /**
   * Stores the view references that the caller has already looked up. _localFieldCount is handed
   * to the superclass, which sizes its table of observed fields from it.
   */
  protected LayoutFeedListItemImageKtmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView feedImage, ProfilePicView feedProfileImg, View imageBackShade,
      TextView imageFailureFallback, IncludeKtmTitleValuePairBinding ktvpFastestLap,
      IncludeKtmTitleValuePairBinding ktvpHours, IncludeKtmTitleValuePairBinding ktvpLaps,
      IncludeKtmTitleValuePairBinding ktvpSessions, TextView overall, TextView ranking,
      TextView trackDate, TextView trackName, KTMTrackConfigOverlay trackOverlay,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedImage = feedImage;
    this.feedProfileImg = feedProfileImg;
    this.imageBackShade = imageBackShade;
    this.imageFailureFallback = imageFailureFallback;
    this.ktvpFastestLap = ktvpFastestLap;
    this.ktvpHours = ktvpHours;
    this.ktvpLaps = ktvpLaps;
    this.ktvpSessions = ktvpSessions;
    this.overall = overall;
    this.ranking = ranking;
    this.trackDate = trackDate;
    this.trackName = trackName;
    this.trackOverlay = trackOverlay;
    this.username = username;
  }

  /**
   * Only records the new value and schedules a rebind in the subclass; the views change on the
   * next binding pass.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setHelper(@Nullable KTMFeedHelper helper);

  @Nullable
  public KTMFeedHelper getHelper() {
    return mHelper;
  }

  /**
   * Inflates with no parent, so the new root has no layout params from a container. Use the
   * three-argument overload when inflating a list item into its parent.
   */
  @NonNull
  public static LayoutFeedListItemImageKtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedListItemImageKtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false with a non-null root keeps the parent's layout params without
    // adding the view, which is what list adapters expect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedListItemImageKtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the view hierarchy this builds
    // always belongs to layout_feed_list_item_image_ktm.
    return ViewDataBinding.<LayoutFeedListItemImageKtmBinding>inflateInternal(inflater, R.layout.layout_feed_list_item_image_ktm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedListItemImageKtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedListItemImageKtmBinding>inflateInternal(inflater, R.layout.layout_feed_list_item_image_ktm, null, false, component);
  }

  /**
   * Binds to a view tree that has already been inflated. The view must come from this same layout,
   * or the lookup by layout id cannot produce this type.
   */
  public static LayoutFeedListItemImageKtmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedListItemImageKtmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general binding type, so the cast narrows it to this
    // layout's binding.
    return (LayoutFeedListItemImageKtmBinding)bind(component, view, R.layout.layout_feed_list_item_image_ktm);
  }
}
