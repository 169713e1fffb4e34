/*
 * Supplies the shared web view model with the repository's rcConsent value as its url, and with
 * the manual_not_found string resource as a fixed, read-only error message.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.UrlRepository

class ManualUrlViewModel(
    urlRepository: UrlRepository,
    logger: AppLogger? = null
) : AbstractWebViewModel(
    urlRepository = urlRepository,
    logger = logger) {

    override val url = urlRepository.rcConsent
    override val errorMessage: LiveData<Int>
        get() = _errorMessage

    private val _errorMessage = MutableLiveData(R.string.manual_not_found)
}
