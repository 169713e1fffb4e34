/*
 * Read-only description of a bike model. It has non-null article, brand and image fields, optional
 * catalogue text, model year and spec, and a set of boolean capability flags.
 */
package com.veldanix.bikeapp.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BikeData {

    @NotNull
    String getArticleId();

    @NotNull
    String getBrand();

    @Nullable
    String getSegment();

    @Nullable
    String getColour();

    @NotNull
    String getFrontImageHref();

    @Nullable
    String getThumbnailHref();

    @Nullable
    String getArticleDescription();

    @Nullable
    String getArticleEdition();

    /**
     * Each capability flag is a separate getter. The interface sets no relation between them, for
     * example among the several TBT-related flags.
     */
    boolean getSupportsUserSettingsService();

    boolean getSupportsCcuTbtService();

    boolean getSupportsLegacyTbtService();

    boolean getSupportsBaseService();

    boolean getSupportsLoggingService();

    boolean getSupportsWifiConfigService();

    boolean getSupportsTbt();

    boolean getSupportsEtbt();

    boolean getSupportsNavigation();

    boolean getSupportsOnlineManual();

    boolean getSupportsSuspensionRecommendation();

    boolean getSupportsNand();

    /**
     * A boxed Integer, so an unknown model year is null rather than a sentinel such as 0.
     */
    @Nullable
    Integer getModelYear();

    @Nullable
    String getSpec();
}
