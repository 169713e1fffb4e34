/*
 * Drives the athlete-linking screen by launching repository calls in viewModelScope and then
 * switching to the main dispatcher to publish the results to observers. A sharing key is fetched
 * only when none is held yet. A teammate's key can be resolved into the account behind it. Linking
 * with a key either fires a one-shot teammate event or shows an error dialog, and it always
 * signals a cache clear afterwards.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.AthleteRequestingLinking
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.MessageType
import com.zenribex.litpromx.modules.lpmain.util.Response
import com.zenribex.litpromx.modules.lpmain.util.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LinkAthleteViewModel(private val repository: AthleteManagerRepositoryImpl): BaseViewModel() {

    var qrCode: Bitmap? = null
    /**
     * These are typed as read-only LiveData but created as MutableLiveData, and this class writes
     * them through set.
     */
    val sharingKeyLD: LiveData<String> = MutableLiveData<String>()
    val accountFromSharingKeyLD: LiveData<AthleteRequestingLinking> = MutableLiveData<AthleteRequestingLinking>()
    /**
     * A LiveEvent hands each value to observers once, so a completed link is not replayed to a new
     * observer.
     */
    val newTeammateEvent: LiveEvent<Unit> = LiveEvent<Unit>()
    val message: LiveData<Response> = MutableLiveData<Response>()
    val clearAthleteCache: LiveData<Unit> = MutableLiveData<Unit>()

    /**
     * This builds the same title-and-message dialog that getAccountFromTeammateSharingKey shows
     * when it gets a null response.
     */
    private fun displayAccountLinkErrorMessage() {
        val message = LPSessionManager.appContext.getString(R.string.link_account_error)
        val title = LPSessionManager.appContext.getString(R.string.link_account_error_title)
        setMessage(Response(message, UIComponentType.Dialog, MessageType.Title, title))
    }

    // Fetches a sharing key only when none is loaded yet
    fun getSharingKeyForAthlete() {
        val sharingKey = sharingKeyLD.value
        // A null, empty or whitespace-only key triggers the fetch. The key is stored only after
        // the request returns.
        if (sharingKey.isNullOrBlank()) {
            viewModelScope.launch {
                val sharingKey = repository.getAthleteSharingKey()
                // LiveData is updated on the main dispatcher once the repository call has
                // finished.
                withContext(Dispatchers.Main) {
                    setSharingKey(sharingKey)
                }
            }
        }
    }

    fun linkAccountsUsingSharingKey(sharingKey: String) {
        Timber.d("APP_LINK_ATHLETE: linkAccountsUsingSharingKey: $sharingKey")
        viewModelScope.launch {
            val success = repository.linkAccountsUsingSharingKey(sharingKey)
            withContext(Dispatchers.Main) {
                if (success) {
                    newTeammateEvent.set(Unit)
                } else {
                    displayAccountLinkErrorMessage()
                }
                // The cache-clear signal runs after both the success path and the failure path.
                setClearAthleteCache(Unit)
            }
        }
    }

    private fun setSharingKey(message: String?) {
        sharingKeyLD.set(message)
    }

    fun getAccountFromTeammateSharingKey(sharingKey: String) {
        viewModelScope.launch {
            val response = repository.getAccountFromTeammateSharingKey(sharingKey)
            withContext(Dispatchers.Main) {
                if (response != null) {
                    // Each of the three keys must be present and readable as a string for the
                    // account to be built.
                    val userAccount = response.get("userAccount").asString
                    val profilePicURL = response.get("profilePicURL").asString
                    val alias = response.get("alias").asString
                    // The original sharing key is kept alongside the account details it resolved
                    // to.
                    setAccountFromSharingKeyLD(AthleteRequestingLinking(sharingKey, userAccount, profilePicURL, alias))
                } else {
                    Timber.e("APP_LINK_ATHLETE: getAccountFromTeammateSharingKey: response is null")

                    val errorMessage = LPSessionManager.appContext.getString(R.string.link_account_error)
                    val errorTitle = LPSessionManager.appContext.getString(R.string.link_account_error_title)
                    setMessage(Response(errorMessage, UIComponentType.Dialog, MessageType.Title, errorTitle))
                }
            }
        }
    }

    fun setAccountFromSharingKeyLD(account: AthleteRequestingLinking?) {
        accountFromSharingKeyLD.set(account)
    }

    /**
     * The Unit default lets callers signal a cache clear without passing an argument.
     */
    fun setClearAthleteCache(clearCache: Unit?=Unit) {
        clearAthleteCache.set(clearCache)
    }

    fun setMessage(message: Response?) {
        this.message.set(message)
    }
}
