/*
 * Wraps an inflated list item whose root is a ConstraintLayout and exposes only that root through
 * ViewBinding.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenribex.litpromx.modules.sharedanalytics.R;

import java.util.Objects;

public final class LayoutDummyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDummyListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDummyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDummyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward returns the item itself while still taking
    // layout params from parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dummy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDummyListItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails this cast with ClassCastException.
    return new LayoutDummyListItemBinding((ConstraintLayout) rootView);
  }
}
