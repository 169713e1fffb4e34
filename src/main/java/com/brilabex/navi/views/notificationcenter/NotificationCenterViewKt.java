package com.brilabex.navi.views.notificationcenter;

/*
* In this file you can find:
*
* UNLIMITED - value meaning no limit
*
*/

public final class NotificationCenterViewKt {

    /**
     * Marks no limit; being negative, it cannot match a real count.
     */
    private static final int UNLIMITED = -1;
}
