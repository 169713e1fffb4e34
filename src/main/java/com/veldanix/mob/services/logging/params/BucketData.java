package com.veldanix.mob.services.logging.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Base64;

/**
 * One logging bucket as sent in a GetBucketData response: its source and number (see
 * BucketGetSpec) and its content, Base64 encoded under "Data".
 */
public class BucketData extends BucketGetSpec {
  private static final String DATA_TAG = "Data";

  @Expose @SerializedName(DATA_TAG) private String encoded;

  public BucketData(String sourceType, Integer number, byte[] data) {
    super(sourceType, number);
    this.encoded = Base64.getEncoder().encodeToString(data);
  }

  public String getEncoded() {
    return encoded;
  }
}
