/*
 * Declares the base operations of factory reset, erasing bike errors, reading a BaseGetOption and
 * setting LED brightness, each also taking a region string; unlike BaseClient, it has no time
 * setter.
 */
package com.veldanix.mob.services.base;

import com.veldanix.mob.services.ust.ConnectionManageable;

public interface Base extends ConnectionManageable {
    void factoryReset();

    void factoryReset(String region);

    void eraseAllBikeErrors();

    void eraseAllBikeErrors(String region);

    void get(BaseGetOption param);

    void get(BaseGetOption param, String region);

    void setledBrightness(Integer brightness);

    void setledBrightness(Integer brightness, String region);
}
