package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.icon.GpsIcon;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;
import com.veldanix.mob.services.tbt.icon.TurnIcon;
import com.veldanix.mob.services.tbt.impl.kmrc.NavRepo;

/**
 * Snapshot built from the modified() side of each NavRepo value. Each value is cast to the type
 * its dump stores, so a value of another type throws ClassCastException.
 */
public class NavRepoModified extends NavRepoDump {
    /**
     * A null from modified() stays null here, and hasValue() then reports whether any field was
     * set at all.
     */
    public NavRepoModified(NavRepo navRepo) {
        this.uiContext = navRepo.uiContext.modified();

        // Writes into the nested dumps created by UpdateUIDump's default initializer, so they must
        // already exist.
        updateUiDump.turnIcon.Image = (TurnIcon) navRepo.updateUi.turnIcon.content().modified();
        updateUiDump.turnIcon.visibility = (Visibility) navRepo.updateUi.turnIcon.visibility().modified();

        updateUiDump.turnDist.Text = (String) navRepo.updateUi.turnDist.content().modified();
        updateUiDump.turnDist.visibility = (Visibility) navRepo.updateUi.turnDist.visibility().modified();

        updateUiDump.turnDistUnit.Text = (String) navRepo.updateUi.turnDistUnit.content().modified();
        updateUiDump.turnDistUnit.visibility = (Visibility) navRepo.updateUi.turnDistUnit.visibility().modified();

        updateUiDump.turnInfo.Text = (String) navRepo.updateUi.turnInfo.content().modified();
        updateUiDump.turnInfo.visibility = (Visibility) navRepo.updateUi.turnInfo.visibility().modified();

        updateUiDump.turnRoad.Text = (String) navRepo.updateUi.turnRoad.content().modified();
        updateUiDump.turnRoad.visibility = (Visibility) navRepo.updateUi.turnRoad.visibility().modified();

        updateUiDump.eta.Text = (String) navRepo.updateUi.eta.content().modified();
        updateUiDump.eta.visibility = (Visibility) navRepo.updateUi.eta.visibility().modified();

        updateUiDump.dist2Target.Text = (String) navRepo.updateUi.dist2Target.content().modified();
        updateUiDump.dist2Target.visibility = (Visibility) navRepo.updateUi.dist2Target.visibility().modified();

        updateUiDump.gpsIcon.Image = (GpsIcon) navRepo.updateUi.gpsIcon.content().modified();
        updateUiDump.gpsIcon.visibility = (Visibility) navRepo.updateUi.gpsIcon.visibility().modified();

        updateUiDump.notificationIcon.Image = (NotificationIcon) navRepo.updateUi.notificationIcon.content().modified();
        updateUiDump.notificationIcon.visibility = (Visibility) navRepo.updateUi.notificationIcon.visibility().modified();

        updateUiDump.notificationText.Text = (String) navRepo.updateUi.notificationText.content().modified();
        updateUiDump.notificationText.visibility = (Visibility) navRepo.updateUi.notificationText.visibility().modified();
    }
}
