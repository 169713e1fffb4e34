/*
 * Keeps live display data for the signed-in user's profile: a name line, a profile bitmap and a
 * download-progress state. It reads the current UserProfile from the repository, pushes its values
 * into LiveData, and attaches a Realm change listener so later edits refresh them. A login event
 * swaps in the new user and moves the listener to it. Photos are downloaded on the IO dispatcher
 * when the remote URL differs from the one last stored, then cached as bytes in the profile. A
 * separate upload signal copies a locally picked image into the profile, sends it to the
 * authentication manager and deletes the local files.
 */
package com.veldanix.bikeapp.repo.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeStateSource
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.bikeapp.util.ProfileImageHelper
import com.renletra.profile.manager.AuthenticationManager
import io.realm.RealmChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * This presents the basis facts of the authenticated user,
 * whose data is associated via [LoginEventNotifier].
 */
internal class ProfileDisplayRepositoryImpl(
    val userProfileRepository: UserProfileRepository,
    loginEventNotifier: LoginEventNotifier, val logger: AppLogger? = null,
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
) : BikeStateSource {

    /**
     * Replaced on every login event. It is the object the change listener is attached to and the
     * one that photo writes update.
     */
    private var userProfile: UserProfile = userProfileRepository.getUser()
    private val profileName = MutableLiveData<String>()
    private val profileStatus = MutableLiveData<SyncState>()
    private val profileImageData = MutableLiveData<Bitmap>()
    /**
     * Kept in a field so the same listener instance can be removed from the old profile when the
     * user changes.
     */
    private val profileChangeListener = RealmChangeListener<UserProfile> { updatedProfile ->
        onProfileUpdated(updatedProfile)
    }


    init {
        loginEventNotifier.loginEvent.observeForever {
            // Realm listeners can only be added to or removed from managed objects, hence the same
            // check as in bindProfile.
            if (userProfile.isManaged) {
                userProfile.removeChangeListener(profileChangeListener)
            }
            userProfile = userProfileRepository.getUser()

            bindProfile()
        }

        bindProfile()

        // The !! throws if the resolver returns no stream for the profile image file.
        ProfileImageHelper.getUploadSignal().observeForever {
            val image =
                MainApplication.instance.contentResolver.openInputStream(ProfileImageHelper.getProfileImageFileUri())!!
                    .use { it.readBytes() }
            // With no Realm available the bytes are not stored locally, but they are still sent
            // below.
            userProfileRepository.realm?.executeTransaction {
                userProfile.profileImage = image

            }

            AuthenticationManager.setProfilePicture(image, {
                logger?.warning("Profile Image successfully published to CDC")
            }, {
                logger?.warning("Something went wrong while publishing profile image to CDC: $it")
            })

            // File deletion is queued on this thread's looper, so it runs after the current
            // callback finishes.
            Handler().post {
                ProfileImageHelper.deleteProfileImages()
            }
        }
    }

    override fun getStatusText(): LiveData<String> = profileName
    override fun getBikeImage(): LiveData<Bitmap> = profileImageData
    override fun getSessionData(): MutableLiveData<SyncState> = profileStatus

    /**
     * Pushes the current values first, then attaches the listener so later Realm commits refresh
     * them.
     */
    private fun bindProfile() {
        updateProfileName(userProfile)
        updateProfileImage(userProfile)
        if (userProfile.isManaged) {
            userProfile.addChangeListener(profileChangeListener)
        }
    }

    private fun onProfileUpdated(updatedProfile: UserProfile) {
        updateProfileName(updatedProfile)
        updateProfileImage(updatedProfile)
    }

    private fun updateProfileImage(
        updatedProfile: UserProfile
    ) {
        val profileImageUrl = updatedProfile.photoUrl // the API URL
        // Compares against the repository's current user, not updatedProfile. If photoUrl is "b"
        // and the stored local URL is "a", the photo is fetched again; if both are "a", the cached
        // bytes are decoded instead.
        if (profileImageUrl != userProfileRepository.getUser().localProfilePhotoUrl) {
            // remote has changed -> update local
            loadProfilePhoto(profileImageUrl)

        } else when {
            // current local photo from URL
            updatedProfile.profileImage != null -> profileImageData.postValue(
                BitmapFactory.decodeByteArray(
                    updatedProfile.profileImage,
                    0,
                    updatedProfile.profileImage.size
                )
            )

            // local photo is null yet the URL exist -> load
            profileImageUrl != null
            -> loadProfilePhoto(profileImageUrl)

            // normal UI case when nothing has been uploaded yet
            else -> profileImageData.postValue(null)
        }
    }

    private fun updateProfileName(
        updatedProfile: UserProfile
    ) {
        // For example, an empty nickname, first name "Ana" and rider number "42" give "Ana (42)";
        // nickname "Zed" with no rider number gives "Zed".
        val displayName =
            if (updatedProfile.nickName.isNullOrEmpty()) updatedProfile.firstName else updatedProfile.nickName
        val name =
            if (updatedProfile.riderNumber.isNullOrEmpty()) displayName else displayName + " (" + updatedProfile.riderNumber + ")"
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, only the last one is delivered.
        profileName.postValue(name)
    }

    private fun loadProfilePhoto(profileImageUrl: String) {
        // Launches on the scope, which defaults to the main dispatcher. Only the download itself
        // runs on IO, and FINISHED is posted whether or not it succeeded.
        scope.launch {
            val newProfileImage = withContext(Dispatchers.IO) {
                sessionData.postValue(SyncState.STARTED)
                downloadImageBytes(profileImageUrl)
            }
            sessionData.postValue(SyncState.FINISHED)
            newProfileImage?.let {
                userProfileRepository.realm?.executeTransaction {
                    // Storing the URL makes the next comparison in updateProfileImage match, so
                    // the cached bytes are used instead of downloading again.
                    userProfile.profileImage = newProfileImage
                    userProfile.localProfilePhotoUrl = profileImageUrl
                }
                profileImageData.postValue(
                    BitmapFactory.decodeByteArray(
                        newProfileImage,
                        0,
                        newProfileImage.size
                    )
                )
            } ?: profileImageData.postValue(null)
        }
    }


    /**
     * Returns the full response body, or null on any IOException, which also covers a malformed
     * URL. Once a connection is opened, it is disconnected in every case.
     */
    private fun downloadImageBytes(profileImageUrl: String): ByteArray? {
        return try {
            val url = URL(profileImageUrl)
            val urlConnection = (url.openConnection() as HttpURLConnection).apply {
                connect()
            }
            try {
                val inputStream = urlConnection.inputStream
                val bufferedInputStream = BufferedInputStream(inputStream)

                bufferedInputStream.use { it.readBytes() }
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()

            null
        }
    }
}
