/*
 * Dagger module that supplies one app-wide PoiDataInfoTransformer, built from the BasicInfoLoader
 * that Dagger injects into the provider.
 */
package com.brilabex.navi.poidatainfo.di

import com.brilabex.navi.poidatainfo.BasicInfoLoader
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PoiDataInfoModule {

    @Provides
    @Singleton
    fun basicPoiDataInfoTransformer(basicInfoLoader: BasicInfoLoader) =
        PoiDataInfoTransformer(basicInfoLoader)

}
