/*
 * Binds the include_ktm_leaderboard_rider_lap99 layout to a LeaderboardViewModel.Rider. It holds
 * the layout's lap image, lap-time text and profile picture views, along with the current rider
 * item. Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setItem, which stores the rider that
 * getItem returns.
 */
package com.zenribex.litpromx.modules.lpmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.lpmain.R;
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel;
import com.zenribex.litpromx.modules.lpmain.views.ProfilePicView;

public abstract class IncludeKtmLeaderboardRiderLap99Binding extends ViewDataBinding {
    @NonNull
    public final ImageView lap99Display;

    @NonNull
    public final TextView lapTimeTextView;

    @NonNull
    public final ProfilePicView leaderboardRiderProfileImage;

    @Bindable
    protected LeaderboardViewModel.Rider mItem;

    /**
     * Receives views the subclass has already resolved. They must arrive in the order image, text,
     * profile picture, because each is stored once in a final field for the binding's whole life.
     */
    protected IncludeKtmLeaderboardRiderLap99Binding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ImageView lap99Display, TextView lapTimeTextView,
                                                     ProfilePicView leaderboardRiderProfileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lap99Display = lap99Display;
        this.lapTimeTextView = lapTimeTextView;
        this.leaderboardRiderProfileImage = leaderboardRiderProfileImage;
    }

    /**
     * Implementations may accept null. They store the rider, mark it dirty and schedule a rebind
     * rather than updating views at once.
     */
    public abstract void setItem(@Nullable LeaderboardViewModel.Rider item);

    @Nullable
    public LeaderboardViewModel.Rider getItem() {
        return mItem;
    }

    @NonNull
    public static IncludeKtmLeaderboardRiderLap99Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeKtmLeaderboardRiderLap99Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is attached nowhere and the caller must
        // add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeKtmLeaderboardRiderLap99Binding bind(
            @NonNull View view) {
        // Expects a view already inflated from include_ktm_leaderboard_rider_lap99; the component
        // overload below does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeKtmLeaderboardRiderLap99Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeKtmLeaderboardRiderLap99Binding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_rider_lap99, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeKtmLeaderboardRiderLap99Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeKtmLeaderboardRiderLap99Binding>inflateInternal(inflater, R.layout.include_ktm_leaderboard_rider_lap99, null, false, component);
    }

    @Deprecated
    public static IncludeKtmLeaderboardRiderLap99Binding bind(
            @NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the binding mapper builds the matching implementation for the
        // view, then narrows the result to this type.
        return (IncludeKtmLeaderboardRiderLap99Binding)bind(component, view, R.layout.include_ktm_leaderboard_rider_lap99);
    }
}
