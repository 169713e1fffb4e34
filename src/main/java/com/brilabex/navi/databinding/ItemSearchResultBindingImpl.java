/*
 * Binds one search-result row to a BaseResultItemViewModel. The view model is observed at local
 * slot 0, and each property change it reports sets one bit in mDirtyFlags; executeBindings later
 * takes a snapshot of those bits and pushes only the affected values into the row's views. Bit 0x1
 * means the view model object itself was replaced, and 0x2000 means a full rebind; every mask in
 * executeBindings contains both, so either one refreshes every view. The visibility of both
 * subtitles, the title icon, the subtitle icon and the brand icon is worked out here from empty or
 * zero checks, not read from the view model. Click and long-click handlers are reusable listener
 * objects that forward to whatever view model is current.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.utils.TextUtils;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.brilabex.navi.views.imageview.CircleImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private OnClickListenerImpl mResultViewModelOnItemClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a non-null view model and is then
     * reused; setValue repoints it at the current view model, so later rebinds allocate no new
     * listeners.
     */
    private OnClickListenerImpl1 mResultViewModelOnAutocompleteClickAndroidViewViewOnClickListener;
    private OnLongClickListenerImpl mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 11 tagged views of the layout into an array indexed 0 to 10, and
        // the private constructor below casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed. The indices passed here
        // become the base class's view fields, while indices 2, 3 and 4 are kept as private fields
        // below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView2 = (com.brilabex.navi.views.imageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.queryCompleteArrow.setTag(null);
        this.searchItemSubtitle.setTag(null);
        this.searchItemSubtitle2.setTag(null);
        this.searchItemTitle.setTag(null);
        this.subtitleIcon.setTag(null);
        this.titleIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The first bind is scheduled from here with every view dirty, so a row is filled even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2000 alone already matches every mask in
                // executeBindings and makes any finer bits redundant.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit and bits left over from
            // a change that arrived during the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the resultViewModel id is accepted; any other id returns false and leaves this
        // binding unchanged.
        if (BR.resultViewModel == variableId) {
            setResultViewModel((com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel ResultViewModel) {
        // Moves the observer at slot 0 from the previous view model to this one, or drops it when
        // null is passed, so later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ResultViewModel);
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping in a new view model, or null, recomputes and
            // reapplies every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot falls through and returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeResultViewModel((com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultViewModel(com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel ResultViewModel, int fieldId) {
        // Each known property id maps to a single bit from 0x1 to 0x1000, and returning true asks
        // for a rebind. For example, a title change sets 0x40, which only the 0x2041 masks match,
        // so only the title text is read again and re-highlighted. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.brandIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.photoUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.ringAroundIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.titleIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.subtitleIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.autocompleteArrowVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a bit set by a change that arrives
        // while this pass runs stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel resultViewModel = mResultViewModel;
        // These defaults are what a null view model produces, and derived values are still
        // computed from them. For example, a null view model leaves subtitleIcon at 0, so the
        // subtitle icon becomes GONE, while the plain visibility reads stay 0, which is
        // View.VISIBLE.
        android.net.Uri resultViewModelPhotoUri = null;
        com.brilabex.navi.utils.ColorInfo resultViewModelTitleColor = null;
        int resultViewModelTitleIconVisibility = 0;
        com.brilabex.navi.utils.HighlightedText resultViewModelTitle = null;
        int resultViewModelRingAroundIconVisibility = 0;
        int resultViewModelAutocompleteArrowVisibility = 0;
        int resultViewModelSubtitleVisibility = 0;
        int resultViewModelSubtitleIconVisibility = 0;
        com.brilabex.navi.utils.FormattedString resultViewModelSubtitle2 = null;
        com.brilabex.navi.utils.FormattedString resultViewModelSubtitle = null;
        int resultViewModelIcon = 0;
        int resultViewModelBrandIcon = 0;
        int resultViewModelBrandIconVisibility = 0;
        com.brilabex.navi.utils.ColorInfo resultViewModelIconColor = null;
        int resultViewModelSubtitle2Visibility = 0;
        int resultViewModelTitleIcon = 0;
        int resultViewModelSubtitleIcon = 0;
        int iconVisibility = 0;
        boolean resultViewModelSubtitleEmpty = false;
        boolean resultViewModelSubtitle2Empty = false;
        boolean resultViewModelSubtitleIconMissing = false;
        boolean resultViewModelTitleIconMissing = false;
        boolean resultViewModelBrandIconSet = false;
        OnLongClickListenerImpl resultViewModelOnItemLongClickListener = null;
        OnClickListenerImpl resultViewModelOnItemClickListener = null;
        OnClickListenerImpl1 resultViewModelOnAutocompleteClickListener = null;

        // 0x3fff covers every bit from 0x1 to 0x2000; when none of them is set, nothing is read
        // and every local keeps its default.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The photo is re-read for bit 0x10, for a new view model, or for a full rebind.
            if ((dirtyFlags & 0x2011L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.photoUri
                    resultViewModelPhotoUri = resultViewModel.getPhotoUri();
                }
            }
            // The subtitle text and its visibility share bit 0x400, so the view is hidden exactly
            // when the value it would show counts as empty.
            if ((dirtyFlags & 0x2401L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.subtitle
                    resultViewModelSubtitle = resultViewModel.getSubtitle();
                }


                // read TextUtils.isEmpty(resultViewModel.subtitle)
                resultViewModelSubtitleEmpty = TextUtils.isEmpty(resultViewModelSubtitle);
                if((dirtyFlags & 0x2401L) != 0) {
                    if(resultViewModelSubtitleEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read (TextUtils.isEmpty(resultViewModel.subtitle)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                resultViewModelSubtitleVisibility = ((resultViewModelSubtitleEmpty)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // The title is re-read only for bit 0x40; its color has its own bit, 0x80, and is read
            // in a separate block.
            if ((dirtyFlags & 0x2041L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.title
                    resultViewModelTitle = resultViewModel.getTitle();
                }
            }
            // A subtitle icon id of 0 means there is no icon, so its view is collapsed instead of
            // showing an empty drawable.
            if ((dirtyFlags & 0x2201L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.subtitleIcon
                    resultViewModelSubtitleIcon = resultViewModel.getSubtitleIcon();
                }


                // read ((resultViewModel.subtitleIcon) == (0))
                resultViewModelSubtitleIconMissing = ((resultViewModelSubtitleIcon) == (0));
                if((dirtyFlags & 0x2201L) != 0) {
                    if(resultViewModelSubtitleIconMissing) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read (((resultViewModel.subtitleIcon) == (0))) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                resultViewModelSubtitleIconVisibility = ((resultViewModelSubtitleIconMissing)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // The handlers depend only on which view model is set, so they are rebound on 0x1 or
            // 0x2000 and never on property bits. When the view model is null, the three locals
            // stay null and every handler is removed below.
            if ((dirtyFlags & 0x2001L) != 0) {
                if (resultViewModel != null) {
                    // read (resultViewModel)::onItemLongClick
                    if ((mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener == null)
                        ) {
                        mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl();
                    }
                    // resultViewModel is non-null here, so setValue returns the same reused
                    // listener and never null.
                    resultViewModelOnItemLongClickListener = mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener.setValue(resultViewModel);
                    // read (resultViewModel)::onItemClick
                    if ((mResultViewModelOnItemClickAndroidViewViewOnClickListener == null)
                        ) {
                        mResultViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    resultViewModelOnItemClickListener = mResultViewModelOnItemClickAndroidViewViewOnClickListener.setValue(resultViewModel);
                    // read (resultViewModel)::onAutocompleteClick
                    if ((mResultViewModelOnAutocompleteClickAndroidViewViewOnClickListener == null)
                        ) {
                        mResultViewModelOnAutocompleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    resultViewModelOnAutocompleteClickListener = mResultViewModelOnAutocompleteClickAndroidViewViewOnClickListener.setValue(resultViewModel);
                }
            }
            // The icon and its color share mask 0x200d (bits 0x4 and 0x8), because setTint on the
            // main icon needs both; a change to either one re-reads both.
            if ((dirtyFlags & 0x200dL) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.iconColor
                    resultViewModelIconColor = resultViewModel.getIconColor();
                    // read resultViewModel.icon
                    resultViewModelIcon = resultViewModel.getIcon();
                }
            }
            // The ring's visibility is taken as-is from the view model, with no emptiness check.
            if ((dirtyFlags & 0x2021L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.ringAroundIconVisibility
                    resultViewModelRingAroundIconVisibility = resultViewModel.getRingAroundIconVisibility();
                }
            }
            // A title icon id of 0 collapses the title icon view, the same rule as for the
            // subtitle icon.
            if ((dirtyFlags & 0x2101L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.titleIcon
                    resultViewModelTitleIcon = resultViewModel.getTitleIcon();
                }


                // read ((resultViewModel.titleIcon) == (0))
                resultViewModelTitleIconMissing = ((resultViewModelTitleIcon) == (0));
                if((dirtyFlags & 0x2101L) != 0) {
                    if(resultViewModelTitleIconMissing) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read (((resultViewModel.titleIcon) == (0))) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                resultViewModelTitleIconVisibility = ((resultViewModelTitleIconMissing)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // Subtitle2 follows the subtitle rule under bit 0x800: empty gives GONE, anything else
            // VISIBLE.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.subtitle2
                    resultViewModelSubtitle2 = resultViewModel.getSubtitle2();
                }


                // read TextUtils.isEmpty(resultViewModel.subtitle2)
                resultViewModelSubtitle2Empty = TextUtils.isEmpty(resultViewModelSubtitle2);
                if((dirtyFlags & 0x2801L) != 0) {
                    if(resultViewModelSubtitle2Empty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read (TextUtils.isEmpty(resultViewModel.subtitle2)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                resultViewModelSubtitle2Visibility = ((resultViewModelSubtitle2Empty)?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            // Bit 0x2 controls both the brand image and the main icon's visibility. For example, a
            // non-zero brandIcon makes the brand view VISIBLE and the icon INVISIBLE, while 0
            // makes the brand view GONE and the icon VISIBLE.
            if ((dirtyFlags & 0x2003L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.brandIcon
                    resultViewModelBrandIcon = resultViewModel.getBrandIcon();
                }


                // read ((resultViewModel.brandIcon) != (0))
                resultViewModelBrandIconSet = ((resultViewModelBrandIcon) != (0));
                if((dirtyFlags & 0x2003L) != 0) {
                    if(resultViewModelBrandIconSet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // a brand icon is shown in place of the regular icon, which keeps its space
                resultViewModelBrandIconVisibility = ((resultViewModelBrandIconSet)?(android.view.View.VISIBLE):(android.view.View.GONE));
                iconVisibility = ((resultViewModelBrandIconSet)?(android.view.View.INVISIBLE):(android.view.View.VISIBLE));
            }
            // The autocomplete arrow's visibility is re-read only for bit 0x1000 or for
            // whole-binding changes.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.autocompleteArrowVisibility
                    resultViewModelAutocompleteArrowVisibility = resultViewModel.getAutocompleteArrowVisibility();
                }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                if (resultViewModel != null) {
                    // read resultViewModel.titleColor
                    resultViewModelTitleColor = resultViewModel.getTitleColor();
                }
            }
        }

        // Each apply block uses the same mask as the block that read its inputs, so a view is only
        // touched when its values were recomputed in this pass.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.container.setOnClickListener(resultViewModelOnItemClickListener);
            this.container.setOnLongClickListener(resultViewModelOnItemLongClickListener);
            this.queryCompleteArrow.setOnClickListener(resultViewModelOnAutocompleteClickListener);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // The main icon's visibility is set here under the brand-icon mask, not the icon mask,
            // because it depends only on whether a brand icon exists.
            this.icon.setVisibility(iconVisibility);
            this.mboundView3.setVisibility(resultViewModelBrandIconVisibility);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.mboundView3, resultViewModelBrandIcon, false);
        }
        if ((dirtyFlags & 0x200dL) != 0) {
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.icon, resultViewModelIcon, resultViewModelIconColor);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setSrcUri(this.mboundView2, resultViewModelPhotoUri);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            this.mboundView4.setVisibility(resultViewModelRingAroundIconVisibility);
        }
        // The ring reuses the icon color; its mask 0x2009 leaves out 0x4 because the ring does not
        // depend on the icon id.
        if ((dirtyFlags & 0x2009L) != 0) {
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.mboundView4, resultViewModelIconColor);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.queryCompleteArrow.setVisibility(resultViewModelAutocompleteArrowVisibility);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.searchItemSubtitle.setVisibility(resultViewModelSubtitleVisibility);
            // Visibility is set before the formatted text, from the same subtitle value.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.searchItemSubtitle, resultViewModelSubtitle);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.searchItemSubtitle2.setVisibility(resultViewModelSubtitle2Visibility);
            // Subtitle2 goes through setAnimatedText, unlike the first subtitle, which uses
            // setStringFormatted.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setAnimatedText(this.searchItemSubtitle2, resultViewModelSubtitle2);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // The title color and the title text are applied under separate masks, 0x2081 and
            // 0x2041, so changing one leaves the other alone except on a full rebind.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.searchItemTitle, resultViewModelTitleColor);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // The highlighted parts of the title use the fixed ColorInfo.TEXT_SECONDARY, not a
            // value from the view model.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.highlightText(this.searchItemTitle, resultViewModelTitle, com.brilabex.navi.utils.ColorInfo.TEXT_SECONDARY);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.subtitleIcon.setVisibility(resultViewModelSubtitleIconVisibility);
            // The drawable is set from the same id that decided visibility, so a 0 id pairs with a
            // GONE view.
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.subtitleIcon, resultViewModelSubtitleIcon, false);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.titleIcon.setVisibility(resultViewModelTitleIconVisibility);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.titleIcon, resultViewModelTitleIcon, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value;
        /**
         * Returns null when given a null view model, so the view receives no handler; otherwise it
         * returns itself.
         */
        public OnClickListenerImpl setValue(com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model stored by the most recent setValue.
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routed to onAutocompleteClick; it is attached to
     * queryCompleteArrow.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value;
        public OnClickListenerImpl1 setValue(com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAutocompleteClick(arg0);
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value;
        public OnLongClickListenerImpl setValue(com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The view model's boolean is returned to Android as whether the long click was
            // consumed.
            return this.value.onItemLongClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
