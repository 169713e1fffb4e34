/*
 * Holds one private constant, TWISTY_ROAD_INDEX, with the value zero.
 */
package com.brilabex.navi.routescreen.viewmodel;

public final class AvoidsViewModelKt {
  private static final int TWISTY_ROAD_INDEX = 0;
}
