package com.veldanix.mob.resolver.datamodel;

import com.google.gson.annotations.Expose;

/**
 * The status resource of a backend base URL: the version of its data and the timestamp of their
 * last change, which decides whether the file cache entries of that base URL are still valid.
 */
public class Status {
  @Expose
  public String version;

  @Expose
  public long timestamp;

  @Override
  public String toString() {
    return "version " + version + ", timestamp " + timestamp;
  }
}
