/*
 * Carries a key/value pair of strings, both optional, as a GraphQL input object written under the
 * lower-case keys key and value. The Builder starts both as absent wrappers and build() passes
 * them to the package-private constructor. Each setter that takes a plain string wraps it as
 * defined even when it is null, while the Input-taking setters accept a caller-made wrapper but
 * reject a null one. The marshaller skips undefined fields, and equals and a cached hashCode work
 * over the wrappers.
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
 * A software key/value pair.
 */
public final class PropertiesInput implements InputType {
  private final Input<String> key;

  private final Input<String> value;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  PropertiesInput(Input<String> key, Input<String> value) {
    this.key = key;
    this.value = value;
  }

  /**
   * The full key for the software key/value pair.
   */
  public @Nullable String key() {
    return this.key.value;
  }

  /**
   * The value of the software key/value pair.
   */
  public @Nullable String value() {
    return this.value.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent key is left out of the payload entirely; a key set to null is written as null.
        if (key.defined) {
          writer.writeString("key", key.value);
        }
        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertiesInput) {
      PropertiesInput that = (PropertiesInput) o;
      return this.key.equals(that.key)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For key hash k and value hash v the result is ((1000003 ^ k) * 1000003) ^ v, computed once;
    // it is written before the volatile flag, so a thread that sees the flag as true reads the
    // stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> key = Input.absent();

    private Input<String> value = Input.absent();

    Builder() {
    }

    /**
     * The full key for the software key/value pair.
     */
    public Builder key(@Nullable String key) {
      this.key = Input.fromNullable(key);
      return this;
    }

    /**
     * The full key for the software key/value pair.
     */
    public Builder keyInput(@NotNull Input<String> key) {
      this.key = Utils.checkNotNull(key, "key == null");
      return this;
    }

    /**
     * The value of the software key/value pair.
     */
    public Builder value(@Nullable String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    /**
     * The value of the software key/value pair.
     */
    public Builder valueInput(@NotNull Input<String> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public PropertiesInput build() {
      return new PropertiesInput(key, value);
    }
  }
}
