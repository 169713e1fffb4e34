/*
 * Wraps one GraphQL mutation that submits a customer feedback input for a case id and reads back a
 * status number and a message, in the form the Apollo runtime expects. Callers create it through
 * the constructor or through Builder, and both refuse null arguments. The arguments are stored
 * once in Variables, whose marshaller writes them into the request body that
 * OperationRequestBodyComposer assembles. Responses flow the other way:
 * SimpleOperationResponseParser drives Data.Mapper, which reads the single createCustomerFeedback
 * object and passes it to the nested Mapper for its three fields. Data and CreateCustomerFeedback
 * are immutable value holders that cache their string form and hash code after first use.
 */
package com.veldanix.mob;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.veldanix.mob.type.CustomerFeedbackInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class CreateCustomerFeedbackMutation implements Mutation<CreateCustomerFeedbackMutation.Data, CreateCustomerFeedbackMutation.Data, CreateCustomerFeedbackMutation.Variables> {
  /**
   * Returned by operationId(), so the request body composer can use it alongside the query text or
   * instead of it.
   */
  public static final String OPERATION_ID = "a337d07c790f968174d4f8e73105cd57f7167839fd0ebd12a23dacb1d66e757a";

  /**
   * Minified once, when the class loads. The variable names $customerFeedbackInput and $caseId
   * must match the keys that Variables.marshaller() writes. The selected fields must match
   * CreateCustomerFeedback.$responseFields, or requests and parsing will not line up.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateCustomerFeedback($customerFeedbackInput: CustomerFeedbackInput!, $caseId: String!) {\n"
        + "  createCustomerFeedback(customerFeedback: $customerFeedbackInput, caseId: $caseId) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCustomerFeedback";
    }
  };

  private final CreateCustomerFeedbackMutation.Variables variables;

  /**
   * The query declares both arguments non-null, so they are checked here before the Variables
   * snapshot is made, because Variables does no checks of its own.
   */
  public CreateCustomerFeedbackMutation(@NotNull CustomerFeedbackInput customerFeedbackInput,
      @NotNull String caseId) {
    Utils.checkNotNull(customerFeedbackInput, "customerFeedbackInput == null");
    Utils.checkNotNull(caseId, "caseId == null");
    variables = new CreateCustomerFeedbackMutation.Variables(customerFeedbackInput, caseId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // The default body uses no persisted-query mode, includes the full query document, and uses
    // the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data is already the shape that callers receive, so it is passed through unchanged.
   */
  @Override
  public CreateCustomerFeedbackMutation.Data wrapData(CreateCustomerFeedbackMutation.Data data) {
    return data;
  }

  /**
   * All four parse overloads end in the two-argument BufferedSource version, using the default
   * adapters when none are given.
   */
  @Override
  @NotNull
  public Response<CreateCustomerFeedbackMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CreateCustomerFeedbackMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CreateCustomerFeedbackMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CreateCustomerFeedbackMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the ByteString input follows the same
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public CreateCustomerFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateCustomerFeedbackMutation.Data> responseFieldMapper() {
    // Builds a new mapper on each call; it holds only a nested mapper, so no state carries over
    // between parses.
    return new CreateCustomerFeedbackMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start as null and nothing is checked until build(), so setters may be called in any
   * order or repeated, with the last value kept.
   */
  public static final class Builder {
    private @NotNull CustomerFeedbackInput customerFeedbackInput;

    private @NotNull String caseId;

    Builder() {
    }

    public Builder customerFeedbackInput(@NotNull CustomerFeedbackInput customerFeedbackInput) {
      this.customerFeedbackInput = customerFeedbackInput;
      return this;
    }

    public Builder caseId(@NotNull String caseId) {
      this.caseId = caseId;
      return this;
    }

    /**
     * Fails with the named message if either field was never set, then delegates to the public
     * constructor, which checks the same fields again.
     */
    public CreateCustomerFeedbackMutation build() {
      Utils.checkNotNull(customerFeedbackInput, "customerFeedbackInput == null");
      Utils.checkNotNull(caseId, "caseId == null");
      return new CreateCustomerFeedbackMutation(customerFeedbackInput, caseId);
    }
  }

  /**
   * Holds the two arguments both as typed fields and, in insertion order, in valueMap; the map is
   * transient and is filled only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull CustomerFeedbackInput customerFeedbackInput;

    private final @NotNull String caseId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull CustomerFeedbackInput customerFeedbackInput, @NotNull String caseId) {
      this.customerFeedbackInput = customerFeedbackInput;
      this.caseId = caseId;
      valueMap.put("customerFeedbackInput", customerFeedbackInput);
      valueMap.put("caseId", caseId);
    }

    public @NotNull CustomerFeedbackInput customerFeedbackInput() {
      return customerFeedbackInput;
    }

    public @NotNull String caseId() {
      return caseId;
    }

    /**
     * A read-only view, so callers cannot add or remove variables; entries iterate as
     * customerFeedbackInput and then caseId.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own nested fields through its marshaller; the keys used
          // here are the variable names from QUERY_DOCUMENT.
          writer.writeObject("customerFeedbackInput", customerFeedbackInput.marshaller());
          writer.writeString("caseId", caseId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that customerFeedback and caseId take their values from the
     * variables customerFeedbackInput and caseId. The true flag marks the field as optional, which
     * matches the nullable createCustomerFeedback field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCustomerFeedback", "createCustomerFeedback", new UnmodifiableMapBuilder<String, Object>(2)
        .put("customerFeedback", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "customerFeedbackInput")
        .build())
        .put("caseId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "caseId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateCustomerFeedback createCustomerFeedback;

    /**
     * Caches for toString and hashCode. They are volatile so that a value computed on one thread
     * is visible to others; a race only recomputes the same result, because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateCustomerFeedback createCustomerFeedback) {
      this.createCustomerFeedback = createCustomerFeedback;
    }

    public @Nullable CreateCustomerFeedback createCustomerFeedback() {
      return this.createCustomerFeedback;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when the server returned none, rather than calling
          // marshaller() on null.
          writer.writeObject($responseFields[0], createCustomerFeedback != null ? createCustomerFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCustomerFeedback=" + createCustomerFeedback
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.createCustomerFeedback == null) ? (that.createCustomerFeedback == null) : this.createCustomerFeedback.equals(that.createCustomerFeedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null field the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCustomerFeedback == null) ? 0 : createCustomerFeedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCustomerFeedbackMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object that mapper reads.
       */
      final CreateCustomerFeedbackMutation.CreateCustomerFeedback.Mapper createCustomerFeedbackFieldMapper = new CreateCustomerFeedbackMutation.CreateCustomerFeedback.Mapper();

      @Override
      public CreateCustomerFeedbackMutation.Data map(ResponseReader reader) {
        // The nested object is built by handing the sub-reader to the reusable field mapper.
        final CreateCustomerFeedbackMutation.CreateCustomerFeedback createCustomerFeedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCustomerFeedbackMutation.CreateCustomerFeedback>() {
          @Override
          public CreateCustomerFeedbackMutation.CreateCustomerFeedback read(ResponseReader reader) {
            return createCustomerFeedbackFieldMapper.map(reader);
          }
        });
        return new CreateCustomerFeedbackMutation.Data(createCustomerFeedback);
      }
    }
  }

  public static class CreateCustomerFeedback {
    /**
     * Order matters, because marshaller() and Mapper index these entries by position 0, 1 and 2.
     * Only __typename is marked non-optional, with the false flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer status;

    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateCustomerFeedback(@NotNull String __typename, @Nullable Integer status,
        @Nullable String message) {
      // __typename is the only required value, so a missing one fails here, while status and
      // message may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer status() {
      return this.status;
    }

    public @Nullable String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes the Integer as it is, so a null status is written as null rather than 0.
          writer.writeInt($responseFields[1], status);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCustomerFeedback{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCustomerFeedback) {
        CreateCustomerFeedback that = (CreateCustomerFeedback) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying and then XORing, so the order of fields changes the
      // result; a null status or message contributes 0 after its multiplication.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCustomerFeedbackMutation.CreateCustomerFeedback> {
      @Override
      public CreateCustomerFeedbackMutation.CreateCustomerFeedback map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer, so a null status stays null and does not become 0.
        final Integer status = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new CreateCustomerFeedbackMutation.CreateCustomerFeedback(__typename, status, message);
      }
    }
  }
}
