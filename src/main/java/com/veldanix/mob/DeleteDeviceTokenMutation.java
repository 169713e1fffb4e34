/*
 * Models a GraphQL mutation that deletes a device token identified by an app ID and a mobile
 * device ID, then reads back the token's typename, id, user id and update time. A caller builds
 * the operation through the constructor or the Builder, and both paths null-check the two strings
 * into an immutable Variables object. composeRequestBody hands this operation to
 * OperationRequestBodyComposer, which pulls the query document and the variables marshaller from
 * it. parse hands the server bytes to SimpleOperationResponseParser, which maps them through
 * Data.Mapper and then DeleteDeviceToken.Mapper, reading fields in $responseFields order. Data and
 * DeleteDeviceToken are immutable values with memoized hashCode and toString, and each can write
 * itself back out through marshaller().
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteDeviceTokenMutation implements Mutation<DeleteDeviceTokenMutation.Data, DeleteDeviceTokenMutation.Data, DeleteDeviceTokenMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing else in this class reads it.
   */
  public static final String OPERATION_ID =
      "3f9670ea5543c82d2a2d3e7146e3cee58f8e2c9177bcb06f996fb34a71e6c052";

  /**
   * Minified once when the class loads. The four fields selected under deleteDeviceToken must stay
   * in step with DeleteDeviceToken.$responseFields, because the mapper reads exactly those entries
   * by position.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation DeleteDeviceToken($appId: String!, $mobileDeviceId: String!) {\n"
          + "  deleteDeviceToken(appId: $appId, mobileDeviceId: $mobileDeviceId) {\n"
          + "    __typename\n"
          + "    _id\n"
          + "    userId\n"
          + "    updatedAt\n"
          + "  }\n"
          + "}");

  /**
   * Returns the same name the document gives the mutation, "DeleteDeviceToken".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteDeviceToken";
    }
  };

  private final DeleteDeviceTokenMutation.Variables variables;

  /**
   * Throws on a null argument, so a Variables object never holds null; empty strings are accepted
   * unchanged.
   */
  public DeleteDeviceTokenMutation(@NotNull String appId, @NotNull String mobileDeviceId) {
    Utils.checkNotNull(appId, "appId == null");
    Utils.checkNotNull(mobileDeviceId, "mobileDeviceId == null");
    variables = new DeleteDeviceTokenMutation.Variables(appId, mobileDeviceId);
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
   * Identity, because this mutation uses Data both as its raw data type and as its wrapped type.
   */
  @Override
  public DeleteDeviceTokenMutation.Data wrapData(DeleteDeviceTokenMutation.Data data) {
    return data;
  }

  @Override
  public DeleteDeviceTokenMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteDeviceTokenMutation.Data> responseFieldMapper() {
    return new DeleteDeviceTokenMutation.Data.Mapper();
  }

  /**
   * Uses no persisted-query flag and always includes the full query document, with the default
   * scalar adapters.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The only overload that lets the caller choose persisted-query mode and whether the document
   * text is sent.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends in the two-argument BufferedSource version, which delegates to
   * SimpleOperationResponseParser with this operation and its responseFieldMapper.
   */
  @NotNull
  @Override
  public Response<DeleteDeviceTokenMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<DeleteDeviceTokenMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<DeleteDeviceTokenMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<DeleteDeviceTokenMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh Buffer so that ByteString input takes the same path as stream
    // input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static DeleteDeviceTokenMutation.Builder builder() {
    return new DeleteDeviceTokenMutation.Builder();
  }

  /**
   * Both fields start null and the setters do no checking, so a missing or null value surfaces
   * only when build() throws from checkNotNull.
   */
  public static final class Builder {
    private @NotNull String appId;

    private @NotNull String mobileDeviceId;

    Builder() {
    }

    public Builder appId(@NotNull String appId) {
      this.appId = appId;
      return this;
    }

    public Builder mobileDeviceId(@NotNull String mobileDeviceId) {
      this.mobileDeviceId = mobileDeviceId;
      return this;
    }

    public DeleteDeviceTokenMutation build() {
      Utils.checkNotNull(appId, "appId == null");
      Utils.checkNotNull(mobileDeviceId, "mobileDeviceId == null");
      return new DeleteDeviceTokenMutation(appId, mobileDeviceId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in insertion order, appId then mobileDeviceId. The map is
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String appId;

    private final @NotNull String mobileDeviceId;

    Variables(@NotNull String appId, @NotNull String mobileDeviceId) {
      this.appId = appId;
      this.mobileDeviceId = mobileDeviceId;
      this.valueMap.put("appId", appId);
      this.valueMap.put("mobileDeviceId", mobileDeviceId);
    }

    public @NotNull String appId() {
      return appId;
    }

    public @NotNull String mobileDeviceId() {
      return mobileDeviceId;
    }

    /**
     * Returns a read-only view; the map itself is filled only in the constructor and never changed
     * afterward.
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
          writer.writeString("appId", appId);
          writer.writeString("mobileDeviceId", mobileDeviceId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field takes its arguments from variables named "appId" and "mobileDeviceId".
     * These names must match the keys Variables writes. The true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteDeviceToken", "deleteDeviceToken", new UnmodifiableMapBuilder<String, Object>(2)
      .put("appId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "appId")
      .build())
      .put("mobileDeviceId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "mobileDeviceId")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no deleteDeviceToken object.
     */
    final @Nullable DeleteDeviceToken deleteDeviceToken;

    /**
     * The memo fields are filled lazily. Because all other fields are final, two threads racing
     * here at worst compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteDeviceToken deleteDeviceToken) {
      this.deleteDeviceToken = deleteDeviceToken;
    }

    public @Nullable DeleteDeviceToken deleteDeviceToken() {
      return this.deleteDeviceToken;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteDeviceTokenMutation.Data) {
        DeleteDeviceTokenMutation.Data that = (DeleteDeviceTokenMutation.Data) o;
        return ((this.deleteDeviceToken == null) ? (that.deleteDeviceToken == null) : this.deleteDeviceToken.equals(that.deleteDeviceToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because a real hash can be 0. With a null token, h goes 1 →
      // 1000003 → 1000003 ^ 0, so the hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteDeviceToken == null) ? 0 : deleteDeviceToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteDeviceToken=" + deleteDeviceToken
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when there is no token instead of calling a marshaller.
          writer.writeObject($responseFields[0], deleteDeviceToken != null ? deleteDeviceToken.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteDeviceTokenMutation.Data> {
      /**
       * One stateless child mapper, reused on every map call.
       */
      final DeleteDeviceToken.Mapper deleteDeviceTokenFieldMapper = new DeleteDeviceToken.Mapper();

      @Override
      public DeleteDeviceTokenMutation.Data map(ResponseReader reader) {
        // When the reader yields null for this field, Data is built with a null token rather than
        // failing.
        final DeleteDeviceToken deleteDeviceToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteDeviceToken>() {
          @Override
          public DeleteDeviceToken read(ResponseReader reader) {
            return deleteDeviceTokenFieldMapper.map(reader);
          }
        });
        return new DeleteDeviceTokenMutation.Data(deleteDeviceToken);
      }
    }
  }

  public static class DeleteDeviceToken {
    /**
     * Positions 0–3 are the indexes the marshaller and the Mapper use. __typename and userId are
     * marked non-optional (false), while _id and updatedAt are optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("_id", "_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String _id;

    final @NotNull String userId;

    final @Nullable String updatedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response missing __typename or userId makes this constructor throw, which aborts
     * Mapper.map for the whole object.
     */
    public DeleteDeviceToken(@NotNull String __typename, @Nullable String _id, @NotNull String userId,
        @Nullable String updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = _id;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String _id() {
      return this._id;
    }

    public @NotNull String userId() {
      return this.userId;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteDeviceTokenMutation.DeleteDeviceToken) {
        DeleteDeviceTokenMutation.DeleteDeviceToken that = (DeleteDeviceTokenMutation.DeleteDeviceToken) o;
        // Compares all four fields, treating two null optional fields as equal.
        return this.__typename.equals(that.__typename)
         && ((this._id == null) ? (that._id == null) : this._id.equals(that._id))
         && this.userId.equals(that.userId)
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data over the four fields in declaration order,
      // so reordering the fields changes every hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteDeviceToken{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "userId=" + userId + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    /**
     * Writes the four fields in $responseFields order and passes optional nulls through unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], _id);
          writer.writeString($responseFields[2], userId);
          writer.writeString($responseFields[3], updatedAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteDeviceTokenMutation.DeleteDeviceToken> {
      @Override
      public DeleteDeviceTokenMutation.DeleteDeviceToken map(ResponseReader reader) {
        // Reads each field by index, so these reads and their order must line up with
        // $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readString($responseFields[1]);
        final String userId = reader.readString($responseFields[2]);
        final String updatedAt = reader.readString($responseFields[3]);
        return new DeleteDeviceTokenMutation.DeleteDeviceToken(__typename, _id, userId, updatedAt);
      }
    }
  }
}
