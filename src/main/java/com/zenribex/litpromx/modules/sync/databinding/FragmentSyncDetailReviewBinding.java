/*
 * Holds typed, final references to the views of the fragment_sync_detail_review layout and offers
 * static factories that inflate that layout or bind a view that already exists. The references
 * include a fragment container, a TrackConfigOverlay and several text views, and there are no
 * nested bindings. Short factories supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which call the ViewDataBinding helpers with the layout id and cast the
 * result. The references are set once by the protected constructor, which a concrete subclass
 * calls after it has located the views.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenribex.litpromx.modules.lpmain.views.TrackConfigOverlay;
import com.zenribex.litpromx.modules.sync.R;

public abstract class FragmentSyncDetailReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTagBtn;

  @NonNull
  public final TextView changeTrackConfigBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView editBikeInfoBtn;

  @NonNull
  public final TextView lapsFoundTxt;

  /**
   * A FragmentContainerView only hosts a fragment. The fragment inside is reached through a
   * FragmentManager, not through this reference.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView previewLapNum;

  @NonNull
  public final TextView previewingLapTxt;

  @NonNull
  public final TextView startsFoundTxt;

  @NonNull
  public final TextView trackName;

  /**
   * This is a TrackConfigOverlay view from the lpmain module, not a plain TextView like most of
   * the other fields.
   */
  @NonNull
  public final TrackConfigOverlay trackOverlay;

  @NonNull
  public final TextView viewSessionAnalysisBtn;

  /**
   * The parameters are sorted by field name and most are TextView, so passing them out of order
   * still compiles and would bind the wrong view.
   */
  protected FragmentSyncDetailReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTagBtn, TextView changeTrackConfigBtn, TextView date,
      TextView editBikeInfoBtn, TextView lapsFoundTxt, FragmentContainerView map,
      TextView previewLapNum, TextView previewingLapTxt, TextView startsFoundTxt,
      TextView trackName, TrackConfigOverlay trackOverlay, TextView viewSessionAnalysisBtn) {
    // _localFieldCount tells the superclass how many observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagBtn = addTagBtn;
    this.changeTrackConfigBtn = changeTrackConfigBtn;
    this.date = date;
    this.editBikeInfoBtn = editBikeInfoBtn;
    this.lapsFoundTxt = lapsFoundTxt;
    this.map = map;
    this.previewLapNum = previewLapNum;
    this.previewingLapTxt = previewingLapTxt;
    this.startsFoundTxt = startsFoundTxt;
    this.trackName = trackName;
    this.trackOverlay = trackOverlay;
    this.viewSessionAnalysisBtn = viewSessionAnalysisBtn;
  }

  public static FragmentSyncDetailReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyncDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSyncDetailReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered with data binding for fragment_sync_detail_review and casts
    // it to this type.
    return (FragmentSyncDetailReviewBinding)bind(component, view, R.layout.fragment_sync_detail_review);
  }

  @Deprecated
  @NonNull
  public static FragmentSyncDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentSyncDetailReviewBinding)inflateInternal(inflater, R.layout.fragment_sync_detail_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSyncDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSyncDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return (FragmentSyncDetailReviewBinding)inflateInternal(inflater, R.layout.fragment_sync_detail_review, null, false, component);
  }
}
