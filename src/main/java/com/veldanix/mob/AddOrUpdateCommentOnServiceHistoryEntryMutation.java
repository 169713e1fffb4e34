/*
 * Sends a GraphQL mutation that adds or replaces the comment on one service history entry of a
 * bike, and turns the server's reply into typed, immutable objects. The caller supplies a bike id,
 * a service entry id and the comment text, either through the constructor or through Builder;
 * these are held in Variables, which writes them into the request body. The two UUID ids go
 * through the custom UUID scalar adapter. The reply is parsed by SimpleOperationResponseParser,
 * which calls Data.Mapper; that mapper hands the nested payload to
 * AddOrUpdateCommentOnServiceHistoryEntry.Mapper, which in turn hands the entry to
 * EntryData.Mapper. Each value class also has a marshaller that writes the same shape back out,
 * and each one computes its toString and hashCode once and caches them.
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

public final class AddOrUpdateCommentOnServiceHistoryEntryMutation implements Mutation<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, AddOrUpdateCommentOnServiceHistoryEntryMutation.Variables> {
    /**
     * Identifier returned by operationId(); request composition uses it when automatic persisted
     * queries are turned on, which is the case only for the three-argument composeRequestBody.
     */
    public static final String OPERATION_ID = "50e511e0bd1dd3fe46cc1cf75d93a12e24b93240ebe5f3e7383284cf12bbf214";
    /**
     * The document is minified once, when the class loads. The field names selected here must
     * match the response names in the $responseFields arrays below, because the mappers look up
     * each value by those descriptors. Every selection level asks for __typename, which the
     * mappers treat as non-null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddOrUpdateCommentOnServiceHistoryEntry($bikeId: UUID!, $serviceEntryId: UUID!, $comment: String!) {\n" +
    "  addOrUpdateCommentOnServiceHistoryEntry(bikeId: $bikeId, serviceEntryId: $serviceEntryId, comment: $comment) {\n" +
    "    __typename\n" +
    "    data {\n" +
    "      __typename\n" +
    "      _id\n" +
    "      date\n" +
    "      action\n" +
    "      dealer\n" +
    "      dealerSapNumber\n" +
    "      isManual\n" +
    "      comment\n" +
    "      operationDuration\n" +
    "      operationDurationUnit\n" +
    "    }\n" +
    "    status\n" +
    "    message\n" +
    "  }\n" +
    "}");
    /**
     * Fixed operation name reported by name(); it is kept separate from the document text so it
     * can be read without parsing the document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddOrUpdateCommentOnServiceHistoryEntry";
        }
    };
    /**
     * Built once in the constructor and never replaced, so a mutation instance always sends the
     * same three values.
     */
    private final AddOrUpdateCommentOnServiceHistoryEntryMutation.Variables variables;

    /**
     * The ids are typed Object because they are UUID custom scalars; their runtime type is
     * whatever the UUID adapter in the chosen ScalarTypeAdapters accepts. A null argument makes
     * checkNotNull fail straight away with the given message, before Variables is built.
     */
    public AddOrUpdateCommentOnServiceHistoryEntryMutation(@NotNull Object bikeId,
            @NotNull Object serviceEntryId, @NotNull String comment) {
        Utils.checkNotNull(bikeId, "bikeId == null");
        Utils.checkNotNull(serviceEntryId, "serviceEntryId == null");
        Utils.checkNotNull(comment, "comment == null");
        this.variables = new AddOrUpdateCommentOnServiceHistoryEntryMutation.Variables(bikeId, serviceEntryId, comment) ;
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
    public AddOrUpdateCommentOnServiceHistoryEntryMutation.Variables variables() {
        return variables;
    }

    @NotNull
    @Override
    public ResponseFieldMapper<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> responseFieldMapper() {
        return new AddOrUpdateCommentOnServiceHistoryEntryMutation.Data.Mapper();
    }

    /**
     * Data is both the parsed type and the wrapped type of this operation, so it is returned
     * unchanged.
     */
    @Override
    public AddOrUpdateCommentOnServiceHistoryEntryMutation.Data wrapData(
            AddOrUpdateCommentOnServiceHistoryEntryMutation.Data data) {
        return data;
    }

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text and the caller's scalar adapters are used to encode the UUID variables.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters) ;
    }

    /**
     * Same body as the overload above, but it encodes the variables with
     * ScalarTypeAdapters.DEFAULT.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT) ;
    }

    /**
     * The caller picks whether to use persisted queries and whether to include the document text;
     * both choices are passed on as given.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters) ;
    }

    /**
     * Every parse overload ends up at the BufferedSource and adapters version; this one fills in
     * the default adapters.
     */
    @NotNull
    @Override
    public Response<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> parse(
            @NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> parse(
            @NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> parse(
            @NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The shared parser reads the JSON envelope and builds Data through responseFieldMapper().
        // It needs this operation to supply that mapper and to decode custom scalars with the
        // given adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> parse(
            @NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each call returns a new, empty Builder, so setters called on one builder never affect
     * another.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private @NotNull Object bikeId;

        private @NotNull Object serviceEntryId;

        private @NotNull String comment;

        Builder() {
        }

        /**
         * Setters store what they are given without checking for null; checking is left to
         * build().
         */
        public Builder bikeId(@NotNull Object bikeId) {
            this.bikeId = bikeId;
            return this;
        }

        public Builder serviceEntryId(@NotNull Object serviceEntryId) {
            this.serviceEntryId = serviceEntryId;
            return this;
        }

        public Builder comment(@NotNull String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Calling build before all three setters fails on the first missing value, checked in the
         * order bikeId, serviceEntryId, comment. The constructor then checks the same values
         * again.
         */
        public AddOrUpdateCommentOnServiceHistoryEntryMutation build() {
            Utils.checkNotNull(bikeId, "bikeId == null");
            Utils.checkNotNull(serviceEntryId, "serviceEntryId == null");
            Utils.checkNotNull(comment, "comment == null");
            return new AddOrUpdateCommentOnServiceHistoryEntryMutation(bikeId, serviceEntryId, comment);
        }
    }

    /**
     * Root of the parsed reply. It holds the single top-level mutation field, and that field may
     * be null.
     */
    public static class Data implements Operation.Data {
        /**
         * The single descriptor names the mutation field and marks it nullable. Its argument map
         * binds each of the three arguments to a variable of the same name by setting kind
         * Variable and a variableName, rather than fixing a literal value.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("addOrUpdateCommentOnServiceHistoryEntry", "addOrUpdateCommentOnServiceHistoryEntry", new UnmodifiableMapBuilder<String, Object>(3).put("bikeId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bikeId").build()).put("serviceEntryId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "serviceEntryId").build()).put("comment", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "comment").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};

        /**
         * Null when the server sends null for the mutation field.
         */
        final @Nullable AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry addOrUpdateCommentOnServiceHistoryEntry;

        /**
         * Caches the result of toString. It is transient so it is not serialized, and volatile so
         * other threads see a value that has been filled in. A race can at worst build the string
         * twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a real hash could be zero, so $hashCode == 0 cannot
         * mean "not computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry addOrUpdateCommentOnServiceHistoryEntry) {
            this.addOrUpdateCommentOnServiceHistoryEntry = addOrUpdateCommentOnServiceHistoryEntry;
        }

        public @Nullable AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry addOrUpdateCommentOnServiceHistoryEntry(
                ) {
            return this.addOrUpdateCommentOnServiceHistoryEntry;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null payload is written as a JSON null rather than being left out, which
                    // keeps the field present in the output.
                    writer.writeObject($responseFields[0], addOrUpdateCommentOnServiceHistoryEntry != null ? addOrUpdateCommentOnServiceHistoryEntry.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "addOrUpdateCommentOnServiceHistoryEntry=" + addOrUpdateCommentOnServiceHistoryEntry
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddOrUpdateCommentOnServiceHistoryEntryMutation.Data) {
                AddOrUpdateCommentOnServiceHistoryEntryMutation.Data that = (AddOrUpdateCommentOnServiceHistoryEntryMutation.Data) o;
                // Two Data objects are equal when both payloads are null or when the payloads are
                // equal.
                return ((this.addOrUpdateCommentOnServiceHistoryEntry == null) ? (that.addOrUpdateCommentOnServiceHistoryEntry == null) : this.addOrUpdateCommentOnServiceHistoryEntry.equals(that.addOrUpdateCommentOnServiceHistoryEntry));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then reused; this is only sound because every field is final. For
            // example, with a null payload h = 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (addOrUpdateCommentOnServiceHistoryEntry == null) ? 0 : addOrUpdateCommentOnServiceHistoryEntry.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One mapper per Data.Mapper; the nested field mapper is created once and reused for every
         * read.
         */
        public static final class Mapper implements ResponseFieldMapper<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> {
            final AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry.Mapper addOrUpdateCommentOnServiceHistoryEntryFieldMapper = new AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry.Mapper();

            @Override
            public AddOrUpdateCommentOnServiceHistoryEntryMutation.Data map(ResponseReader reader) {
                // readObject calls the ObjectReader only when the field holds an object. A JSON
                // null gives null here without calling the nested mapper.
                final AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry addOrUpdateCommentOnServiceHistoryEntry = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry>() {
                    @Override
                    public AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry read(
                            ResponseReader reader) {
                        return addOrUpdateCommentOnServiceHistoryEntryFieldMapper.map(reader);
                    }
                });
                return new AddOrUpdateCommentOnServiceHistoryEntryMutation.Data(addOrUpdateCommentOnServiceHistoryEntry);
            }
        }
    }

    /**
     * The result of the mutation: the updated entry in data, plus a status code and a message from
     * the server.
     */
    public static class AddOrUpdateCommentOnServiceHistoryEntry {
        /**
         * Descriptor order fixes the array indexes used by the marshaller and the mapper: 0 is
         * __typename, 1 is data, 2 is status, 3 is message. Only __typename is marked
         * non-optional; the other three may be null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())};

        final @NotNull String __typename;

        final @Nullable AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData data;

        final @Nullable Integer status;

        final @Nullable String message;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AddOrUpdateCommentOnServiceHistoryEntry(@NotNull String __typename,
                @Nullable AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData data,
                @Nullable Integer status, @Nullable String message) {
            // A reply with no __typename fails here while it is being parsed, instead of producing
            // an object that has a null typename.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.data = data;
            this.status = status;
            this.message = message;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData data(
                ) {
            return this.data;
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
                    // Writes the nested entry through its own marshaller, or a null when there is
                    // no entry.
                    writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
                    // A null Integer status is written as null, not as zero.
                    writer.writeInt($responseFields[2], status);
                    writer.writeString($responseFields[3], message);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AddOrUpdateCommentOnServiceHistoryEntry{"
                    + "__typename=" + __typename + ", "
                    + "data=" + data + ", "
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
            if (o instanceof AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry) {
                AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry that = (AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry) o;
                // __typename can never be null after the constructor, so it is compared directly.
                // The other fields use a null-safe comparison.
                return this.__typename.equals(that.__typename)
                 && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                 && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                 && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fields are folded in a fixed order, multiplying by 1000003 and then XOR-ing each
            // hash. Swapping two field values therefore usually changes the result. For example,
            // with only __typename set to t and all else null, h = ((((1000003 ^ t.hash) *
            // 1000003) * 1000003) * 1000003) * 1000003, because each null field XORs in zero.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry> {
            /**
             * The EntryData mapper is created once per payload mapper and reused for each entry it
             * reads.
             */
            final AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData.Mapper entryDataFieldMapper = new AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData.Mapper();

            @Override
            public AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry map(
                    ResponseReader reader) {
                // Fields are read by descriptor, and the order of reads follows the array order.
                // The constructor then enforces that __typename is present.
                final String __typename = reader.readString($responseFields[0]);
                final AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData>() {
                    @Override
                    public AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData read(
                            ResponseReader reader) {
                        return entryDataFieldMapper.map(reader);
                    }
                });
                // readInt returns null when status is absent or null, so callers must handle a
                // missing status.
                final Integer status = reader.readInt($responseFields[2]);
                final String message = reader.readString($responseFields[3]);
                return new AddOrUpdateCommentOnServiceHistoryEntryMutation.AddOrUpdateCommentOnServiceHistoryEntry(__typename, data, status, message);
            }
        }
    }

    /**
     * A single service history entry as returned after the update, including its current comment.
     */
    public static class EntryData {
        /**
         * Ten descriptors, used by index 0 to 9 in both the marshaller and the mapper. The first
         * four (__typename, _id, date, action) are required, and _id is a UUID custom scalar. The
         * other six may be null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("_id", "_id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("action", "action", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("dealer", "dealer", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("dealerSapNumber", "dealerSapNumber", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isManual", "isManual", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("operationDuration", "operationDuration", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("operationDurationUnit", "operationDurationUnit", null, true, Collections.<ResponseField.Condition>emptyList())};

        final @NotNull String __typename;

        /**
         * Typed Object because its runtime class comes from the UUID scalar adapter used while
         * parsing.
         */
        final @NotNull Object _id;

        /**
         * Kept as the raw string from the server; no date parsing is done here.
         */
        final @NotNull String date;

        final @NotNull String action;

        final @Nullable String dealer;

        final @Nullable String dealerSapNumber;

        final @Nullable Boolean isManual;

        final @Nullable String comment;

        /**
         * This is a Double and may be null. It is paired with operationDurationUnit, which also
         * may be null.
         */
        final @Nullable Double operationDuration;

        final @Nullable String operationDurationUnit;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public EntryData(@NotNull String __typename, @NotNull Object _id, @NotNull String date,
                @NotNull String action, @Nullable String dealer, @Nullable String dealerSapNumber,
                @Nullable Boolean isManual, @Nullable String comment,
                @Nullable Double operationDuration, @Nullable String operationDurationUnit) {
            // The four required fields are checked in parameter order, so a reply missing several
            // of them reports only the first. The six optional fields are stored as given.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this._id = Utils.checkNotNull(_id, "_id == null");
            this.date = Utils.checkNotNull(date, "date == null");
            this.action = Utils.checkNotNull(action, "action == null");
            this.dealer = dealer;
            this.dealerSapNumber = dealerSapNumber;
            this.isManual = isManual;
            this.comment = comment;
            this.operationDuration = operationDuration;
            this.operationDurationUnit = operationDurationUnit;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull Object _id() {
            return this._id;
        }

        public @NotNull String date() {
            return this.date;
        }

        public @NotNull String action() {
            return this.action;
        }

        public @Nullable String dealer() {
            return this.dealer;
        }

        public @Nullable String dealerSapNumber() {
            return this.dealerSapNumber;
        }

        public @Nullable Boolean isManual() {
            return this.isManual;
        }

        public @Nullable String comment() {
            return this.comment;
        }

        public @Nullable Double operationDuration() {
            return this.operationDuration;
        }

        public @Nullable String operationDurationUnit() {
            return this.operationDurationUnit;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, which is
                    // what forCustomType built for index 1. This lets the writer use the UUID
                    // adapter.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
                    writer.writeString($responseFields[2], date);
                    writer.writeString($responseFields[3], action);
                    writer.writeString($responseFields[4], dealer);
                    writer.writeString($responseFields[5], dealerSapNumber);
                    // A null Boolean is written as null, not as false.
                    writer.writeBoolean($responseFields[6], isManual);
                    writer.writeString($responseFields[7], comment);
                    writer.writeDouble($responseFields[8], operationDuration);
                    writer.writeString($responseFields[9], operationDurationUnit);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label in this string is fixed text and does not follow the class name.
                $toString = "Data1{"
                    + "__typename=" + __typename + ", "
                    + "_id=" + _id + ", "
                    + "date=" + date + ", "
                    + "action=" + action + ", "
                    + "dealer=" + dealer + ", "
                    + "dealerSapNumber=" + dealerSapNumber + ", "
                    + "isManual=" + isManual + ", "
                    + "comment=" + comment + ", "
                    + "operationDuration=" + operationDuration + ", "
                    + "operationDurationUnit=" + operationDurationUnit
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData) {
                AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData that = (AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData) o;
                // The four required fields are compared directly; each optional field is compared
                // in a null-safe way.
                return this.__typename.equals(that.__typename)
                 && this._id.equals(that._id)
                 && this.date.equals(that.date)
                 && this.action.equals(that.action)
                 && ((this.dealer == null) ? (that.dealer == null) : this.dealer.equals(that.dealer))
                 && ((this.dealerSapNumber == null) ? (that.dealerSapNumber == null) : this.dealerSapNumber.equals(that.dealerSapNumber))
                 && ((this.isManual == null) ? (that.isManual == null) : this.isManual.equals(that.isManual))
                 && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment))
                 && ((this.operationDuration == null) ? (that.operationDuration == null) : this.operationDuration.equals(that.operationDuration))
                 && ((this.operationDurationUnit == null) ? (that.operationDurationUnit == null) : this.operationDurationUnit.equals(that.operationDurationUnit));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as the other value classes, over the ten fields in declaration order; a
            // null optional field adds an XOR with zero.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this._id.hashCode();
                h *= 1000003;
                h ^= this.date.hashCode();
                h *= 1000003;
                h ^= this.action.hashCode();
                h *= 1000003;
                h ^= (dealer == null) ? 0 : dealer.hashCode();
                h *= 1000003;
                h ^= (dealerSapNumber == null) ? 0 : dealerSapNumber.hashCode();
                h *= 1000003;
                h ^= (isManual == null) ? 0 : isManual.hashCode();
                h *= 1000003;
                h ^= (comment == null) ? 0 : comment.hashCode();
                h *= 1000003;
                h ^= (operationDuration == null) ? 0 : operationDuration.hashCode();
                h *= 1000003;
                h ^= (operationDurationUnit == null) ? 0 : operationDurationUnit.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData> {
            @Override
            public AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData map(
                    ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readCustomType decodes _id with the adapter registered for CustomType.UUID, so
                // the runtime type of _id depends on the adapters passed to parse.
                final Object _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String date = reader.readString($responseFields[2]);
                final String action = reader.readString($responseFields[3]);
                final String dealer = reader.readString($responseFields[4]);
                final String dealerSapNumber = reader.readString($responseFields[5]);
                final Boolean isManual = reader.readBoolean($responseFields[6]);
                final String comment = reader.readString($responseFields[7]);
                final Double operationDuration = reader.readDouble($responseFields[8]);
                final String operationDurationUnit = reader.readString($responseFields[9]);
                // Any required field that the reader returned as null makes this constructor
                // throw, which aborts mapping of the whole reply.
                return new AddOrUpdateCommentOnServiceHistoryEntryMutation.EntryData(__typename, _id, date, action, dealer, dealerSapNumber, isManual, comment, operationDuration, operationDurationUnit);
            }
        }
    }

    /**
     * The three input values of the mutation, exposed as a name-to-value map and as a marshaller
     * that writes the request's variables object.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull Object bikeId;

        private final @NotNull Object serviceEntryId;

        private final @NotNull String comment;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() always lists bikeId, serviceEntryId,
         * comment in that order. It is transient so it is not serialized.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and unchecked; both of its callers check for null before calling it.
         */
        Variables(@NotNull Object bikeId, @NotNull Object serviceEntryId,
                @NotNull String comment) {
            this.bikeId = bikeId;
            this.serviceEntryId = serviceEntryId;
            this.comment = comment;
            this.valueMap.put("bikeId", bikeId);
            this.valueMap.put("serviceEntryId", serviceEntryId);
            this.valueMap.put("comment", comment);
        }

        public @NotNull Object bikeId() {
            return this.bikeId;
        }

        public @NotNull Object serviceEntryId() {
            return this.serviceEntryId;
        }

        public @NotNull String comment() {
            return this.comment;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // writeCustom encodes each id through the adapter for CustomType.UUID in the
                    // ScalarTypeAdapters given to composeRequestBody. comment is written as a
                    // plain JSON string.
                    writer.writeCustom("bikeId", CustomType.UUID, bikeId);
                    writer.writeCustom("serviceEntryId", CustomType.UUID, serviceEntryId);
                    writer.writeString("comment", comment);
                }
            };
        }
    }
}
