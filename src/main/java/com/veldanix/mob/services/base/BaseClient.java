/*
 * Declares the base-service client calls, all returning void, as pairs: one overload takes a token
 * id and the other omits it. Connection and login come from the extended interfaces.
 */
package com.veldanix.mob.services.base;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.mob.Loginable;

import org.jetbrains.annotations.NotNull;

public interface BaseClient extends Connectable, Loginable {
    void factoryReset(@NotNull String tokenId);

    void factoryReset();

    void eraseAllBikeErrors(@NotNull String tokenId);

    void eraseAllBikeErrors();

    void get(@NotNull BaseGetOption param, @NotNull String tokenId);

    void get(@NotNull BaseGetOption param);

    void setledBrightness(@NotNull Integer brightness, String tokenId);

    void setledBrightness(@NotNull Integer brightness);

    void setUtcSystemTime(@NotNull Long utcSystemTime, String tokenId);

    void setUtcSystemTime(@NotNull Long utcSystemTime);
}
