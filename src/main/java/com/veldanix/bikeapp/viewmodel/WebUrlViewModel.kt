/*
 * Web view model whose page is the repository's licensesUrl, inheriting the rest from
 * AbstractWebViewModel.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.UrlRepository

class WebUrlViewModel(urlRepository:UrlRepository,logger: AppLogger? = null) : AbstractWebViewModel(urlRepository,logger) {

    override val url: String = urlRepository.licensesUrl
}
