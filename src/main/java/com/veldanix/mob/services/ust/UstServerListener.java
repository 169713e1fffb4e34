package com.veldanix.mob.services.ust;

import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.services.ust.messages.EcuParamsResetResponse;
import com.veldanix.mob.services.ust.messages.UstGetResponse;
import com.veldanix.mob.services.ust.messages.UstSetResponse;
import com.veldanix.mob.services.ust.params.UstParams;

/**
 * CCU side of the user settings service: answers the requests of a logged-in app.
 */
public interface UstServerListener extends AccessControl {
    UstGetResponse onGetRequest(UstGetOption option);

    UstSetResponse onSetRequest(UstParams ustParams);

    EcuParamsResetResponse onEcuResetParamsRequest();
}
