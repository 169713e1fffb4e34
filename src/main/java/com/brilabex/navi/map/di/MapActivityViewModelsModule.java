/*
 * Puts each listed ViewModel class into a map keyed by ViewModel class, so that screens can obtain
 * any of these models by type. Every method is an abstract @Binds with one parameter, so each
 * entry is the concrete object itself, exposed as a ViewModel, with no construction code here.
 * Each concrete class therefore needs its own binding in the graph, or the graph does not build.
 * Keys come from @ViewModelKey, and two entries with the same key in one component also stop the
 * graph from building.
 */
package com.brilabex.navi.map.di;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel;
import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.laneassist.viewmodel.AdvancedLanesAssistViewModel;
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel;
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel;
import com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel;
import com.brilabex.navi.search.viewmodel.HomeHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.WorkHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

/**
 * Contains bindings of the ViewModels used within MapActivity.
 */
@dagger.Module
public abstract class MapActivityViewModelsModule {

    /**
     * The class in the annotation is the map key, not the method name. Method names only have to
     * be unique within this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel.class)
    @NotNull
    public abstract ViewModel bindDashboardViewModel(@NotNull DashboardViewModel dashboardViewModel);

    /**
     * SpeedViewModel and SpeedLimitViewModel are separate keys, so each is resolved independently
     * of the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SpeedViewModel.class)
    @NotNull
    public abstract ViewModel bindSpeedViewModel(@NotNull SpeedViewModel speedViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ZoomControlsViewModel.class)
    @NotNull
    public abstract ViewModel bindZoomControlsViewModel(@NotNull ZoomControlsViewModel zoomControlsViewModel);

    /**
     * Although it sits in a search items package, this model is bound here, so screens in this
     * graph can resolve it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyPositionViewModel.class)
    @NotNull
    public abstract ViewModel bindMyPositionViewModel(@NotNull MyPositionViewModel myPositionViewModel);

    /**
     * The infobar and its four slot models are five separate entries, and binding the infobar
     * brings in none of the slot models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InfobarViewModel.class)
    @NotNull
    public abstract ViewModel bindInfobarViewModel(@NotNull InfobarViewModel remainingTimeSlotViewModel);

    /**
     * The estimated-time slot is found only under its own class key. A request for the infobar key
     * does not return it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EstimatedTimeSlotViewModel.class)
    @NotNull
    public abstract ViewModel bindEstimatedTimeSlotViewModel(@NotNull EstimatedTimeSlotViewModel remainingTimeSlotViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RemainingDistanceSlotViewModel.class)
    @NotNull
    public abstract ViewModel bindRemainingDistanceSlotViewModel(@NotNull RemainingDistanceSlotViewModel remainingTimeSlotViewModel);

    /**
     * Distance to position is keyed apart from remaining distance, so the two slot models never
     * share an entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DistanceToPositionSlotViewModel.class)
    @NotNull
    public abstract ViewModel bindDistanceToPositionSlotViewModel(@NotNull DistanceToPositionSlotViewModel distanceToPositionSlotViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RemainingTimeSlotViewModel.class)
    @NotNull
    public abstract ViewModel bindRemainingTimeSlotViewModel(@NotNull RemainingTimeSlotViewModel remainingTimeSlotViewModel);

    /**
     * Categories state is resolved through the same map as the activity-level models, under its
     * own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CategoriesFragmentViewModel.class)
    @NotNull
    public abstract ViewModel bindCategoriesFragmentViewModel(@NotNull CategoriesFragmentViewModel categoriesFragmentViewModel);

    /**
     * CompassViewModel and SwitchableCompassViewModel are two keys, so each is found only under
     * its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CompassViewModel.class)
    @NotNull
    public abstract ViewModel bindCompassViewModel(@NotNull CompassViewModel compassViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SpeedLimitViewModel.class)
    @NotNull
    public abstract ViewModel bindSpeedLimitViewModel(@NotNull SpeedLimitViewModel speedLimitViewModel);

    /**
     * Route progress enters the map as the concrete instance, unchanged, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RouteProgressViewModel.class)
    @NotNull
    public abstract ViewModel bindRouteProgressViewModel(@NotNull RouteProgressViewModel routeProgressViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DirectionsSignpostsViewModel.class)
    @NotNull
    public abstract ViewModel bindDirectionsSignpostsViewModel(@NotNull DirectionsSignpostsViewModel directionsSignpostsViewModel);

    /**
     * The home and work hide dialogs each get a model under a separate key, so changing one
     * binding leaves the other alone.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeHideDialogViewModel.class)
    @NotNull
    public abstract ViewModel bindHomeHideDialogViewModel(@NotNull HomeHideDialogViewModel homeHideDialogViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WorkHideDialogViewModel.class)
    @NotNull
    public abstract ViewModel bindWorkHideDialogViewModel(@NotNull WorkHideDialogViewModel workHideDialogViewModel);

    /**
     * The activity's own model is an ordinary entry, resolved the same way as the widget models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MapActivityViewModel.class)
    @NotNull
    public abstract ViewModel bindMapActivityViewModel(@NotNull MapActivityViewModel mapActivityViewModel);

    /**
     * NotificationCenterViewModel and NotificationCenterDriveViewModel are distinct keys, and each
     * variant needs its own entry like this one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationCenterViewModel.class)
    @NotNull
    public abstract ViewModel bindNotificationCenterViewModel(@NotNull NotificationCenterViewModel notificationCenterViewModel);

    /**
     * Simple and advanced lane assist are bound under separate class keys, so either can be
     * requested without the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SimpleLaneAssistViewModel.class)
    @NotNull
    public abstract ViewModel bindSimpleLaneAssistViewModel(@NotNull SimpleLaneAssistViewModel simpleLaneAssistViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(JunctionViewViewModel.class)
    @NotNull
    public abstract ViewModel bindJunctionViewViewModel(@NotNull JunctionViewViewModel junctionViewViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotificationCenterDriveViewModel.class)
    @NotNull
    public abstract ViewModel bindNotificationCenterDriveViewModel(@NotNull NotificationCenterDriveViewModel notificationCenterDriveViewModel);

    /**
     * The method name differs from the bound class, but consumers see only the LockActionViewModel
     * key, so renaming the method changes nothing for them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LockActionViewModel.class)
    @NotNull
    public abstract ViewModel bindMapLockActionViewModel(@NotNull LockActionViewModel lockActionViewModel);

    /**
     * The key is PedestrianNaviLockActionViewModel, independent of the LockActionViewModel entry
     * above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PedestrianNaviLockActionViewModel.class)
    @NotNull
    public abstract ViewModel bindNavigationLockActionViewModel(@NotNull PedestrianNaviLockActionViewModel navigationLockActionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CurrentStreetViewModel.class)
    @NotNull
    public abstract ViewModel bindCurrentStreetViewModel(@NotNull CurrentStreetViewModel currentStreetViewModel);

    /**
     * Keyed separately from CompassViewModel, so a request for either class gets only the model
     * bound under it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SwitchableCompassViewModel.class)
    @NotNull
    public abstract ViewModel bindSwitchableCompassViewModel(@NotNull SwitchableCompassViewModel switchableCompassViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AdvancedLanesAssistViewModel.class)
    @NotNull
    public abstract ViewModel bindAdvancedLanesAssistViewModel(@NotNull AdvancedLanesAssistViewModel advancedLanesAssistViewModel);

    /**
     * Map data state is exposed by its class like every other entry, with no qualifier.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MapDataViewModel.class)
    @NotNull
    public abstract ViewModel bindMapDataViewModel(@NotNull MapDataViewModel mapDataViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(InaccurateGpsViewModel.class)
    @NotNull
    public abstract ViewModel bindInaccurateGpsViewModel(@NotNull InaccurateGpsViewModel inaccurateGpsViewModel);

    /**
     * Removing an entry such as this one makes its class absent from the map for every consumer in
     * the component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScoutComputeViewModel.class)
    @NotNull
    public abstract ViewModel bindScoutComputeViewModel(@NotNull ScoutComputeViewModel scoutComputeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RestoreRouteFragmentViewModel.class)
    @NotNull
    public abstract ViewModel bindRestoreRouteFragmentViewModel(@NotNull RestoreRouteFragmentViewModel restoreRouteFragmentViewModel);
}
