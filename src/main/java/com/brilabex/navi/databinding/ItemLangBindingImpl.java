/*
 * Binds one language row to a LanguageItemViewModel: the flag image, the title text, the
 * visibility of the check mark, and a row click that calls the view model's onClick. Property
 * changes set bits in a dirty mask. executeBindings takes a copy of the mask, clears it, reads
 * only the getters behind set bits, and applies them. Bit 0x10 is the full-rebind bit, set by
 * invalidateAll, and every mask tested includes it.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class ItemLangBindingImpl extends ItemLangBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings fills the 4 binding slots itself: 0 root, 1 flag, 2
     * langTitle, 3 checked.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // onDirty flag
    private long mDirtyFlags = -1L;

    public ItemLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed object, the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.brilabex.navi.views.imageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checked.setTag(null);
        this.flag.setTag(null);
        this.langTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // The first pass sees 0x10, so it applies every value and attaches mCallback61.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches masks 0x19, 0x13, 0x15 and 0x10, so assignment is enough to
                // force everything.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Other ids return false, and a wrong type makes the cast
        // throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.settings.viewmodel.LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.settings.viewmodel.LanguageItemViewModel ViewModel) {
        // Moves the slot-0 subscription to the new view model. Bit 0x1 is in the 0x19, 0x13 and
        // 0x15 masks, so every getter is reread.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.settings.viewmodel.LanguageItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time. The click is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.settings.viewmodel.LanguageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.settings.viewmodel.LanguageItemViewModel ViewModel, int fieldId) {
        // Bits per property: 0x1 is everything, 0x2 is flagName, 0x4 is title, 0x8 is checked.
        // Unknown ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.flagName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking a copy and clearing under the lock means changes that arrive mid-pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getChecked()
        boolean viewModelChecked = false;
        // viewModel
        com.brilabex.navi.settings.viewmodel.LanguageItemViewModel viewModel = mViewModel;
        // viewModel.getFlagName()
        java.lang.String viewModelFlagName = null;
        int viewModelTitle = 0;
        int viewCheckedVISIBLEViewCheckedGONE1 = 0;

        // 0x1f covers bits 0x1 through 0x10, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // This block runs even with a null view model. Checked then stays false and the check
            // mark is GONE. Example: a checked change sets 0x8, and 0x19 & 0x8 is non-zero, so
            // only the visibility is recomputed.
            if (((dirtyFlags & 0x19L) != 0)) {

                    viewModelChecked = false;
                if (viewModel != null) {
                    // read viewModel.getChecked()
                    viewModelChecked = viewModel.getChecked();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.getChecked() ? View.VISIBLE : View.GONE
                    viewCheckedVISIBLEViewCheckedGONE1 = ((viewModelChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no view model the flag name stays null, and null is what setSrcNameAsync
            // receives.
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.getFlagName()
                viewModelFlagName = viewModel.getFlagName();
            }
            // With no view model the title stays 0.
            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.checked.setVisibility(viewCheckedVISIBLEViewCheckedGONE1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setSrcNameAsync(this.flag, viewModelFlagName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The int goes to TextView.setText(int), which looks it up as a string resource id.
            this.langTitle.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback61);
        }
    }
}
