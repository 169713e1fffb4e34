package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;

/**
 * Binding of the layout_manage_maps_update layout: slot 0 is the root, 1 the update's title, 2 its size
 * (while offered) or progress (while it runs), 3 the progress bar (while it runs) and 4 the button that
 * starts the update (while offered).
 */
public class LayoutManageMapsUpdateBindingImpl extends LayoutManageMapsUpdateBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutManageMapsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutManageMapsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((OfflineMapsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OfflineMapsFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OfflineMapsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OfflineMapsFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.updateResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.updating) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.updateProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.updateSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUpdateResourceTitleRes = 0;
        java.lang.String viewModelUpdatingUpdatingNumberOfMb = null;
        int viewModelUpdatingViewVISIBLEViewGONE = 0;
        int viewModelUpdatingViewGONEViewVISIBLE = 0;
        com.brilabex.navi.managemaps.UpdateResource viewModelUpdateResource = null;
        boolean viewModelUpdating = false;
        int viewModelUpdateProgress = 0;
        long viewModelUpdateSize = 0;
        OfflineMapsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateResource
                        viewModelUpdateResource = viewModel.getUpdateResource();
                    }


                    if (viewModelUpdateResource != null) {
                        // read viewModel.updateResource.titleRes
                        viewModelUpdateResourceTitleRes = viewModelUpdateResource.getTitleRes();
                    }
            }
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updating
                        viewModelUpdating = viewModel.getUpdating();
                    }
                if((dirtyFlags & 0x3dL) != 0) {
                    if(viewModelUpdating) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        // read viewModel.updating ? View.VISIBLE : View.GONE
                        viewModelUpdatingViewVISIBLEViewGONE = ((viewModelUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.updating ? View.GONE : View.VISIBLE
                        viewModelUpdatingViewGONEViewVISIBLE = ((viewModelUpdating) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateProgress
                        viewModelUpdateProgress = viewModel.getUpdateProgress();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateProgress
                            viewModelUpdateProgress = viewModel.getUpdateProgress();
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateSize
                            viewModelUpdateSize = viewModel.getUpdateSize();
                        }
                }

                // read viewModel.updating ? @string/updating(viewModel.updateProgress) : @string/number_of_mb(viewModel.updateSize)
                viewModelUpdatingUpdatingNumberOfMb = ((viewModelUpdating) ? (mboundView2.getResources().getString(com.brilabex.navi.R.string.updating, viewModelUpdateProgress)) : (mboundView2.getResources().getString(com.brilabex.navi.R.string.number_of_mb, viewModelUpdateSize)));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            this.mboundView1.setText(viewModelUpdateResourceTitleRes);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUpdatingUpdatingNumberOfMb);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            this.mboundView3.setProgress(viewModelUpdateProgress);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelUpdatingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelUpdatingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OfflineMapsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUpdateButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.updateResource
        flag 2 (0x4L): viewModel.updating
        flag 3 (0x8L): viewModel.updateProgress
        flag 4 (0x10L): viewModel.updateSize
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.updating ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.updating ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.updating ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.updating ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.updating ? @string/updating(viewModel.updateProgress) : @string/number_of_mb(viewModel.updateSize)
        flag 11 (0x800L): viewModel.updating ? @string/updating(viewModel.updateProgress) : @string/number_of_mb(viewModel.updateSize)
    flag mapping end*/
}
