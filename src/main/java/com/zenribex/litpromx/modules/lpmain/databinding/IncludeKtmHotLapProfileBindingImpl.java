/*
 * Binds one hot-lap profile row to a HotLapViewModel and to theme values from KTMThemeHelper,
 * tracking what needs redrawing in two bits of mDirtyFlags. Bit 0x1 is set when setViewModel
 * stores a new view model, and bit 0x2 is set by invalidateAll, which the constructor calls once.
 * executeBindings takes and clears the bits under the lock. It re-reads the view model's date,
 * name, likes text and likes icon when either bit is set, and reads the theme colour and typefaces
 * only when 0x2 is set, before writing to the views. Taps on likesIcon go through mCallback1 into
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenribex.litpromx.modules.lpmain.BR;
import com.zenribex.litpromx.modules.lpmain.R;

public class IncludeKtmHotLapProfileBindingImpl extends IncludeKtmHotLapProfileBinding implements com.zenribex.litpromx.modules.lpmain.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a 14-slot array, one slot per view. The ids listed here land in slots
        // 6 to 13. Slot 0 holds the ConstraintLayout, and slots 1 to 5 hold the views found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.hotLapProfileImage, 9);
        sViewsWithIds.put(R.id.verticalDividerStart, 10);
        sViewsWithIds.put(R.id.verticalDividerEnd, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.likesGroup, 13);
    }

    // OnClickListener for android:onClick
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public IncludeKtmHotLapProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index (13) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeKtmHotLapProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zenribex.litpromx.modules.lpmain.views.ProfilePicView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only served mapBindings to find each view, so they are reset to null here;
        // setRootTag then stores this binding on the root view.
        this.hotLapDateAndTime.setTag(null);
        this.hotLapName.setTag(null);
        this.layout_2.setTag(null);
        this.likes.setTag(null);
        this.likesIcon.setTag(null);
        this.vsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenribex.litpromx.modules.lpmain.generated.callback.OnClickListener(this, 1);
        // The first pass sets bit 0x2, which runs both branches of executeBindings, so styling,
        // the click listener and any view-model text are all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough for a full rebind: the view-model branch tests 0x3,
                // and 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so callers can tell this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel ViewModel) {
        // Bit 0x1 marks only the view-model values as stale. After setViewModel alone, flags = 0x1
        // and 0x1 & 0x2 = 0, so theme styling is not redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setViewModel that runs during the
        // pass sets its bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLikesDisplay = null;
        java.lang.String viewModelNameDisplay = null;
        android.graphics.drawable.Drawable viewModelLikesIcon = null;
        android.graphics.Typeface textViewRegularTypeface = null;
        java.lang.String viewModelDateDisplay = null;
        int textColor = 0;
        android.graphics.Typeface textViewBoldOrItalicTypeface = null;

        com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four values stay null, so the texts and the likes
                // icon are cleared rather than left stale.
                if (viewModel != null) {
                    // read viewModel.dateDisplay
                    viewModelDateDisplay = viewModel.getDateDisplay();
                    // read viewModel.nameDisplay
                    viewModelNameDisplay = viewModel.getNameDisplay();
                    // read viewModel.likesDisplay
                    viewModelLikesDisplay = viewModel.getLikesDisplay();
                    // read viewModel.likesIcon
                    viewModelLikesIcon = viewModel.getLikesIcon();
                }
        }
        // Theme reads happen only on invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {



                // read KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface()
                textViewBoldOrItalicTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBoldOrItalicTypeface();
                // read KTMThemeHelper.INSTANCE.getRegularTypeface()
                textViewRegularTypeface = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getRegularTypeface();
                // read KTMThemeHelper.INSTANCE.getBodyTextColor()
                textColor = com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.getBodyTextColor();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotLapDateAndTime, viewModelDateDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotLapName, viewModelNameDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, viewModelLikesDisplay);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likesIcon, viewModelLikesIcon);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.hotLapDateAndTime.setTextColor(textColor);
            // hotLapName gets size 16 and the bold-or-italic typeface, while the date, likes and
            // vsTitle texts get size 12 and the regular typeface, all in the shared body text
            // colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.hotLapDateAndTime, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(12));
            this.hotLapDateAndTime.setTypeface(textViewRegularTypeface);
            this.hotLapName.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.hotLapName, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(16));
            this.hotLapName.setTypeface(textViewBoldOrItalicTypeface);
            this.likes.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.likes, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(12));
            this.likes.setTypeface(textViewRegularTypeface);
            // The listener is attached only in the 0x2 pass, but it still reaches a newer view
            // model, because the click handler reads mViewModel when the click happens.
            this.likesIcon.setOnClickListener(mCallback1);
            this.vsTitle.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.vsTitle, com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper.INSTANCE.themeAdjustedSPNormal(12));
            this.vsTitle.setTypeface(textViewRegularTypeface);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback. A tap with
        // no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickLikeIcon();
        }
    }
}
