/*
 * Receives decoded characteristic payloads, with one overload per payload type. Java picks the
 * overload from the argument's compile-time type, so a caller holding a concrete payload such as
 * Eta reaches process(Eta) directly. Adding a new payload type means adding an overload here and
 * updating every implementation.
 */
package com.veldanix.mob.services.etbt.impl.ble.characteristics;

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

public interface CharacteristicDispatcher {
	void process(NavigationState navigationState);

	void process(TurnIcon turnIcon);

	void process(TurnDistance turnDistance);

	void process(TurnInfo turnInfo);

	void process(TurnRoad turnRoad);

	void process(Eta eta);

	void process(Dist2Target dist2Target);

	void process(Notification notification);

	void process(FavoriteResponse favoriteResponse);

	void process(LastDestinationResponse lastDestinationResponse);

	void process(PoiCategoryResponse poiCategoryResponse);

	void process(PointOfInterestResponse pointOfInterestResponse);

	/**
	 * Request payloads arrive here through their shared RequestBase type. This is the only
	 * overload that declares IOException, so callers that dispatch requests must handle it.
	 */
	void process(RequestBase requestBase) throws IOException;
}
