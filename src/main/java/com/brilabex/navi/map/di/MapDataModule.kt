/*
 * Binds the map interfaces to their concrete classes and builds four polyline styles that live for
 * the whole application, three of them told apart by qualifier annotations. Each style is created
 * once from the application context. Unqualified PolylineModel requests get the default style;
 * requests marked with a route qualifier get the breadcrumb, offroad or tracking style.
 */
package com.brilabex.navi.map.di

import android.content.Context
import com.brilabex.navi.di.utils.BreadcrumbRoute
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.di.utils.OffroadRoute
import com.brilabex.navi.di.utils.TrackingRoute
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.MapGestureImpl
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.map.MapViewHolder
import com.brilabex.navi.map.MapViewHolderImpl
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.maprequestor.MapRequestorImpl
import com.brilabex.navi.utils.PolylineModel
import com.brilabex.sdk.map.MapView
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MapDataModule {

    /**
     * These providers return their argument unchanged, so a request for the interface receives
     * whatever Dagger supplies for the concrete class.
     */
    @Provides
    fun mapGesture(mapGestureImpl: MapGestureImpl): MapGesture = mapGestureImpl

    @Provides
    fun mapViewHolder(mapViewHolder: MapViewHolderImpl): MapViewHolder = mapViewHolder

    @Provides
    fun mapRequestor(mapRequestorImpl: MapRequestorImpl): MapRequestor = mapRequestorImpl

    /**
     * The same MapDataModel also serves as the SDK's MapView.MapDataModel.
     */
    @Provides
    fun provideSdkMapDataModel(mapDataModel: MapDataModel): MapView.MapDataModel = mapDataModel

    @Provides
    @Singleton
    fun providePolylineModel(@ForApplication context: Context) =
        PolylineModel.createDefault(context)

    /**
     * Injected by BreadcrumbsModelImpl to style each breadcrumb segment it draws.
     */
    @Provides
    @Singleton
    @BreadcrumbRoute
    fun provideBreadcrumbPolylineModel(@ForApplication context: Context) =
        PolylineModel.createBreadcrumb(context)

    @Provides
    @Singleton
    @OffroadRoute
    fun provideOffroadPolylineModel(@ForApplication context: Context) =
        PolylineModel.createOffroad(context)

    @Provides
    @Singleton
    @TrackingRoute
    fun provideTrackingPolylineModel(@ForApplication context: Context) =
        PolylineModel.createTracking(context)

}
