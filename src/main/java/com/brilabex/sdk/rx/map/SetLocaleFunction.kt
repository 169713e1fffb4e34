package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Returns [MapInstaller.setLocale] function.
 *
 * @param locale A valid RFC 3066 language tag
 */
internal class SetLocaleFunction(private val locale: String) :
    (MapInstaller) -> CompletableSource {
    /**
     * @param mapLoader [MapInstaller] used to set the locale
     * @return Returns a [Completable] that completes when locale is set successfully
     * The [Completable] will emit exception [RxMapLoaderException] if setting the locale fails
     */
    override fun invoke(mapLoader: MapInstaller): CompletableSource {
        return Completable
            .create {
                // The locale string goes to the installer unchanged on each subscribe; completion
                // or error comes only from the listener callback.
                mapLoader.setLocale(locale, SetLocaleListener(it))
            }
    }
}
