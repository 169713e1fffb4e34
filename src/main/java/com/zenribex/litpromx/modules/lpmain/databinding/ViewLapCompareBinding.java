/*
 * Binds the lap-compare layout to a fixed set of required child views, one field per view. bind
 * looks up each child by id in a set order and wraps the chip-card child in its own nested
 * binding. It throws on the first id that cannot be found, naming that resource. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent by hand, and
 * then hand the root to bind.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.views.LapDetailLapView;
import com.zenribex.litpromx.modules.lpmain.views.PrivateHotLapPanelView;

/**
 * A view binding for {@link android.view.View} elements.
 * Provides views by id.
 */
public final class ViewLapCompareBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included chip-card layout rather than a plain view.
     */
    @NonNull
    public final IncludeCompareLapChipBinding compareChipCard;

    @NonNull
    public final View gradient;

    @NonNull
    public final LapDetailLapView lapView;

    @NonNull
    public final PrivateHotLapPanelView privateHotLapContainer;

    @NonNull
    public final View vertLine;

    @NonNull
    public final FrameLayout viewContainer;

    private ViewLapCompareBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull IncludeCompareLapChipBinding compareChipCard, @NonNull View gradient,
                                  @NonNull LapDetailLapView lapView,
                                  @NonNull PrivateHotLapPanelView privateHotLapContainer, @NonNull View vertLine,
                                  @NonNull FrameLayout viewContainer) {
        this.rootView = rootView;
        this.compareChipCard = compareChipCard;
        this.gradient = gradient;
        this.lapView = lapView;
        this.privateHotLapContainer = privateHotLapContainer;
        this.vertLine = vertLine;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLapCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLapCompareBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so root stays the
        // layout's own root view. Passing true for attachToParent with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_lap_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLapCompareBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // resource, so the code after the block can name it.
        missingId: {
            id = R.id.compareChipCard;
            View compareChipCard = ViewBindings.findChildViewById(rootView, id);
            if (compareChipCard == null) {
                break missingId;
            }
            // The chip card is bound as soon as it is found, so a missing view inside it fails
            // there, before the later ids are checked.
            IncludeCompareLapChipBinding binding_compareChipCard = IncludeCompareLapChipBinding.bind(compareChipCard);

            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.lapView;
            LapDetailLapView lapView = ViewBindings.findChildViewById(rootView, id);
            if (lapView == null) {
                break missingId;
            }

            id = R.id.privateHotLapContainer;
            PrivateHotLapPanelView privateHotLapContainer = ViewBindings.findChildViewById(rootView, id);
            if (privateHotLapContainer == null) {
                break missingId;
            }

            id = R.id.vert_line;
            View vertLine = ViewBindings.findChildViewById(rootView, id);
            if (vertLine == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast fails with a ClassCastException
            // if the root is not a ConstraintLayout.
            return new ViewLapCompareBinding((ConstraintLayout) rootView, binding_compareChipCard, gradient,
                    lapView, privateHotLapContainer, vertLine, viewContainer);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
