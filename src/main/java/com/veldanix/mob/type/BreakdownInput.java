/*
 * Carries a breakdown report made of a category and a free-text description as a GraphQL input
 * object. Both fields are required and are checked in build(). They are always written, the
 * category as its raw string. equals and hashCode use both fields, and the hash is cached in the
 * same way as the other input types.
 */
package com.veldanix.mob.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class BreakdownInput implements InputType {
  private final @NotNull BreakdownCategory category;

  private final @NotNull String description;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, and it relies on Builder.build() for the null checks.
   */
  BreakdownInput(@NotNull BreakdownCategory category, @NotNull String description) {
    this.category = category;
    this.description = description;
  }

  public @NotNull BreakdownCategory category() {
    return this.category;
  }

  public @NotNull String description() {
    return this.description;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The keys are capitalised ("Category", "Description"), unlike the camel-case keys of the
        // other inputs here. The category is sent as its raw value, so LOCKSORALARMS becomes
        // "LocksOrAlarms".
        writer.writeString("Category", BreakdownInput.this.category.rawValue());
        writer.writeString("Description", BreakdownInput.this.description);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof BreakdownInput) {
      BreakdownInput that = (BreakdownInput) o;
      return this.category.equals(that.category)
       && this.description.equals(that.description);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. The volatile write of $hashCode before the flag lets later calls return the
    // cache without locking.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.category.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull BreakdownCategory category;

    private @NotNull String description;

    Builder() {
    }

    public Builder category(@NotNull BreakdownCategory category) {
      this.category = category;
      return this;
    }

    public Builder description(@NotNull String description) {
      this.description = description;
      return this;
    }

    /**
     * Both fields have no default, so calling build() before both setters throws with the named
     * field in the message.
     */
    public BreakdownInput build() {
      Utils.checkNotNull(category, "category == null");
      Utils.checkNotNull(description, "description == null");
      return new BreakdownInput(category, description);
    }
  }
}
