/*
 * Mutable named suspension setup linked to an article data id. It holds four enum choices about
 * rider and riding, optional rider and gear weights, notes, and a modification timestamp. The name
 * and the article data id have no setters.
 */
package com.veldanix.bikeapp.model;

import com.veldanix.bikeapp.model.impl.EnduroStyle;
import com.veldanix.bikeapp.model.impl.RiderSkill;
import com.veldanix.bikeapp.model.impl.SuspensionSettingsTrackType;
import com.veldanix.bikeapp.model.impl.TerrainType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspensionSettingsData {

    long getId();

    void setId(long id);

    long getArticleDataId();

    @NotNull
    String getSettingsName();

    @NotNull
    RiderSkill getRiderSkill();

    void setRiderSkill(@NotNull RiderSkill value);

    @NotNull
    EnduroStyle getEnduroStyle();

    void setEnduroStyle(@NotNull EnduroStyle value);

    @NotNull
    TerrainType getTerrainType();

    void setTerrainType(@NotNull TerrainType value);

    @NotNull
    SuspensionSettingsTrackType getTrackType();

    void setTrackType(@NotNull SuspensionSettingsTrackType value);

    /**
     * Weights are boxed Doubles, so a value that was never entered is null, which stays distinct
     * from 0.0.
     */
    @Nullable
    Double getRiderWeight();

    void setRiderWeight(@Nullable Double value);

    @Nullable
    Double getGearWeight();

    void setGearWeight(@Nullable Double value);

    @NotNull
    String getPersonalNotes();

    void setPersonalNotes(@NotNull String value);

    /**
     * A plain long with its own setter. The interface does not fix its unit or tie it to the other
     * setters.
     */
    long getModificationTimestamp();

    void setModificationTimestamp(long value);
}
