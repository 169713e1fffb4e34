/*
 * Builds the selection tree for productsPaginated, listing products with the highest model year
 * first. The root field takes four arguments: a filters object built from the brand and segment
 * variables plus a fixed appEnabled of true; an orderBy object; a paginationRequest built from the
 * pageSize and nextPage variables; and a query variable. Each page returns a list of products with
 * name, year, id, segment, spec, colour and front-view thumbnails, plus paginationInfo carrying
 * nextPageCursor. Child lists precede their parents because static fields initialize in text
 * order.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.ImagesType;
import app.graphql.schema.FrontViewType;
import app.graphql.schema.IntType;
import app.graphql.schema.PaginationInfoType;
import app.graphql.schema.ProductPageType;
import app.graphql.schema.ProductType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Compiled selection set of the paginated product query ordered by model year, newest first. */
@StabilityInferred(parameters = 0)
public final class ProductsPaginatedByModelYearSelections {
    @org.jetbrains.annotations.NotNull()
    public static final app.selections.ProductsPaginatedByModelYearSelections INSTANCE = new ProductsPaginatedByModelYearSelections();
    /**
     * Each front view is a type and href pair, both nullable; thumbnails nest these under
     * frontView.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> frontViewTypeSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("type", StringType.Companion.getType()).build(),
            new CompiledField.Builder("href", StringType.Companion.getType()).build()});
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> thumbnailSelections = CollectionsKt.listOf(
            new CompiledField.Builder("frontView", new CompiledListType(FrontViewType.Companion.getType()))
                    .selections(frontViewTypeSelections).build());
    /**
     * articleName, modelYear and articleId are non-null for each product; segment, spec,
     * thumbnails and colour may be null.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> productSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("articleName", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("modelYear", new CompiledNotNullType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("articleId", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("segment", StringType.Companion.getType()).build(),
            new CompiledField.Builder("spec", StringType.Companion.getType()).build(),
            new CompiledField.Builder("thumbnails", new CompiledListType(ImagesType.Companion.getImagesType()))
                    .selections(thumbnailSelections).build(),
            new CompiledField.Builder("colour", StringType.Companion.getType()).build()});
    /**
     * Only nextPageCursor is read from paginationInfo, and it is nullable.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> paginationCursorSelections = CollectionsKt.listOf(
            new CompiledField.Builder("nextPageCursor", StringType.Companion.getType()).build());
    /**
     * data is a nullable list of nullable products, and paginationInfo is a nullable object, so a
     * page may come back empty or without a cursor.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> pageSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("data", new CompiledListType(ProductType.Companion.getType()))
                    .selections(productSelections).build(),
            new CompiledField.Builder("paginationInfo", PaginationInfoType.Companion.getType())
                    .selections(paginationCursorSelections).build()});
    /**
     * The filters key brandName is fed from the variable named brand, not brandName, so callers
     * must set brand. orderBy is a two-entry map that keeps the order written, as Kotlin's mapOf
     * preserves insertion order. It requests a higher modelYear first, with articleName ascending
     * breaking ties between products of the same year. Unlike ProductsPaginatedSelections, no
     * modelYear variable is read here. The variables read are brand, segment, pageSize, nextPage
     * and query.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
            new CompiledField.Builder("productsPaginated", ProductPageType.Companion.getType())
                    .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder("filters", MapsKt.mapOf(
                                    TuplesKt.to("brandName", new CompiledVariable("brand")),
                                    TuplesKt.to("appEnabled", Boolean.TRUE),
                                    TuplesKt.to("segment", new CompiledVariable("segment")))).build(),
                            new CompiledArgument.Builder("orderBy", MapsKt.mapOf(
                                    TuplesKt.to("modelYear", "desc"),
                                    TuplesKt.to("articleName", "asc"))).build(),
                            new CompiledArgument.Builder("paginationRequest", MapsKt.mapOf(
                                    TuplesKt.to("pageSize", new CompiledVariable("pageSize")),
                                    TuplesKt.to("nextPage", new CompiledVariable("nextPage")))).build(),
                            new CompiledArgument.Builder("query", new CompiledVariable("query")).build()}))
                    .selections(pageSelections).build());
    public static final int $stable = 8;
    
    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ProductsPaginatedByModelYearSelections() {
        super();
    }
    
    /**
     * Returns the shared root list unchanged.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.apollographql.apollo3.api.CompiledSelection> getSelections() {
        return selections;
    }
}
