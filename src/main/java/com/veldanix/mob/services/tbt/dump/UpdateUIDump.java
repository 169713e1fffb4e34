package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.etbt.TbtGuidanceStateMessage;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

/**
 * The widgets of the turn by turn screen. The guidance widgets (turn icon, turn texts, ETA,
 * distance to target) are shown greyed (HALF) while the GPS signal is lost or a rerouting is
 * running; the notification widgets show the rerouting notice.
 */
public class UpdateUIDump {
    public TurnIconDump turnIcon = new TurnIconDump();
    public LabelDump turnDist = new LabelDump();
    public LabelDump turnDistUnit = new LabelDump();
    public LabelDump turnInfo = new LabelDump();
    public LabelDump turnRoad = new LabelDump();
    public LabelDump eta = new LabelDump();
    public LabelDump dist2Target = new LabelDump();
    public NotificationIconDump notificationIcon = new NotificationIconDump();
    public LabelDump notificationText = new LabelDump();
    public GpsIconDump gpsIcon = new GpsIconDump();

    public UpdateUIDump() {
    }

    public UpdateUIDump(TbtGuidanceStateMessage message) {
        turnIcon = new TurnIconDump(message.getTurnIcon());
        turnDist = new LabelDump(message.getTurnDist());
        turnDistUnit = new LabelDump(message.getTurnDistUnit());
        turnInfo = new LabelDump(message.getTurnInfo());
        turnRoad = new LabelDump(message.getTurnRoad());
        eta = new LabelDump(message.getEta());
        dist2Target = new LabelDump(message.getDist2Target());
        notificationIcon = new NotificationIconDump(message.getNotificationIcon());
        notificationText = new LabelDump(message.getNotification());
        gpsIcon = new GpsIconDump(message.getGpsIcon());
    }

    public void initialize() {
        turnIcon.initialize();
        turnDist.initialize();
        turnDistUnit.initialize();
        turnInfo.initialize();
        turnRoad.initialize();
        eta.initialize();
        dist2Target.initialize();
        notificationIcon.initialize();
        notificationText.initialize();
        gpsIcon.initialize();
    }

    public boolean hasValue() {
        return turnIcon.hasValue() || turnDist.hasValue() || turnDistUnit.hasValue() || turnInfo.hasValue()
                || turnRoad.hasValue() || eta.hasValue() || dist2Target.hasValue() || notificationIcon.hasValue()
                || notificationText.hasValue() || gpsIcon.hasValue();
    }

    public boolean isGpsSignalAvailable() {
        return gpsIcon.visibility == Visibility.FULL;
    }

    public boolean isReroutingActive() {
        return notificationIcon.Image == NotificationIcon.NOTIFICATION_REROUTING
                && notificationIcon.visibility != null && notificationIcon.visibility != Visibility.OFF;
    }

    /**
     * Guidance widgets are greyed while the GPS signal is lost or a rerouting runs.
     */
    public boolean shallBeGrey() {
        return !isGpsSignalAvailable() || isReroutingActive();
    }

    /**
     * Shows icon and text in the notification widgets.
     */
    public void enableNotification(NotificationIcon icon, String text) {
        notificationIcon.Image = icon;
        notificationIcon.visibility = Visibility.FULL;
        notificationText.Text = text == null ? "" : text;
        notificationText.visibility = Visibility.FULL;
    }

    /**
     * Hides the notification widgets if they show this icon.
     */
    public void disableNotification(NotificationIcon icon) {
        if (notificationIcon.Image == icon) {
            notificationIcon.Image = NotificationIcon.UNKNOWN;
            notificationIcon.visibility = Visibility.OFF;
            notificationText.Text = "";
            notificationText.visibility = Visibility.OFF;
        }
    }

    /**
     * Shown guidance widgets become HALF or FULL as shallBeGrey() says; hidden ones stay hidden.
     */
    public void setGuidanceWidgetsVisibility() {
        Visibility visibility = shallBeGrey() ? Visibility.HALF : Visibility.FULL;
        if (turnIcon.visibility != Visibility.OFF) {
            turnIcon.visibility = visibility;
        }
        for (LabelDump label : guidanceLabels()) {
            if (label.visibility != Visibility.OFF) {
                label.visibility = visibility;
            }
        }
    }

    /**
     * Empties and hides the guidance and notification widgets (the GPS icon stays).
     */
    public void disableGuidanceAndNotificationWidgets() {
        turnIcon.Image = TurnIcon.UNKNOWN;
        turnIcon.visibility = Visibility.OFF;
        for (LabelDump label : guidanceLabels()) {
            label.Text = "";
            label.visibility = Visibility.OFF;
        }
        notificationIcon.Image = NotificationIcon.UNKNOWN;
        notificationIcon.visibility = Visibility.OFF;
        notificationText.Text = "";
        notificationText.visibility = Visibility.OFF;
    }

    private LabelDump[] guidanceLabels() {
        return new LabelDump[]{turnDist, turnDistUnit, turnInfo, turnRoad, eta, dist2Target};
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateUIDump)) {
            return false;
        }
        UpdateUIDump other = (UpdateUIDump) obj;
        return turnIcon.equals(other.turnIcon) && turnDist.equals(other.turnDist)
                && turnDistUnit.equals(other.turnDistUnit) && turnInfo.equals(other.turnInfo)
                && turnRoad.equals(other.turnRoad) && eta.equals(other.eta) && dist2Target.equals(other.dist2Target)
                && notificationIcon.equals(other.notificationIcon) && notificationText.equals(other.notificationText)
                && gpsIcon.equals(other.gpsIcon);
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
