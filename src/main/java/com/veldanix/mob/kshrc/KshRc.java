/*
 * Contract for persisted shell defaults: a getter and a setter for the access token, default CCU
 * name, CCU password and data path, plus an explicit save.
 */
package com.veldanix.mob.kshrc;

public interface KshRc {
    String accessToken();

    String defaultCcuName();

    String defaultCcuPassword();

    String defaultDataPath();

    void save() throws RuntimeException;

    void setAccessToken(String accessToken) throws RuntimeException;

    void setDefaultCcuName(String ccuName) throws RuntimeException;

    void setDefaultCcuPassword(String password) throws RuntimeException;

    void setDefaultDataPath(String dataPath) throws RuntimeException;
}
