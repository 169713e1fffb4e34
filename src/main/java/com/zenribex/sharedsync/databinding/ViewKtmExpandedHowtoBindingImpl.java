/*
 * Concrete binding for view_ktm_expanded_howto that applies theme colors, a text size and
 * typefaces to its title, description and cancel text. minimizeButton is found by id; the root and
 * the three text views are found by binding tags. A rebind copies and clears the dirty flags under
 * the lock. If bit 0 was set, it reads five values from the theme helper singleton and applies
 * them, so styling reflects the helper's state at the last rebind only.
 */
package com.zenribex.sharedsync.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenribex.sharedsync.R;

public class ViewKtmExpandedHowtoBindingImpl extends ViewKtmExpandedHowtoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // minimizeButton takes slot 4 by id; slots 1 to 3 come from tags on title, description and
        // cancelButton, and slot 0 is the root, so five slots are requested.
        sViewsWithIds.put(R.id.minimizeButton, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public ViewKtmExpandedHowtoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewKtmExpandedHowtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cancelButton, 2 is description and 1 is title, so the argument order does not
        // follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zenribex.litpromx.modules.lpmain.views.ButtonKTM) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on the tagged views once the super constructor has stored them;
        // the fields are read here, so this must come after the super call.
        this.cancelButton.setTag(null);
        this.description.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one bit executeBindings checks, and requestRebind schedules
                // the pass that applies it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change reports a need to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a concurrent invalidateAll
            // re-mark the binding for the next pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bodyTextColor = 0;
        float themedSP15 = 0f;
        android.content.res.ColorStateList grayTextSelector = null;
        Typeface bodyTextTypeface = null;
        Typeface mediumOrItalicTypeface = null;

        // Example: right after construction dirtyFlags is 1, and 1 & 0x1 is 1, so all five theme
        // values are fetched; with flags 0 nothing is fetched or applied.
        if ((dirtyFlags & 0x1L) != 0) {
                bodyTextColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
                themedSP15 = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getThemedSP15();
                bodyTextTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                grayTextSelector = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getGrayTextSelector();
                mediumOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getMediumOrItalicTypeface();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // A ColorStateList lets the cancel text change color with view state, such as pressed
            // or disabled, unlike the single body color used for description and title.
            this.cancelButton.setTextColor(grayTextSelector);
            this.cancelButton.setTypeface(mediumOrItalicTypeface);
            this.description.setTextColor(bodyTextColor);
            // The adapter sets the size in pixels, so themedSP15 is used as a pixel value;
            // cancelButton and title keep the sizes from the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.description, themedSP15);
            this.description.setTypeface(bodyTextTypeface);
            this.title.setTextColor(bodyTextColor);
            this.title.setTypeface(mediumOrItalicTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
