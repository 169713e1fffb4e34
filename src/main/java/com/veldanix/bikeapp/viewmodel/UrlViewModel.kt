/*
 * Points the shared web view model at the repository's imprint URL, which is read once at
 * construction.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.UrlRepository

class UrlViewModel(urlRepository: UrlRepository, logger: AppLogger? = null)
    : AbstractWebViewModel(urlRepository, logger) {

    override val url: String = urlRepository.imprintUrl
}
