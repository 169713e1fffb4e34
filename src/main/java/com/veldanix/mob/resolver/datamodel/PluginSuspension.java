/*
 * Extends Plugin with suspension data: a rear wheel diameter, a Sag, a Suspension and two href
 * strings.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.Nullable;

public class PluginSuspension extends Plugin {

  @Expose
  @Nullable
  public Integer wheelDiameterRear;

  @Expose
  @Nullable
  public Sag sag;

  @Expose
  @Nullable
  public String sagHref;

  @Expose
  @Nullable
  public String suspensionHref;

  @Expose
  @Nullable
  public Suspension suspension;

  public PluginSuspension() {
  }

  public PluginSuspension(PluginSuspension that) {
    super(that);
    this.wheelDiameterRear = that.wheelDiameterRear;
    // new Sag(null) yields a Sag with all fields null, so a missing source sag is still copied.
    // The Suspension on the next lines is shared with the source, not copied.
    this.sag = new Sag(that.sag);
    this.sagHref = that.sagHref;
    this.suspensionHref = that.suspensionHref;
    this.suspension = that.suspension;
  }
}
