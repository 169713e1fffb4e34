package com.brilabex.navi.map.tracks

/**
 * Abstraction to create tracks (breadcrumbs/tracking).
 */
interface TrackingModel : BreadcrumbsModel
