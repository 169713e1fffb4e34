/*
 * Holds an optional satisfaction level and an optional remark as a GraphQL input object and writes
 * them out through its marshaller. Instances come from the nested Builder, whose fields start
 * absent, and build() hands those Input wrappers to the package-private constructor unchanged. At
 * marshal time a field is written only when its wrapper is defined, so an untouched field is
 * omitted while one set to null is sent as an explicit null. equals and hashCode compare the Input
 * wrappers themselves, and the hash is computed once and cached.
 */
package com.veldanix.mob.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Overall and textual feedback for a case.
 */
public final class OverallFeedbackInput implements InputType {
  private final Input<Integer> satisfactionLevel;

  private final Input<String> remark;

  /**
   * Cache flag for hashCode; transient, so it reads false again after deserialization and the hash
   * is recomputed.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  OverallFeedbackInput(Input<Integer> satisfactionLevel, Input<String> remark) {
    this.satisfactionLevel = satisfactionLevel;
    this.remark = remark;
  }

  public @Nullable String remark() {
    return this.remark.value;
  }

  public @Nullable Integer satisfactionLevel() {
    return this.satisfactionLevel.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys go out capitalized, as SatisfactionLevel and Remark, unlike the camel-case accessor
        // names.
        if (satisfactionLevel.defined) {
          writer.writeInt("SatisfactionLevel", satisfactionLevel.value);
        }
        if (remark.defined) {
          writer.writeString("Remark", remark.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OverallFeedbackInput) {
      OverallFeedbackInput that = (OverallFeedbackInput) o;
      return this.satisfactionLevel.equals(that.satisfactionLevel)
       && this.remark.equals(that.remark);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds h with 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash;
    // with hashes a and b that is ((1000003 ^ a) * 1000003) ^ b, and int overflow simply wraps.
    // The fields are final, so threads racing here compute the same value, and $hashCode is stored
    // before the volatile flag is set, so a reader that sees the flag also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= satisfactionLevel.hashCode();
      h *= 1000003;
      h ^= remark.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<Integer> satisfactionLevel = Input.absent();

    private Input<String> remark = Input.absent();

    Builder() {
    }

    /**
     * Overall satisfaction level for the case.
     */
    public Builder satisfactionLevel(@Nullable Integer satisfactionLevel) {
      this.satisfactionLevel = Input.fromNullable(satisfactionLevel);
      return this;
    }

    /**
     * Overall satisfaction level for the case.
     */
    public Builder satisfactionLevelInput(@NotNull Input<Integer> satisfactionLevel) {
      this.satisfactionLevel = Utils.checkNotNull(satisfactionLevel, "satisfactionLevel == null");
      return this;
    }

    /**
     * Textual feedback for the case.
     */
    public Builder remark(@Nullable String remark) {
      this.remark = Input.fromNullable(remark);
      return this;
    }

    /**
     * Textual feedback for the case.
     */
    public Builder remarkInput(@NotNull Input<String> remark) {
      this.remark = Utils.checkNotNull(remark, "remark == null");
      return this;
    }

    public OverallFeedbackInput build() {
      return new OverallFeedbackInput(satisfactionLevel, remark);
    }
  }
}
