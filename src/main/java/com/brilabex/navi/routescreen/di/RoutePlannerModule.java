/*
 * Binds both bottom sheet model interfaces to RoutePlannerBottomSheetModelImpl, so a request for
 * either type receives that implementation instead of needing its own provider method.
 */
package com.brilabex.navi.routescreen.di;

@dagger.Module
public abstract class RoutePlannerModule {
    
    @org.jetbrains.annotations.NotNull
    @dagger.Binds
    public abstract com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel routePlannerBottomSheetModel(@org.jetbrains.annotations.NotNull
    com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModelImpl model);
    
    /**
     * Takes the same implementation class as the binding above, so both interfaces resolve to one
     * binding.
     */
    @org.jetbrains.annotations.NotNull
    @dagger.Binds
    public abstract com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel routePlannerBottomSheetContentModel(@org.jetbrains.annotations.NotNull
    com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModelImpl model);
}
