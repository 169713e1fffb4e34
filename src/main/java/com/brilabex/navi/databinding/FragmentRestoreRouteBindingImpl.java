/*
 * Keeps a PeekHole wired to a RestoreRouteFragmentViewModel. Whenever the view model is set or
 * reports a full change, executeBindings points one reusable listener at the current view model
 * and registers it on the peek hole, so margin changes reach onMapMarginChanged. When the view
 * model becomes null, the listener's target is cleared instead, so its later margin callbacks do
 * nothing. setViewModel and onChangeViewModel write the dirty mask under the object's lock, and
 * executeBindings takes and clears it under the same lock.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class FragmentRestoreRouteBindingImpl extends FragmentRestoreRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both entries of the two-slot bindings array are read by index in
        // the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brilabex.navi.views.PeekHole peekHole;
    // listeners
    private OnPeekHoleSizeChangedListenerImpl peekHoleListener;

    public FragmentRestoreRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, in registration slot 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0]
            );
        this.mainContainer.setTag(null);
        this.peekHole = (com.brilabex.navi.views.PeekHole) bindings[1];
        this.peekHole.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which the 0x3 mask includes, so the first pass runs even before a view
        // model is set; with none set it registers nothing.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel) variable);
        }
        else {
            // Returns false for ids other than BR.viewModel.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel ViewModel) {
        // Switches observation to the new view model so its change notifications arrive in
        // onFieldChange.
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
                return onChangeViewModel((com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel ViewModel, int fieldId) {
        // Only BR._all is handled; a notification for a single property returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel viewModel = mViewModel;
        // Stays null when there is no view model, so nothing is passed to
        // addOnPeekHoleSizeChangedListener.
        com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener viewModelJavaLangObjectNullViewModelOnMapMarginC = null;
        boolean viewModelJavaLangObjectNullObjectNull = false;

        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so with a non-null view model
        // the shared listener's value becomes that model and setValue returns the listener itself.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read (viewModel) != (null)
                    viewModelJavaLangObjectNullObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNullObjectNull) {

                            // read (viewModel::onMapMarginChanged)
                            viewModelJavaLangObjectNullViewModelOnMapMarginC = (((peekHoleListener == null) ? (peekHoleListener = new OnPeekHoleSizeChangedListenerImpl()) : peekHoleListener).setValue(viewModel));
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every view model change, always with the same reused instance, which the
            // peek hole keeps once.
            if (viewModelJavaLangObjectNullViewModelOnMapMarginC != null) {
                this.peekHole.addOnPeekHoleSizeChangedListener(viewModelJavaLangObjectNullViewModelOnMapMarginC);
            } else if (peekHoleListener != null) {
                // With no view model, any listener handed to the peek hole earlier now points at
                // nothing, so its callbacks stop forwarding.
                peekHoleListener.setValue(null);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener{
        private com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel value;
        /**
         * Returns null for a null value, which is how executeBindings decides not to register the
         * listener.
         */
        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPeekHoleMarginChanged(int arg0, int arg1, int arg2, int arg3) {
            // Guards against callbacks that arrive after the target was cleared.
            if (this.value != null) {
                this.value.onMapMarginChanged(arg0, arg1, arg2, arg3);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
