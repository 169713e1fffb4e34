/*
 * Declares a Koin module that wires image decoding and two backend repositories around one shared
 * Resolver. The converter and both repositories fetch the Resolver, file source and loggers by
 * type, so those bindings must be declared in other loaded modules.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.ServiceRepository
import com.veldanix.bikeapp.repo.impl.AppResolverRepository
import com.veldanix.bikeapp.repo.impl.RsaResolverRepository
import com.veldanix.bikeapp.util.ByteSizeUtils
import com.veldanix.bikeapp.util.ImageDecoder
import com.veldanix.bikeapp.util.impl.BitmapMemoryCache
import com.veldanix.bikeapp.util.impl.ResolvedImageConverter
import com.veldanix.bikeapp.util.impl.SimpleCache
import com.veldanix.bikeapp.util.impl.asReadThroughCache
import com.veldanix.mob.resolver.Resolver
import org.koin.dsl.module

val resolverModule = module {
    single<Resolver> {
        Resolver.getInstance()
    }
    single<ImageDecoder> {
        // Bitmaps are cached under a String and Int pair, capped at 32 megabytes as converted to
        // bytes by ByteSizeUtils, while PNG hashes get their own SimpleCache.
        ResolvedImageConverter(
            garageEntriesRepository = get(),
            pngHashCache = SimpleCache(),
            bitmapCache = BitmapMemoryCache<Pair<String, Int>>(
                maxSize = ByteSizeUtils.megabytesToBytes(32),
                platformLogger = get(),
            ).asReadThroughCache(),
            logger = get(),
        )
    }
    single<BikeBackendApi> {
        // Its imageDecoder is the ResolvedImageConverter singleton bound above.
        AppResolverRepository(
            resolver = get(),
            fileSource = get(),
            imageDecoder = get(),
        )
    }
    single<ServiceRepository> {
        RsaResolverRepository(
            resolver = get(),
            fileSource = get(),
            appLogger = get(),
        )
    }
}
