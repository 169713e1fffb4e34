/*
 * Implements the item_ktm_text_view binding: it wraps one TextView and styles it from
 * KTMThemeHelper.INSTANCE. Construction maps the views, clears the view's tag, records the binding
 * on the root and marks it dirty through invalidateAll, which also requests a rebind.
 * executeBindings later takes the dirty bit and applies the background colour, text colour, text
 * size and typeface, plus a background tint on API 21 and up. mDirtyFlags is the shared state:
 * invalidateAll writes it and executeBindings clears it, both under synchronized(this), and
 * hasPendingBindings reads it the same way.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.lpmain.BR;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;

public class ItemKtmTextViewBindingImpl extends ItemKtmTextViewBinding {

    /**
     * Both statics are null because this layout has no included layouts and no extra id-bearing
     * views. As a result, mapBindings fills a one-slot array whose slot 0 is the TextView cast
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView itemTextView;

    public ItemKtmTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemKtmTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Clearing the tag after mapBindings has found the view frees the view's tag. setRootTag
        // then records this binding on the root view.
        this.itemTextView = (TextView) bindings[0];
        this.itemTextView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after itemTextView is assigned, because the rebind it requests
        // reads that field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so setting it is what makes the next
                // pass re-read and reapply the theme. It also replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, so a binding stays pending from construction until
        // executeBindings zeroes the flags.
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
        // An id other than BR.item returns false, which tells the caller the variable was not
        // taken. A non-String value for BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this callback has nothing
        // to react to and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock. An invalidateAll on another thread
        // therefore either lands before the copy or leaves its bit set for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBackgroundColor = 0;
        int bodyTextColor = 0;
        ColorStateList backgroundSelector = null;
        Typeface typeface = null;
        float themedSP19 = 0.0F;
        // theme values are only read on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            KTMThemeHelper helper = KTMThemeHelper.INSTANCE;
            viewBackgroundColor = helper.getViewBackgroundColor();
            bodyTextColor = helper.getBodyTextColor();
            backgroundSelector = helper.getBackgroundSelector();
            typeface = helper.getBoldOrItalicTypeface();
            themedSP19 = helper.getThemedSP19();
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 = 2, so the five theme
        // values are read and applied. A second call with no invalidateAll in between sees 0 and
        // leaves the view unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            // Converters.convertColorToDrawable wraps the colour int in a drawable, because
            // ViewBindingAdapter.setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.itemTextView, Converters.convertColorToDrawable(viewBackgroundColor));
            this.itemTextView.setTextColor(bodyTextColor);
            TextViewBindingAdapter.setTextSize(this.itemTextView, themedSP19);
            this.itemTextView.setTypeface(typeface);
            // setBackgroundTintList exists only from API level 21. Older devices skip the tint and
            // keep just the background colour set above.
            if (getBuildSdkInt() >= 21) {
                this.itemTextView.setBackgroundTintList(backgroundSelector);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
