package com.pelverix.placesandroutes.internal.backend

suspend fun PlaceBackend.getAllRaw() : Result<List<PlaceBackend.RawPlaceEntryWithAsset>> {
    return this.getAll().map {
        it.map { place ->
            // The first failing entry aborts the whole operation
            this.getRaw(place.id).getOrElse {
                // Non-local return exits getAllRaw itself, not just the lambda.
                return Result.failure(it)
            }
        }
    }
}
