/*
 * Binds a NaviWelcomeViewModel to the welcome layout. It maps 21 views into slots, and its one
 * behaviour is wiring the sync button to a click callback that calls completeWelcome on the
 * current view model. No view model value is observed, so a data change has nothing to refresh.
 * The dirty flags record only a full invalidation (0x2) and a view model swap (0x1), and only 0x2
 * leads to work in executeBindings.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentNavWelcomeBindingImpl extends FragmentNavWelcomeBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 20 are found by these ids. Slot 0, the root, and slot 1, the sync button, are
        // the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.appBarLayoutContainer, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.topBarDivider, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.textView_title, 8);
        sViewsWithIds.put(R.id.textView_title_subline, 9);
        sViewsWithIds.put(R.id.textView_title_subline_image, 10);
        sViewsWithIds.put(R.id.textView_description, 11);
        sViewsWithIds.put(R.id.layout_section1, 12);
        sViewsWithIds.put(R.id.textView_section1_title, 13);
        sViewsWithIds.put(R.id.textView_section1_description, 14);
        sViewsWithIds.put(R.id.layout_section2, 15);
        sViewsWithIds.put(R.id.textView_section2_title, 16);
        sViewsWithIds.put(R.id.textView_section2_description, 17);
        sViewsWithIds.put(R.id.layout_section3, 18);
        sViewsWithIds.put(R.id.textView_section3_title, 19);
        sViewsWithIds.put(R.id.textView_section3_description, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click listener, with source id 1. It is attached to buttonSyncCU in the
     * full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * 0x1 marks a view model swap and 0x2 a full invalidation. The field starts with every bit
     * set, so the binding counts as pending until invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNavWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNavWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.buttonSyncCU.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is left, and it is the one bit executeBindings acts on, so this pass
                // attaches the click listener.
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
        // Same view model id, 232, as setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.NaviWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.NaviWelcomeViewModel ViewModel) {
        // This sets 0x1 and asks for a rebind, but executeBindings has no block for 0x1, so that
        // pass changes nothing. Taps still reach the new model because the click callback reads
        // mViewModel when the tap happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set during the pass leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only in a full-invalidation pass and hands the same mCallback116 instance
            // to the adapter each time.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.buttonSyncCU, mCallback116);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veldanix.bikeapp.viewmodel.NaviWelcomeViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.completeWelcome();
        }
    }
}
