/*
 * Immutable GraphQL input value with two optional fields, a nested OverallFeedbackInput and a
 * free-form questionnaire object. It is built through Builder and turned into request variables by
 * marshaller(). Each field is held as an Apollo Input, so "never set" (absent) and "set to null"
 * stay distinct: the marshaller skips absent fields and writes null for defined ones. equals and
 * hashCode work on those Input wrappers, and the hash is computed once and cached.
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

public final class CustomerFeedbackInput implements InputType {
  private final Input<OverallFeedbackInput> overallFeeback;

  private final Input<Object> questionnaire;

  /**
   * Cached result of hashCode, read only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CustomerFeedbackInput(Input<OverallFeedbackInput> overallFeeback, Input<Object> questionnaire) {
    this.overallFeeback = overallFeeback;
    this.questionnaire = questionnaire;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CustomerFeedbackInput) {
      CustomerFeedbackInput that = (CustomerFeedbackInput) o;
      return this.overallFeeback.equals(that.overallFeeback)
       && this.questionnaire.equals(that.questionnaire);
    }
    return false;
  }

  public int hashCode() {
    // The fields are final, so two threads that both compute the hash get the same value.
    // $hashCode is stored before the volatile flag, so a reader that sees the flag also sees the
    // hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // h starts at 1, so after this multiply it is 1000003 and the field hash is XORed in; int
      // overflow on later multiplies just wraps.
      h *= 1000003;
      h ^= overallFeeback.hashCode();
      h *= 1000003;
      h ^= questionnaire.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @Nullable OverallFeedbackInput overallFeeback() {
    return this.overallFeeback.value;
  }

  public @Nullable Object questionnaire() {
    return this.questionnaire.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only a defined Input is written. A nested object goes out through its own marshaller,
        // and a defined null value writes an explicit null.
        if (overallFeeback.defined) {
          writer.writeObject("OverallFeeback", overallFeeback.value != null ? overallFeeback.value.marshaller() : null);
        }
        if (questionnaire.defined) {
          writer.writeCustom("Questionnaire", CustomType.JSONOBJECT, questionnaire.value != null ? questionnaire.value : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Starting absent means a field whose setter is never called is left out of the request
     * entirely.
     */
    private Input<OverallFeedbackInput> overallFeeback = Input.absent();

    private Input<Object> questionnaire = Input.absent();

    Builder() {
    }

    public Builder overallFeeback(@Nullable OverallFeedbackInput overallFeeback) {
      // fromNullable marks the field defined even for null, so passing null sends an explicit null
      // rather than omitting the field.
      this.overallFeeback = Input.fromNullable(overallFeeback);
      return this;
    }

    public Builder overallFeebackInput(@NotNull Input<OverallFeedbackInput> overallFeeback) {
      // This variant lets a caller pass Input.absent() to clear the field again; only the wrapper
      // itself must be non-null.
      this.overallFeeback = Utils.checkNotNull(overallFeeback, "overallFeeback == null");
      return this;
    }

    public Builder questionnaire(@Nullable Object questionnaire) {
      this.questionnaire = Input.fromNullable(questionnaire);
      return this;
    }

    public Builder questionnaireInput(@NotNull Input<Object> questionnaire) {
      this.questionnaire = Utils.checkNotNull(questionnaire, "questionnaire == null");
      return this;
    }

    public CustomerFeedbackInput build() {
      return new CustomerFeedbackInput(overallFeeback, questionnaire);
    }
  }
}
