/*
 * Bundles the modules that activities share into one include. These cover activity context,
 * back-press handling, permissions, location, modal state, display info, app and map themes,
 * breadcrumbs, offroad position, tracking and transport mode. Including this module brings in all
 * of those bindings at once.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.info.di.DisplayInfoManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.modal.di.ModalViewModelModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.theme.di.MapThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.tracking.di.TrackingManagerModule;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.map.tracks.di.BreadcrumbsModule;
import com.brilabex.navi.map.tracks.di.OffroadPositionManagerModule;

/**
 * Any binding these modules need must be available where ActivityCommonModule is included; listing
 * a module twice in such a graph is allowed.
 */
@dagger.Module(includes = {
        ActivityContextModule.class,
        BackPressedManagerModule.class,
        PermissionsManagerModule.class,
        LocationManagerModule.class,
        ModalViewModelModule.class,
        DisplayInfoManagerModule.class,
        ThemeManagersModule.class,
        MapThemeManagersModule.class,
        BreadcrumbsModule.class,
        OffroadPositionManagerModule.class,
        TrackingManagerModule.class,
        TransportModeManagerModule.class
})
public abstract class ActivityCommonModule {
}
