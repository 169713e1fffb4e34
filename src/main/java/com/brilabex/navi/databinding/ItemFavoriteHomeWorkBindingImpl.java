/*
 * Binds one home/work favorite row to a BaseHomeWorkViewModel, covering the title, subtitle, icon,
 * ETA texts, row state and close button. Each observable property of the view model has its own
 * bit in a dirty mask, and property changes set that bit. executeBindings takes a copy of the
 * mask, clears it, calls only the getters whose bits are set, and pushes their values into the
 * views. Bit 0x2000 means "rebind everything" and is part of every mask tested, so the first pass
 * after invalidateAll applies every value and every listener. The mask is only read or written
 * while holding this object's lock.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

/**
 * Row click goes through a cached OnClickListenerImpl. Close click and row long click go through
 * callback objects that call back into the two _internalCallback methods below.
 */
public class ItemFavoriteHomeWorkBindingImpl extends ItemFavoriteHomeWorkBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener, com.brilabex.navi.generated.callback.OnLongClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts and no id-only views. All 7 views
     * come from mapBindings into fixed array slots.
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
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback29 (source id 2, close button) and mCallback28 (source id 1, row long click) never
     * change after construction, so they are attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback28;
    /**
     * Created lazily on the first bind that has a view model, then reused. Each bind only repoints
     * it with setValue.
     */
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    // onDirty flag
    private long mDirtyFlags = -1L;

    /**
     * The count 7 sizes the bindings array: slot 0 is the root and slots 1 to 6 are the child
     * views passed to super below.
     */
    public ItemFavoriteHomeWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteHomeWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed object, the view model, registered in slot 0
        // by setViewModel. Slot mapping: 1 icon, 2 title, 3 etaSubtitle, 4 etaDivider, 5 subtitle,
        // 6 closeButton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.etaDivider.setTag(null);
        this.etaSubtitle.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Each callback interface here has a single source, so the handlers ignore sourceId.
        mCallback28 = new com.brilabex.navi.generated.callback.OnLongClickListener(this, 1);
        // Sets 0x2000 and schedules the first pass, which also wires the close and long-click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x2000 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel ViewModel) {
        // Moves the slot-0 property subscription to the new view model, so its notifications reach
        // onFieldChange with localFieldId 0. Passing null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the listener-only 0x2000 check, so swapping the view
            // model rereads every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, not bind time. If no view model is set, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClick();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel viewModel = mViewModel;
        // Stays false when there is no view model, so the long click is then reported as not
        // consumed.
        boolean viewModelOnItemLongClickCallbackArg0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Otherwise the result of onItemLongClick decides whether the long click is consumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnItemLongClickCallbackArg0 = viewModel.onItemLongClick(callbackArg_0);
        }
        return viewModelOnItemLongClickCallbackArg0;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel ViewModel, int fieldId) {
        // Maps each property id to one bit. Returning true tells the base class a rebind is
        // needed. Example: a titleColor change sets 0x20, which only the 0x2021 mask tests, so
        // only getTitleColor is reread and only the title color is reapplied. BR._all sets 0x1,
        // which rereads everything. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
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
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.routeDuration) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.routeDurationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.routeDurationColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.routeDurationLoaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.subtitleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.cancelVisibility) {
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
        // Taking a copy and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getIcon()
        int viewModelIcon = 0;
        // viewModel.getTitleColor()
        com.brilabex.navi.utils.ColorInfo viewModelTitleColor = null;
        // viewModel.getRouteDuration()
        int viewModelRouteDuration = 0;
        // viewModel
        com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel viewModel = mViewModel;
        // viewModel.getRouteDurationText()
        int viewModelRouteDurationText = 0;
        // viewModel.getRouteDurationLoaded()
        boolean viewModelRouteDurationLoaded = false;
        // viewModel.getSubtitleColor()
        com.brilabex.navi.utils.ColorInfo viewModelSubtitleColor = null;
        // viewModel.getIconColor()
        com.brilabex.navi.utils.ColorInfo viewModelIconColor = null;
        // viewModel.getSubtitle()
        com.brilabex.navi.utils.FormattedString viewModelSubtitle = null;
        // viewModel.getRouteDurationColor()
        com.brilabex.navi.utils.ColorInfo viewModelRouteDurationColor = null;
        // viewModel.getCancelVisibility()
        int viewModelCancelVisibility = 0;
        // viewModel.getTitle()
        int viewModelTitle = 0;
        // viewModel
        com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel viewModel1 = mViewModel;
        // viewModel.getEnabled()
        boolean viewModelEnabled = false;
        // Stays null when there is no view model, so the row's click listener is then removed.
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        // viewModel.getRouteDurationLoaded() ? View.VISIBLE : View.GONE
        int viewModelRouteDurationLoadedViewVISIBLEViewGONE = 0;

        // 0x3fff covers bits 0x1 through 0x2000, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // When the view model is null, every getter is skipped and its local keeps its default
            // (null, 0 or false). Those defaults are what get pushed into the views.
            if (((dirtyFlags & 0x2021L) != 0) && (viewModel != null)) {
                // read viewModel.getTitleColor()
                viewModelTitleColor = viewModel.getTitleColor();
            }
            // Icon and icon color share one mask because setTint needs both values together.
            if (((dirtyFlags & 0x200dL) != 0) && (viewModel != null)) {
                // read viewModel.getIconColor()
                viewModelIconColor = viewModel.getIconColor();
                // read viewModel.getIcon()
                viewModelIcon = viewModel.getIcon();
            }
            if (((dirtyFlags & 0x2401L) != 0) && (viewModel != null)) {
                // read viewModel.getSubtitleColor()
                viewModelSubtitleColor = viewModel.getSubtitleColor();
            }
            if (((dirtyFlags & 0x20c1L) != 0) && (viewModel != null)) {
                // read viewModel.getRouteDuration()
                viewModelRouteDuration = viewModel.getRouteDuration();
                // read viewModel.getRouteDurationText()
                viewModelRouteDurationText = viewModel.getRouteDurationText();
            }
            // setValue returns the listener itself for a non-null view model. The null check in
            // the condition means it never returns null here.
            if (((dirtyFlags & 0x2001L) != 0) && (viewModel != null)) {
                // reuse the cached click listener, bound to the current viewModel
                viewModelOnItemClickAndroidViewViewOnClickListener = (((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // The value goes straight to setVisibility, so it must be a View visibility constant.
            // With no view model it stays 0, which is View.VISIBLE.
            if (((dirtyFlags & 0x3001L) != 0) && (viewModel != null)) {
                // read viewModel.getCancelVisibility()
                viewModelCancelVisibility = viewModel.getCancelVisibility();
            }
            if (((dirtyFlags & 0x2011L) != 0) && (viewModel != null)) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
            // Unlike the other reads, this block runs even with a null view model. In that case
            // loaded stays false and the ETA divider and ETA text become GONE.
            if (((dirtyFlags & 0x2201L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.getRouteDurationLoaded()
                    viewModelRouteDurationLoaded = viewModel.getRouteDurationLoaded();
                }
                if((dirtyFlags & 0x2201L) != 0) {
                    if(viewModelRouteDurationLoaded) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.getRouteDurationLoaded() ? View.VISIBLE : View.GONE
                    viewModelRouteDurationLoadedViewVISIBLEViewGONE = ((viewModelRouteDurationLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x2101L) != 0) && (viewModel != null)) {
                // read viewModel.getRouteDurationColor()
                viewModelRouteDurationColor = viewModel.getRouteDurationColor();
            }
            if (((dirtyFlags & 0x2801L) != 0) && (viewModel != null)) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel.getSubtitle();
            }
            // viewModel1 is the same mViewModel read. With no view model, enabled stays false and
            // the row is disabled.
            if (((dirtyFlags & 0x2003L) != 0) && (viewModel1 != null)) {
                // read viewModel.getEnabled()
                viewModelEnabled = viewModel1.getEnabled();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            this.closeButton.setOnClickListener(mCallback29);
            this.mboundView0.setOnLongClickListener(mCallback28);
        }
        // The divider and the ETA text always share one visibility.
        if ((dirtyFlags & 0x2201L) != 0) {

            this.etaDivider.setVisibility(viewModelRouteDurationLoadedViewVISIBLEViewGONE);
            this.etaSubtitle.setVisibility(viewModelRouteDurationLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.closeButton.setVisibility(viewModelCancelVisibility);
        }
        // The subtitle color is applied to both the divider and the subtitle.
        if ((dirtyFlags & 0x2401L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.etaDivider, viewModelSubtitleColor);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.subtitle, viewModelSubtitleColor);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.etaSubtitle, viewModelRouteDurationColor);
        }
        if ((dirtyFlags & 0x20c1L) != 0) {

            // Both int values come from the same pass, because they share one mask.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.updateRemainingTime(this.etaSubtitle, viewModelRouteDurationText, viewModelRouteDuration);
        }
        if ((dirtyFlags & 0x200dL) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.icon, viewModelIcon, viewModelIconColor);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            this.mboundView0.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // Receives null when there is no view model, which clears the row click listener.
            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.subtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // The int is passed to TextView.setText(int), which looks it up as a string resource
            // id.
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.title, viewModelTitleColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the latest bind. Unlike the close callback, the row click uses
         * this value instead of reading mViewModel again.
         */
        private com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onItemClick.
            this.value.onItemClick(arg0);
        }
    }
}
