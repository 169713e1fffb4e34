package com.zenribex.litpromx.modules.sync.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenribex.litpromx.modules.sync.BR;
import com.zenribex.litpromx.modules.sync.R;

public class FragmentLpTrackWizardBindingImpl extends FragmentLpTrackWizardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"include_loading_bg"},
            new int[] {18},
            new int[] {R.layout.include_loading_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelTrackConfigBtn, 1);
        sViewsWithIds.put(R.id.expandedGateContainer, 2);
        sViewsWithIds.put(R.id.fastest, 3);
        sViewsWithIds.put(R.id.fastestTxt, 4);
        sViewsWithIds.put(R.id.finds, 5);
        sViewsWithIds.put(R.id.findsTxt, 6);
        sViewsWithIds.put(R.id.gatesScrollView, 7);
        sViewsWithIds.put(R.id.guideline50, 8);
        sViewsWithIds.put(R.id.heightEnforcement, 9);
        sViewsWithIds.put(R.id.horizontalScrollView, 10);
        sViewsWithIds.put(R.id.hoveringImage, 11);
        sViewsWithIds.put(R.id.includeSaveTrackConfig, 12);
        sViewsWithIds.put(R.id.lapInfoContainerView, 13);
        sViewsWithIds.put(R.id.mapContainer, 14);
        sViewsWithIds.put(R.id.saveTrackConfigBtn, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.titleBg, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLpTrackWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLpTrackWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.zenribex.ktmsync.ui.KTMSaveTrackConfigView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding) bindings[18]
            );
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
