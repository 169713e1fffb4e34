/*
 * Models the single arrow row that toggles the notification list between collapsed and expanded
 * views; it has no title or text and a fixed priority of 4.
 */
package com.brilabex.navi.notificationcenter.items;

import androidx.annotation.DrawableRes;

import com.brilabex.navi.R;

public final class CollapseExpandItem extends BaseNotificationItem<Object> {

    private final boolean collapsed;
    private final int pseudoId;

    public CollapseExpandItem(boolean collapsed) {
        super(0, R.drawable.ic_notification_center_collapse, new Object());
        this.collapsed = collapsed;
        // Uses the overridden getters, so every instance gets 1024 * 31 + 4 = 31748, whatever the
        // collapsed flag is.
        this.pseudoId = getItemType() * 31 + getPriority();
    }

    @Override
    public int getIcon() {
        // The icon passed to the super constructor is not used here; only the collapsed flag picks
        // the icon.
        return collapsed ? R.drawable.ic_notification_center_expand : R.drawable.ic_notification_center_collapse;
    }

    @Override
    public void setIcon(@DrawableRes int drawable) {}

    @Override
    public int getTitleValue() {
        return 0;
    }

    @Override
    public int getTextType() {
        return 0;
    }

    @Override
    public int getItemType() {
        return ItemType.COLLAPSE_EXPAND_ARROW;
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public int getPseudoId() {
        return pseudoId;
    }
}
