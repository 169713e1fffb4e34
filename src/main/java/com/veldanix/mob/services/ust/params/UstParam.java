package com.veldanix.mob.services.ust.params;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;

/**
 * A group of user settings (UST) parameters.
 */
public abstract class UstParam {
    /**
     * Takes over the values newValues holds (the ones not null).
     */
    public abstract void copyExistingValues(UstParam newValues);

    public abstract void factorySettings();

    /**
     * Sets random valid values.
     */
    public abstract void shuffle();

    /**
     * Checks the group as the content of a set request.
     */
    public abstract void verifyAsSetObject() throws RrProtocolException;

    /**
     * Checks the group as the result of a get request.
     */
    public abstract void verifyGetResult() throws RrProtocolException;

    public abstract boolean isEmpty();
}
