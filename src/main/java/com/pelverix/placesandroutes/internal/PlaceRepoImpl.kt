/*
 * Mirrors repository calls onto PlaceBackend, each inside a coroutine launched on the held scope,
 * so every method returns before the backend work runs. put and remove ignore the backend result,
 * while replaceAll logs its failures.
 */
package com.pelverix.placesandroutes.internal

import com.pelverix.placesandroutes.Place
import com.pelverix.placesandroutes.PlaceRepo
import com.pelverix.placesandroutes.internal.backend.PlaceBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

class PlaceRepoImpl(
    private val placeBackend: PlaceBackend,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) : PlaceRepo {

    override fun put(place: Place) {
        Timber.i("add place=$place")
        coroutineScope.launch {
            placeBackend.upload(place)
        }
    }

    override fun remove(placeId: UUID) {
        Timber.i("remove placeId=$placeId")
        coroutineScope.launch {
            placeBackend.delete(placeId.toString())
        }
    }

    override fun replaceAll(places: List<Place>) {
        Timber.i("replaceAll places=$places")
        coroutineScope.launch {
            // Deletion and upload run only after the remote list is fetched; if getAll fails,
            // nothing is changed remotely.
            placeBackend.getAll()
                .onSuccess { remotePlaces ->
                    Timber.i("Remote places: $remotePlaces")
                    //Find and remove remote places which are not part of the given places.
                    val placeIdsToRemove = remotePlaces
                        .filter { remotePlace -> places.none { it.id.toString() == remotePlace.id } }
                        .map { it.id }
                        .also { Timber.i("remove places with ids: $it") }
                    // Ids match when a remote id string equals a given UUID's toString, so an
                    // empty list deletes every remote place. A failed delete is only logged, and
                    // the uploads still follow.
                    placeIdsToRemove.forEach {
                        placeBackend.delete(it)
                            .onFailure { t -> Timber.w("placeBackend.delete failed for id $it: $t") }
                    }
                    //Upload all given places.
                    Timber.i("Upload given places")
                    // Every given place is uploaded, including ones already present remotely.
                    places.forEach { place ->
                        placeBackend.upload(place)
                            .onFailure { Timber.w("placeBackend.upload failed for id ${place.id}: $it") }
                    }
                }
                .onFailure { Timber.w("placeBackend.getAll failed: $it") }
        }
    }
}
