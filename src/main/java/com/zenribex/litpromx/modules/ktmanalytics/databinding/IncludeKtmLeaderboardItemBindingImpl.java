/*
 * Binds a leaderboard row: a title text, a value text and a rule view inside a root constraint
 * layout, all styled from the theme helper singleton. Each string setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits, clears them
 * under the lock and updates only the views whose bits are set. Bit 0x1 marks the value and 0x4
 * marks the title. Bit 0x10 is set by invalidateAll, which the constructor calls, and it forces a
 * full refresh that rereads colors, typefaces and text size.
 */
package com.zenribex.litpromx.modules.ktmanalytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenribex.litpromx.modules.ktmanalytics.BR;
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel;
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel;

public class IncludeKtmLeaderboardItemBindingImpl extends IncludeKtmLeaderboardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x10, so the first binding pass styles and fills every view.
     */
    private long mDirtyFlags = -1L;

    public IncludeKtmLeaderboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 4 views into an array by binding index: 0 is the
        // root layout, 1 and 2 are the two item texts and 3 is the rule view, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeKtmLeaderboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate each view.
        this.graphRule.setTag(null);
        this.leaderboardItem1.setTag(null);
        this.leaderboardItem2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 alone triggers every branch: the text
                // masks 0x14 and 0x11 both include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose requested rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false without touching anything; a value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.boundLeaderboardValue == variableId) {
            setBoundLeaderboardValue((String) variable);
        }
        else if (BR.sessionsViewModel == variableId) {
            setSessionsViewModel((SessionsViewModel) variable);
        }
        else if (BR.boundLeaderboardTitle == variableId) {
            setBoundLeaderboardTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundLeaderboardValue(@Nullable String BoundLeaderboardValue) {
        this.mBoundLeaderboardValue = BoundLeaderboardValue;
        synchronized(this) {
            // Value bit; executeBindings tests mask 0x11, so either this bit or a full refresh
            // rewrites leaderboardItem2's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boundLeaderboardValue);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setSessionsViewModel(@Nullable SessionsViewModel SessionsViewModel) {
        this.mSessionsViewModel = SessionsViewModel;
    }
    public void setBoundLeaderboardTitle(@Nullable String BoundLeaderboardTitle) {
        this.mBoundLeaderboardTitle = BoundLeaderboardTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.boundLeaderboardTitle);
        super.requestRebind();
    }
    /**
     * Like the sessions setter, this only stores the reference and triggers no rebind.
     */
    public void setViewModel(@Nullable LeaderboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is never a change to
    // report.
    return false;
  }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundLeaderboardValue = mBoundLeaderboardValue;
        java.lang.String boundLeaderboardTitle = mBoundLeaderboardTitle;
        int selectedTabTextColor = 0;
        int transparentColor = 0;
        android.graphics.Typeface heavyOrItalicTypeface = null;
        android.graphics.Typeface bodyTextTypeface = null;
        float themedSP15 = 0;
        int orangeOrBlackTextColor = 0;

        // Theme values are read only on a full refresh, so a title or value change alone leaves
        // colors, fonts and size as they were.
        if ((dirtyFlags & 0x10L) != 0) {

                // read KTMThemeHelper.INSTANCE.heavyOrItalicTypeface
                heavyOrItalicTypeface = KTMThemeHelper.INSTANCE.getHeavyOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.orangeOrBlackTextColor
                orangeOrBlackTextColor = KTMThemeHelper.INSTANCE.getOrangeOrBlackTextColor();
                // read KTMThemeHelper.INSTANCE.themedSP15
                themedSP15 = KTMThemeHelper.INSTANCE.getThemedSP15();
                // read KTMThemeHelper.INSTANCE.bodyTextTypeface
                bodyTextTypeface = KTMThemeHelper.INSTANCE.getBodyTextTypeface();
                // read KTMThemeHelper.INSTANCE.commonRuleTransparentColor
                transparentColor = KTMThemeHelper.INSTANCE.getCommonRuleTransparentColor();
                // read KTMThemeHelper.INSTANCE.selectedTabTextColor
                selectedTabTextColor = KTMThemeHelper.INSTANCE.getSelectedTabTextColor();
        }

        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setBackground(this.graphRule, Converters.convertColorToDrawable(transparentColor));
            TextViewBindingAdapter.setTextSize(this.leaderboardItem1, themedSP15);
            this.leaderboardItem1.setTextColor(orangeOrBlackTextColor);
            this.leaderboardItem1.setTypeface(bodyTextTypeface);
            this.leaderboardItem2.setTextColor(selectedTabTextColor);
            this.leaderboardItem2.setTypeface(heavyOrItalicTypeface);
        }
        // 0x14 is the title bit 0x4 plus the refresh bit 0x10. For example, after
        // setBoundLeaderboardTitle alone dirtyFlags is 0x4: 0x4 & 0x14 is nonzero, while 0x4 &
        // 0x11 is zero, so leaderboardItem2 is not touched.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.leaderboardItem1, boundLeaderboardTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.leaderboardItem2, boundLeaderboardValue);
        }
    }
}
