/*
 * Immutable GraphQL input describing a device and client with five optional string fields. Each
 * field is kept as an Apollo Input, so unset fields are omitted and fields set to null are sent as
 * explicit nulls. Builder collects the values, build() hands them to the package-private
 * constructor, and marshaller() writes the defined ones under capitalised keys in a fixed order.
 * equals and hashCode cover all five wrappers, and the hash is computed on first use and cached in
 * the two transient volatile fields.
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

public final class DeviceInput implements InputType {
  private final Input<String> type;

  private final Input<String> operatingSystem;

  private final Input<String> deviceId;

  private final Input<String> clientName;

  private final Input<String> clientVersion;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so it publishes the cached value across threads. Being
   * transient, neither field is kept by Java serialization, so the hash is recomputed after
   * deserializing.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside the package instances come only from Builder. Builder never hands
   * over a null wrapper, because its fields start absent and its Input setters reject null, so
   * equals and hashCode can dereference every field.
   */
  DeviceInput(Input<String> type, Input<String> operatingSystem, Input<String> deviceId,
      Input<String> clientName, Input<String> clientVersion) {
    this.type = type;
    this.operatingSystem = operatingSystem;
    this.deviceId = deviceId;
    this.clientName = clientName;
    this.clientVersion = clientVersion;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof DeviceInput) {
      DeviceInput that = (DeviceInput) o;
      // Compares each Input wrapper with its own equals in turn and stops at the first mismatch.
      return this.type.equals(that.type)
       && this.operatingSystem.equals(that.operatingSystem)
       && this.deviceId.equals(that.deviceId)
       && this.clientName.equals(that.clientName)
       && this.clientVersion.equals(that.clientVersion);
    }
    return false;
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR per field makes the hash order-sensitive, so swapping the type and
      // operatingSystem values gives a different hash. Example: a type hash t gives h = 1000003 ^
      // t, which is multiplied by 1000003 again before operatingSystem is mixed in; overflow wraps
      // silently.
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= operatingSystem.hashCode();
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= clientName.hashCode();
      h *= 1000003;
      h ^= clientVersion.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @Nullable String type() {
    // Returns null both when the field was never set and when it was set to null. The two cases
    // differ only in the Input wrapper inside the instance.
    return this.type.value;
  }

  public @Nullable String operatingSystem() {
    return this.operatingSystem.value;
  }

  public @Nullable String deviceId() {
    return this.deviceId.value;
  }

  public @Nullable String clientName() {
    return this.clientName.value;
  }

  public @Nullable String clientVersion() {
    return this.clientVersion.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is checked on its own, so a device input with nothing set marshals to an
        // empty object.
        if (type.defined) {
          writer.writeString("Type", type.value);
        }
        if (operatingSystem.defined) {
          writer.writeString("OperatingSystem", operatingSystem.value);
        }
        if (deviceId.defined) {
          writer.writeString("DeviceId", deviceId.value);
        }
        if (clientName.defined) {
          writer.writeString("ClientName", clientName.value);
        }
        if (clientVersion.defined) {
          writer.writeString("ClientVersion", clientVersion.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * All five fields start absent, so build() with no setter calls is valid and produces an input
     * that writes no fields.
     */
    private Input<String> type = Input.absent();

    private Input<String> operatingSystem = Input.absent();

    private Input<String> deviceId = Input.absent();

    private Input<String> clientName = Input.absent();

    private Input<String> clientVersion = Input.absent();

    Builder() {
    }

    public Builder type(@Nullable String type) {
      // fromNullable(null) still counts as defined, so type(null) makes the marshaller write
      // "Type" with a null value.
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(@NotNull Input<String> type) {
      // Passing Input.absent() here undoes an earlier type(...) call. A null wrapper fails at once
      // via checkNotNull with the message shown.
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder operatingSystem(@Nullable String operatingSystem) {
      this.operatingSystem = Input.fromNullable(operatingSystem);
      return this;
    }

    public Builder operatingSystemInput(@NotNull Input<String> operatingSystem) {
      this.operatingSystem = Utils.checkNotNull(operatingSystem, "operatingSystem == null");
      return this;
    }

    public Builder deviceId(@Nullable String deviceId) {
      this.deviceId = Input.fromNullable(deviceId);
      return this;
    }

    public Builder deviceIdInput(@NotNull Input<String> deviceId) {
      this.deviceId = Utils.checkNotNull(deviceId, "deviceId == null");
      return this;
    }

    public Builder clientName(@Nullable String clientName) {
      this.clientName = Input.fromNullable(clientName);
      return this;
    }

    public Builder clientNameInput(@NotNull Input<String> clientName) {
      this.clientName = Utils.checkNotNull(clientName, "clientName == null");
      return this;
    }

    public Builder clientVersion(@Nullable String clientVersion) {
      this.clientVersion = Input.fromNullable(clientVersion);
      return this;
    }

    public Builder clientVersionInput(@NotNull Input<String> clientVersion) {
      this.clientVersion = Utils.checkNotNull(clientVersion, "clientVersion == null");
      return this;
    }

    /**
     * No field is required, so build() makes no checks.
     */
    public DeviceInput build() {
      return new DeviceInput(type, operatingSystem, deviceId, clientName, clientVersion);
    }
  }
}
