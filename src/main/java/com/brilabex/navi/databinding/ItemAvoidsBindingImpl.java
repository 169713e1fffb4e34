/*
 * Binds one avoid-list row, made of a title text, a switch and a clickable root layout, to an
 * AvoidItemViewModel. Changes come in through setViewModel or, once the model is observed as field
 * 0, through onFieldChange. Each of these ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the model properties
 * whose bits are set, and writes them into the views. Clicks on the root go through mCallback44 to
 * _internalCallbackOnClick, which forwards them to the model's onClick.
 */
package com.brilabex.navi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class ItemAvoidsBindingImpl extends ItemAvoidsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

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
    private final View.OnClickListener mCallback44;

    public ItemAvoidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root layout,
        // and slots 1 and 2 are the text view and switch handed to the superclass. Both static
        // tables are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvoidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; onFieldChange handles only field 0, the
        // view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // The tags served only to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.STextView.setTag(null);
        this.avoidItemSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind; the click listener is created just before so that this
        // bind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is part of every mask in executeBindings
                // (0x11, 0x13, 0x15, 0x19), so this bit alone forces every view property to
                // refresh.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.routescreen.viewmodel.AvoidItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.viewmodel.AvoidItemViewModel ViewModel) {
        // Registers the new model as observed field 0 and replaces any earlier registration, so
        // the model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes the title, color, switch state
            // and country-avoided state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.viewmodel.AvoidItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.viewmodel.AvoidItemViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it marks the whole model dirty, as a
        // replacement does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each known property sets its own bit. For example, a textColor change sets 0x4, which
        // only mask 0x15 tests, so only the color adapter reruns. An unknown property id returns
        // false and triggers no rebind.
        if (fieldId == BR.countryAvoided) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.avoided) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: title 0, no color, switch unchecked, and
        // countryAvoided false, so the switch shows and the row stays clickable.
        com.brilabex.navi.utils.ColorInfo viewModelTextColor = null;
        int viewModelTitle = 0;
        int viewModelCountryAvoidedVisibility = 0;
        boolean viewModelAvoided = false;
        com.brilabex.navi.routescreen.viewmodel.AvoidItemViewModel viewModel = mViewModel;
        boolean viewModelGetCountryAvoided = false;
        boolean notViewModelCountryAvoided = false;

        // 0x1f spans bits 0 to 4, so any pending change needs model reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // 0x13 means the model was replaced (0x1), countryAvoided changed (0x2) or a full
            // refresh is due (0x10). When countryAvoided is true, the switch becomes GONE and the
            // row neither focusable nor clickable. When it is false, the switch is VISIBLE and the
            // row takes clicks.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countryAvoided
                        viewModelGetCountryAvoided = viewModel.getCountryAvoided();
                    }


                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelGetCountryAvoided) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // read viewModel.countryAvoided ? View.GONE : View.VISIBLE
                viewModelCountryAvoidedVisibility = ((viewModelGetCountryAvoided) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !viewModel.countryAvoided
                notViewModelCountryAvoided = !viewModelGetCountryAvoided;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avoided
                        viewModelAvoided = viewModel.getAvoided();
                    }
            }
        }
        // The apply phase tests the same masks as the read phase, so each view is set only from a
        // value read in this pass. For example, dirtyFlags 0x4 reaches only setTextColorRes.
        if ((dirtyFlags & 0x11L) != 0) {

            // Passing an int to setText makes viewModelTitle a string resource id, not literal
            // text.
            this.STextView.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.STextView, viewModelTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.avoidItemSwitch, viewModelAvoided);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.avoidItemSwitch.setVisibility(viewModelCountryAvoidedVisibility);
            this.mboundView0.setFocusable(notViewModelCountryAvoided);
            // The clickable argument follows !countryAvoided together with focusability, so a row
            // whose country is avoided ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback44, notViewModelCountryAvoided);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.routescreen.viewmodel.AvoidItemViewModel viewModel = mViewModel;
        // viewModel != null


        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.countryAvoided
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.avoided
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.countryAvoided ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.countryAvoided ? View.GONE : View.VISIBLE
    flag mapping end*/
}
