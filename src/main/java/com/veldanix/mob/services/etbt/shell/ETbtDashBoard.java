/*
 * Logs every dashboard event it receives from a Dashable as a readable line on the shell logger.
 * Each callback builds a message from its arguments and passes it to print, which adds the "[eTBT
 * DSB]" prefix and indents the text. The class keeps no state of its own apart from the logger, so
 * callbacks can arrive in any order.
 */
package com.veldanix.mob.services.etbt.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.services.etbt.Dashable;
import com.veldanix.mob.services.etbt.DashableListener;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanType;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.WidgetType;
import com.veldanix.mob.services.etbt.icon.GpsIconType;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.msg.TbtResponse;
import com.veldanix.mob.utils.Formatter;

import java.util.List;
import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ETbtDashBoard implements DashableListener {
	
	/**
	 * Receives every line this listener produces, always through print.
	 */
	private final KLogger kLogger;

	public ETbtDashBoard(KLogger kLogger) {
		this.kLogger = kLogger;
	}

	@Override
	public void onActiveWayPointReceived(@NotNull Dashable dashable, @NotNull WayPoint wayPoint) {
		print("Active WayPoint received:  " + wayPoint);
	}

	@Override
	public void onAvailablePOICategoriesReceived(@NotNull Dashable dashable, @NotNull List<String> categories) {
		print("Available POI Categories received:  " + categories);
	}

	@Override
	public void onGpsIconChanged(@NotNull Dashable dashable, GpsIconType icon) {
		print("Changed Gps Icon to " + icon);
	}

	@Override
	public void onGuidanceOff(@NotNull Dashable dashable) {
		print("Changed Guidance Mode to Off");
	}

	@Override
	public void onGuidanceOn(@NotNull Dashable dashable) {
		print("Changed Guidance Mode to On");
	}

	@Override
	public void onGuidanceVolumeChanged(@NotNull Dashable dashable, int volume) {
		print("Changed Guidance Volume to  " + volume);
	}

	@Override
	public void onLabelChanged(@NotNull Dashable dashable, @NotNull WidgetType widgetType, @NotNull String label) {
		print("Changed " + widgetType + " text to " + label);
	}

	@Override
	public void onNotificationIconChanged(@NotNull Dashable dashable, @NotNull NotificationIconType icon) {
		print("Changed Notification Icon to " + icon);
	}

	@Override
	public void onNotificationIconVisibilityChanged(@NotNull Dashable dashable, @NotNull Visibility visibility) {
		print("Changed Notification Visibility to " + visibility);
	}

	@Override
	public void onNotificationTextChanged(@NotNull Dashable dashable, @NotNull String notificationText) {
		print("Changed Notification Text to " + notificationText);
	}

	@Override
	public void onNotificationTextVisibilityChanged(@NotNull Dashable dashable, @NotNull Visibility visibility) {
		print("Changed Notification Text Visibility to " + visibility);
	}

	@Override
	public void onPOICategoryReceived(@NotNull Dashable dashable, @NotNull String category, int sentPois, int totalPois) {
	}

	@Override
	public void onPOIsByCategoryReceived(@NotNull Dashable dashable, int statusCode, @NotNull String phrase,
			@NotNull String category, @Nullable List<WayPoint> pois) {
		// Only a 2xx status with a non-null list counts as success. For example, status 200 with
		// pois null still takes the else branch and logs the code and phrase.
		if (statusCode >= 200 && statusCode <= 299  && pois != null) {
			print(pois.size() + " points of interests of category " + category + " received");
		} else {
			// Covers both non-2xx codes and 2xx responses that have no list, so the reported code
			// may be a success code.
			print("Get POIs by category response: " + statusCode + " " + phrase + "'");
		}
	}

	@Override
	public void onRoutePlansChanged(@NotNull Dashable dashable, @NotNull List<RoutePlanDescriptor> routePlans) {
		// Writes one line per RoutePlanType, including types that no descriptor matches. For
		// example, two FAVORITE plans titled "A" and "B" give "Changed Route Plan FAVORITE to [A,
		// B]", and every other type logs "[]".
		for (RoutePlanType type : RoutePlanType.values()) {
			StringJoiner sj = new StringJoiner(", ");
			for (RoutePlanDescriptor descriptor : routePlans) {
				// Matches on classification, so a descriptor is listed under exactly the type it
				// reports. The list's order is kept within each type.
				if (descriptor.classification().equals(type)) {
					sj.add(descriptor.title());
				}
			}
			print("Changed Route Plan " + type + " to [" + sj.toString() + "]");
		}
	}

	@Override
	public void onServiceMsg(@NotNull Dashable dashable, @NotNull String msg) {
		// Service messages are logged as sent, with no label added.
		print(msg);
	}

	@Override
	public void onServiceOffline(@NotNull Dashable dashable) {
		print("services offline");
	}

	@Override
	public void onServiceOnline(@NotNull Dashable dashable) {
		print("services online");
	}

	@Override
	public void onTbtResponseReceived(@NotNull Dashable dashable, @NotNull TbtResponse tbtResponse) {
		print("TbtResponse received:  code = " + tbtResponse.getStatusCode() + ", phrase: '" + tbtResponse.getReason() + "'");
	}

	@Override
	public void onTurnIconChanged(@NotNull Dashable dashable, TurnIconType icon) {
		print("Changed Turn Icon to " + icon);
	}

	@Override
	public void onVisibilityChanged(@NotNull Dashable dashable, @NotNull WidgetType widgetType,
			@NotNull Visibility visibility) {
		print("Changed " + widgetType + " visibility to " + visibility);
	}
	
	/**
	 * Formatter.indent is applied to the message body only, so the prefix stays at the start of
	 * the log line.
	 */
	private void print(@NotNull String logMessage) {
		kLogger.log("[eTBT DSB]" + Formatter.indent(logMessage));
	}

}
