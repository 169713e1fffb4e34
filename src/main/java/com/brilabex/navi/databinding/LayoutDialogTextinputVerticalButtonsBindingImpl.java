/*
 * Connects a BaseTextInputAlertDialogViewModel to the dialog views through a dirty-flag cycle.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and both request a
 * rebind. executeBindings later copies the model's text, hint, title, button labels and max lines
 * onto the views, and attaches the click listeners only on a full invalidation. Button clicks
 * return through numbered OnClickListener wrappers into _internalCallbackOnClick, which forwards
 * them to whatever model is held at click time. Text edits reach the model through the cached
 * OnTextChangedImpl.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.alertdialog.BaseAlertDialogViewModel;
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel;
import com.brilabex.navi.generated.callback.OnClickListener;

public class LayoutDialogTextinputVerticalButtonsBindingImpl extends LayoutDialogTextinputVerticalButtonsBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id, so
     * mapBindings gathers just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnTextChangedImpl mViewModelOnTextChanged;

    // OnClickListener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutDialogTextinputVerticalButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings collects 6 views in index order: 0 root, 1 title, 2 edit text, 3 positive, 4
        // negative, 5 third button. These indexes match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDialogTextinputVerticalButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate the views.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.thirdButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass. Its flag 0x2 makes that pass set the texts and also attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidate bit remains. Because 0x2 &
                // 0x3 is nonzero, executeBindings still refreshes the values as well as the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, telling the caller that the
     * variable does not belong to this layout. A value of the wrong type for that id fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending 0x2 full invalidation is not lost when a model arrives before
            // the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property before the view update is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made during the pass sets fresh
        // bits and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        boolean viewModelTextJavaLangStringNull = false;
        int viewModelHint = 0;
        int viewModelTitle = 0;
        int viewModelPositiveButtonName = 0;
        int viewModelMaxLines = 0;
        com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel viewModel = mViewModel;
        int viewModelNegativeButtonName = 0;
        int viewModelTextJavaLangStringNullViewModelTextLength = 0;
        OnTextChangedImpl viewModelOnTextChanged = null;

        // Mask 0x3 covers both a new model and a full invalidation. With a null model, the values
        // below keep their defaults of null and 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel::onTextChanged, reusing the cached listener
                    if (mViewModelOnTextChanged == null) {
                    mViewModelOnTextChanged = new OnTextChangedImpl();
                    }
                    // setValue returns the cached listener when the model is non-null and null
                    // otherwise, and a null result detaches the watcher below.
                    viewModelOnTextChanged = mViewModelOnTextChanged.setValue(viewModel);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.positiveButtonName
                    viewModelPositiveButtonName = viewModel.getPositiveButtonName();
                    // read viewModel.negativeButtonName
                    viewModelNegativeButtonName = viewModel.getNegativeButtonName();
                    // read viewModel.maxLines
                    viewModelMaxLines = viewModel.getMaxLines();
                }


                // read viewModel.text
                viewModelTextJavaLangStringNull = (viewModelText) != null;


                // read viewModel.text != null
                viewModelTextJavaLangStringNullViewModelTextLength = ((viewModelTextJavaLangStringNull) ? (viewModelText.length()) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.editText.setMaxLines(viewModelMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelText);
            com.brilabex.navi.utils.binding.EditTextBindingAdaptersKt.setHint(this.editText, viewModelHint);
            // Runs after setText so the index fits the new content; setting it first could exceed
            // the old text's length.
            this.editText.setSelection(viewModelTextJavaLangStringNullViewModelTextLength);
            // Installs a watcher that forwards only onTextChanged; the before-change, after-change
            // and two-way callbacks are all left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.negativeButton.setText(viewModelNegativeButtonName);
            this.positiveButton.setText(viewModelPositiveButtonName);
            this.title.setText(viewModelTitle);
        }
        // The listeners depend on no model value, so they are attached only on a full
        // invalidation, and each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.negativeButton.setOnClickListener(mCallback24);
            this.positiveButton.setOnClickListener(mCallback23);
            this.thirdButton.setOnClickListener(mCallback25);
        }
    }

    /**
     * sourceId is the id given to the wrapper that fired. When no model is set, the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                BaseTextInputAlertDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPositiveButtonClick();
                }
                break;
            }
            case 2: {
                // The negative and third-button handlers are reached through the
                // BaseAlertDialogViewModel type, of which the bound model type is a subtype.
                BaseAlertDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNegativeButtonClick();
                }
                break;
            }
            case 3: {
                BaseAlertDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onThirdButtonClick();
                }
                break;
            }
        }
    }

    /**
     * Adapter that passes the four arguments of the TextView onTextChanged callback unchanged to
     * the model's onTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel value;
        public OnTextChangedImpl setValue(com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass "no listener" straight to
            // setTextWatcher.
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
