package com.brilabex.navi.utils.gpx

import dagger.Binds
import dagger.Module

@Module
abstract class GpxModule {

    /**
     * Requests for GPXMatcher receive GPXMatcherImpl, built by its injectable constructor.
     */
    @Binds
    abstract fun bindGpxMatcher(impl: GPXMatcherImpl): GPXMatcher
}
