/*
 * Connects the browse-map screen's views to eleven view models. Each setter stores its model and
 * sets a bit in a 64-bit dirty mask, and observed models and LiveData fields set narrower bits
 * through onFieldChange. executeBindings then reads the mask once and pushes only the affected
 * values into the views. Bits 0–15 match the sixteen observation slots, bits 16–17 mark the two
 * speed models that are stored without being observed, bits 18–30 mark single properties, and bit
 * 31 (0x80000000) marks a full refresh that every update mask includes. Clicks return through
 * _internalCallbackOnClick or through small listener classes that forward to the current model,
 * and the two included layouts are invalidated, given a lifecycle owner and executed together with
 * this one.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brilabex.navi.BR;
import com.brilabex.navi.compass.CompassHeading;
import com.brilabex.navi.compass.CompassVisibility;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel;
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.utils.binding.CurrentSpeedViewBindingAdaptersKt;
import com.brilabex.navi.utils.binding.InsetsBindingAdaptersKt;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;

import java.util.Collection;

public class FragmentBrowseMapBindingImpl extends FragmentBrowseMapBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the root view at bindings index 0: the poi detail
     * layout fills index 11 and the map toolbar fills index 12 of the 14-entry bindings array
     * built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding marker; the speed views container lands
     * at index 13 of the bindings array and reaches the superclass as a plain FrameLayout with no
     * bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_brilabex_poi_detail", "layout_map_toolbar"},
            new int[] {11, 12},
            new int[] {com.brilabex.navi.R.layout.layout_brilabex_poi_detail,
                com.brilabex.navi.R.layout.layout_map_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.speedViewsContainer, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout mboundView0;
    /**
     * Included poi detail binding. Invalidation, the pending check, the lifecycle owner and
     * execution are all forwarded to it, and it receives the poi detail view model from
     * executeBindings.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding mboundView01;
    /**
     * Included toolbar binding, which receives the search view model and the boxed toolbar
     * visibility value computed in executeBindings.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutMapToolbarBinding mboundView02;
    /**
     * Compass view: gets click callback source id 1, a system-window margin on full refresh, and
     * the heading and fading visibility read from the compass model.
     */
    @NonNull
    private final com.brilabex.navi.views.compass.CompassView mboundView1;
    /**
     * Speed limit view, whose visibility, style and value come from three LiveData fields of the
     * speed limit model (slots 8, 1 and 4).
     */
    @NonNull
    private final com.brilabex.navi.views.speed.SpeedLimitView mboundView8;
    // variables
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Each click callback carries a fixed source id (mCallback19 → 1, mCallback20 → 2, mCallback21
     * → 3) that _internalCallbackOnClick switches on. The callbacks live as long as the binding
     * and are attached to views only when the full-refresh bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Cached listener that forwards resume-button clicks to the lock action model. It is created
     * on the first bind that has a non-null model and re-pointed with setValue on later binds, so
     * rebinding does not allocate a new listener.
     */
    private OnClickListenerImpl mLockActionViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Cached bottom-sheet state listener for the quick menu view. It is created once and
     * re-pointed at whichever QuickMenuViewModel is current when the model bit or the full-refresh
     * bit is set.
     */
    private BottomSheetStateListenerImpl mQuickMenuViewModelOnActionMenuStateChangedComBrilabexNaviViewsActionmenuBaseActionMenuViewBottomSheetStateListener;
    /**
     * Cached item click listener for the quick menu view, reused across rebinds in the same way as
     * the state listener above.
     */
    private OnItemClickListenerImpl mQuickMenuViewModelOnItemClickComBrilabexNaviQuickmenuActionMenuAdapterOnItemClickListener;

    public FragmentBrowseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-entry array using binding markers, the
        // include table and sViewsWithIds; the private constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observation slots, matching cases 0–15 in onFieldChange and
        // dirty bits 0–15. The cast entries fill the superclass's named view fields, so if a
        // view's index changes in the layout it must change here too.
        super(bindingComponent, root, 16
            , (com.brilabex.navi.views.LayerView) bindings[9]
            , (com.brilabex.navi.views.speed.CurrentSpeedView) bindings[7]
            , (com.brilabex.navi.views.mapinfo.CurrentStreetView) bindings[4]
            , (android.widget.ViewAnimator) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.brilabex.navi.views.actionmenu.QuickMenuView) bindings[10]
            , (com.brilabex.navi.views.lockaction.ResumeButton) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[5]
            );
        // Once the views have been located their tags are cleared, so the tags no longer hold the
        // layout's binding markers.
        this.browseQuickMenuLayerView.setTag(null);
        this.currentSpeed.setTag(null);
        this.currentStreet.setTag(null);
        this.mapInfoAnimator.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brilabex.navi.databinding.LayoutBrilabexPoiDetailBinding) bindings[11];
        // setContainedBinding links the include to this binding as a child binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.brilabex.navi.databinding.LayoutMapToolbarBinding) bindings[12];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.brilabex.navi.views.compass.CompassView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.brilabex.navi.views.speed.SpeedLimitView) bindings[8];
        this.mboundView8.setTag(null);
        this.quickMenuFab.setTag(null);
        this.quickMenuView.setTag(null);
        this.resumeButton.setTag(null);
        this.zoomControlsMenu.setTag(null);
        // Tags the root with this binding, so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Source id 3 is attached to the quick menu layer view and closes the action menu when
        // clicked.
        mCallback21 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        // Source id 2 is attached to the quick menu button and opens the action menu when clicked.
        mCallback20 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with the full-refresh bit alone and asks for the
        // first bind. Every update mask in executeBindings contains 0x80000000, so the first pass
        // reads every model and also attaches click callbacks and the inset margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, the onChange handlers and
        // executeBindings all read and write.
        synchronized(this) {
                // A plain assignment rather than an OR: any narrower bits already set are dropped
                // because bit 31 already causes each of them to be recomputed.
                mDirtyFlags = 0x80000000L;
        }
        // Both includes are invalidated too, so a full refresh here also refreshes the poi detail
        // and toolbar contents.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Asks for a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this layout has any dirty bit or if either include still has work
        // pending. The binding's own flags are checked under the lock, and the includes are
        // checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter. An unknown id returns false so the caller learns the
        // variable is not part of this layout; a value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.lockActionViewModel == variableId) {
            setLockActionViewModel((com.brilabex.navi.lockaction.viewmodel.LockActionViewModel) variable);
        }
        else if (BR.speedLimitViewModel == variableId) {
            setSpeedLimitViewModel((com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel) variable);
        }
        else if (BR.inaccurateGpsViewModel == variableId) {
            setInaccurateGpsViewModel((com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel) variable);
        }
        else if (BR.currentStreetViewModel == variableId) {
            setCurrentStreetViewModel((com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel) variable);
        }
        else if (BR.quickMenuViewModel == variableId) {
            setQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel) variable);
        }
        else if (BR.compassViewModel == variableId) {
            setCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) variable);
        }
        else if (BR.browseMapViewModel == variableId) {
            setBrowseMapViewModel((com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel) variable);
        }
        else if (BR.zoomControlsViewModel == variableId) {
            setZoomControlsViewModel((com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel) variable);
        }
        else if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) variable);
        }
        else if (BR.speedViewModel == variableId) {
            setSpeedViewModel((com.brilabex.navi.speed.viewmodel.SpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockActionViewModel(@Nullable LockActionViewModel LockActionViewModel) {
        // Slot 0 observes the model's property changes, and onChangeLockActionViewModel narrows
        // them to 0x40000 (transportMode) or 0x80000 (state). Registering a different object, or
        // null, replaces whatever slot 0 watched before.
        updateRegistration(0, LockActionViewModel);
        this.mLockActionViewModel = LockActionViewModel;
        synchronized(this) {
            // Bit 0 means the model itself was replaced. In executeBindings it re-reads the click
            // listener, the state and the transport mode, and all three values are pushed to the
            // resume button.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, independently of the
        // rebind requested on the next line.
        notifyPropertyChanged(BR.lockActionViewModel);
        super.requestRebind();
    }

    @Override
    public void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel SpeedLimitViewModel) {
        // This model is stored but not registered. Only its three LiveData fields get slots (1, 4
        // and 8), and they are re-registered in executeBindings whenever bit 0x10000, set below,
        // is present.
        this.mSpeedLimitViewModel = SpeedLimitViewModel;
        synchronized(this) {
            // Example: 0x10000 & 0x80010112 is non-zero, and 0x10000 is also present in each inner
            // mask (0x80010002, 0x80010010 and 0x80010100), so all three speed limit LiveData
            // fields are re-read and re-observed on the new model.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.speedLimitViewModel);
        super.requestRebind();
    }

    @Override
    public void setInaccurateGpsViewModel(@Nullable InaccurateGpsViewModel InaccurateGpsViewModel) {
        // Slot 3 watches the GPS model, and its gpsInaccurate property maps to bit 0x100000. That
        // bit selects which child the map info animator shows.
        updateRegistration(3, InaccurateGpsViewModel);
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inaccurateGpsViewModel);
        super.requestRebind();
    }

    @Override
    public void setCurrentStreetViewModel(@Nullable CurrentStreetViewModel CurrentStreetViewModel) {
        // Slot 5 watches the street model, whose visibility, city and street properties map to
        // 0x200000, 0x400000 and 0x800000, so each property updates only its own view call.
        updateRegistration(5, CurrentStreetViewModel);
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currentStreetViewModel);
        super.requestRebind();
    }

    @Override
    public void setQuickMenuViewModel(@Nullable QuickMenuViewModel QuickMenuViewModel) {
        // Slot 6 watches the quick menu model: items → 0x1000000 and actionMenuOpened → 0x2000000.
        // Bit 0x40 alone also re-installs the listeners and the view model on the quick menu view.
        updateRegistration(6, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.quickMenuViewModel);
        super.requestRebind();
    }

    @Override
    public void setCompassViewModel(@Nullable CompassViewModel CompassViewModel) {
        // Slot 7 watches the compass model: heading → 0x4000000 and visibility → 0x8000000.
        updateRegistration(7, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.compassViewModel);
        super.requestRebind();
    }

    @Override
    public void setBrowseMapViewModel(@Nullable BrowseMapFragmentViewModel BrowseMapViewModel) {
        // Slot 10 watches this model, which has no narrower properties here, so any notification
        // sets 0x400. Its toolbar visibility LiveData is watched separately in slot 9, registered
        // during executeBindings.
        updateRegistration(10, BrowseMapViewModel);
        this.mBrowseMapViewModel = BrowseMapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.browseMapViewModel);
        super.requestRebind();
    }

    @Override
    public void setZoomControlsViewModel(@Nullable ZoomControlsViewModel ZoomControlsViewModel) {
        // Slot 11 watches the zoom model, whose cameraProjection, openState and viewModeEnabled
        // properties map to bits 28, 29 and 30.
        updateRegistration(11, ZoomControlsViewModel);
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.zoomControlsViewModel);
        super.requestRebind();
    }

    @Override
    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        // Slot 13 watches the search model, which is only forwarded to the toolbar include when
        // bit 0x2000 or the full-refresh bit is set.
        updateRegistration(13, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void setPoiDetailViewModel(@Nullable BrilabexPoiDetailViewModel PoiDetailViewModel) {
        // Slot 15 watches the poi detail model, which is only forwarded to the poi detail include.
        updateRegistration(15, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setSpeedViewModel(@Nullable SpeedViewModel SpeedViewModel) {
        // Like the speed limit model, this model is not registered. Bit 0x20000 makes
        // executeBindings fetch its speed units, speed and speeding LiveData and register them in
        // slots 2, 12 and 14.
        this.mSpeedViewModel = SpeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.speedViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData slots used in executeBindings are observed against this lifecycle owner.
        // Passing the owner to both includes lets their own LiveData expressions update as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, so each cast here must match what that slot registers.
        // Returning true marks the binding for a rebind, and false leaves the change ignored; for
        // example, a new speed limit value arrives as slot 4 and ends as bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLockActionViewModel((com.brilabex.navi.lockaction.viewmodel.LockActionViewModel) object, fieldId);
            case 1 :
                return onChangeSpeedLimitViewModelSpeedLimitStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSpeedViewModelSpeedUnits((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInaccurateGpsViewModel((com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel) object, fieldId);
            case 4 :
                return onChangeSpeedLimitViewModelSpeedLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCurrentStreetViewModel((com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel) object, fieldId);
            case 6 :
                return onChangeQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel) object, fieldId);
            case 7 :
                return onChangeCompassViewModel((com.brilabex.navi.compass.viewmodel.CompassViewModel) object, fieldId);
            case 8 :
                return onChangeSpeedLimitViewModelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBrowseMapViewModelToolbarVisibility((com.brilabex.navi.utils.livedata.SignalingLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeBrowseMapViewModel((com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel) object, fieldId);
            case 11 :
                return onChangeZoomControlsViewModel((com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel) object, fieldId);
            case 12 :
                return onChangeSpeedViewModelSpeed((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 14 :
                return onChangeSpeedViewModelSpeeding((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangePoiDetailViewModel((com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers follow one pattern: BR._all sets the slot's own bit, each known property sets its
     * property bit, and any other field id returns false without requesting a rebind.
     */
    private boolean onChangeLockActionViewModel(com.brilabex.navi.lockaction.viewmodel.LockActionViewModel LockActionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.transportMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData slots handle only BR._all, so every emission of this style value sets the single
     * bit 0x2.
     */
    private boolean onChangeSpeedLimitViewModelSpeedLimitStyle(androidx.lifecycle.LiveData<java.lang.Integer> SpeedLimitViewModelSpeedLimitStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeedUnits(androidx.lifecycle.LiveData<java.lang.String> SpeedViewModelSpeedUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInaccurateGpsViewModel(com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel InaccurateGpsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.gpsInaccurate) {
            // Bit 0x100000 lies in mask 0x80100008, so a GPS accuracy change only recomputes and
            // applies the animator's displayed child.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLimitViewModelSpeedLimit(androidx.lifecycle.LiveData<java.lang.Integer> SpeedLimitViewModelSpeedLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentStreetViewModel(com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel CurrentStreetViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.street) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickMenuViewModel(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel QuickMenuViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.items) {
            // Changing items only calls setItems on the quick menu view; the listeners and the
            // view model are not re-installed for this bit.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionMenuOpened) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassViewModel(com.brilabex.navi.compass.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.heading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLimitViewModelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> SpeedLimitViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is cast to SignalingLiveData here, while executeBindings fetches it as
     * LiveData<Integer> before registering; either way an emission sets 0x200.
     */
    private boolean onChangeBrowseMapViewModelToolbarVisibility(com.brilabex.navi.utils.livedata.SignalingLiveData<java.lang.Integer> BrowseMapViewModelToolbarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrowseMapViewModel(com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel BrowseMapViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Zoom properties take bits 28–30, right below the full-refresh bit, which is why the zoom
     * group mask is 0xf0000800.
     */
    private boolean onChangeZoomControlsViewModel(com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel ZoomControlsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.cameraProjection) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.openState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.viewModeEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeed(androidx.lifecycle.LiveData<java.lang.Integer> SpeedViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeeding(androidx.lifecycle.LiveData<java.lang.Boolean> SpeedViewModelSpeeding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel PoiDetailViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives while
        // binding runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every read in this pass uses the same model
        // instances even if a setter runs meanwhile.
        LockActionViewModel lockActionViewModel = mLockActionViewModel;
        SpeedLimitViewModel speedLimitViewModel = mSpeedLimitViewModel;
        InaccurateGpsViewModel inaccurateGpsViewModel = mInaccurateGpsViewModel;
        CurrentStreetViewModel currentStreetViewModel = mCurrentStreetViewModel;
        QuickMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
        CompassViewModel compassViewModel = mCompassViewModel;
        BrowseMapFragmentViewModel browseMapViewModel = mBrowseMapViewModel;
        ZoomControlsViewModel zoomControlsViewModel = mZoomControlsViewModel;
        SearchViewModel searchViewModel = mSearchViewModel;
        BrilabexPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        SpeedViewModel speedViewModel = mSpeedViewModel;

        // These defaults (0, false or null) are what reach the views when a model or its LiveData
        // is null, or when a value's section does not run in this pass.
        int lockActionViewModelState = 0;
        OnClickListenerImpl lockActionViewModelOnClickListener = null;
        TransportModeManager.Mode lockActionViewModelTransportMode = null;
        int speedLimitViewModelSpeedLimitStyleGetValue = 0;
        int speedLimitViewModelSpeedLimitGetValue = 0;
        int speedLimitViewModelVisibilityViewVISIBLEViewGONE = 0;
        int mapInfoDisplayedChild = 0;
        int currentStreetViewModelVisibility = 0;
        CharSequence currentStreetViewModelStreet = null;
        CharSequence currentStreetViewModelCity = null;
        Collection quickMenuViewModelItems = null;
        boolean quickMenuViewModelActionMenuOpened = false;
        BottomSheetStateListenerImpl quickMenuViewModelStateListener = null;
        OnItemClickListenerImpl quickMenuViewModelItemClickListener = null;
        CompassHeading compassViewModelHeading = null;
        CompassVisibility compassViewModelVisibility = null;
        Integer browseMapViewModelToolbarVisibilityGetValue = null;
        boolean zoomControlsViewModelViewModeEnabled = false;
        int zoomControlsViewModelCameraProjection = 0;
        boolean zoomControlsViewModelOpenState = false;
        String speedViewModelSpeedUnitsGetValue = null;
        int speedViewModelSpeedGetValue = 0;
        boolean speedViewModelSpeedingGetValue = false;

        // Each outer test ORs the bits of one group, and each inner test combines the model's bit,
        // bit 31 and one property bit. Example: only 0x80000 is set after a state change, so the
        // outer test passes, the state is read, and the listener and transport mode are skipped.
        if ((dirtyFlags & 0x800c0001L) != 0) {
            // The click listener is rebuilt only when the model is replaced or on full refresh.
            // With a null model it stays null, and the resume button is given a null click
            // handler.
            if ((dirtyFlags & 0x80000001L) != 0 && lockActionViewModel != null) {
                if (mLockActionViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mLockActionViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                lockActionViewModelOnClickListener = mLockActionViewModelOnClickAndroidViewViewOnClickListener.setValue(lockActionViewModel);
            }
            if ((dirtyFlags & 0x80080001L) != 0 && lockActionViewModel != null) {
                lockActionViewModelState = lockActionViewModel.getState();
            }
            if ((dirtyFlags & 0x80040001L) != 0 && lockActionViewModel != null) {
                lockActionViewModelTransportMode = lockActionViewModel.getTransportMode();
            }
        }
        if ((dirtyFlags & 0x80010112L) != 0) {
            if ((dirtyFlags & 0x80010002L) != 0) {
                LiveData<Integer> speedLimitViewModelSpeedLimitStyle = null;
                if (speedLimitViewModel != null) {
                    speedLimitViewModelSpeedLimitStyle = speedLimitViewModel.getSpeedLimitStyle();
                }
                // Registering on each pass keeps slot 1 pointed at the LiveData of the current
                // model; a null model registers null and drops the old observation. safeUnbox
                // turns a missing value into 0.
                updateLiveDataRegistration(1, speedLimitViewModelSpeedLimitStyle);
                speedLimitViewModelSpeedLimitStyleGetValue = ViewDataBinding.safeUnbox(
                        speedLimitViewModelSpeedLimitStyle != null ? speedLimitViewModelSpeedLimitStyle.getValue() : null);
            }
            if ((dirtyFlags & 0x80010010L) != 0) {
                LiveData<Integer> speedLimitViewModelSpeedLimit = null;
                if (speedLimitViewModel != null) {
                    speedLimitViewModelSpeedLimit = speedLimitViewModel.getSpeedLimit();
                }
                updateLiveDataRegistration(4, speedLimitViewModelSpeedLimit);
                speedLimitViewModelSpeedLimitGetValue = ViewDataBinding.safeUnbox(
                        speedLimitViewModelSpeedLimit != null ? speedLimitViewModelSpeedLimit.getValue() : null);
            }
            if ((dirtyFlags & 0x80010100L) != 0) {
                LiveData<Boolean> speedLimitViewModelVisibility = null;
                if (speedLimitViewModel != null) {
                    speedLimitViewModelVisibility = speedLimitViewModel.getVisibility();
                }
                updateLiveDataRegistration(8, speedLimitViewModelVisibility);
                // A missing visibility value unboxes to false, so the speed limit view becomes
                // GONE rather than staying visible.
                boolean speedLimitViewModelVisibilityGetValue = ViewDataBinding.safeUnbox(
                        speedLimitViewModelVisibility != null ? speedLimitViewModelVisibility.getValue() : null);
                if (speedLimitViewModelVisibilityGetValue) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                speedLimitViewModelVisibilityViewVISIBLEViewGONE = speedLimitViewModelVisibilityGetValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x80100008L) != 0) {
            // With no GPS model this flag stays false, so the animator shows its second child.
            boolean inaccurateGpsViewModelGpsInaccurate = false;
            if (inaccurateGpsViewModel != null) {
                inaccurateGpsViewModelGpsInaccurate = inaccurateGpsViewModel.isGpsInaccurate();
            }
            if (inaccurateGpsViewModelGpsInaccurate) {
                dirtyFlags |= 0x200000000L;
            }
            else {
                dirtyFlags |= 0x100000000L;
            }
            // first child while the GPS is inaccurate, second one otherwise
            mapInfoDisplayedChild = inaccurateGpsViewModelGpsInaccurate ? 0 : 1;
        }
        if ((dirtyFlags & 0x80e00020L) != 0) {
            // Visibility, street and city are read under separate masks, so a street change
            // re-reads only the street and leaves the city untouched.
            if ((dirtyFlags & 0x80200020L) != 0 && currentStreetViewModel != null) {
                currentStreetViewModelVisibility = currentStreetViewModel.getVisibility();
            }
            if ((dirtyFlags & 0x80800020L) != 0 && currentStreetViewModel != null) {
                currentStreetViewModelStreet = currentStreetViewModel.getStreet();
            }
            if ((dirtyFlags & 0x80400020L) != 0 && currentStreetViewModel != null) {
                currentStreetViewModelCity = currentStreetViewModel.getCity();
            }
        }
        if ((dirtyFlags & 0x83000040L) != 0) {
            if ((dirtyFlags & 0x81000040L) != 0 && quickMenuViewModel != null) {
                quickMenuViewModelItems = quickMenuViewModel.getItems();
            }
            if ((dirtyFlags & 0x82000040L) != 0 && quickMenuViewModel != null) {
                quickMenuViewModelActionMenuOpened = quickMenuViewModel.getActionMenuOpened();
            }
            // The mask holds only the model bit and bit 31. The listener stubs are re-pointed when
            // the model is replaced or on full refresh, not when items or the open state change.
            if ((dirtyFlags & 0x80000040L) != 0 && quickMenuViewModel != null) {
                if (mQuickMenuViewModelOnActionMenuStateChangedComBrilabexNaviViewsActionmenuBaseActionMenuViewBottomSheetStateListener == null) {
                    mQuickMenuViewModelOnActionMenuStateChangedComBrilabexNaviViewsActionmenuBaseActionMenuViewBottomSheetStateListener = new BottomSheetStateListenerImpl();
                }
                quickMenuViewModelStateListener = mQuickMenuViewModelOnActionMenuStateChangedComBrilabexNaviViewsActionmenuBaseActionMenuViewBottomSheetStateListener.setValue(quickMenuViewModel);
                if (mQuickMenuViewModelOnItemClickComBrilabexNaviQuickmenuActionMenuAdapterOnItemClickListener == null) {
                    mQuickMenuViewModelOnItemClickComBrilabexNaviQuickmenuActionMenuAdapterOnItemClickListener = new OnItemClickListenerImpl();
                }
                quickMenuViewModelItemClickListener = mQuickMenuViewModelOnItemClickComBrilabexNaviQuickmenuActionMenuAdapterOnItemClickListener.setValue(quickMenuViewModel);
            }
        }
        if ((dirtyFlags & 0x8c000080L) != 0) {
            // A heading change (0x4000000) reads only the heading; the compass visibility is
            // re-read only for its own bit, for the model bit or on full refresh.
            if ((dirtyFlags & 0x84000080L) != 0 && compassViewModel != null) {
                compassViewModelHeading = compassViewModel.getHeading();
            }
            if ((dirtyFlags & 0x88000080L) != 0 && compassViewModel != null) {
                compassViewModelVisibility = compassViewModel.getVisibility();
            }
        }
        // The toolbar visibility stays boxed: it is null when there is no model or no value, and
        // is passed to the include as null rather than unboxed.
        if ((dirtyFlags & 0x80000600L) != 0) {
            LiveData<Integer> browseMapViewModelToolbarVisibility = null;
            if (browseMapViewModel != null) {
                browseMapViewModelToolbarVisibility = browseMapViewModel.getToolbarVisibility();
            }
            // Slot 9 follows the current model's LiveData, and the value read right after is
            // whatever that LiveData holds at this moment.
            updateLiveDataRegistration(9, browseMapViewModelToolbarVisibility);
            if (browseMapViewModelToolbarVisibility != null) {
                browseMapViewModelToolbarVisibilityGetValue = browseMapViewModelToolbarVisibility.getValue();
            }
        }
        // The outer mask covers the model bit 0x800 and bits 28–31; each inner mask adds one
        // property bit, for example 0x90000800 for camera projection.
        if ((dirtyFlags & 0xf0000800L) != 0) {
            if ((dirtyFlags & 0xc0000800L) != 0 && zoomControlsViewModel != null) {
                zoomControlsViewModelViewModeEnabled = zoomControlsViewModel.getViewModeEnabled();
            }
            if ((dirtyFlags & 0x90000800L) != 0 && zoomControlsViewModel != null) {
                zoomControlsViewModelCameraProjection = zoomControlsViewModel.getCameraProjection();
            }
            if ((dirtyFlags & 0xa0000800L) != 0 && zoomControlsViewModel != null) {
                zoomControlsViewModelOpenState = zoomControlsViewModel.getOpenState();
            }
        }
        // The three speed LiveData fields share one block and one adapter call. Any of 0x4, 0x1000
        // or 0x4000, a model replacement (0x20000) or a full refresh re-registers and re-reads all
        // three. Example: a speed emission of 42 sets 0x1000, and the adapter then gets 42 with
        // the current units and speeding flag.
        if ((dirtyFlags & 0x80025004L) != 0) {
            LiveData<String> speedViewModelSpeedUnits = null;
            LiveData<Integer> speedViewModelSpeed = null;
            LiveData<Boolean> speedViewModelSpeeding = null;
            if (speedViewModel != null) {
                speedViewModelSpeedUnits = speedViewModel.getSpeedUnits();
                speedViewModelSpeed = speedViewModel.getSpeed();
                speedViewModelSpeeding = speedViewModel.isSpeeding();
            }
            updateLiveDataRegistration(2, speedViewModelSpeedUnits);
            updateLiveDataRegistration(12, speedViewModelSpeed);
            updateLiveDataRegistration(14, speedViewModelSpeeding);
            // Units stay null when absent, while speed and speeding unbox to 0 and false.
            speedViewModelSpeedUnitsGetValue = speedViewModelSpeedUnits != null ? speedViewModelSpeedUnits.getValue() : null;
            speedViewModelSpeedGetValue = ViewDataBinding.safeUnbox(
                    speedViewModelSpeed != null ? speedViewModelSpeed.getValue() : null);
            speedViewModelSpeedingGetValue = ViewDataBinding.safeUnbox(
                    speedViewModelSpeeding != null ? speedViewModelSpeeding.getValue() : null);
        }

        // Click callbacks and the compass inset margin are applied only on full refresh. The
        // callbacks are fixed objects that look up the current model on each click, so they need
        // no re-attaching when models change.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.browseQuickMenuLayerView.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback19);
            InsetsBindingAdaptersKt.applySystemWindowsMargin(this.mboundView1, false, true, false, false);
            this.quickMenuFab.setOnClickListener(mCallback20);
        }
        // The view update repeats the mask of the block that computed the speed values, so they
        // are applied exactly when they were recomputed.
        if ((dirtyFlags & 0x80025004L) != 0) {
            CurrentSpeedViewBindingAdaptersKt.setCurrentSpeed(this.currentSpeed, speedViewModelSpeedGetValue, speedViewModelSpeedUnitsGetValue, speedViewModelSpeedingGetValue);
        }
        if ((dirtyFlags & 0x80200020L) != 0) {
            this.currentStreet.setVisibility(currentStreetViewModelVisibility);
        }
        if ((dirtyFlags & 0x80400020L) != 0) {
            this.currentStreet.setCity(currentStreetViewModelCity);
        }
        if ((dirtyFlags & 0x80800020L) != 0) {
            this.currentStreet.setStreet(currentStreetViewModelStreet);
        }
        // Shares the GPS block's mask 0x80100008, so mapInfoDisplayedChild here is always the
        // freshly computed 0 or 1.
        if ((dirtyFlags & 0x80100008L) != 0) {
            this.mapInfoAnimator.setDisplayedChild(mapInfoDisplayedChild);
        }
        // Included bindings receive their variables here; the values only reach their views when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x80008000L) != 0) {
            this.mboundView01.setPoiDetailViewModel(poiDetailViewModel);
        }
        if ((dirtyFlags & 0x80002000L) != 0) {
            this.mboundView02.setSearchViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0x80000600L) != 0) {
            // Runs when the browse map model was replaced (0x400), the toolbar LiveData emitted
            // (0x200), or on full refresh.
            this.mboundView02.setToolbarVisibility(browseMapViewModelToolbarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x84000080L) != 0) {
            this.mboundView1.setHeading(compassViewModelHeading);
        }
        if ((dirtyFlags & 0x88000080L) != 0) {
            this.mboundView1.setFadingVisibility(compassViewModelVisibility);
        }
        if ((dirtyFlags & 0x80010100L) != 0) {
            // Uses the VISIBLE or GONE value chosen from the speed limit visibility LiveData
            // above.
            this.mboundView8.setVisibility(speedLimitViewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80010002L) != 0) {
            this.mboundView8.setSpeedLimitStyle(speedLimitViewModelSpeedLimitStyleGetValue);
        }
        if ((dirtyFlags & 0x80010010L) != 0) {
            this.mboundView8.setSpeedLimitValue(speedLimitViewModelSpeedLimitGetValue);
        }
        if ((dirtyFlags & 0x81000040L) != 0) {
            this.quickMenuView.setItems(quickMenuViewModelItems);
        }
        // These values are null when there is no quick menu model, because the stubs' setValue
        // returns null for a null model.
        if ((dirtyFlags & 0x80000040L) != 0) {
            this.quickMenuView.setOnItemClickListener(quickMenuViewModelItemClickListener);
            this.quickMenuView.addStateListener(quickMenuViewModelStateListener);
            this.quickMenuView.setViewModel(quickMenuViewModel);
        }
        if ((dirtyFlags & 0x82000040L) != 0) {
            this.quickMenuView.setIsOpen(quickMenuViewModelActionMenuOpened);
        }
        if ((dirtyFlags & 0x80040001L) != 0) {
            this.resumeButton.setTransportMode(lockActionViewModelTransportMode);
        }
        if ((dirtyFlags & 0x80000001L) != 0) {
            // Receives null when there is no lock action model, since no listener was computed in
            // that case.
            this.resumeButton.setOnClick(lockActionViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x80080001L) != 0) {
            this.resumeButton.setState(lockActionViewModelState);
        }
        if ((dirtyFlags & 0x90000800L) != 0) {
            ZoomControlsMenuBindingAdaptersKt.cameraProjectionChanged(this.zoomControlsMenu, zoomControlsViewModelCameraProjection);
        }
        // The zoom model itself is handed to the menu as both its interaction listener and its
        // state-change listener, each time the model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x80000800L) != 0) {
            ZoomControlsMenuBindingAdaptersKt.setInteractionListener(this.zoomControlsMenu, zoomControlsViewModel);
            this.zoomControlsMenu.addOnStateChangedListener(zoomControlsViewModel);
        }
        if ((dirtyFlags & 0xa0000800L) != 0) {
            this.zoomControlsMenu.setOpenState(zoomControlsViewModelOpenState);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            this.zoomControlsMenu.setViewModeEnabled(zoomControlsViewModelViewModeEnabled);
        }
        // The includes are executed last, after their variables were set above, so they bind with
        // the values from this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the three click callbacks: 1 is the compass, 2 the quick menu button
        // and 3 the quick menu layer view. The model field is read at click time, so a model
        // swapped after binding still gets the click, and a null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                CompassViewModel compassViewModel = mCompassViewModel;
                if (compassViewModel != null) {
                    compassViewModel.onClick();
                }
                break;
            }
            case 2: {
                // The quick menu model is read through its ActionMenuViewModel type, which is
                // enough for the open and close calls.
                ActionMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            case 3: {
                ActionMenuViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onCloseActionMenu();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. setValue returns null for a null model, so
         * executeBindings can hand its result straight to the view; onClick itself has no null
         * check, and executeBindings only calls setValue with a non-null model.
         */
        private com.brilabex.navi.lockaction.viewmodel.LockActionViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.lockaction.viewmodel.LockActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
    }
    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.actionmenu.BaseActionMenuView.BottomSheetStateListener{
        /**
         * Same pattern as the click stub: the current quick menu model, re-pointed on rebind, with
         * null returned from setValue when there is no model.
         */
        private com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value;
        public BottomSheetStateListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            // The bottom-sheet state int is passed through to the model unchanged.
            value.onActionMenuStateChanged(arg0); 
        }
    }
    public static class OnItemClickListenerImpl implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener<com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel,com.brilabex.navi.quickmenu.items.QuickMenuItem>{
        /**
         * Keeps the quick menu model that item clicks go to; shared with the menu view through
         * setOnItemClickListener.
         */
        private com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value;
        public OnItemClickListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem<com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel,com.brilabex.navi.quickmenu.items.QuickMenuItem> arg1) {
            // The clicked action menu item is passed to the model as it is, with no filtering
            // here.
            value.onItemClick(arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
