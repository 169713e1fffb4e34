/*
 * Callback through which a tapped CheckableItem is handed to whoever listens for taps.
 */
package com.zenribex.litpromx.modules.sharedanalytics.adapters;

import org.jetbrains.annotations.NotNull;

public interface CheckableItemListener {
    public void onItemTapped(@NotNull CheckableItem checkableItem);
}
