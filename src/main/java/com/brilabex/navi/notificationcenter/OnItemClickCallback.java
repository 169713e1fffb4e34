package com.brilabex.navi.notificationcenter;

import com.brilabex.navi.notificationcenter.items.NotificationCenterItem;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers receive the clicked item, declared non-null, whatever its data type.
 */
public interface OnItemClickCallback {

    /**
     * Callback called when an item from Notification Center is clicked.
     * @param clickedItem {@link NotificationCenterItem} instance representing clicked item.
     */
    void onItemClick(@NotNull NotificationCenterItem<?> clickedItem);
}
