/*
 * Describes an update to one service entry: a required identifier plus seven optional fields
 * (date, action, dealer, dealer SAP number, comment, operation duration and its unit). The Builder
 * collects values, with the optional ones starting absent, and build() checks that the identifier
 * was set before calling the package-private constructor. The marshaller always writes _id as a
 * UUID custom scalar, then writes each optional field only if its wrapper is defined, so unset
 * fields are omitted and nulled ones go out as null. equals and a hashCode that is computed once
 * and cached cover all eight fields.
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
 * The input data for updating a service entry.
 */
public final class ServiceEntryUpdate implements InputType {
  /**
   * Typed as Object rather than String; the writer's handling of CustomType.UUID decides its
   * serialized form. It is not wrapped in Input, so it has no absent state and is always sent.
   */
  private final @NotNull Object _id;

  private final Input<String> date;

  private final Input<String> action;

  private final Input<String> dealer;

  private final Input<String> dealerSapNumber;

  private final Input<String> comment;

  /**
   * Independent of operationDurationUnit's wrapper, so a duration can be sent without a unit and a
   * unit without a duration.
   */
  private final Input<Double> operationDuration;

  private final Input<OperationDurationUnit> operationDurationUnit;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ServiceEntryUpdate(@NotNull Object _id, Input<String> date, Input<String> action,
      Input<String> dealer, Input<String> dealerSapNumber, Input<String> comment,
      Input<Double> operationDuration, Input<OperationDurationUnit> operationDurationUnit) {
    this._id = _id;
    this.date = date;
    this.action = action;
    this.dealer = dealer;
    this.dealerSapNumber = dealerSapNumber;
    this.comment = comment;
    this.operationDuration = operationDuration;
    this.operationDurationUnit = operationDurationUnit;
  }

  /**
   * The UUID of the service entry.
   */
  public @NotNull Object _id() {
    return this._id;
  }

  /**
   * Date of the service entry.
   */
  public @Nullable String date() {
    return this.date.value;
  }

  /**
   * Action of the dealer for the service entry.
   */
  public @Nullable String action() {
    return this.action.value;
  }

  /**
   * Dealer name.
   */
  public @Nullable String dealer() {
    return this.dealer.value;
  }

  /**
   * The SAP number of the dealer.
   */
  public @Nullable String dealerSapNumber() {
    return this.dealerSapNumber.value;
  }

  /**
   * A comment for the service entry.
   */
  public @Nullable String comment() {
    return this.comment.value;
  }

  /**
   * The duration of the service entry operation.
   */
  public @Nullable Double operationDuration() {
    return this.operationDuration.value;
  }

  /**
   * The unit of the duration of the service entry operation.
   */
  public @Nullable OperationDurationUnit operationDurationUnit() {
    return this.operationDurationUnit.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally; build() has already rejected a missing id, so for builder-made
        // instances the value here is non-null.
        writer.writeCustom("_id", CustomType.UUID, _id);
        if (date.defined) {
          writer.writeString("date", date.value);
        }
        if (action.defined) {
          writer.writeString("action", action.value);
        }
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
          writer.writeDouble("operationDuration", operationDuration.value);
        }
        if (operationDurationUnit.defined) {
          // The enum goes out as its raw string, and the null check lets an explicitly nulled unit
          // be sent as a null string instead of failing on rawValue().
          writer.writeString("operationDurationUnit", operationDurationUnit.value != null ? operationDurationUnit.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceEntryUpdate) {
      ServiceEntryUpdate that = (ServiceEntryUpdate) o;
      // Compares _id first, then every wrapper in declaration order; the class is final, so the
      // instanceof test cannot admit a subclass with different equality.
      return this._id.equals(that._id)
       && this.date.equals(that.date)
       && this.action.equals(that.action)
       && this.dealer.equals(that.dealer)
       && this.dealerSapNumber.equals(that.dealerSapNumber)
       && this.comment.equals(that.comment)
       && this.operationDuration.equals(that.operationDuration)
       && this.operationDurationUnit.equals(that.operationDurationUnit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eight rounds of multiply-by-1000003 then XOR, in field order, so swapping two field values
    // generally changes the hash. With only _id set, h starts as (1000003 ^ idHash), and then each
    // further multiply XORs in an absent wrapper's hash. The result is cached, and $hashCode is
    // written before the volatile flag.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _id.hashCode();
      h *= 1000003;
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

  public static final class Builder {
    /**
     * Starts null, and the setter does not check it; a missing or null id surfaces only when
     * build() runs.
     */
    private @NotNull Object _id;

    private Input<String> date = Input.absent();

    private Input<String> action = Input.absent();

    private Input<String> dealer = Input.absent();

    private Input<String> dealerSapNumber = Input.absent();

    private Input<String> comment = Input.absent();

    private Input<Double> operationDuration = Input.absent();

    private Input<OperationDurationUnit> operationDurationUnit = Input.absent();

    Builder() {
    }

    /**
     * The UUID of the service entry.
     */
    public Builder _id(@NotNull Object _id) {
      this._id = _id;
      return this;
    }

    /**
     * Date of the service entry.
     */
    public Builder date(@Nullable String date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    /**
     * Date of the service entry.
     */
    public Builder dateInput(@NotNull Input<String> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    /**
     * Action of the dealer for the service entry.
     */
    public Builder action(@Nullable String action) {
      this.action = Input.fromNullable(action);
      return this;
    }

    /**
     * Action of the dealer for the service entry.
     */
    public Builder actionInput(@NotNull Input<String> action) {
      this.action = Utils.checkNotNull(action, "action == null");
      return this;
    }

    /**
     * Dealer name.
     */
    public Builder dealer(@Nullable String dealer) {
      this.dealer = Input.fromNullable(dealer);
      return this;
    }

    /**
     * Dealer name.
     */
    public Builder dealerInput(@NotNull Input<String> dealer) {
      this.dealer = Utils.checkNotNull(dealer, "dealer == null");
      return this;
    }

    /**
     * The SAP number of the dealer.
     */
    public Builder dealerSapNumber(@Nullable String dealerSapNumber) {
      this.dealerSapNumber = Input.fromNullable(dealerSapNumber);
      return this;
    }

    /**
     * The SAP number of the dealer.
     */
    public Builder dealerSapNumberInput(@NotNull Input<String> dealerSapNumber) {
      this.dealerSapNumber = Utils.checkNotNull(dealerSapNumber, "dealerSapNumber == null");
      return this;
    }

    /**
     * A comment for the service entry.
     */
    public Builder comment(@Nullable String comment) {
      this.comment = Input.fromNullable(comment);
      return this;
    }

    /**
     * A comment for the service entry.
     */
    public Builder commentInput(@NotNull Input<String> comment) {
      this.comment = Utils.checkNotNull(comment, "comment == null");
      return this;
    }

    /**
     * The duration of the service entry operation.
     */
    public Builder operationDuration(@Nullable Double operationDuration) {
      // Wraps the value as defined even when it is null, so calling this with null sends an
      // explicit null duration rather than leaving the field out; leave it uncalled to omit the
      // field.
      this.operationDuration = Input.fromNullable(operationDuration);
      return this;
    }

    /**
     * The duration of the service entry operation.
     */
    public Builder operationDurationInput(@NotNull Input<Double> operationDuration) {
      // Lets a caller pass a ready-made wrapper, including Input.absent() to undo an earlier set;
      // only a null wrapper is rejected, and that happens at call time.
      this.operationDuration = Utils.checkNotNull(operationDuration, "operationDuration == null");
      return this;
    }

    /**
     * The unit of the duration of the service entry operation.
     */
    public Builder operationDurationUnit(@Nullable OperationDurationUnit operationDurationUnit) {
      this.operationDurationUnit = Input.fromNullable(operationDurationUnit);
      return this;
    }

    /**
     * The unit of the duration of the service entry operation.
     */
    public Builder operationDurationUnitInput(@NotNull Input<OperationDurationUnit> operationDurationUnit) {
      this.operationDurationUnit = Utils.checkNotNull(operationDurationUnit, "operationDurationUnit == null");
      return this;
    }

    public ServiceEntryUpdate build() {
      // Throws with the message "_id == null" when no id was given; the optional fields need no
      // check because they default to absent wrappers.
      Utils.checkNotNull(_id, "_id == null");
      return new ServiceEntryUpdate(_id, date, action, dealer, dealerSapNumber, comment, operationDuration, operationDurationUnit);
    }
  }
}
