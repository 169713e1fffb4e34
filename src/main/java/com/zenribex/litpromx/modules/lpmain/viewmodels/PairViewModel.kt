/*
 * Holds the state of a device-pairing screen and runs its network calls through the sync
 * repository in viewModelScope. Ownership changes and public-lap updates each run as one guarded
 * job. Their outcomes reach observers through the newDeviceOwner, performSegue and message
 * LiveData fields, and any error goes to message. The nickname refresh reads the current
 * deviceList, so a list must be set before it runs. Jobs still running are cancelled in onCleared.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.litpromx.modules.lpmain.models.NewDeviceOwner
import com.zenribex.litpromx.modules.lpmain.models.PairedDevice
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonPrimitive

class PairViewModel(
    private val syncRepository: SyncRepositoryImpl
) : BaseViewModel() {
    /**
     * This job is kept so that a second ownership request is ignored while one is running, and so
     * that onCleared can cancel it.
     */
    private var postDeviceOwnerJob: Job? = null
    private var setPublicLapSettingsJob: Job? = null
    var navMobileOnCompletion: Boolean? = null
    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceUDID: String
    lateinit var deviceNickname: String
    val deviceList: LiveData<List<PairedDevice>> = MutableLiveData<List<PairedDevice>>()
    val newDeviceOwner: LiveData<NewDeviceOwner?> = MutableLiveData<NewDeviceOwner?>()
    val performSegue: LiveData<Boolean?> = MutableLiveData<Boolean?>()
    val message: LiveData<Response?> = MutableLiveData<Response?>()

    override fun onCleared() {
        super.onCleared()
        postDeviceOwnerJob?.cancel()
        setPublicLapSettingsJob?.cancel()
    }

    fun postDeviceOwnerChange(deviceUDID: String, nickname: String) {
        // A call made while the previous job is still active is dropped, not queued. A finished or
        // cancelled job allows a new launch.
        if (postDeviceOwnerJob == null || !postDeviceOwnerJob!!.isActive) {
            postDeviceOwnerJob = viewModelScope.launch {
                val dataBundle = syncRepository.postDeviceOwnerChange(
                    deviceUDID, LPSessionManager.authEmail, nickname
                )

                // Data and error are checked separately, so a bundle that carries both updates
                // newDeviceOwner and message.
                withContext(Dispatchers.Main) {
                    dataBundle.data?.let{
                        setNewDeviceOwner(it)
                    }
                    dataBundle.errorResponse?.let{
                        setMessage(it)
                    }
                }
            }
        }
    }

    fun setPublicLapSettings(deviceUDID: String, nickname: String, makePublic: Boolean) {
        if (setPublicLapSettingsJob == null || !setPublicLapSettingsJob!!.isActive) {
            setPublicLapSettingsJob = viewModelScope.launch {
                val dataBundle = syncRepository.setPublicLapSettings(
                    deviceUDID, LPSessionManager.authEmail, nickname, makePublic
                )

                withContext(Dispatchers.Main) {
                    dataBundle.data?.let{
                        // The repository's boolean is published as it is, so a false result still
                        // reaches performSegue observers.
                        setPerformSegue(it)
                    }
                    dataBundle.errorResponse?.let{
                        setMessage(it)
                    }
                }
            }
        }
    }

    internal fun setPerformSegue(segue: Boolean){
        this.performSegue.set(segue)
    }

    fun getPairLockForDevices(){// refresh each device's nickname from its pair lock
        viewModelScope.launch {
            val newArrayList = ArrayList<PairedDevice>()

            // The !! throws if setDeviceList has not run yet. Devices are fetched one after
            // another, so N devices make N sequential requests.
            for(device in deviceList.value!!) {
                val dataBundle = syncRepository.getPairLockForDevice(device.deviceUDID)

                // If a lookup has no data or no deviceNickname key, the device keeps its old
                // nickname and stays in the list, so the list size does not change.
                dataBundle.data?.get("deviceNickname")?.let { deviceNicknameValue ->
                    device.deviceNickname = deviceNicknameValue.jsonPrimitive.content
                }

                newArrayList.add(device)
            }

            // The new list replaces the old one only after every request has returned.
            withContext(Dispatchers.Main) {
                setDeviceList(newArrayList)
            }
        }
    }

    fun setDeviceList(devices: List<PairedDevice>){
        this.deviceList.set(devices)
    }

    fun setMessage(response: Response?){
        this.message.set(response)
    }

    fun setNewDeviceOwner(owner: NewDeviceOwner?){
        this.newDeviceOwner.set(owner)
    }
}
