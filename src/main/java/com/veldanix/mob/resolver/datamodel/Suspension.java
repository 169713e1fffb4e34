/*
 * Carries the optional numeric suspension values of a PluginSuspension as nullable Integer, Double
 * and List fields with no defaults, so a new instance holds only nulls. Fields form families that
 * share a prefix and a set of suffixes. The only behaviour is toString, which prints the @Expose
 * fields as pretty Gson JSON.
 */
package com.veldanix.mob.resolver.datamodel;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class Suspension {
    /**
     * The lspFr family has twelve Integer fields: CrossCountry, Medium, Soft, Hard, HardEnduro,
     * Sand, TrackEnduro, TrackMx, SkillBasic, SkillAdvanced, SkillPro and Classic. The lspRr,
     * lspRc and lspFc families repeat these suffixes in the same order.
     */
    @Expose
    @Nullable
    public Integer lspFrCrossCountry;
    @Expose
    @Nullable
    public Integer lspFrMedium;
    @Expose
    @Nullable
    public Integer lspFrSoft;
    @Expose
    @Nullable
    public Integer lspFrHard;
    @Expose
    @Nullable
    public Integer lspFrHardEnduro;
    @Expose
    @Nullable
    public Integer lspFrSand;
    @Expose
    @Nullable
    public Integer lspFrTrackEnduro;
    @Expose
    @Nullable
    public Integer lspFrTrackMx;
    @Expose
    @Nullable
    public Integer lspFrSkillBasic;
    @Expose
    @Nullable
    public Integer lspFrSkillAdvanced;
    @Expose
    @Nullable
    public Integer lspFrSkillPro;
    @Expose
    @Nullable
    public Integer lspFrClassic;
    /**
     * Three Integer lists numbered P1 to P3 sit between the lspFr and lspRr families. A list of
     * any length, including an empty one, is carried as given.
     */
    @Expose
    @Nullable
    public List<Integer> lspWeightP1;
    @Expose
    @Nullable
    public List<Integer> lspWeightP2;
    @Expose
    @Nullable
    public List<Integer> lspWeightP3;
    /**
     * Starts the lspRr family, with the same twelve suffixes as lspFr.
     */
    @Expose
    @Nullable
    public Integer lspRrCrossCountry;
    @Expose
    @Nullable
    public Integer lspRrMedium;
    @Expose
    @Nullable
    public Integer lspRrSoft;
    @Expose
    @Nullable
    public Integer lspRrHard;
    @Expose
    @Nullable
    public Integer lspRrHardEnduro;
    @Expose
    @Nullable
    public Integer lspRrSand;
    @Expose
    @Nullable
    public Integer lspRrTrackEnduro;
    @Expose
    @Nullable
    public Integer lspRrTrackMx;
    @Expose
    @Nullable
    public Integer lspRrSkillBasic;
    @Expose
    @Nullable
    public Integer lspRrSkillAdvanced;
    @Expose
    @Nullable
    public Integer lspRrSkillPro;
    @Expose
    @Nullable
    public Integer lspRrClassic;
    /**
     * lspClicksMin and lspClicksMax form one Integer pair. It is separate from the lspFrClicks,
     * lspFcClicks, lspRrClicks and lspRcClicks fields at the end of the lsp block.
     */
    @Expose
    @Nullable
    public Integer lspClicksMin;
    @Expose
    @Nullable
    public Integer lspClicksMax;
    /**
     * Starts the lspRc family, again with the twelve lspFr suffixes in the same order.
     */
    @Expose
    @Nullable
    public Integer lspRcCrossCountry;
    @Expose
    @Nullable
    public Integer lspRcMedium;
    @Expose
    @Nullable
    public Integer lspRcSoft;
    @Expose
    @Nullable
    public Integer lspRcHard;
    @Expose
    @Nullable
    public Integer lspRcHardEnduro;
    @Expose
    @Nullable
    public Integer lspRcSand;
    @Expose
    @Nullable
    public Integer lspRcTrackEnduro;
    @Expose
    @Nullable
    public Integer lspRcTrackMx;
    @Expose
    @Nullable
    public Integer lspRcSkillBasic;
    @Expose
    @Nullable
    public Integer lspRcSkillAdvanced;
    @Expose
    @Nullable
    public Integer lspRcSkillPro;
    @Expose
    @Nullable
    public Integer lspRcClassic;
    /**
     * Starts the lspFc family, the last of the four twelve-field lsp families.
     */
    @Expose
    @Nullable
    public Integer lspFcCrossCountry;
    @Expose
    @Nullable
    public Integer lspFcMedium;
    @Expose
    @Nullable
    public Integer lspFcSoft;
    @Expose
    @Nullable
    public Integer lspFcHard;
    @Expose
    @Nullable
    public Integer lspFcHardEnduro;
    @Expose
    @Nullable
    public Integer lspFcSand;
    @Expose
    @Nullable
    public Integer lspFcTrackEnduro;
    @Expose
    @Nullable
    public Integer lspFcTrackMx;
    @Expose
    @Nullable
    public Integer lspFcSkillBasic;
    @Expose
    @Nullable
    public Integer lspFcSkillAdvanced;
    @Expose
    @Nullable
    public Integer lspFcSkillPro;
    @Expose
    @Nullable
    public Integer lspFcClassic;
    /**
     * There is one Clicks Integer per family, and unlike the family values these carry no suffix.
     */
    @Expose
    @Nullable
    public Integer lspFrClicks;
    @Expose
    @Nullable
    public Integer lspFcClicks;
    @Expose
    @Nullable
    public Integer lspRrClicks;
    @Expose
    @Nullable
    public Integer lspRcClicks;

    /**
     * forkPressure values are Double rather than Integer. They are a default, three P1 to P3
     * lists, and suffixed values for SkillBasic, SkillAdvanced, SkillPro, TrackEnduro and TrackMx
     * only.
     */
    @Expose
    @Nullable
    public Double forkPressureDefault;
    @Expose
    @Nullable
    public List<Double> forkPressureWeightP1;
    @Expose
    @Nullable
    public List<Double> forkPressureWeightP2;
    @Expose
    @Nullable
    public List<Double> forkPressureWeightP3;
    @Expose
    @Nullable
    public Double forkPressureSkillBasic;
    @Expose
    @Nullable
    public Double forkPressureSkillAdvanced;
    @Expose
    @Nullable
    public Double forkPressureSkillPro;
    @Expose
    @Nullable
    public Double forkPressureTrackEnduro;
    @Expose
    @Nullable
    public Double forkPressureTrackMx;
    /**
     * forkHeight covers the other seven suffixes as Integer: Soft, Medium, Hard, HardEnduro, Sand,
     * CrossCountry and Classic. No suffix appears in both forkPressure and forkHeight.
     */
    @Expose
    @Nullable
    public Integer forkHeightSoft;
    @Expose
    @Nullable
    public Integer forkHeightMedium;
    @Expose
    @Nullable
    public Integer forkHeightHard;
    @Expose
    @Nullable
    public Integer forkHeightHardEnduro;
    @Expose
    @Nullable
    public Integer forkHeightSand;
    @Expose
    @Nullable
    public Integer forkHeightCrossCountry;
    @Expose
    @Nullable
    public Integer forkHeightClassic;

    /**
     * hspTurnsMin and hspTurnsMax open the hsp block as a Double pair, followed by three P1 to P3
     * Double lists.
     */
    @Expose
    @Nullable
    public Double hspTurnsMin;
    @Expose
    @Nullable
    public Double hspTurnsMax;
    @Expose
    @Nullable
    public List<Double> hspWeightP1;
    @Expose
    @Nullable
    public List<Double> hspWeightP2;
    @Expose
    @Nullable
    public List<Double> hspWeightP3;
    /**
     * hspRhc uses all twelve lsp suffixes as Double, in its own order, with hspRhcTurns at the
     * end.
     */
    @Expose
    @Nullable
    public Double hspRhcSoft;
    @Expose
    @Nullable
    public Double hspRhcMedium;
    @Expose
    @Nullable
    public Double hspRhcHard;
    @Expose
    @Nullable
    public Double hspRhcHardEnduro;
    @Expose
    @Nullable
    public Double hspRhcSand;
    @Expose
    @Nullable
    public Double hspRhcCrossCountry;
    @Expose
    @Nullable
    public Double hspRhcClassic;
    @Expose
    @Nullable
    public Double hspRhcTrackEnduro;
    @Expose
    @Nullable
    public Double hspRhcTrackMx;
    @Expose
    @Nullable
    public Double hspRhcSkillBasic;
    @Expose
    @Nullable
    public Double hspRhcSkillAdvanced;
    @Expose
    @Nullable
    public Double hspRhcSkillPro;
    @Expose
    @Nullable
    public Double hspRhcTurns;

    /**
     * Builds a new Gson on each call. Gson omits null fields by default, so only assigned values
     * appear: a Suspension with only lspFrSoft set prints a single key.
     */
    @Override
    public String toString() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting()
                .create()
                .toJson(this);
    }
}
