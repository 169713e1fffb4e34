/*
 * Builds a NavRepoDump from a NavRepo by reading result() for the UI context and for the content
 * and visibility of each of the ten UI elements. Apart from reading result() instead of
 * modified(), the steps match NavRepoModified, which lets the two snapshots be compared field by
 * field with equals().
 */
package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.tbt.impl.kmrc.NavRepo;

public class NavRepoResult extends NavRepoDump {
    public NavRepoResult(NavRepo navRepo) {
        // Relies on the superclass field initializer having already created updateUiDump before
        // this body runs.
        this.uiContext = navRepo.uiContext.result();

        // Each element's content and visibility are read through separate calls, so the two can
        // differ in whether they are null.
        updateUiDump.turnIcon.Image = navRepo.updateUi.turnIcon.content().result();
        updateUiDump.turnIcon.visibility = navRepo.updateUi.turnIcon.visibility().result();

        updateUiDump.turnDist.Text = navRepo.updateUi.turnDist.content().result();
        updateUiDump.turnDist.visibility = navRepo.updateUi.turnDist.visibility().result();

        updateUiDump.turnDistUnit.Text = navRepo.updateUi.turnDistUnit.content().result();
        updateUiDump.turnDistUnit.visibility = navRepo.updateUi.turnDistUnit.visibility().result();

        updateUiDump.turnInfo.Text = navRepo.updateUi.turnInfo.content().result();
        updateUiDump.turnInfo.visibility = navRepo.updateUi.turnInfo.visibility().result();

        updateUiDump.turnRoad.Text = navRepo.updateUi.turnRoad.content().result();
        updateUiDump.turnRoad.visibility = navRepo.updateUi.turnRoad.visibility().result();

        updateUiDump.eta.Text = navRepo.updateUi.eta.content().result();
        updateUiDump.eta.visibility = navRepo.updateUi.eta.visibility().result();

        updateUiDump.dist2Target.Text = navRepo.updateUi.dist2Target.content().result();
        updateUiDump.dist2Target.visibility = navRepo.updateUi.dist2Target.visibility().result();

        updateUiDump.gpsIcon.Image = navRepo.updateUi.gpsIcon.content().result();
        updateUiDump.gpsIcon.visibility = navRepo.updateUi.gpsIcon.visibility().result();

        // The same element order is used as in NavRepoModified, so a change to one list should be
        // made to the other as well.
        updateUiDump.notificationIcon.Image = navRepo.updateUi.notificationIcon.content().result();
        updateUiDump.notificationIcon.visibility = navRepo.updateUi.notificationIcon.visibility().result();

        updateUiDump.notificationText.Text = navRepo.updateUi.notificationText.content().result();
        updateUiDump.notificationText.visibility = navRepo.updateUi.notificationText.visibility().result();
    }
}
