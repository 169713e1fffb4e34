/*
 * Concrete binding for the choose-a-plan layout that wires the basic-plan button to the
 * PurchaseViewModel. The constructor maps fifteen views into a slot array, passes them to the
 * abstract parent, creates one click callback and marks flag 1 dirty so the first executeBindings
 * attaches that callback to buttonBasic. A click then reaches _internalCallbackOnClick, which
 * calls selectBasicPlan on whatever model is set at that moment. Setting the model marks flag 0
 * and requests a rebind, but executeBindings acts only on flag 1.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.viewmodel.PurchaseViewModel;
import com.veldanix.generated.callback.OnClickListener;

public class FragmentNavChooseAPlanBindingImpl extends FragmentNavChooseAPlanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 (root, tableLayoutFeatures, buttonBasic) are not listed here;
        // mapBindings fills them separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topBarDivider, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.textView_actualPlanText, 9);
        sViewsWithIds.put(R.id.view_actualPlanBorder, 10);
        sViewsWithIds.put(R.id.textView_description, 11);
        sViewsWithIds.put(R.id.and_many_more_link, 12);
        sViewsWithIds.put(R.id.textView_or, 13);
        sViewsWithIds.put(R.id.button_premium, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback93;

    public FragmentNavChooseAPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNavChooseAPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (AppBarLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[14]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (TableLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (Toolbar) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[10]
            );
        // Views placed in slots without an id entry get their tags cleared once mapped.
        this.buttonBasic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableLayoutFeatures.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, so the pending rebind attaches the click listener even
                // before any model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the id of the viewModel variable
        if (232 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the model as changed; notifyPropertyChanged(232) tells listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 1 leads to work: after the constructor dirtyFlags is 0x2 and the listener is
        // set; after setViewModel alone it is 0x1, 0x1 & 0x2 is 0, and nothing runs. The listener
        // never needs re-setting because it reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setAppCompatButtonOnClick(this.buttonBasic, mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field on each click, so a model set after binding is used; with no model set
        // the click does nothing.
        PurchaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectBasicPlan();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
