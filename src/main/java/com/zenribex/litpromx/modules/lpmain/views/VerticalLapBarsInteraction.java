package com.zenribex.litpromx.modules.lpmain.views;

/**
 * callback interface for VerticalLapBars
 */
public interface VerticalLapBarsInteraction {
    /**
     * Called on touch release with an int index; no range is declared here.
     */
    public void onTouchUp(int index);
}
