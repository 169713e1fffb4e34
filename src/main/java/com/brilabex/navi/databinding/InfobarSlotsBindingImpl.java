/*
 * Binds three slot view models to two TextViews. etaWithDistance shows the estimated-time text
 * together with the remaining-distance text, and time shows the remaining time with its colour and
 * visibility. Each setter observes its view model at local slot 0, 1 or 2, sets that model's dirty
 * bit and requests a rebind. Property callbacks reach onFieldChange and set one bit per property.
 * executeBindings takes and clears the mask under the lock, reads only the properties behind set
 * bits, and applies the results through binding adapters.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt;
import com.brilabex.navi.views.routeinfo.InfobarViewKt;

public class InfobarSlotsBindingImpl extends InfobarSlotsBinding {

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
    private final ConstraintLayout mboundView0;

    public InfobarSlotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfobarSlotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the three view models. time comes from bindings[1] and
        // etaWithDistance from bindings[2].
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.etaWithDistance.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets a value, null or 0 included, before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is flag 7. It lies in each of the masks 0xcd, 0x92 and 0xa2, so a full
            // invalidation rewrites every bound view.
            mDirtyFlags = 0x80L;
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
        if (BR.remainingDistanceViewModel == variableId) {
            setRemainingDistanceViewModel((RemainingDistanceSlotViewModel) variable);
        }
        else if (BR.remainingTimeViewModel == variableId) {
            setRemainingTimeViewModel((RemainingTimeSlotViewModel) variable);
        }
        else if (BR.estimatedTimeViewModel == variableId) {
            setEstimatedTimeViewModel((EstimatedTimeSlotViewModel) variable);
        }
        else {
            // Returning false tells the caller that this id belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        // The slot numbers 0, 1 and 2 used by the three setters must match the cases in
        // onFieldChange, because the slot decides which handler casts and reads the object.
        updateRegistration(0, RemainingDistanceViewModel);
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remainingDistanceViewModel);
        super.requestRebind();
    }
    @Override
    public void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel RemainingTimeViewModel) {
        updateRegistration(1, RemainingTimeViewModel);
        this.mRemainingTimeViewModel = RemainingTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remainingTimeViewModel);
        super.requestRebind();
    }
    @Override
    public void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
        updateRegistration(2, EstimatedTimeViewModel);
        this.mEstimatedTimeViewModel = EstimatedTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.estimatedTimeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemainingDistanceViewModel((RemainingDistanceSlotViewModel) object, fieldId);
            case 1 :
                return onChangeRemainingTimeViewModel((RemainingTimeSlotViewModel) object, fieldId);
            case 2 :
                return onChangeEstimatedTimeViewModel((EstimatedTimeSlotViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemainingDistanceViewModel(RemainingDistanceSlotViewModel RemainingDistanceViewModel, int fieldId) {
        // _all sets flag 0 and a text change sets flag 3. Both fall only in mask 0xcd, so only
        // etaWithDistance is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingTimeViewModel(RemainingTimeSlotViewModel RemainingTimeViewModel, int fieldId) {
        // _all sets flag 1, which is in both time masks. remainingTime sets 0x10, which is only in
        // 0x92, and textColor sets 0x20, which is only in 0xa2. A colour change therefore leaves
        // the time text and visibility untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.remainingTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeEstimatedTimeViewModel(EstimatedTimeSlotViewModel EstimatedTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == BR.text) {
            // Flag 6 shares mask 0xcd with flag 3, so a change to either text rebuilds the
            // combined ETA and distance view.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            mDirtyFlags = 0;
        }
        java.lang.String remainingDistanceViewModelText = null;
        boolean remainingTimeViewModelRemainingTimeEqualsZero = false;
        int remainingTimeViewModelRemainingTimeEqualsZeroInvisibleVisible = 0;
        java.lang.String estimatedTimeViewModelText = null;
        RemainingDistanceSlotViewModel remainingDistanceViewModel = mRemainingDistanceViewModel;
        RemainingTimeSlotViewModel remainingTimeViewModel = mRemainingTimeViewModel;
        int remainingTimeViewModelRemainingTime = 0;
        int remainingTimeViewModelTextColor = 0;
        EstimatedTimeSlotViewModel estimatedTimeViewModel = mEstimatedTimeViewModel;

        // 0xcd covers flags 0, 2, 3, 6 and 7. Both texts are read together because
        // setEtaAndDistance needs both of them. For example, if only the remaining-distance text
        // changed, the mask is 0x8, and 0x8 & 0xcd is nonzero, so both strings are read and passed
        // on.
        if ((dirtyFlags & 0xcdL) != 0) {
                if (remainingDistanceViewModel != null) {
                    // read remainingDistanceViewModel.text
                    remainingDistanceViewModelText = remainingDistanceViewModel.getText();
                }
                if (estimatedTimeViewModel != null) {
                    // read estimatedTimeViewModel.text
                    estimatedTimeViewModelText = estimatedTimeViewModel.getText();
                }
        }
        // 0xb2 covers flags 1, 4, 5 and 7. It is the union of 0x92 (flags 1, 4, 7) and 0xa2 (flags
        // 1, 5, 7).
        if ((dirtyFlags & 0xb2L) != 0) {
            if ((dirtyFlags & 0x92L) != 0) {
                // If the view model is null, remainingTime stays 0. The null case is then treated
                // as zero time and time is made INVISIBLE.
                if (remainingTimeViewModel != null) {
                    // read remainingTimeViewModel.remainingTime
                    remainingTimeViewModelRemainingTime = remainingTimeViewModel.getRemainingTime();
                }

                // read remainingTimeViewModel.remainingTime == 0
                remainingTimeViewModelRemainingTimeEqualsZero = remainingTimeViewModelRemainingTime == 0;
                if ((dirtyFlags & 0x92L) != 0) {
                    if (remainingTimeViewModelRemainingTimeEqualsZero) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read remainingTimeViewModel.remainingTime == 0 ? View.INVISIBLE : View.VISIBLE
                remainingTimeViewModelRemainingTimeEqualsZeroInvisibleVisible = remainingTimeViewModelRemainingTimeEqualsZero ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (remainingTimeViewModel != null) {
                    // read remainingTimeViewModel.textColor
                    remainingTimeViewModelTextColor = remainingTimeViewModel.getTextColor();
                }
            }
        }
        if ((dirtyFlags & 0xcdL) != 0) {
            InfobarViewKt.setEtaAndDistance(this.etaWithDistance, estimatedTimeViewModelText, remainingDistanceViewModelText);
        }
        // Visibility and the time text are refreshed together from the same remainingTime value. A
        // change to textColor alone (0x20) skips this block.
        if ((dirtyFlags & 0x92L) != 0) {
            this.time.setVisibility(remainingTimeViewModelRemainingTimeEqualsZeroInvisibleVisible);
            TextViewBindingAdaptersKt.updateRemainingTime(this.time, remainingTimeViewModelRemainingTime);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Receives 0 when remainingTimeViewModel is null.
            TextViewBindingAdaptersKt.setTextColorRes(this.time, remainingTimeViewModelTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remainingDistanceViewModel
        flag 1 (0x2L): remainingTimeViewModel
        flag 2 (0x4L): estimatedTimeViewModel
        flag 3 (0x8L): remainingDistanceViewModel.text
        flag 4 (0x10L): remainingTimeViewModel.remainingTime
        flag 5 (0x20L): remainingTimeViewModel.textColor
        flag 6 (0x40L): estimatedTimeViewModel.text
        flag 7 (0x80L): null
        flag 8 (0x100L): remainingTimeViewModel.remainingTime == 0 ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): remainingTimeViewModel.remainingTime == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
