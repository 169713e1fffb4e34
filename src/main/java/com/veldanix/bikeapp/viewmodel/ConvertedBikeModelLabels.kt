package com.veldanix.bikeapp.viewmodel

/**
 * Display labels for the static and rider sag ranges.
 * */
data class ConvertedBikeModelLabels(
    val staticSagLowLabel: String,
    val staticSagHighLabel: String,
    val riderSagLowLabel: String,
    val riderSagHighLabel: String
)
