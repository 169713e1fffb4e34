/*
 * Builds concrete engine control parameter sets from three stored tuning profiles: smooth,
 * standard and strong. The Gson-annotated fields are filled either by deserialization or by map,
 * which converts query results through the private list-to-array converter. Both public lookups go
 * through the checked getProfile, so all three fields must be set before either is called. A
 * caller's UstLevel selects table rows by its position minus one, so level positions are 1-based.
 */
package com.veldanix.mob.services.ust.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.ProfilesQuery;
import com.veldanix.mob.services.ust.exceptions.UstProfileException;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UstProfiles {

    /**
     * Gson reads and writes this field under the key smoothProfile. It stays null until
     * deserialization or map sets it, and the sibling fields behave the same way.
     */
    @SerializedName("smoothProfile")
    @Expose
    @Nullable
    public Profile smoothProfile;
    @SerializedName("standardProfile")
    @Expose
    @Nullable
    public Profile standardProfile;
    @SerializedName("strongProfile")
    @Expose
    @Nullable
    public Profile strongProfile;

    @NotNull
    private Profile getProfile(@NotNull ProfileType profileType)
            throws UstProfileException{
        // Requires all three profiles to be present, not only the requested one, so one missing
        // profile blocks every lookup with a UstProfileException.
        Profile profile = null;
        if (smoothProfile == null ||
                standardProfile == null ||
                strongProfile == null) {
            throw new UstProfileException("missing profile data in UstProfiles");
        }
        // All three profiles are verified before any one is returned, so invalid data in an
        // unrequested profile also stops the lookup.
        smoothProfile.verify();
        standardProfile.verify();
        strongProfile.verify();

        // AGGRESSIVE is the enum name for the profile stored as strongProfile.
        switch (profileType) {
            case SMOOTH:
                profile = smoothProfile;
                break;
            case STANDARD:
                profile = standardProfile;
                break;
            case AGGRESSIVE:
                profile = strongProfile;
                break;
        }

        return profile;
    }

    @NotNull
    public UstMappingProfileDefaultLevels getUstMappingProfileDefaultLevels(@NotNull ProfileType profileType)
            throws UstProfileException{
        UstMappingProfileDefaultLevels ustMappingProfileDefaultLevels;
        Profile profile;

        // Any UstProfileException from the profile check propagates unchanged.
        profile = getProfile(profileType);
        try {
            // Arguments are positional: the IC adjust points default becomes
            // engineBrakeDefaultLevel, and the quick shift width default becomes
            // qsGPADJudgementWidthDefault.
            ustMappingProfileDefaultLevels = new UstMappingProfileDefaultLevels(
                    UstLevel.fromPosition(profile.tcParamIgnitionTimingDefaultLevel),
                    UstLevel.fromPosition(profile.icParamsAdjustPointsDefaultLevel),
                    UstLevel.fromPosition(profile.icParamsAccelerationDefaultLevel),
                    UstLevel.fromPosition(profile.lcParamsDefaultLevel),
                    UstLevel.fromPosition(profile.qsGPADJudgementWidthDefault));
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from converting a stored default to a UstLevel is
            // rethrown as the checked UstProfileException, keeping only its message.
            throw new UstProfileException(ex.getMessage());
        }
        return ustMappingProfileDefaultLevels;
    }

    @NotNull
    public UstParams getUstParamsByProfile(@NotNull ProfileType profileType,
                                           @NotNull TrackType trackType,
                                           @NotNull TrackCondition trackCondition,
                                           @NotNull UstLevel adjustLevel,
                                           @NotNull UstLevel tcLevel,
                                           @NotNull UstLevel icAccelerationLevel,
                                           @NotNull UstLevel lcLevel,
                                           @NotNull Boolean isQuickShiftEnabled,
                                           @NotNull String gearMode,
                                           @NotNull UstLevel qsGear2Level,
                                           @NotNull UstLevel qsGear3Level,
                                           @NotNull UstLevel qsGear4Level,
                                           @NotNull UstLevel qsGear5Level)
            throws UstProfileException {
        // The caller's levels act as 1-based row indexes into the chosen profile's tables. A
        // position beyond a table's length throws ArrayIndexOutOfBoundsException rather than
        // UstProfileException.
        UstParams ustParams = new UstParams();
        Profile profile;

        profile = getProfile(profileType);

        FcParams fcParams = new FcParams();
        fcParams.setAcceleration(profile.fcParamsAcceleration);

        // 노멀 5단계가 아닌 경우에도 처리를 추가한다.
        if (profile.fcParamsAdjustPoints.length == 5) {
            // 레벨 1 ~ 5를 지원하는 경우
            fcParams.setAdjustPoints(profile.fcParamsAdjustPoints[adjustLevel.position() - 1]);
        }
        else if (profile.fcParamsAdjustPoints.length == 1) {
            // 레벨 1만 지원하는 경우
            fcParams.setAdjustPoints(profile.fcParamsAdjustPoints[0]);
        }

        // If the FC adjust point table has neither 5 nor 1 rows, fcParams is stored without adjust
        // points. With 5 rows, an adjustLevel at position 3 selects row index 2.
        ustParams.setFcParams(fcParams);

        MapPoints mapPoints = new MapPoints();
        mapPoints.setFcIcRpmSuppPoints(profile.mapPointsFcIcRpmSuppPoints);
        mapPoints.setFcIcThSuppPoints(profile.mapPointsFcIcThSuppPoints);
        ustParams.setMapPoints(mapPoints);

        // A tcLevel at position 1 selects ignition timing entry 0.
        TcParam tcParam = new TcParam(profile.tcParamIgnitionTimingLevels[tcLevel.position() - 1]);
        ustParams.setTcParam(tcParam);

        LcParams lcParams = new LcParams(profile.lcParamsLevels[lcLevel.position() - 1]);
        ustParams.setLcParams(lcParams);

        IcParams icParams = new IcParams();
        icParams.setAcceleration(profile.icParamsAccelerationLevels[icAccelerationLevel.position() - 1]);
        // The same adjustLevel that selects the FC adjust points also selects this IC table row.
        icParams.setAdjustPoints(profile.icParamsAdjustPointsLevels[adjustLevel.position() - 1]);
        ustParams.setIcParams(icParams);

        // Quick shift parameters are built only when the feature is enabled and the width table
        // has exactly five level rows. Otherwise setQs is never called. The Boolean parameter is
        // unboxed here.
        if (isQuickShiftEnabled && (profile.qsGPADJudgementWidth.length == 5)) {
            QuickShiftParams qsParams = new QuickShiftParams();
            // Rows are levels and columns are gears. Gear 1 always uses the profile's default row.
            // With a default of 3, it reads row 2, column 0.
            qsParams.gear1 = profile.qsGPADJudgementWidth[profile.qsGPADJudgementWidthDefault - 1][0];
            // Gears 2 to 4 follow the caller's levels. A qsGear3Level at position 2 reads row 1,
            // column 2.
            qsParams.gear2 = profile.qsGPADJudgementWidth[qsGear2Level.position() - 1][1];
            qsParams.gear3 = profile.qsGPADJudgementWidth[qsGear3Level.position() - 1][2];
            qsParams.gear4 = profile.qsGPADJudgementWidth[qsGear4Level.position() - 1][3];
            // Only the exact string "6GEAR" lets the caller choose the gear 5 level. Any other
            // mode, including a different letter case, falls back to the default row.
            if (gearMode.equals("6GEAR")) {
                qsParams.gear5 = profile.qsGPADJudgementWidth[qsGear5Level.position() - 1][4];
            } else {
                qsParams.gear5 = profile.qsGPADJudgementWidth[profile.qsGPADJudgementWidthDefault - 1][4];
            }
            qsParams.qsIGCut = profile.qsIGCut;
            ustParams.setQs(qsParams);
        }

        return ustParams;
    }

    /**
     * Fills fields in place and returns this for chaining. Fields with no matching entry keep
     * their previous value. A later entry of the same type replaces an earlier one.
     */
    public UstProfiles map(List<ProfilesQuery.Profile>profiles) {
        for (ProfilesQuery.Profile it: profiles) {
            // A null profileType throws NullPointerException. The strong profile is matched by
            // substring, so any type containing "strongProfile" counts. The other two types must
            // match exactly, and unrecognised types are skipped.
            if (Objects.requireNonNull(it.profileType()).contains("strongProfile")) {
                strongProfile = getProfile(it);
            } else if (it.profileType().equals("smoothProfile")) {
                smoothProfile = getProfile(it);
            } else if (it.profileType().equals("standardProfile")) {
                standardProfile = getProfile(it);
            }
        }
        return this;
    }

    @NotNull
    @Override
    public String toString() {
        // A missing profile (a model whose engine profiles were not found) prints as null. Each
        // nested block is indented by two spaces after every line break.
        return "{\n" +
                "  \"smoothProfile\" : " + String.valueOf(smoothProfile).replace("\n", "\n  ") + ",\n" +
                "  \"standardProfile\": " + String.valueOf(standardProfile).replace("\n", "\n  ") + ",\n" +
                "  \"strongProfile\": " + String.valueOf(strongProfile).replace("\n", "\n  ") + "\n" +
                "}";
    }

    /**
     * Copies one query profile into a new Profile by turning each list into an array. The required
     * fields are wrapped in requireNonNull, so a null for any of them throws NullPointerException.
     */
    private Profile getProfile(ProfilesQuery.Profile p) {
        Profile temp = new Profile();
        temp.fcParamsAcceleration = Objects.requireNonNull(p.fcParamsAcceleration()).toArray(new Double[0]);
        // The three-level list becomes Double[][][]: one two-dimensional table per adjust level,
        // matching the row indexing in getUstParamsByProfile.
        temp.fcParamsAdjustPoints = p.fcParamsAdjustPoints().stream().map(
                it -> it.stream().map(
                        inner -> inner.toArray(new Double[0])
                ).toArray(Double[][]::new)
        ).toArray(Double[][][]::new);
        // The RPM support points arrive as doubles. They are stored as Integer values truncated
        // toward zero, so 1500.9 becomes 1500.
        Double[] xx = p.mapPointsFcIcRpmSuppPoints().toArray(new Double[0]);
        Integer[] integer = new Integer[xx.length];
        int i = 0;
        while (i < xx.length) {
            // The index is advanced inside the subscript, so each pass converts exactly one
            // element.
            integer[i] = xx[i++].intValue();
        }
        temp.mapPointsFcIcRpmSuppPoints = integer;
        temp.tcParamIgnitionTimingDefaultLevel = Objects.requireNonNull(p.tcParamIgnitionTimingDefaultLevel()).intValue();
        temp.tcParamIgnitionTimingLevels =
                Objects.requireNonNull(p.tcParamIgnitionTimingLevels()).toArray(new Double[0]);
        temp.lcParamsDefaultLevel = Objects.requireNonNull(p.lcParamsDefaultLevel()).intValue();
        // Each launch control level becomes an LcParams holding the speed hold as an Integer and
        // the two treatment values as Doubles, in list order.
        LcParams[] lcParamsTemp = new LcParams[p.lcParamsLevels().size()];
        for (int idx = 0; idx < p.lcParamsLevels().size(); idx ++) {
            lcParamsTemp[idx] = new LcParams(
                    Integer.valueOf(p.lcParamsLevels().get(idx).SpeedHold()),
                    Double.valueOf(p.lcParamsLevels().get(idx).RetTreatDNE()),
                    Double.valueOf(p.lcParamsLevels().get(idx).RetTreatIntTim())) ;
        }
        temp.lcParamsLevels= lcParamsTemp;
        temp.icParamsAccelerationDefaultLevel = Objects.requireNonNull(p.icParamsAccelerationDefaultLevel()).intValue();
        temp.icParamsAccelerationLevels = Objects.requireNonNull(p.icParamsAccelerationLevels()).toArray(new Double[0]);
        temp.icParamsAdjustPointsDefaultLevel = Objects.requireNonNull(p.icParamsAdjustPointsDefaultLevel()).intValue();
        temp.icParamsAdjustPointsLevels = p.icParamsAdjustPointsLevels().stream().map(
                it -> it.stream().map(
                        inner -> inner.toArray(new Double[0])
                ).toArray(Double[][]::new)
        ).toArray(Double[][][]::new);
        // The three quick shift fields are optional in the query. When the query returns null, the
        // field keeps whatever value a new Profile starts with.
        if (p.qsIgCut() != null) temp.qsIGCut =
                Objects.requireNonNull(p.qsIgCut()).toArray(new Double[0]);
        if (p.qsGPADJudgementWidth() != null) temp.qsGPADJudgementWidth =
                Objects.requireNonNull(p.qsGPADJudgementWidth()).stream().map(
                        it -> it.stream().map(
                                inner -> inner.toArray(new Double[0])
                        ).toArray(Double[][]::new)
                ).toArray(Double[][][]::new);
        if (p.qsGPADJudgementWidthDefault() != null) temp.qsGPADJudgementWidthDefault = Objects.requireNonNull(p.qsGPADJudgementWidthDefault());
        return temp;
    }

    /**
     * Holds a profile's default levels as UstLevel values instead of raw positions.
     */
    public static class UstMappingProfileDefaultLevels {
        @NotNull
        UstLevel tractionControlDefaultLevel;
        @NotNull
        UstLevel engineBrakeDefaultLevel;
        @NotNull
        UstLevel icAccelerationDefaultLevel;
        @NotNull
        UstLevel launchControlDefaultLevel;
        @NotNull
        UstLevel qsGPADJudgementWidthDefault;

        @NotNull
        @Override
        public String toString() {
            // The label is left-aligned and padded to 16 characters, so "Engine Brake" (12
            // characters) gets 4 trailing spaces. Each line renders as "label : level(position)".
            String tc = String.format("%-16s : %s(%d)\n",
                    "Traction Control", tractionControlDefaultLevel, tractionControlDefaultLevel.position());
            String eb = String.format("%-16s : %s(%d)\n",
                    "Engine Brake", engineBrakeDefaultLevel, engineBrakeDefaultLevel.position());
            String ac = String.format("%-16s : %s(%d)\n",
                    "IC Acceleration", icAccelerationDefaultLevel, icAccelerationDefaultLevel.position());
            String lc = String.format("%-16s : %s(%d)\n",
                    "Launch Control", launchControlDefaultLevel, launchControlDefaultLevel.position());
            // This label is longer than 16 characters, so it is printed unpadded and its colon
            // does not line up with the lines above.
            String qs = String.format("%-16s : %s(%d)\n",
                    "Quick Shift GPAD Judgement", qsGPADJudgementWidthDefault, qsGPADJudgementWidthDefault.position());

            return tc + eb + ac + lc + qs;
        }

        /**
         * The constructor is private, so only code inside UstProfiles can create an instance. In
         * this class, only getUstMappingProfileDefaultLevels does so.
         */
        private UstMappingProfileDefaultLevels(@NotNull UstLevel tractionControlDefaultLevel,
                                               @NotNull UstLevel engineBrakeDefaultLevel,
                                               @NotNull UstLevel icAccelerationDefaultLevel,
                                               @NotNull UstLevel launchControlDefaultLevel,
                                               @NotNull UstLevel qsGPADJudgementWidthDefault) {
            this.tractionControlDefaultLevel = tractionControlDefaultLevel;
            this.engineBrakeDefaultLevel = engineBrakeDefaultLevel;
            this.icAccelerationDefaultLevel = icAccelerationDefaultLevel;
            this.launchControlDefaultLevel = launchControlDefaultLevel;
            this.qsGPADJudgementWidthDefault = qsGPADJudgementWidthDefault;
        }

        @NotNull
        public UstLevel getEngineBrakeDefaultLevel() {
            return engineBrakeDefaultLevel;
        }

        @NotNull
        public UstLevel getIcAccelerationDefaultLevel() {
            return icAccelerationDefaultLevel;
        }

        @NotNull
        public UstLevel getLaunchControlDefaultLevel() {
            return launchControlDefaultLevel;
        }

        @NotNull
        public UstLevel getQsGPADJudgementWidthDefault() {
            return qsGPADJudgementWidthDefault;
        }

        @NotNull
        public UstLevel getTractionControlDefaultLevel() {
            return tractionControlDefaultLevel;
        }
    }
}
