/*
 * Wraps the notes-tab layout and holds final references to its two guidelines, the save text and
 * the notes input field. The protected constructor sets these references once, and the concrete
 * subclass supplies the views. Callers reach the class through static methods that either inflate
 * the layout or attach to a view that already exists. Every inflate overload ends in
 * inflateInternal with this layout's id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

public abstract class IncludeKtmDetailSessionNotesTabBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final EditText userNotes;

  protected IncludeKtmDetailSessionNotesTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, TextView saveBtn,
      EditText userNotes) {
    // The base class receives the field count. The references below are final, so they stay fixed
    // to the views found at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.saveBtn = saveBtn;
    this.userNotes = userNotes;
  }

  @NonNull
  public static IncludeKtmDetailSessionNotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeKtmDetailSessionNotesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the new root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeKtmDetailSessionNotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmDetailSessionNotesTabBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_notes_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeKtmDetailSessionNotesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeKtmDetailSessionNotesTabBinding>inflateInternal(inflater, R.layout.include_ktm_detail_session_notes_tab, null, false, component);
  }

  /**
   * Use this when the notes layout has already been inflated. Bind matches the view against this
   * layout id instead of creating new views.
   */
  public static IncludeKtmDetailSessionNotesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKtmDetailSessionNotesTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout id.
    return (IncludeKtmDetailSessionNotesTabBinding)bind(component, view, R.layout.include_ktm_detail_session_notes_tab);
  }
}
