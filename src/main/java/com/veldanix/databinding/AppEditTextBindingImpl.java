/*
 * Connects an EditableTextState to an EditText inside a constraint layout. The state's enabled
 * LiveData drives setEnabled, its text LiveData drives the shown text, and text the user types
 * flows back into that same text LiveData. Setting the state, or a change to either LiveData, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits
 * under the lock and updates only the views whose bits are set. Each LiveData is registered under
 * a local field id (0 for enabled, 1 for text), and onFieldChange maps that id back to its dirty
 * bit, so the registration ids and the flag bits must stay in step.
 */
package com.veldanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.veldanix.R;
import com.veldanix.bikeapp.ui.customviews.EditableTextState;

public class AppEditTextBindingImpl extends AppEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots 2 to 8 in the
        // bindings array; slots 0 and 1 hold the root and the editable field, which the
        // constructor takes directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextLabel, 2);
        sViewsWithIds.put(R.id.editTextSearchIcon, 3);
        sViewsWithIds.put(R.id.editTextSearchMargin, 4);
        sViewsWithIds.put(R.id.editTextHint, 5);
        sViewsWithIds.put(R.id.editTextLine, 6);
        sViewsWithIds.put(R.id.editTextError, 7);
        sViewsWithIds.put(R.id.editTextSuccess, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextEditableandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the EditText's text changes, once executeBindings has attached the
        // watcher. A null state or a null text LiveData drops the edit. Writing the LiveData
        // dirties bit 0x2 and triggers a rebind that calls setText again;
        // TextViewBindingAdapter.setText leaves the view alone when the content is already equal,
        // which ends the round trip.
        @Override
        public void onChange() {
            // write the typed text back into viewState's text
            String textString = TextViewBindingAdapter.getTextString(editTextEditable);
            EditableTextState viewState = mViewState;
            if (viewState != null) {
                MutableLiveData<String> viewStateEditedText = viewState.getText();
                if (viewStateEditedText != null) {
                    viewStateEditedText.setValue(textString);
                }
            }
        }
    };

    public AppEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: indices 0 and 1 are found through their tags, and 2 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local LiveData fields this binding observes (enabled and text).
        // The casts must match the layout's view types and the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.editTextEditable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings sets the text and enabled state
        // and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings includes it, and it
                // alone installs the text watcher, so the watcher is attached once per full
                // invalidation rather than on each state change.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 233 selects viewState. Any other id leaves the binding unchanged and returns false, so
        // the caller knows the variable was not accepted.
        if (233 == variableId) {
            setViewState((com.veldanix.bikeapp.ui.customviews.EditableTextState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.veldanix.bikeapp.ui.customviews.EditableTextState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new state rereads both the enabled value
            // and the text in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local ids match the updateLiveDataRegistration calls in executeBindings: 0
                // is enabled and 1 is text.
                return onChangeViewStateEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStateEditedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewStateEnabled, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, dirties bit 0x1; any other id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateEditedText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewStateEditedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewStateEditedTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewStateEditedText = null;
        java.lang.Boolean viewStateEnabledGetValue = null;
        com.veldanix.bikeapp.ui.customviews.EditableTextState viewState = mViewState;
        boolean viewStateEnabledGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewStateEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is full (0x8), state (0x4) and enabled (0x1) together. For example, a change to
            // enabled alone sets only 0x1, so this branch runs while the text branch (0xe) is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewState != null) {
                        // read viewState.enabled
                        viewStateEnabled = viewState.getEnabled();
                    }
                // Registering here, even with null, swaps the observed LiveData when the state
                // object changes, so a previous state's LiveData no longer drives this view.
                updateLiveDataRegistration(0, viewStateEnabled);

                    if (viewStateEnabled != null) {
                        // read viewState.enabled.getValue()
                        viewStateEnabledGetValue = viewStateEnabled.getValue();
                    }

                    // read safeUnbox(viewState.enabled.getValue())
                    viewStateEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewStateEnabledGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewState != null) {
                        // read viewState.editedText
                        viewStateEditedText = viewState.getText();
                    }
                // Same swap for the text LiveData under local id 1.
                updateLiveDataRegistration(1, viewStateEditedText);

                    if (viewStateEditedText != null) {
                        // read viewState.editedText.getValue()
                        viewStateEditedTextGetValue = viewStateEditedText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing state or a null text value passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEditable, viewStateEditedTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing state or a null enabled value unboxes to false, so the field stays
            // disabled until a state supplies true.
            this.editTextEditable.setEnabled(viewStateEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change inverse listener is supplied. The three null callbacks mean no
            // other text hooks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEditable, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEditableandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.enabled
        flag 1 (0x2L): viewState.editedText
        flag 2 (0x4L): viewState
        flag 3 (0x8L): null
    flag mapping end*/
}
