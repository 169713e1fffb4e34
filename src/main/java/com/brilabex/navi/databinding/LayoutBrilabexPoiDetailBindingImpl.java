/*
 * Connects the POI detail bottom sheet layout to one BrilabexPoiDetailViewModel. The view model
 * arrives through setVariable or setPoiDetailViewModel, and its property notifications come back
 * through onFieldChange, where each one ORs a bit into mDirtyFlags under the instance lock.
 * executeBindings later swaps out the gathered flags, calls only the getters whose bits are set,
 * derives visibilities from the results, and pushes them into views and bottom-sheet adapters.
 * Header and button clicks go through two generated listeners to _internalCallbackOnClick, which
 * forwards them to the view model's click handlers.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

/**
 * Binds the POI detail bottom sheet to one BrilabexPoiDetailViewModel. Each observable property of
 * the view model owns one bit of mDirtyFlags. 0x1 marks the view model itself and 0x80000 marks a
 * full rebind. Every bind mask includes both, so either one refreshes every view.
 */
public class LayoutBrilabexPoiDetailBindingImpl extends LayoutBrilabexPoiDetailBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout declares no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views found by id instead of by binding
     * tag; poiIcon lands in slot 17, which the constructor passes to the base class last.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poiIcon, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shows the second subtitle; it is hidden whenever that subtitle is null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Shares one computed visibility with poiDetailButton, so the two always appear and disappear
     * together.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Its selected state mirrors whether the detail content has been scrolled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves the header and mCallback2 the button; both are created once in the
     * constructor and attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root views and fills an 18-slot array, indices 0 to 17, with the
     * tagged views plus the id-mapped poiIcon, then hands it to the private constructor.
     */
    public LayoutBrilabexPoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private LayoutBrilabexPoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks, matching the single
        // registration slot 0 used for the view model in setPoiDetailViewModel and onFieldChange.
        super(bindingComponent, roots[0], 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Slots 1, 2, 4 to 6, 9 to 11 and 15 are views kept only by this subclass; each tag is
        // cleared once the view has been looked up, as is done for the base-class views below.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // poiIcon, slot 17, is the one base-class view left out of this list; it is located by id
        // through sViewsWithIds.
        this.poiDetail.setTag(null);
        this.poiDetailButton.setTag(null);
        this.poiDetailButtonContainer.setTag(null);
        this.poiDetailHeader.setTag(null);
        this.poiDetailNestedScrollView.setTag(null);
        this.poiDetailRecycler.setTag(null);
        this.poiDetailTitle.setTag(null);
        this.poiDetailTitleIcon.setTag(null);
        // Registers this binding on the root views so it can later be retrieved from them.
        setRootTag(roots);
        // listeners
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Must run after both listeners exist, because the 0x80000 branch of executeBindings hands
        // mCallback1 and mCallback2 to the views.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with the full-rebind bit instead of ORing into them; no pending
     * property change is lost, since every bind mask also matches 0x80000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags, and again
     * after any later notification or setter call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.poiDetailViewModel is accepted; for any other id nothing is changed and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then uses zero, false or null for every value, which hides
     * the title icon, second subtitle, brand icon, button and button container and shows the
     * header icon.
     */
    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel) {
        // updateRegistration moves the slot-0 change listener to the new instance before the field
        // is replaced, so notifications from a previous view model stop reaching onFieldChange.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // swapping the flags out on another thread at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own variable hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registration this binding makes, so any other localFieldId is reported as
     * unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into its dirty bit. Returning true tells the
     * framework a rebind is needed; an id with no bit here returns false and leaves every view as
     * it is.
     */
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel, int fieldId) {
        // A whole-object notification sets the same bit as assigning a new view model, so the next
        // pass calls every getter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.bottomSheetExpandable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.bottomSheetHideable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Example: only the peek height changes, giving 0x8; 0x8 & 0x80019 is non-zero, so the
        // state is read as well and both reach the bottom sheet in one setPeekHeightAndState call,
        // just as for 0x10 alone.
        if (fieldId == BR.bottomSheetPeekHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.bottomSheetState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.bottomSheetHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.poiDetailContentScrolled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // This one bit drives two views: the brand icon image and, inverted, the header icon's
        // visibility.
        if (fieldId == BR.poiDetailBrandIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.poiDetailHeaderIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.poiDetailTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.poiDetailTitleIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.poiDetailSubtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.poiDetailSubtitle2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == BR.bottomSheetHeaderOffsetBottom) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Only the button container's visibility depends on this bit.
        if (fieldId == BR.bottomSheetViewDataInitialized) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Feeds the button container's vertical translation and nothing else.
        if (fieldId == BR.bottomSheetPulledAwayDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Affects poiDetailButton and mboundView15 together.
        if (fieldId == BR.poiButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == BR.poiDetailButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. A property is read only when its own bit, 0x1 or 0x80000 is set, and
     * a view is written under the same mask, so a single change touches only its views. Example: a
     * notification for poiDetailSubtitle alone leaves 0x1000; of all the masks only 0x81001
     * matches, so only getPoiDetailSubtitle is called and only mboundView9 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; a notification arriving while views
        // are being written sets a fresh bit for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass sees a single instance even if
        // setPoiDetailViewModel runs meanwhile.
        com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        // Non-zero only on a full rebind, and the only branch that uses it is also gated on
        // 0x80000, so the handle always gets the real drawable id.
        @androidx.annotation.DrawableRes int poiDetailContentHandle = (dirtyFlags & 0x80000L) != 0 ? R.drawable.bottomsheet_handle : 0;
        // These defaults are what the views receive while the view model is null; zero icon ids
        // and null strings then decide the visibilities below.
        boolean poiDetailViewModelBottomSheetExpandable = false;
        boolean poiDetailViewModelBottomSheetHideable = false;
        com.brilabex.navi.utils.FormattedString poiDetailViewModelPoiDetailTitle = null;
        int poiDetailViewModelBottomSheetPeekHeight = 0;
        int poiDetailViewModelBottomSheetState = 0;
        boolean poiDetailViewModelPoiDetailContentScrolled = false;
        int poiDetailViewModelBottomSheetHeight = 0;
        int poiDetailViewModelPoiDetailBrandIcon = 0;
        int poiDetailViewModelPoiDetailButtonText = 0;
        float poiDetailViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = 0;
        com.brilabex.navi.utils.FormattedString poiDetailViewModelPoiDetailSubtitle2 = null;
        int poiDetailViewModelPoiDetailTitleIcon = 0;
        int poiDetailViewModelBottomSheetPulledAwayDistance = 0;
        int poiDetailViewModelPoiDetailHeaderIcon = 0;
        int poiDetailViewModelBottomSheetHeaderOffsetBottom = 0;
        com.brilabex.navi.utils.FormattedString poiDetailViewModelPoiDetailSubtitle = null;
        com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter poiDetailViewModelPoiDetailsRecyclerAdapter = null;
        androidx.core.widget.NestedScrollView.OnScrollChangeListener poiDetailViewModelPoiDetailsScrollListener = null;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback poiDetailViewModelBottomSheetCallback = null;
        // visibilities derived from the view model values
        int poiDetailTitleIconVisibility = 0;
        int poiDetailSubtitle2Visibility = 0;
        int poiDetailBrandIconVisibility = 0;
        int poiDetailHeaderIconVisibility = 0;
        int poiDetailButtonContainerVisibility = 0;
        int poiDetailButtonVisibility = 0;

        // 0xfffff spans bits 0x1 through 0x80000, every property bit plus the full-rebind bit;
        // when none is set, no getter is called at all.
        if ((dirtyFlags & 0xfffffL) != 0) {

            if ((dirtyFlags & 0x80401L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailTitle
                    poiDetailViewModelPoiDetailTitle = poiDetailViewModel.getPoiDetailTitle();
                }
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetHeaderOffsetBottom
                    poiDetailViewModelBottomSheetHeaderOffsetBottom = poiDetailViewModel.getBottomSheetHeaderOffsetBottom();
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {

                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailTitleIcon
                    poiDetailViewModelPoiDetailTitleIcon = poiDetailViewModel.getPoiDetailTitleIcon();
                }
                    // read (poiDetailViewModel.poiDetailTitleIcon) == (0)
                    boolean poiDetailViewModelPoiDetailTitleIconEq0 = (poiDetailViewModelPoiDetailTitleIcon) == (0);
                if((dirtyFlags & 0x80801L) != 0) {
                    if(poiDetailViewModelPoiDetailTitleIconEq0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // A title icon id of 0 means no icon. Example: getPoiDetailTitleIcon returns 0,
                // the view becomes GONE, and setCompatDrawable still receives 0.
                poiDetailTitleIconVisibility = poiDetailViewModelPoiDetailTitleIconEq0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction
                    poiDetailViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = poiDetailViewModel.getBottomSheetHeaderPaddingTopSystemWindowInsetsFraction();
                }
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetHeight
                    poiDetailViewModelBottomSheetHeight = poiDetailViewModel.getBottomSheetHeight();
                }
            }
            // The sheet callback, scroll listener and adapter have no bits of their own, so they
            // are read again only when the view model is replaced, on a whole-object notification,
            // or on a full rebind.
            if ((dirtyFlags & 0x80001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetCallback
                    poiDetailViewModelBottomSheetCallback = poiDetailViewModel.getBottomSheetCallback();
                    // read poiDetailViewModel.poiDetailsScrollListener
                    poiDetailViewModelPoiDetailsScrollListener = poiDetailViewModel.getPoiDetailsScrollListener();
                    // read poiDetailViewModel.poiDetailsRecyclerAdapter
                    poiDetailViewModelPoiDetailsRecyclerAdapter = poiDetailViewModel.getPoiDetailsRecyclerAdapter();
                }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailButtonText
                    poiDetailViewModelPoiDetailButtonText = poiDetailViewModel.getPoiDetailButtonText();
                }
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetPulledAwayDistance
                    poiDetailViewModelBottomSheetPulledAwayDistance = poiDetailViewModel.getBottomSheetPulledAwayDistance();
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {

                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailSubtitle2
                    poiDetailViewModelPoiDetailSubtitle2 = poiDetailViewModel.getPoiDetailSubtitle2();
                }
                    // read poiDetailViewModel.poiDetailSubtitle2 != null
                    boolean poiDetailViewModelPoiDetailSubtitle2NotNull = (poiDetailViewModelPoiDetailSubtitle2) != (null);
                if((dirtyFlags & 0x82001L) != 0) {
                    if(poiDetailViewModelPoiDetailSubtitle2NotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Visible only for a non-null second subtitle; null, which is also the default
                // when there is no view model, hides it.
                poiDetailSubtitle2Visibility = poiDetailViewModelPoiDetailSubtitle2NotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailHeaderIcon
                    poiDetailViewModelPoiDetailHeaderIcon = poiDetailViewModel.getPoiDetailHeaderIcon();
                }
            }
            if ((dirtyFlags & 0x80019L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetState
                    poiDetailViewModelBottomSheetState = poiDetailViewModel.getBottomSheetState();
                    // read poiDetailViewModel.bottomSheetPeekHeight
                    poiDetailViewModelBottomSheetPeekHeight = poiDetailViewModel.getBottomSheetPeekHeight();
                }
            }
            if ((dirtyFlags & 0x80101L) != 0) {

                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailBrandIcon
                    poiDetailViewModelPoiDetailBrandIcon = poiDetailViewModel.getPoiDetailBrandIcon();
                }
                    // read poiDetailViewModel.poiDetailBrandIcon != 0
                    boolean poiDetailViewModelPoiDetailBrandIconNotEq0 = (poiDetailViewModelPoiDetailBrandIcon) != (0);
                if((dirtyFlags & 0x80101L) != 0) {
                    if(poiDetailViewModelPoiDetailBrandIconNotEq0) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // One test chooses between two icons: a non-zero brand icon shows mboundView5 and
                // hides mboundView6, while 0 does the reverse, so exactly one of the two is
                // visible.
                poiDetailBrandIconVisibility = poiDetailViewModelPoiDetailBrandIconNotEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
                poiDetailHeaderIconVisibility = poiDetailViewModelPoiDetailBrandIconNotEq0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x80005L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetHideable
                    poiDetailViewModelBottomSheetHideable = poiDetailViewModel.getBottomSheetHideable();
                }
            }
            if ((dirtyFlags & 0x88001L) != 0) {

                boolean poiDetailViewModelBottomSheetViewDataInitialized = false;
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetViewDataInitialized
                    poiDetailViewModelBottomSheetViewDataInitialized = poiDetailViewModel.isBottomSheetViewDataInitialized();
                }
                if((dirtyFlags & 0x88001L) != 0) {
                    if(poiDetailViewModelBottomSheetViewDataInitialized) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // The button container stays GONE until the view model reports its view data as
                // initialized.
                poiDetailButtonContainerVisibility = poiDetailViewModelBottomSheetViewDataInitialized ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailSubtitle
                    poiDetailViewModelPoiDetailSubtitle = poiDetailViewModel.getPoiDetailSubtitle();
                }
            }
            if ((dirtyFlags & 0x80003L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.bottomSheetExpandable
                    poiDetailViewModelBottomSheetExpandable = poiDetailViewModel.getBottomSheetExpandable();
                }
            }
            if ((dirtyFlags & 0xa0001L) != 0) {

                boolean poiDetailViewModelPoiButtonVisible = false;
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiButtonVisible
                    poiDetailViewModelPoiButtonVisible = poiDetailViewModel.getPoiButtonVisible();
                }
                if((dirtyFlags & 0xa0001L) != 0) {
                    if(poiDetailViewModelPoiButtonVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // The same computed value is later applied to both mboundView15 and
                // poiDetailButton.
                poiDetailButtonVisibility = poiDetailViewModelPoiButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80081L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailContentScrolled
                    poiDetailViewModelPoiDetailContentScrolled = poiDetailViewModel.isPoiDetailContentScrolled();
                }
            }
        }
        // Only the top padding fraction is bound; the other three sides are passed as null.
        if ((dirtyFlags & 0x80041L) != 0) {

            com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPaddingFraction(this.mboundView1, null, poiDetailViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction, null, null);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            this.mboundView10.setVisibility(poiDetailSubtitle2Visibility);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setAnimatedText(this.mboundView10, poiDetailViewModelPoiDetailSubtitle2);
        }
        // mboundView11 takes its height from the header's bottom offset, which is 0 with no view
        // model.
        if ((dirtyFlags & 0x84001L) != 0) {

            com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.mboundView11, poiDetailViewModelBottomSheetHeaderOffsetBottom);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            this.mboundView15.setVisibility(poiDetailButtonVisibility);
            this.poiDetailButton.setVisibility(poiDetailButtonVisibility);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            this.mboundView2.setSelected(poiDetailViewModelPoiDetailContentScrolled);
        }
        // Runs only on a full rebind. None of these values depends on the view model, and the
        // click listeners read mPoiDetailViewModel at click time, so they keep working after the
        // view model changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.mboundView4, poiDetailContentHandle, false);
            // Gesture-inset handling is switched with the fixed value true, whatever the view
            // model holds.
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setIgnoreGestureInsets(this.poiDetail, true);
            this.poiDetailButton.setOnClickListener(mCallback2);
            this.poiDetailHeader.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            this.mboundView5.setVisibility(poiDetailBrandIconVisibility);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.mboundView5, poiDetailViewModelPoiDetailBrandIcon, false);
            this.mboundView6.setVisibility(poiDetailHeaderIconVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.mboundView6, poiDetailViewModelPoiDetailHeaderIcon, false);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setAnimatedText(this.mboundView9, poiDetailViewModelPoiDetailSubtitle);
        }
        if ((dirtyFlags & 0x80001L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.poiDetail, poiDetailViewModelBottomSheetCallback);
            this.poiDetailNestedScrollView.setOnScrollChangeListener(poiDetailViewModelPoiDetailsScrollListener);
            // With a null view model all three calls receive null.
            this.poiDetailRecycler.setAdapter(poiDetailViewModelPoiDetailsRecyclerAdapter);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setDraggableUp(this.poiDetail, poiDetailViewModelBottomSheetExpandable);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setHideable(this.poiDetail, poiDetailViewModelBottomSheetHideable);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            // The sheet height comes straight from getBottomSheetHeight; with no view model it is
            // 0.
            com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.poiDetail, poiDetailViewModelBottomSheetHeight);
        }
        if ((dirtyFlags & 0x80019L) != 0) {

            // Peek height and state always travel together in this call, whichever of the two
            // changed.
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.poiDetail, poiDetailViewModelBottomSheetPeekHeight, poiDetailViewModelBottomSheetState);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setText(this.poiDetailButton, poiDetailViewModelPoiDetailButtonText);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            this.poiDetailButtonContainer.setVisibility(poiDetailButtonContainerVisibility);
        }
        // The translation is applied only when the running SDK level is 11 or higher; the int
        // distance is widened to a float.
        if ((dirtyFlags & 0x90001L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

            this.poiDetailButtonContainer.setTranslationY(poiDetailViewModelBottomSheetPulledAwayDistance);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            // Title, subtitle and second subtitle all use the animated text adapter, and the title
            // is null with no view model.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setAnimatedText(this.poiDetailTitle, poiDetailViewModelPoiDetailTitle);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            this.poiDetailTitleIcon.setVisibility(poiDetailTitleIconVisibility);
            // Visibility is set before the drawable, so a 0 id is handed to the adapter while the
            // view is already GONE.
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.poiDetailTitleIcon, poiDetailViewModelPoiDetailTitleIcon, false);
        }
    }

    /**
     * Routes clicks from the two generated listeners by source id: 1 comes from the header and 2
     * from the button. A click is ignored when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // poiDetailViewModel
                com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
                // poiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;



                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                if (poiDetailViewModelJavaLangObjectNull) {



                    // The clicked view is not passed to the view model's header handler.
                    poiDetailViewModel.onPoiDetailHeaderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // poiDetailViewModel
                com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
                // poiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;



                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                if (poiDetailViewModelJavaLangObjectNull) {



                    // As with the header, only the view model's button handler is called, without
                    // the view.
                    poiDetailViewModel.onPoiDetailButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
