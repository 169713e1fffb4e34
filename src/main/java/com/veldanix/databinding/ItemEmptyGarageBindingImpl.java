/*
 * Implements the item_empty_garage binding and routes clicks on two views to the view model. The
 * constructor maps five views, clears their tags, creates two OnClickListener callbacks with
 * source ids 1 and 2, and calls invalidateAll. executeBindings attaches the callbacks when the 0x2
 * dirty bit is set. Each click reaches _internalCallbackOnClick, which reads mViewModel at that
 * moment. The dirty bits live in mDirtyFlags, and every read and write of them happens under
 * synchronized(this).
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.viewmodel.EmptyGaragePageViewModel;
import com.veldanix.generated.callback.OnClickListener;

public class ItemEmptyGarageBindingImpl extends ItemEmptyGarageBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only garageCard (slot 3) and bikeImageView (slot 4) are listed. Slots 1 and 2, addBikeText
    // and imageView, are the views that receive listeners, and the constructor clears their tags.
    sViewsWithIds.put(R.id.garageCard, 3);
    sViewsWithIds.put(R.id.bikeImageView, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Created with source id 2 and attached to imageView. mCallback91 uses source id 1 and goes on
   * addBikeText.
   */
  @Nullable
  private final View.OnClickListener mCallback92;

  @Nullable
  private final View.OnClickListener mCallback91;

  private long mDirtyFlags = -1L;

  public ItemEmptyGarageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemEmptyGarageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, garageCard comes from bindings[3] and
    // imageView from bindings[2].
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[3], (ImageView) bindings[2]);
    this.addBikeText.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback92 = new OnClickListener(this, 2);
    // Each callback passes its source id back to _internalCallbackOnClick on this binding. They
    // are built before invalidateAll, so the first executeBindings has both ready.
    mCallback91 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and resets them inside the lock, then works from the copy outside it. A
    // change that arrives during binding sets a new bit instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only a full invalidation sets 0x2. After the constructor, flags are 0x2 and both listeners
    // are attached. A later setViewModel sets only 0x1, and 0x1 & 0x2 is 0, so the listeners are
    // not set again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.addBikeText.setOnClickListener(mCallback91);
        BindingAdapters.setImageViewOnClick(this.imageView, mCallback92);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x2, so the 0x1 bit from an earlier setViewModel is dropped.
        // Nothing reads 0x1 in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 232 is the only one accepted. It is also the id setViewModel reports to
    // notifyPropertyChanged. Any other id returns false, and nothing is stored.
    if (232 == variableId) {
        setViewModel((com.veldanix.bikeapp.viewmodel.EmptyGaragePageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmptyGaragePageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORs in 0x1 so pending bits stay set. notifyPropertyChanged then tells registered
        // property callbacks that id 232 changed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(232);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _boundObject, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both source ids run the same action, so clicking addBikeText or imageView calls
    // onAddBikeButtonClicked. Any other id does nothing.
    switch (sourceId) {
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        EmptyGaragePageViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a model set after binding is used without a rebind.
        // If it is null, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddBikeButtonClicked();
        }
        break;
      }
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        EmptyGaragePageViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddBikeButtonClicked();
        }
        break;
      }
    }
  }
}
