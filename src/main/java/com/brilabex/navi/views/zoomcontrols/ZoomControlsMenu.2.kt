package com.brilabex.navi.views.zoomcontrols

/**
 * Stagger step applied once per menu item.
 */
private const val ANIMATION_DELAY_PER_ITEM = 50
