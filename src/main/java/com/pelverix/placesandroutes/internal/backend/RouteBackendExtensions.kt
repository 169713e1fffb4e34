package com.pelverix.placesandroutes.internal.backend

suspend fun RouteBackend.getAllRaw() : Result<List<RouteBackend.RawRouteEntryWithAsset>> {
    return this.getAll().map {
        it.map { route ->
            // The first failing entry aborts the whole operation
            this.getRaw(route.id).getOrElse {
                // Returns from getAllRaw directly; entries gathered so far are discarded.
                return Result.failure(it)
            }
        }
    }
}
