/*
 * Keeps the avoid header views (flag image, title, via subtitle and country button) in step with
 * an AvoidHeaderViewModel. setViewModel and observed property changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings swaps those bits out under the lock, reads
 * only the properties whose masks match, and applies them to the views. Taps on the country button
 * reach _internalCallbackOnClick through mCallback42, and that method calls the current model's
 * onClick.
 */
package com.brilabex.navi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class ItemAvoidsHeaderBindingImpl extends ItemAvoidsHeaderBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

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
    private final View.OnClickListener mCallback42;

    public ItemAvoidsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, 1 the flag, 2 the title, 3 the country
        // button and 4 the via text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAvoidsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the button comes from slot 3, then the
        // flag from 1, the title from 2 and the via text from 4.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (com.brilabex.navi.views.imageview.CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.avoidCountryButton.setTag(null);
        this.avoidFlag.setTag(null);
        this.avoidTitle.setTag(null);
        this.avoidVia.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this first full bind, because that bind attaches it to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask, and it is the only bit in the mask that attaches the
                // button's click listener, so only a full invalidation reattaches it.
                mDirtyFlags = 0x100L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.routescreen.viewmodel.AvoidHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.viewmodel.AvoidHeaderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes all view properties. The
            // click listener is not reattached, because it looks up mViewModel when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.viewmodel.AvoidHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.viewmodel.AvoidHeaderViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model dirty, as a replacement does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property has its own bit. For example, a flagName change sets 0x2, which only mask
        // 0x103 tests, so only the flag image reloads. Unknown ids fall through and return false.
        if (fieldId == BR.flagName) {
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
        else if (fieldId == BR.avoidCountryButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.avoidCountryButtonColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.startOrDestination) {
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
        else if (fieldId == BR.subtitleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: the title and flag name are null, the int
        // values 0, and startOrDestination false, which keeps the button visible.
        int viewModelIsStartOrDestinationVisibility = 0;
        int viewModelAvoidCountryButtonText = 0;
        java.lang.String viewModelFlagName = null;
        boolean viewModelIsStartOrDestination = false;
        int viewModelSubtitleVisibility = 0;
        com.brilabex.navi.routescreen.viewmodel.AvoidHeaderViewModel viewModel = mViewModel;
        int viewModelSubtitle = 0;
        com.brilabex.navi.utils.ColorInfo viewModelAvoidCountryButtonColor = null;
        java.lang.String viewModelTitle = null;

        // 0x1ff spans bits 0 to 8, so any pending change needs model reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flagName
                        viewModelFlagName = viewModel.getFlagName();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // 0x141 combines subtitle (0x40), model (0x1) and full refresh (0x100).
            if ((dirtyFlags & 0x141L) != 0) {


                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitleVisibility
                        viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avoidCountryButtonText
                        viewModelAvoidCountryButtonText = viewModel.getAvoidCountryButtonText();
                    }
            }
            // 0x121 covers the startOrDestination bit. When that value is true, the country button
            // becomes GONE; when it is false, the button is VISIBLE.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startOrDestination
                        viewModelIsStartOrDestination = viewModel.isStartOrDestination();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelIsStartOrDestination) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.startOrDestination ? View.GONE : View.VISIBLE
                viewModelIsStartOrDestinationVisibility = ((viewModelIsStartOrDestination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avoidCountryButtonColor
                        viewModelAvoidCountryButtonColor = viewModel.getAvoidCountryButtonColor();
                    }
            }
        }
        // Only a full invalidation sets 0x100, so the listener is attached on the first bind and
        // after each invalidateAll, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.avoidCountryButton.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The button text and the via subtitle are int values passed to setText, so they act
            // as string resource ids.
            this.avoidCountryButton.setText(viewModelAvoidCountryButtonText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.avoidCountryButton, viewModelAvoidCountryButtonColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.avoidCountryButton.setVisibility(viewModelIsStartOrDestinationVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The flag is given by name and handed to the app's own image adapter.
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setSrcNameAsync(this.avoidFlag, viewModelFlagName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The title is a String, so it goes through TextViewBindingAdapter.setText instead of
            // the resource-id overload.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avoidTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.avoidVia.setText(viewModelSubtitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Subtitle visibility is applied as the raw int from the model, so it must be a View
            // visibility constant.
            this.avoidVia.setVisibility(viewModelSubtitleVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.routescreen.viewmodel.AvoidHeaderViewModel viewModel = mViewModel;
        // viewModel != null


        boolean viewModelJavaLangObjectNull = false;


        // The model is copied into a local first, so a concurrent setViewModel cannot null it
        // between the check and the call; a tap with no model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.flagName
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.avoidCountryButtonText
        flag 4 (0x10L): viewModel.avoidCountryButtonColor
        flag 5 (0x20L): viewModel.startOrDestination
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.subtitleVisibility
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.startOrDestination ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.startOrDestination ? View.GONE : View.VISIBLE
    flag mapping end*/
}
