/*
 * Turns a raw characteristic value into a typed payload and hands it to a
 * CharacteristicDispatcher. process switches on the CharacteristicUuid and builds the matching
 * payload from the byte array. It passes the payload to the dispatcher overload for its type and
 * returns it to the caller as a BlePayload. Characteristics without a decoder are rejected with
 * IllegalArgumentException. The nested Dispatcher prints each payload to standard output.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics;

import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetActiveWaypointRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.RequestBase;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.FavoriteResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.LastDestinationResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PoiCategoryResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PointOfInterestResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Dist2Target;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Eta;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.NavigationState;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Notification;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnDistance;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnIcon;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnInfo;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnRoad;

import java.io.IOException;

public class CharacteristicHandler {

	/**
	 * Decoding and dispatch happen together, so the dispatcher always sees the payload before the
	 * caller gets it back. If a payload constructor or the dispatcher throws, nothing is returned
	 * and the exception reaches the caller. The IOException in the signature comes from the
	 * dispatcher's RequestBase overload. Example: TURN_ICON with some bytes builds a TurnIcon,
	 * calls process(TurnIcon), then returns that same object.
	 */
	public static BlePayload process(CharacteristicUuid characteristicUuid, byte[] data, CharacteristicDispatcher characteristicDispatcher) throws IOException {
		// A null characteristicUuid makes this enum switch throw NullPointerException before any
		// case runs.
		switch (characteristicUuid) {
		case FAVORITE: {
			FavoriteResponse favoriteResponse = new FavoriteResponse(data);
			characteristicDispatcher.process(favoriteResponse);
			return favoriteResponse;
		}
		case LAST_DESTINATION: {
			LastDestinationResponse lastDestinationResponse = new LastDestinationResponse(data);
			characteristicDispatcher.process(lastDestinationResponse);
			return lastDestinationResponse;
		}
		case POINT_OF_INTEREST: {
			PointOfInterestResponse pointOfInterestResponse = new PointOfInterestResponse(data);
			characteristicDispatcher.process(pointOfInterestResponse);
			return pointOfInterestResponse;
		}
		case POI_CATEGORY: {
			PoiCategoryResponse poiCategoryResponse = new PoiCategoryResponse(data);
			characteristicDispatcher.process(poiCategoryResponse);
			return poiCategoryResponse;
		}
		case NAVIGATION_STATE: {
			NavigationState navigationState = new NavigationState(data);
			characteristicDispatcher.process(navigationState);
			return navigationState;
		}
		case TURN_ICON: {
			TurnIcon turnIcon = new TurnIcon(data);
			characteristicDispatcher.process(turnIcon);
			return turnIcon;
		}
		case TURN_DISTANCE: {
			TurnDistance turnDistance = new TurnDistance(data);
			characteristicDispatcher.process(turnDistance);
			return turnDistance;
		}
		case TURN_INFO: {
			TurnInfo turnInfo = new TurnInfo(data);
			characteristicDispatcher.process(turnInfo);
			return turnInfo;
		}
		case TURN_ROAD: {
			TurnRoad turnRoad = new TurnRoad(data);
			characteristicDispatcher.process(turnRoad);
			return turnRoad;
		}
		case ETA: {
			Eta eta = new Eta(data);
			characteristicDispatcher.process(eta);
			return eta;
		}
		case DIST2TARGET: {
			Dist2Target dist2Target = new Dist2Target(data);
			characteristicDispatcher.process(dist2Target);
			return dist2Target;
		}
		case NOTIFICATION: {
			Notification notification = new Notification(data);
			characteristicDispatcher.process(notification);
			return notification;
		}
		// NAVIGATION_REQUEST is decoded as a GetActiveWaypointRequest and handed to the dispatcher
		// as a request. That is the path on which the dispatcher may throw IOException.
		case NAVIGATION_REQUEST: {
			GetActiveWaypointRequest request = new GetActiveWaypointRequest(data);
			characteristicDispatcher.process(request);
			return request;
		}
		// The two authentication characteristics are named explicitly so their error message
		// differs from the default one.
		case AUTHENTICATION_REQUEST:
		case AUTHENTICATION_RESPONSE:
			throw new IllegalArgumentException("characteristic " + characteristicUuid + " not yet implemented");
		// Every enum constant without a case above lands here, including NAVIGATION_RESPONSE,
		// ACTIVE_WAYPOINT and ETBT_SERVICE. Adding a decoder means adding a case above this
		// default.
		default:
			throw new IllegalArgumentException("no characteristic available for " + characteristicUuid);
		}
	}

	/**
	 * Dispatcher implementation that writes each payload's simple class name followed by its
	 * toString to standard output. It does no other processing. Its RequestBase overload drops the
	 * IOException clause because it never performs I/O.
	 */
	private static class Dispatcher implements CharacteristicDispatcher {

		@Override
		public void process(NavigationState navigationState) {
			System.out.println(navigationState.getClass().getSimpleName() + " " + navigationState);
		}

		@Override
		public void process(TurnIcon turnIcon) {
			System.out.println(turnIcon.getClass().getSimpleName() + " " + turnIcon);
		}

		@Override
		public void process(TurnDistance turnDistance) {
			System.out.println(turnDistance.getClass().getSimpleName() + " " + turnDistance);
		}

		@Override
		public void process(TurnInfo turnInfo) {
			System.out.println(turnInfo.getClass().getSimpleName() + " " + turnInfo);
		}

		@Override
		public void process(TurnRoad turnRoad) {
			System.out.println(turnRoad.getClass().getSimpleName() + " " + turnRoad);
		}

		@Override
		public void process(Eta eta) {
			System.out.println(eta.getClass().getSimpleName() + " " + eta);
		}

		@Override
		public void process(Dist2Target dist2Target) {
			System.out.println(dist2Target.getClass().getSimpleName() + " " + dist2Target);
		}

		@Override
		public void process(Notification notification) {
			System.out.println(notification.getClass().getSimpleName() + " " + notification);
		}

		@Override
		public void process(FavoriteResponse favoriteResponse) {
			System.out.println(favoriteResponse.getClass().getSimpleName() + " " + favoriteResponse);
		}

		@Override
		public void process(LastDestinationResponse lastDestinationResponse) {
			System.out.println(lastDestinationResponse.getClass().getSimpleName() + " " + lastDestinationResponse);
		}

		@Override
		public void process(PoiCategoryResponse poiCategoryResponse) {
			System.out.println(poiCategoryResponse.getClass().getSimpleName() + " " + poiCategoryResponse);
		}

		@Override
		public void process(PointOfInterestResponse pointOfInterestResponse) {
			System.out.println(pointOfInterestResponse.getClass().getSimpleName() + " " + pointOfInterestResponse);
		}

		@Override
		public void process(RequestBase requestBase) {
			System.out.println(requestBase.getClass().getSimpleName() + " " + requestBase);
		}
	}
}
