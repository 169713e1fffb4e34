package com.veldanix.mob.services.logging.params;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;

/**
 * A value of the logging service (logging settings, status, database).
 */
public abstract class LoggingParam {
  public abstract void setFactoryResetState();

  public abstract void verify() throws RrProtocolException;
}
