/*
 * Connects a garage screen layout to a GarageViewModel. Each observable the view model exposes is
 * registered under a local field id from 0 to 7, and a change to any of them sets its bit in a
 * shared dirty-flag word. Setting the view model sets bit 0x100 and invalidateAll sets 0x200.
 * executeBindings then takes and clears that word under the object lock, re-reads only the
 * observables whose masks match, and pushes visibilities, a bitmap and the welcome name onto the
 * views. An included welcome layout is kept in step: it receives the lifecycle owner, is
 * invalidated with this binding, counts toward pending bindings, and is executed at the end of
 * each pass.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

public class FragmentGarageBindingImpl extends FragmentGarageBinding {

    /**
     * Declares one included layout, user_welcome, inside the view at index 0; its binding is
     * stored in slot 8 of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to slots 9 to 12, so mapBindings can still hand
     * those views to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"user_welcome"},
            new int[] {8},
            new int[] {com.veldanix.R.layout.user_welcome});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldanix.R.id.swipe_refresh, 9);
        sViewsWithIds.put(com.veldanix.R.id.outerScroll, 10);
        sViewsWithIds.put(com.veldanix.R.id.outerScrollContent, 11);
        sViewsWithIds.put(com.veldanix.R.id.garageViewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Views in slots 2 and 3 are bound but not exposed as public fields, so they are held here;
     * slot 2 receives the photo bitmap and slot 3 the default photo visibility.
     */
    @NonNull
    private final com.veldanix.bikeapp.ui.customviews.BottomCropFitYImageView mboundView3;

    /**
     * Builds the 13-slot array of views from the inflated root using the include and id tables,
     * then delegates to the private constructor.
     */
    public FragmentGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the count of observed local fields, which matches ids 0 to 7 in
        // onFieldChange; the casts rely on each slot of the array holding the view type expected
        // at that index.
        super(bindingComponent, root, 8
            , (com.veldanix.bikeapp.ui.pageindicator.PageIndicatorRecyclerView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (com.veldanix.bikeapp.ui.pageindicator.PageIndicatorRecyclerView) bindings[4]
            , (com.veldanix.bikeapp.ui.GarageScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.veldanix.databinding.UserWelcomeBinding) bindings[8]
            );
        // Bound views have their tags cleared once they are mapped; only after every slot is
        // assigned does the constructor tag the root and request the first full pass.
        this.fixedPageIndicator.setTag(null);
        this.garagePageProgress.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.veldanix.bikeapp.ui.customviews.BottomCropFitYImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.movingPageIndicator.setTag(null);
        this.outermostLayout.setTag(null);
        this.pluginsCarouselPager.setTag(null);
        this.pluginsTitle.setTag(null);
        // Registers the included binding as a child, so changes it reports arrive in onFieldChange
        // as local id 6.
        setContainedBinding(this.welcomeUserLayout);
        setRootTag(root);
        // Runs last so that every field exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x200. Every mask in
        // executeBindings includes 0x200, so the next pass re-reads and re-applies everything.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        welcomeUserLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock and the included binding is asked
        // outside it; work pending in either one makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (welcomeUserLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 232 is accepted and routed to setViewModel; for any other id nothing is
        // stored and false is returned, so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.GarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.GarageViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees the bit uses the new
        // view model. 0x100 is in every read mask, so every observable is fetched again; with a
        // null view model each view falls back to the unboxed default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding about id 232 before the rebind is scheduled.
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own LiveData observers follow this
        // binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        welcomeUserLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id used when the observable was registered in
        // executeBindings; an id outside 0 to 7 changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFixedPageIndicatorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWelcomeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMovingPageIndicatorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeViewModelDefaultPhotoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPluginsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeWelcomeUserLayout((com.veldanix.databinding.UserWelcomeBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLoadingIndicatorVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eight handlers below follows the same pattern with its own bit: 0x1 here, then
     * 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80, matching local ids 0 to 7. Only fieldId 0 sets the
     * bit, and returning true reports that this binding has new work.
     */
    private boolean onChangeViewModelFixedPageIndicatorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFixedPageIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelWelcomeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMovingPageIndicatorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMovingPageIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelPhotoBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultPhotoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDefaultPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPluginsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPluginsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes from the included welcome layout set 0x40, a bit outside the 0x3bf mask in
     * executeBindings, so they skip every view model read and only lead to executeBindingsOn for
     * that layout.
     */
    private boolean onChangeWelcomeUserLayout(com.veldanix.databinding.UserWelcomeBinding WelcomeUserLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading indicator is a StateFlow rather than LiveData, but it is flagged the same way,
     * through bit 0x80.
     */
    private boolean onChangeViewModelLoadingIndicatorVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadingIndicatorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while the views are
        // updated sets fresh bits and calls for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFixedPageIndicatorVisibilityGetValueUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFixedPageIndicatorVisibility = null;
        java.lang.Integer viewModelFixedPageIndicatorVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWelcomeName = null;
        java.lang.String viewModelWelcomeNameGetValue = null;
        int viewModelMovingPageIndicatorVisibilityGetValueUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMovingPageIndicatorVisibility = null;
        java.lang.Integer viewModelMovingPageIndicatorVisibilityGetValue = null;
        android.graphics.Bitmap viewModelPhotoBitmapGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelPhotoBitmap = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultPhotoVisibility = null;
        java.lang.Integer viewModelDefaultPhotoVisibilityGetValue = null;
        int viewModelDefaultPhotoVisibilityGetValueUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPluginsVisibility = null;
        int viewModelPluginsVisibilityGetValueUnbox = 0;
        java.lang.Integer viewModelPluginsVisibilityGetValue = null;
        int viewModelLoadingIndicatorVisibilityGetValueViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoadingIndicatorVisibility = null;
        java.lang.Boolean viewModelLoadingIndicatorVisibilityGetValue = null;
        // Read once into a local, so the whole pass uses a single view model even if setViewModel
        // runs in the meantime.
        com.veldanix.bikeapp.viewmodel.GarageViewModel viewModel = mViewModel;

        // 0x3bf covers bits 0 to 5 and 7 to 9; of the flags, only the welcome layout bit 0x40 and
        // the two ternary bits fall outside it.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Each group mask is the observable's own bit plus 0x300, so the group runs when that
            // value changed, when the view model was replaced, or after invalidateAll. For
            // example, a new welcome name sets 0x2, which matches 0x302 but none of the other
            // masks.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fixedPageIndicatorVisibility
                        viewModelFixedPageIndicatorVisibility = viewModel.getFixedPageIndicatorVisibility();
                    }
                    // Registering under id 0 ties later changes of this LiveData back to case 0 of
                    // onFieldChange, and repeating it on each read keeps the observer on whichever
                    // LiveData the current view model returns.
                    updateLiveDataRegistration(0, viewModelFixedPageIndicatorVisibility);


                    if (viewModelFixedPageIndicatorVisibility != null) {
                        // read viewModel.fixedPageIndicatorVisibility.getValue()
                        viewModelFixedPageIndicatorVisibilityGetValue = viewModelFixedPageIndicatorVisibility.getValue();
                    }


                    // safeUnbox turns a missing value into 0, which equals View.VISIBLE, so an
                    // unset visibility shows the indicator.
                    viewModelFixedPageIndicatorVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFixedPageIndicatorVisibilityGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeName
                        viewModelWelcomeName = viewModel.getWelcomeName();
                    }
                    // Only the LiveData reference itself is passed on later, to the included
                    // welcome layout.
                    updateLiveDataRegistration(1, viewModelWelcomeName);


                    if (viewModelWelcomeName != null) {
                        // read viewModel.welcomeName.getValue()
                        viewModelWelcomeNameGetValue = viewModelWelcomeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movingPageIndicatorVisibility
                        viewModelMovingPageIndicatorVisibility = viewModel.getMovingPageIndicatorVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelMovingPageIndicatorVisibility);


                    if (viewModelMovingPageIndicatorVisibility != null) {
                        // read viewModel.movingPageIndicatorVisibility.getValue()
                        viewModelMovingPageIndicatorVisibilityGetValue = viewModelMovingPageIndicatorVisibility.getValue();
                    }


                    viewModelMovingPageIndicatorVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMovingPageIndicatorVisibilityGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoBitmap
                        viewModelPhotoBitmap = viewModel.getPhotoBitmap();
                    }
                    // The bitmap may stay null here; BindingAdapters.setBitmap receives it as it
                    // is.
                    updateLiveDataRegistration(3, viewModelPhotoBitmap);


                    if (viewModelPhotoBitmap != null) {
                        // read viewModel.photoBitmap.getValue()
                        viewModelPhotoBitmapGetValue = viewModelPhotoBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultPhotoVisibility
                        viewModelDefaultPhotoVisibility = viewModel.getDefaultPhotoVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelDefaultPhotoVisibility);


                    if (viewModelDefaultPhotoVisibility != null) {
                        // read viewModel.defaultPhotoVisibility.getValue()
                        viewModelDefaultPhotoVisibilityGetValue = viewModelDefaultPhotoVisibility.getValue();
                    }


                    // A null default photo visibility also unboxes to 0, so the cropped image view
                    // is shown.
                    viewModelDefaultPhotoVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultPhotoVisibilityGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pluginsVisibility
                        viewModelPluginsVisibility = viewModel.getPluginsVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelPluginsVisibility);


                    if (viewModelPluginsVisibility != null) {
                        // read viewModel.pluginsVisibility.getValue()
                        viewModelPluginsVisibilityGetValue = viewModelPluginsVisibility.getValue();
                    }


                    // One unboxed value drives both the plugins pager and its title, so the two
                    // are always shown or hidden together.
                    viewModelPluginsVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPluginsVisibilityGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingIndicatorVisibility
                        viewModelLoadingIndicatorVisibility = viewModel.getLoadingIndicatorVisibility();
                    }
                    // The StateFlow is observed through the Ktx helper under local id 7, in place
                    // of updateLiveDataRegistration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelLoadingIndicatorVisibility);


                    if (viewModelLoadingIndicatorVisibility != null) {
                        // read viewModel.loadingIndicatorVisibility.getValue()
                        viewModelLoadingIndicatorVisibilityGetValue = viewModelLoadingIndicatorVisibility.getValue();
                    }


                    // read ViewModel.loadingIndicatorVisibility.getValue()
                    boolean viewModelLoadingIndicatorVisibilityGetValueUnboxViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIndicatorVisibilityGetValue);
                // Records in the local flag copy which branch the value selects: 0x800 when true,
                // 0x400 when false or null.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelLoadingIndicatorVisibilityGetValueUnboxViewVISIBLE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.loadingIndicatorVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingIndicatorVisibilityGetValueViewVISIBLEViewGONE = ((viewModelLoadingIndicatorVisibilityGetValueUnboxViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View updates reuse the masks of the reads, so a view is touched only when its value was
        // refreshed above; with only 0x8 set, for example, just the photo bitmap is applied.
        if ((dirtyFlags & 0x301L) != 0) {

            this.fixedPageIndicator.setVisibility(viewModelFixedPageIndicatorVisibilityGetValueUnbox);
        }
        // A true loading value maps to View.VISIBLE, and false or null maps to View.GONE.
        if ((dirtyFlags & 0x380L) != 0) {

            this.garagePageProgress.setVisibility(viewModelLoadingIndicatorVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.veldanix.bikeapp.binding.BindingAdapters.setBitmap(this.mboundView2, viewModelPhotoBitmapGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView3.setVisibility(viewModelDefaultPhotoVisibilityGetValueUnbox);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.movingPageIndicator.setVisibility(viewModelMovingPageIndicatorVisibilityGetValueUnbox);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.pluginsCarouselPager.setVisibility(viewModelPluginsVisibilityGetValueUnbox);
            this.pluginsTitle.setVisibility(viewModelPluginsVisibilityGetValueUnbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The LiveData itself is passed rather than its current value, so the included layout
            // observes it on its own.
            this.welcomeUserLayout.setWelcomeName(viewModelWelcomeName);
        }
        // Runs the included layout's pending bindings at the end of every pass, whichever bits
        // were set in this word.
        executeBindingsOn(welcomeUserLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fixedPageIndicatorVisibility
        flag 1 (0x2L): viewModel.welcomeName
        flag 2 (0x4L): viewModel.movingPageIndicatorVisibility
        flag 3 (0x8L): viewModel.photoBitmap
        flag 4 (0x10L): viewModel.defaultPhotoVisibility
        flag 5 (0x20L): viewModel.pluginsVisibility
        flag 6 (0x40L): welcomeUserLayout
        flag 7 (0x80L): viewModel.loadingIndicatorVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.loadingIndicatorVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loadingIndicatorVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
