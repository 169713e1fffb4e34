package com.brilabex.navi.routescreen.model;

/**
 * Read-only side of the bottom sheet model: route streams and signals without the setters. It is
 * bound to the same object as the full model.
 */
public abstract interface RoutePlannerBottomSheetContentModel {
    
    @org.jetbrains.annotations.NotNull
    public abstract io.reactivex.Observable<com.brilabex.sdk.route.Route> getSelectedRoute();
    
    @org.jetbrains.annotations.NotNull
    public abstract io.reactivex.Observable<com.brilabex.sdk.route.Route> getTrafficChanged();
    
    @org.jetbrains.annotations.NotNull
    public abstract io.reactivex.Observable<com.brilabex.sdk.route.Route> getIncidentsChanged();
    
    @org.jetbrains.annotations.NotNull
    public abstract io.reactivex.Observable<com.brilabex.sdk.route.Route> getRoadInfoChanged();
    
    @org.jetbrains.annotations.NotNull
    public abstract io.reactivex.Observable<com.brilabex.sdk.route.Route> getFavoriteChanged();
    
    /**
     * Signaling streams carry only a bare notification, no route, so subscribers must get the
     * route elsewhere, such as getSelectedRoute.
     */
    @org.jetbrains.annotations.NotNull
    public abstract com.brilabex.navi.utils.rx.SignalingObservable<com.brilabex.navi.utils.rx.RxUtils.Notification> getSaveRoute();
    
    @org.jetbrains.annotations.NotNull
    public abstract com.brilabex.navi.utils.rx.SignalingObservable<com.brilabex.navi.utils.rx.RxUtils.Notification> getShareRoute();
    
    @org.jetbrains.annotations.NotNull
    public abstract com.brilabex.navi.utils.rx.SignalingObservable<com.brilabex.navi.utils.rx.RxUtils.Notification> getDelayOnRoute();
    
    @org.jetbrains.annotations.NotNull
    public abstract com.brilabex.navi.utils.rx.SignalingObservable<com.brilabex.navi.utils.rx.RxUtils.Notification> getOptionsRoute();
    
    @org.jetbrains.annotations.NotNull
    public abstract com.brilabex.navi.utils.rx.SignalingObservable<com.brilabex.navi.utils.rx.RxUtils.Notification> getSpeedcamOnRoute();
    
    @org.jetbrains.annotations.NotNull
    public abstract com.brilabex.navi.utils.rx.SignalingObservable<com.brilabex.navi.utils.rx.RxUtils.Notification> getPreviewRoute();
}
