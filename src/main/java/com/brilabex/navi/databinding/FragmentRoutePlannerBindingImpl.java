/*
 * Connects the route planner screen's views to two view models. A RoutePlannerFragmentViewModel
 * supplies adapters, click and scroll listeners and LiveData values. A
 * BrilabexBottomSheetViewModel supplies observable properties that size and configure the bottom
 * sheet container and move the toolbar and button container. Setters and change callbacks only set
 * bits in mDirtyFlags under the instance lock and ask for a rebind; executeBindings later takes
 * all bits at once, reads just the values whose bits are set, moves LiveData observers and writes
 * to the views. Bit 20 belongs to every mask tested, so the invalidateAll call in the constructor
 * makes the first pass write every view.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

/**
 * Binds the route planner fragment layout to a RoutePlannerFragmentViewModel and a
 * BrilabexBottomSheetViewModel. Dirty bits in mDirtyFlags record what changed, and executeBindings
 * refreshes only the views that depend on those bits.
 */
public class FragmentRoutePlannerBindingImpl extends FragmentRoutePlannerBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to array slots 20 to 26, after
     * slots 0 to 19, which mapBindings fills with the bound views it finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot put here is later cast and handed to the superclass constructor, so a slot
        // number changed here must also change there.
        sViewsWithIds.put(R.id.ornamentToolbar, 20);
        sViewsWithIds.put(R.id.routePlannerLoadingLayout, 21);
        sViewsWithIds.put(R.id.ornamentBottomSheetLoading, 22);
        sViewsWithIds.put(R.id.routePlannerBottomSheetLoadingProgress, 23);
        sViewsWithIds.put(R.id.routePlannerBottomSheetLoadingTitle, 24);
        sViewsWithIds.put(R.id.routePlannerErrorLayout, 25);
        sViewsWithIds.put(R.id.ornamentErrorLayout, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout coordinatorLayout;
    /**
     * Slot 11; its displayed child follows the circle indicator visibility, not a view model
     * index.
     */
    @NonNull
    private final android.widget.ViewSwitcher switcher;
    /**
     * Slot 13; only its drawable is bound, and only on a full rebind.
     */
    @NonNull
    private final android.widget.ImageButton bottomSheetHandle;
    /**
     * Slot 17; receives each new autoCloseTick value.
     */
    @NonNull
    private final com.brilabex.navi.views.AutoCloseProgressBar autoCloseProgressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mainButtonCallback;
    /**
     * Holds the page change callback last registered on routePlannerBottomSheet, so the next pass
     * can unregister it before registering another. Without it, every new view model would add one
     * more callback and the old ones would keep firing.
     */
    @Nullable
    private androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback mRegisteredPageChangeCallback;

    /**
     * mapBindings walks the view tree under root and returns an array of 27 slots, 0 to 26,
     * holding the bound views and the id-only views from sViewsWithIds.
     */
    public FragmentRoutePlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the superclass is the count of observed local fields, ids 0 to 10, used by
     * onFieldChange, updateRegistration and updateLiveDataRegistration. The casts must follow the
     * order of the superclass constructor parameters; four slots, 0, 11, 13 and 17, are kept in
     * fields of this class instead.
     */
    private FragmentRoutePlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (com.brilabex.navi.views.MaxHeightRecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.ViewFlipper) bindings[9]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.brilabex.navi.views.MaxHeightRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Each bound view's tag was only a marker for mapBindings, so it is cleared and the view's
        // tag is left free.
        this.addStop.setTag(null);
        this.buttonPanel.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.switcher = (android.widget.ViewSwitcher) bindings[11];
        this.switcher.setTag(null);
        this.bottomSheetHandle = (android.widget.ImageButton) bindings[13];
        this.bottomSheetHandle.setTag(null);
        this.autoCloseProgressBar = (com.brilabex.navi.views.AutoCloseProgressBar) bindings[17];
        this.autoCloseProgressBar.setTag(null);
        this.options.setTag(null);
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
        this.switchButton.setTag(null);
        this.upIcon.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mainButtonCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click callback exists, so the first executeBindings sees bit 20 and
        // attaches it to the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every earlier bit is dropped, which loses nothing
                // because bit 20 is in every mask executeBindings tests.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so pending work is just a nonzero mDirtyFlags;
        // executeBindings resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout; a null value for a known id is accepted and clears that view model.
        boolean variableSet = true;
        if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetViewModel(@Nullable com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel) {
        // Observes the new bottom sheet view model as local field 9, replacing the observer on any
        // earlier one, so its property changes reach onChangeBottomSheetViewModel.
        updateRegistration(9, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            // Bit 9 is in every bottom sheet mask (0x1xx200), so all of its properties are re-read
            // and re-applied on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding itself that the variable changed; the view refresh comes
        // from requestRebind below.
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel ViewModel) {
        // The view model object is not observed; its LiveData fields are registered one by one in
        // executeBindings, and its plain getters are read only on bit 11 or 20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every view model mask (0x1008xx and 0x100c00), so every listener,
            // adapter and LiveData is fetched again and each LiveData observer moves to the new
            // instance.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 8 and 10 match the updateLiveDataRegistration indices in
        // executeBindings, and id 9 matches the updateRegistration call in
        // setBottomSheetViewModel. Returning true means a dirty bit was set and the base class
        // should schedule a rebind; an unmatched id returns false and nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorSubtitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorSubtitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarButtonsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayedViewIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSwitchButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAutoCloseTick((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCircleIndicatorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelToolbarVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change always arrives with fieldId BR._all, so that is the only case handled. Bit
     * 0 refreshes the visibility of the compute error subtitle.
     */
    private boolean onChangeViewModelErrorSubtitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorSubtitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 refreshes the enabled and clickable state of addStop, options and switchButton, and
     * re-reads the switch button listener.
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
     * Bit 2 refreshes the compute error subtitle text, a resource id.
     */
    private boolean onChangeViewModelErrorSubtitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes the compute error title text, a resource id.
     */
    private boolean onChangeViewModelErrorTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 sets one visibility on buttonPanel and both recyclers at once.
     */
    private boolean onChangeViewModelToolbarButtonsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelToolbarButtonsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 picks which child routePlannerBottomSheetLayout shows.
     */
    private boolean onChangeViewModelDisplayedViewIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDisplayedViewIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 refreshes switchButton visibility only.
     */
    private boolean onChangeViewModelSwitchButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSwitchButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 forwards the tick to autoCloseProgressBar.
     */
    private boolean onChangeViewModelAutoCloseTick(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAutoCloseTick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 refreshes the indicator visibility and the switcher's child together.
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
     * BR._all marks the whole bottom sheet view model dirty with bit 9, while each named property
     * sets its own bit from 12 to 19 so that only its views are refreshed. For example a
     * bottomSheetState change sets 0x10000, which falls in mask 0x118200, so state and peek height
     * are re-read and passed together. The bottom sheet callback has no property bit and is
     * re-read only on bit 9 or 20; an unknown property id returns false and triggers no rebind.
     */
    private boolean onChangeBottomSheetViewModel(com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel, int fieldId) {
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
        return false;
    }
    /**
     * Local field 10 sets bit 10 (0x400), which drives routePlannerToolbar visibility.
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
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass on a single pair of view models even if a setter runs on
        // another thread meanwhile.
        com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel bottomSheetViewModel = mBottomSheetViewModel;
        com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel viewModel = mViewModel;
        // These defaults are what the views receive when a view model is null: 0 for ints, which
        // as a visibility is View.VISIBLE, false for booleans and null for listeners and adapters.
        int upIconAttr = 0;
        int bottomSheetHandleDrawable = 0;
        int bottomSheetViewModelBottomSheetHeight = 0;
        boolean bottomSheetViewModelBottomSheetHideable = false;
        float bottomSheetViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = 0f;
        boolean bottomSheetViewModelBottomSheetExpandable = false;
        int bottomSheetViewModelBottomSheetPulledUpDistance = 0;
        int bottomSheetViewModelBottomSheetState = 0;
        int bottomSheetViewModelBottomSheetPeekHeight = 0;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback bottomSheetViewModelBottomSheetCallback = null;
        int bottomSheetViewModelBottomSheetPulledAwayDistance = 0;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback viewModelRoutePlannerBottomSheetOnPageChangeCallback = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelRoutePlannerOnScrollChangeListener = null;
        android.view.View.OnClickListener viewModelUpIconOnClickListener = null;
        com.brilabex.navi.routescreen.adapter.RoutePlannerBackgroundAdapter viewModelAdapterBackground = null;
        android.view.View.OnClickListener viewModelAddStopOnClickListener = null;
        com.brilabex.navi.routescreen.adapter.RoutePlannerAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelRoutePlannerBackgroundOnScrollChangeListener = null;
        android.view.View.OnClickListener viewModelOptionsOnClickListener = null;
        com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetAdapter viewModelAdapterBottomSheet = null;
        int viewModelErrorSubtitleVisibilityValue = 0;
        boolean viewModelButtonsEnabledValue = false;
        android.view.View.OnClickListener viewModelSwitchButtonOnClickListener = null;
        int viewModelErrorSubtitleTextValue = 0;
        int viewModelErrorTitleTextValue = 0;
        int viewModelToolbarButtonsVisibilityValue = 0;
        int viewModelDisplayedViewIndexValue = 0;
        int viewModelSwitchButtonVisibilityValue = 0;
        int viewModelAutoCloseTickValue = 0;
        int viewModelCircleIndicatorVisibilityValue = 0;
        int circleIndicatorChildIndex = 0;
        int viewModelToolbarVisibilityValue = 0;

        // Resource ids are constants, so they are set only on a full rebind.
        if ((dirtyFlags & 0x100000L) != 0) {
                upIconAttr = R.attr.toolbarNaviBackIcon;
                bottomSheetHandleDrawable = R.drawable.bottomsheet_handle;
        }
        // 0x1ff200 is bit 20, bit 9 and bits 12 to 19, so the block runs when the bottom sheet
        // view model or any of its properties changed. Each inner mask pairs bits 20 and 9 with
        // the bits of the values it reads.
        if ((dirtyFlags & 0x1ff200L) != 0) {
                // 0x120200 adds bit 17, bottomSheetHeight.
                if((dirtyFlags & 0x120200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetHeight
                            bottomSheetViewModelBottomSheetHeight = bottomSheetViewModel.getBottomSheetHeight();
                        }
                }
                // 0x104200 adds bit 14, bottomSheetHideable.
                if((dirtyFlags & 0x104200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetHideable
                            bottomSheetViewModelBottomSheetHideable = bottomSheetViewModel.getBottomSheetHideable();
                        }
                }
                // 0x140200 adds bit 18, the header padding fraction.
                if((dirtyFlags & 0x140200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction
                            bottomSheetViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction = bottomSheetViewModel.getBottomSheetHeaderPaddingTopSystemWindowInsetsFraction();
                        }
                }
                // 0x102200 adds bit 13, bottomSheetExpandable.
                if((dirtyFlags & 0x102200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetExpandable
                            bottomSheetViewModelBottomSheetExpandable = bottomSheetViewModel.getBottomSheetExpandable();
                        }
                }
                // 0x101200 adds bit 12. The value is negated even when the view model is null,
                // which keeps it at 0; a pulled-up distance of 48 becomes a toolbar translationY
                // of -48, moving the toolbar up by 48 pixels.
                if((dirtyFlags & 0x101200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetPulledUpDistance
                            bottomSheetViewModelBottomSheetPulledUpDistance = bottomSheetViewModel.getBottomSheetPulledUpDistance();
                        }


                        // read -bottomSheetViewModel.bottomSheetPulledUpDistance
                        bottomSheetViewModelBottomSheetPulledUpDistance = -(bottomSheetViewModelBottomSheetPulledUpDistance);
                }
                // Bits 15 and 16 share one mask, 0x118200, because setPeekHeightAndState takes
                // both values, so a change to either re-reads both.
                if((dirtyFlags & 0x118200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetState
                            bottomSheetViewModelBottomSheetState = bottomSheetViewModel.getBottomSheetState();
                            // read bottomSheetViewModel.bottomSheetPeekHeight
                            bottomSheetViewModelBottomSheetPeekHeight = bottomSheetViewModel.getBottomSheetPeekHeight();
                        }
                }
                // Only bit 9 or 20 re-reads the callback; no property bit covers it.
                if((dirtyFlags & 0x100200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetCallback
                            bottomSheetViewModelBottomSheetCallback = bottomSheetViewModel.getBottomSheetCallback();
                        }
                }
                // 0x180200 adds bit 19. Unlike the pulled-up distance this value is applied
                // without negation.
                if((dirtyFlags & 0x180200L) != 0) {
                        if (bottomSheetViewModel != null) {
                            // read bottomSheetViewModel.bottomSheetPulledAwayDistance
                            bottomSheetViewModelBottomSheetPulledAwayDistance = bottomSheetViewModel.getBottomSheetPulledAwayDistance();
                        }
                }
        }
        // 0x100dff is bit 20, bits 0 to 8, bit 10 and bit 11: every bit tied to the route planner
        // view model.
        if ((dirtyFlags & 0x100dffL) != 0) {
                // These getters are read only on bit 11 or 20, so replacing a listener or adapter
                // inside the view model has no effect until setViewModel is called again.
                if((dirtyFlags & 0x100800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.routePlannerBottomSheetOnPageChangeCallback
                            viewModelRoutePlannerBottomSheetOnPageChangeCallback = viewModel.getRoutePlannerBottomSheetOnPageChangeCallback();
                            // read viewModel.routePlannerOnScrollChangeListener
                            viewModelRoutePlannerOnScrollChangeListener = viewModel.getRoutePlannerOnScrollChangeListener();
                            // read viewModel.upIconOnClickListener
                            viewModelUpIconOnClickListener = viewModel.getUpIconOnClickListener();
                            // read viewModel.adapterBackground
                            viewModelAdapterBackground = viewModel.getAdapterBackground();
                            // read viewModel.addStopOnClickListener
                            viewModelAddStopOnClickListener = viewModel.getAddStopOnClickListener();
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.routePlannerBackgroundOnScrollChangeListener
                            viewModelRoutePlannerBackgroundOnScrollChangeListener = viewModel.getRoutePlannerBackgroundOnScrollChangeListener();
                            // read viewModel.optionsOnClickListener
                            viewModelOptionsOnClickListener = viewModel.getOptionsOnClickListener();
                            // read viewModel.adapterBottomSheet
                            viewModelAdapterBottomSheet = viewModel.getAdapterBottomSheet();
                        }
                }
                // Each LiveData block runs on its own bit or on bit 11 or 20. It fetches the
                // LiveData, moves the observer for that local id to it, or drops the observer when
                // it is null, then unboxes the current value; safeUnbox yields 0 or false when the
                // LiveData or its value is null.
                if((dirtyFlags & 0x100801L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorSubtitleVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.errorSubtitleVisibility
                            viewModelErrorSubtitleVisibility = viewModel.getErrorSubtitleVisibility();
                        }
                        updateLiveDataRegistration(0, viewModelErrorSubtitleVisibility);

                        // read safeUnbox(viewModel.errorSubtitleVisibility.getValue())
                        viewModelErrorSubtitleVisibilityValue = safeUnbox(viewModelErrorSubtitleVisibility != null ? viewModelErrorSubtitleVisibility.getValue() : null);
                }
                // The switch button listener is read in this block rather than the bit 11 block
                // because it is applied together with the enabled flag.
                if((dirtyFlags & 0x100802L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonsEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.buttonsEnabled
                            viewModelButtonsEnabled = viewModel.getButtonsEnabled();
                            // read viewModel.switchButtonOnClickListener
                            viewModelSwitchButtonOnClickListener = viewModel.getSwitchButtonOnClickListener();
                        }
                        updateLiveDataRegistration(1, viewModelButtonsEnabled);

                        // read safeUnbox(viewModel.buttonsEnabled.getValue())
                        viewModelButtonsEnabledValue = safeUnbox(viewModelButtonsEnabled != null ? viewModelButtonsEnabled.getValue() : null);
                }
                if((dirtyFlags & 0x100804L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorSubtitleText = null;
                        if (viewModel != null) {
                            // read viewModel.errorSubtitleText
                            viewModelErrorSubtitleText = viewModel.getErrorSubtitleText();
                        }
                        updateLiveDataRegistration(2, viewModelErrorSubtitleText);

                        // read safeUnbox(viewModel.errorSubtitleText.getValue())
                        viewModelErrorSubtitleTextValue = safeUnbox(viewModelErrorSubtitleText != null ? viewModelErrorSubtitleText.getValue() : null);
                }
                if((dirtyFlags & 0x100808L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorTitleText = null;
                        if (viewModel != null) {
                            // read viewModel.errorTitleText
                            viewModelErrorTitleText = viewModel.getErrorTitleText();
                        }
                        updateLiveDataRegistration(3, viewModelErrorTitleText);

                        // read safeUnbox(viewModel.errorTitleText.getValue())
                        viewModelErrorTitleTextValue = safeUnbox(viewModelErrorTitleText != null ? viewModelErrorTitleText.getValue() : null);
                }
                if((dirtyFlags & 0x100810L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolbarButtonsVisibility = null;
                    if(viewModel != null) {
                        // read viewModel.toolbarButtonsVisibility
                        viewModelToolbarButtonsVisibility = viewModel.getToolbarButtonsVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelToolbarButtonsVisibility);

                    // read safeUnbox(viewModel.toolbarButtonsVisibility.getValue())
                    viewModelToolbarButtonsVisibilityValue = safeUnbox(viewModelToolbarButtonsVisibility != null ? viewModelToolbarButtonsVisibility.getValue() : null);
                }
                if((dirtyFlags & 0x100820L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisplayedViewIndex = null;
                    if(viewModel != null) {
                        // read viewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                    }
                    updateLiveDataRegistration(5, viewModelDisplayedViewIndex);

                    // read safeUnbox(viewModel.displayedViewIndex.getValue())
                    viewModelDisplayedViewIndexValue = safeUnbox(viewModelDisplayedViewIndex != null ? viewModelDisplayedViewIndex.getValue() : null);
                }
                if((dirtyFlags & 0x100840L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSwitchButtonVisibility = null;
                    if(viewModel != null) {
                        // read viewModel.switchButtonVisibility
                        viewModelSwitchButtonVisibility = viewModel.getSwitchButtonVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelSwitchButtonVisibility);

                    // read safeUnbox(viewModel.switchButtonVisibility.getValue())
                    viewModelSwitchButtonVisibilityValue = safeUnbox(viewModelSwitchButtonVisibility != null ? viewModelSwitchButtonVisibility.getValue() : null);
                }
                if((dirtyFlags & 0x100880L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelAutoCloseTick = null;
                    if(viewModel != null) {
                        // read viewModel.autoCloseTick
                        viewModelAutoCloseTick = viewModel.getAutoCloseTick();
                    }
                    updateLiveDataRegistration(7, viewModelAutoCloseTick);

                    // read safeUnbox(viewModel.autoCloseTick.getValue())
                    viewModelAutoCloseTickValue = safeUnbox(viewModelAutoCloseTick != null ? viewModelAutoCloseTick.getValue() : null);
                }
                // Both the indicator visibility and the switcher child come from this one value.
                if((dirtyFlags & 0x100900L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCircleIndicatorVisibility = null;
                    if(viewModel != null) {
                        // read viewModel.circleIndicatorVisibility
                        viewModelCircleIndicatorVisibility = viewModel.getCircleIndicatorVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelCircleIndicatorVisibility);

                    // read safeUnbox(viewModel.circleIndicatorVisibility.getValue())
                    viewModelCircleIndicatorVisibilityValue = safeUnbox(viewModelCircleIndicatorVisibility != null ? viewModelCircleIndicatorVisibility.getValue() : null);
                    // A visibility of 0, View.VISIBLE, gives child 0; any other value, such as 8
                    // for View.GONE, gives child 1.
                    boolean circleIndicatorVisibilityIsZero = viewModelCircleIndicatorVisibilityValue == 0;
                    if((dirtyFlags & 0x100900L) != 0) {
                        if(circleIndicatorVisibilityIsZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // switcher shows the first child while the indicator visibility is 0, the second otherwise
                    circleIndicatorChildIndex = circleIndicatorVisibilityIsZero ? 0 : 1;
                }
                // 0x100c00 is bit 10, bit 11 and bit 20.
                if((dirtyFlags & 0x100c00L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelToolbarVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.toolbarVisibility
                            viewModelToolbarVisibility = viewModel.getToolbarVisibility();
                        }
                        updateLiveDataRegistration(10, viewModelToolbarVisibility);

                        // read safeUnbox(viewModel.toolbarVisibility.getValue())
                        viewModelToolbarVisibilityValue = safeUnbox(viewModelToolbarVisibility != null ? viewModelToolbarVisibility.getValue() : null);
                }
        }
        // addStop and options get the flag as clickable and enabled. switchButton gets it as
        // enabled, and setOnClick attaches its listener and also sets clickable from the flag, so
        // a disabled switch button stops taking clicks.
        if ((dirtyFlags & 0x100802L) != 0) {
                this.addStop.setClickable(viewModelButtonsEnabledValue);
                this.addStop.setEnabled(viewModelButtonsEnabledValue);
                this.options.setClickable(viewModelButtonsEnabledValue);
                this.options.setEnabled(viewModelButtonsEnabledValue);
                this.switchButton.setEnabled(viewModelButtonsEnabledValue);
                ViewBindingAdapter.setOnClick(this.switchButton, viewModelSwitchButtonOnClickListener, viewModelButtonsEnabledValue);
        }
        // Listeners and adapters are swapped only when the view model itself changed or on a full
        // rebind, matching where they were read.
        if ((dirtyFlags & 0x100800L) != 0) {
                this.addStop.setOnClickListener(viewModelAddStopOnClickListener);
                this.options.setOnClickListener(viewModelOptionsOnClickListener);
                this.routePlannerBackgroundRecycler.setAdapter(viewModelAdapterBackground);
                this.routePlannerBackgroundRecycler.setOnScrollListener(viewModelRoutePlannerBackgroundOnScrollChangeListener);
                // The page change callback is registered every time bit 11 or bit 20 is set, after
                // the previously registered one is removed.
                if (mRegisteredPageChangeCallback != null) {
                    this.routePlannerBottomSheet.unregisterOnPageChangeCallback(mRegisteredPageChangeCallback);
                }
                mRegisteredPageChangeCallback = viewModelRoutePlannerBottomSheetOnPageChangeCallback;
                this.routePlannerBottomSheet.registerOnPageChangeCallback(viewModelRoutePlannerBottomSheetOnPageChangeCallback);
                // With no view model, the default null adapters are set here and the recyclers and
                // pager are left without adapters.
                this.routePlannerBottomSheet.setAdapter(viewModelAdapterBottomSheet);
                this.routePlannerRecycler.setAdapter(viewModelAdapter);
                this.routePlannerRecycler.setOnScrollListener(viewModelRoutePlannerOnScrollChangeListener);
                this.upIcon.setOnClickListener(viewModelUpIconOnClickListener);
        }
        // One LiveData value controls all three views, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x100810L) != 0) {
                this.buttonPanel.setVisibility(viewModelToolbarButtonsVisibilityValue);
                this.routePlannerBackgroundRecycler.setVisibility(viewModelToolbarButtonsVisibilityValue);
                this.routePlannerRecycler.setVisibility(viewModelToolbarButtonsVisibilityValue);
        }
        // Bit 8, 11 or 20 updates the switcher child and the indicator visibility in the same
        // pass, so the two never disagree.
        if ((dirtyFlags & 0x100900L) != 0) {
                this.switcher.setDisplayedChild(circleIndicatorChildIndex);
                this.routePlannerBottomSheetIndicator.setVisibility(viewModelCircleIndicatorVisibilityValue);
        }
        // Runs only on a full rebind: these values are constants or the fixed confirm button
        // callback, so they never need refreshing when other bits change.
        if ((dirtyFlags & 0x100000L) != 0) {
                com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.bottomSheetHandle, bottomSheetHandleDrawable, false);
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setIgnoreGestureInsets(this.routePlannerBottomSheetContainer, true);
                // The confirm button gets the fixed callback rather than a view model listener, so
                // clicks reach whichever view model is current at click time.
                this.routePlannerConfirmButton.setOnClickListener(mainButtonCallback);
                com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPadding(this.routePlannerToolbar, false, true, false, false);
                com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatAttr(this.upIcon, upIconAttr, false);
        }
        // Bit 7, 11 or 20 passes the unboxed tick, 0 when no value is present.
        if ((dirtyFlags & 0x100880L) != 0) {
                this.autoCloseProgressBar.setAutoCloseTick(viewModelAutoCloseTickValue);
        }
        // Bit 19, 9 or 20 moves the button container by the pulled-away distance, in pixels.
        if ((dirtyFlags & 0x180200L) != 0) {
                // api target 11
            if(getBuildSdkInt() >= 11) {
                    this.routePlannerBottomSheetButtonContainer.setTranslationY(bottomSheetViewModelBottomSheetPulledAwayDistance);
            }
        }
        // Bit 2 sets the subtitle text from a string resource id held in the LiveData.
        if ((dirtyFlags & 0x100804L) != 0) {
                this.routePlannerBottomSheetComputeErrorSubtitle.setText(viewModelErrorSubtitleTextValue);
        }
        // Visibility has its own bit, 0, separate from the subtitle text, so either can change
        // alone.
        if ((dirtyFlags & 0x100801L) != 0) {
                this.routePlannerBottomSheetComputeErrorSubtitle.setVisibility(viewModelErrorSubtitleVisibilityValue);
        }
        // Bit 3 sets the title text from a string resource id.
        if ((dirtyFlags & 0x100808L) != 0) {
                this.routePlannerBottomSheetComputeErrorTitle.setText(viewModelErrorTitleTextValue);
        }
        // Bit 9 or 20 only, matching where the callback is read; a null bottom sheet view model
        // passes a null callback.
        if ((dirtyFlags & 0x100200L) != 0) {
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setBottomSheetCallback(this.routePlannerBottomSheetContainer, bottomSheetViewModelBottomSheetCallback);
        }
        // Bit 13, 9 or 20 applies the expandable flag as the container's upward draggability.
        if ((dirtyFlags & 0x102200L) != 0) {
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setDraggableUp(this.routePlannerBottomSheetContainer, bottomSheetViewModelBottomSheetExpandable);
        }
        // Bit 14, 9 or 20 applies the hideable flag.
        if ((dirtyFlags & 0x104200L) != 0) {
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setHideable(this.routePlannerBottomSheetContainer, bottomSheetViewModelBottomSheetHideable);
        }
        // Bit 17, 9 or 20 applies the height; a null view model passes 0.
        if ((dirtyFlags & 0x120200L) != 0) {
                com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.routePlannerBottomSheetContainer, bottomSheetViewModelBottomSheetHeight);
        }
        if ((dirtyFlags & 0x118200L) != 0) {
                // Peek height and state always go in one call; for example a state change alone
                // still resends the current peek height with it.
                com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setPeekHeightAndState(this.routePlannerBottomSheetContainer, bottomSheetViewModelBottomSheetPeekHeight, bottomSheetViewModelBottomSheetState);
        }
        if ((dirtyFlags & 0x140200L) != 0) {
                // Only the top padding fraction is passed; the nulls for the other sides leave
                // them out.
                com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt.applySystemWindowsPaddingFraction(this.routePlannerBottomSheetContainer, null, bottomSheetViewModelBottomSheetHeaderPaddingTopSystemWindowInsetsFraction, null, null);
        }
        // Bit 5, 11 or 20 selects the flipper child by index; a missing value selects child 0.
        if ((dirtyFlags & 0x100820L) != 0) {
                this.routePlannerBottomSheetLayout.setDisplayedChild(viewModelDisplayedViewIndexValue);
        }
        // Bit 10, 11 or 20; a missing value gives 0, View.VISIBLE.
        if ((dirtyFlags & 0x100c00L) != 0) {
                this.routePlannerToolbar.setVisibility(viewModelToolbarVisibilityValue);
        }
        // Bit 12, 9 or 20 applies the negated pulled-up distance to the toolbar, so it moves
        // opposite to the container's pull.
        if ((dirtyFlags & 0x101200L) != 0) {
                // api target 11
            if(getBuildSdkInt() >= 11) {
                this.routePlannerToolbar.setTranslationY(bottomSheetViewModelBottomSheetPulledUpDistance);
            }
        }
        // Bit 6, 11 or 20 updates switchButton visibility, independent of its enabled state.
        if ((dirtyFlags & 0x100840L) != 0) {
                this.switchButton.setVisibility(viewModelSwitchButtonVisibilityValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so the view model set most recently handles the click;
        // with no view model the click does nothing. sourceId is not checked because only the
        // confirm button uses this callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The confirm button click reaches the view model only through this call.
            viewModel.onMainButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorSubtitleVisibility
        flag 1 (0x2L): viewModel.buttonsEnabled
        flag 2 (0x4L): viewModel.errorSubtitleText
        flag 3 (0x8L): viewModel.errorTitleText
        flag 4 (0x10L): viewModel.toolbarButtonsVisibility
        flag 5 (0x20L): viewModel.displayedViewIndex
        flag 6 (0x40L): viewModel.switchButtonVisibility
        flag 7 (0x80L): viewModel.autoCloseTick
        flag 8 (0x100L): viewModel.circleIndicatorVisibility
        flag 9 (0x200L): bottomSheetViewModel
        flag 10 (0x400L): viewModel.toolbarVisibility
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): bottomSheetViewModel.bottomSheetPulledUpDistance
        flag 13 (0x2000L): bottomSheetViewModel.bottomSheetExpandable
        flag 14 (0x4000L): bottomSheetViewModel.bottomSheetHideable
        flag 15 (0x8000L): bottomSheetViewModel.bottomSheetPeekHeight
        flag 16 (0x10000L): bottomSheetViewModel.bottomSheetState
        flag 17 (0x20000L): bottomSheetViewModel.bottomSheetHeight
        flag 18 (0x40000L): bottomSheetViewModel.bottomSheetHeaderPaddingTopSystemWindowInsetsFraction
        flag 19 (0x80000L): bottomSheetViewModel.bottomSheetPulledAwayDistance
        flag 20 (0x100000L): full rebind
        flag 21 (0x200000L): safeUnbox(viewModel.circleIndicatorVisibility.getValue()) != 0
        flag 22 (0x400000L): safeUnbox(viewModel.circleIndicatorVisibility.getValue()) == 0
    flag mapping end*/
}
