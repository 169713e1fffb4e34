/*
 * Binds the route planner bottom sheet layout to two observable view models and one included
 * divider layout. The constructor maps the inflated view tree into a 13-slot array, passes the
 * typed views to the base class, and calls invalidateAll so the first pass applies every value.
 * Setting a view model, or a property change reported by one, only ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values onto views. The included lineDivider binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this one.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

public class LayoutBottomsheetRoutePlannerBindingImpl extends LayoutBottomsheetRoutePlannerBinding  {

    /**
     * Slot 0 (the root) holds one included item_line_divider layout whose binding is stored in
     * slot 10; the 13 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag: titleBarrier lands in slot 11 and
     * titleSeparator in slot 12, and neither receives data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_line_divider"},
            new int[] {10},
            new int[] {R.layout.item_line_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarrier, 11);
        sViewsWithIds.put(R.id.titleSeparator, 12);
    }
    // views
    @NonNull
    private final android.view.View bottomSheetSpacer;

    /**
     * Public entry point: mapBindings walks the root view and fills a 13-element array, which the
     * private constructor then unpacks by slot index.
     */
    public LayoutBottomsheetRoutePlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the local field count, one observer slot for each of contentViewModel (0),
     * bottomSheetViewModel (1) and lineDivider (2), the ids onFieldChange switches on. The cast
     * order must match the base constructor's parameter order, so slot indices and parameters move
     * together.
     */
    private LayoutBottomsheetRoutePlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.brilabex.navi.databinding.ItemLineDividerBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.brilabex.navi.views.RouteSharingIndicatorView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free again after binding.
        this.duration.setTag(null);
        this.header.setTag(null);
        this.length.setTag(null);
        // Registers the included binding as a child, so its own changes can be reported back
        // through local field 2.
        setContainedBinding(this.lineDivider);
        // The spacer exists only in this subclass because only it is bound to data (its height);
        // it comes from slot 8.
        this.bottomSheetSpacer = (android.view.View) bindings[8];
        this.bottomSheetSpacer.setTag(null);
        this.root.setTag(null);
        this.routePlannerRecyclerView.setTag(null);
        this.routeShareIcon.setTag(null);
        this.speedCamsIcon.setTag(null);
        this.subtitle.setTag(null);
        this.tollRoadsIcon.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules the first
        // executeBindings pass that touches them.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of this layout and of the included divider.
     */
    @Override
    public void invalidateAll() {
        // Flag 12 (0x1000) is part of every mask tested in executeBindings, so this single bit
        // forces every value to be read and applied. Assigning rather than ORing drops other
        // pending bits, which the full pass already covers.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        lineDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if any dirty bit is set here or in the included divider binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by variable id; any id other than the two view models is ignored and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentViewModel == variableId) {
            setContentViewModel((com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel) variable);
        }
        else if (BR.bottomSheetViewModel == variableId) {
            setBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the observer moves to the new model (dropping the old one) before the field
     * changes, then flag 0 forces all content-dependent blocks to re-read from it. Passing null is
     * allowed and makes the next pass write defaults (null text, GONE icons, height untouched).
     */
    @Override
    public void setContentViewModel(@Nullable com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel ContentViewModel) {
        // Local field 0: property changes on this model now arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ContentViewModel);
        this.mContentViewModel = ContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentViewModel);
        super.requestRebind();
    }
    /**
     * Same sequence as setContentViewModel, using local field 1 and flag 1 (0x2).
     */
    @Override
    public void setBottomSheetViewModel(@Nullable com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel) {
        updateRegistration(1, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomSheetViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lineDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observer callback to the handler for the registration slot it came from; an
     * unknown slot returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentViewModel((com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel) object, fieldId);
            case 1 :
                return onChangeBottomSheetViewModel((com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel) object, fieldId);
            case 2 :
                return onChangeLineDivider((com.brilabex.navi.databinding.ItemLineDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own dirty bit so only its block runs, for example a
     * routeDistance change sets 0x200 and only the length text is rewritten. BR._all sets flag 0,
     * which every content mask includes, so all content values are refreshed; an unlisted property
     * returns false and is ignored.
     */
    private boolean onChangeContentViewModel(com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel ContentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.contentScrolled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tollRoadOnRoute) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.speedcamOnRoute) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.routeSharing) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.routeDuration) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.durationColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.routeDistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.nestedScrollingEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to bottomSheetHeaderOffsetBottom sets 0x800 and refreshes only the spacer height;
     * BR._all sets flag 1, which the same mask also includes.
     */
    private boolean onChangeBottomSheetViewModel(com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel BottomSheetViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetHeaderOffsetBottom) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change of the divider is tracked here; it sets flag 2, which no mask in
     * executeBindings tests, since the divider rebinds itself through executeBindingsOn.
     */
    private boolean onChangeLineDivider(com.brilabex.navi.databinding.ItemLineDividerBinding LineDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads from the view models only the values whose bits are dirty, then writes them to views
     * in a second phase guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically; a change arriving during this pass sets fresh
        // bits and triggers another pass, so it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: null text and adapter, false booleans, and 0
        // for height; a false boolean becomes View.GONE.
        int contentViewModelTollRoadOnRouteGetTollRoadOnRouteVisibleViewVISIBLEViewGONE = 0;
        int contentViewModelSpeedcamOnRouteViewISVisibleViewVISIBLEViewGONE = 0;
        java.lang.String contentViewModelRouteDuration = null;
        com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetContentAdapter contentViewModelItemAdapter = null;
        boolean contentViewModelTollRoadOnRoute = false;
        java.lang.CharSequence contentViewModelTitleContextContentViewModelTitleCharSequenceContext = null;
        int contentViewModelRouteSharingGetRouteSharingVisibleViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener contentViewModelContentScrollListener = null;
        java.lang.CharSequence contentViewModelRouteDistance = null;
        boolean contentViewModelSpeedcamOnRoute = false;
        com.brilabex.navi.utils.ColorInfo contentViewModelDurationColor = null;
        boolean contentViewModelNestedScrollingEnabled = false;
        int bottomSheetViewModelBottomSheetHeaderOffsetBottom = 0;
        // Read the fields once so a setter running during this pass cannot swap the model halfway
        // through.
        com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel contentViewModel = mContentViewModel;
        boolean contentViewModelContentScrolled = false;
        boolean contentViewModelRouteSharing = false;
        com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel bottomSheetViewModel = mBottomSheetViewModel;

        // 0x17f9 is the union of flag 0, flags 3 to 10 and flag 12, meaning any content-model
        // change; it excludes the bottom sheet and divider bits.
        if ((dirtyFlags & 0x17f9L) != 0) {


            // Each mask below is the property's own bit OR flag 0 (new model) OR flag 12 (full
            // rebind); adapter, title and scroll listener have no property bit, so they refresh
            // only on those two.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.itemAdapter
                        contentViewModelItemAdapter = contentViewModel.getItemAdapter();
                        // read contentViewModel.title(context)
                        contentViewModelTitleContextContentViewModelTitleCharSequenceContext = contentViewModel.title(getRoot().getContext());
                        // read contentViewModel.contentScrollListener
                        contentViewModelContentScrollListener = contentViewModel.getContentScrollListener();
                    }
            }
            // 0x1201 is routeDistance (0x200) plus the two shared bits.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.routeDistance
                        contentViewModelRouteDistance = contentViewModel.getRouteDistance();
                    }
            }
            // 0x1041 is routeSharing (0x40) plus the two shared bits.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.routeSharing
                        contentViewModelRouteSharing = contentViewModel.getRouteSharing();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(contentViewModelRouteSharing) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read contentViewModel.routeSharing ? View.VISIBLE : View.GONE
                    contentViewModelRouteSharingGetRouteSharingVisibleViewVISIBLEViewGONE = ((contentViewModelRouteSharing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1081 is routeDuration (0x80) plus the two shared bits.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.routeDuration
                        contentViewModelRouteDuration = contentViewModel.getRouteDuration();
                    }
            }
            // 0x1101 is durationColor (0x100) plus the two shared bits.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.durationColor
                        contentViewModelDurationColor = contentViewModel.getDurationColor();
                    }
            }
            // 0x1021 is speedcamOnRoute (0x20) plus the two shared bits.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.speedcamOnRoute
                        contentViewModelSpeedcamOnRoute = contentViewModel.isSpeedcamOnRoute();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(contentViewModelSpeedcamOnRoute) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read contentViewModel.speedcamOnRoute ? View.VISIBLE : View.GONE
                    contentViewModelSpeedcamOnRouteViewISVisibleViewVISIBLEViewGONE = ((contentViewModelSpeedcamOnRoute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1401 is nestedScrollingEnabled (0x400) plus the two shared bits.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.nestedScrollingEnabled
                        contentViewModelNestedScrollingEnabled = contentViewModel.isNestedScrollingEnabled();
                    }
            }
            // 0x1009 is contentScrolled (0x8) plus the two shared bits.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.contentScrolled
                        contentViewModelContentScrolled = contentViewModel.isContentScrolled();
                    }
            }
            // Trace: a tollRoadOnRoute change sets 0x10; 0x10 & 0x17f9 and 0x10 & 0x1011 are
            // nonzero, so this block reads the value and maps true to VISIBLE. Then 0x10 & 0x1081
            // is 0, so the duration block is skipped.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.tollRoadOnRoute
                        contentViewModelTollRoadOnRoute = contentViewModel.isTollRoadOnRoute();
                    }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(contentViewModelTollRoadOnRoute) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read contentViewModel.tollRoadOnRoute ? View.VISIBLE : View.GONE
                    contentViewModelTollRoadOnRouteGetTollRoadOnRouteVisibleViewVISIBLEViewGONE = ((contentViewModelTollRoadOnRoute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x1802 is header offset (0x800), new bottom sheet model (0x2) or full rebind (0x1000).
        if ((dirtyFlags & 0x1802L) != 0) {

                if (bottomSheetViewModel != null) {
                    // read bottomSheetViewModel.bottomSheetHeaderOffsetBottom
                    bottomSheetViewModelBottomSheetHeaderOffsetBottom = bottomSheetViewModel.getBottomSheetHeaderOffsetBottom();
                }
        }

        // Duration text and duration colour have separate bits, so a colour change does not
        // rewrite the text.
        if ((dirtyFlags & 0x1081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, contentViewModelRouteDuration);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // api target 1

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.duration, contentViewModelDurationColor);
        }
        // The scrolled state drives the header's selected state.
        if ((dirtyFlags & 0x1009L) != 0) {

                // api target 1

                this.header.setSelected(contentViewModelContentScrolled);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.length, contentViewModelRouteDistance);
        }
        // Spacer height follows the bottom sheet model's header offset, 0 if that model is null.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            com.brilabex.navi.utils.binding.ViewBindingAdaptersKt.setHeight(this.bottomSheetSpacer, bottomSheetViewModelBottomSheetHeaderOffsetBottom);
        }
        // Runs only on full rebind (invalidateAll, including the one from the constructor):
        // removes item animations and installs a linear layout manager before an adapter is set
        // below.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.routePlannerRecyclerView.setItemAnimator(null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.routePlannerRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // setNestedScrollingEnabled exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.routePlannerRecyclerView.setNestedScrollingEnabled(contentViewModelNestedScrollingEnabled);
            }
        }
        // Adapter, scroll listener and title are replaced together, only when the content model is
        // set or on a full rebind.
        if ((dirtyFlags & 0x1001L) != 0) {
            // api target 1

            this.routePlannerRecyclerView.setAdapter(contentViewModelItemAdapter);
            this.routePlannerRecyclerView.setOnScrollListener(contentViewModelContentScrollListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, contentViewModelTitleContextContentViewModelTitleCharSequenceContext);
        }
        // Visibility ints were computed in the read phase, so each icon write is a single
        // setVisibility call.
        if ((dirtyFlags & 0x1041L) != 0) {
            // api target 1

            this.routeShareIcon.setVisibility(contentViewModelRouteSharingGetRouteSharingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // api target 1

            this.speedCamsIcon.setVisibility(contentViewModelSpeedcamOnRouteViewISVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // api target 1

            this.tollRoadsIcon.setVisibility(contentViewModelTollRoadOnRouteGetTollRoadOnRouteVisibleViewVISIBLEViewGONE);
        }
        // Runs the included divider's pending bindings in the same pass, after this layout's own
        // views.
        executeBindingsOn(lineDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentViewModel
        flag 1 (0x2L): bottomSheetViewModel
        flag 2 (0x4L): lineDivider
        flag 3 (0x8L): contentViewModel.contentScrolled
        flag 4 (0x10L): contentViewModel.tollRoadOnRoute
        flag 5 (0x20L): contentViewModel.speedcamOnRoute
        flag 6 (0x40L): contentViewModel.routeSharing
        flag 7 (0x80L): contentViewModel.routeDuration
        flag 8 (0x100L): contentViewModel.durationColor
        flag 9 (0x200L): contentViewModel.routeDistance
        flag 10 (0x400L): contentViewModel.nestedScrollingEnabled
        flag 11 (0x800L): bottomSheetViewModel.bottomSheetHeaderOffsetBottom
        flag 12 (0x1000L): null
        flag 13 (0x2000L): contentViewModel.tollRoadOnRoute ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): contentViewModel.tollRoadOnRoute ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): contentViewModel.routeSharing ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): contentViewModel.routeSharing ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): contentViewModel.speedcamOnRoute ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): contentViewModel.speedcamOnRoute ? View.VISIBLE : View.GONE
    flag mapping end*/
}
