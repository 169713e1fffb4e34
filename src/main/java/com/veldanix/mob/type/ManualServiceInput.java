/*
 * Immutable GraphQL input for a manually recorded service entry. It has two required strings, date
 * and action, plus an optional dealer, dealer SAP number, comment, numeric operation duration and
 * duration unit. Builder collects values, and build() rejects a missing date or action.
 * marshaller() writes the required pair first, then each optional field only when its Input is
 * defined, under lower-camel keys unlike the capitalised keys of the other inputs here, and sends
 * the unit enum as its raw string. equals and hashCode span all seven fields with a cached hash.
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

public final class ManualServiceInput implements InputType {
  /**
   * A plain string; this class parses and checks no date format, so the value is sent exactly as
   * given.
   */
  private final @NotNull String date;

  private final @NotNull String action;

  private final Input<String> dealer;

  private final Input<String> dealerSapNumber;

  private final Input<String> comment;

  /**
   * A boxed Double, so a duration that is set but null can be held. Neither this field nor
   * operationDurationUnit requires the other to be set.
   */
  private final Input<Double> operationDuration;

  private final Input<OperationDurationUnit> operationDurationUnit;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Receives the Builder's wrappers. These are never null, because every Builder Input field
   * starts absent and the Input setters reject a null wrapper.
   */
  ManualServiceInput(@NotNull String date, @NotNull String action, Input<String> dealer,
      Input<String> dealerSapNumber, Input<String> comment, Input<Double> operationDuration,
      Input<OperationDurationUnit> operationDurationUnit) {
    this.date = date;
    this.action = action;
    this.dealer = dealer;
    this.dealerSapNumber = dealerSapNumber;
    this.comment = comment;
    this.operationDuration = operationDuration;
    this.operationDurationUnit = operationDurationUnit;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ManualServiceInput) {
      ManualServiceInput that = (ManualServiceInput) o;
      // date and action compare with String.equals; the other five compare as Input wrappers.
      return this.date.equals(that.date)
       && this.action.equals(that.action)
       && this.dealer.equals(that.dealer)
       && this.dealerSapNumber.equals(that.dealerSapNumber)
       && this.comment.equals(that.comment)
       && this.operationDuration.equals(that.operationDuration)
       && this.operationDurationUnit.equals(that.operationDurationUnit);
    }
    return false;
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Seven rounds of multiply-by-1000003 then XOR, with int overflow wrapping. The first round
      // gives 1000003 ^ date.hashCode().
      h ^= date.hashCode();
      h *= 1000003;
      h ^= action.hashCode();
      h *= 1000003;
      h ^= dealer.hashCode();
      h *= 1000003;
      h ^= dealerSapNumber.hashCode();
      h *= 1000003;
      h ^= comment.hashCode();
      h *= 1000003;
      h ^= operationDuration.hashCode();
      h *= 1000003;
      h ^= operationDurationUnit.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull String date() {
    return this.date;
  }

  public @NotNull String action() {
    return this.action;
  }

  public @Nullable String dealer() {
    return this.dealer.value;
  }

  public @Nullable String dealerSapNumber() {
    return this.dealerSapNumber.value;
  }

  public @Nullable String comment() {
    return this.comment.value;
  }

  /**
   * Returns null both when unset and when explicitly set to null.
   */
  public @Nullable Double operationDuration() {
    return this.operationDuration.value;
  }

  public @Nullable OperationDurationUnit operationDurationUnit() {
    return this.operationDurationUnit.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required values go out every time; build() has already made sure they are non-null.
        writer.writeString("date", date);
        writer.writeString("action", action);
        if (dealer.defined) {
          writer.writeString("dealer", dealer.value);
        }
        if (dealerSapNumber.defined) {
          writer.writeString("dealerSapNumber", dealerSapNumber.value);
        }
        if (comment.defined) {
          writer.writeString("comment", comment.value);
        }
        if (operationDuration.defined) {
          // A defined null duration is passed to writeDouble as null.
          writer.writeDouble("operationDuration", operationDuration.value);
        }
        if (operationDurationUnit.defined) {
          // The enum is sent as its raw string, so OPERATINGHOURS becomes "operatingHours" and
          // $UNKNOWN becomes "$UNKNOWN". A defined null unit writes null.
          writer.writeString("operationDurationUnit", operationDurationUnit.value != null ? operationDurationUnit.value.rawValue() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Left null until set; build() checks these two.
     */
    private @NotNull String date;

    private @NotNull String action;

    private Input<String> dealer = Input.absent();

    private Input<String> dealerSapNumber = Input.absent();

    private Input<String> comment = Input.absent();

    private Input<Double> operationDuration = Input.absent();

    private Input<OperationDurationUnit> operationDurationUnit = Input.absent();

    Builder() {
    }

    public Builder date(@NotNull String date) {
      this.date = date;
      return this;
    }

    public Builder action(@NotNull String action) {
      this.action = action;
      return this;
    }

    public Builder dealer(@Nullable String dealer) {
      this.dealer = Input.fromNullable(dealer);
      return this;
    }

    public Builder dealerInput(@NotNull Input<String> dealer) {
      this.dealer = Utils.checkNotNull(dealer, "dealer == null");
      return this;
    }

    public Builder dealerSapNumber(@Nullable String dealerSapNumber) {
      this.dealerSapNumber = Input.fromNullable(dealerSapNumber);
      return this;
    }

    public Builder dealerSapNumberInput(@NotNull Input<String> dealerSapNumber) {
      this.dealerSapNumber = Utils.checkNotNull(dealerSapNumber, "dealerSapNumber == null");
      return this;
    }

    public Builder comment(@Nullable String comment) {
      this.comment = Input.fromNullable(comment);
      return this;
    }

    public Builder commentInput(@NotNull Input<String> comment) {
      this.comment = Utils.checkNotNull(comment, "comment == null");
      return this;
    }

    public Builder operationDuration(@Nullable Double operationDuration) {
      // fromNullable(null) keeps the field defined, so the marshaller sends "operationDuration" as
      // null rather than omitting it.
      this.operationDuration = Input.fromNullable(operationDuration);
      return this;
    }

    public Builder operationDurationInput(@NotNull Input<Double> operationDuration) {
      this.operationDuration = Utils.checkNotNull(operationDuration, "operationDuration == null");
      return this;
    }

    public Builder operationDurationUnit(@Nullable OperationDurationUnit operationDurationUnit) {
      this.operationDurationUnit = Input.fromNullable(operationDurationUnit);
      return this;
    }

    public Builder operationDurationUnitInput(@NotNull Input<OperationDurationUnit> operationDurationUnit) {
      // Passing Input.absent() removes a previously set unit from the request.
      this.operationDurationUnit = Utils.checkNotNull(operationDurationUnit, "operationDurationUnit == null");
      return this;
    }

    public ManualServiceInput build() {
      // Checked in order, so with neither field set the error names date. With date set but not
      // action, it fails with "action == null".
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(action, "action == null");
      return new ManualServiceInput(date, action, dealer, dealerSapNumber, comment, operationDuration, operationDurationUnit);
    }
  }
}
