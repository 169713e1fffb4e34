/*
 * Defines an Apollo GraphQL query that fetches a bike's list of key/value properties for a given
 * bike id. The query object holds the query text, a fixed operation id, the operation name and a
 * Variables holding the one bikeId; OperationRequestBodyComposer builds request bodies from these.
 * On a response, SimpleOperationResponseParser calls responseFieldMapper(): Data.Mapper reads the
 * bike object through Bike.Mapper, which reads each list item through Property.Mapper. Each
 * response class also has a marshaller that writes the same fields back, indexing the same
 * $responseFields array as its mapper. Response objects are immutable and cache their toString and
 * hashCode.
 */
package com.veldanix.mob;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class BikePropertiesQuery implements Query<BikePropertiesQuery.Data, BikePropertiesQuery.Data, BikePropertiesQuery.Variables> {
    /**
     * Returned by operationId(); the request body composer can send this id instead of, or
     * alongside, the query text when persisted queries are requested.
     */
    public static final String OPERATION_ID = "f17fd03d4cd2aacdb7131be414f9b2360536ef20981a5b6a23a5949c9396f39b";

    /**
     * Minified once at class load. __typename is requested at both object levels because Bike and
     * Property treat it as a required, non-null field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query BikeProperties($bikeId: String!) {\n"
                    + "  bike(bikeId: $bikeId) {\n"
                    + "    __typename\n"
                    + "    properties {\n"
                    + "      __typename\n"
                    + "      key\n"
                    + "      value\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * The name returned here is the same name the query text declares, "BikeProperties".
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "BikeProperties";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() always returns the same
     * instance.
     */
    private final BikePropertiesQuery.Variables variables;

    /**
     * The null check runs before Variables is created, because the Variables constructor does not
     * check bikeId itself.
     */
    public BikePropertiesQuery(@NotNull String bikeId) {
        Utils.checkNotNull(bikeId, "bikeId == null");
        variables = new BikePropertiesQuery.Variables(bikeId);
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
    public ByteString composeRequestBody() {
        // Default body: persisted queries off, query text included, default scalar adapters; the
        // two overloads below forward to the same composer.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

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
    public BikePropertiesQuery.Data wrapData(BikePropertiesQuery.Data data) {
        // Data is used both as the raw response data and as the wrapped result type, so no
        // conversion is needed.
        return data;
    }

    @Override
    public ResponseFieldMapper<BikePropertiesQuery.Data> responseFieldMapper() {
        // A new mapper per call; it creates its child mappers (Bike, then Property) as fields, and
        // each is reused for every object it reads.
        return new BikePropertiesQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public BikePropertiesQuery.Variables variables() {
        return variables;
    }

    @NotNull
    @Override
    public Response<BikePropertiesQuery.Data> parse(@NotNull BufferedSource source,
                                                    @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Every parse overload ends here. The ByteString overloads copy the bytes into an okio
        // Buffer so they can be read as a BufferedSource.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<BikePropertiesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<BikePropertiesQuery.Data> parse(@NotNull ByteString byteString,
                                                    @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<BikePropertiesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Alternative to the constructor; build() applies the same null check on bikeId.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Bike {
        /**
         * Arguments are response name, field name, arguments, optional flag and conditions.
         * __typename is required and properties is optional. The mapper and marshaller refer to
         * these by index, so indices 0 and 1 must keep this order.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("properties", "properties", null, true, Collections.emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final List<Property> properties;

        /**
         * Caches are transient and volatile. Two threads racing may both compute a value, but they
         * compute the same one because every field is final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Separate flag so a computed hash that happens to be 0 is still treated as cached.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Bike(@NotNull String __typename, @Nullable List<Property> properties) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.properties = properties;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Property> properties() {
            return this.properties;
        }

        /**
         * Writes __typename, then the list, in $responseFields order; each list element is written
         * by that Property's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Bike.this.__typename);
                    writer.writeList($responseFields[1], Bike.this.properties, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The unchecked cast holds because the list handed to writeList is
                            // this Bike's properties list.
                            for (Property $item : (List<Property>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and then reused; because the fields are final, the cached text
            // stays accurate.
            if ($toString == null) {
                $toString = "Bike{" +
                        "__typename=" + __typename + ", " +
                        "properties=" + properties +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BikePropertiesQuery.Bike) {
                BikePropertiesQuery.Bike that = (BikePropertiesQuery.Bike) o;
                // __typename can be compared directly because the constructor rejects null.
                // Properties uses a null-aware compare; non-null lists compare element by element
                // through Property.equals.
                return (this.__typename.equals(that.__typename))
                        && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Start at 1, then for each field multiply by 1000003 and XOR in that field's
                // hash, with null counting as 0. With properties null: h = 1000003 ^ typenameHash,
                // then h = h * 1000003 ^ 0, with int overflow wrapping.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (properties == null) ? 0 : properties.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Bike> {
            /**
             * One Property mapper, created with this Bike mapper, reads every item of the list.
             */
            final  BikePropertiesQuery.Property.Mapper propertyFieldMapper = new BikePropertiesQuery.Property.Mapper();

            @Override
            public BikePropertiesQuery.Bike map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list item is read as an object and mapped by propertyFieldMapper; the
                // resulting list, or whatever readList returns for a missing list, goes straight
                // into the constructor.
                final List<Property> properties = reader.readList($responseFields[1], new ResponseReader.ListReader<Property>() {
                    @Override
                    public Property read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
                            @Override
                            public Property read(ResponseReader reader) {
                                return propertyFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Throws if the response carried no __typename, since the constructor rejects
                // null.
                return new BikePropertiesQuery.Bike(__typename, properties);
            }
        }
    }

    public static class Property {
        /**
         * __typename is required; key and value are optional, so a property may have a null key or
         * a null value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("key", "key", null, true, Collections.emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.emptyList())
        };

        @NotNull
        final String __typename;

        @Nullable
        final String key;

        @Nullable
        final String value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; key and value are stored as given, null included.
         */
        public Property(@NotNull String __typename, @Nullable String key, @Nullable String value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = key;
            this.value = value;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String key() {
            return this.key;
        }

        @Nullable
        public String value() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Property.this.__typename);
                    // Null key or value is passed through to the writer unchanged.
                    writer.writeString($responseFields[1], Property.this.key);
                    writer.writeString($responseFields[2], Property.this.value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Property{" +
                        "__typename=" + __typename + ", " +
                        "key=" + key + ", " +
                        "value=" + value +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BikePropertiesQuery.Property) {
                BikePropertiesQuery.Property that = (BikePropertiesQuery.Property) o;
                // Same rules as Bike.equals: a direct compare for __typename, then null-aware
                // compares where two nulls are equal.
                return (this.__typename.equals(that.__typename))
                        && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same mixing as Bike.hashCode, over three fields in the order __typename, key,
                // value.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Property> {
            @Override
            public Property map(ResponseReader reader) {
                // Reads by index in the same order the marshaller writes, so the field array order
                // must stay fixed.
                final String __typename = reader.readString($responseFields[0]);
                final String key = reader.readString($responseFields[1]);
                final String value = reader.readString($responseFields[2]);
                return new Property(__typename, key, value);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The bike field takes one argument, bikeId, marked as a variable reference named
         * "bikeId". That name must match the key Variables puts in its value map and the variable
         * in the query text. The field is optional, so bike may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField
                        .forObject(
                                "bike",
                                "bike",
                                new UnmodifiableMapBuilder<String, Object>(1)
                                        .put(
                                                "bikeId",
                                                new UnmodifiableMapBuilder<String, Object>(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "bikeId")
                                                        .build()
                                        )
                                        .build(),
                                true,
                                Collections.emptyList()
                        )
        };

        @Nullable
        final BikePropertiesQuery.Bike bike;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check, because a null bike is allowed.
         */
        public Data(@Nullable BikePropertiesQuery.Bike bike) {
            this.bike = bike;
        }

        @Nullable
        public BikePropertiesQuery.Bike bike() {
            return this.bike;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null bike is written as a null object rather than being skipped.
                    writer.writeObject($responseFields[0], bike != null ? bike.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{" +
                        "bike=" + bike +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BikePropertiesQuery.Data) {
                BikePropertiesQuery.Data that = (BikePropertiesQuery.Data) o;
                // Equality depends only on bike, with two null bikes counted as equal.
                return (this.bike == null) ? (that.bike == null) : this.bike.equals(that.bike);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With bike null the result is 1 * 1000003 ^ 0 = 1000003.
                h ^= (bike == null) ? 0 : bike.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<BikePropertiesQuery.Data> {
            /**
             * Creates the Bike mapper once per Data mapper.
             */
            final BikePropertiesQuery.Bike.Mapper bikeFieldMapper = new BikePropertiesQuery.Bike.Mapper();

            @Override
            public BikePropertiesQuery.Data map(ResponseReader reader) {
                // The object reader delegates to bikeFieldMapper; the result is passed straight to
                // Data, which accepts null.
                final BikePropertiesQuery.Bike bike = reader.readObject($responseFields[0],
                        new ResponseReader.ObjectReader<BikePropertiesQuery.Bike>() {
                            @Override
                            public BikePropertiesQuery.Bike read(ResponseReader reader) {
                                return bikeFieldMapper.map(reader);
                            }
                        });
                return new BikePropertiesQuery.Data(bike);
            }
        }
    }

    public static final class Builder {
        /**
         * Despite the annotation, this stays null until bikeId(...) is called; build() enforces
         * it.
         */
        @NotNull
        private String bikeId;

        Builder() {
        }

        /**
         * Returns this so calls can be chained; calling it again overwrites the earlier value.
         */
        public BikePropertiesQuery.Builder bikeId(@NotNull String bikeId) {
            this.bikeId = bikeId;
            return this;
        }

        public BikePropertiesQuery build() {
            Utils.checkNotNull(bikeId, "bikeId == null");
            return new BikePropertiesQuery(bikeId);
        }
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String bikeId;

        /**
         * Transient and filled only in the constructor; valueMap() exposes it through a read-only
         * view, so callers cannot add or change variables.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String bikeId) {
            this.bikeId = bikeId;
            // The key "bikeId" must match the variable name the query text and Data's field
            // argument use.
            this.valueMap.put("bikeId", bikeId);
        }

        @NotNull
        public String bikeId() {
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
                public void marshal(InputFieldWriter InputFieldWriter) throws IOException {
                    // Writes the variable into the request body's variables object under the same
                    // "bikeId" name.
                    InputFieldWriter.writeString("bikeId", bikeId);
                }
            };
        }
    }
}
