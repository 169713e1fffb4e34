/*
 * Points the shared web screen at urlRepository.navigationConsent and replaces the default error
 * text.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.UrlRepository

class ManualWebViewModel
constructor(
    urlRepository: UrlRepository,
    logger: AppLogger? = null
) : AbstractWebViewModel(urlRepository, logger) {

    override val url: String = urlRepository.navigationConsent

    // Picked up through errorTextViewTextId's getter, so this override is what the view shows.
    override val errorMessage: LiveData<Int> = MutableLiveData(R.string.manual_not_found)
}
