/*
 * Seeds the local favorites store with default entries once per install and records that it did so
 * in a persisted flag. init reads the flag, saves the flavor's default list through
 * LocalDatabaseManager, and suspends until the Rx save finishes before it sets the flag. The
 * companion builders each return a FavoriteEntity with a fixed address, category and coordinates,
 * and take their title from a string resource.
 */
package com.brilabex.navi.managers.init.initializers

import com.brilabex.navi.BuildConfig
import com.brilabex.navi.R
import com.brilabex.navi.managers.persistence.LocalDatabaseManager
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.persistence.data.entities.AddressEntity
import com.brilabex.navi.persistence.data.entities.CoordinatesEntity
import com.brilabex.navi.persistence.data.entities.FavoriteEntity
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class FavoritesInitializer @Inject constructor(
    private val persistenceManager: PersistenceManager,
    private val localDatabaseManager: LocalDatabaseManager,
    private val resourcesManager: ResourcesManager
) {

    suspend fun init() {
        // The flag is set only after await returns. If the save or the default list throws, the
        // flag stays false and the next init tries again.
        if (!persistenceManager.defaultFavoritesAdded) {
            localDatabaseManager.saveFavorites(*getDefaultFavoriteEntities().toTypedArray()).await()
            persistenceManager.defaultFavoritesAdded = true
        }
    }

    private fun getDefaultFavoriteEntities(): List<FavoriteEntity> {
        // the partner build has no default favourites (the museums are the brands' own)
        if (BuildConfig.FLAVOR == "partner") return emptyList()
        // Every flavor except "partner" throws here. For those builds init fails on each call, and
        // the flag is never set.
        throw IllegalArgumentException("unknown flavor")
    }

    companion object {
        /**
         * Each call builds a new entity. The coordinates are latitude then longitude in decimal
         * degrees, and the title is resolved through ResourcesManager when the call is made.
         */
        fun hqvMuseum(resourcesManager: ResourcesManager) = FavoriteEntity().apply {
            address = AddressEntity().apply {
                street = "Lakeside Road"
                number = "1"
                city = "Northville"
                zipCode = "111 11"
                iso = "SE"
            }
            poiCategory = "SYMuseum"
            coordinates = CoordinatesEntity(57.78682080817759, 14.283679249805424)
            title = resourcesManager.getString(R.string.husqvarna_museum)
        }

        fun ktmMotohall(resourcesManager: ResourcesManager) = FavoriteEntity().apply {
            address = AddressEntity().apply {
                street = "Museum Square"
                number = "1"
                city = "Southville"
                zipCode = "2222"
                iso = "AT"
            }
            poiCategory = "SYMuseum"
            coordinates = CoordinatesEntity(48.102553275454916, 13.151400530513962)
            title = resourcesManager.getString(R.string.ktm_motohall)
        }
    }
}
