package com.brilabex.navi.map.tracks;

/**
 * Abstraction to create tracks (breadcrumbs/tracking).
 */
public interface TrackingModel extends BreadcrumbsModel {
}
