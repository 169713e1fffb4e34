/*
 * Binds the layout_blank_list_item layout, a ConstraintLayout root with one required child view,
 * through plain view binding with no data variables. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves only when asked, and pass the root to bind.
 * bind looks up the child and either builds the binding or throws.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.R;

public final class LayoutBlankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankItem;

  private LayoutBlankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankItem) {
    this.rootView = rootView;
    this.blankItem = blankItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root, which bind needs. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_blank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps the success path inside it. break skips the return and falls
    // through to the exception below.
    missingId: {
      id = R.id.blankItem;
      View blankItem = ViewBindings.findChildViewById(rootView, id);
      if (blankItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBlankListItemBinding((ConstraintLayout) rootView, blankItem);
    }
    // getResourceName turns the int id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
