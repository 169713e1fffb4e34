/*
 * Backs a team settings screen: each action launches a coroutine in viewModelScope that calls the
 * athlete manager repository, then reports the result through LiveData the screen observes.
 * Sharing settings arrive as a raw JSON object, a removed teammate raises teammateRemovedLD, and
 * failed updates or unlinks raise displayError. The fetch and unlink calls share unlinkAccountJob,
 * so it holds only the one launched last.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamSettingsViewModel(private val mainRepository: AthleteManagerRepositoryImpl):BaseViewModel() {

    //region ########## Private Declarations ##########

    private var unlinkAccountJob: Job? = null
    //endregion

    //region ########## Publicly Accessible Properties ##########
    val sharingSettingsLD:LiveData<JsonObject> = MutableLiveData()
    private fun postSharingSettings(settings:JsonObject){
        sharingSettingsLD.postValue(settings)
    }
    val teammateRemovedLD:LiveData<Boolean> = MutableLiveData()
    val displayError:LiveData<Boolean> = MutableLiveData()

    fun setDisplayError(value:Boolean){
        displayError.set(value)
    }
    fun setTeammateRemoved(value:Boolean){
        teammateRemovedLD.set(value)
    }
//endregion

    fun clearGlideCache(){

        // Glide requires clearMemory on the main thread, which is viewModelScope's default
        // dispatcher.
        viewModelScope.launch {
            //Clear memory cache
            Glide.get(LPSessionManager.appContext).clearMemory()
        }

        // clearDiskCache must run off the main thread, hence Dispatchers.IO; the two clears run in
        // no fixed order.
        viewModelScope.launch (Dispatchers.IO){
            //Clear disk Cache
            Glide.get(LPSessionManager.appContext).clearDiskCache()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the most recent fetch or unlink; earlier ones end with viewModelScope's own
        // cancellation.
        unlinkAccountJob?.cancel()
    }

    fun changeTeamSetting(setHotLapsPublic: String?, setDailyEmail: String?){
        viewModelScope.launch {
            var success = mainRepository.updateAccountTeamSettings(setHotLapsPublic,setDailyEmail)
            withContext(Dispatchers.Main) {
                // A success writes false, so a good update also clears an earlier error flag.
                setDisplayError(!success)
            }
        }
    }

    fun getAccountTeamSharingSettings() {
        unlinkAccountJob = viewModelScope.launch {
            val settings = mainRepository.getAccountTeamSharingSettings()
            postSharingSettings(settings)
        }
    }

    fun unlinkAccount(accountEmail:String){
        unlinkAccountJob = viewModelScope.launch {
            val success = mainRepository.unlinkAccounts(accountEmail)

            withContext(Dispatchers.Main){
                if (success){
                    setTeammateRemoved(true)
                }else{
                    setDisplayError(true)
                }
            }
        }
    }
}
