/*
 * Declares the views of one user's feed list item, among them a profile picture, a record badge, a
 * divider, a spacer and four included title/value bindings. It also holds three bindable values:
 * selection, the Feed and whether the item is last. The setters are abstract, so the concrete
 * binding decides how a new value marks the layout for rebinding, while the getters return the
 * stored fields. Every static inflate and bind overload ends in ViewDataBinding with
 * layout_feed_list_item_user, using the default component when none is given.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.databinding.IncludeTitleValuePairBinding;
import com.zenribex.litpromx.modules.lpmain.models.Feed;
import com.zenribex.litpromx.modules.lpmain.views.DividerLine;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;
import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class LayoutFeedListItemUserBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final ProfilePicView feedProfileImg;

  @NonNull
  public final View lastUserSpacer;

  @NonNull
  public final ConstraintLayout mainFeedListItemContainer;

  @NonNull
  public final TextView personalRecordBadge;

  @NonNull
  public final IncludeTitleValuePairBinding tvpFastestLap;

  @NonNull
  public final IncludeTitleValuePairBinding tvpHours;

  @NonNull
  public final IncludeTitleValuePairBinding tvpLaps;

  @NonNull
  public final IncludeTitleValuePairBinding tvpOverall;

  /**
   * Written only by subclass setters; the three fields hold false, false and null until set.
   */
  @Bindable
  protected boolean mIsLastUser;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected Feed mFeed;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected LayoutFeedListItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuide, DividerLine dividerLine, ProfilePicView feedProfileImg,
      View lastUserSpacer, ConstraintLayout mainFeedListItemContainer,
      TextView personalRecordBadge, IncludeTitleValuePairBinding tvpFastestLap,
      IncludeTitleValuePairBinding tvpHours, IncludeTitleValuePairBinding tvpLaps,
      IncludeTitleValuePairBinding tvpOverall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.dividerLine = dividerLine;
    this.feedProfileImg = feedProfileImg;
    this.lastUserSpacer = lastUserSpacer;
    this.mainFeedListItemContainer = mainFeedListItemContainer;
    this.personalRecordBadge = personalRecordBadge;
    this.tvpFastestLap = tvpFastestLap;
    this.tvpHours = tvpHours;
    this.tvpLaps = tvpLaps;
    this.tvpOverall = tvpOverall;
  }

  /**
   * Left abstract so the implementation can flag the change and request a rebind as well as store
   * the value.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setIsLastUser(boolean isLastUser);

  public boolean getIsLastUser() {
    return mIsLastUser;
  }

  @NonNull
  public static LayoutFeedListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding; the component
    // supplies binding adapters to it.
    return ViewDataBinding.<LayoutFeedListItemUserBinding>inflateInternal(inflater, R.layout.layout_feed_list_item_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedListItemUserBinding>inflateInternal(inflater, R.layout.layout_feed_list_item_user, null, false, component);
  }

  public static LayoutFeedListItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedListItemUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_feed_list_item_user for this cast to hold.
    return (LayoutFeedListItemUserBinding)bind(component, view, R.layout.layout_feed_list_item_user);
  }
}
