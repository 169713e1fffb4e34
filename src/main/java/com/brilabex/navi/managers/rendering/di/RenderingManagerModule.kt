package com.brilabex.navi.managers.rendering.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.rendering.RenderingManager
import com.brilabex.navi.managers.rendering.RenderingManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.map.MapViewHolder
import com.brilabex.sdk.map.MapFragment
import dagger.Module
import dagger.Provides

@Module
class RenderingManagerModule {

    /**
     * One RenderingManagerImpl is kept per MapActivity; each provision hands it the current map
     * view holder and binds it to the map fragment's fragment manager.
     */
    @Provides
    @ActivityScope
    fun provideRenderingManager(
            activity: MapActivity,
            fragment: MapFragment,
            mapViewHolder: MapViewHolder,
            logger: BrilabexLogger
    ): RenderingManager {
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return RenderingManagerImpl(mapViewHolder, logger) as T
            }
        })
            .get(RenderingManagerImpl::class.java)
            .apply {
                setMapViewHolder(mapViewHolder)
                bind(fragment)
            }
    }
}
