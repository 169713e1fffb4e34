/*
 * Binds a SearchViewModel to a toolbar search layout. Setting the model, or a change the model
 * reports, sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads those bits,
 * pulls the hint, menu, search text and navigation listener from the model, and writes them to the
 * toolbar and text view. Bit 0x1 stands for the model itself, 0x8 for its searchText and 0x10 for
 * a full refresh from invalidateAll, so a full refresh passes every mask test. The search
 * container click goes through _internalCallbackOnClick, and the navigation click goes through a
 * reused OnClickListenerImpl; both reach whatever model mSearchViewModel holds at that moment.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.generated.callback.OnClickListener;

public class LayoutToolbarSearchBindingImpl extends LayoutToolbarSearchBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView searchTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;
    /**
     * Created on the first pass that sees a non-null model and then reused, with only its target
     * swapped by setValue.
     */
    private OnClickListenerImpl searchViewModelOnClickListener;

    public LayoutToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of the layout into an array, which the private
        // constructor then splits by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-field slot, slot 0, which setSearchViewModel registers
        // the model in.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchTextView = (android.widget.TextView) bindings[3];
        this.searchTextView.setTag(null);
        this.searchContainer.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Runs last so every view field is set before the first pass is scheduled; it replaces the
        // all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means executeBindings has not yet
            // run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false; a value of the wrong type
        // fails in the cast.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (BR.elevation == variableId) {
            setElevation((Float) variable);
        }
        else if (BR.shapeAnimationProgress == variableId) {
            setShapeAnimationProgress((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        // Registering first means later property changes of the new model arrive in onFieldChange
        // as local field 0.
        updateRegistration(0, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read hint, menu, listener and search text.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BR.searchViewModel);
            super.requestRebind();
    }
        @Override
        public void setElevation(@Nullable Float Elevation) {
            this.mElevation = Elevation;
        }
        @Override
        public void setShapeAnimationProgress(@Nullable Float ShapeAnimationProgress) {
            this.mShapeAnimationProgress = ShapeAnimationProgress;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        // BR._all means the model reported every property as changed, which maps to the same bit
        // as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together under the lock lets a change reported during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: hint 0, menu 0, no
        // navigation listener and null text.
        java.lang.String searchViewModelSearchText = null;
        int searchViewModelHint = 0;
        int searchViewModelMenu = 0;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        OnClickListenerImpl searchViewModelOnClickListener1 = null;

        // 0x11 passes when the model was replaced or a full refresh was requested; a searchText
        // change alone fails it, since 0x8 & 0x11 is 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.hint
                    searchViewModelHint = searchViewModel.getHint();


                    {
                        if (searchViewModelOnClickListener == null) {
                            searchViewModelOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null model, so a navigation listener is only
                        // installed while a model exists.
                        searchViewModelOnClickListener1 = searchViewModelOnClickListener.setValue(searchViewModel);
                    }
                    // read searchViewModel.menu
                    searchViewModelMenu = searchViewModel.getMenu();
                }
        }
        // 0x19 covers model, searchText and full refresh; after a searchText change the bits are
        // 0x8, and 0x8 & 0x19 = 0x8 runs this read.
        if ((dirtyFlags & 0x19L) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.searchText
                    searchViewModelSearchText = searchViewModel.getSearchText();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.searchTextView.setHint(searchViewModelHint);
            com.brilabex.navi.views.NaviIconToolbarKt.inflateMenu(this.toolbar, searchViewModelMenu);
            this.toolbar.setNavigationOnClickListener(searchViewModelOnClickListener1);
            // The model itself is passed as the menu-item listener, so SearchViewModel must
            // implement that listener type.
            this.toolbar.setOnMenuItemClickListener(searchViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, searchViewModelSearchText);
        }
        // The container listener never changes, so it is set only on a full refresh, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchContainer.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchViewModel
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;



        // The model is read into a local once, so a concurrent setSearchViewModel cannot change it
        // between the null check and the call.
        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {




            searchViewModel.onSearchClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brilabex.navi.map.viewmodel.SearchViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.map.viewmodel.SearchViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model last stored by setValue.
            this.value.onToolbarNavigationIconClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
