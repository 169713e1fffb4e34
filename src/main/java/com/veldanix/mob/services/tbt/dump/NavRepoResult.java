package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.icon.GpsIcon;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;
import com.veldanix.mob.services.tbt.icon.TurnIcon;
import com.veldanix.mob.services.tbt.impl.kmrc.NavRepo;

/**
 * Snapshot built from the result() side of each NavRepo value. Each value is cast to the field
 * type of its dump, so a value of another type throws ClassCastException.
 */
public class NavRepoResult extends NavRepoDump {
    /**
     * A null from result() stays null here, and hasValue() then reports whether any field was set
     * at all.
     */
    public NavRepoResult(NavRepo navRepo) {
        this.uiContext = navRepo.uiContext.result();

        // Fills the nested dumps created by UpdateUIDump's default initializer, so they must
        // already exist.
        updateUiDump.turnIcon.Image = (TurnIcon) navRepo.updateUi.turnIcon.content().result();
        updateUiDump.turnIcon.visibility = (Visibility) navRepo.updateUi.turnIcon.visibility().result();

        updateUiDump.turnDist.Text = (String) navRepo.updateUi.turnDist.content().result();
        updateUiDump.turnDist.visibility = (Visibility) navRepo.updateUi.turnDist.visibility().result();

        updateUiDump.turnDistUnit.Text = (String) navRepo.updateUi.turnDistUnit.content().result();
        updateUiDump.turnDistUnit.visibility = (Visibility) navRepo.updateUi.turnDistUnit.visibility().result();

        updateUiDump.turnInfo.Text = (String) navRepo.updateUi.turnInfo.content().result();
        updateUiDump.turnInfo.visibility = (Visibility) navRepo.updateUi.turnInfo.visibility().result();

        updateUiDump.turnRoad.Text = (String) navRepo.updateUi.turnRoad.content().result();
        updateUiDump.turnRoad.visibility = (Visibility) navRepo.updateUi.turnRoad.visibility().result();

        updateUiDump.eta.Text = (String) navRepo.updateUi.eta.content().result();
        updateUiDump.eta.visibility = (Visibility) navRepo.updateUi.eta.visibility().result();

        updateUiDump.dist2Target.Text = (String) navRepo.updateUi.dist2Target.content().result();
        updateUiDump.dist2Target.visibility = (Visibility) navRepo.updateUi.dist2Target.visibility().result();

        updateUiDump.gpsIcon.Image = (GpsIcon) navRepo.updateUi.gpsIcon.content().result();
        updateUiDump.gpsIcon.visibility = (Visibility) navRepo.updateUi.gpsIcon.visibility().result();

        updateUiDump.notificationIcon.Image = (NotificationIcon) navRepo.updateUi.notificationIcon.content().result();
        updateUiDump.notificationIcon.visibility = (Visibility) navRepo.updateUi.notificationIcon.visibility().result();

        updateUiDump.notificationText.Text = (String) navRepo.updateUi.notificationText.content().result();
        updateUiDump.notificationText.visibility = (Visibility) navRepo.updateUi.notificationText.visibility().result();
    }
}
