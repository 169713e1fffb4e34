/*
 * Points the shared web screen at urlRepository.faqUrl, keeping the base error message and
 * callback handling.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.UrlRepository

class UrlWebViewModel
constructor(
    urlRepository: UrlRepository,
    logger: AppLogger? = null
) : AbstractWebViewModel(urlRepository, logger) {

    override val url: String = urlRepository.faqUrl
}
