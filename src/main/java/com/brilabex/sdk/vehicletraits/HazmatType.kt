package com.brilabex.sdk.vehicletraits

/**
 * Class of hazardous material a vehicle carries (the classes of dangerous goods transport).
 */
enum class HazmatType {
    None,
    Explosives,
    Gases,
    FlammableLiquids,
    FlammableSolids,
    OxidizingSubstances,
    ToxicSubstances,
    RadioactiveMaterial,
    CorrosiveSubstances,
    MiscellaneousDangerousGoods
}
