/*
 * Binds one favorite list row to a favorite item view model, a list-controls view model and a
 * drag-handle touch listener. Setters and observable change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes only the affected values into the icon, title, subtitle, drag handle and row
 * container. Row clicks and long clicks go to the favorite view model through a shared click
 * callback and a reusable long-click listener that holds the current model.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.BR;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, so a row click reaches
     * _internalCallbackOnClick; it is attached to the row only on a full invalidation (bit 0x200).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // listeners
    private OnLongClickListenerImpl mFavoriteViewModelOnItemLongClickAndroidViewViewOnLongClickListener;
    /**
     * One bit per pending change: 0x1 favorite model replaced, 0x2 controls model replaced, 0x4
     * touch listener, 0x8 background color, 0x10 icon, 0x20 icon color, 0x40 title, 0x80 subtitle,
     * 0x100 drag-handle visibility, 0x200 everything. The initial -1 marks all bits dirty until
     * the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views from the layout into an array: index 0 is the root container kept here,
        // and indexes 1 to 4 are handed to the base class by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks the favorite model and slot 1 the
        // controls model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.dragHandle.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x200, which every mask in executeBindings includes, so the first pass
        // writes all views and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a full invalidation, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not used; the casts are unchecked, so a wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.favoriteViewModel == variableId) {
            setFavoriteViewModel((com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel) variable);
        }
        else if (BR.dragHandleTouchListener == variableId) {
            setDragHandleTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (BR.controlsViewModel == variableId) {
            setControlsViewModel((com.brilabex.navi.utils.results.ListControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteViewModel(@Nullable com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel FavoriteViewModel) {
        // Moves observable slot 0 to the new model before the field is written, so its later
        // property changes arrive in onFieldChange.
        updateRegistration(0, FavoriteViewModel);
        this.mFavoriteViewModel = FavoriteViewModel;
        synchronized(this) {
            // Bit 0x1 is in every favorite-model mask, so replacing the model refreshes icon,
            // colors, texts and the long-click listener together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteViewModel);
        super.requestRebind();
    }
    @Override
    public void setDragHandleTouchListener(@Nullable android.view.View.OnTouchListener DragHandleTouchListener) {
        // The touch listener is not observable, so it gets no registration; bit 0x4 alone triggers
        // setOnTouchListener.
        this.mDragHandleTouchListener = DragHandleTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dragHandleTouchListener);
        super.requestRebind();
    }
    @Override
    public void setControlsViewModel(@Nullable com.brilabex.navi.utils.results.ListControlsViewModel ControlsViewModel) {
        // Slot 1 follows the controls model; bit 0x2 makes executeBindings reread the drag-handle
        // visibility.
        updateRegistration(1, ControlsViewModel);
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controlsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteViewModel((com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel) object, fieldId);
            case 1 :
                return onChangeControlsViewModel((com.brilabex.navi.utils.results.ListControlsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteViewModel(com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel FavoriteViewModel, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a model replacement
        // (0x1). Named properties set only their own bit, and unknown property ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.iconColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsViewModel(com.brilabex.navi.utils.results.ListControlsViewModel ControlsViewModel, int fieldId) {
        // Same scheme for the controls model: _all maps to the replacement bit 0x2, and
        // dragHandleVisibility maps to 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dragHandleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter on another thread cannot swap a model
        // between the null check and the getter.
        com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel favoriteViewModel = mFavoriteViewModel;
        android.view.View.OnTouchListener dragHandleTouchListener = mDragHandleTouchListener;
        com.brilabex.navi.utils.results.ListControlsViewModel controlsViewModel = mControlsViewModel;
        // 0x2f9 is the union of the favorite-model bits and 0x200. Example: a title-only change
        // leaves dirtyFlags at 0x40; 0x40 & 0x2f9 passes here, but among the inner masks only
        // 0x241 matches, so only the title text is set.
        if ((dirtyFlags & 0x2f9L) != 0) {
                com.brilabex.navi.utils.ColorInfo iconBackgroundColorGet = null;
                android.view.View.OnLongClickListener favoriteViewModelOnItemLongClickAndroidViewViewOnLongClickListener = null;
                com.brilabex.navi.utils.ColorInfo iconColorColorInt = null;
                com.brilabex.navi.utils.FormattedString titleGet = null;
                com.brilabex.navi.utils.FormattedString subtitleGet = null;
                int iconIconRes = 0;
                int subtitleVisibility = 0;

                // With a null model the color stays null, and that null is passed to the
                // background-tint adapter.
                if ((dirtyFlags & 0x209L) != 0) {
                        // read favoriteViewModel.iconBackgroundColor
                        iconBackgroundColorGet = ((favoriteViewModel) != null) ? favoriteViewModel.getIconBackgroundColor() : null;
                }
                // Icon and icon color share mask 0x231 because setTint takes both, so a change to
                // either reapplies both; a null model passes icon 0 and a null color.
                if ((dirtyFlags & 0x231L) != 0) {
                        if (favoriteViewModel != null) {
                            // read favoriteViewModel.iconColor
                            iconColorColorInt = favoriteViewModel.getIconColor();
                        }
                        if (favoriteViewModel != null) {
                            // read favoriteViewModel.icon
                            iconIconRes = favoriteViewModel.getIcon();
                        }
                }
                // A single OnLongClickListenerImpl is reused and repointed at the current model;
                // with a null model the local stays null, so setOnLongClickListener below clears
                // the listener.
                if ((dirtyFlags & 0x201L) != 0) {
                        if (favoriteViewModel != null) {
                            // read favoriteViewModel::onItemLongClick
                            favoriteViewModelOnItemLongClickAndroidViewViewOnLongClickListener = (((mFavoriteViewModelOnItemLongClickAndroidViewViewOnLongClickListener == null) ? (mFavoriteViewModelOnItemLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mFavoriteViewModelOnItemLongClickAndroidViewViewOnLongClickListener).setValue(favoriteViewModel));
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        if (favoriteViewModel != null) {
                            // read favoriteViewModel.subtitle
                            subtitleGet = favoriteViewModel.getSubtitle();
                        }

                // Visibility follows the project's TextUtils.isEmpty on the subtitle: empty gives
                // GONE, otherwise VISIBLE; with a null model subtitleGet is still null at this
                // check.
                final boolean isSubtitleEmpty = com.brilabex.navi.utils.TextUtils.isEmpty(subtitleGet);
                if ((dirtyFlags & 0x281L) != 0) {
                    if (isSubtitleEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            if (isSubtitleEmpty) {
                subtitleVisibility = android.view.View.GONE;
            }
            else {
                subtitleVisibility = android.view.View.VISIBLE;
            }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                        if (favoriteViewModel != null) {
                            // read favoriteViewModel.title
                            titleGet = favoriteViewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    // api target 1

                    com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setBackgroundTint(this.icon, iconBackgroundColorGet);
                }
                // The click callback never changes, so it is attached only on a full invalidation.
                if ((dirtyFlags & 0x200L) != 0) {
                    // api target 1

                    this.mboundView0.setOnClickListener(mCallback13);
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    // api target 1

                    this.mboundView0.setOnLongClickListener(favoriteViewModelOnItemLongClickAndroidViewViewOnLongClickListener);
                }
                if ((dirtyFlags & 0x231L) != 0) {
                    // api target 1

                    com.brilabex.navi.utils.binding.ImageViewBindingAdaptersKt.setTint(this.icon, iconIconRes, iconColorColorInt);
                }
                // Visibility and text both use the subtitle value read in this same pass.
                if ((dirtyFlags & 0x281L) != 0) {
                    // api target 1

                    this.subtitle.setVisibility(subtitleVisibility);
                    com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.subtitle, subtitleGet);
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    // api target 1

                    com.brilabex.navi.utils.binding.TextViewBindingAdaptersKt.setStringFormatted(this.title, titleGet);
                }
        }
        // Kept outside the favorite block because it depends only on the controls model; a null
        // controls model gives 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            // read controlsViewModel.dragHandleVisibility
            int dragHandleVisibility = (controlsViewModel != null) ? controlsViewModel.getDragHandleVisibility() : 0;
            this.dragHandle.setVisibility(dragHandleVisibility);
        }
        // A null listener removes touch handling from the drag handle.
        if ((dirtyFlags & 0x204L) != 0) {
            // api target 1

            this.dragHandle.setOnTouchListener(dragHandleTouchListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel favoriteViewModel = mFavoriteViewModel;
        boolean favoriteViewModelJavaLangObjectNull = false;

        // A row click with no favorite model bound does nothing.
        favoriteViewModelJavaLangObjectNull = (favoriteViewModel) != (null);
        if (favoriteViewModelJavaLangObjectNull) {
            favoriteViewModel.onItemClick();
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * The model that onLongClick forwards to, assigned through setValue before the listener is
         * attached.
         */
        private com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel value;
        /**
         * Returns this only for a non-null model, so the listener is attached only while it has a
         * model to call.
         */
        public OnLongClickListenerImpl setValue(com.brilabex.navi.favorites.viewmodel.FavoriteSelectableItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The model's boolean result tells Android whether the long press was consumed.
            return this.value.onItemLongClick(arg0); 
        }
    }
}
