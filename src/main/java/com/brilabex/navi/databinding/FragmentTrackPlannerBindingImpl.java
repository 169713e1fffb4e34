/*
 * Binds the track planner fragment's layout to three view models. The fragment view model drives
 * the toolbar, buttons, recyclers and confirm button. The bottom sheet view model drives the
 * sheet's behaviour, size, insets and the two translations. The content view model is passed on to
 * the included bottom-sheet layout binding. Setters and change callbacks only OR bits into a
 * shared dirty mask under the object lock and request a rebind; executeBindings later takes and
 * clears that mask, reads only the values whose bits are set and pushes them onto the views, then
 * runs the included binding in the same pass.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.navi.BR;
import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.routescreen.adapter.RoutePlannerAdapter;
import com.brilabex.navi.routescreen.adapter.RoutePlannerBackgroundAdapter;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerFragmentViewModel;
import com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt;
import com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt;
import com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt;
import com.brilabex.navi.utils.binding.ViewBindingAdaptersKt;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.views.MaxHeightRecyclerView;

public class FragmentTrackPlannerBindingImpl extends FragmentTrackPlannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 binding slots that mapBindings fills; the slot numbers used here must
        // match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The LinearLayout in slot 9 hosts one included layout, whose binding is placed in slot 13
        // of the same array.
        sIncludes.setIncludes(9, new String[]{"layout_bottomsheet_track_planner"}, new int[]{13}, new int[]{R.layout.layout_bottomsheet_track_planner});
        sViewsWithIds = new SparseIntArray();
        // This view carries an id but no binding tag, so it is found by id and lands in slot 14.
        sViewsWithIds.put(R.id.ornamentToolbar, 14);
    }
    /**
     * Root coordinator from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final MarginEnabledCoordinatorLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and later set on the confirm button; clicks
     * come back through _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback72;

    public FragmentTrackPlannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 15 views or bindings,
        // indexed by the slot numbers set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTrackPlannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable field ids, 0 to 7, that onFieldChange switches
        // on; each cast must match the view type stored at that slot.
        super(bindingComponent, root, 8
            , (AppCompatButton) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (AppCompatButton) bindings[8]
            , (View) bindings[14]
            , (MaxHeightRecyclerView) bindings[3]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LayoutBottomsheetTrackPlannerBinding) bindings[13]
            , (AppCompatButton) bindings[12]
            , (MaxHeightRecyclerView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (ImageButton) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // mapBindings has already used the views' tags to fill the slots, so each tagged view's
        // tag is cleared here.
        this.addPoint.setTag(null);
        this.buttonPanel.setTag(null);
        this.mboundView0 = (MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.options.setTag(null);
        this.routePlannerBackgroundRecycler.setTag(null);
        this.routePlannerBottomSheetButtonContainer.setTag(null);
        this.routePlannerBottomSheetContainer.setTag(null);
        // Makes the included layout's binding a child of this one, so the include's rebind work
        // runs as part of this binding's passes.
        setContainedBinding(this.routePlannerBottomSheetContent);
        this.routePlannerConfirmButton.setTag(null);
        this.routePlannerRecycler.setTag(null);
        this.switchButton.setTag(null);
        this.trackPlannerBottomSheetHandle.setTag(null);
        this.trackPlannerToolbar.setTag(null);
        this.upIcon.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // Replaces the initial all-ones mask with only the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20000 is the full-rebind bit; each block in executeBindings tests a mask that
        // includes it, so every view is set on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // its views would keep stale values.
        routePlannerBottomSheetContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if the included binding still
        // has unexecuted changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routePlannerBottomSheetContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter; an unknown id returns false and
        // changes nothing, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.bottomSheetContentViewModel == variableId) {
            setBottomSheetContentViewModel((TrackPlannerBottomSheetContentViewModel) variable);
        }
        else if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((BrilabexBottomSheetViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TrackPlannerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetContentViewModel(@Nullable TrackPlannerBottomSheetContentViewModel BottomSheetContentViewModel) {
        // Local field id 4 makes property-change events from this view model reach onFieldChange
        // case 4; passing null drops the previous registration.
        updateRegistration(4, BottomSheetContentViewModel);
        this.mBottomSheetContentViewModel = BottomSheetContentViewModel;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x20010, so only the included layout's content view
            // model is updated on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bottomSheetContentViewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetViewModel(@Nullable BrilabexBottomSheetViewModel BottomSheetViewModel) {
        // Local field id 5 routes this view model's property events to
        // onChangeBottomSheetViewModel, which maps each property to its own bit.
        updateRegistration(5, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every bottom-sheet mask such as 0x21820 and 0x28020, so
            // replacing the view model rereads all sheet values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrackPlannerFragmentViewModel ViewModel) {
        // Local field id 7 routes this view model's events to onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every fragment view model mask such as 0x20082 and 0x30080, so a
            // new view model rereads all its LiveData, listeners and adapters.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observed through updateLiveDataRegistration needs this owner; the included
        // binding gets the same owner so its LiveData updates as well.
        super.setLifecycleOwner(lifecycleOwner);
        routePlannerBottomSheetContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the number passed to updateRegistration or
        // updateLiveDataRegistration; returning true tells the base class a rebind is needed,
        // false means the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRoutePlannerBottomSheetContent((LayoutBottomsheetTrackPlannerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarButtonsVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSwitchButtonVisibility((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonsEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeBottomSheetContentViewModel((TrackPlannerBottomSheetContentViewModel) object, fieldId);
            case 5 :
                return onChangeBottomSheetViewModel((BrilabexBottomSheetViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelToolbarVisibility((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModel((TrackPlannerFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoutePlannerBottomSheetContent(LayoutBottomsheetTrackPlannerBinding RoutePlannerBottomSheetContent, int fieldId) {
        // Only a whole-object change of the included binding is recorded, as bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarButtonsVisibility(LiveData<Integer> ViewModelToolbarButtonsVisibility, int fieldId) {
        // Any change of the toolbar-buttons LiveData arrives as BR._all and sets bit 0x2, read by
        // mask 0x20082.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchButtonVisibility(LiveData<Integer> ViewModelSwitchButtonVisibility, int fieldId) {
        // Switch-button visibility LiveData changes set bit 0x4, so only the mask 0x20084 block
        // reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsEnabled(LiveData<Boolean> ViewModelButtonsEnabled, int fieldId) {
        // Changes of the buttonsEnabled LiveData set bit 0x8, which reruns the enable and
        // clickable updates of the add-point, options and switch views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetContentViewModel(TrackPlannerBottomSheetContentViewModel BottomSheetContentViewModel, int fieldId) {
        // A whole-object change sets the same bit 0x10 as the setter, so the content view model is
        // passed on again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModel(BrilabexBottomSheetViewModel BottomSheetViewModel, int fieldId) {
        // BR._all sets bit 0x20, which refreshes every bottom-sheet value; the branches below set
        // a single bit per property so that only the matching view update reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPulledUpDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetExpandable) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHideable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPeekHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetState) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPulledAwayDistance) {
            // Bit 0x8000 selects mask 0x28020, which reads the pulled-away distance and applies it
            // as the button container's translationY.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarVisibility(LiveData<Integer> ViewModelToolbarVisibility, int fieldId) {
        // Toolbar visibility LiveData changes set bit 0x40, matched by mask 0x200c0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TrackPlannerFragmentViewModel ViewModel, int fieldId) {
        // A whole-object change sets the same bit 0x80 as setViewModel, rereading every fragment
        // view model value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.enabledMainButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map of the dirty mask: 0x2, 0x4, 0x8 and 0x40 are the four LiveData fields; 0x10, 0x20
     * and 0x80 are the three view models; 0x100 to 0x8000 are single bottom-sheet properties;
     * 0x10000 is enabledMainButton; 0x20000 is a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that a setter running on another thread cannot swap
        // a view model halfway through the pass.
        TrackPlannerBottomSheetContentViewModel bottomSheetContentViewModel = mBottomSheetContentViewModel;
        BrilabexBottomSheetViewModel bottomSheetViewModel = mBottomSheetViewModel;
        TrackPlannerFragmentViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the matching view model or LiveData is
        // null: 0, false or null.
        int naviBackIconAttr = 0;
        int bottomSheetHandleDrawable = 0;
        int bottomSheetViewModelGetBottomSheetState = 0;
        int bottomSheetViewModelGetBottomSheetPeekHeight = 0;
        BottomSheetBehavior.BottomSheetCallback bottomSheetViewModelGetBottomSheetCallback = null;
        int bottomSheetViewModelGetBottomSheetHeight = 0;
        boolean bottomSheetViewModelGetBottomSheetHideable = false;
        float bottomSheetViewModelGetBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = 0.0f;
        int bottomSheetViewModelGetBottomSheetPulledAwayDistance = 0;
        boolean bottomSheetViewModelGetBottomSheetExpandable = false;
        int bottomSheetViewModelGetBottomSheetPulledUpDistanceNegative = 0;
        int viewModelToolbarButtonsVisibilityGetValue = 0;
        View.OnClickListener viewModelUpIconOnClickListener = null;
        RoutePlannerBackgroundAdapter viewModelAdapterBackground = null;
        View.OnClickListener viewModelOptionsOnClickListener = null;
        View.OnClickListener viewModelAddPointOnClickListener = null;
        RoutePlannerAdapter viewModelAdapter = null;
        int viewModelSwitchButtonVisibilityGetValue = 0;
        boolean viewModelButtonsEnabledGetValue = false;
        View.OnClickListener viewModelSwitchButtonOnClickListener = null;
        boolean viewModelEnabledMainButton = false;
        int viewModelToolbarVisibilityGetValue = 0;

        if ((dirtyFlags & 0x20000L) != 0) {
            // The icon attribute and handle drawable never change, so they are only resolved and
            // applied on a full rebind.
            naviBackIconAttr = R.attr.toolbarNaviBackIcon;
            bottomSheetHandleDrawable = R.drawable.bottomsheet_handle;
        }
        // 0x2ff20 combines the full-rebind bit, the bottom-sheet view model bit and all eight
        // property bits, so the reads below are skipped when no sheet value changed.
        if ((dirtyFlags & 0x2ff20L) != 0) {
            // Mask 0x21820 is full rebind, bottom-sheet view model, peek height or state; both
            // values are read together because they are applied in one adapter call.
            if ((dirtyFlags & 0x21820L) != 0 && bottomSheetViewModel != null) {
                // read bottomSheetViewModel.bottomSheetState
                bottomSheetViewModelGetBottomSheetState = bottomSheetViewModel.getBottomSheetState();
                // read bottomSheetViewModel.bottomSheetPeekHeight
                bottomSheetViewModelGetBottomSheetPeekHeight = bottomSheetViewModel.getBottomSheetPeekHeight();
            }
            if ((dirtyFlags & 0x20020L) != 0 && bottomSheetViewModel != null) {
                // read bottomSheetViewModel.bottomSheetCallback
                bottomSheetViewModelGetBottomSheetCallback = bottomSheetViewModel.getBottomSheetCallback();
            }
            if ((dirtyFlags & 0x22020L) != 0 && bottomSheetViewModel != null) {
                bottomSheetViewModelGetBottomSheetHeight = bottomSheetViewModel.getBottomSheetHeight();
            }
            if ((dirtyFlags & 0x20420L) != 0 && bottomSheetViewModel != null) {
                bottomSheetViewModelGetBottomSheetHideable = bottomSheetViewModel.getBottomSheetHideable();
            }
            if ((dirtyFlags & 0x24020L) != 0 && bottomSheetViewModel != null) {
                bottomSheetViewModelGetBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = bottomSheetViewModel.getBottomSheetHeaderPaddingTopSystemWindowInsetsFraction();
            }
            if ((dirtyFlags & 0x28020L) != 0 && bottomSheetViewModel != null) {
                bottomSheetViewModelGetBottomSheetPulledAwayDistance = bottomSheetViewModel.getBottomSheetPulledAwayDistance();
            }
            if ((dirtyFlags & 0x20220L) != 0 && bottomSheetViewModel != null) {
                bottomSheetViewModelGetBottomSheetExpandable = bottomSheetViewModel.getBottomSheetExpandable();
            }
            // For example, a pulled-up distance of 120 gives -120, shifting the toolbar 120 pixels
            // up; a null view model gives 0 and leaves the toolbar in place.
            if ((dirtyFlags & 0x20120L) != 0) {
                // the toolbar moves up by the distance the bottom sheet is pulled up
                bottomSheetViewModelGetBottomSheetPulledUpDistanceNegative = -(bottomSheetViewModel != null ? bottomSheetViewModel.getBottomSheetPulledUpDistance() : 0);
            }
        }
        // 0x300ce covers full rebind, enabledMainButton, the fragment view model and its four
        // LiveData bits; nothing of the fragment view model is read otherwise.
        if ((dirtyFlags & 0x300ceL) != 0) {
            if ((dirtyFlags & 0x20082L) != 0) {
                LiveData<Integer> viewModelToolbarButtonsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.toolbarButtonsVisibility
                    viewModelToolbarButtonsVisibility = viewModel.getToolbarButtonsVisibility();
                }
                // Registers the current LiveData under local field id 1 and replaces any earlier
                // one, so later value changes call onChangeViewModelToolbarButtonsVisibility; with
                // null the old registration is only dropped.
                updateLiveDataRegistration(1, viewModelToolbarButtonsVisibility);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the panel and
                // both recyclers show until the LiveData holds a value.
                viewModelToolbarButtonsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelToolbarButtonsVisibility != null ? viewModelToolbarButtonsVisibility.getValue() : null);
            }
            // Listeners and adapters are plain getters, not observed, so they are reread only on a
            // full rebind or when the fragment view model is replaced or reports a whole-object
            // change.
            if ((dirtyFlags & 0x20080L) != 0 && viewModel != null) {
                // read viewModel.upIconOnClickListener
                viewModelUpIconOnClickListener = viewModel.getUpIconOnClickListener();
                // read viewModel.adapterBackground
                viewModelAdapterBackground = viewModel.getAdapterBackground();
                // read viewModel.optionsOnClickListener
                viewModelOptionsOnClickListener = viewModel.getOptionsOnClickListener();
                // read viewModel.addPointOnClickListener
                viewModelAddPointOnClickListener = viewModel.getAddPointOnClickListener();
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
            if ((dirtyFlags & 0x20084L) != 0) {
                LiveData<Integer> viewModelSwitchButtonVisibility = null;
                if (viewModel != null) {
                    // read viewModel.switchButtonVisibility
                    viewModelSwitchButtonVisibility = viewModel.getSwitchButtonVisibility();
                }
                updateLiveDataRegistration(2, viewModelSwitchButtonVisibility);
                viewModelSwitchButtonVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSwitchButtonVisibility != null ? viewModelSwitchButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x20088L) != 0) {
                LiveData<Boolean> viewModelButtonsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.buttonsEnabled
                    viewModelButtonsEnabled = viewModel.getButtonsEnabled();
                    // read viewModel.switchButtonOnClickListener
                    viewModelSwitchButtonOnClickListener = viewModel.getSwitchButtonOnClickListener();
                }
                updateLiveDataRegistration(3, viewModelButtonsEnabled);
                // A missing Boolean unboxes to false, so the buttons stay disabled until the
                // LiveData has a value.
                viewModelButtonsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelButtonsEnabled != null ? viewModelButtonsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0 && viewModel != null) {
                // read viewModel.enabledMainButton
                viewModelEnabledMainButton = viewModel.getEnabledMainButton();
            }
            if ((dirtyFlags & 0x200c0L) != 0) {
                LiveData<Integer> viewModelToolbarVisibility = null;
                if (viewModel != null) {
                    // read viewModel.toolbarVisibility
                    viewModelToolbarVisibility = viewModel.getToolbarVisibility();
                }
                // Local field id 6 ties toolbar visibility LiveData changes to bit 0x40.
                updateLiveDataRegistration(6, viewModelToolbarVisibility);
                viewModelToolbarVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelToolbarVisibility != null ? viewModelToolbarVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            // Both clickable and enabled follow the same LiveData so disabled buttons also stop
            // taking clicks.
            this.addPoint.setClickable(viewModelButtonsEnabledGetValue);
            this.addPoint.setEnabled(viewModelButtonsEnabledGetValue);
            this.options.setClickable(viewModelButtonsEnabledGetValue);
            this.options.setEnabled(viewModelButtonsEnabledGetValue);
            this.switchButton.setEnabled(viewModelButtonsEnabledGetValue);
            // This adapter sets the listener and also the clickable state from the same flag,
            // matching addPoint and options.
            ViewBindingAdapter.setOnClick(this.switchButton, viewModelSwitchButtonOnClickListener, viewModelButtonsEnabledGetValue);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            this.addPoint.setOnClickListener(viewModelAddPointOnClickListener);
            this.options.setOnClickListener(viewModelOptionsOnClickListener);
            this.routePlannerBackgroundRecycler.setAdapter(viewModelAdapterBackground);
            this.routePlannerRecycler.setAdapter(viewModelAdapter);
            this.upIcon.setOnClickListener(viewModelUpIconOnClickListener);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            // One visibility value is applied to the button panel and both recyclers, so they show
            // and hide together.
            this.buttonPanel.setVisibility(viewModelToolbarButtonsVisibilityGetValue);
            this.routePlannerBackgroundRecycler.setVisibility(viewModelToolbarButtonsVisibilityGetValue);
            this.routePlannerRecycler.setVisibility(viewModelToolbarButtonsVisibilityGetValue);
        }
        // setTranslationY needs API level 11 or higher, hence the build check before each
        // translation update.
        if ((dirtyFlags & 0x28020L) != 0 && getBuildSdkInt() >= 11) {
            this.routePlannerBottomSheetButtonContainer.setTranslationY(bottomSheetViewModelGetBottomSheetPulledAwayDistance);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.routePlannerBottomSheetContainer, bottomSheetViewModelGetBottomSheetCallback);
            // The included layout receives the same bottom-sheet view model whenever it is
            // replaced or on a full rebind.
            this.routePlannerBottomSheetContent.setBottomSheetViewModel(bottomSheetViewModel);
        }
        if ((dirtyFlags & 0x20220L) != 0) {
            BottomSheetBindingAdaptersKt.setDraggableUp(this.routePlannerBottomSheetContainer, bottomSheetViewModelGetBottomSheetExpandable);
        }
        if ((dirtyFlags & 0x20420L) != 0) {
            BottomSheetBindingAdaptersKt.setHideable(this.routePlannerBottomSheetContainer, bottomSheetViewModelGetBottomSheetHideable);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // These settings use constants or this binding's own listener, so they run only on a
            // full rebind.
            BottomSheetBindingAdaptersKt.setIgnoreGestureInsets(this.routePlannerBottomSheetContainer, true);
            this.routePlannerConfirmButton.setOnClickListener(mCallback72);
            ImageViewBindingAdaptersKt.setCompatDrawable(this.trackPlannerBottomSheetHandle, bottomSheetHandleDrawable, false);
            InsetsBindingAdaptersKt.applySystemWindowsPadding(this.trackPlannerToolbar, false, true, false, false);
            ImageViewBindingAdaptersKt.setCompatAttr(this.upIcon, naviBackIconAttr, false);
        }
        if ((dirtyFlags & 0x22020L) != 0) {
            ViewBindingAdaptersKt.setHeight(this.routePlannerBottomSheetContainer, bottomSheetViewModelGetBottomSheetHeight);
        }
        if ((dirtyFlags & 0x21820L) != 0) {
            // Peek height and state are applied in one call; a change of either bit rereads and
            // passes both.
            BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.routePlannerBottomSheetContainer, bottomSheetViewModelGetBottomSheetPeekHeight, bottomSheetViewModelGetBottomSheetState);
        }
        if ((dirtyFlags & 0x24020L) != 0) {
            // Only the top inset fraction is passed; the other three sides are given as null.
            InsetsBindingAdaptersKt.applySystemWindowsPaddingFraction(this.routePlannerBottomSheetContainer, null, bottomSheetViewModelGetBottomSheetHeaderPaddingTopSystemWindowInsetsFraction, null, null);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            this.routePlannerBottomSheetContent.setContentViewModel(bottomSheetContentViewModel);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // The confirm button's enabled state comes from a plain getter, refreshed through bit
            // 0x10000 or on any viewModel rebind.
            this.routePlannerConfirmButton.setEnabled(viewModelEnabledMainButton);
        }
        if ((dirtyFlags & 0x20084L) != 0) {
            this.switchButton.setVisibility(viewModelSwitchButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x200c0L) != 0) {
            this.trackPlannerToolbar.setVisibility(viewModelToolbarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x20120L) != 0 && getBuildSdkInt() >= 11) {
            // Moves the toolbar by the negated pulled-up distance computed above.
            this.trackPlannerToolbar.setTranslationY(bottomSheetViewModelGetBottomSheetPulledUpDistanceNegative);
        }
        // Runs last so the included binding applies the view models passed to it earlier in this
        // same pass.
        executeBindingsOn(routePlannerBottomSheetContent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TrackPlannerFragmentViewModel viewModel = mViewModel;


        boolean viewModelJavaLangObjectNull = false;


        // With no view model set, a click on the confirm button does nothing; sourceId is not
        // checked because only one callback, id 1, is created.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {


            viewModel.onMainButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
