package com.brilabex.navi.managers.rendering

/**
 * Marks a fragment that covers the map: while it is resumed, map rendering is off.
 */
interface MapRenderingDisabler
