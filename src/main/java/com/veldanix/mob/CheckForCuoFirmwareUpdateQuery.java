package com.veldanix.mob;

import com.apollographql.apollo.api.Query;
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
 * The firmware a connectivity unit offroad (CUO) can update to, if any.
 * Written by hand in the form of the other Apollo 2 operations of this package.
 */
public final class CheckForCuoFirmwareUpdateQuery implements Query<CheckForCuoFirmwareUpdateQuery.Data, CheckForCuoFirmwareUpdateQuery.Data, CheckForCuoFirmwareUpdateQuery.Variables> {
  public static final String OPERATION_ID = "f1d9eef40887e78e140ceef7e8b1fcfb585dc4967b7cc7a04b592b8ad0256f9a";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CheckForCuoFirmwareUpdate($cuoId: String!) {\n  checkForCuoFirmwareUpdate(cuoId: $cuoId) {\n    __typename\n    status\n    message\n    data {\n      __typename\n      firmwareVersion\n      hardwareVersion\n      filePath\n      language\n      changelog\n    }\n  }\n}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckForCuoFirmwareUpdate";
    }
  };

  private final CheckForCuoFirmwareUpdateQuery.Variables variables;

  public CheckForCuoFirmwareUpdateQuery(@NotNull String cuoId) {
    Utils.checkNotNull(cuoId, "cuoId == null");
    this.variables = new Variables(cuoId);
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
  public CheckForCuoFirmwareUpdateQuery.Variables variables() {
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

  public static final class Variables extends Operation.Variables {
    private final @NotNull String cuoId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String cuoId) {
      this.cuoId = cuoId;
      this.valueMap.put("cuoId", cuoId);
    }

    public String cuoId() {
      return cuoId;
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
          writer.writeString("cuoId", cuoId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("checkForCuoFirmwareUpdate", "checkForCuoFirmwareUpdate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("cuoId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "cuoId").build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CheckForCuoFirmwareUpdate checkForCuoFirmwareUpdate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CheckForCuoFirmwareUpdate checkForCuoFirmwareUpdate) {
      this.checkForCuoFirmwareUpdate = checkForCuoFirmwareUpdate;
    }

    public @Nullable CheckForCuoFirmwareUpdate checkForCuoFirmwareUpdate() {
      return this.checkForCuoFirmwareUpdate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], checkForCuoFirmwareUpdate != null ? checkForCuoFirmwareUpdate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkForCuoFirmwareUpdate=" + checkForCuoFirmwareUpdate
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
        return java.util.Objects.equals(this.checkForCuoFirmwareUpdate, that.checkForCuoFirmwareUpdate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (checkForCuoFirmwareUpdate == null) ? 0 : checkForCuoFirmwareUpdate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CheckForCuoFirmwareUpdate.Mapper checkForCuoFirmwareUpdateFieldMapper = new CheckForCuoFirmwareUpdate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CheckForCuoFirmwareUpdate checkForCuoFirmwareUpdate = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CheckForCuoFirmwareUpdate>() {
          @Override
          public CheckForCuoFirmwareUpdate read(ResponseReader reader) {
            return checkForCuoFirmwareUpdateFieldMapper.map(reader);
          }
        });
        return new Data(checkForCuoFirmwareUpdate);
      }
    }
  }

  public static class CheckForCuoFirmwareUpdate {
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

    public CheckForCuoFirmwareUpdate(@NotNull String __typename, @Nullable Integer status, @Nullable String message, @Nullable Data1 data) {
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
        $toString = "CheckForCuoFirmwareUpdate{"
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
      if (o instanceof CheckForCuoFirmwareUpdate) {
        CheckForCuoFirmwareUpdate that = (CheckForCuoFirmwareUpdate) o;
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

    public static final class Mapper implements ResponseFieldMapper<CheckForCuoFirmwareUpdate> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public CheckForCuoFirmwareUpdate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer status = reader.readInt($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final Data1 data = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new CheckForCuoFirmwareUpdate(__typename, status, message, data);
      }
    }
  }

  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firmwareVersion", "firmwareVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hardwareVersion", "hardwareVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("filePath", "filePath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("changelog", "changelog", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String firmwareVersion;

    final @Nullable String hardwareVersion;

    final @Nullable String filePath;

    final @Nullable String language;

    final @Nullable String changelog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @Nullable String firmwareVersion, @Nullable String hardwareVersion, @Nullable String filePath,
        @Nullable String language, @Nullable String changelog) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firmwareVersion = firmwareVersion;
      this.hardwareVersion = hardwareVersion;
      this.filePath = filePath;
      this.language = language;
      this.changelog = changelog;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String firmwareVersion() {
      return this.firmwareVersion;
    }

    public @Nullable String hardwareVersion() {
      return this.hardwareVersion;
    }

    public @Nullable String filePath() {
      return this.filePath;
    }

    public @Nullable String language() {
      return this.language;
    }

    public @Nullable String changelog() {
      return this.changelog;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firmwareVersion);
          writer.writeString($responseFields[2], hardwareVersion);
          writer.writeString($responseFields[3], filePath);
          writer.writeString($responseFields[4], language);
          writer.writeString($responseFields[5], changelog);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename
          + ", firmwareVersion=" + firmwareVersion
          + ", hardwareVersion=" + hardwareVersion
          + ", filePath=" + filePath
          + ", language=" + language
          + ", changelog=" + changelog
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
         && java.util.Objects.equals(this.firmwareVersion, that.firmwareVersion)
         && java.util.Objects.equals(this.hardwareVersion, that.hardwareVersion)
         && java.util.Objects.equals(this.filePath, that.filePath)
         && java.util.Objects.equals(this.language, that.language)
         && java.util.Objects.equals(this.changelog, that.changelog);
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
        h ^= (firmwareVersion == null) ? 0 : firmwareVersion.hashCode();
        h *= 1000003;
        h ^= (hardwareVersion == null) ? 0 : hardwareVersion.hashCode();
        h *= 1000003;
        h ^= (filePath == null) ? 0 : filePath.hashCode();
        h *= 1000003;
        h ^= (language == null) ? 0 : language.hashCode();
        h *= 1000003;
        h ^= (changelog == null) ? 0 : changelog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firmwareVersion = reader.readString($responseFields[1]);
        final String hardwareVersion = reader.readString($responseFields[2]);
        final String filePath = reader.readString($responseFields[3]);
        final String language = reader.readString($responseFields[4]);
        final String changelog = reader.readString($responseFields[5]);
        return new Data1(__typename, firmwareVersion, hardwareVersion, filePath, language, changelog);
      }
    }
  }

}
