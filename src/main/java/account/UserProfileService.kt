/*
 * Keeps one stored user profile in Realm, each entry point first selecting the customer's database
 * through initializeRealm2 before the repository is read. saveProfile and updateUserProfile change
 * an existing profile in place inside a Realm write transaction, while storeUserProfile inserts
 * one only when none exists yet. When the repository's realm is null, no write happens and updates
 * are skipped silently.
 */
package account

import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.renletra.profile.models.Profile
import io.realm.Realm

class UserProfileService(
    private val realmDb: RealmManager,
    private val userRepository: UserProfileRepository
) {

    companion object {

        /**
         * Copies the fields of [source] into the stored user [profile].
         */
        private fun copyProfileFields(profile: UserProfile, source: Profile, realm: Realm) {
            profile.apply {
                firstName = source.firstname
                lastName = source.lastname
                nickName = source.nickname
                email = source.email
                photoUrl = source.photoUrl
            }
        }

        /**
         * Writes the given fields into the stored [user].
         */
        private fun updateUserFields(
            user: UserProfile,
            firstName: String?,
            lastName: String?,
            nickName: String?,
            email: String?,
            photoUrl: String?,
            realm: Realm
        ) {
            user.apply {
                this.firstName = firstName
                this.lastName = lastName
                this.nickName = nickName
                this.email = email
                this.photoUrl = photoUrl
            }
        }
    }


    fun saveProfile(profile: Profile) {
        realmDb.initializeRealm2(profile.customerID ?: "")
        // With no stored profile the incoming data is dropped; nothing is created here.
        userRepository.getUserProfile()?.also {
            userRepository.realm?.run {
                executeTransaction { realm ->
                    copyProfileFields(it, profile, realm)
                }
            }
        }
    }

    fun storeUserProfile(userProfile: UserProfile) {
        realmDb.initializeRealm2(userProfile.customerId)
        // An existing profile is kept as is, so a second call never overwrites it.
        if (userRepository.getUserProfile() == null) {
            userRepository.saveUserProfile(userProfile)
        }
    }

    fun updateUserProfile(
        firstName: String?, lastName: String?, email: String?,
        photoUrl: String?, nickName: String?
    ): UserProfile {
        val userProfile = userRepository.getUser()
        userRepository.realm?.run {
            executeTransaction { realm ->
                updateUserFields(userProfile, firstName, lastName, nickName, email, photoUrl, realm)
            }
        }
        return userProfile
    }

    fun getUserProfile(): UserProfile {
        return userRepository.getUser()
    }

    fun saveCustomerId(userId: String) {
        realmDb.initializeRealm2(userId)
    }
}
