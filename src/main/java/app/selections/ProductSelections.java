/*
 * Describes the product field as a compiled selection tree. One product is chosen by the articleId
 * variable, and only its ownerManuals list is read. Each manual gives its document number, file
 * name and path, culture, MD5 hash and update timestamp. manualFile and ownerManual are built
 * before selections because static fields initialize in text order.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.OwnerManualType;
import app.graphql.schema.ProductType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.collections.CollectionsKt;

/** Compiled selection set of the query for a product's owner manuals. */
@StabilityInferred(parameters = 0)
public final class ProductSelections {
    @org.jetbrains.annotations.NotNull()
    public static final app.selections.ProductSelections INSTANCE = new ProductSelections();
    /**
     * Every manual field is a nullable String, including md5Hash and updateTimestamp, so a manual
     * entry may lack any of them.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> manualFile = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("documentNumber", StringType.Companion.getType()).build(),
            new CompiledField.Builder("fileName", StringType.Companion.getType()).build(),
            new CompiledField.Builder("filePath", StringType.Companion.getType()).build(),
            new CompiledField.Builder("culture", StringType.Companion.getType()).build(),
            new CompiledField.Builder("md5Hash", StringType.Companion.getType()).build(),
            new CompiledField.Builder("updateTimestamp", StringType.Companion.getType()).build()});
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> ownerManual = CollectionsKt.listOf(
            new CompiledField.Builder("ownerManuals", new CompiledListType(OwnerManualType.Companion.getType()))
                    .selections(manualFile).build());
    /**
     * articleId comes from a CompiledVariable, so it must be present among the operation's
     * variables when the query runs. No other product field besides ownerManuals is selected.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
            new CompiledField.Builder("product", ProductType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("articleId", new CompiledVariable("articleId")).build()))
                    .selections(ownerManual).build());
    public static final int $stable = 8;
    
    /**
     * Private so that INSTANCE is the single instance.
     */
    private ProductSelections() {
        super();
    }
    
    /**
     * Returns the shared static root list.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.apollographql.apollo3.api.CompiledSelection> getSelections() {
        return selections;
    }
}
