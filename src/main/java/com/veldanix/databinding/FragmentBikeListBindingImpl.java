/*
 * Implements the bike list binding. It maps the inflated view tree into numbered slots, observes
 * five LiveData values from the adapter and view model, and copies their current values into the
 * views. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock, re-reads only what the
 * bits mark as changed, and applies the results. Clicks on the three buttons come back through
 * numbered OnClickListener objects into _internalCallbackOnClick, which calls the view model. The
 * included placeholder layout has its own binding, which is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.veldanix.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.model.impl.AppBikeData;
import com.veldanix.bikeapp.ui.adapter.BikeListAdapter;
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout;
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder;
import com.veldanix.bikeapp.viewmodel.BikeListViewModel;
import com.veldanix.generated.callback.OnClickListener;

public class FragmentBikeListBindingImpl extends FragmentBikeListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (layoutContainer) holds an included no_results_list_placeholder layout whose
        // binding lands in slot 7. 16 is the total slot count, the same size later passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"no_results_list_placeholder"},
            new int[] {7},
            new int[] {R.layout.no_results_list_placeholder});
        // Views that have ids but no bound expressions are found by id and placed in slots 8 to
        // 15. The views with expressions occupy slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutContainer, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.topBarDivider, 11);
        sViewsWithIds.put(R.id.bottomBarLayout, 12);
        sViewsWithIds.put(R.id.filterChipGroup, 13);
        sViewsWithIds.put(R.id.yearFilterChip, 14);
        sViewsWithIds.put(R.id.segmentFilterChip, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included placeholder. Its lifecycle owner, invalidation and execution are all
     * driven from this binding.
     */
    @Nullable
    private final NoResultsListPlaceholderBinding mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback77;
    /**
     * mCallback78 carries source id 3 and goes on filterBikesButton. mCallback77 above carries id
     * 2 and goes on retryButton.
     */
    @Nullable
    private final View.OnClickListener mCallback78;
    /**
     * Carries source id 1 and goes on rsaConfirmButton, whose click hands the adapter's selected
     * bike to the view model.
     */
    @Nullable
    private final View.OnClickListener mCallback76;
    /**
     * Cached forwarding listener. It is created on the first bind that has a view model; later
     * binds only retarget it with setValue, so rebinding does not allocate a new listener each
     * time.
     */
    private AfterTextChangedImpl mViewModelAfterSearchTextChangedComKtmBikeappUiCustomviewsAppEditTextLayoutAfterTextChanged;

    public FragmentBikeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 16-entry array indexed by slot, using
        // sIncludes for the placeholder and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBikeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registration slots, ids 0 to 4, the same ids that
        // onFieldChange switches on. The indexes below pick each view out of the mapped array; for
        // example, slot 3 is the RecyclerView and slot 2 is the VIN field.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (Button) bindings[6]
            , (ChipGroup) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[4]
            , (Chip) bindings[15]
            , (Toolbar) bindings[10]
            , (ImageView) bindings[11]
            , (AppEditTextLayout) bindings[2]
            , (Chip) bindings[14]
            );
        // These tags only served to locate the views during mapping. Clearing them leaves View
        // tags free for other code.
        this.bikeListRecyclerView.setTag(null);
        this.filterBikesButton.setTag(null);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 holds a binding rather than a View. setContainedBinding ties it to this binding,
        // so its rebind requests are routed through this one.
        this.mboundView1 = (NoResultsListPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.retryButton.setTag(null);
        this.rsaConfirmButton.setTag(null);
        this.vinEditText.setTag(null);
        // Marks root with this binding, so a later bind on the same view returns this instance
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 2);
        // Each OnClickListener calls _internalCallbackOnClick with its source id, so these ids
        // must match the cases there.
        mCallback78 = new OnClickListener(this, 3);
        mCallback76 = new OnClickListener(this, 1);
        // Sets the full rebind flag, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80, flag 7, which every condition mask in executeBindings includes, so
                // this one bit forces a full rebind. It also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 128L;
        }
        // The placeholder binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a setter or LiveData change has not yet been applied. The
            // included binding is checked too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 selects the adapter and id 232 the view model. Any other id returns false, telling
        // the caller the variable does not belong to this layout. A value of the wrong type fails
        // the cast with ClassCastException.
        if (7 == variableId) {
            setAdapter((BikeListAdapter) variable);
        }
        else if (232 == variableId) {
            setViewModel((BikeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BikeListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read the adapter's selectedItem and set the adapter
            // on the RecyclerView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BikeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view model mask (0xd7, 0xc1, 0xc2, 0xc4, 0xd0, 0xc0), so a
            // new view model re-reads all four of its LiveData values and the VIN field inputs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case must
        // match that registration call.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryButtonVisibility((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRetryButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNoResultsMessageVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeAdapterSelectedItem((LiveData<AppBikeData>) object, fieldId);
            case 4 :
                return onChangeViewModelAddBikeButtonVisibility((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryButtonVisibility(LiveData<Boolean> ViewModelRetryButtonVisibility, int fieldId) {
        // A LiveData update arrives with fieldId 0, meaning the whole value changed. Returning
        // true asks the base class to schedule a rebind; any other fieldId is ignored. The four
        // handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryButtonEnabled(LiveData<Boolean> ViewModelRetryButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultsMessageVisible(LiveData<Boolean> ViewModelNoResultsMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterSelectedItem(LiveData<AppBikeData> AdapterSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddBikeButtonVisibility(LiveData<Boolean> ViewModelAddBikeButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being set adds new bits and is applied in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRetryButtonVisibilityViewVISIBLEViewINVISIBLE = 0;
        boolean adapterSelectedItemGetValueNull = false;
        int viewModelAddBikeButtonVisibilityViewVISIBLEViewINVISIBLE = 0;
        Boolean viewModelNoResultsMessageVisibleGetValue = null;
        LiveData<AppBikeData> adapterSelectedItem = null;
        AppBikeData adapterSelectedItemGetValue = null;
        BikeListAdapter adapter = mAdapter;
        boolean viewModelRetryButtonEnabledGetValue = false;
        LiveData<Boolean> viewModelAddBikeButtonVisibility = null;
        boolean viewModelRetryButtonVisibilityGetValue = false;
        boolean viewModelAddBikeButtonVisibilityGetValue = false;
        LiveData<Boolean> viewModelRetryButtonVisibility = null;
        BikeListViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelRetryButtonEnabled = null;
        AppEditTextLayout.AfterTextChangedListener viewModelAfterSearchTextChangedComKtmBikeappUiCustomviewsAppEditTextLayoutAfterTextChanged = null;
        LiveData<Boolean> viewModelNoResultsMessageVisible = null;
        EnabledStateHolder viewModelVinFieldModel = null;

        // 0xa8 covers the adapter's selectedItem (0x8), the adapter itself (0x20) and the full
        // rebind bit (0x80).
        if ((dirtyFlags & 0xa8L) != 0) {

                // read adapter != null ? adapter.selectedItem : null
                adapterSelectedItem = ((adapter != null) ? adapter.getSelectedItem() : null);
                // Registering replaces whatever slot 3 observed before, so swapping adapters stops
                // observing the old selection. Passing null just clears the slot.
                updateLiveDataRegistration(3, adapterSelectedItem);

                // read adapter.selectedItem.getValue()
                adapterSelectedItemGetValue = ((adapterSelectedItem != null) ? adapterSelectedItem.getValue() : null);

                // read adapter.selectedItem.getValue() != null
                adapterSelectedItemGetValueNull = (adapterSelectedItemGetValue) != (null);
        }
        // 0xd7 groups all view model bits (0x1, 0x2, 0x4, 0x10, 0x40) with 0x80, so no branch
        // below runs on a selection-only change such as 0x8.
        if ((dirtyFlags & 0xd7L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? viewModel.retryButtonVisibility : null
                    viewModelRetryButtonVisibility = ((viewModel != null) ? viewModel.getRetryButtonVisibility() : null);
                    // A null view model registers null and clears slot 0. The unboxing below then
                    // turns the missing value into false.
                    updateLiveDataRegistration(0, viewModelRetryButtonVisibility);

                    // read viewModel.retryButtonVisibility.getValue()
                    viewModelRetryButtonVisibilityGetValue = ViewDataBinding.safeUnbox((viewModelRetryButtonVisibility != null) ? viewModelRetryButtonVisibility.getValue() : null);
                // These branch bits go only into the local copy, never into mDirtyFlags. Hidden
                // means INVISIBLE rather than GONE, so the retry button keeps its space: a null
                // LiveData value unboxes to false and yields View.INVISIBLE.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelRetryButtonVisibilityGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.retryButtonVisibility ? View.VISIBLE : View.INVISIBLE
                    viewModelRetryButtonVisibilityViewVISIBLEViewINVISIBLE = ((viewModelRetryButtonVisibilityGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.retryButtonEnabled : null
                    viewModelRetryButtonEnabled = ((viewModel != null) ? viewModel.getRetryButtonEnabled() : null);
                    updateLiveDataRegistration(1, viewModelRetryButtonEnabled);

                    // read viewModel.retryButtonEnabled.getValue()
                    viewModelRetryButtonEnabledGetValue = ViewDataBinding.safeUnbox((viewModelRetryButtonEnabled != null) ? viewModelRetryButtonEnabled.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelRetryButtonEnabledGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // noResultsMessageVisible is read as a Boolean without unboxing, so a null value is
            // passed as null to the placeholder's setVisible.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.noResultsMessageVisible : null
                    viewModelNoResultsMessageVisible = ((viewModel != null) ? viewModel.getNoResultsMessageVisible() : null);
                    updateLiveDataRegistration(2, viewModelNoResultsMessageVisible);

                    // read viewModel.noResultsMessageVisible.getValue()
                    viewModelNoResultsMessageVisibleGetValue = ((viewModelNoResultsMessageVisible != null) ? viewModelNoResultsMessageVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.addBikeButtonVisibility : null
                    viewModelAddBikeButtonVisibility = ((viewModel != null) ? viewModel.getAddBikeButtonVisibility() : null);
                    updateLiveDataRegistration(4, viewModelAddBikeButtonVisibility);

                    // read viewModel.addBikeButtonVisibility.getValue()
                    viewModelAddBikeButtonVisibilityGetValue = ViewDataBinding.safeUnbox((viewModelAddBikeButtonVisibility != null) ? viewModelAddBikeButtonVisibility.getValue() : null);
                // As with the retry button, false or a missing value gives View.INVISIBLE for the
                // confirm button.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelAddBikeButtonVisibilityGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.addBikeButtonVisibility ? View.VISIBLE : View.INVISIBLE
                    viewModelAddBikeButtonVisibilityViewVISIBLEViewINVISIBLE = ((viewModelAddBikeButtonVisibilityGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Neither value here is LiveData, so only a new view model or a full rebind refreshes
            // the VIN field. This binding does not observe changes inside vinFieldModel.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model both values stay null, so the VIN field gets a null
                    // listener and a null state.
                    if (viewModel != null) {
                        // read viewModel.vinFieldModel
                        viewModelVinFieldModel = viewModel.getVinFieldModel();
                        // read viewModel::afterSearchTextChanged
                        viewModelAfterSearchTextChangedComKtmBikeappUiCustomviewsAppEditTextLayoutAfterTextChanged = (((mViewModelAfterSearchTextChangedComKtmBikeappUiCustomviewsAppEditTextLayoutAfterTextChanged == null) ? (mViewModelAfterSearchTextChangedComKtmBikeappUiCustomviewsAppEditTextLayoutAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterSearchTextChangedComKtmBikeappUiCustomviewsAppEditTextLayoutAfterTextChanged).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs only on an adapter change or a full rebind. A selection change alone (0x8)
            // leaves the RecyclerView's adapter untouched.
            this.bikeListRecyclerView.setAdapter(adapter);
        }
        // Click listeners are attached only on the full rebind bit, that is, after construction or
        // invalidateAll. They read the current adapter and view model at click time, so they need
        // no reattaching when those change.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setButtonOnClick(this.filterBikesButton, mCallback78);
            BindingAdapters.setAppCompatButtonOnClick(this.retryButton, mCallback77);
            BindingAdapters.setAppCompatButtonOnClick(this.rsaConfirmButton, mCallback76);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView1.setVisible(viewModelNoResultsMessageVisibleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.retryButton.setEnabled(viewModelRetryButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.retryButton.setVisibility(viewModelRetryButtonVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Enabled exactly when a bike is selected. A missing adapter, a null selectedItem
            // LiveData or a null value all give false, which disables the button.
            this.rsaConfirmButton.setEnabled(adapterSelectedItemGetValueNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rsaConfirmButton.setVisibility(viewModelAddBikeButtonVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.vinEditText.setAfterTextChangedListener(viewModelAfterSearchTextChangedComKtmBikeappUiCustomviewsAppEditTextLayoutAfterTextChanged);
            this.vinEditText.setViewState(viewModelVinFieldModel);
        }
        // Runs the placeholder's pending bindings after setVisible has been pushed into it.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 for confirm, 2 for retry, 3 for
        // filter. An unknown id does nothing. Fields are copied to locals so each case reads them
        // once.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BikeListAdapter adapter = mAdapter;
                BikeListViewModel viewModel = mViewModel;

                // Both the view model and the adapter must be set. The selected value itself is
                // passed through as is, even when null.
                if (viewModel != null && adapter != null) {
                    // adapter.selectedItem
                    LiveData<AppBikeData> adapterSelectedItem = adapter.getSelectedItem();

                    if (adapterSelectedItem != null) {
                        // viewModel.onBikeSelected(adapter.selectedItem.getValue())
                        viewModel.onBikeSelected(adapterSelectedItem.getValue());
                    }
                }
                break;
            }
            // The retry button calls refresh, while the filter button below calls notifyRefresh.
            case 2: {
                BikeListViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.refresh();
                }
                break;
            }
            case 3: {
                BikeListViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.notifyRefresh();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements AppEditTextLayout.AfterTextChangedListener{
        /**
         * The view model that text changes go to. afterTextChanged calls it with no null check;
         * setValue returns null for a null view model, so a null view model is never installed as
         * the listener.
         */
        private BikeListViewModel value;
        /**
         * Returns this same instance for a non-null view model, letting one listener object be
         * reused across rebinds.
         */
        public AfterTextChangedImpl setValue(BikeListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable param0) {
            // Passes the edited text unchanged to the view model from the last setValue.
            value.afterSearchTextChanged(param0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryButtonVisibility
        flag 1 (0x2L): viewModel.retryButtonEnabled
        flag 2 (0x4L): viewModel.noResultsMessageVisible
        flag 3 (0x8L): adapter.selectedItem
        flag 4 (0x10L): viewModel.addBikeButtonVisibility
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !safeUnbox(viewModel.retryButtonEnabled)
        flag 9 (0x200L): safeUnbox(viewModel.retryButtonEnabled)
        flag 10 (0x400L): !safeUnbox(viewModel.retryButtonVisibility)
        flag 11 (0x800L): safeUnbox(viewModel.retryButtonVisibility)
        flag 12 (0x1000L): !safeUnbox(viewModel.addBikeButtonVisibility)
        flag 13 (0x2000L): safeUnbox(viewModel.addBikeButtonVisibility)
    flag mapping end*/
}
