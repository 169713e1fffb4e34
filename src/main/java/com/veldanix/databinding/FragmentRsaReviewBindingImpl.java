/*
 * Binds the review layout's views to an RsaReviewViewModel. It finds the views once, then keeps a
 * bitmask of dirty flags that setViewModel, LiveData changes and invalidateAll raise and that
 * executeBindings consumes on each rebind. The LiveData returned by getStatusLiveData is observed
 * in local field slot 0. Its value is pushed into notesEditText and written back from it through a
 * text watcher, so that text is two-way. The rating bar's star count comes from getOptionalId, and
 * a click on startAssistanceButton calls postRequestCall on whichever view model is current at
 * click time.
 */
package com.veldanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.veldanix.generated.callback.OnClickListener;

/**
 * Implementing the Listener lets the OnClickListener built in the constructor forward clicks to
 * _internalCallbackOnClick.
 */
public class FragmentRsaReviewBindingImpl extends FragmentRsaReviewBinding implements com.veldanix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the 18-entry bindings array. Slots 4 to 17 are filled by id,
        // while 0 to 3 hold the root and the three views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldanix.R.id.appBarLayoutContainer, 4);
        sViewsWithIds.put(com.veldanix.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.veldanix.R.id.toolbar, 6);
        sViewsWithIds.put(com.veldanix.R.id.createRequestScrollable, 7);
        sViewsWithIds.put(com.veldanix.R.id.createRequestLayout, 8);
        sViewsWithIds.put(com.veldanix.R.id.createRequestImageView, 9);
        sViewsWithIds.put(com.veldanix.R.id.bikeModelTextView, 10);
        sViewsWithIds.put(com.veldanix.R.id.personalNotesTitle, 11);
        sViewsWithIds.put(com.veldanix.R.id.bottomBarDividerCategories, 12);
        sViewsWithIds.put(com.veldanix.R.id.notesTitle, 13);
        sViewsWithIds.put(com.veldanix.R.id.bottomBarDividerLocation, 14);
        sViewsWithIds.put(com.veldanix.R.id.startRsaGuideline, 15);
        sViewsWithIds.put(com.veldanix.R.id.endRsaGuideline, 16);
        sViewsWithIds.put(com.veldanix.R.id.topListDivider, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback132;


    public FragmentRsaReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRsaReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData that executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.veldanix.bikeapp.ui.customviews.BackEventAwareEditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the bound views carried so they could be located, since mapBindings has
        // already read them.
        this.mboundView0.setTag(null);
        this.notesEditText.setTag(null);
        this.ratingBar.setTag(null);
        this.startAssistanceButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        // Forces a first full bind. The 0x4 flag also attaches the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x4, so
                // any other pending bits add nothing.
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
        // 232 is the id this binding uses for its view model. Any other id leaves the binding
        // unchanged and returns false.
        if (232 == variableId) {
            setViewModel((com.veldanix.bikeapp.viewmodel.RsaReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanix.bikeapp.viewmodel.RsaReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raising 0x2 makes the next executeBindings reread both the notes LiveData and
            // optionalId. It does not reattach the listeners, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableReviewNotesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutableReviewNotesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutableReviewNotesText, int fieldId) {
        // The LiveData observer reports field id 0. Setting 0x1 rebinds only the notes text, and
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a flag raised while binding lands
            // in the next batch instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutableReviewNotesText = null;
        java.lang.String viewModelMutableReviewNotesTextGetValue = null;
        java.lang.Integer viewModelOptionalId = null;
        com.veldanix.bikeapp.viewmodel.RsaReviewViewModel viewModel = mViewModel;
        int viewModelOptionalIdGetValue = 0;

        // Mask 0x7 covers notes, view model and full invalidation. For example, a new view model
        // gives 0x2 & 0x7 = 0x2, so the notes are reread.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.MutableReviewNotes
                viewModelMutableReviewNotesText = viewModel.getStatusLiveData();
            }
            // Re-registers slot 0 on every pass, so a new or null LiveData replaces the one
            // observed before. With a null view model nothing is observed and setText below
            // receives null.
            updateLiveDataRegistration(0, viewModelMutableReviewNotesText);


            if (viewModelMutableReviewNotesText != null) {
                // read viewModel.MutableReviewNotes.getValue()
                viewModelMutableReviewNotesTextGetValue = viewModelMutableReviewNotesText.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optionalId
                    viewModelOptionalId = viewModel.getOptionalId();
                }
                // safeUnbox turns a null optionalId, or a missing view model, into 0, so the
                // rating bar then shows zero stars.
                viewModelOptionalIdGetValue = safeUnbox(viewModelOptionalId);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText leaves the field alone when its text already matches, which
            // stops the watcher's write-back from looping into endless rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEditText, viewModelMutableReviewNotesTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, because the watcher and click listener objects
            // never change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesEditTextandroidTextAttrChanged);
            com.veldanix.bikeapp.binding.BindingAdapters.setAppCompatButtonOnClick(this.startAssistanceButton, mCallback132);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for 0x2 or 0x4 only, so a notes-only change (0x1) leaves the star count
            // untouched.
            this.ratingBar.setNumStars(viewModelOptionalIdGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.veldanix.bikeapp.viewmodel.RsaReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the click happens, not at bind time. A click before any view
        // model is set, or after it is cleared, does nothing, and sourceId goes unchecked because
        // there is one click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.postRequestCall();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener notesEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Each edit reads the field's text and stores it with setValue into the view model's
        // LiveData, skipped when either is null. setValue must run on the main thread, where text
        // watchers fire, and the store comes back through onFieldChange as flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.MutableReviewNotes.getValue()
            //         is viewModel.MutableReviewNotes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.veldanix.bikeapp.viewmodel.RsaReviewViewModel viewModel = mViewModel;
            // viewModel.MutableReviewNotes != null
            boolean viewModelMutableReviewNotesJavaLangObjectNull = false;
            // viewModel.MutableReviewNotes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutableReviewNotesText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMutableReviewNotesText = viewModel.getStatusLiveData();

                viewModelMutableReviewNotesJavaLangObjectNull = (viewModelMutableReviewNotesText) != (null);
                if (viewModelMutableReviewNotesJavaLangObjectNull) {




                    viewModelMutableReviewNotesText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.MutableReviewNotes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
