package com.brilabex.navi.notificationcenter.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Base representation of Notification center item tied to time unit.
 * @param <T> Type of item's internal value
 */
public abstract class TimeBasedItem<T> extends BaseNotificationItem<T> {

    /**
     * waypointIndex must be zero or more; the other base arguments are the same for every
     * time-based item.
     */
    public TimeBasedItem(@IntRange(from = 0x0) int waypointIndex,
                         @DrawableRes int icon,
                         @NonNull T data) {
        super(waypointIndex, icon, data);
    }

    @Override
    public int getItemUnitType() {
        // Every time-based item reports unit type 1 and text type 2.
        return 1;
    }

    @Override
    public int getTextType() {
        return 2;
    }
}
