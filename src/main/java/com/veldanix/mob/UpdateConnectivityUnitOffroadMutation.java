/*
 * Defines a GraphQL mutation that sends a bike id and a CuoInput object and reads back a status, a
 * message and an optional nested data object. Callers create it through builder() or the public
 * constructor, and both paths store the arguments in one immutable Variables instance. The request
 * composer takes the operation id, query text and variables from this object. parse passes the
 * reply to SimpleOperationResponseParser, which reads it through Data.Mapper, then
 * UpdateConnectivityUnitOffroad.Mapper, then Data1.Mapper. Each value class looks up its fields by
 * index into its own $responseFields array. Its marshaller writes them back in the same order, and
 * it caches toString and hashCode after the first call.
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
import com.veldanix.mob.type.CuoInput;
import com.veldanix.mob.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data appears twice in the Mutation type arguments because the raw parsed data and the wrapped
 * data are the same type, so wrapData can return its argument unchanged.
 */
public final class UpdateConnectivityUnitOffroadMutation implements Mutation<UpdateConnectivityUnitOffroadMutation.Data, UpdateConnectivityUnitOffroadMutation.Data, UpdateConnectivityUnitOffroadMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(), which the request composer can send in place of
     * or alongside the full query text.
     */
    public static final String OPERATION_ID = "111e34615deb347ba98efb9a07cc345cad1ae144fbf6dc47b0abc194e8b37b5e";
    /**
     * Minified once when the class loads, so each call to queryDocument() returns the same string.
     * The selection set here must list the same fields that the $responseFields arrays below read,
     * or the mappers will look for keys the server never sent.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateConnectivityUnitOffroad($bikeId: UUID!, $newCuoInput: CuoInput!) {\n  updateConnectivityUnitOffroad(bikeId: $bikeId, cuo: $newCuoInput) {\n    __typename\n    status\n    message\n    data {\n      __typename\n      updatedAt\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateConnectivityUnitOffroad";
        }
    };
    /**
     * Set only in the constructor, so variables() returns the same instance for the life of the
     * mutation.
     */
    private final Variables variables;

    public static final class Builder {
        @NotNull
        private Object bikeId;
        @NotNull
        private CuoInput newCuoInput;

        /**
         * Package-private, so code outside this package has to go through the static builder()
         * method.
         */
        Builder() {
        }

        public Builder bikeId(@NotNull Object bikeId) {
            this.bikeId = bikeId;
            return this;
        }

        public Builder newCuoInput(@NotNull CuoInput newCuoInput) {
            this.newCuoInput = newCuoInput;
            return this;
        }

        /**
         * Checking here makes a missing argument fail at build time with a named message. Without
         * it, the error would come from the constructor, which runs the same checks again.
         */
        public UpdateConnectivityUnitOffroadMutation build() {
            Utils.checkNotNull(this.bikeId, "bikeId == null");
            Utils.checkNotNull(this.newCuoInput, "newCuoInput == null");
            return new UpdateConnectivityUnitOffroadMutation(this.bikeId, this.newCuoInput);
        }
    }

    /**
     * Holds the innermost data object of the reply. __typename is required, and updatedAt may be
     * null when the server omits it.
     */
    public static class Data1 {
        /**
         * Index 0 is __typename (non-null) and index 1 is updatedAt (nullable). The Mapper, the
         * marshaller and the constructor argument order all depend on this order.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.emptyList())};
        /**
         * Lazy caches for hashCode and toString. Every data field is final, so the cached value
         * stays correct once computed. If two threads race, each just computes the same value
         * again.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        final String __typename;
        @Nullable
        final String updatedAt;

        public static final class Mapper implements ResponseFieldMapper<Data1> {
            @Override
            public Data1 map(ResponseReader responseReader) {
                // Reads the fields in $responseFields order and passes them straight to the
                // constructor, which rejects a null __typename.
                return new Data1(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]));
            }
        }

        public Data1(@NotNull String typename, @Nullable String updatedAt) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.updatedAt = updatedAt;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String updatedAt() {
            return this.updatedAt;
        }

        /**
         * Serializes this object back into response form with the same field descriptors the
         * Mapper reads, so a marshal-then-map round trip gives back an equal object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Data1.$responseFields[0], Data1.this.__typename);
                    responseWriter.writeString(Data1.$responseFields[1], Data1.this.updatedAt);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use only. A later call returns the cached string, even if another
            // thread built an identical one first.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data1{__typename=");
                sb.append(this.__typename);
                sb.append(", updatedAt=");
                sb.append(this.updatedAt);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data1)) {
                return false;
            }
            Data1 other = (Data1) obj;
            // Two instances are equal only when __typename matches and updatedAt is either equal
            // or null on both sides.
            if (this.__typename.equals(other.__typename)) {
                String updatedAt = this.updatedAt;
                String otherUpdatedAt = other.updatedAt;
                if (updatedAt != null ? updatedAt.equals(otherUpdatedAt) : otherUpdatedAt == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes __typename into the seed, then XORs in updatedAt's hash, with 0 used for
                // null. With updatedAt null, the result is just (__typename.hashCode() ^ 1000003)
                // * 1000003.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String updatedAt = this.updatedAt;
                this.$hashCode = hashCode ^ (updatedAt == null ? 0 : updatedAt.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Root of the parsed reply. Its one nullable field holds the mutation's result object, which
     * is null when the server returns no result.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the root field and its arguments. The argument bikeId maps to variable bikeId,
         * and the argument cuo maps to variable newCuoInput. These variableName entries must match
         * the keys that Variables.valueMap uses.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("updateConnectivityUnitOffroad", "updateConnectivityUnitOffroad", new UnmodifiableMapBuilder<String, Object>(2).put("bikeId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bikeId").build()).put("cuo", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "newCuoInput").build()).build(), true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @Nullable
        final UpdateConnectivityUnitOffroad updateConnectivityUnitOffroad;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper instance is created per Data.Mapper and reused for every nested
             * object that this mapper reads.
             */
            final UpdateConnectivityUnitOffroad.Mapper updateConnectivityUnitOffroadFieldMapper = new UpdateConnectivityUnitOffroad.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Hands the nested object to the anonymous reader, which delegates to the shared
                // UpdateConnectivityUnitOffroad.Mapper. The result is then wrapped in a new Data.
                return new Data(responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateConnectivityUnitOffroad>() {
                    @Override
                    public UpdateConnectivityUnitOffroad read(ResponseReader responseReader) {
                        return Mapper.this.updateConnectivityUnitOffroadFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(@Nullable UpdateConnectivityUnitOffroad updateConnectivityUnitOffroad) {
            this.updateConnectivityUnitOffroad = updateConnectivityUnitOffroad;
        }

        @Nullable
        public UpdateConnectivityUnitOffroad updateConnectivityUnitOffroad() {
            return this.updateConnectivityUnitOffroad;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    ResponseField responseField = Data.$responseFields[0];
                    UpdateConnectivityUnitOffroad updateConnectivityUnitOffroad = Data.this.updateConnectivityUnitOffroad;
                    // A null result is written as a null object instead of calling marshaller() on
                    // it.
                    responseWriter.writeObject(responseField, updateConnectivityUnitOffroad != null ? updateConnectivityUnitOffroad.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{updateConnectivityUnitOffroad=");
                sb.append(this.updateConnectivityUnitOffroad);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Equal when both results are null, or when this result's equals accepts the other
            // one.
            UpdateConnectivityUnitOffroad own = this.updateConnectivityUnitOffroad;
            Data data = (Data) obj;
            UpdateConnectivityUnitOffroad other = data.updateConnectivityUnitOffroad;
            if (own == null) {
                if (other == null) {
                    return true;
                }
            } else if (own.equals(other)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                UpdateConnectivityUnitOffroad updateConnectivityUnitOffroad = this.updateConnectivityUnitOffroad;
                // With a null result, the hash is 1000003 ^ 0 = 1000003. Otherwise the nested hash
                // is XORed with that constant.
                this.$hashCode = 1000003 ^ (updateConnectivityUnitOffroad == null ? 0 : updateConnectivityUnitOffroad.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Result object of the mutation. Only __typename is required, and status, message and the
     * nested data may each be null.
     */
    public static class UpdateConnectivityUnitOffroad {
        /**
         * Index order is __typename, status, message, data. The Mapper, the marshaller and the
         * constructor parameter order follow this order, not the order in which the fields are
         * declared below.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList()), ResponseField.forObject("data", "data", null, true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @Nullable
        final Data1 data;
        @Nullable
        final String message;
        @Nullable
        final Integer status;
        @NotNull
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<UpdateConnectivityUnitOffroad> {
            /**
             * Reused for every nested data object that this mapper reads.
             */
            final Data1.Mapper data1FieldMapper = new Data1.Mapper();

            @Override
            public UpdateConnectivityUnitOffroad map(ResponseReader responseReader) {
                // Reads the fields in index order: __typename and status first, then message, and
                // finally the nested data through the Data1 mapper.
                return new UpdateConnectivityUnitOffroad(responseReader.readString($responseFields[0]), responseReader.readInt($responseFields[1]), responseReader.readString($responseFields[2]), responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<Data1>() {
                    @Override
                    public Data1 read(ResponseReader responseReader) {
                        return Mapper.this.data1FieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * Only __typename is checked for null. The other three fields are stored as given, because
         * the schema allows them to be absent.
         */
        public UpdateConnectivityUnitOffroad(@NotNull String typename, @Nullable Integer status, @Nullable String message, @Nullable Data1 data) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status;
            this.message = message;
            this.data = data;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer status() {
            return this.status;
        }

        @Nullable
        public String message() {
            return this.message;
        }

        @Nullable
        public Data1 data() {
            return this.data;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(UpdateConnectivityUnitOffroad.$responseFields[0], UpdateConnectivityUnitOffroad.this.__typename);
                    responseWriter.writeInt(UpdateConnectivityUnitOffroad.$responseFields[1], UpdateConnectivityUnitOffroad.this.status);
                    responseWriter.writeString(UpdateConnectivityUnitOffroad.$responseFields[2], UpdateConnectivityUnitOffroad.this.message);
                    ResponseField responseField = UpdateConnectivityUnitOffroad.$responseFields[3];
                    Data1 data = UpdateConnectivityUnitOffroad.this.data;
                    // Writes a null object when data is null, the same way Data writes its result.
                    responseWriter.writeObject(responseField, data != null ? data.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("UpdateConnectivityUnitOffroad{__typename=");
                sb.append(this.__typename);
                sb.append(", status=");
                sb.append(this.status);
                sb.append(", message=");
                sb.append(this.message);
                sb.append(", data=");
                sb.append(this.data);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Compares __typename, status, message and data in that order, and returns false at
            // the first field that differs. A null field matches only another null.
            if (obj instanceof UpdateConnectivityUnitOffroad) {
                UpdateConnectivityUnitOffroad updateConnectivityUnitOffroad = (UpdateConnectivityUnitOffroad) obj;
                if (this.__typename.equals(updateConnectivityUnitOffroad.__typename)) {
                    Integer status = this.status;
                    if (status != null ? status.equals(updateConnectivityUnitOffroad.status) : updateConnectivityUnitOffroad.status == null) {
                        String message = this.message;
                        if (message != null ? message.equals(updateConnectivityUnitOffroad.message) : updateConnectivityUnitOffroad.message == null) {
                            Data1 data = this.data;
                            Data1 otherData = updateConnectivityUnitOffroad.data;
                            if (data != null ? data.equals(otherData) : otherData == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                Integer status = this.status;
                int dataHash = 0;
                // Each step XORs in the next field's hash, with 0 for null, and multiplies by
                // 1000003 before the next field is added.
                int withStatus = (hashCode ^ (status == null ? 0 : status.hashCode())) * 1000003;
                String message = this.message;
                int withMessage = (withStatus ^ (message == null ? 0 : message.hashCode())) * 1000003;
                Data1 data = this.data;
                if (data != null) {
                    dataHash = data.hashCode();
                }
                // The data hash is XORed in last without a further multiply, matching how Data1
                // finishes its own hash.
                this.$hashCode = withMessage ^ dataHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holds the two operation arguments, both as typed fields and as a name-to-value map for the
     * request composer.
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        private final Object bikeId;
        @NotNull
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        @NotNull
        private final CuoInput newCuoInput;

        /**
         * Package-private, so only code in this package creates Variables, and here only this
         * class's constructor does. The map keys must stay "bikeId" and "newCuoInput" to match the
         * variable names in QUERY_DOCUMENT.
         */
        Variables(@NotNull Object bikeId, @NotNull CuoInput newCuoInput) {
            this.bikeId = bikeId;
            this.newCuoInput = newCuoInput;
            this.valueMap.put("bikeId", bikeId);
            this.valueMap.put("newCuoInput", newCuoInput);
        }

        @NotNull
        public Object bikeId() {
            return this.bikeId;
        }

        @NotNull
        public CuoInput newCuoInput() {
            return this.newCuoInput;
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view backed by the internal map, so they cannot add or
            // replace arguments.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // bikeId is written through the UUID custom scalar, so its encoding comes from
                    // the ScalarTypeAdapters in use.
                    inputFieldWriter.writeCustom("bikeId", CustomType.UUID, Variables.this.bikeId);
                    // The input object writes its own fields through its own marshaller.
                    inputFieldWriter.writeObject("newCuoInput", Variables.this.newCuoInput.marshaller());
                }
            };
        }
    }

    /**
     * Returns a new, empty Builder, and both arguments must be set on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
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
     * Checks both arguments directly, because this constructor is public and can be called without
     * the Builder.
     */
    public UpdateConnectivityUnitOffroadMutation(@NotNull Object bikeId, @NotNull CuoInput newCuoInput) {
        Utils.checkNotNull(bikeId, "bikeId == null");
        Utils.checkNotNull(newCuoInput, "newCuoInput == null");
        this.variables = new Variables(bikeId, newCuoInput);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new root mapper is created on each call, and it brings its own nested mappers with it.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Identity mapping, because the data type and the wrapped type are the same here.
        return data;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes all three options through to the library composer unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to no automatic persisted queries and to sending the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, plus the default scalar adapters, which the UUID
        // argument is encoded with.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource bufferedSource, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here. The library parser reads the body with this
        // operation's responseFieldMapper().
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource bufferedSource) throws IOException {
        // Uses the default scalar adapters.
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        // Uses the default scalar adapters and goes through the ByteString overload above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
}
