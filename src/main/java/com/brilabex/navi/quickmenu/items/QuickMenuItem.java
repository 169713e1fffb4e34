/*
 * Common base for quick menu items, fixing ActionMenuItem's type parameters to QuickMenuViewModel
 * and itself.
 */
package com.brilabex.navi.quickmenu.items;

import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;

public abstract class QuickMenuItem extends ActionMenuItem<QuickMenuViewModel, QuickMenuItem> {

}
