/*
 * Connects the premium-suggestion overlay's views to its PremiumSuggestionViewModel. It finds the
 * views once, gives the upgrade and cancel buttons click handlers, and sets the inner
 * ConstraintLayout's min width to the system display width. Pending work lives in mDirtyFlags:
 * invalidateAll leaves bit 0x2, setViewModel adds bit 0x1, and executeBindings takes and clears
 * the flags under the lock, then updates views only for bit 0x2. A click reaches
 * _internalCallbackOnClick, which fetches mViewModel at that moment, so replacing the model needs
 * no view update.
 */
package com.veldanix.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class FragmentOverlaySuggestPremiumBindingImpl extends FragmentOverlaySuggestPremiumBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places linearLayoutContent in slot 4 and titleHeader in slot 5 of the mapBindings array,
        // as the constructor's casts expect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContent, 4);
        sViewsWithIds.put(R.id.titleHeader, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentOverlaySuggestPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries; slots 0 to 3 are cast below to the root frame, the inner
        // ConstraintLayout, the upgrade button and the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOverlaySuggestPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed, in line with onFieldChange returning false for everything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonCancel.setTag(null);
        this.buttonUpgrade.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.veldanix.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Called only once both callbacks are assigned, since the first executeBindings attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the only bit executeBindings needs to redo its view
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, so bit 0x1 from setViewModel alone also
            // counts, although it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 232 matches the id notified by setViewModel; any other id leaves the model as is and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.PremiumSuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.PremiumSuggestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 alone, so no view changes on the next pass; the next click reads the
            // new model.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them inside the lock keeps any bit set during the
            // view updates for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int methodCallVMMetricsWidthPixels = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // System-wide metrics are read; null metrics leave the min width at 0. For a 720 px
            // wide display, the ConstraintLayout gets a min width of 720.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            if (displayMetrics != null) {
                methodCallVMMetricsWidthPixels = displayMetrics.widthPixels;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback83);
            // The upgrade button's listener goes through the app's binding adapter, whereas cancel
            // gets its listener set directly.
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.buttonUpgrade, mCallback82);
            this.mboundView1.setMinWidth(methodCallVMMetricsWidthPixels);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Upgrade click: the model is read once into a local, and the call is skipped when no
            // model is set, so a click before setViewModel is ignored.
            case 1: {
                // localize variables for thread safety
                com.veldanix.bikeapp.viewmodel.PremiumSuggestionViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPurchaseClicked();
                }
                break;
            }
            // Cancel click calls dismissSuggestion under the same null guard; unknown sourceId
            // values do nothing.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.veldanix.bikeapp.viewmodel.PremiumSuggestionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissSuggestion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
