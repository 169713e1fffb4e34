/*
 * Turns a bike model's suspension recommendation data and a rider's inputs into suspension hints:
 * fork pressure, fork height, high-speed shock compression and four low-speed click settings, with
 * preload always left at its default. For each setting, recommend first copies the bike's raw
 * fields into a small private model. A calculate step then adds the model default to offsets
 * picked by rider skill, by rider weight through three weight points, by track type and, for some
 * settings, by enduro style or terrain. Small generic interfaces let the same selector functions
 * read skill, track, style and terrain values from any of those models. Whenever the model or a
 * needed term is missing, that setting falls back to a zero value flagged false.
 */
package com.veldanix.bikeapp.util.impl

import com.veldanix.bikeapp.model.impl.EnduroStyle
import com.veldanix.bikeapp.model.impl.RiderSkill
import com.veldanix.bikeapp.model.impl.SuspensionSettingsTrackType
import com.veldanix.bikeapp.model.impl.TerrainType
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.CalculationResult
import com.veldanix.bikeapp.util.SuspensionHintsResult
import com.veldanix.bikeapp.util.SuspensionRecommender
import com.veldanix.bikeapp.util.SuspensionRecommender.SuspensionRecommendationInputs
import com.veldanix.mob.resolver.datamodel.BikeModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Holds no state apart from the optional logger: each call to recommend rebuilds its models from
 * the given bike, so one instance can serve any number of bikes. All logging is skipped when no
 * logger is passed.
 */
class SuspensionHintsCalculator(
    val logger: AppLogger? = null
) : SuspensionRecommender {
    /**
     * Logs the TAG once per instance at construction, through log rather than info or debug.
     */
    init {
        logger?.log(TAG)
    }

    /**
     * Each setting is computed independently, so a gap in one part of the bike data only zeroes
     * the settings that need it. The four LSP values come from one shared model, so all four
     * default together when that model is null. Each of them can still default alone if one of its
     * own terms is null.
     */
    override fun recommend(
        inputs: SuspensionRecommendationInputs,
        bikeModel: BikeModel
    ): SuspensionHintsResult {
        // buildForkPressureModel may return null, which calculateForkPressure turns into the
        // default result.
        val forkPressure = calculateForkPressure(
            inputs,
            buildForkPressureModel(bikeModel)
        )
        // buildForkHeightModel never returns null; missing bike data shows up as null fields
        // instead, and those lead to the default result.
        val forkHeight = calculateForkHeight(
            inputs,
            buildForkHeightModel(bikeModel)
        )
        // Preload is not computed here: it is always 0.0 flagged false.
        val preload = defaultDoubleResult()
        val hspModel = buildHspModel(bikeModel)
        // High-speed compression uses a Double model, so its sum is rounded to two decimals rather
        // than kept as whole clicks.
        val hs = calculateShockCompressionHs(
            inputs,
            hspModel
        )
        // Null when the bike has no suspension data, or when any of the three LSP weight points is
        // null or shorter than two entries.
        val lspModel = buildLspModel(bikeModel)

        val fc: CalculationResult<Int>
        val fr: CalculationResult<Int>
        val rc: CalculationResult<Int>
        val rr: CalculationResult<Int>

        // All four LSP channels share the same weight points and min/max but read their own
        // default and their own skill, track, style and terrain offsets.
        if (lspModel != null) {
            fc = calculateLsp(
                inputs,
                lspModel.frontCompression
            )
            fr = calculateLsp(
                inputs,
                lspModel.frontRebound
            )
            rc = calculateLsp(
                inputs,
                lspModel.rearCompression
            )
            rr = calculateLsp(
                inputs,
                lspModel.rearRebound
            )
        } else {
            // Without an LSP model no channel can be computed, so all four get 0 flagged false.
            fc = defaultIntResult()
            fr = defaultIntResult()
            rc = defaultIntResult()
            rr = defaultIntResult()
        }

        // Arguments are positional and several share a type, so their order must match the
        // constructor's parameter order; swapping two Int results would still compile.
        val result = SuspensionHintsResult(
            fc,
            fr,
            forkPressure,
            forkHeight,
            preload,
            rc,
            hs,
            rr
        )

        // Logs the whole result at info level; the per-term values for each setting are logged at
        // debug level by the calculate functions.
        logger?.info(
            "calculate suspensionHintsResult: $result"
        )

        return result
    }

    /**
     * Fork pressure is default + skill offset + weight offset + track offset, rounded to one
     * decimal, with no terrain or style term and no min/max clamp. Any null term, including a null
     * rider weight, yields the default result.
     */
    private fun calculateForkPressure(
        inputs: SuspensionRecommendationInputs,
        model: ForkPressureModelData?
    ): CalculationResult<Double> {
        if (model == null) {
            return defaultDoubleResult()
        }

        val modelDefault = model.default
        val riderSkillOffset = selectByRiderSkill(
            inputs.riderSkill,
            model
        )
        // Weight maps to an offset piecewise-linearly through three points ordered by weight: at
        // or below P1 it takes P1's offset, at or above P3 it takes P3's, and strictly between two
        // points it is interpolated. A weight exactly equal to P2's weight, or any weight matching
        // none of the ranges, takes P2's offset. A null weight leaves the offset null.
        val weightOffset = inputs.weight?.let { w ->
            when {
                w <= model.weightP1.weight -> model.weightP1.offset
                w >= model.weightP3.weight -> model.weightP3.offset
                w > model.weightP1.weight && w < model.weightP2.weight -> {
                    interpolateDouble(
                        p1 = model.weightP1,
                        p2 = model.weightP2,
                        w = w
                    )
                }

                w > model.weightP2.weight && w < model.weightP3.weight -> {
                    interpolateDouble(
                        p1 = model.weightP2,
                        p2 = model.weightP3,
                        w = w
                    )
                }

                else -> model.weightP2.offset
            }
        }
        // Only ENDURO and MX tracks give a value here; any other track makes this null and the
        // result the default.
        val trackTypeOffset = selectByTrackType(
            inputs.trackType,
            model
        )

        logger?.debug(
            "calculateForkPressure " +
                    "modelDefault: $modelDefault, " +
                    "riderSkillOffset: $riderSkillOffset, " +
                    "weightOffset: $weightOffset, " +
                    "trackTypeOffset: $trackTypeOffset"
        )

        // All four terms must be present; a bike that defines no offset for the chosen skill or
        // track gets the default result rather than a partial sum.
        if (
            modelDefault != null &&
            riderSkillOffset != null &&
            weightOffset != null &&
            trackTypeOffset != null
        ) {
            val sum = modelDefault +
                    riderSkillOffset +
                    weightOffset +
                    trackTypeOffset
            // BigDecimal.valueOf works from the Double's shortest decimal string, so HALF_UP acts
            // on the digits as printed: 10.0 + 0.5 + -2.5 + 0.25 = 8.25 rounds to 8.3.
            val rounded = BigDecimal.valueOf(sum)
                .setScale(
                    1,
                    RoundingMode.HALF_UP
                )
                .toDouble()
            return CalculationResult(
                rounded
            )
        }

        return defaultDoubleResult()
    }

    /**
     * Fork height is not a sum: it is the single terrain or enduro-style value from the bike data,
     * chosen by track type, with no default, skill or weight term and no clamp.
     */
    private fun calculateForkHeight(
        inputs: SuspensionRecommendationInputs,
        model: ForkHeightModelData
    ): CalculationResult<Int> {
        val terrainEnduroStyleOffset = selectByTrackTypeAndTerrain(
            inputs,
            model
        )
        logger?.debug(
            "calculateForkHeight terrainEnduroStyleOffset: $terrainEnduroStyleOffset"
        )
        if (terrainEnduroStyleOffset == null) {
            return defaultIntResult()
        } else {
            // Passes true explicitly as the second argument, whereas the default results pass
            // false.
            return CalculationResult(
                terrainEnduroStyleOffset,
                true
            )
        }
    }

    /**
     * Same sum as fork pressure plus a terrain or enduro-style term, clamped into the model's min
     * and max, then rounded to two decimals.
     */
    private fun calculateShockCompressionHs(
        inputs: SuspensionRecommendationInputs,
        model: ModelData<Double>?
    ): CalculationResult<Double> {
        if (model == null) {
            return defaultDoubleResult()
        }

        val modelDefault = model.default
        val riderSkillOffset = selectByRiderSkill(
            inputs.riderSkill,
            model
        )
        // Same piecewise-linear weight mapping as in calculateForkPressure, applied to the HSP
        // weight points.
        val weightOffset = inputs.weight?.let { w ->
            when {
                w <= model.weightP1.weight -> model.weightP1.offset
                w >= model.weightP3.weight -> model.weightP3.offset
                w > model.weightP1.weight && w < model.weightP2.weight -> {
                    interpolateDouble(
                        p1 = model.weightP1,
                        p2 = model.weightP2,
                        w = w
                    )
                }

                w > model.weightP2.weight && w < model.weightP3.weight -> {
                    interpolateDouble(
                        p1 = model.weightP2,
                        p2 = model.weightP3,
                        w = w
                    )
                }

                else -> model.weightP2.offset
            }
        }
        val trackTypeOffset = selectByTrackType(
            inputs.trackType,
            model
        )
        // For ENDURO this is the enduro-style value, for MX the terrain value, and null for any
        // other track.
        val terrainEnduroStyleOffset = selectByTrackTypeAndTerrain(
            inputs,
            model
        )

        logger?.debug(
            "calculateShockCompressionHs " +
                    "modelDefault: $modelDefault, " +
                    "riderSkillOffset: $riderSkillOffset, " +
                    "weightOffset: $weightOffset," +
                    "trackTypeOffset: $trackTypeOffset, " +
                    "terrainEnduroStyleOffset: $terrainEnduroStyleOffset"
        )

        // A null min or max sends the whole calculation to the default result even when the sum
        // would already lie within range.
        if (
            modelDefault != null &&
            riderSkillOffset != null &&
            weightOffset != null &&
            trackTypeOffset != null &&
            terrainEnduroStyleOffset != null &&
            model.min != null &&
            model.max != null
        ) {
            // Example: default 1.5, skill 0.25, weight -0.5, track 0.0, terrain 0.5 gives 1.75;
            // with max 1.5 the clamp returns 1.5, and with min 2.0 it returns 2.0.
            var sum =
                modelDefault + riderSkillOffset + weightOffset + trackTypeOffset + terrainEnduroStyleOffset
            // Clamp into the model's allowed range
            if (sum < model.min) {
                sum = model.min
            } else if (sum > model.max) {
                sum = model.max
            }

            // Rounded HALF_UP to two decimals after clamping, so 1.125 becomes 1.13.
            val rounded = BigDecimal
                .valueOf(sum)
                .setScale(
                    2,
                    RoundingMode.HALF_UP
                ).toDouble()
            return CalculationResult(
                rounded
            )
        }

        return defaultDoubleResult()
    }

    /**
     * Copies the fork pressure fields from the bike's suspension data into a
     * ForkPressureModelData. It returns null when that data or any weight point is unusable. The
     * default and the skill and track offsets may still be null; calculateForkPressure checks
     * those.
     */
    private fun buildForkPressureModel(
        model: BikeModel
    ): ForkPressureModelData? {
        val bikeSuspensionPressureInfo =
            model.plugins.suspensionRecommendation.suspension ?: return null

        val defaultPressure = bikeSuspensionPressureInfo.forkPressureDefault
        val p1 = bikeSuspensionPressureInfo.forkPressureWeightP1
        val p2 = bikeSuspensionPressureInfo.forkPressureWeightP2
        val p3 = bikeSuspensionPressureInfo.forkPressureWeightP3

        // Each weight point is a list whose entry 0 is a weight and entry 1 an offset; a null or
        // shorter list makes the whole model null, and entries past index 1 are ignored.
        if (p1 == null || p1.size < 2 || p2 == null || p2.size < 2 || p3 == null || p3.size < 2) {
            return null
        }
        // Weights are stored as Int, so toInt drops any fraction: a weight of 72.9 becomes 72.
        return ForkPressureModelData(
            default = defaultPressure,
            weightP1 = WeightPoint(
                weight = p1[0].toInt(),
                offset = p1[1]
            ),
            weightP2 = WeightPoint(
                weight = p2[0].toInt(),
                offset = p2[1]
            ),
            weightP3 = WeightPoint(
                weight = p3[0].toInt(),
                offset = p3[1]
            ),
            skillBasic = bikeSuspensionPressureInfo.forkPressureSkillBasic,
            skillAdvanced = bikeSuspensionPressureInfo.forkPressureSkillAdvanced,
            skillPro = bikeSuspensionPressureInfo.forkPressureSkillPro,
            trackEnduro = bikeSuspensionPressureInfo.forkPressureTrackEnduro,
            trackMx = bikeSuspensionPressureInfo.forkPressureTrackMx
        )
    }

    /**
     * Always returns a model; when the bike has no suspension data every field is null, which
     * calculateForkHeight turns into the default result.
     */
    private fun buildForkHeightModel(
        model: BikeModel
    ): ForkHeightModelData {
        val bikeSuspensionHeightInfo =
            model.plugins.suspensionRecommendation.suspension
        // Positional arguments follow the constructor order crossCountry, classic, hardEnduro,
        // sand, soft, medium, hard.
        return ForkHeightModelData(
            bikeSuspensionHeightInfo?.forkHeightCrossCountry,
            bikeSuspensionHeightInfo?.forkHeightClassic,
            bikeSuspensionHeightInfo?.forkHeightHardEnduro,
            bikeSuspensionHeightInfo?.forkHeightSand,
            bikeSuspensionHeightInfo?.forkHeightSoft,
            bikeSuspensionHeightInfo?.forkHeightMedium,
            bikeSuspensionHeightInfo?.forkHeightHard
        )
    }

    /**
     * Builds all four low-speed channels from the same suspension data. Each channel has its own
     * default clicks and offsets per skill, track, style and terrain, while lspClicksMin,
     * lspClicksMax and the three weight points are shared.
     */
    private fun buildLspModel(
        model: BikeModel,
    ): LspModelData? {
        val bikeSuspensionClicksInfo =
            model.plugins.suspensionRecommendation.suspension ?: return null
        val p1 =
            bikeSuspensionClicksInfo.lspWeightP1
        val p2 =
            bikeSuspensionClicksInfo.lspWeightP2
        val p3 =
            bikeSuspensionClicksInfo.lspWeightP3
        // One unusable LSP weight point disables all four channels, because recommend then
        // defaults every LSP value.
        if (p1 == null || p1.size < 2 || p2 == null || p2.size < 2 || p3 == null || p3.size < 2) {
            return null
        }

        // Weights are used without conversion because the LSP weight lists already hold Int
        // values, matching ModelData<Int>.
        return LspModelData(
            frontCompression = ModelData(
                default = bikeSuspensionClicksInfo.lspFcClicks,
                min = bikeSuspensionClicksInfo.lspClicksMin,
                max = bikeSuspensionClicksInfo.lspClicksMax,
                weightP1 = WeightPoint(
                    weight = p1[0],
                    offset = p1[1]
                ),
                weightP2 = WeightPoint(
                    weight = p2[0],
                    offset = p2[1]
                ),
                weightP3 = WeightPoint(
                    weight = p3[0],
                    offset = p3[1]
                ),
                skillBasic = bikeSuspensionClicksInfo.lspFcSkillBasic,
                skillAdvanced = bikeSuspensionClicksInfo.lspFcSkillAdvanced,
                skillPro = bikeSuspensionClicksInfo.lspFcSkillPro,
                trackEnduro = bikeSuspensionClicksInfo.lspFcTrackEnduro,
                trackMx = bikeSuspensionClicksInfo.lspFcTrackMx,
                crossCountry = bikeSuspensionClicksInfo.lspFcCrossCountry,
                classic = bikeSuspensionClicksInfo.lspFcClassic,
                hardEnduro = bikeSuspensionClicksInfo.lspFcHardEnduro,
                sand = bikeSuspensionClicksInfo.lspFcSand,
                soft = bikeSuspensionClicksInfo.lspFcSoft,
                medium = bikeSuspensionClicksInfo.lspFcMedium,
                hard = bikeSuspensionClicksInfo.lspFcHard
            ),
            frontRebound = ModelData(
                default = bikeSuspensionClicksInfo.lspFrClicks,
                min = bikeSuspensionClicksInfo.lspClicksMin,
                max = bikeSuspensionClicksInfo.lspClicksMax,
                weightP1 = WeightPoint(
                    weight = p1[0],
                    offset = p1[1]
                ),
                weightP2 = WeightPoint(
                    weight = p2[0],
                    offset = p2[1]
                ),
                weightP3 = WeightPoint(
                    weight = p3[0],
                    offset = p3[1]
                ),
                skillBasic = bikeSuspensionClicksInfo.lspFrSkillBasic,
                skillAdvanced = bikeSuspensionClicksInfo.lspFrSkillAdvanced,
                skillPro = bikeSuspensionClicksInfo.lspFrSkillPro,
                trackEnduro = bikeSuspensionClicksInfo.lspFrTrackEnduro,
                trackMx = bikeSuspensionClicksInfo.lspFrTrackMx,
                crossCountry = bikeSuspensionClicksInfo.lspFrCrossCountry,
                classic = bikeSuspensionClicksInfo.lspFrClassic,
                hardEnduro = bikeSuspensionClicksInfo.lspFrHardEnduro,
                sand = bikeSuspensionClicksInfo.lspFrSand,
                soft = bikeSuspensionClicksInfo.lspFrSoft,
                medium = bikeSuspensionClicksInfo.lspFrMedium,
                hard = bikeSuspensionClicksInfo.lspFrHard
            ),
            rearCompression = ModelData(
                default = bikeSuspensionClicksInfo.lspRcClicks,
                min = bikeSuspensionClicksInfo.lspClicksMin,
                max = bikeSuspensionClicksInfo.lspClicksMax,
                weightP1 = WeightPoint(
                    weight = p1[0],
                    offset = p1[1]
                ),
                weightP2 = WeightPoint(
                    weight = p2[0],
                    offset = p2[1]
                ),
                weightP3 = WeightPoint(
                    weight = p3[0],
                    offset = p3[1]
                ),
                skillBasic = bikeSuspensionClicksInfo.lspRcSkillBasic,
                skillAdvanced = bikeSuspensionClicksInfo.lspRcSkillAdvanced,
                skillPro = bikeSuspensionClicksInfo.lspRcSkillPro,
                trackEnduro = bikeSuspensionClicksInfo.lspRcTrackEnduro,
                trackMx = bikeSuspensionClicksInfo.lspRcTrackMx,
                crossCountry = bikeSuspensionClicksInfo.lspRcCrossCountry,
                classic = bikeSuspensionClicksInfo.lspRcClassic,
                hardEnduro = bikeSuspensionClicksInfo.lspRcHardEnduro,
                sand = bikeSuspensionClicksInfo.lspRcSand,
                soft = bikeSuspensionClicksInfo.lspRcSoft,
                medium = bikeSuspensionClicksInfo.lspRcMedium,
                hard = bikeSuspensionClicksInfo.lspRcHard
            ),
            rearRebound = ModelData(
                default = bikeSuspensionClicksInfo.lspRrClicks,
                min = bikeSuspensionClicksInfo.lspClicksMin,
                max = bikeSuspensionClicksInfo.lspClicksMax,
                weightP1 = WeightPoint(
                    weight = p1[0],
                    offset = p1[1]
                ),
                weightP2 = WeightPoint(
                    weight = p2[0],
                    offset = p2[1]
                ),
                weightP3 = WeightPoint(
                    weight = p3[0],
                    offset = p3[1]
                ),
                skillBasic = bikeSuspensionClicksInfo.lspRrSkillBasic,
                skillAdvanced = bikeSuspensionClicksInfo.lspRrSkillAdvanced,
                skillPro = bikeSuspensionClicksInfo.lspRrSkillPro,
                trackEnduro = bikeSuspensionClicksInfo.lspRrTrackEnduro,
                trackMx = bikeSuspensionClicksInfo.lspRrTrackMx,
                crossCountry = bikeSuspensionClicksInfo.lspRrCrossCountry,
                classic = bikeSuspensionClicksInfo.lspRrClassic,
                hardEnduro = bikeSuspensionClicksInfo.lspRrHardEnduro,
                sand = bikeSuspensionClicksInfo.lspRrSand,
                soft = bikeSuspensionClicksInfo.lspRrSoft,
                medium = bikeSuspensionClicksInfo.lspRrMedium,
                hard = bikeSuspensionClicksInfo.lspRrHard
            )
        )
    }

    /**
     * Builds the high-speed compression model from the hsp fields, with hspRhcTurns as default and
     * hspTurnsMin and hspTurnsMax as limits. It returns null under the same rules as
     * buildForkPressureModel. Like the fork pressure lists, its weight entries are Doubles
     * truncated with toInt.
     */
    private fun buildHspModel(
        model: BikeModel
    ): ModelData<Double>? {
        val bikeSuspensionClicksInfo =
            model.plugins.suspensionRecommendation.suspension ?: return null
        val p1 =
            bikeSuspensionClicksInfo.hspWeightP1
        val p2 =
            bikeSuspensionClicksInfo.hspWeightP2
        val p3 =
            bikeSuspensionClicksInfo.hspWeightP3
        if (p1 == null || p1.size < 2 || p2 == null || p2.size < 2 || p3 == null || p3.size < 2) {
            return null
        }
        return ModelData(
            default = bikeSuspensionClicksInfo.hspRhcTurns,
            min = bikeSuspensionClicksInfo.hspTurnsMin,
            max = bikeSuspensionClicksInfo.hspTurnsMax,
            weightP1 = WeightPoint(
                weight = p1[0].toInt(),
                offset = p1[1]
            ),
            weightP2 = WeightPoint(
                weight = p2[0].toInt(),
                offset = p2[1]
            ),
            weightP3 = WeightPoint(
                weight = p3[0].toInt(),
                offset = p3[1]
            ),
            skillBasic = bikeSuspensionClicksInfo.hspRhcSkillBasic,
            skillAdvanced = bikeSuspensionClicksInfo.hspRhcSkillAdvanced,
            skillPro = bikeSuspensionClicksInfo.hspRhcSkillPro,
            trackEnduro = bikeSuspensionClicksInfo.hspRhcTrackEnduro,
            trackMx = bikeSuspensionClicksInfo.hspRhcTrackMx,
            crossCountry = bikeSuspensionClicksInfo.hspRhcCrossCountry,
            classic = bikeSuspensionClicksInfo.hspRhcClassic,
            hardEnduro = bikeSuspensionClicksInfo.hspRhcHardEnduro,
            sand = bikeSuspensionClicksInfo.hspRhcSand,
            soft = bikeSuspensionClicksInfo.hspRhcSoft,
            medium = bikeSuspensionClicksInfo.hspRhcMedium,
            hard = bikeSuspensionClicksInfo.hspRhcHard
        )
    }

    /**
     * Integer form of the HS calculation for one LSP channel: five Int terms are summed and
     * clamped into min..max, with no rounding step. It takes a non-null model because recommend
     * handles a null LSP model itself.
     */
    private fun calculateLsp(
        inputs: SuspensionRecommendationInputs,
        model: ModelData<Int>
    ): CalculationResult<Int> {
        val modelDefault = model.default
        val riderSkillOffset = selectByRiderSkill(
            inputs.riderSkill,
            model
        )
        // Interpolated weight offsets come back as Double and are rounded with roundToInt, so the
        // weight term stays an Int like the other terms; ties go toward positive infinity, so -0.5
        // becomes 0 and 0.5 becomes 1.
        val weightOffset = inputs.weight?.let { w ->
            when {
                w <= model.weightP1.weight -> model.weightP1.offset
                w >= model.weightP3.weight -> model.weightP3.offset
                w > model.weightP1.weight &&
                        w < model.weightP2.weight -> {
                    interpolateInt(
                        p1 = model.weightP1,
                        p2 = model.weightP2,
                        w = w
                    ).roundToInt()
                }

                w > model.weightP2.weight &&
                        w < model.weightP3.weight -> {
                    interpolateInt(
                        p1 = model.weightP2,
                        p2 = model.weightP3,
                        w = w
                    ).roundToInt()
                }

                else -> model.weightP2.offset
            }
        }
        val trackTypeOffset = selectByTrackType(
            inputs.trackType,
            model
        )
        val terrainEnduroStyleOffset = selectByTrackTypeAndTerrain(
            inputs,
            model
        )

        logger?.debug(
            "calculateLsp " +
                    "modelDefault: $modelDefault, " +
                    "riderSkillOffset: $riderSkillOffset, " +
                    "weightOffset: $weightOffset," +
                    "trackTypeOffset: $trackTypeOffset, " +
                    "terrainEnduroStyleOffset: $terrainEnduroStyleOffset"
        )
        if (
            modelDefault != null &&
            riderSkillOffset != null &&
            weightOffset != null &&
            trackTypeOffset != null &&
            terrainEnduroStyleOffset != null &&
            model.min != null &&
            model.max != null

        ) {
            // Example: default 12, skill -1, weight 2, track 0, terrain -3 gives 10, which stays
            // 10 with min 0 and max 20, while a sum of -2 would be raised to 0.
            var sum =
                modelDefault + riderSkillOffset + weightOffset + trackTypeOffset + terrainEnduroStyleOffset
            // Clamp into the model's allowed range
            if (sum < model.min) {
                sum = model.min
            } else if (sum > model.max) {
                sum = model.max
            }

            return CalculationResult(
                sum
            )
        }

        return defaultIntResult()
    }

    /**
     * Maps RiderSkill to the model's matching value; a null skill, or any constant other than the
     * three listed, gives null, which makes the calling calculation return its default result.
     */
    private fun <T> selectByRiderSkill(
        riderSkill: RiderSkill?,
        values: RiderSkillValues<T>
    ): T? {
        return when (riderSkill) {
            RiderSkill.BEGINNER -> values.beginner
            RiderSkill.ADVANCED -> values.advanced
            RiderSkill.PRO -> values.pro
            else -> null
        }
    }

    /**
     * Only ENDURO and MX carry values; any other or null track type gives null.
     */
    private fun <T> selectByTrackType(
        track: SuspensionSettingsTrackType?,
        values: TrackTypeValues<T>
    ): T? {
        return when (track) {
            SuspensionSettingsTrackType.ENDURO -> values.enduro
            SuspensionSettingsTrackType.MX -> values.mx
            else -> null
        }
    }

    /**
     * The track type decides which input is read: for ENDURO the terrain type is ignored, and for
     * MX the enduro style is ignored.
     */
    private fun <T> selectByTrackTypeAndTerrain(
        inputs: SuspensionRecommendationInputs,
        values: TerrainAndStyleValues<T>
    ): T? {
        return when (inputs.trackType) {
            SuspensionSettingsTrackType.ENDURO -> selectByEnduroStyle(
                inputs.enduroStyle,
                values
            )

            SuspensionSettingsTrackType.MX -> selectByTerrain(
                inputs.terrainType,
                values
            )

            else -> null
        }
    }

    /**
     * A null style, or any style other than the three listed, gives null.
     */
    private fun <T> selectByEnduroStyle(
        style: EnduroStyle?,
        values: EnduroStyleValues<T>
    ): T? {
        return when (style) {
            EnduroStyle.CROSS_COUNTRY -> values.crossCountry
            EnduroStyle.CLASSIC -> values.classic
            EnduroStyle.HARD_ENDURO -> values.hardEnduro
            else -> null
        }
    }

    /**
     * A null terrain, or any terrain other than the four listed, gives null.
     */
    private fun <T> selectByTerrain(
        terrain: TerrainType?,
        values: TerrainValues<T>
    ): T? {
        return when (terrain) {
            TerrainType.SAND -> values.sand
            TerrainType.SOFT -> values.soft
            TerrainType.MEDIUM -> values.medium
            TerrainType.HARD -> values.hard
            else -> null
        }
    }

    // Linear interpolation of the offset between two weight points
    private fun interpolateDouble(
        p1: WeightPoint<Double>,
        p2: WeightPoint<Double>,
        w: Double
    ): Double {
        // Returns p1.offset + (p2.offset - p1.offset) * (w - p1.weight) / (p2.weight - p1.weight),
        // written over a common denominator. Example: P1 = (60, -5.0), P2 = (80, 0.0), w = 70
        // gives (-5.0 * 20 + 5.0 * 10) / 20 = -2.5. Callers only reach it when w lies strictly
        // between the two weights, so the denominator is never zero there.
        return ((p1.offset * (p2.weight - p1.weight) +
                (p2.offset - p1.offset) * (w - p1.weight)) /
                (p2.weight - p1.weight).toFloat())
    }

    // Linear interpolation of the offset between two weight points
    private fun interpolateInt(
        p1: WeightPoint<Int>,
        p2: WeightPoint<Int>,
        w: Double
    ): Double {
        // Same formula with Int offsets: the Int product is widened when added to the Double term,
        // and the Double result is left for the caller to round. Example: P1 = (60, -2), P2 = (80,
        // 1), w = 75 gives (-2 * 20 + 3 * 15) / 20 = 0.25, which roundToInt makes 0.
        return ((p1.offset * (p2.weight - p1.weight) +
                (p2.offset - p1.offset) * (w - p1.weight)) /
                (p2.weight - p1.weight).toFloat())
    }

    /**
     * Fallback for Double settings, 0.0 flagged false; recommend also uses it for preload.
     */
    private fun defaultDoubleResult() = CalculationResult(
        0.0,
        false
    )

    /**
     * Fallback for Int settings, 0 flagged false.
     */
    private fun defaultIntResult() = CalculationResult(
        0,
        false
    )

    /**
     * Fork pressure inputs, all Double: a default, three weight points, and skill and track
     * offsets. The raw skill and track fields stay private and are exposed only through the
     * interface properties the selectors read.
     */
    private data class ForkPressureModelData(
        val default: Double?,
        override val weightP1: WeightPoint<Double>,
        override val weightP2: WeightPoint<Double>,
        override val weightP3: WeightPoint<Double>,
        private val skillBasic: Double?,
        private val skillAdvanced: Double?,
        private val skillPro: Double?,
        private val trackEnduro: Double?,
        private val trackMx: Double?
    ) : WeightPointsProvider<Double>,
        RiderSkillValues<Double>,
        TrackTypeValues<Double> {

        // skillBasic is exposed as beginner, so RiderSkill.BEGINNER reads the basic skill value.
        override val beginner: Double? get() = skillBasic
        override val advanced: Double? get() = skillAdvanced
        override val pro: Double? get() = skillPro

        override val enduro: Double? get() = trackEnduro
        override val mx: Double? get() = trackMx
    }

    /**
     * Holds only terrain and enduro-style values, since fork height reads nothing else.
     */
    private data class ForkHeightModelData(
        override val crossCountry: Int?,
        override val classic: Int?,
        override val hardEnduro: Int?,
        override val sand: Int?,
        override val soft: Int?,
        override val medium: Int?,
        override val hard: Int?
    ) : TerrainAndStyleValues<Int>

    /**
     * Groups the four LSP channels built by buildLspModel.
     */
    private data class LspModelData(
        val frontCompression: ModelData<Int>,
        val frontRebound: ModelData<Int>,
        val rearCompression: ModelData<Int>,
        val rearRebound: ModelData<Int>
    )

    /**
     * Shared shape for the HS model (Double) and each LSP channel (Int). It holds a default, the
     * min and max used for clamping, three weight points and every kind of offset the selectors
     * can read.
     */
    private data class ModelData<T>(
        val default: T?,
        val min: T?,
        val max: T?,
        override val weightP1: WeightPoint<T>,
        override val weightP2: WeightPoint<T>,
        override val weightP3: WeightPoint<T>,
        private val skillBasic: T?,
        private val skillAdvanced: T?,
        private val skillPro: T?,
        private val trackEnduro: T?,
        private val trackMx: T?,
        override val crossCountry: T?,
        override val classic: T?,
        override val hardEnduro: T?,
        override val sand: T?,
        override val soft: T?,
        override val medium: T?,
        override val hard: T?
    ) : WeightPointsProvider<T>,
        RiderSkillValues<T>,
        TrackTypeValues<T>,
        TerrainAndStyleValues<T> {

        /**
         * Same renaming as in ForkPressureModelData: basic maps to beginner, and the track fields
         * map to enduro and mx.
         */
        override val beginner: T? get() = skillBasic
        override val advanced: T? get() = skillAdvanced
        override val pro: T? get() = skillPro

        override val enduro: T? get() = trackEnduro
        override val mx: T? get() = trackMx
    }

    /**
     * The weight is always Int whatever the offset type; builders convert Double weights with
     * toInt.
     */
    private data class WeightPoint<T>(
        val weight: Int,
        val offset: T
    )

    /**
     * Lets code read the three weight points the same way from ForkPressureModelData and
     * ModelData.
     */
    private interface WeightPointsProvider<T> {
        val weightP1: WeightPoint<T>
        val weightP2: WeightPoint<T>
        val weightP3: WeightPoint<T>
    }

    /**
     * Read by selectByRiderSkill; a null value means the bike has no offset for that skill, which
     * yields a default result.
     */
    private interface RiderSkillValues<T> {
        val beginner: T?
        val advanced: T?
        val pro: T?
    }

    /**
     * Read by selectByTrackType and keyed by SuspensionSettingsTrackType.
     */
    private interface TrackTypeValues<T> {
        val enduro: T?
        val mx: T?
    }

    /**
     * Read by selectByEnduroStyle, which is reached only for ENDURO tracks.
     */
    private interface EnduroStyleValues<T> {
        val crossCountry: T?
        val classic: T?
        val hardEnduro: T?
    }

    /**
     * Read by selectByTerrain, which is reached only for MX tracks.
     */
    private interface TerrainValues<T> {
        val sand: T?
        val soft: T?
        val medium: T?
        val hard: T?
    }

    /**
     * Combines both so selectByTrackTypeAndTerrain can pass one object to either selector.
     */
    private interface TerrainAndStyleValues<T> :
        EnduroStyleValues<T>,
        TerrainValues<T>

    /**
     * TAG is only logged from init.
     */
    companion object {
        private const val TAG = "SuspensionHintsCalculatorImpl"
    }
}
