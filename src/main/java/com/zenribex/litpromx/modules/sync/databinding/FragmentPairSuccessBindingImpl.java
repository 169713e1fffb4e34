/*
 * Concrete binding for fragment_pair_success that locates ten identified views plus the root in
 * one pass; its only state is a dirty-flag word. The public constructor asks mapBindings to fill
 * an eleven-slot array from the ID table. The private constructor then casts each slot into the
 * matching base-class field, tags the root and calls invalidateAll. No expressions are bound, so
 * executeBindings only clears the flags, and hasPendingBindings turns false after the first pass.
 */
package com.zenribex.litpromx.modules.sync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sync.R;

public class FragmentPairSuccessBindingImpl extends FragmentPairSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, leaving slot 0 for the root
        // ConstraintLayout; for example, R.id.cardWrapper goes to slot 4, which the private
        // constructor casts to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.deviceNickname, 2);
        sViewsWithIds.put(R.id.help_txt, 3);
        sViewsWithIds.put(R.id.cardWrapper, 4);
        sViewsWithIds.put(R.id.enable_sharing_layout, 5);
        sViewsWithIds.put(R.id.recommended_txt, 6);
        sViewsWithIds.put(R.id.description_txt, 7);
        sViewsWithIds.put(R.id.enable_sharing_btn, 8);
        sViewsWithIds.put(R.id.enable_sharing_txt, 9);
        sViewsWithIds.put(R.id.disable_sharing_btn, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPairSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPairSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag this layout uses; setting it marks a full rebind as
                // pending.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so that hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
