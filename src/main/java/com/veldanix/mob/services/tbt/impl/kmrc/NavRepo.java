package com.veldanix.mob.services.tbt.impl.kmrc;

import com.veldanix.kmrc.staging.StagedValue;
import com.veldanix.mob.services.tbt.UiContext;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.dump.GpsIconDump;
import com.veldanix.mob.services.tbt.dump.LabelDump;
import com.veldanix.mob.services.tbt.dump.NavRepoDump;
import com.veldanix.mob.services.tbt.dump.NotificationIconDump;
import com.veldanix.mob.services.tbt.dump.TurnIconDump;
import com.veldanix.mob.services.tbt.icon.GpsIcon;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

/**
 * The guidance state the KMRC turn by turn sender holds: every value is staged, so that only the
 * values changed since the last commit are sent (see NavRepoModified), and the whole state can be
 * read back (NavRepoResult).
 */
public class NavRepo {
    public final StagedValue<UiContext> uiContext = new StagedValue<>();
    public final UpdateUi updateUi = new UpdateUi();

    /**
     * One widget: its content (icon or text) and its visibility.
     */
    public static class Widget<T> {
        private final StagedValue<T> content = new StagedValue<>();
        private final StagedValue<Visibility> visibility = new StagedValue<>();

        public StagedValue<T> content() {
            return content;
        }

        public StagedValue<Visibility> visibility() {
            return visibility;
        }

        void set(T newContent, Visibility newVisibility) {
            content.set(newContent);
            visibility.set(newVisibility);
        }

        void commit() {
            content.commit();
            visibility.commit();
        }
    }

    public static class UpdateUi {
        public final Widget<TurnIcon> turnIcon = new Widget<>();
        public final Widget<String> turnDist = new Widget<>();
        public final Widget<String> turnDistUnit = new Widget<>();
        public final Widget<String> turnInfo = new Widget<>();
        public final Widget<String> turnRoad = new Widget<>();
        public final Widget<String> eta = new Widget<>();
        public final Widget<String> dist2Target = new Widget<>();
        public final Widget<GpsIcon> gpsIcon = new Widget<>();
        public final Widget<NotificationIcon> notificationIcon = new Widget<>();
        public final Widget<String> notificationText = new Widget<>();

        private Widget<?>[] all() {
            return new Widget<?>[]{turnIcon, turnDist, turnDistUnit, turnInfo, turnRoad, eta, dist2Target, gpsIcon,
                    notificationIcon, notificationText};
        }
    }

    /**
     * Stages every value of dump (a full state); values equal to the committed ones stay unchanged.
     */
    public void stage(NavRepoDump dump) {
        uiContext.set(dump.uiContext);
        TurnIconDump turnIcon = dump.updateUiDump.turnIcon;
        updateUi.turnIcon.set(turnIcon.Image, turnIcon.visibility);
        stage(updateUi.turnDist, dump.updateUiDump.turnDist);
        stage(updateUi.turnDistUnit, dump.updateUiDump.turnDistUnit);
        stage(updateUi.turnInfo, dump.updateUiDump.turnInfo);
        stage(updateUi.turnRoad, dump.updateUiDump.turnRoad);
        stage(updateUi.eta, dump.updateUiDump.eta);
        stage(updateUi.dist2Target, dump.updateUiDump.dist2Target);
        GpsIconDump gpsIcon = dump.updateUiDump.gpsIcon;
        updateUi.gpsIcon.set(gpsIcon.Image, gpsIcon.visibility);
        NotificationIconDump notificationIcon = dump.updateUiDump.notificationIcon;
        updateUi.notificationIcon.set(notificationIcon.Image, notificationIcon.visibility);
        stage(updateUi.notificationText, dump.updateUiDump.notificationText);
    }

    private static void stage(Widget<String> widget, LabelDump label) {
        widget.set(label.Text, label.visibility);
    }

    public void commit() {
        uiContext.commit();
        for (Widget<?> widget : updateUi.all()) {
            widget.commit();
        }
    }
}
