/*
 * Keeps a single private constant text label inside a final class.
 */
package com.veldanix.bikeapp.ui.adapter;

import org.jetbrains.annotations.NotNull;

public final class PluginsAdapterTags {
    private static final @NotNull String tag = "[PluginsRecyclerAdapter]";
}
