package com.brilabex.navi.views.actionmenu;

/*
* In this file you can find:
*
* QUICK_MENU_ANIMATION_DURATION - duration for which animation lasts
* DEFAULT_SPAN_COUNT - default number of columns
*
* */

public final class ActionMenuViewKt {

    /**
     * Column count used when no other span count is given.
     */
    private static final long QUICK_MENU_ANIMATION_DURATION = 200;
    private static final int DEFAULT_SPAN_COUNT = 3;
}
