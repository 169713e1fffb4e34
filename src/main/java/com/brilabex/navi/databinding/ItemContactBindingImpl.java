/*
 * Binds a BaseResultItemViewModel and an isPremium flag to a contact row: a photo, a tinted icon,
 * a title with a colour and an optional trailing icon, and a subtitle that is hidden when empty.
 * Setters and the view model's property callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps those bits out under the lock, reads only the properties whose masks are
 * hit and pushes them to the views. Whenever a view model is set, long clicks go to it, but the
 * click listener exists only when isPremium unboxes to true. Two reusable listener objects wrap
 * the current view model.
 */
package com.brilabex.navi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.BR;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;
import com.brilabex.navi.views.imageview.CircleImageView;

public class ItemContactBindingImpl extends ItemContactBinding  {

    /**
     * No included layouts and no views found by id alone, so every view is located by its binding
     * tag.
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
    private final ConstraintLayout mboundView0;
    // listeners
    private ItemContactBindingImpl.OnClickListenerImpl mResultViewModelOnItemClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created the first time a non-null view model is bound,
     * and are then reused; setValue only swaps the wrapped view model.
     */
    private ItemContactBindingImpl.OnLongClickListenerImpl mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener;

    public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root ConstraintLayout, 1 the icon, 2 the photo, 3
        // the title, 4 the title icon and 5 the subtitle, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only resultViewModel is observed, at field 0; isPremium is a plain Boolean, so its
        // changes reach the row only through setIsPremium.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[4]
        );
        this.circleImageView.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.titleIcon.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x200, which every mask in executeBindings contains, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 stands for full invalidation and is included in every bind mask.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.resultViewModel == variableId) {
            setResultViewModel((BaseResultItemViewModel) variable);
        } else if (BR.isPremium == variableId) {
            setIsPremium((Boolean) variable);
        } else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPremium(@Nullable Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized (this) {
            // 0x2 appears only in mask 0x203, so a premium change only re-evaluates the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPremium);
        super.requestRebind();
    }

    @Override
    public void setResultViewModel(@Nullable BaseResultItemViewModel ResultViewModel) {
        // Switches observation at local field 0 to the new view model; null stops observing.
        updateRegistration(0, ResultViewModel);
        this.mResultViewModel = ResultViewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new view model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultViewModel((BaseResultItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Gives each watched property its own bit. For example, BR.title sets 0x40, which hits only
     * mask 0x241 and rebinds just the title text; BR._all acts like a replaced view model, and
     * unlisted properties return false.
     */
    private boolean onChangeResultViewModel(BaseResultItemViewModel ResultViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.iconColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.photoUri) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.titleColor) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.titleIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.subtitle) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri resultViewModelPhotoUri = null;
        int viewModelSubtitleVisibility = 0;
        com.brilabex.navi.utils.FormattedString viewModelSubtitle = null;
        boolean isPremiumUnboxed = false;
        com.brilabex.navi.utils.ColorInfo resultViewModelIconColor = null;
        java.lang.Boolean isPremium = mIsPremium;
        int resultViewModelIcon = 0;
        android.view.View.OnLongClickListener resultViewModelOnItemLongClickAndroidViewViewOnLongClickListener = null;
        int viewModelTitleIconVisibility = 0;
        int viewModelTitleIcon = 0;
        int viewModelTitleIconGet = 0;
        android.view.View.OnClickListener resultViewModelOnItemClickAndroidViewViewOnClickListener = null;
        com.brilabex.navi.utils.HighlightedText viewModelTitleGet = null;
        boolean viewModelSubtitleJavaLangObjectNull = false;
        com.brilabex.navi.utils.ColorInfo viewModelTitleColorGet = null;
        com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel resultViewModel = mResultViewModel;


        // 0x3fd covers bits 0 to 9 except 0x2, that is, every value that depends on the view
        // model, so a change to isPremium alone skips all of these reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x211 is 0x200|0x10|0x1: the photo is reread on invalidation, on replacement of the
            // view model, or on a photoUri change.
            if ((dirtyFlags & 0x211L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.photoUri
                    resultViewModelPhotoUri = resultViewModel.getPhotoUri();
                }
            }

            if ((dirtyFlags & 0x301L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.subtitle
                    viewModelSubtitle = resultViewModel.getSubtitle();
                }

                // The subtitle view is set to GONE whenever TextUtils.isEmpty reports the
                // FormattedString empty; otherwise it is VISIBLE.
                viewModelSubtitleJavaLangObjectNull = TextUtils.isEmpty(viewModelSubtitle);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelSubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if (viewModelSubtitleJavaLangObjectNull) {
                    viewModelSubtitleVisibility = android.view.View.GONE;
                } else {
                    viewModelSubtitleVisibility = android.view.View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x241L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.title
                    viewModelTitleGet = resultViewModel.getTitle();
                }
            }

            if ((dirtyFlags & 0x221L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.titleColor
                    viewModelTitleColorGet = resultViewModel.getTitleColor();
                }
            }
            // The long-click listener depends on no single property, so it is rebuilt only on
            // invalidation or when the view model is replaced.
            if ((dirtyFlags & 0x201L) != 0) {
                // With a null view model the local stays null, and the row's long-click listener
                // is cleared further down.
                if (resultViewModel != null) {
                    // read resultViewModel.onItemLongClick(View )
                    resultViewModelOnItemLongClickAndroidViewViewOnLongClickListener = (((mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener == null) ? (mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener = new ItemContactBindingImpl.OnLongClickListenerImpl()) : mResultViewModelOnItemLongClickAndroidViewViewOnLongClickListener).setValue(resultViewModel));
                }
            }

            // Icon and tint colour are read together because setTint takes both; a change to
            // either, 0x4 or 0x8, refreshes both.
            if ((dirtyFlags & 0x20dL) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.iconColor
                    resultViewModelIconColor = resultViewModel.getIconColor();
                    // read resultViewModel.icon
                    resultViewModelIcon = resultViewModel.getIcon();
                }
            }

            if ((dirtyFlags & 0x281L) != 0) {

                if (resultViewModel != null) {
                    // read resultViewModel.titleIcon
                    viewModelTitleIconGet = resultViewModel.getTitleIcon();
                }


                viewModelTitleIcon = viewModelTitleIconGet;
                boolean viewModelTitleIconInverseObservableIntNull = false;


                // A title icon of 0 means none: for example, getTitleIcon returning 0 makes
                // titleIcon GONE, and setCompatDrawable is still called with 0.
                viewModelTitleIconInverseObservableIntNull = (viewModelTitleIcon) == (0);

                if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModelTitleIconInverseObservableIntNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                if (viewModelTitleIconInverseObservableIntNull) {
                    viewModelTitleIconVisibility = android.view.View.GONE;
                } else {
                    viewModelTitleIconVisibility = android.view.View.VISIBLE;
                }
            }
        }

        if ((dirtyFlags & 0x203L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset isPremium behaves as not
            // premium.
            isPremiumUnboxed = ViewDataBinding.safeUnbox(isPremium);
            if ((dirtyFlags & 0x203L) != 0) {
                if (isPremiumUnboxed) {
                    // 0x2000 is the branch bit read below; it decides whether the click listener
                    // is built in this pass.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Starts null, so when the user is not premium or no view model is set, the
        // setOnClickListener step below clears the row's click listener.
        android.view.View.OnClickListener resultViewModelOnItemClickAndroidViewViewOnClickListener1 = null;
        // The click listener is created only when the 0x203 block ran with isPremiumUnboxed true
        // and a view model is present.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (resultViewModel != null) {
                // read resultViewModel.onItemClick(View )
                resultViewModelOnItemClickAndroidViewViewOnClickListener = (((mResultViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mResultViewModelOnItemClickAndroidViewViewOnClickListener = new ItemContactBindingImpl.OnClickListenerImpl()) : mResultViewModelOnItemClickAndroidViewViewOnClickListener).setValue(resultViewModel));
            }
        }

        if ((dirtyFlags & 0x203L) != 0) {
            // item clicks are handled only for premium users
            resultViewModelOnItemClickAndroidViewViewOnClickListener1 = ((isPremiumUnboxed) ? (resultViewModelOnItemClickAndroidViewViewOnClickListener) : (null));
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setSrcUri(this.circleImageView, resultViewModelPhotoUri);
        }
        if ((dirtyFlags & 0x20dL) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.icon, resultViewModelIcon, resultViewModelIconColor);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Setting the listener also makes the root clickable when it is non-null; a null value
            // removes click handling.
            this.mboundView0.setOnClickListener(resultViewModelOnItemClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView0.setOnLongClickListener(resultViewModelOnItemLongClickAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Visibility and text share mask 0x301, so they are always updated together.
            this.subtitle.setVisibility(viewModelSubtitleVisibility);
            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.subtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setTextColorRes(this.title, viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Visibility and drawable share mask 0x281 and both come from the same getTitleIcon
            // value.
            this.titleIcon.setVisibility(viewModelTitleIconVisibility);
            com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setCompatDrawable(this.titleIcon, viewModelTitleIcon, false);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value;

        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * that would call into null.
         */
        public ItemContactBindingImpl.OnClickListenerImpl setValue(com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model setValue last stored; the same instance persists across
            // rebinds.
            value.onItemClick(arg0);
        }
    }

    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener {
        private com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value;

        public ItemContactBindingImpl.OnLongClickListenerImpl setValue(com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The boolean from onItemLongClick tells Android whether the long press was consumed.
            return value.onItemLongClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultViewModel
        flag 1 (0x2L): isPremium
        flag 2 (0x4L): resultViewModel.icon
        flag 3 (0x8L): resultViewModel.iconColor
        flag 4 (0x10L): resultViewModel.photoUri
        flag 5 (0x20L): resultViewModel.titleColor
        flag 6 (0x40L): resultViewModel.title
        flag 7 (0x80L): resultViewModel.titleIcon
        flag 8 (0x100L): resultViewModel.subtitle
        flag 9 (0x200L): null
        flag 10 (0x400L): subtitle not empty
        flag 11 (0x800L): subtitle empty
        flag 12 (0x1000L): not premium
        flag 13 (0x2000L): premium
        flag 14 (0x4000L): titleIcon set
        flag 15 (0x8000L): titleIcon not set
    flag mapping end*/
}
