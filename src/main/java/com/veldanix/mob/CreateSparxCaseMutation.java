/*
 * Describes one GraphQL mutation for the Apollo client. It holds the single required input object
 * as its variables and supplies the minified query text, the operation id and the name that
 * OperationRequestBodyComposer uses to build request bodies. It also turns a JSON reply into typed
 * Data. A caller builds an instance through the constructor or the Builder, the client asks it for
 * a request body, and the server reply is handed to parse. Parsing runs Data.Mapper and then
 * CreateSparxCase.Mapper, which read fields by their position in the $responseFields arrays. Data
 * and CreateSparxCase are immutable value objects that compute toString and hashCode once and then
 * cache them.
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
import com.veldanix.mob.type.SparxCaseInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateSparxCaseMutation implements Mutation<CreateSparxCaseMutation.Data, CreateSparxCaseMutation.Data, CreateSparxCaseMutation.Variables> {
  /**
   * Returned by operationId. OperationRequestBodyComposer sends it alongside the query text, or in
   * its place, depending on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "d613596ed7b95eae9ec3921cc77deda533790445038f42b09588f8b16af31025";

  /**
   * Minified once when the class loads. The selected fields __typename, caseId, status and message
   * must match CreateSparxCase.$responseFields, because the mappers read exactly those fields and
   * nothing else.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateSparxCase($sparxCaseInput: SparxCaseInput!) {\n"
        + "  createSparxCase(sparxCase: $sparxCaseInput) {\n"
        + "    __typename\n"
        + "    caseId\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateSparxCase";
    }
  };

  private final CreateSparxCaseMutation.Variables variables;

  /**
   * A null input is rejected here, so Variables always holds a non-null value and its marshaller
   * can dereference it without a check.
   */
  public CreateSparxCaseMutation(@NotNull SparxCaseInput sparxCaseInput) {
    Utils.checkNotNull(sparxCaseInput, "sparxCaseInput == null");
    variables = new CreateSparxCaseMutation.Variables(sparxCaseInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The parsed data type and the wrapped type are the same class, so the response data is returned
   * unchanged.
   */
  @Override
  public CreateSparxCaseMutation.Data wrapData(CreateSparxCaseMutation.Data data) {
    return data;
  }

  @Override
  public CreateSparxCaseMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateSparxCaseMutation.Data> responseFieldMapper() {
    return new CreateSparxCaseMutation.Data.Mapper();
  }

  /**
   * The two shorter overloads below fix autoPersistQueries to false and withQueryDocument to true,
   * so they always send the full query text. The shortest overload also uses the default scalar
   * adapters.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends in SimpleOperationResponseParser with this operation's response
   * mapper. Overloads without an adapters argument pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CreateSparxCaseMutation.Data> parse(
      @NotNull BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateSparxCaseMutation.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateSparxCaseMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateSparxCaseMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull SparxCaseInput sparxCaseInput;

    Builder() {
    }

    public Builder sparxCaseInput(@NotNull SparxCaseInput sparxCaseInput) {
      this.sparxCaseInput = sparxCaseInput;
      return this;
    }

    public CreateSparxCaseMutation build() {
      Utils.checkNotNull(sparxCaseInput, "sparxCaseInput == null");
      return new CreateSparxCaseMutation(sparxCaseInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by the GraphQL variable name and kept in insertion order. It is transient, so it stays
     * out of Java serialization, and valueMap hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull SparxCaseInput sparxCaseInput;

    Variables(@NotNull SparxCaseInput sparxCaseInput) {
      this.sparxCaseInput = sparxCaseInput;
      this.valueMap.put("sparxCaseInput", sparxCaseInput);
    }

    public @NotNull SparxCaseInput sparxCaseInput() {
      return sparxCaseInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the same name as the $sparxCaseInput variable in
          // QUERY_DOCUMENT. The nested fields are written by SparxCaseInput's own marshaller.
          writer.writeObject("sparxCaseInput", sparxCaseInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single descriptor for the createSparxCase object, marked nullable by the true flag.
     * Its sparxCase argument refers to the variable sparxCaseInput rather than to a literal value.
     * Both the marshaller and Mapper use it at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createSparxCase", "createSparxCase", new UnmodifiableMapBuilder<String, Object>(1)
        .put("sparxCase", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sparxCaseInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for createSparxCase, which the descriptor allows.
     */
    final @Nullable CreateSparxCase createSparxCase;

    /**
     * The caches are volatile so other threads see the stored value. Because every data field is
     * final, a race can only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateSparxCase createSparxCase) {
      this.createSparxCase = createSparxCase;
    }

    public @Nullable CreateSparxCase createSparxCase() {
      return this.createSparxCase;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, null is passed so the writer emits a null field.
          writer.writeObject($responseFields[0], createSparxCase != null ? createSparxCase.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createSparxCase=" + createSparxCase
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
        return (this.createSparxCase == null) ? (that.createSparxCase == null) : this.createSparxCase.equals(that.createSparxCase);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the value. With one field, h is 1 * 1000003 XOR the field's hash, which gives 1000003
      // when createSparxCase is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createSparxCase == null) ? 0 : createSparxCase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per mapper and reused for the nested object on every call to map.
       */
      final CreateSparxCase.Mapper createSparxCaseFieldMapper = new CreateSparxCase.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is handed to createSparxCaseFieldMapper, which builds the inner object
        // field by field.
        final CreateSparxCase createSparxCase = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateSparxCase>() {
          @Override
          public CreateSparxCase read(ResponseReader reader) {
            return createSparxCaseFieldMapper.map(reader);
          }
        });
        return new Data(createSparxCase);
      }
    }
  }

  public static class CreateSparxCase {
    /**
     * The array index is the contract shared by the marshaller and Mapper. __typename is non-null
     * (false), while caseId, message and the Int status are nullable (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caseId", "caseId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String caseId;

    final @Nullable Integer status;

    final @Nullable String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateSparxCase(@NotNull String __typename, @Nullable String caseId,
        @Nullable Integer status, @Nullable String message) {
      // A reply without __typename makes construction fail here, and so makes mapping fail. The
      // other three fields accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.caseId = caseId;
      this.status = status;
      this.message = message;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String caseId() {
      return this.caseId;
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
          // Fields are written in the same order and by the same descriptors that Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], caseId);
          writer.writeInt($responseFields[2], status);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateSparxCase{"
          + "__typename=" + __typename + ", "
          + "caseId=" + caseId + ", "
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
      if (o instanceof CreateSparxCase) {
        CreateSparxCase that = (CreateSparxCase) o;
        // __typename can use equals directly because the constructor guarantees it is non-null.
        // The remaining fields treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && (this.caseId == null ? that.caseId == null : this.caseId.equals(that.caseId))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.message == null ? that.message == null : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies h by 1000003 and then XORs in the next field's hash, with null fields
      // adding 0. For example, starting from 1, the first step gives 1000003 ^
      // __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (caseId == null) ? 0 : caseId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateSparxCase> {
      @Override
      public CreateSparxCase map(ResponseReader reader) {
        // Reads follow the descriptor indexes 0 to 3. status comes back as a boxed Integer, so a
        // missing value stays null instead of becoming 0.
        final String __typename = reader.readString($responseFields[0]);
        final String caseId = reader.readString($responseFields[1]);
        final Integer status = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new CreateSparxCase(__typename, caseId, status, message);
      }
    }
  }
}
