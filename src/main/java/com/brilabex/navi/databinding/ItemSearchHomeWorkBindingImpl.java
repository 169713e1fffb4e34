/*
 * Binds a BaseHomeWorkViewModel to the seven views of the home/work search item: icon tint, title
 * text and colour, subtitle, a route-duration switcher and label, and a cancel button. Setting the
 * model, or receiving one of its property-change notifications, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, reads only the getters
 * whose bits are set, and pushes the values to the views. Bit 0x1000 marks a full refresh and also
 * attaches the fixed long-click and cancel-click callbacks, which forward to the model. The row
 * click goes through a cached OnClickListenerImpl that is repointed at the current model on
 * rebind.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;

public class ItemSearchHomeWorkBindingImpl extends ItemSearchHomeWorkBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener, com.brilabex.navi.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with ids, so mapBindings finds the bound
        // views by their binding tag index alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ViewSwitcher mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView6;
    // variables
    private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemSearchHomeWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array indexed by each view's binding tag number; slot 0 is
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchHomeWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Slot 0 is the view model, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, because the tags only served to locate
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ViewSwitcher) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageButton) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.brilabex.navi.generated.callback.OnLongClickListener(this, 1);
        // The long-click callback, source id 1, goes on the root view, and the click callback,
        // source id 2, goes on the cancel button. Each callback method below handles one event
        // kind and does not branch on sourceId.
        mCallback7 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Starts with the full-refresh bit, so the first executeBindings reads every model
        // property and attaches the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces any pending bits with 0x1000.
                // Every mask checked in executeBindings includes 0x1000, so every view is
                // refreshed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false. A value that is
        // not a BaseHomeWorkViewModel fails the cast with a ClassCastException.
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
        // Moves the change listener from the old model to the new one in observer slot 0. Later
        // property notifications from the model then reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model re-reads all properties.
            // Unlike 0x1000, it does not re-attach the fixed callbacks.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding itself that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and only slot 0 exists.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel ViewModel, int fieldId) {
        // BR._all sets the same bit as a new model. Each named property sets its own bit from the
        // flag mapping; for example, a title change sets 0x8, which only the 0x1009 mask matches,
        // so only the title text is re-read. An unknown fieldId returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.iconColor) {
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
        else if (fieldId == BR.routeDurationLoaded) {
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
        else if (fieldId == BR.subtitleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.routeDuration) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.routeDurationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.routeDurationColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.cancelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at neutral values: null colours, 0 resources, false and 0 visibility. A
        // null model leaves them at those values.
        com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel viewModel = mViewModel;
        com.brilabex.navi.utils.ColorInfo viewModelTitleColor = null;
        com.brilabex.navi.utils.ColorInfo viewModelIconColor = null;
        int viewModelIcon = 0;
        int viewModelRouteDurationText = 0;
        com.brilabex.navi.utils.ColorInfo viewModelSubtitleColor = null;
        int viewModelTitle = 0;
        boolean viewModelRouteDurationLoaded = false;
        int viewModelRouteDurationLoadedViewVISIBLEViewGONE = 0;
        com.brilabex.navi.utils.FormattedString viewModelSubtitle = null;
        com.brilabex.navi.utils.ColorInfo viewModelRouteDurationColor = null;
        int viewModelRouteDuration = 0;
        int viewModelCancelVisibility = 0;
        OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;

        // 0x1fff covers bits 0 to 12. Each per-property mask below combines the property's own bit
        // with 0x1 (new model) and 0x1000 (full refresh).
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1011L) != 0) {
                    // read viewModel != null ? viewModel.titleColor : null
                    viewModelTitleColor = ((viewModel) != null) ? viewModel.getTitleColor() : null;
            }
            // The icon and its colour are read together because setTint takes both, so a change to
            // either one (0x2 or 0x4) refreshes the pair.
            if ((dirtyFlags & 0x1007L) != 0) {
                    // read viewModel != null ? viewModel.iconColor : null
                    viewModelIconColor = ((viewModel) != null) ? viewModel.getIconColor() : null;
                    // read viewModel != null ? viewModel.icon : 0
                    viewModelIcon = ((viewModel) != null) ? viewModel.getIcon() : 0;
            }
            // routeDurationText and routeDuration share mask 0x1301 (bits 0x100 and 0x200) because
            // updateRemainingTime needs both values.
            if ((dirtyFlags & 0x1301L) != 0) {
                    // read viewModel != null ? viewModel.routeDurationText : 0
                    viewModelRouteDurationText = ((viewModel) != null) ? viewModel.getRouteDurationText() : 0;
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    // read viewModel != null ? viewModel.subtitleColor : null
                    viewModelSubtitleColor = ((viewModel) != null) ? viewModel.getSubtitleColor() : null;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    // read viewModel != null ? viewModel.title : 0
                    viewModelTitle = ((viewModel) != null) ? viewModel.getTitle() : 0;
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    // read viewModel != null ? viewModel.routeDurationLoaded : false
                    viewModelRouteDurationLoaded = ((viewModel) != null) ? viewModel.getRouteDurationLoaded() : false;
                if((dirtyFlags & 0x1021L) != 0) {
                    if(viewModelRouteDurationLoaded) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.routeDurationLoaded ? View.VISIBLE : View.GONE
                    viewModelRouteDurationLoadedViewVISIBLEViewGONE = (viewModelRouteDurationLoaded ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    // read viewModel != null ? viewModel.subtitle : null
                    viewModelSubtitle = ((viewModel) != null) ? viewModel.getSubtitle() : null;
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    // read viewModel != null ? viewModel.routeDurationColor : null
                    viewModelRouteDurationColor = ((viewModel) != null) ? viewModel.getRouteDurationColor() : null;
            }
            if ((dirtyFlags & 0x1301L) != 0) {
                    // read viewModel != null ? viewModel.routeDuration : 0
                    viewModelRouteDuration = ((viewModel) != null) ? viewModel.getRouteDuration() : 0;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel != null ? viewModel.cancelVisibility : 0
                    viewModelCancelVisibility = ((viewModel) != null) ? viewModel.getCancelVisibility() : 0;
            }
            // The row listener depends only on which model is bound, so it is rebuilt only for a
            // new model (0x1) or a full refresh.
            if ((dirtyFlags & 0x1001L) != 0) {
                // With a null model the local stays null, and the root's click listener is cleared
                // below.
                if ((viewModel) != null) {
                    // reuse the cached listener, bound to the current viewModel::onItemClick
                    if (mViewModelOnItemClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null model, so one
                    // OnClickListenerImpl is reused across models instead of a new one being
                    // allocated on each rebind.
                    viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1001L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // These callbacks read mViewModel when the event happens, so they only need attaching
            // on a full refresh. If the model is null at that moment, they do nothing.
            this.mboundView0.setOnLongClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1007L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.mboundView1, viewModelIcon, viewModelIconColor);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // viewModelTitle goes to TextView.setText(int), so the model supplies a string
            // resource id, not text.
            this.mboundView2.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.mboundView2, viewModelTitleColor);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // One boolean drives two views. True shows switcher child 1 and makes the duration
            // label VISIBLE; false shows child 0 and sets the label to GONE, so it takes no space.
            this.mboundView3.setDisplayedChild(viewModelRouteDurationLoaded ? 1 : 0);
            this.mboundView5.setVisibility(viewModelRouteDurationLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // The subtitle is a FormattedString resolved by the setStringFormatted adapter, unlike
            // the title, which is a plain resource id.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.mboundView4, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.mboundView4, viewModelSubtitleColor);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.mboundView5, viewModelRouteDurationColor);
        }
        if ((dirtyFlags & 0x1301L) != 0) {

            // This runs when either the duration text (0x200) or the duration value (0x100)
            // changes, and it always receives both current values.
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.updateRemainingTime(this.mboundView5, viewModelRouteDurationText, viewModelRouteDuration);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // cancelVisibility goes straight to setVisibility, so the model supplies a View
            // visibility constant. A null model gives 0, which equals View.VISIBLE.
            this.mboundView6.setVisibility(viewModelCancelVisibility);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel viewModel = mViewModel;
        // viewModel.onItemLongClick(callbackArg_0)
        boolean viewModelOnItemLongClickCallbackArg0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnItemLongClickCallbackArg0 = viewModel.onItemLongClick(callbackArg_0);
        }
        // With no model bound this returns false, reporting the long press as not consumed.
        return viewModelOnItemLongClickCallbackArg0;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A cancel-button tap while no model is bound is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClick();
        }
    }

    /**
     * Holds the model whose onItemClick a row click invokes. executeBindings repoints it for each
     * new model, so the root keeps a single listener object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.search.viewmodel.BaseHomeWorkViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings clear the root's click
            // listener instead of installing one whose onClick would have no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.iconColor
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.titleColor
        flag 5 (0x20L): viewModel.routeDurationLoaded
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.subtitleColor
        flag 8 (0x100L): viewModel.routeDuration
        flag 9 (0x200L): viewModel.routeDurationText
        flag 10 (0x400L): viewModel.routeDurationColor
        flag 11 (0x800L): viewModel.cancelVisibility
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.routeDurationLoaded is false
        flag 14 (0x4000L): viewModel.routeDurationLoaded is true
        flag 15 (0x8000L): viewModel.routeDurationLoaded is false
        flag 16 (0x10000L): viewModel.routeDurationLoaded is true
    flag mapping end*/
}
