/*
 * Quick menu item that switches navigation to routing transport mode value 1, exposing its title
 * and icon resource IDs through getters overridden from SwitchToNavigateQuickMenuItem.
 */
package com.brilabex.navi.quickmenu.items.switchto;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.brilabex.navi.R;
import com.brilabex.sdk.route.RoutingOptions;

/**
 * Not final, but the fields are private, so a subclass changes values only by overriding getters.
 */
public class SwitchToWalkWithRouteQuickMenuItem extends SwitchToNavigateQuickMenuItem {
    @RoutingOptions.TransportMode
    private final int routingTransportMode = 1;
    @StringRes
    private final int titleResId = R.string.switch_to_walking;
    /**
     * Starts at R.drawable.ic_pedestrian; setIconResId overwrites it and getIconResId returns the
     * latest value.
     */
    @DrawableRes
    private int iconResId = R.drawable.ic_pedestrian;

    public SwitchToWalkWithRouteQuickMenuItem() {
    }

    @DrawableRes
    @Override
    public int getIconResId() {
        return iconResId;
    }

    @RoutingOptions.TransportMode
    @Override
    public int getRoutingTransportMode() {
        return routingTransportMode;
    }

    @StringRes
    @Override
    public int getTitleResId() {
        return titleResId;
    }
    @Override
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
