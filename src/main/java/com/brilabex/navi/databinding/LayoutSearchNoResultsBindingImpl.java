/*
 * Binds the no-results search layout to a SearchResultsListViewModel. Setting the model, or a
 * change to its noSearchResultsViewIndex property, sets dirty bits. executeBindings then reads
 * that index and shows the matching child of the ViewAnimator. A full invalidation (bit 0x4) also
 * attaches click callbacks to two AdvanceInfoViews and sets the try-again-later suggestion text on
 * the third. Clicks arrive in _internalCallbackOnClick with source id 1 or 2 and call the model's
 * continents or maps handler when a model is set.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.R;

@SuppressWarnings("WeakerAccess")
public class LayoutSearchNoResultsBindingImpl extends LayoutSearchNoResultsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Sends the guideline to slot 5; slots 0 to 4 hold the root and the four tagged views.
        sViewsWithIds.put(R.id.guidelineTop, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ViewAnimator mboundView1;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView2;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView3;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * -1 sets every bit, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutSearchNoResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for tagged views and 5 for the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchNoResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for tracking the view model's property changes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewAnimator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilabex.navi.views.AdvanceInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.AdvanceInfoView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brilabex.navi.views.AdvanceInfoView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the one-time setup, and because it falls inside the 0x7 mask it also
                // refreshes the displayed child.
                mDirtyFlags = 0x4L;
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
        // Only resultViewModel is accepted; any other id returns false.
        if (BR.resultViewModel == variableId) {
            setResultViewModel((com.brilabex.navi.search.viewmodel.SearchResultsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable com.brilabex.navi.search.viewmodel.SearchResultsListViewModel ResultViewModel) {
        // Registers the model in local field slot 0, replacing any earlier registration there, so
        // its property changes reach onFieldChange.
        updateRegistration(0, ResultViewModel);
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            // Bit 0x1 means the model reference changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setResultViewModel.
                return onChangeResultViewModel((com.brilabex.navi.search.viewmodel.SearchResultsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultViewModel(com.brilabex.navi.search.viewmodel.SearchResultsListViewModel ResultViewModel, int fieldId) {
        // BR._all says any property may have changed, so it is treated like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.noSearchResultsViewIndex) {
            synchronized(this) {
                    // Bit 0x2 means only the displayed child index needs refreshing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.search.viewmodel.SearchResultsListViewModel resultViewModel = mResultViewModel;
        // Stays 0 when no model is set, so a null model shows the first child.
        int resultViewModelNoSearchResultsViewIndex = 0;

        // Any of the three bits (0x1 model, 0x2 index, 0x4 full setup) triggers the read; for
        // example, flags of 0x2 after an index change update the animator but skip the listener
        // setup.
        if ((dirtyFlags & 0x7L) != 0) {



                if (resultViewModel != null) {
                    // read resultViewModel.noSearchResultsViewIndex
                    resultViewModelNoSearchResultsViewIndex = resultViewModel.getNoSearchResultsViewIndex();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setDisplayedChild(resultViewModelNoSearchResultsViewIndex);
        }
        // Runs only after invalidateAll, because the listeners and the string resource do not
        // depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setSuggestionText(mboundView4.getResources().getString(R.string.try_again_later));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the listener on mboundView2 and id 2 from the one on mboundView3; with
        // no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brilabex.navi.search.viewmodel.SearchResultsListViewModel resultViewModel = mResultViewModel;
                // resultViewModel != null
                boolean resultViewModelJavaLangObjectNull = false;



                resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
                if (resultViewModelJavaLangObjectNull) {


                    resultViewModel.onGoToContinentsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brilabex.navi.search.viewmodel.SearchResultsListViewModel resultViewModel = mResultViewModel;
                // resultViewModel != null
                boolean resultViewModelJavaLangObjectNull = false;



                resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
                if (resultViewModelJavaLangObjectNull) {


                    resultViewModel.onGoToMapsClick();
                }
                break;
            }
        }
    }
}
