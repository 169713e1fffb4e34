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
import com.veldanix.mob.type.CuoInput;
import com.veldanix.mob.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Removes the connectivity unit offroad (CUO) of a bike of the garage.
 * Written by hand in the form of the other Apollo 2 operations of this package.
 */
public final class DeleteConnectivityUnitOffroadMutation implements Mutation<DeleteConnectivityUnitOffroadMutation.Data, DeleteConnectivityUnitOffroadMutation.Data, DeleteConnectivityUnitOffroadMutation.Variables> {
  public static final String OPERATION_ID = "68d9d87e9115cdf77bbc56254458dcece23250996a8ca1d3baf65f4a5fd45cd3";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteConnectivityUnitOffroad($bikeId: UUID!) {\n  deleteConnectivityUnitOffroad(bikeId: $bikeId) {\n    __typename\n    status\n    message\n    data {\n      __typename\n      updatedAt\n    }\n  }\n}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteConnectivityUnitOffroad";
    }
  };

  private final DeleteConnectivityUnitOffroadMutation.Variables variables;

  public DeleteConnectivityUnitOffroadMutation(@NotNull Object bikeId) {
    Utils.checkNotNull(bikeId, "bikeId == null");
    this.variables = new Variables(bikeId);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public DeleteConnectivityUnitOffroadMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Object bikeId;

    Builder() {
    }

    public Builder bikeId(@NotNull Object bikeId) {
      this.bikeId = bikeId;
      return this;
    }

    public DeleteConnectivityUnitOffroadMutation build() {
      Utils.checkNotNull(bikeId, "bikeId == null");
      return new DeleteConnectivityUnitOffroadMutation(bikeId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Object bikeId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object bikeId) {
      this.bikeId = bikeId;
      this.valueMap.put("bikeId", bikeId);
    }

    public Object bikeId() {
      return bikeId;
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
          writer.writeCustom("bikeId", CustomType.UUID, bikeId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteConnectivityUnitOffroad", "deleteConnectivityUnitOffroad", new UnmodifiableMapBuilder<String, Object>(1)
        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bikeId").build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable DeleteConnectivityUnitOffroad deleteConnectivityUnitOffroad;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteConnectivityUnitOffroad deleteConnectivityUnitOffroad) {
      this.deleteConnectivityUnitOffroad = deleteConnectivityUnitOffroad;
    }

    public @Nullable DeleteConnectivityUnitOffroad deleteConnectivityUnitOffroad() {
      return this.deleteConnectivityUnitOffroad;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], deleteConnectivityUnitOffroad != null ? deleteConnectivityUnitOffroad.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteConnectivityUnitOffroad=" + deleteConnectivityUnitOffroad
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
        return java.util.Objects.equals(this.deleteConnectivityUnitOffroad, that.deleteConnectivityUnitOffroad);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteConnectivityUnitOffroad == null) ? 0 : deleteConnectivityUnitOffroad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteConnectivityUnitOffroad.Mapper deleteConnectivityUnitOffroadFieldMapper = new DeleteConnectivityUnitOffroad.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final DeleteConnectivityUnitOffroad deleteConnectivityUnitOffroad = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteConnectivityUnitOffroad>() {
          @Override
          public DeleteConnectivityUnitOffroad read(ResponseReader reader) {
            return deleteConnectivityUnitOffroadFieldMapper.map(reader);
          }
        });
        return new Data(deleteConnectivityUnitOffroad);
      }
    }
  }

  public static class DeleteConnectivityUnitOffroad {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer status;

    final @Nullable String message;

    final @Nullable Data1 data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DeleteConnectivityUnitOffroad(@NotNull String __typename, @Nullable Integer status, @Nullable String message, @Nullable Data1 data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.message = message;
      this.data = data;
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

    public @Nullable Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], status);
          writer.writeString($responseFields[2], message);
          writer.writeObject($responseFields[3], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteConnectivityUnitOffroad{"
          + "__typename=" + __typename
          + ", status=" + status
          + ", message=" + message
          + ", data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteConnectivityUnitOffroad) {
        DeleteConnectivityUnitOffroad that = (DeleteConnectivityUnitOffroad) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.status, that.status)
         && java.util.Objects.equals(this.message, that.message)
         && java.util.Objects.equals(this.data, that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteConnectivityUnitOffroad> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public DeleteConnectivityUnitOffroad map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer status = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final Data1 data = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new DeleteConnectivityUnitOffroad(__typename, status, message, data);
      }
    }
  }

  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String updatedAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @Nullable String updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updatedAt = updatedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String updatedAt() {
      return this.updatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename
          + ", updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return java.util.Objects.equals(this.__typename, that.__typename)
         && java.util.Objects.equals(this.updatedAt, that.updatedAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String updatedAt = reader.readString($responseFields[1]);
        return new Data1(__typename, updatedAt);
      }
    }
  }

}
