package com.brilabex.navi.gps;

/**
 * Opens the GPS connection; the bound implementation forwards to BrilabexEngine.
 */
public interface OpenGpsConnectionHelper {

    void openGpsConnection();
}
