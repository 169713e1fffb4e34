/*
 * Defines a GraphQL mutation that asks the server to delete one bike, identified by a garage ID
 * and a bike ID, and turns the JSON reply into immutable Java objects. Callers create it through
 * the constructor or the Builder. Both reject null IDs and store them in Variables, and the
 * request body is composed from the operation ID, the minified query text and those variables. A
 * reply goes through parse into SimpleOperationResponseParser, which drives Data.Mapper, and each
 * mapper calls the mapper of the nested type: DeleteBike, then Bike, then BikeModel. Each response
 * type can be written back through its marshaller and lazily caches its toString and hashCode,
 * since its data fields are final.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class DeleteBikeMutation implements Mutation<DeleteBikeMutation.Data, DeleteBikeMutation.Data, DeleteBikeMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(); it is only one of the inputs
     * OperationRequestBodyComposer receives, and the query text travels alongside it unless a
     * caller asks otherwise.
     */
    public static final String OPERATION_ID = "69eea56a10c2e9afc9d348a1e211d4a43f14f62a0cc66befecc41136fbb0efc4";

    /**
     * Minified once at class load, so every instance shares the same query string; the selection
     * set here must stay in step with the $responseFields arrays below, because the mappers read
     * only those declared fields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation DeleteBike($garageId: String!, $bikeId: String!) {\n"
                    + "  deleteBike(garageId: $garageId, bikeId: $bikeId) {\n"
                    + "    __typename\n"
                    + "    bike {\n"
                    + "      __typename\n"
                    + "      _id\n"
                    + "      garageId\n"
                    + "      vin\n"
                    + "      bikeModel {\n"
                    + "        __typename\n"
                    + "        articleName\n"
                    + "        articleId\n"
                    + "      }\n"
                    + "    }\n"
                    + "    nickname\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Single shared anonymous instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "DeleteBike";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() always reflects the IDs the
     * mutation was created with.
     */
    private final Variables variables;

    /**
     * Null checks run here as well as in Builder.build, because this constructor is public and can
     * be called directly.
     */
    public DeleteBikeMutation(@NotNull String garageId, @NotNull String bikeId) {
        Utils.checkNotNull(garageId, "garageId == null");
        Utils.checkNotNull(bikeId, "bikeId == null");
        // Variables has a package-private constructor with no checks of its own, so it relies on
        // this constructor having validated both IDs.
        variables = new Variables(garageId, bikeId);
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
     * Identity: the parsed Data is already the type callers receive.
     */
    @Override 
    public Data wrapData(Data data) {
        return data;
    }

    @Override 
    public Variables variables() {
        return variables;
    }

    /**
     * A fresh mapper per call; each Data.Mapper builds its own nested DeleteBike.Mapper, which in
     * turn owns a Bike.Mapper, so mappers are not shared between calls.
     */
    @Override 
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The fixed false and true follow the parameter order of the three-argument overload: no
     * automatic query persistence, and the full query document included.
     */
    @Override public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT, so no custom scalar
     * handling applies.
     */
    @Override public @NotNull ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose both flags; for example, passing false for withQueryDocument leaves
     * the query text out and sends only what the composer writes for the operation.
     */
    @Override public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
                                                              boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Convenience form that routes to the two-argument parse with default scalar adapters.
     */
    @Override public @NotNull Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The parser uses this operation's responseFieldMapper, so the result shape is fixed by
     * Data.Mapper and the nested mappers.
     */
    @Override public @NotNull Response<Data> parse(@NotNull BufferedSource source,
                                                            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into an okio Buffer so both ByteString overloads end in the BufferedSource
     * path, and all parsing shares one code path.
     */
    @Override public @NotNull Response<Data> parse(@NotNull ByteString byteString,
                                                        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Mutable, not thread-safe helper; fields start null despite their annotations, and only
     * build() enforces that both were set.
     */
    public static final class Builder {
        private @NotNull String garageId;

        private @NotNull String bikeId;

        Builder() {
        }

        public Builder garageId(@NotNull String garageId) {
            this.garageId = garageId;
            return this;
        }

        public Builder bikeId(@NotNull String bikeId) {
            this.bikeId = bikeId;
            return this;
        }

        /**
         * Fails if either setter was never called or was given null, so no half-filled mutation
         * can be created through the Builder.
         */
        public DeleteBikeMutation build() {
            Utils.checkNotNull(garageId, "garageId == null");
            Utils.checkNotNull(bikeId, "bikeId == null");
            return new DeleteBikeMutation(garageId, bikeId);
        }
    }

    /**
     * Root of the parsed reply; deleteBike is null when the reply carries no value for that field.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments are stored as references to the operation variables garageId and bikeId,
         * not as literal values, and the field is declared as a nullable list, so Mapper reads
         * deleteBike item by item.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forList("deleteBike", "deleteBike", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("garageId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "garageId")
                                .build())
                        .put("bikeId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "bikeId")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Deprecated
        final @Nullable List<DeleteBike> deleteBike;

        /**
         * Lazily built cache; because deleteBike is final, two threads racing to fill it produce
         * equal strings, so a duplicate computation is harmless.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Written after $hashCode; because both are volatile, a thread that sees true also sees
         * the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Deprecated @Nullable List<DeleteBike> deleteBike) {
            this.deleteBike = deleteBike;
        }

        @Deprecated
        public @Nullable List<DeleteBike> deleteBike() {
            return this.deleteBike;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            // Uses index 0 of $responseFields, the same index Mapper reads, so
                            // reordering the array requires changing both sides.
                            writer.writeList($responseFields[0], deleteBike, new ResponseWriter.ListWriter() {
                                        @Override
                                        public void write( List items, ResponseWriter.ListItemWriter listItemWriter) {
                                            // The unchecked cast holds because the list passed in
                                            // is this object's deleteBike; each element writes
                                            // itself through its own marshaller.
                                            for (DeleteBike $item : (List<DeleteBike>) items) {
                                                listItemWriter.writeObject($item.marshaller());
                                            }
                                        }
                                    });
                        }
                    };
        }

        @Override 
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteBike=" + deleteBike
                        + "}";
            }
            return $toString;
        }

        @Override 
        public boolean equals( Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe comparison; a non-null list compares element by element through
                // DeleteBike.equals.
                return ((this.deleteBike == null) ? (that.deleteBike == null) : this.deleteBike.equals(that.deleteBike));
            }
            return false;
        }

        @Override 
        public int hashCode() {
            // Example with a null list: h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003,
            // which is cached on the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteBike == null) ? 0 : deleteBike.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper instance is reused for every list item read in map.
             */
            final DeleteBike.Mapper deleteBikeFieldMapper = new DeleteBike.Mapper();

            @Override 
            public Data map(ResponseReader reader) {
                // Each list item is read as an object and handed to the DeleteBike mapper, so the
                // list length follows the reply's array.
                final List<DeleteBike> deleteBike = reader.readList($responseFields[0], new ResponseReader.ListReader<DeleteBike>() {
                            @Override
                            public @NotNull DeleteBike read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteBike>() {
                                            @Override
                                            public @NotNull DeleteBike read(ResponseReader reader) {
                                                return deleteBikeFieldMapper.map(reader);
                                            }
                                        });
                            }
                        });
                // The list comes straight from the reader, so an absent or null deleteBike yields
                // a Data with a null list.
                return new Data(deleteBike);
            }
        }
    }

    public static class DeleteBike {
        /**
         * Index order here sets the read order in Mapper and the write order in marshaller:
         * __typename, bike, nickname; only __typename is declared non-nullable.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("bike", "bike", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("nickname", "nickname", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final  @Nullable Bike bike;

        final  @Nullable String nickname;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public DeleteBike(@NotNull String __typename, @Nullable Bike bike,  @Nullable String nickname) {
            // Only __typename is required, so a reply without it fails here, while bike and
            // nickname may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.bike = bike;
            this.nickname = nickname;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable Bike bike() {
            return this.bike;
        }

        public @Nullable String nickname() {
            return this.nickname;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            writer.writeString($responseFields[0], __typename);
                            // A null bike is written as a null object rather than calling a
                            // marshaller on it.
                            writer.writeObject($responseFields[1], bike != null ? bike.marshaller() : null);
                            writer.writeString($responseFields[2], nickname);
                        }
                    };
        }

        @Override 
        public String toString() {
            if ($toString == null) {
                $toString = "DeleteBike{"
                        + "__typename=" + __typename + ", "
                        + "bike=" + bike + ", "
                        + "nickname=" + nickname
                        + "}";
            }
            return $toString;
        }

        @Override 
        public boolean equals( Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteBike) {
                DeleteBike that = (DeleteBike) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; the nullable fields use the null-safe form.
                return this.__typename.equals(that.__typename)
                        && ((this.bike == null) ? (that.bike == null) : this.bike.equals(that.bike))
                        && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname));
            }
            return false;
        }

        @Override 
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Each step multiplies by 1000003 and then XORs in the next field, so field order
                // changes the result; a null field adds 0 after its multiply.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (bike == null) ? 0 : bike.hashCode();
                h *= 1000003;
                h ^= (nickname == null) ? 0 : nickname.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DeleteBike> {
            /**
             * Shared by every DeleteBike read through this mapper instance.
             */
            final Bike.Mapper bikeFieldMapper = new Bike.Mapper();

            @Override 
            public DeleteBike map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The Bike value comes from the nested mapper, and the constructor accepts a null
                // bike when the reply has none.
                final Bike bike = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Bike>() {
                            @Override
                            public @NotNull Bike read(ResponseReader reader) {
                                return bikeFieldMapper.map(reader);
                            }
                        });
                final String nickname = reader.readString($responseFields[2]);
                return new DeleteBike(__typename, bike, nickname);
            }
        }
    }

    public static class Bike {
        /**
         * __typename, _id and garageId are declared non-nullable, and the constructor enforces
         * this; vin and bikeModel may be absent.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("_id", "_id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("garageId", "garageId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vin", "vin", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("bikeModel", "bikeModel", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull String _id;

        final @NotNull String garageId;

        final @Nullable String vin;

        @Deprecated
        final  @Nullable BikeModel bikeModel;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Bike(@NotNull String __typename, @NotNull String _id, 
                             @NotNull String garageId, @Nullable String vin, @Deprecated @Nullable BikeModel bikeModel) {
            // Checked in field order, so the first missing required value determines which message
            // is reported.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this._id = Utils.checkNotNull(_id, "_id == null");
            this.garageId = Utils.checkNotNull(garageId, "garageId == null");
            this.vin = vin;
            this.bikeModel = bikeModel;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String _id() {
            return this._id;
        }

        public @NotNull String garageId() {
            return this.garageId;
        }

        public @Nullable String vin() {
            return this.vin;
        }

        @Deprecated
        public @Nullable BikeModel bikeModel() {
            return this.bikeModel;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            writer.writeString($responseFields[0], __typename);
                            writer.writeString($responseFields[1], _id);
                            writer.writeString($responseFields[2], garageId);
                            writer.writeString($responseFields[3], vin);
                            // As in DeleteBike, a null bikeModel is written as a null object.
                            writer.writeObject($responseFields[4], bikeModel != null ? bikeModel.marshaller() : null);
                        }
                    };
        }

        @Override 
        public String toString() {
            if ($toString == null) {
                $toString = "Bike{"
                        + "__typename=" + __typename + ", "
                        + "_id=" + _id + ", "
                        + "garageId=" + garageId + ", "
                        + "vin=" + vin + ", "
                        + "bikeModel=" + bikeModel
                        + "}";
            }
            return $toString;
        }

        @Override 
        public boolean equals( Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Bike) {
                Bike that = (Bike) o;
                // The three required strings are compared directly, the two optional fields
                // null-safely, and every field must match for equality.
                return this.__typename.equals(that.__typename)
                        && this._id.equals(that._id)
                        && this.garageId.equals(that.garageId)
                        && ((this.vin == null) ? (that.vin == null) : this.vin.equals(that.vin))
                        && ((this.bikeModel == null) ? (that.bikeModel == null) : this.bikeModel.equals(that.bikeModel));
            }
            return false;
        }

        @Override 
        public int hashCode() {
            // Same scheme as DeleteBike across five fields; for example, with null vin and
            // bikeModel the last two steps are only multiplications by 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= _id.hashCode();
                h *= 1000003;
                h ^= garageId.hashCode();
                h *= 1000003;
                h ^= (vin == null) ? 0 : vin.hashCode();
                h *= 1000003;
                h ^= (bikeModel == null) ? 0 : bikeModel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Bike> {
            /**
             * Reused for every Bike this mapper reads.
             */
            final BikeModel.Mapper bikeModelFieldMapper = new BikeModel.Mapper();

            @Override 
            public Bike map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String _id = reader.readString($responseFields[1]);
                final String garageId = reader.readString($responseFields[2]);
                final String vin = reader.readString($responseFields[3]);
                // Delegates to the BikeModel mapper; the result may be null, which the Bike
                // constructor accepts.
                final BikeModel bikeModel = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<BikeModel>() {
                            @Override
                            public @NotNull BikeModel read(ResponseReader reader) {
                                return bikeModelFieldMapper.map(reader);
                            }
                        });
                return new Bike(__typename, _id, garageId, vin, bikeModel);
            }
        }
    }

    public static class BikeModel {
        /**
         * All three fields are declared non-nullable, so a BikeModel present in the reply must
         * carry each of them.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("articleName", "articleName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("articleId", "articleId", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull String articleName;

        final @NotNull String articleId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public BikeModel(@NotNull String __typename, 
                                  @NotNull String articleName, @NotNull String articleId) {
            // Any missing value makes construction fail, which in turn fails the enclosing Bike
            // and DeleteBike reads.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.articleName = Utils.checkNotNull(articleName, "articleName == null");
            this.articleId = Utils.checkNotNull(articleId, "articleId == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String articleName() {
            return this.articleName;
        }

        public @NotNull String articleId() {
            return this.articleId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                        @Override
                        public void marshal(ResponseWriter writer) {
                            writer.writeString($responseFields[0], __typename);
                            writer.writeString($responseFields[1], articleName);
                            writer.writeString($responseFields[2], articleId);
                        }
                    };
        }

        @Override 
        public String toString() {
            if ($toString == null) {
                $toString = "BikeModel{"
                        + "__typename=" + __typename + ", "
                        + "articleName=" + articleName + ", "
                        + "articleId=" + articleId
                        + "}";
            }
            return $toString;
        }

        @Override 
        public boolean equals( Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BikeModel) {
                BikeModel that = (BikeModel) o;
                return this.__typename.equals(that.__typename)
                        && this.articleName.equals(that.articleName)
                        && this.articleId.equals(that.articleId);
            }
            return false;
        }

        @Override 
        public int hashCode() {
            // Three fields: starting at 1, each is mixed in as h = (h * 1000003) ^
            // field.hashCode(), and the first result is cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= articleName.hashCode();
                h *= 1000003;
                h ^= articleId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no nested mappers and no state, so one instance can read any number of BikeModels.
         */
        public static final class Mapper implements ResponseFieldMapper<BikeModel> {
            @Override 
            public BikeModel map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String articleName = reader.readString($responseFields[1]);
                final String articleId = reader.readString($responseFields[2]);
                return new BikeModel(__typename, articleName, articleId);
            }
        }
    }

    /**
     * Holds the two IDs both as typed fields and as the map returned by valueMap, so both views
     * stay consistent for the object's lifetime.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull String garageId;

        private final @NotNull String bikeId;

        /**
         * LinkedHashMap keeps insertion order, garageId before bikeId; being transient, it is
         * excluded from Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String garageId, @NotNull String bikeId) {
            this.garageId = garageId;
            this.bikeId = bikeId;
            // Filled only here, so the map never changes after construction.
            this.valueMap.put("garageId", garageId);
            this.valueMap.put("bikeId", bikeId);
        }

        public @NotNull String garageId() {
            return garageId;
        }

        public @NotNull String bikeId() {
            return bikeId;
        }

        @Override public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add to or remove from the stored
            // variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                        @Override
                        public void marshal(InputFieldWriter writer) throws IOException {
                            // Writes the same two names and values as valueMap, in the same order,
                            // so both representations agree.
                            writer.writeString("garageId", garageId);
                            writer.writeString("bikeId", bikeId);
                        }
                    };
        }
    }
}
