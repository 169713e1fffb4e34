/*
 * Fills one bike list row from an AppBikeData item and a selection flag, and passes row clicks to
 * a listener. Setters store their variable, set one bit in a dirty mask and request a rebind.
 * executeBindings takes the mask under a lock, works out the display name, colour and model-year
 * strings when the item bits are set, writes the texts, and sets the activated state from the
 * selection flag. Extra bits, set during that pass, record which side of each null-check ternary
 * was taken. A single click callback on the root reads the current item and listener at click
 * time.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanix.R;

public class ItemBikeListBindingImpl extends ItemBikeListBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has an id without a binding expression; it goes to slot 4, while
        // slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.articleImageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public ItemBikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, one for each index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, as no variable here is a LiveData or observable
        // field; this is also why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the tagged views after mapping; setRootTag then links the
        // root to this binding.
        this.articleDescriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelColourTextView.setTag(null);
        this.modelYearTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.veldanix.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, which runs every branch on the first pass: 0x9 and 0xa both include it,
        // and so does the listener mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 104, 105 and 115 go to the three setters; any other id returns false, and
        // the casts are made without a type check.
        if (104 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setItem((com.veldanix.bikeapp.model.impl.AppBikeData) variable);
        }
        else if (115 == variableId) {
            setListener((com.veldanix.bikeapp.ui.adapter.BikeListAdapter.BikeListItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.veldanix.bikeapp.model.impl.AppBikeData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.veldanix.bikeapp.ui.adapter.BikeListAdapter.BikeListItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings checks 0x4, so setting a listener causes a rebind pass
            // but no view update; the click callback reads mListener when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable is registered, so every field change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear take place under one lock, so a setter that runs during the
            // pass marks a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSelected = mIsSelected;
        com.veldanix.bikeapp.model.impl.AppBikeData Item = mItem;
        java.lang.String connectivityUtilsBuildDisplayNameItem = null;
        java.lang.Integer ItemModelYear = null;
        java.lang.String ItemColour = null;
        boolean ItemModelYearJavaLangObjectNull = false;
        boolean ItemColourJavaLangObjectNull = false;
        java.lang.String integerToStringItemModelYear = null;
        java.lang.String ItemModelYearJavaLangObjectNullIntegerToStringItemModelYear = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

        // 0x9 means the selection changed or everything was invalidated; safeUnbox maps a null
        // Boolean to false.
        if ((dirtyFlags & 0x9L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(IsSelected);
        }
        // 0xa means the item changed or everything was invalidated; buildDisplayName is called
        // even when the item is null.
        if ((dirtyFlags & 0xaL) != 0) {

            // read ConnectivityUtils.buildDisplayName(item)
            connectivityUtilsBuildDisplayNameItem = com.veldanix.bikeapp.util.ConnectivityUtils.buildDisplayName(Item);

            // When the item is null, both fields stay null, so both null checks that follow take
            // their empty-string branch.
            if (Item != null) {
                // read item.modelYear
                ItemModelYear = Item.getModelYear();
                // read item.colour
                ItemColour = Item.getColour();
            }

            // read item.modelYear != null
            ItemModelYearJavaLangObjectNull = (ItemModelYear) != (null);
            // read item.colour != null
            ItemColourJavaLangObjectNull = (ItemColour) != (null);
            // These checks repeat the enclosing mask and add branch bits to the local copy only:
            // 0x20 or 0x10 for model year, 0x80 or 0x40 for colour. For example, a model year of
            // 2022 sets 0x20, so the next block turns it into "2022", while a null year sets 0x10
            // and skips that call.
            if((dirtyFlags & 0xaL) != 0) {
                if(ItemModelYearJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(ItemColourJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only for a non-null year, so the Integer it unboxes is never null at this point.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Integer.toString(item.modelYear)
                integerToStringItemModelYear = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(ItemModelYear));
        }
        // A null colour or null year becomes "", so the texts are cleared rather than set to null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read item.colour != null ? item.colour : ""
                ItemColour = ((ItemColourJavaLangObjectNull) ? (ItemColour) : (""));
                // read item.modelYear != null ? Integer.toString(item.modelYear) : ""
                ItemModelYearJavaLangObjectNullIntegerToStringItemModelYear = ((ItemModelYearJavaLangObjectNull) ? (integerToStringItemModelYear) : (""));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The three texts are written together whenever the item is reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDescriptionTextView, connectivityUtilsBuildDisplayNameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelColourTextView, ItemColour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelYearTextView, ItemModelYearJavaLangObjectNullIntegerToStringItemModelYear);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation, since the callback object
            // itself never changes.
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The unboxed selection flag goes to the project's setViewActivated adapter; it is
            // false when isSelected is null.
            com.veldanix.bikeapp.binding.BindingAdapters.setViewActivated(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
    }
    /**
     * The item and listener are copied into locals so that the check and the call use the same
     * references. Only the listener is null-checked, so a null item can be sent to onItemSelected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.veldanix.bikeapp.model.impl.AppBikeData item = mItem;
        // listener
        com.veldanix.bikeapp.ui.adapter.BikeListAdapter.BikeListItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemSelected(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): item.modelYear != null ? Integer.toString(item.modelYear) : ""
        flag 5 (0x20L): item.modelYear != null ? Integer.toString(item.modelYear) : ""
        flag 6 (0x40L): item.colour != null ? item.colour : ""
        flag 7 (0x80L): item.colour != null ? item.colour : ""
    flag mapping end*/
}
