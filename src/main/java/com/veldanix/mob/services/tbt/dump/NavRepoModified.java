/*
 * Builds a NavRepoDump from a NavRepo by reading modified() for the UI context and for the content
 * and visibility of each of the ten UI elements. Icon elements fill Image and label elements fill
 * Text. The superclass field initializer runs before this body, so updateUiDump already exists,
 * and its element dumps must also be non-null or the assignments throw NullPointerException.
 */
package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.tbt.impl.kmrc.NavRepo;

public class NavRepoModified extends NavRepoDump {
    public NavRepoModified(NavRepo navRepo) {
        // Whatever modified() returns is stored as is, and a null leaves hasValue() depending on
        // the UI elements.
        this.uiContext = navRepo.uiContext.modified();

        // Content and visibility are copied separately, so one element can end up with only one of
        // them set.
        updateUiDump.turnIcon.Image = navRepo.updateUi.turnIcon.content().modified();
        updateUiDump.turnIcon.visibility = navRepo.updateUi.turnIcon.visibility().modified();

        updateUiDump.turnDist.Text = navRepo.updateUi.turnDist.content().modified();
        updateUiDump.turnDist.visibility = navRepo.updateUi.turnDist.visibility().modified();

        updateUiDump.turnDistUnit.Text = navRepo.updateUi.turnDistUnit.content().modified();
        updateUiDump.turnDistUnit.visibility = navRepo.updateUi.turnDistUnit.visibility().modified();

        updateUiDump.turnInfo.Text = navRepo.updateUi.turnInfo.content().modified();
        updateUiDump.turnInfo.visibility = navRepo.updateUi.turnInfo.visibility().modified();

        updateUiDump.turnRoad.Text = navRepo.updateUi.turnRoad.content().modified();
        updateUiDump.turnRoad.visibility = navRepo.updateUi.turnRoad.visibility().modified();

        updateUiDump.eta.Text = navRepo.updateUi.eta.content().modified();
        updateUiDump.eta.visibility = navRepo.updateUi.eta.visibility().modified();

        updateUiDump.dist2Target.Text = navRepo.updateUi.dist2Target.content().modified();
        updateUiDump.dist2Target.visibility = navRepo.updateUi.dist2Target.visibility().modified();

        updateUiDump.gpsIcon.Image = navRepo.updateUi.gpsIcon.content().modified();
        updateUiDump.gpsIcon.visibility = navRepo.updateUi.gpsIcon.visibility().modified();

        // The notification pair comes last here, while the message built from this dump sets
        // notifications before the GPS icon, so the two orders need not match.
        updateUiDump.notificationIcon.Image = navRepo.updateUi.notificationIcon.content().modified();
        updateUiDump.notificationIcon.visibility = navRepo.updateUi.notificationIcon.visibility().modified();

        updateUiDump.notificationText.Text = navRepo.updateUi.notificationText.content().modified();
        updateUiDump.notificationText.visibility = navRepo.updateUi.notificationText.visibility().modified();
    }
}
