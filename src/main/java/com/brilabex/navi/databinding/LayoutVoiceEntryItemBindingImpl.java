/*
 * Keeps the views of a voice entry row in step with a VoiceEntryViewModel. setVoiceEntryViewModel
 * registers the model as observed slot 0 and sets bit 0x1. Property changes reported by the model
 * go through onFieldChange, which maps each one to its own bit, and invalidateAll sets 0x40.
 * executeBindings takes the bits, reads only the properties whose own bit, 0x1 or 0x40 is set, and
 * writes each to its view: icon, subtitle, progress, title and switcher child. The setter, the
 * change callback and the binding pass share mDirtyFlags under the object's lock.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel;

public class LayoutVoiceEntryItemBindingImpl extends LayoutVoiceEntryItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public LayoutVoiceEntryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds six views; the private constructor hands indices 1 to 3 to the parent
        // and keeps 0, 4 and 5 itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives one observed slot, used for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ViewSwitcher) bindings[3]
            );
        this.action.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.title.setTag(null);
        this.viewSwitcher.setTag(null);
        // Ties the root view to this binding so it can be looked up later.
        setRootTag(root);
        // Called last so all view fields are set first; it replaces the all-ones initial flags
        // with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because each property mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean at least one view still awaits its update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails in the cast.
        if (BR.voiceEntryViewModel == variableId) {
            setVoiceEntryViewModel((VoiceEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceEntryViewModel(@Nullable VoiceEntryViewModel VoiceEntryViewModel) {
        // Registering first means changes from the new model reach onFieldChange as local field 0.
        updateRegistration(0, VoiceEntryViewModel);
        this.mVoiceEntryViewModel = VoiceEntryViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BR.voiceEntryViewModel);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot but 0 is registered, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceEntryViewModel((VoiceEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceEntryViewModel(VoiceEntryViewModel VoiceEntryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.actionIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayedViewIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.downloadProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared together under the lock, so a change reported while this
            // pass runs marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With a null model these defaults are written: icon 0, null subtitle, progress 0, null
        // title and switcher child 0.
        int voiceEntryViewModelActionIcon = 0;
        com.brilabex.navi.utils.FormattedString voiceEntryViewModelSubtitle = null;
        int voiceEntryViewModelDownloadProgress = 0;
        java.lang.String voiceEntryViewModelTitle = null;
        int voiceEntryViewModelDisplayedViewIndex = 0;
        com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel voiceEntryViewModel = mVoiceEntryViewModel;
        // 0x7f is the union of all seven bits, so the reads are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 means title, model or full refresh; a downloadProgress change sets 0x20, and
            // 0x20 & 0x43 = 0, so the title is neither read nor rewritten.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.title
                        voiceEntryViewModelTitle = voiceEntryViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.subtitle
                        voiceEntryViewModelSubtitle = voiceEntryViewModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.actionIcon
                        voiceEntryViewModelActionIcon = voiceEntryViewModel.getActionIcon();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.displayedViewIndex
                        voiceEntryViewModelDisplayedViewIndex = voiceEntryViewModel.getDisplayedViewIndex();
                    }
            }
            // In the same example 0x20 & 0x61 = 0x20, so only the progress is read here and set
            // below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.downloadProgress
                        voiceEntryViewModelDownloadProgress = voiceEntryViewModel.getDownloadProgress();
                    }
            }
        }
        // Each write tests the same mask as its read, so a view is only touched when its value was
        // just read.
        if ((dirtyFlags & 0x45L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.action, voiceEntryViewModelActionIcon, false);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.subtitleView, voiceEntryViewModelSubtitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar.setProgress(voiceEntryViewModelDownloadProgress);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voiceEntryViewModelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Chooses which child of the ViewSwitcher is shown, by the model's index.
            this.viewSwitcher.setDisplayedChild(voiceEntryViewModelDisplayedViewIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceEntryViewModel
        flag 1 (0x2L): voiceEntryViewModel.title
        flag 2 (0x4L): voiceEntryViewModel.actionIcon
        flag 3 (0x8L): voiceEntryViewModel.displayedViewIndex
        flag 4 (0x10L): voiceEntryViewModel.subtitle
        flag 5 (0x20L): voiceEntryViewModel.downloadProgress
        flag 6 (0x40L): null
    flag mapping end*/
}
