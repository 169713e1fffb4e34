/*
 * Copies five strings from a SubscriptionCardModel into the card's button and text views. The
 * constructor locates the views through mapBindings, clears their binding tags and calls
 * invalidateAll. setModel and setVariable store a new model and set a dirty bit. executeBindings
 * later reads and clears those bits under the object's lock and pushes the model's strings into
 * the views. mDirtyFlags is the state shared by the setters and executeBindings: bit 0x1 means the
 * model changed, and bit 0x2 means a full refresh.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.BR;
import com.zenribex.litpromx.modules.lpmain.R;

public class CardSubscriptionBindingImpl extends CardSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only vertBanner is found by its view ID, at slot 6 of the bindings array; the other
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertBanner, 6);
    }

    public CardSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 for tagged views, with the CardView root at 0 and the button
        // at 4, and index 6 for vertBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the tagged views; vertBanner is not in this list because it
        // was found by ID and carries no such tag.
        this.button.setTag(null);
        this.cardWrapper.setTag(null);
        this.desc.setTag(null);
        this.header.setTag(null);
        this.pricing.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first executeBindings fill every text view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value from the field initializer
                // is replaced by the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, a model change or a full refresh, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable ID, so callers can tell the value was not applied;
        // a value that is not a SubscriptionCardModel throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.zenribex.litpromx.modules.lpmain.views.SubscriptionCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenribex.litpromx.modules.lpmain.views.SubscriptionCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them in one locked step, so a setModel arriving during
        // this pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelButtonTitle = null;
        java.lang.String modelDesc = null;
        java.lang.String modelPricing = null;
        java.lang.String modelTitle = null;
        java.lang.String modelHeader = null;
        com.zenribex.litpromx.modules.lpmain.views.SubscriptionCardModel model = mModel;

        // Mask 0x3 matches a model change (0x1) or a full refresh (0x2); after setModel alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the five strings stay null, and null is what each setText call
                // below receives.
                if (model != null) {
                    // read model.getPricing()
                    modelPricing = model.getPricing();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.buttonTitle
                    modelButtonTitle = model.getButtonTitle();
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.header
                    modelHeader = model.getHeader();
                }
        }
        // All five views are updated together because they depend on the same single model bit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, modelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricing, modelPricing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
