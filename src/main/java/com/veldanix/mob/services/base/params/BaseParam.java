package com.veldanix.mob.services.base.params;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;

/**
 * A value of the base service (CCU status, vehicle status and their parts).
 */
public abstract class BaseParam {
  public abstract void setFactoryresetState();

  public abstract void verify() throws RrProtocolException;
}
