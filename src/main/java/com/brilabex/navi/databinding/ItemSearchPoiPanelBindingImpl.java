package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.search.viewmodel.items.SearchPoiPanelViewModel;

/**
 * Binding of the item_search_poi_panel layout: slot 0 is the root; slots 1 to 3 are the panel's
 * buttons: favourites, the petrol stations group (shown as poiPanelViewModel.fuelVisibility()
 * says) and more categories.
 */
public class ItemSearchPoiPanelBindingImpl extends ItemSearchPoiPanelBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSearchPoiPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchPoiPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.poiPanelViewModel == variableId) {
            setPoiPanelViewModel((SearchPoiPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoiPanelViewModel(@Nullable SearchPoiPanelViewModel PoiPanelViewModel) {
        this.mPoiPanelViewModel = PoiPanelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiPanelViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPoiPanelViewModel poiPanelViewModel = mPoiPanelViewModel;
        int poiPanelViewModelFuelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (poiPanelViewModel != null) {
                    // read poiPanelViewModel.fuelVisibility()
                    poiPanelViewModelFuelVisibility = poiPanelViewModel.fuelVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(poiPanelViewModelFuelVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // poiPanelViewModel
        SearchPoiPanelViewModel poiPanelViewModel = mPoiPanelViewModel;
        // poiPanelViewModel != null
        boolean poiPanelViewModelJavaLangObjectNull = (poiPanelViewModel) != (null);
        if (!poiPanelViewModelJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                poiPanelViewModel.onFavoritesClicked();
                break;
            }
            case 2: {
                poiPanelViewModel.onPoiPanelCategoryClicked("SYPetrolStation");
                break;
            }
            case 3: {
                poiPanelViewModel.onPoiPanelMoreClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiPanelViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
