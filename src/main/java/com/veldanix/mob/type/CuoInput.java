/*
 * Describes one connectivity unit by its firmware version, hardware version and data-matrix code,
 * marshalled as a GraphQL input object. All three strings are required: the Builder collects them
 * and build() rejects a null in any of them. marshaller() always writes all three as plain
 * strings. equals and hashCode compare all three, and the hash is computed on first use and then
 * cached.
 */
package com.veldanix.mob.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class CuoInput implements InputType {
  private final @NotNull String firmwareVersion;

  private final @NotNull String hardwareVersion;

  private final @NotNull String dataMatrixCode;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private with no checks. It trusts build() to have rejected nulls, since equals and
   * hashCode call methods on every field.
   */
  CuoInput(@NotNull String firmwareVersion, @NotNull String hardwareVersion,
      @NotNull String dataMatrixCode) {
    this.firmwareVersion = firmwareVersion;
    this.hardwareVersion = hardwareVersion;
    this.dataMatrixCode = dataMatrixCode;
  }

  public @NotNull String firmwareVersion() {
    return this.firmwareVersion;
  }

  public @NotNull String hardwareVersion() {
    return this.hardwareVersion;
  }

  public @NotNull String dataMatrixCode() {
    return this.dataMatrixCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Returns a new marshaller each call. It has no optional-field branches because every field is
    // required and non-null.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("firmwareVersion", CuoInput.this.firmwareVersion);
        writer.writeString("hardwareVersion", CuoInput.this.hardwareVersion);
        writer.writeString("dataMatrixCode", CuoInput.this.dataMatrixCode);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CuoInput) {
      CuoInput that = (CuoInput) o;
      // Field-by-field string equality in declaration order, which stops at the first mismatch.
      return this.firmwareVersion.equals(that.firmwareVersion)
       && this.hardwareVersion.equals(that.hardwareVersion)
       && this.dataMatrixCode.equals(that.dataMatrixCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the other inputs, over three fields. The
    // volatile flag is set only after $hashCode, so a reader never sees the flag without the
    // value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.firmwareVersion.hashCode();
      h *= 1000003;
      h ^= this.hardwareVersion.hashCode();
      h *= 1000003;
      h ^= this.dataMatrixCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String firmwareVersion;

    private @NotNull String hardwareVersion;

    private @NotNull String dataMatrixCode;

    Builder() {
    }

    /**
     * The setters perform no validation, so a null is accepted here and reported only when build()
     * runs.
     */
    public Builder firmwareVersion(@NotNull String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
      return this;
    }

    public Builder hardwareVersion(@NotNull String hardwareVersion) {
      this.hardwareVersion = hardwareVersion;
      return this;
    }

    public Builder dataMatrixCode(@NotNull String dataMatrixCode) {
      this.dataMatrixCode = dataMatrixCode;
      return this;
    }

    /**
     * The fields are checked in declaration order, so if several are missing, the first one named
     * in the failure is firmwareVersion.
     */
    public CuoInput build() {
      Utils.checkNotNull(firmwareVersion, "firmwareVersion == null");
      Utils.checkNotNull(hardwareVersion, "hardwareVersion == null");
      Utils.checkNotNull(dataMatrixCode, "dataMatrixCode == null");
      return new CuoInput(firmwareVersion, hardwareVersion, dataMatrixCode);
    }
  }
}
