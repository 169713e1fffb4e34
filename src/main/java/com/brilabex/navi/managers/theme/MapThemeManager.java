/*
 * Adds no members to ThemeManager, giving the map theme binding its own injectable type.
 */
package com.brilabex.navi.managers.theme;

public interface MapThemeManager extends ThemeManager {

}
