/*
 * Source of quick menu items, implemented by each mode-specific provider bound in QuickMenuModule.
 */
package com.brilabex.navi.quickmenu.itemprovider;

import com.brilabex.navi.quickmenu.items.QuickMenuItem;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface QuickMenuItemProvider
{

	/**
	 * Callers may rely on a non-null collection.
	 */
	@NotNull
	Collection<QuickMenuItem> getItems();
}
