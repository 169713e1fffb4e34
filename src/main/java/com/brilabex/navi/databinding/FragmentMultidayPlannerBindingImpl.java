/*
 * Connects an inflated multi-day route planner layout to two view models and keeps its views in
 * step with them. The constructor collects 31 views into fixed slots. After that, each new view
 * model or changed observed value sets a bit and asks for a rebind. Setters and change handlers
 * record these bits under the object lock. executeBindings takes and clears all bits in one step,
 * reads only the values those bits cover, and pushes them into views, adapters, bottom-sheet
 * helpers and a ViewPager2 callback. Two buttons send clicks back through numbered callbacks to
 * whichever planner view model is current at the moment of the click.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

/**
 * Binds the multi-day planner fragment layout to a MultidayPlannerFragmentViewModel and a
 * BrilabexBottomSheetViewModel. Each observed value owns one bit in mDirtyFlags, and executeBindings
 * re-applies only the views whose bits are set.
 */
public class FragmentMultidayPlannerBindingImpl extends FragmentMultidayPlannerBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings has no
     * nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 30 hold views that no expression uses. None of them is retagged in the
        // constructor or touched in executeBindings. The superclass still receives some of them,
        // such as divider at 22 and the loading title at 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.plannerTripsContainer, 23);
        sViewsWithIds.put(R.id.ornamentToolbar, 24);
        sViewsWithIds.put(R.id.routePlannerLoadingLayout, 25);
        sViewsWithIds.put(R.id.ornamentBottomSheetLoading, 26);
        sViewsWithIds.put(R.id.routePlannerBottomSheetLoadingProgress, 27);
        sViewsWithIds.put(R.id.routePlannerBottomSheetLoadingTitle, 28);
        sViewsWithIds.put(R.id.routePlannerErrorLayout, 29);
        sViewsWithIds.put(R.id.ornamentErrorLayout, 30);
    }
    /**
     * The root view from slot 0. It is kept here rather than passed to the superclass, and no
     * expression in executeBindings writes to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout rootLayout;
    /**
     * The view in slot 14. Its displayed child is chosen from circleIndicatorVisibility: child 0
     * when the value is 0, otherwise child 1.
     */
    @NonNull
    private final android.widget.ViewSwitcher bottomSheetIndicatorSwitcher;
    /**
     * The view in slot 16. It gets the bottomsheet_handle drawable once on each full invalidation
     * and is not updated after that.
     */
    @NonNull
    private final android.widget.ImageButton bottomSheetHandle;
    /**
     * Click listener with id 2, attached to routePlannerConfirmButton. It forwards clicks to
     * _internalCallbackOnClick, where case 2 calls onMainButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mainButtonCallback;
    /**
     * Click listener with id 1, attached to tabLayoutPlusButton. It forwards clicks to
     * _internalCallbackOnClick, where case 1 calls onPlusButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener plusButtonCallback;

    /**
     * Public entry point. mapBindings walks the root and fills an array of 31 slots, indexes 0 to
     * 30. Tagged views land at their tag index and the views listed in sViewsWithIds land at their
     * mapped index.
     */
    public FragmentMultidayPlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 31 must cover the highest index used anywhere in this class, which is 30.
        // Otherwise the casts from bindings[] below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below relies on the layout placing the matching view type at that slot. A mismatch
     * fails with a ClassCastException when the binding is built.
     */
    private FragmentMultidayPlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local observable field ids, 0 to 10. These are the
        // ids that updateRegistration and updateLiveDataRegistration use and that onFieldChange
        // switches on.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.brilabex.navi.views.MaxHeightRecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.ViewFlipper) bindings[12]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.brilabex.navi.views.MaxHeightRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // view's tag is left free for other use.
        this.addStop.setTag(null);
        this.buttonPanel.setTag(null);
        // Slot 0 is the layout root. It is cast to the coordinator type the layout declares there.
        this.rootLayout = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomSheetIndicatorSwitcher = (android.widget.ViewSwitcher) bindings[14];
        this.bottomSheetIndicatorSwitcher.setTag(null);
        this.bottomSheetHandle = (android.widget.ImageButton) bindings[16];
        this.bottomSheetHandle.setTag(null);
        this.options.setTag(null);
        this.planerTripRecycler.setTag(null);
        this.routePlannerBackgroundRecycler.setTag(null);
        this.routePlannerBottomSheet.setTag(null);
        this.routePlannerBottomSheetButtonContainer.setTag(null);
        this.routePlannerBottomSheetComputeErrorSubtitle.setTag(null);
        this.routePlannerBottomSheetComputeErrorTitle.setTag(null);
        this.routePlannerBottomSheetContainer.setTag(null);
        this.routePlannerBottomSheetIndicator.setTag(null);
        this.routePlannerBottomSheetLayout.setTag(null);
        this.routePlannerConfirmButton.setTag(null);
        this.routePlannerRecycler.setTag(null);
        this.routePlannerToolbar.setTag(null);
        this.save.setTag(null);
        this.switchButton.setTag(null);
        this.tabLayoutPlusButton.setTag(null);
        this.upIcon.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mainButtonCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        plusButtonCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty before the first pass, so the one-time setup block in
        // executeBindings runs at least once. That block sets the handle drawable, the inset
        // padding and both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and change handlers may write while
        // executeBindings reads and clears it.
        synchronized(this) {
                // Plain assignment rather than OR. Every mask in executeBindings includes
                // 0x100000, so this single bit already forces every block to run and no other bits
                // are needed.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            // Any set bit, including the full-invalidation bit 0x100000, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the final branch, so an id that matches neither
        // variable returns false and changes nothing.
        boolean variableSet = true;
        if (BR.bottomSheetViewModel == variableId) {
            // The cast fails with a ClassCastException if a caller passes another type under this
            // id. A null value passes through and clears the view model.
            setBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            // Same contract as the branch above. A null value makes the next executeBindings fall
            // back to default values for every planner-driven view.
            setViewModel((com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel) variable);
        }
        else {
            // Unknown ids are reported back to the caller rather than thrown.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetViewModel(@Nullable com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel) {
        // Registers the new object under local id 9 so its property-change events reach
        // onFieldChange case 9. Passing null drops the observation of the previous object.
        updateRegistration(9, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            // Bit 0x200 is in every bottom-sheet mask in executeBindings, from 0x100200 to
            // 0x1FF200, so each bottom-sheet property is read again from the new object.
            mDirtyFlags |= 0x200L;
        }
        // Tells anything observing this binding that its bottomSheetViewModel property changed.
        notifyPropertyChanged(BR.bottomSheetViewModel);
        // Schedules executeBindings so the new values reach the views on the next pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every planner mask, such as 0x100801 and 0x100C00, so the next
            // pass re-reads each LiveData and re-registers its observer against the new object.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that swaps the adapters, listeners and LiveData observers over to the
        // new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that was registered under that id in executeBindings or
        // setBottomSheetViewModel. The ids and types here must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorSubtitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorSubtitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelToolbarButtonsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayedViewIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSwitchButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCircleIndicatorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelToolbarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 10 are never registered, so reaching here means no bit is set and no
        // rebind is requested.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. That sets bit 0x1, which executeBindings
     * matches with 0x100801 to re-read the value and reset the error subtitle's visibility.
     */
    private boolean onChangeViewModelErrorSubtitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorSubtitleVisibility, int fieldId) {
        // Any fieldId other than BR._all is ignored and reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which matches 0x100802 in executeBindings. That block re-applies enabled and
     * clickable on addStop, options, save and switchButton together.
     */
    private boolean onChangeViewModelButtonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which matches 0x100804 in executeBindings. That block turns the Boolean into
     * VISIBLE or GONE for the save button.
     */
    private boolean onChangeViewModelShowSave(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which matches 0x100808 in executeBindings and re-applies the error subtitle
     * text from its Integer value.
     */
    private boolean onChangeViewModelErrorSubtitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which matches 0x100810 in executeBindings and re-applies the error title
     * text.
     */
    private boolean onChangeViewModelErrorTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which matches 0x100820 in executeBindings. One value then drives the
     * visibility of buttonPanel and both planner recyclers.
     */
    private boolean onChangeViewModelToolbarButtonsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelToolbarButtonsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which matches 0x100840 in executeBindings and picks the displayed child of
     * routePlannerBottomSheetLayout.
     */
    private boolean onChangeViewModelDisplayedViewIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDisplayedViewIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which matches 0x100880 in executeBindings and re-applies switchButton
     * visibility.
     */
    private boolean onChangeViewModelSwitchButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSwitchButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which matches 0x100900 in executeBindings. That block updates both the
     * indicator visibility and the indicator switcher's child.
     */
    private boolean onChangeViewModelCircleIndicatorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCircleIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each bottom-sheet property id into its own bit, so one property change re-applies only
     * its own target. For example, a bottomSheetHeight change sets only 0x20000, which matches
     * 0x120200 and reruns setHeight alone.
     */
    private boolean onChangeBottomSheetViewModel(com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel, int fieldId) {
        // BR._all means every property may have changed. Bit 0x200 lies inside every bottom-sheet
        // mask, so all of them are re-read and re-applied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPulledUpDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetExpandable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHideable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPeekHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetPulledAwayDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Property ids not listed, such as one for bottomSheetCallback, set no bit. Those values
        // are only re-read after a full or object-wide change.
        return false;
    }
    /**
     * Sets bit 0x400, which matches 0x100C00 in executeBindings and re-applies routePlannerToolbar
     * visibility. Its local id is 10 because id 9 was already taken by the bottom-sheet view
     * model.
     */
    private boolean onChangeViewModelToolbarVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelToolbarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. Those defaults are what reach the views when a
        // view model or LiveData is null. For example, an unset planner view model leaves the
        // buttons disabled and passes 0, which equals View.VISIBLE, to the visibility setters.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorSubtitleVisibility = null;
        boolean viewModelGetButtonsEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorSubtitleText = null;
        com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel bottomSheetViewModel = mBottomSheetViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSave = null;
        int viewModelErrorSubtitleVisibilityGetValue = 0;
        android.view.View.OnClickListener viewModelAddStopOnClickListener = null;
        android.view.View.OnClickListener viewModelSaveOnClickListener = null;
        int bottomSheetViewModelBottomSheetState = 0;
        int bottomSheetViewModelBottomSheetHeight = 0;
        float bottomSheetViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = 0.0f;
        int bottomSheetViewModelBottomSheetPulledAwayDistance = 0;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelPlannerBackgroundOnScrollChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonsEnabled = null;
        boolean bottomSheetHideable = false;
        int viewModelDisplayedViewIndexGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorTitleText = null;
        com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSwitchButtonOnClickListener = null;
        android.view.View.OnClickListener viewModelOptionsOnClickListener = null;
        com.brilabex.navi.multiday.adapter.TripAdapter viewModelTripAdapter = null;
        int viewModelErrorSubtitleTextGetValue = 0;
        com.brilabex.navi.routescreen.adapter.RoutePlannerBackgroundAdapter viewModelAdapterBackground = null;
        com.brilabex.navi.routescreen.adapter.RoutePlannerAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelRoutePlannerOnScrollChangeListener = null;
        int viewModelSwitchButtonVisibilityGetValue = 0;
        com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetAdapter viewModelAdapterBottomSheet = null;
        int bottomSheetViewModelBottomSheetPeekHeight = 0;
        boolean viewModelShowSaveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolbarVisibility = null;
        boolean bottomSheetExpandable = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSwitchButtonVisibility = null;
        android.view.View.OnClickListener viewModelUpIconOnClickListener = null;
        int viewModelToolbarButtonsVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolbarButtonsVisibility = null;
        int viewModelCircleIndicatorVisibilityGetValueZero = 0;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = null;
        int bottomSheetPulledUpNegative = 0;
        int viewModelShowSaveTernary = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisplayedViewIndex = null;
        int viewModelErrorTitleTextGetValue = 0;
        int viewModelToolbarVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCircleIndicatorVisibility = null;
        int bottomSheetPulledUpDistance = 0;
        int viewModelCircleIndicatorVisibilityGetValue = 0;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback viewModelTripBottomSheetOnPageChangeCallback = null;
        int upIconAndroidToolbarNaviBackIcon = 0;
        int bottomSheetHandleDrawable = 0;

        // Resource ids never change, so they are loaded only on a full invalidation, together with
        // the one-time setup block further down.
        if ((dirtyFlags & 0x100000L) != 0) {

                    // read @attr:toolbarNaviBackIcon
                    upIconAndroidToolbarNaviBackIcon = R.attr.toolbarNaviBackIcon;
                    // read @drawable:bottomsheet_handle
                    bottomSheetHandleDrawable = R.drawable.bottomsheet_handle;
        }

        // The outer test skips every bottom-sheet read unless the bottom-sheet object, one of its
        // properties, or the full-invalidation bit is dirty.
        if ((dirtyFlags & 0x1FF200L) != 0) {


            if ((dirtyFlags & 0x120200L) != 0) {

                    // With no bottom-sheet view model the height stays 0 and setHeight later
                    // receives 0.
                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetHeight
                        bottomSheetViewModelBottomSheetHeight = bottomSheetViewModel.getBottomSheetHeight();
                    }
            }
            if ((dirtyFlags & 0x104200L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetHideable
                        bottomSheetHideable = bottomSheetViewModel.getBottomSheetHideable();
                    }
            }
            if ((dirtyFlags & 0x140200L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction
                        bottomSheetViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = bottomSheetViewModel.getBottomSheetHeaderPaddingTopSystemWindowInsetsFraction();
                    }
            }
            if ((dirtyFlags & 0x102200L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetExpandable
                        bottomSheetExpandable = bottomSheetViewModel.getBottomSheetExpandable();
                    }
            }
            // Block for the pulled-up distance, which the toolbar uses further down.
            if ((dirtyFlags & 0x101200L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetPulledUpDistance
                        bottomSheetPulledUpDistance = bottomSheetViewModel.getBottomSheetPulledUpDistance();
                    }


                    // read -bottomSheetViewModel.bottomSheetPulledUpDistance
                    bottomSheetPulledUpNegative = -(bottomSheetPulledUpDistance);
            }
            // State and peek height are read together because setPeekHeightAndState takes both.
            if ((dirtyFlags & 0x118200L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetState
                        bottomSheetViewModelBottomSheetState = bottomSheetViewModel.getBottomSheetState();
                        // read bottomSheetViewModel.bottomSheetPeekHeight
                        bottomSheetViewModelBottomSheetPeekHeight = bottomSheetViewModel.getBottomSheetPeekHeight();
                    }
            }
            // The callback has no property bit of its own. It is re-read only when bit 0x200 or
            // the full-invalidation bit is set.
            if ((dirtyFlags & 0x100200L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetCallback
                        bottomSheetCallback = bottomSheetViewModel.getBottomSheetCallback();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read bottomSheetViewModel.bottomSheetPulledAwayDistance
                        bottomSheetViewModelBottomSheetPulledAwayDistance = bottomSheetViewModel.getBottomSheetPulledAwayDistance();
                    }
            }
        }

        // The outer test skips every planner read unless the planner object, one of its LiveData
        // bits, or the full-invalidation bit is dirty. Mask 0x100DFF leaves out the bottom-sheet
        // bit 0x200.
        if ((dirtyFlags & 0x100DFFL) != 0) {


            // This block reads error subtitle visibility.
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorSubtitleVisibility
                        viewModelErrorSubtitleVisibility = viewModel.getErrorSubtitleVisibility();
                    }
                    // Points local id 0 at the current LiveData, dropping any earlier one, so its
                    // later changes reach onFieldChange case 0. With a null view model this passes
                    // null and stops observing.
                    updateLiveDataRegistration(0, viewModelErrorSubtitleVisibility);


                    // safeUnbox turns a null Integer into 0, so an unset value makes the subtitle
                    // visible.
                    if (viewModelErrorSubtitleVisibility != null) {
                        // read ViewModel.errorSubtitleVisibility.getValue()
                        viewModelErrorSubtitleVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelErrorSubtitleVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x100802L) != 0) {

                    // The switch button's click listener is read in this block because its adapter
                    // further down needs both the listener and the enabled flag in one call.
                    if (viewModel != null) {
                        // read ViewModel.buttonsEnabled
                        viewModelButtonsEnabled = viewModel.getButtonsEnabled();
                        // read ViewModel.switchButtonOnClickListener
                        viewModelSwitchButtonOnClickListener = viewModel.getSwitchButtonOnClickListener();
                    }
                    // Registers under local id 1, matching onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelButtonsEnabled);


                    if (viewModelButtonsEnabled != null) {
                        // read ViewModel.buttonsEnabled.getValue()
                        viewModelGetButtonsEnabled = ViewDataBinding.safeUnbox(viewModelButtonsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x100804L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showSave
                        viewModelShowSave = viewModel.getShowSave();
                    }
                    // Registers under local id 2, matching onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelShowSave);


                    if (viewModelShowSave != null) {
                        // read ViewModel.showSave.getValue()
                        viewModelShowSaveGetValue = ViewDataBinding.safeUnbox(viewModelShowSave.getValue());
                    }
                if((dirtyFlags & 0x100804L) != 0) {
                    if(viewModelShowSaveGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read ViewModel.showSave.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSaveTernary = ((viewModelShowSaveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x100808L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorSubtitleText
                        viewModelErrorSubtitleText = viewModel.getErrorSubtitleText();
                    }
                    // Registers under local id 3. The value read below is later passed to
                    // TextView.setText(int), which treats it as a string resource id.
                    updateLiveDataRegistration(3, viewModelErrorSubtitleText);


                    if (viewModelErrorSubtitleText != null) {
                        // read ViewModel.errorSubtitleText.getValue()
                        viewModelErrorSubtitleTextGetValue = ViewDataBinding.safeUnbox(viewModelErrorSubtitleText.getValue());
                    }
            }
            if ((dirtyFlags & 0x100810L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorTitleText
                        viewModelErrorTitleText = viewModel.getErrorTitleText();
                    }
                    // Registers under local id 4, matching onFieldChange case 4.
                    updateLiveDataRegistration(4, viewModelErrorTitleText);


                    if (viewModelErrorTitleText != null) {
                        // read ViewModel.errorTitleText.getValue()
                        viewModelErrorTitleTextGetValue = ViewDataBinding.safeUnbox(viewModelErrorTitleText.getValue());
                    }
            }


            // These values are plain getters with no observation behind them. They are re-read
            // only when the planner view model is replaced or everything is invalidated, and a
            // later change inside the view model does not rebind them.
            if ((dirtyFlags & 0x100800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addStopOnClickListener
                        viewModelAddStopOnClickListener = viewModel.getAddStopOnClickListener();
                        // read ViewModel.optionsOnClickListener
                        viewModelOptionsOnClickListener = viewModel.getOptionsOnClickListener();
                        // read ViewModel.tripAdapter
                        viewModelTripAdapter = viewModel.getTripAdapter();
                        // read ViewModel.adapterBackground
                        viewModelAdapterBackground = viewModel.getAdapterBackground();
                        // read ViewModel.routePlannerBackgroundOnScrollChangeListener
                        viewModelPlannerBackgroundOnScrollChangeListener = viewModel.getRoutePlannerBackgroundOnScrollChangeListener();
                        // read ViewModel.tripBottomSheetOnPageChangeCallback
                        viewModelTripBottomSheetOnPageChangeCallback = viewModel.getTripBottomSheetOnPageChangeCallback();
                        // read ViewModel.adapterBottomSheet
                        viewModelAdapterBottomSheet = viewModel.getAdapterBottomSheet();
                        // read ViewModel.saveOnClickListener
                        viewModelSaveOnClickListener = viewModel.getSaveOnClickListener();
                        // read ViewModel.upIconOnClickListener
                        viewModelUpIconOnClickListener = viewModel.getUpIconOnClickListener();
                        // read ViewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read ViewModel.routePlannerOnScrollChangeListener
                        viewModelRoutePlannerOnScrollChangeListener = viewModel.getRoutePlannerOnScrollChangeListener();
                    }
            }


            if ((dirtyFlags & 0x100820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.toolbarButtonsVisibility
                        viewModelToolbarButtonsVisibility = viewModel.getToolbarButtonsVisibility();
                    }
                    // Registers under local id 5, matching onFieldChange case 5.
                    updateLiveDataRegistration(5, viewModelToolbarButtonsVisibility);


                    if (viewModelToolbarButtonsVisibility != null) {
                        // read ViewModel.toolbarButtonsVisibility.getValue()
                        viewModelToolbarButtonsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelToolbarButtonsVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x100840L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                    }
                    // Registers under local id 6. A null value unboxes to 0, which selects the
                    // first child of the bottom-sheet layout.
                    updateLiveDataRegistration(6, viewModelDisplayedViewIndex);


                    if (viewModelDisplayedViewIndex != null) {
                        // read ViewModel.displayedViewIndex.getValue()
                        viewModelDisplayedViewIndexGetValue = ViewDataBinding.safeUnbox(viewModelDisplayedViewIndex.getValue());
                    }
            }
            if ((dirtyFlags & 0x100880L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.switchButtonVisibility
                        viewModelSwitchButtonVisibility = viewModel.getSwitchButtonVisibility();
                    }
                    // Registers under local id 7, matching onFieldChange case 7.
                    updateLiveDataRegistration(7, viewModelSwitchButtonVisibility);


                    if (viewModelSwitchButtonVisibility != null) {
                        // read ViewModel.switchButtonVisibility.getValue()
                        viewModelSwitchButtonVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSwitchButtonVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x100900L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.circleIndicatorVisibility
                        viewModelCircleIndicatorVisibility = viewModel.getCircleIndicatorVisibility();
                    }
                    // Registers under local id 8, matching onFieldChange case 8.
                    updateLiveDataRegistration(8, viewModelCircleIndicatorVisibility);


                    if (viewModelCircleIndicatorVisibility != null) {
                        // read ViewModel.circleIndicatorVisibility.getValue()
                        viewModelCircleIndicatorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCircleIndicatorVisibility.getValue());
                    }


                    // read ViewModel.circleIndicatorVisibility.getValue() == 0
                    boolean viewModelCircleIndicatorVisibilityGetValueIsZero = viewModelCircleIndicatorVisibilityGetValue == 0;
                if((dirtyFlags & 0x100900L) != 0) {
                    if(viewModelCircleIndicatorVisibilityGetValueIsZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read !(ViewModel.circleIndicatorVisibility.getValue() == 0)
                    viewModelCircleIndicatorVisibilityGetValueZero = ((viewModelCircleIndicatorVisibilityGetValueIsZero) ? (0) : (1));
            }
            if ((dirtyFlags & 0x100C00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.toolbarVisibility
                        viewModelToolbarVisibility = viewModel.getToolbarVisibility();
                    }
                    // Registers under local id 10, matching onFieldChange case 10, the last id
                    // counted in the constructor.
                    updateLiveDataRegistration(10, viewModelToolbarVisibility);


                    if (viewModelToolbarVisibility != null) {
                        // read ViewModel.toolbarVisibility.getValue()
                        viewModelToolbarVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelToolbarVisibility.getValue());
                    }
            }
        }

        // Block that applies the enabled state to the four buttons.
        if ((dirtyFlags & 0x100802L) != 0) {

            this.addStop.setClickable(viewModelGetButtonsEnabled);
            this.addStop.setEnabled(viewModelGetButtonsEnabled);
            this.options.setClickable(viewModelGetButtonsEnabled);
            this.options.setEnabled(viewModelGetButtonsEnabled);
            this.save.setClickable(viewModelGetButtonsEnabled);
            this.save.setEnabled(viewModelGetButtonsEnabled);
            this.switchButton.setEnabled(viewModelGetButtonsEnabled);
            // Unlike the other three buttons, switchButton gets its listener and clickable flag
            // from one adapter call, so both are reset whenever buttonsEnabled changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.switchButton, viewModelSwitchButtonOnClickListener, viewModelGetButtonsEnabled);
        }
        // Block that applies the plain listeners and adapters read above.
        if ((dirtyFlags & 0x100800L) != 0) {

            this.addStop.setOnClickListener(viewModelAddStopOnClickListener);
            this.options.setOnClickListener(viewModelOptionsOnClickListener);
            this.planerTripRecycler.setAdapter(viewModelTripAdapter);
            this.routePlannerBackgroundRecycler.setAdapter(viewModelAdapterBackground);
            this.routePlannerBackgroundRecycler.setOnScrollListener(viewModelPlannerBackgroundOnScrollChangeListener);
            // Unregisters the callback added by the previous pass before adding the new one, so
            // replacing the view model never leaves two callbacks on the pager.
            if (mRegisteredPageChangeCallback != null) {
                this.routePlannerBottomSheet.unregisterOnPageChangeCallback(mRegisteredPageChangeCallback);
            }
            // Remembers what is registered now, so the next pass can unregister exactly that
            // object.
            mRegisteredPageChangeCallback = viewModelTripBottomSheetOnPageChangeCallback;
            this.routePlannerBottomSheet.registerOnPageChangeCallback(viewModelTripBottomSheetOnPageChangeCallback);
            this.routePlannerBottomSheet.setAdapter(viewModelAdapterBottomSheet);
            this.routePlannerRecycler.setAdapter(viewModelAdapter);
            this.routePlannerRecycler.setOnScrollListener(viewModelRoutePlannerOnScrollChangeListener);
            this.save.setOnClickListener(viewModelSaveOnClickListener);
            this.upIcon.setOnClickListener(viewModelUpIconOnClickListener);
        }
        // Block for the toolbar buttons' visibility.
        if ((dirtyFlags & 0x100820L) != 0) {

            // One value drives all three views. Setting GONE hides the button panel and both
            // recyclers together.
            this.buttonPanel.setVisibility(viewModelToolbarButtonsVisibilityGetValue);
            this.routePlannerBackgroundRecycler.setVisibility(viewModelToolbarButtonsVisibilityGetValue);
            this.routePlannerRecycler.setVisibility(viewModelToolbarButtonsVisibilityGetValue);
        }
        // Block for the circle indicator.
        if ((dirtyFlags & 0x100900L) != 0) {

            this.bottomSheetIndicatorSwitcher.setDisplayedChild(viewModelCircleIndicatorVisibilityGetValueZero);
            this.routePlannerBottomSheetIndicator.setVisibility(viewModelCircleIndicatorVisibilityGetValue);
        }
        // Block for one-time setup, run on each full invalidation. It applies fixed resources,
        // insets and the two numbered click callbacks that do not depend on any view model.
        if ((dirtyFlags & 0x100000L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.bottomSheetHandle, bottomSheetHandleDrawable, false);
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setIgnoreGestureInsets(this.routePlannerBottomSheetContainer, true);
            // Uses the numbered listener, so the click is resolved against mViewModel at click
            // time rather than at bind time.
            this.routePlannerConfirmButton.setOnClickListener(mainButtonCallback);
            com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPadding(this.routePlannerToolbar, false, true, false, false);
            this.tabLayoutPlusButton.setOnClickListener(plusButtonCallback);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatAttr(this.upIcon, upIconAndroidToolbarNaviBackIcon, false);
        }
        // Block that moves the button container by the pulled-away distance.
        if ((dirtyFlags & 0x180200L) != 0) {

            // setTranslationY exists only from API level 11, so on older builds the container
            // stays in place.
            if ((getBuildSdkInt() >= 11)) {

                    // A distance of 50 moves the button container 50 pixels down, since positive
                    // translationY moves a view down.
                    this.routePlannerBottomSheetButtonContainer.setTranslationY(bottomSheetViewModelBottomSheetPulledAwayDistance);
            }
        }
        if ((dirtyFlags & 0x100808L) != 0) {

            // The value is a string resource id, not display text.
            this.routePlannerBottomSheetComputeErrorSubtitle.setText(viewModelErrorSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            this.routePlannerBottomSheetComputeErrorSubtitle.setVisibility(viewModelErrorSubtitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x100810L) != 0) {

            this.routePlannerBottomSheetComputeErrorTitle.setText(viewModelErrorTitleTextGetValue);
        }
        // Block that attaches the bottom-sheet callback.
        if ((dirtyFlags & 0x100200L) != 0) {

            // Runs on any object-wide bottom-sheet change. A null view model passes a null
            // callback to the adapter.
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.routePlannerBottomSheetContainer, bottomSheetCallback);
        }
        if ((dirtyFlags & 0x102200L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setDraggableUp(this.routePlannerBottomSheetContainer, bottomSheetExpandable);
        }
        if ((dirtyFlags & 0x104200L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setHideable(this.routePlannerBottomSheetContainer, bottomSheetHideable);
        }
        if ((dirtyFlags & 0x120200L) != 0) {

            com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.routePlannerBottomSheetContainer, bottomSheetViewModelBottomSheetHeight);
        }
        if ((dirtyFlags & 0x118200L) != 0) {

            // Both values go in one call, so peek height and state are always applied as a pair.
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.routePlannerBottomSheetContainer, bottomSheetViewModelBottomSheetPeekHeight, bottomSheetViewModelBottomSheetState);
        }
        if ((dirtyFlags & 0x140200L) != 0) {

            // Only the top fraction is passed. The three null arguments leave the other sides to
            // the adapter's handling of null.
            com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPaddingFraction(this.routePlannerBottomSheetContainer, null, bottomSheetViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction, null, null);
        }
        if ((dirtyFlags & 0x100840L) != 0) {

            // The index must name an existing child of the layout. The default of 0 picks the
            // first child.
            this.routePlannerBottomSheetLayout.setDisplayedChild(viewModelDisplayedViewIndexGetValue);
        }
        if ((dirtyFlags & 0x100C00L) != 0) {

            this.routePlannerToolbar.setVisibility(viewModelToolbarVisibilityGetValue);
        }
        // Block that shifts the toolbar by the pulled-up distance.
        if ((dirtyFlags & 0x101200L) != 0) {

            if ((getBuildSdkInt() >= 11)) {

                    // Applies the negated pulled-up distance computed earlier, keeping the toolbar
                    // moving opposite to the sheet's pull.
                    this.routePlannerToolbar.setTranslationY(bottomSheetPulledUpNegative);
            }
        }
        if ((dirtyFlags & 0x100804L) != 0) {

            this.save.setVisibility(viewModelShowSaveTernary);
        }
        if ((dirtyFlags & 0x100880L) != 0) {

            this.switchButton.setVisibility(viewModelSwitchButtonVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel.onPlusButtonClick()
                com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click is dropped silently.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlusButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel.onMainButtonClick()
                com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMainButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // page change callback currently registered on routePlannerBottomSheet
    @Nullable
    private androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback mRegisteredPageChangeCallback;
}
