/*
 * Binds one map-entry list row to a MapEntryViewModel, copying the viewModel's title, colors,
 * subtitle, extra line, icons, progress, selection and click listeners into the row's views.
 * setViewModel and property-change callbacks from the viewModel only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then re-reads and applies
 * only the values whose bits are set. Bit 0x1 stands for the viewModel reference itself and 0x400
 * for a full invalidation, and every per-property mask includes 0x401, so a new viewModel or
 * invalidateAll refreshes everything. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel;
import com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt;
import com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt;
import com.brilabex.navi.utils.binding.ViewBindingAdaptersKt;

public class ItemMapEntryBindingImpl extends ItemMapEntryBinding  {

    /**
     * The layout includes no other layouts, so mapBindings has nothing to resolve beyond views
     * found by tag and by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A view with no binding expression is found by resource id: the indeterminate progress
        // bar goes into slot 13 of the bindings array, after the tag-numbered slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapRowProgressBarIndeterminate, 13);
    }
    /**
     * Bound views the base class does not expose, each named by its slot in the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.ViewFlipper mboundView2;
    @NonNull
    private final com.brilabex.navi.views.imageview.CircleImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.ViewFlipper mboundView8;

    /**
     * Collects the layout's 14 bound views into an array indexed as described above and hands it
     * to the private constructor.
     */
    public ItemMapEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMapEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, slot 0, which holds the viewModel. Slots 12, 9, 10
        // and 13 become the base class's headerSeparator, mapRowActionIcon, mapRowProgressBar and
        // indeterminate progress bar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            );
        // mapBindings used these tags to find the views, and clearing them afterwards leaves each
        // view's tag free.
        this.headerSeparator.setTag(null);
        this.mapRowActionIcon.setTag(null);
        this.mapRowProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ViewFlipper) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.imageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ViewFlipper) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x400 is in every mask tested in executeBindings,
                // so on its own it forces every expression to be re-read and every view to be set.
                mDirtyFlags = 0x400L;
        }
        // requestRebind only schedules executeBindings; no view is written here.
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
            setViewModel((MapEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapEntryViewModel ViewModel) {
        // Moves the slot-0 registration to the new viewModel so its property notifications reach
        // onFieldChange. Bit 0x1 then makes every viewModel-dependent expression re-read on the
        // next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the viewModel reference changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MapEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapEntryViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the viewModel bit 0x1; that bit
        // is in every mask and refreshes all views. Each branch below sets one property's bit, and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayedIconIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.extraline) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.displayedActionIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.actionIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.parentMap) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A property id not matched above changes no view in this row, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // set marks fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExtraline = null;
        com.brilabex.navi.utils.ColorInfo viewModelTitleColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelActionIcon = 0;
        int viewModelDisplayedActionIndex = 0;
        java.lang.String viewModelTitle = null;
        android.view.View.OnLongClickListener viewModelOnLongClickListener = null;
        int viewModelDisplayedIconIndex = 0;
        android.view.View.OnClickListener viewModelOnItemClickListener = null;
        int viewModelExtralineVisibility = 0;
        com.brilabex.navi.managemaps.MapEntry viewModelMapEntry = null;
        java.lang.String viewModelMapEntryIso = null;
        java.lang.String generateFlagViewModelMapEntryIso = null;
        com.brilabex.navi.utils.FormattedString viewModelSubtitle = null;
        boolean viewModelMapEntrySelected = false;
        com.brilabex.navi.utils.ColorInfo viewModelBackgroundColor = null;
        java.lang.String viewModelTitleSubstring01 = null;
        int viewModelMapEntryProgress = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelParentMapViewVISIBLEViewGONE = 0;
        boolean viewModelParentMap = false;
        boolean viewModelExtralineNotNull = false;

        // mViewModel is read once so all expressions use the same instance. When it is null, every
        // value keeps its default of null, 0 or false.
        com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel viewModel = mViewModel;
        // 0x7ff covers bits 0x1 through 0x400, the only bits setViewModel, onChangeViewModel and
        // invalidateAll set. With none of them set, no getter is called.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // read viewModel.titleColor
                viewModelTitleColor = ((dirtyFlags & 0x411L) != 0) && (viewModel != null) ? viewModel.getTitleColor() : null;


            // Listeners and mapEntry fields are re-read only when the viewModel is replaced or
            // everything is invalidated, never on a single property change. A change inside
            // mapEntry (progress, selection, iso) therefore reaches the views only after
            // setViewModel, invalidateAll or a BR._all notification.
            if ((dirtyFlags & 0x401L) != 0) {

                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = ((viewModel) != null) ? viewModel.getOnItemClickListener() : null;
                    // read viewModel.onLongClickListener
                    viewModelOnLongClickListener = ((viewModel) != null) ? viewModel.getOnLongClickListener() : null;
                    // read viewModel.mapEntry
                    viewModelMapEntry = ((viewModel) != null) ? viewModel.getMapEntry() : null;
                if((dirtyFlags & 0x401L) != 0) {
                    // A null mapEntry leaves iso null, progress 0 and selected false, and
                    // generateFlagName is still called with the null iso.
                    if(viewModelMapEntry != null) {
                        // read viewModel.mapEntry.iso
                        viewModelMapEntryIso = viewModelMapEntry.getIso();
                        // read viewModel.mapEntry.progress
                        viewModelMapEntryProgress = viewModelMapEntry.getProgress();
                        // read viewModel.mapEntry.selected
                        viewModelMapEntrySelected = viewModelMapEntry.getSelected();
                    }
                }


                    // read generateFlag(viewModel.mapEntry.iso)
                    generateFlagViewModelMapEntryIso = com.brilabex.navi.utils.LocationUtilsKt.generateFlagName(viewModelMapEntryIso);
            }
            // The extra line is shown when it is non-null and set to GONE when it is null. An
            // empty string counts as present: extraline "" gives a VISIBLE view with empty text.
            if ((dirtyFlags & 0x421L) != 0) {

                    // read viewModel.extraline
                    viewModelExtraline = ((viewModel) != null) ? viewModel.getExtraline() : null;

                    viewModelExtralineNotNull = viewModelExtraline != null;
                if((dirtyFlags & 0x421L) != 0) {
                    if(viewModelExtralineNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.extraline != null ? View.VISIBLE : View.GONE
                    viewModelExtralineVisibility = ((viewModelExtralineNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read viewModel.actionIcon
                androidxDatabindingViewDataBindingSafeUnboxViewModelActionIcon = ((dirtyFlags & 0x501L) != 0) && (viewModel != null) ? viewModel.getActionIcon() : 0;
            // The header separator is VISIBLE only when isParentMap() is true; a null viewModel
            // yields false and hides it.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.parentMap
                    viewModelParentMap = ((viewModel) != null) ? viewModel.isParentMap() : false;
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelParentMap) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.parentMap ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelParentMapViewVISIBLEViewGONE = ((viewModelParentMap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title fills two views: the full text goes to mboundView5 and substring(0, 1),
            // its first char, goes to mboundView4. A null title gives null for both.
            if ((dirtyFlags & 0x409L) != 0) {


                    // read viewModel.title
                    viewModelTitle = ((viewModel) != null) ? viewModel.getTitle() : null;


                    // read viewModel.title.substring(0, 1)
                    viewModelTitleSubstring01 = ((viewModelTitle) != null) ? viewModelTitle.substring(0, 1) : null;
            }


                // read viewModel.displayedIconIndex
                viewModelDisplayedIconIndex = ((dirtyFlags & 0x405L) != 0) && (viewModel != null) ? viewModel.getDisplayedIconIndex() : 0;


                // read viewModel.subtitle
                viewModelSubtitle = ((dirtyFlags & 0x441L) != 0) && (viewModel != null) ? viewModel.getSubtitle() : null;


                // read viewModel.displayedActionIndex
                viewModelDisplayedActionIndex = ((dirtyFlags & 0x481L) != 0) && (viewModel != null) ? viewModel.getDisplayedActionIndex() : 0;


                // read viewModel.backgroundColor
                viewModelBackgroundColor = ((dirtyFlags & 0x403L) != 0) && (viewModel != null) ? viewModel.getBackgroundColor() : null;
        }
        // Each block below applies only values whose mask meets a bit in the snapshot. For
        // example, a title change sets 0x8, which matches 0x409 so both title views update, but
        // not 0x411, so the title color is not reapplied.
        if ((dirtyFlags & 0x601L) != 0) {

            this.headerSeparator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelParentMapViewVISIBLEViewGONE);
        }
        // When the viewModel is null, the unboxed action icon resource is 0.
        if ((dirtyFlags & 0x501L) != 0) {

            ImageViewBindingAdaptersKt.setCompatDrawable(this.mapRowActionIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelActionIcon, false);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.mapRowProgressBar.setProgress(viewModelMapEntryProgress);
            // The row and its checkbox share one item click listener, so tapping either runs the
            // same handler. The long-click listener goes on the row only.
            this.mboundView1.setOnClickListener(viewModelOnItemClickListener);
            ViewBindingAdaptersKt.setOnLongClickListener(this.mboundView1, viewModelOnLongClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelMapEntrySelected);
            this.mboundView11.setOnClickListener(viewModelOnItemClickListener);
            // The flag image is set from the name that generateFlagName derived from the entry's
            // iso.
            ImageViewBindingAdaptersKt.setSrcNameAsync(this.mboundView3, generateFlagViewModelMapEntryIso);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            ViewBindingAdaptersKt.setBackgroundColor(this.mboundView1, viewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Each ViewFlipper shows the child at its index, and with no viewModel the index is 0,
            // the first child.
            this.mboundView2.setDisplayedChild(viewModelDisplayedIconIndex);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleSubstring01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitle);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdaptersKt.setTextColorRes(this.mboundView5, viewModelTitleColor);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelExtraline);
            this.mboundView6.setVisibility(viewModelExtralineVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdaptersKt.setStringFormatted(this.mboundView7, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.mboundView8.setDisplayedChild(viewModelDisplayedActionIndex);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x400
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
