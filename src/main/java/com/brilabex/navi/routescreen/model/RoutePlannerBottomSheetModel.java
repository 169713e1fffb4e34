package com.brilabex.navi.routescreen.model;

/**
 * Full model: adds the route list, per-index lookups and setters on top of the read-only content
 * interface.
 */
public abstract interface RoutePlannerBottomSheetModel extends com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel {
    
    @org.jetbrains.annotations.NotNull
    public abstract io.reactivex.Observable<java.util.List<com.brilabex.navi.routescreen.data.RouteInfoData>> getRoutes();
    
    /**
     * The indexed getters are nullable, so callers must handle an index that has nothing stored.
     */
    @org.jetbrains.annotations.Nullable
    public abstract java.util.List<com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo> getIncidents(int index);
    
    @org.jetbrains.annotations.Nullable
    public abstract com.brilabex.sdk.navigation.traffic.TrafficNotification getTrafficNotification(int index);
    
    @org.jetbrains.annotations.Nullable
    public abstract com.brilabex.navi.persistence.model.FavoriteRoute getFavoriteRoute(int index);
    
    /**
     * The setters take non-null arguments; there is no way here to clear a single entry, only
     * clear() for everything.
     */
    public abstract void setTrafficNotification(@org.jetbrains.annotations.NotNull
    com.brilabex.navi.routescreen.viewmodel.RouteWithTraffic routeWithTraffic);
    
    public abstract void setIncidents(@org.jetbrains.annotations.NotNull
    com.brilabex.sdk.route.Route route, @org.jetbrains.annotations.NotNull
    java.util.List<com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo> incidents);
    
    public abstract void setRoadInfo(@org.jetbrains.annotations.NotNull
    com.brilabex.sdk.route.Route route, @org.jetbrains.annotations.NotNull
    com.brilabex.navi.utils.RoadInfo roadInfo);
    
    public abstract void setFavoriteRoute(@org.jetbrains.annotations.NotNull
    com.brilabex.navi.routescreen.viewmodel.RouteWithFavorite route);
    
    public abstract int getRoutePosition(int index);
    
    public abstract int getSelectedRouteIndex();
    
    public abstract void setSelectedRouteIndex(int index);
    
    public abstract void clear();
    
    /**
     * routeType is a plain int but must be one of the values allowed by MapRoute.RouteType.
     */
    public abstract void addRoute(@org.jetbrains.annotations.NotNull
    com.brilabex.sdk.route.Route route, @com.brilabex.sdk.map.object.MapRoute.RouteType
    int routeType);
}
