/*
 * Binds one garage bike card to a GaragePageViewModelable: values read from its LiveData and
 * StateFlow properties go to the card's image, texts, Bluetooth indicator, favorite and settings
 * icons, progress view and an included operating-conditions panel. Change notifications,
 * setViewModel and invalidateAll only set bits in the shared mDirtyFlags mask under the instance
 * lock and request a rebind. executeBindings later takes and clears that mask, re-reads just the
 * values whose bits are set, then writes them to the views. Three click listeners made in the
 * constructor send taps back through _internalCallbackOnClick to whatever view model is current at
 * click time.
 */
package com.veldanix.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.veldanix.R;
import com.veldanix.bikeapp.binding.BindingAdapters;
import com.veldanix.bikeapp.model.GaragePageViewModelable;
import com.veldanix.bikeapp.util.BikeConnectionState;
import com.veldanix.generated.callback.OnClickListener;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Acts as its own click dispatcher: each OnClickListener built in the constructor carries a source
 * id and calls back into _internalCallbackOnClick with it, so one switch handles all three
 * tappable areas.
 */
public class ItemBikeGarageBindingImpl extends ItemBikeGarageBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout; built once per class in the static block and shared by
     * every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no bound expression to their slot in the bindings
     * array, so mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the length of the bindings array passed to mapBindings: slots 0 to 13 are views
        // with expressions, 14 is the included panel, 15 and 16 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 3 (the garage card) hosts the operating-conditions layout, and its
        // binding object lands in slot 14 of the array.
        sIncludes.setIncludes(3, 
            new String[] {"item_bike_garage_operating_conditions"},
            new int[] {14},
            new int[] {com.veldanix.R.layout.item_bike_garage_operating_conditions});
        // Slots 15 and 16 here must match the indexes the private constructor casts for the
        // heart-rate indicator and settings icon containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldanix.R.id.hrm_active_indication, 15);
        sViewsWithIds.put(com.veldanix.R.id.settingsIcon, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback69;

    /**
     * Public entry point: mapBindings walks the inflated root once, fills a 17-slot array using
     * sIncludes and sViewsWithIds, and hands it to the private constructor.
     */
    public ItemBikeGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array into typed view fields; each cast relies on the slot numbers fixed
     * by the layout and the static tables above.
     */
    private ItemBikeGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of observable slots, 0 to 14, which matches the cases handled in
        // onFieldChange and the indexes used with the registration calls in executeBindings.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.view.View) bindings[15]
            , (com.veldanix.databinding.ItemBikeGarageOperatingConditionsBinding) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags that carried binding markers during mapping are cleared so the views hold no
        // leftover layout tags after binding is set up.
        this.bikeImageView.setTag(null);
        this.connIndicator.setTag(null);
        this.connIndicatorClickableArea.setTag(null);
        this.connIndicatorText.setTag(null);
        this.favoriteImageButton.setTag(null);
        this.garageCard.setTag(null);
        this.garagePageLayout.setTag(null);
        this.garagePageProgress.setTag(null);
        // These three views get bound values but are not exposed by the base class, so they are
        // kept in private fields here.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Links the included panel binding to this one, so its lifecycle and pending-binding state
        // are tied to this card.
        setContainedBinding(this.operatingConditionsPanel);
        this.settingsIconClickableArea.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view, which lets the root be mapped back to its binding
        // later.
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 3);
        mCallback68 = new OnClickListener(this, 1);
        mCallback69 = new OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings pass reads every value and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this card and of the included panel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 16 alone is enough, since every read and apply mask
                // in executeBindings includes 0x10000, so all blocks run on the next pass.
                mDirtyFlags = 0x10000L;
        }
        // The included binding tracks its own dirty state, so it must be invalidated separately or
        // it would keep showing old values.
        operatingConditionsPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the included panel still has work, so a caller waiting for a
     * settled view checks both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the panel guards its own flags.
        if (operatingConditionsPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the data binding runtime; returns false for ids it does not know so
     * the caller can tell the variable was not applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the binding id of the viewModel variable
        if (232 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id
            // 232; null is accepted and clears the view model.
            setViewModel((com.veldanix.bikeapp.model.GaragePageViewModelable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the bound view model; with null every read in executeBindings yields null, which in
     * turn drops the observer registrations for the old observables.
     */
    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.model.GaragePageViewModelable ViewModel) {
        // Written before the flag is set, so a rebind that sees bit 15 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every per-property mask, so a new view model re-reads all
            // fifteen observables and re-registers observers on the new ones.
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding's own properties know the viewModel variable changed.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * LiveData and StateFlow values are observed through the lifecycle owner, so the owner is
     * passed on to the included panel or its own observables would not update it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        operatingConditionsPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the runtime when a registered observable changes; localFieldId is the slot number
     * given at registration, so slot n maps to dirty bit 1 << n, e.g. slot 9 (text color) to
     * 0x200.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the runtime a rebind is needed; unknown slots fall through and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBluetoothLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBluetoothVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeOperatingConditionsPanel((com.veldanix.databinding.ItemBikeGarageOperatingConditionsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBluetoothConnectionState((androidx.lifecycle.LiveData<com.veldanix.bikeapp.util.BikeConnectionState>) object, fieldId);
            case 6 :
                return onChangeViewModelHrmStatusVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSettingsIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBluetoothLabelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBikeSupportsOperatingConditionsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelImage((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 12 :
                return onChangeViewModelBluetoothLabelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelHeartRateValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * For LiveData the change arrives with fieldId 0, meaning the whole value changed; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelBluetoothLabelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBluetoothLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBluetoothVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBluetoothVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is the only per-slot bit left out of the read mask 0x1fffb, since no value read in
     * executeBindings comes from the panel.
     */
    private boolean onChangeOperatingConditionsPanel(com.veldanix.databinding.ItemBikeGarageOperatingConditionsBinding OperatingConditionsPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBluetoothConnectionState(androidx.lifecycle.LiveData<com.veldanix.bikeapp.util.BikeConnectionState> ViewModelBluetoothConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot holds a StateFlow rather than LiveData, but its change is handled the same way and
     * sets bit 6 (0x40).
     */
    private boolean onChangeViewModelHrmStatusVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelHrmStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsIndicatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSettingsIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBluetoothLabelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBluetoothLabelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBikeSupportsOperatingConditionsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBikeSupportsOperatingConditionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBluetoothLabelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBluetoothLabelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeartRateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads every value whose dirty bit is set into locals, then it
     * writes only those views whose masks match, so each view is touched once per pass.
     */
    @Override
    protected void executeBindings() {
        // A local copy lets the read phase add branch bits without touching the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setViewModel cannot swap the model halfway through the pass.
        GaragePageViewModelable viewModel = mViewModel;
        LiveData<String> viewModelBluetoothLabelText = null;
        String viewModelBluetoothLabelTextValue = null;
        LiveData<Integer> viewModelBluetoothVisibility = null;
        int viewModelBluetoothVisibilityValue = 0;
        LiveData<Boolean> viewModelIsFavorite = null;
        boolean viewModelIsFavoriteValue = false;
        Drawable viewModelIsFavoriteDrawable = null;
        LiveData<Boolean> viewModelLoadingIndicatorVisible = null;
        boolean viewModelLoadingIndicatorVisibleValue = false;
        int viewModelLoadingIndicatorVisibleViewVisibleViewGone = 0;
        LiveData<BikeConnectionState> viewModelBluetoothConnectionState = null;
        BikeConnectionState viewModelBluetoothConnectionStateValue = null;
        StateFlow<Integer> viewModelHrmStatusVisibility = null;
        int viewModelHrmStatusVisibilityValue = 0;
        LiveData<Boolean> viewModelSettingsIndicatorVisible = null;
        boolean viewModelSettingsIndicatorVisibleValue = false;
        int viewModelSettingsIndicatorVisibleViewVisibleViewInvisible = 0;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleValue = null;
        LiveData<Integer> viewModelBluetoothLabelTextColor = null;
        int viewModelBluetoothLabelTextColorValue = 0;
        int viewModelBluetoothLabelTextColorResolved = 0;
        LiveData<Integer> viewModelBikeSupportsOperatingConditionsVisibility = null;
        int viewModelBikeSupportsOperatingConditionsVisibilityValue = 0;
        LiveData<Bitmap> viewModelImage = null;
        Bitmap viewModelImageValue = null;
        LiveData<Integer> viewModelBluetoothLabelVisibility = null;
        int viewModelBluetoothLabelVisibilityValue = 0;
        LiveData<String> viewModelHeartRateValue = null;
        String viewModelHeartRateValueText = null;
        LiveData<String> viewModelSubtitle = null;
        String viewModelSubtitleValue = null;

        // 0x1fffb covers bits 0 to 16 except bit 2; if only the panel bit is set, all reads are
        // skipped and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0x1fffbL) != 0) {


            // Each mask is one property bit plus 0x18000 (view model replaced or invalidate all);
            // e.g. 0x18001 re-reads the label text when it changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothLabelText
                        viewModelBluetoothLabelText = viewModel.getBluetoothLabelText();
                    }
                    // Registers this binding as observer of the current LiveData in slot 0; a
                    // different or null object here replaces or drops the earlier registration,
                    // which keeps observers in step with view-model swaps.
                    updateLiveDataRegistration(0, viewModelBluetoothLabelText);


                    // The text stays null when the model or its LiveData is null, and the adapter
                    // then shows no text.
                    if (viewModelBluetoothLabelText != null) {
                        // read viewModel.bluetoothLabelText.getValue()
                        viewModelBluetoothLabelTextValue = viewModelBluetoothLabelText.getValue();
                    }
            }
            // safeUnbox below turns a null Integer into 0, so a missing value sets visibility 0,
            // which is View.VISIBLE.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothVisibility
                        viewModelBluetoothVisibility = viewModel.getBluetoothVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelBluetoothVisibility);


                    // read safeUnbox(viewModel.bluetoothVisibility.getValue())
                    viewModelBluetoothVisibilityValue = ViewDataBinding.safeUnbox(viewModelBluetoothVisibility != null ? viewModelBluetoothVisibility.getValue() : null);
            }
            // A null or false isFavorite unboxes to false and picks the unselected icon; true
            // picks the selected one.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    updateLiveDataRegistration(3, viewModelIsFavorite);


                    // read safeUnbox(viewModel.isFavorite.getValue())
                    viewModelIsFavoriteValue = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
                // Bits 19 and 20 record in the local copy which branch the favorite value took;
                // they never reach the shared field.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelIsFavoriteValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read isFavorite ? ic_favorite_selected : ic_favorite_unselected
                    viewModelIsFavoriteDrawable = AppCompatResources.getDrawable(favoriteImageButton.getContext(), viewModelIsFavoriteValue ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_unselected);
            }
            // Null or false hides the progress view with GONE, so it takes no layout space.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingIndicatorVisible
                        viewModelLoadingIndicatorVisible = viewModel.getLoadingIndicatorVisible();
                    }
                    updateLiveDataRegistration(4, viewModelLoadingIndicatorVisible);


                    // read safeUnbox(viewModel.loadingIndicatorVisible.getValue())
                    viewModelLoadingIndicatorVisibleValue = ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisible != null ? viewModelLoadingIndicatorVisible.getValue() : null);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelLoadingIndicatorVisibleValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewModel.loadingIndicatorVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelLoadingIndicatorVisibleViewVisibleViewGone = ((viewModelLoadingIndicatorVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The raw connection state, possibly null, is passed straight to the icon-color
            // adapter without defaults.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothConnectionState
                        viewModelBluetoothConnectionState = viewModel.getBluetoothConnectionState();
                    }
                    updateLiveDataRegistration(5, viewModelBluetoothConnectionState);


                    if (viewModelBluetoothConnectionState != null) {
                        // read viewModel.bluetoothConnectionState.getValue()
                        viewModelBluetoothConnectionStateValue = viewModelBluetoothConnectionState.getValue();
                    }
            }
            // Uses the StateFlow variant of registration; the value is read with getValue and
            // unboxed, so null also gives 0.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hrmStatusVisibility
                        viewModelHrmStatusVisibility = viewModel.getHrmStatusVisibility();
                    }
                    // Collection of the StateFlow depends on the lifecycle owner set through
                    // setLifecycleOwner.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelHrmStatusVisibility);


                    // read safeUnbox(viewModel.hrmStatusVisibility.getValue())
                    viewModelHrmStatusVisibilityValue = ViewDataBinding.safeUnbox(viewModelHrmStatusVisibility != null ? viewModelHrmStatusVisibility.getValue() : null);
            }
            // Unlike the loading indicator, false here gives INVISIBLE, so the settings marker
            // keeps its space in the layout.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsIndicatorVisible
                        viewModelSettingsIndicatorVisible = viewModel.getSettingsIndicatorVisible();
                    }
                    updateLiveDataRegistration(7, viewModelSettingsIndicatorVisible);


                    // read safeUnbox(viewModel.settingsIndicatorVisible.getValue())
                    viewModelSettingsIndicatorVisibleValue = ViewDataBinding.safeUnbox(viewModelSettingsIndicatorVisible != null ? viewModelSettingsIndicatorVisible.getValue() : null);
                if((dirtyFlags & 0x18080L) != 0) {
                    if(viewModelSettingsIndicatorVisibleValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read (viewModel.settingsIndicatorVisible.getValue()) ? (View.VISIBLE) : (View.INVISIBLE)
                    viewModelSettingsIndicatorVisibleViewVisibleViewInvisible = ((viewModelSettingsIndicatorVisibleValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(8, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            // The LiveData holds a color resource id, not a color; getColor on the root's context
            // resolves it, e.g. an id for a red resource becomes its ARGB int.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothLabelTextColor
                        viewModelBluetoothLabelTextColor = viewModel.getBluetoothLabelTextColor();
                    }
                    updateLiveDataRegistration(9, viewModelBluetoothLabelTextColor);


                    // read safeUnbox(viewModel.bluetoothLabelTextColor.getValue())
                    viewModelBluetoothLabelTextColorValue = ViewDataBinding.safeUnbox(viewModelBluetoothLabelTextColor != null ? viewModelBluetoothLabelTextColor.getValue() : null);


                    // read getRoot().getContext().getColor(safeUnbox(viewModel.bluetoothLabelTextColor.getValue()))
                    viewModelBluetoothLabelTextColorResolved = getRoot().getContext().getColor(viewModelBluetoothLabelTextColorValue);
            }
            // The value is used directly as a View visibility constant for the included panel's
            // root.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bikeSupportsOperatingConditionsVisibility
                        viewModelBikeSupportsOperatingConditionsVisibility = viewModel.getBikeSupportsOperatingConditionsVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelBikeSupportsOperatingConditionsVisibility);


                    // read safeUnbox(viewModel.bikeSupportsOperatingConditionsVisibility.getValue())
                    viewModelBikeSupportsOperatingConditionsVisibilityValue = ViewDataBinding.safeUnbox(viewModelBikeSupportsOperatingConditionsVisibility != null ? viewModelBikeSupportsOperatingConditionsVisibility.getValue() : null);
            }
            // The bitmap may be null; it is passed as is to BindingAdapters.setBitmap.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(11, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageValue = viewModelImage.getValue();
                    }
            }
            // Controls only the label text's visibility; the icon and its touch area use the
            // separate bluetoothVisibility value.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothLabelVisibility
                        viewModelBluetoothLabelVisibility = viewModel.getBluetoothLabelVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelBluetoothLabelVisibility);


                    // read safeUnbox(viewModel.bluetoothLabelVisibility.getValue())
                    viewModelBluetoothLabelVisibilityValue = ViewDataBinding.safeUnbox(viewModelBluetoothLabelVisibility != null ? viewModelBluetoothLabelVisibility.getValue() : null);
            }
            // 0x1a000 is bit 13 (heart rate) plus 0x18000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heartRateValue
                        viewModelHeartRateValue = viewModel.getHeartRateValue();
                    }
                    updateLiveDataRegistration(13, viewModelHeartRateValue);


                    if (viewModelHeartRateValue != null) {
                        // read viewModel.heartRateValue.getValue()
                        viewModelHeartRateValueText = viewModelHeartRateValue.getValue();
                    }
            }
            // 0x1c000 is bit 14 (subtitle) plus 0x18000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(14, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleValue = viewModelSubtitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18800L) != 0) {

            // Each write uses the same mask as its read block, so a view is updated only when the
            // value it shows was just read.
            BindingAdapters.setBitmap(this.bikeImageView, viewModelImageValue);
        }
        // The indicator icon and its touch area share one visibility value, so a hidden icon
        // cannot still be tapped.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.connIndicator.setVisibility(viewModelBluetoothVisibilityValue);
            this.connIndicatorClickableArea.setVisibility(viewModelBluetoothVisibilityValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            BindingAdapters.setBluetoothIconColor(this.connIndicator, viewModelBluetoothConnectionStateValue);
        }
        // Runs only on invalidate-all, i.e. after construction or invalidateAll; a new view model
        // does not need new listeners because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The settings area uses a plain setOnClickListener, while the other two go through
            // BindingAdapters.setImageViewOnClick.
            com.veldanix.bikeapp.binding.BindingAdapters.setImageViewOnClick(this.connIndicatorClickableArea, this.mCallback68);
            com.veldanix.bikeapp.binding.BindingAdapters.setImageViewOnClick(this.favoriteImageButton, this.mCallback69);
            this.settingsIconClickableArea.setOnClickListener(this.mCallback70);
        }
        // Label text, color and visibility are separate blocks with their own masks, so a color
        // change does not re-set the text.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connIndicatorText, viewModelBluetoothLabelTextValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.connIndicatorText.setTextColor(viewModelBluetoothLabelTextColorResolved);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.connIndicatorText.setVisibility(viewModelBluetoothLabelVisibilityValue);
        }
        // The drawable was loaded in the read phase with the favorite button's own context.
        if ((dirtyFlags & 0x18008L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.favoriteImageButton, viewModelIsFavoriteDrawable);
        }
        // Gets VISIBLE or GONE as chosen from the loading flag.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.garagePageProgress.setVisibility(viewModelLoadingIndicatorVisibleViewVisibleViewGone);
        }
        // The heart-rate container's visibility comes straight from the StateFlow value.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.mboundView1.setVisibility(viewModelHrmStatusVisibilityValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelHeartRateValueText);
        }
        // Gets VISIBLE or INVISIBLE as chosen from the settings flag.
        if ((dirtyFlags & 0x18080L) != 0) {

            this.mboundView8.setVisibility(viewModelSettingsIndicatorVisibleViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.operatingConditionsPanel.getRoot().setVisibility(viewModelBikeSupportsOperatingConditionsVisibilityValue);
        }
        // The panel receives the view model only when it is replaced or all is invalidated; it
        // observes the properties it needs on its own.
        if ((dirtyFlags & 0x18000L) != 0) {

            // Must come before executeBindingsOn below so the panel binds with the current model
            // in this same pass.
            this.operatingConditionsPanel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleValue);
        }
        // Runs the included panel's pending bindings now, even when this card had nothing to do,
        // so both stay in step.
        executeBindingsOn(operatingConditionsPanel);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veldanix.bikeapp.model.GaragePageViewModelable viewModel = mViewModel;
        // mViewModel was copied into a local just above, so the null check and the call see the
        // same object even if setViewModel runs on another thread.
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // Source ids match those given to the three OnClickListener objects in the constructor;
        // with no view model bound, a tap does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelNotNull) {
                    // fire callback
                    viewModel.onBluetoothIconClicked();
                }
                break;
            }
            // Reports the tap only; the favorite icon changes once the view model updates its
            // isFavorite LiveData and the rebind follows.
            case 2: {
                if (viewModelNotNull) {
                    // fire callback
                    viewModel.onBikeFavoriteIconClicked();
                }
                break;
            }
            // Reached from the settings touch area.
            case 3: {
                if (viewModelNotNull) {
                    // fire callback
                    viewModel.onBikeSettingsIconClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bluetoothLabelText
        flag 1 (0x2L): viewModel.bluetoothVisibility
        flag 2 (0x4L): operatingConditionsPanel
        flag 3 (0x8L): viewModel.isFavorite
        flag 4 (0x10L): viewModel.loadingIndicatorVisible
        flag 5 (0x20L): viewModel.bluetoothConnectionState
        flag 6 (0x40L): viewModel.hrmStatusVisibility
        flag 7 (0x80L): viewModel.settingsIndicatorVisible
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.bluetoothLabelTextColor
        flag 10 (0x400L): viewModel.bikeSupportsOperatingConditionsVisibility
        flag 11 (0x800L): viewModel.image
        flag 12 (0x1000L): viewModel.bluetoothLabelVisibility
        flag 13 (0x2000L): viewModel.heartRateValue
        flag 14 (0x4000L): viewModel.subtitle
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): viewModel.loadingIndicatorVisible is false
        flag 18 (0x40000L): viewModel.loadingIndicatorVisible is true
        flag 19 (0x80000L): viewModel.isFavorite is false
        flag 20 (0x100000L): viewModel.isFavorite is true
        flag 21 (0x200000L): viewModel.settingsIndicatorVisible is false
        flag 22 (0x400000L): viewModel.settingsIndicatorVisible is true
    flag mapping end*/
}
