/*
 * Web view model that loads the repository's rsaConsent URL and reports manual_not_found as its
 * fixed error message.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldanix.R
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.UrlRepository

class ManualNotFoundViewModel(urlRepository:UrlRepository,logger: AppLogger? = null) : AbstractWebViewModel(urlRepository,logger) {

    override val url: String = urlRepository.rsaConsent

    /**
     * Created with a constant value, so observers always get this resource.
     */
    private val manualNotFoundMessage : LiveData<Int> = MutableLiveData(R.string.manual_not_found)

    override val errorMessage : LiveData<Int>
        get() = manualNotFoundMessage


}
