/*
 * Links the route preview controls to a RoutePreviewViewModel. The play/pause toggle shows the
 * model's previewActive state, and toggling it calls play or pause; the two image views call
 * cycleSpeed and stop. The setter registers the model in observable slot 0, so its property
 * changes come back through onFieldChange as dirty bits, and executeBindings takes those bits,
 * reads isPreviewActive and sets the toggle. Listeners are attached only on the pass that carries
 * bit 0x4, which invalidateAll sets. Every callback reads the current model into a local and does
 * nothing when it is null.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class LayoutPreviewControlsBindingImpl extends LayoutPreviewControlsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener, com.brilabex.navi.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Created once in the constructor; each carries the source id (1, 2 or 3) that the callback
     * methods below switch on.
     */
    @Nullable
    private final com.brilabex.navi.views.ToggleImageButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public LayoutPreviewControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three views are mapped: index 0 is the toggle, and 1 and 2 are the image views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The one local field, slot 0, is the view model that the setter registers.
        super(bindingComponent, roots[0], 1
            , (com.brilabex.navi.views.ToggleImageButton) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.playPause.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback12 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.brilabex.navi.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback11 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.routePreviewViewModel == variableId) {
            setRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoutePreviewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel) {
        // Moves observable slot 0 to the new model, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RoutePreviewViewModel);
        this.mRoutePreviewViewModel = RoutePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.routePreviewViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoutePreviewViewModel(com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel, int fieldId) {
        // A whole-object change sets 0x1 and a previewActive change sets 0x2. Returning true asks
        // for a rebind, while any other property id returns false and rebinds nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.previewActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean previewActive = false;
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel routePreviewViewModel = mRoutePreviewViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Any of the three bits needs the current state; with no model, previewActive stays false
        // and the toggle ends up unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

                if (routePreviewViewModel != null) {
                    // read routePreviewViewModel.previewActive
                    previewActive = routePreviewViewModel.isPreviewActive();
                }
        }
        // Only invalidateAll sets 0x4, so swapping the model does not re-attach listeners; the
        // listeners read the model field at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.playPause.setOnCheckedChangedListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the model reports a previewActive change, so bit 0x2 is set; 0x2 & 0x7 is
            // nonzero, isPreviewActive is read, and the toggle's checked state follows it.
            this.playPause.setChecked(previewActive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.brilabex.navi.views.ToggleImageButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // routePreviewViewModel != null
        boolean routePreviewViewModelJavaLangObjectNull = false;
        // routePreviewViewModel
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel routePreviewViewModel = mRoutePreviewViewModel;



        // The new checked state picks the action: true calls play and false calls pause. The model
        // is read once into a local, so the null check and the call see the same object.
        if (callbackArg_1) {

            routePreviewViewModelJavaLangObjectNull = (routePreviewViewModel) != (null);
            if (routePreviewViewModelJavaLangObjectNull) {




                routePreviewViewModel.play();
            }
        } else {

            routePreviewViewModelJavaLangObjectNull = (routePreviewViewModel) != (null);
            if (routePreviewViewModelJavaLangObjectNull) {




                routePreviewViewModel.pause();
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // routePreviewViewModel != null
        boolean routePreviewViewModelJavaLangObjectNull = false;
        // routePreviewViewModel
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel routePreviewViewModel = mRoutePreviewViewModel;



        // Source id 2 calls cycleSpeed and id 3 calls stop; any other id, or a null model, does
        // nothing.
        switch(sourceId) {
            case 2: {

                routePreviewViewModelJavaLangObjectNull = (routePreviewViewModel) != (null);
                if (routePreviewViewModelJavaLangObjectNull) {



                    routePreviewViewModel.cycleSpeed(); 
                }
                break;
            }
            case 3: {

                routePreviewViewModelJavaLangObjectNull = (routePreviewViewModel) != (null);
                if (routePreviewViewModelJavaLangObjectNull) {




                    routePreviewViewModel.stop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routePreviewViewModel
        flag 1 (0x2L): routePreviewViewModel.previewActive
        flag 2 (0x4L): null
    flag mapping end*/
}
