/*
 * Fills the favorites empty-state views from a FavoriteEmptyStateViewComponent and routes the
 * action button's click back to it. setComponent marks bit 0x1 and invalidateAll marks bit 0x2 in
 * mDirtyFlags. executeBindings then copies the formatted title, subtitle and button title, the
 * button visibility and the image onto the views, and attaches the click listener only on a full
 * invalidation. The action button has no public field and is reached through mboundView4.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.generated.callback.OnClickListener;

public class LayoutFavoritesEmptyStateBindingImpl extends LayoutFavoritesEmptyStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Action button; the layout gives it no public field, so it is bound only here.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;

    // OnClickListener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutFavoritesEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings collects 5 views: 0 root, 1 image, 2 title, 3 description, 4 action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutFavoritesEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // The first pass runs with 0x2, which sets the values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the full-invalidate bit, and that bit still satisfies the
                // 0x3 value mask.
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.component is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent Component) {
        this.mComponent = Component;
        synchronized(this) {
            // ORed so that a pending 0x2 invalidation survives until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.utils.FormattedString componentSubtitle = null;
        int componentImage = 0;
        com.brilabex.navi.utils.FormattedString componentButtonTitle = null;
        int componentButtonVisibility = 0;
        com.brilabex.navi.utils.FormattedString componentTitle = null;
        com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent component = mComponent;

        // With a null component the texts stay null and image and visibility stay 0; visibility 0
        // equals View.VISIBLE, so the button remains shown.
        if ((dirtyFlags & 0x3L) != 0) {



                if (component != null) {
                    // read component.subtitle
                    componentSubtitle = component.getSubtitle();
                    // read component.image
                    componentImage = component.getImage();
                    // read component.buttonTitle
                    componentButtonTitle = component.getButtonTitle();
                    // read component.buttonVisibility
                    componentButtonVisibility = component.getButtonVisibility();
                    // read component.title
                    componentTitle = component.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.descriptionTextView, componentSubtitle);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.imageView, componentImage, false);
            this.mboundView4.setVisibility(componentButtonVisibility);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.mboundView4, componentButtonTitle);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.titleTextView, componentTitle);
        }
        // The listener needs no component value, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback33);
        }
    }

    /**
     * sourceId is ignored because mCallback33 is the only wrapper. mComponent is read at click
     * time, so a click while no component is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean javaLangObjectNull = false;
        com.brilabex.navi.favorites.data.FavoriteEmptyStateViewComponent component = mComponent;



        javaLangObjectNull = (mComponent) != (null);
        if (javaLangObjectNull) {



            component.onButtonClick();
        }
    }
}
