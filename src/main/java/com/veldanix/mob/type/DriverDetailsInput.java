/*
 * Immutable GraphQL input for a driver's details, with three required strings (first name, last
 * name, mobile phone number) and three optional fields: email, a list of language strings and a
 * nested billing address. Builder gathers the values, and build() throws if a required one is
 * missing. marshaller() always writes the required fields and writes an optional one only when its
 * Input is defined, emitting the list through a ListWriter and the address through its own
 * marshaller. equals and hashCode include all six fields, and the hash is cached after the first
 * call.
 */
package com.veldanix.mob.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DriverDetailsInput implements InputType {
  /**
   * Required fields are plain strings, not Input wrappers, because they are always sent; build()
   * makes sure they are non-null.
   */
  private final @NotNull String firstName;

  private final @NotNull String lastName;

  private final @NotNull String mobilePhoneNumber;

  private final Input<String> email;

  private final Input<List<String>> communicationLanguages;

  private final Input<AddressInput> billingAddress;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DriverDetailsInput(@NotNull String firstName, @NotNull String lastName,
      @NotNull String mobilePhoneNumber, Input<String> email,
      Input<List<String>> communicationLanguages, Input<AddressInput> billingAddress) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.email = email;
    this.communicationLanguages = communicationLanguages;
    this.billingAddress = billingAddress;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof DriverDetailsInput) {
      DriverDetailsInput that = (DriverDetailsInput) o;
      // Required strings compare with String.equals; the optional ones compare as Input wrappers.
      return this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.mobilePhoneNumber.equals(that.mobilePhoneNumber)
       && this.email.equals(that.email)
       && this.communicationLanguages.equals(that.communicationLanguages)
       && this.billingAddress.equals(that.billingAddress);
    }
    return false;
  }

  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Safe to dereference because build() rejected null required fields. Each step multiplies by
      // 1000003 then XORs, so after this line h = 1000003 ^ firstName.hashCode().
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= mobilePhoneNumber.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= communicationLanguages.hashCode();
      h *= 1000003;
      h ^= billingAddress.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull String firstName() {
    return this.firstName;
  }

  public @NotNull String lastName() {
    return this.lastName;
  }

  public @NotNull String mobilePhoneNumber() {
    return this.mobilePhoneNumber;
  }

  public @Nullable String email() {
    return this.email.value;
  }

  public @Nullable List<String> communicationLanguages() {
    return this.communicationLanguages.value;
  }

  public @Nullable AddressInput billingAddress() {
    return this.billingAddress.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written in this order every time, before any optional field.
        writer.writeString("FirstName", firstName);
        writer.writeString("LastName", lastName);
        writer.writeString("MobilePhoneNumber", mobilePhoneNumber);
        if (email.defined) {
          writer.writeString("Email", email.value);
        }
        if (communicationLanguages.defined) {
          // A defined null list writes an explicit null. A non-null list is wrapped in a
          // ListWriter that the writer calls back, so the loop runs only during marshalling, and
          // an empty list yields a list with no items.
          writer.writeList("CommunicationLanguages", communicationLanguages.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order, one writeString per element.
              for (String $item : communicationLanguages.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (billingAddress.defined) {
          // The nested address is marshalled by its own marshaller, so its keys and rules come
          // from AddressInput.
          writer.writeObject("BillingAddress", billingAddress.value != null ? billingAddress.value.marshaller() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * No default: these stay null until their setter runs, which is what build() checks.
     */
    private @NotNull String firstName;

    private @NotNull String lastName;

    private @NotNull String mobilePhoneNumber;

    private Input<String> email = Input.absent();

    private Input<List<String>> communicationLanguages = Input.absent();

    private Input<AddressInput> billingAddress = Input.absent();

    Builder() {
    }

    public Builder firstName(@NotNull String firstName) {
      // No null check here; a null passed in is only caught when build() runs.
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@NotNull String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder mobilePhoneNumber(@NotNull String mobilePhoneNumber) {
      this.mobilePhoneNumber = mobilePhoneNumber;
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder emailInput(@NotNull Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder communicationLanguages(@Nullable List<String> communicationLanguages) {
      // fromNullable(null) leaves the field defined, so "CommunicationLanguages" is sent as null
      // instead of being omitted.
      this.communicationLanguages = Input.fromNullable(communicationLanguages);
      return this;
    }

    public Builder communicationLanguagesInput(@NotNull Input<List<String>> communicationLanguages) {
      this.communicationLanguages = Utils.checkNotNull(communicationLanguages, "communicationLanguages == null");
      return this;
    }

    public Builder billingAddress(@Nullable AddressInput billingAddress) {
      this.billingAddress = Input.fromNullable(billingAddress);
      return this;
    }

    public Builder billingAddressInput(@NotNull Input<AddressInput> billingAddress) {
      this.billingAddress = Utils.checkNotNull(billingAddress, "billingAddress == null");
      return this;
    }

    public DriverDetailsInput build() {
      // Each checkNotNull throws with the given message, and the checks run in this order. A
      // builder given only firstName and lastName fails with "mobilePhoneNumber == null", and no
      // instance is created.
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(mobilePhoneNumber, "mobilePhoneNumber == null");
      return new DriverDetailsInput(firstName, lastName, mobilePhoneNumber, email, communicationLanguages, billingAddress);
    }
  }
}
