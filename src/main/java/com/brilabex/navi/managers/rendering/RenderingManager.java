/*
 * Declares the contract for attaching a map view holder and for switching rendering by foreground
 * state.
 */
package com.brilabex.navi.managers.rendering;

import com.brilabex.navi.map.MapViewHolder;

import org.jetbrains.annotations.NotNull;

public interface RenderingManager {

    void setMapViewHolder(@NotNull MapViewHolder mapViewHolder);

    void handleRenderingState(boolean isOnForeground);

}
