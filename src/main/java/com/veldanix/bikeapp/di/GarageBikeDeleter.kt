/*
 * Removes a bike's garage entry from the local repository on behalf of DeleteBikeAction, and logs
 * a warning when no entry matches the bike id.
 */
package com.veldanix.bikeapp.di

import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import org.koin.core.scope.Scope

internal class GarageBikeDeleter(
    private val scope: Scope,
    private val logger: AppLogger,
) : DeleteBikeAction.DeleteBikeInLocalDb {
    override fun invoke(bikeId: String) {
        // The repository is resolved per call from the scope, whereas the logger was supplied by
        // the factory.
        val repo = scope.get<GarageEntryRepository>()
        val garageBike = repo.findByBikeId(bikeId)
        // The signed-in profile is required even when no garage entry is found
        val uid = AuthenticationManager.profile.value!!.uid
        if (garageBike != null) {
            // The signed-in user's uid is passed along with the entry found by bike id.
            repo.deleteBike(uid, garageBike)
        } else {
            // A missing entry is not treated as an error: the method returns normally after this
            // warning.
            logger.warning("[ActionsModule][DeleteBikeAction#DeleteBikeInLocalDb] garageBike is null, bikeId: $bikeId")
        }
    }
}
