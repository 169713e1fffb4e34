package com.veldanix.bikeapp.model.impl

/** In the order of the integers RideEnumMapper, RiderSkillMapper and UnitSystemMapper store. */
enum class TerrainType { UNDEFINED, SAND, SOFT, MEDIUM, HARD }
