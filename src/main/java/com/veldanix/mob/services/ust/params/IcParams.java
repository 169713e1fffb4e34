/*
 * Holds four tuning values (a scalar acceleration, a 6×6 adjust-points matrix and two scalar area
 * adjustments) bound to tagged JSON names for Gson, with null marking absence. It follows the same
 * fill-then-verify lifecycle as FcParams. verifyAsSetObject accepts exactly one present field
 * within its range. verifyGetResult requires all four fields. Acceleration uses the unsigned 0 to
 * 1.9921875 grid, while the matrix and both area values share one signed grid.
 */
package com.veldanix.mob.services.ust.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.services.ust.exceptions.UstValueOutOfRange;
import com.veldanix.mob.utils.Randomer;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"NullableProblems", "WeakerAccess"})
public class IcParams extends UstParam
{
	/// Acceleration min, inc and max:
	public static final Double ACCELERATION_MIN = 0.0;
	public static final Double ACCELERATION_INC = 0.0078125;
	public static final Double ACCELERATION_MAX = 1.9921875;

	/// AdjustPoints min, inc and max:
	public static final Double ADJUST_POINTS_MIN = -12.8;
	// The arithmetic −12.8 + 255 × 0.1 = 12.7 shows that this grid also has 256 values, the same
	// count as the acceleration grid.
	public static final Double ADJUST_POINTS_INC = 0.1;
	public static final Double ADJUST_POINTS_MAX = 12.7;

	/// AdjustAllArea min, inc and max:
	public static final Double ADJUST_ALL_AREA_MIN = ADJUST_POINTS_MIN;
	public static final Double ADJUST_ALL_AREA_INC = ADJUST_POINTS_INC;
	public static final Double ADJUST_ALL_AREA_MAX = ADJUST_POINTS_MAX;

	/// AdjustIdleArea min, inc and max:
	public static final Double ADJUST_IDLE_AREA_MIN = ADJUST_ALL_AREA_MIN;
	public static final Double ADJUST_IDLE_AREA_INC = ADJUST_ALL_AREA_INC;
	public static final Double ADJUST_IDLE_AREA_MAX = ADJUST_ALL_AREA_MAX;

	private static final String ACCELERATION_TAG = "Acceleration";
	private static final String ADJUST_POINTS_TAG = "AdjustPoints";
	private static final String ADJUST_ALL_AREA_TAG = "AdjustAllArea";
	private static final String ADJUST_IDLE_AREA_TAG = "AdjustIdleArea";

	private static final int MATRIX_WIDTH_SIZE = 6;
	private static final int MATRIX_HEIGHT_SIZE = 6;


	// A single value here, not a vector, so copy and merge just assign it.
	@SerializedName(ACCELERATION_TAG) @Expose
	private Double acceleration;

	@SerializedName(ADJUST_POINTS_TAG) @Expose
	private Double[][] adjustPoints;

	@SerializedName(ADJUST_ALL_AREA_TAG) @Expose
	private Double adjustAllArea;

	@SerializedName(ADJUST_IDLE_AREA_TAG) @Expose
	private Double adjustIdleArea;

	// Reuses an existing matrix in place; each of the 36 cells gets its own draw on the signed
	// grid.
	public void adjustPointsShuffle()
	{
		if (adjustPoints == null)
			adjustPoints = new Double[MATRIX_WIDTH_SIZE][MATRIX_HEIGHT_SIZE];

		for (int i=0; i<MATRIX_WIDTH_SIZE; i++)
		{
			for (int j=0; j<MATRIX_HEIGHT_SIZE; j++)
			{
				adjustPoints[i][j] = Randomer.randomMultipleOf(ADJUST_POINTS_MIN, ADJUST_POINTS_MAX, ADJUST_POINTS_INC);
			}
		}
	}

	// Overlays only the non-null values from newValues; a null or other-typed argument is ignored.
	// The scalar acceleration is replaced outright.
	@Override
	public void copyExistingValues(UstParam newValues)
	{
		if (!(newValues instanceof IcParams))
			return;

		IcParams newIcParams = (IcParams)newValues;
		if (newIcParams.acceleration != null)
		{
			acceleration = newIcParams.acceleration;
		}

		if (newIcParams.adjustPoints != null)
		{
			// Allocated before the width check, so a skipped oversized source still turns a null
			// matrix into a 6×6 matrix of nulls.
			if (adjustPoints == null)
			{
				adjustPoints = new Double[MATRIX_WIDTH_SIZE][MATRIX_HEIGHT_SIZE];
			}

			if (newIcParams.adjustPoints.length <= MATRIX_WIDTH_SIZE)
			{
				for (int i=0; i<newIcParams.adjustPoints.length; i++)
				{
					// Rows longer than six are skipped one by one. Shorter rows overwrite their
					// leading cells, and null source cells keep the current value: a one-cell row
					// holding null changes nothing.
					if (newIcParams.adjustPoints[i].length <= MATRIX_HEIGHT_SIZE)
					{
						for (int j=0; j<newIcParams.adjustPoints[i].length; j++)
						{
							if (newIcParams.adjustPoints[i][j] != null)
							{
								adjustPoints[i][j] = newIcParams.adjustPoints[i][j];
							}
						}
					}
				}
			}
		}

		if (newIcParams.adjustAllArea != null)
		{
			adjustAllArea = newIcParams.adjustAllArea;
		}

		if (newIcParams.adjustIdleArea != null)
		{
			adjustIdleArea = newIcParams.adjustIdleArea;
		}
	}

	// Acceleration resets to 1.0, and the matrix and both areas reset to 0.8. All are non-null and
	// correctly shaped, so the object passes verifyGetResult.
	@Override
	public void factorySettings()
	{
		acceleration = 1.0;

		final double default_value = 0.8;

		adjustPoints = new Double[][]
				{
						{ default_value, default_value, default_value
						, default_value, default_value, default_value}
						,
						{ default_value, default_value, default_value
						, default_value, default_value, default_value}
						,
						{ default_value, default_value, default_value
						, default_value, default_value, default_value}
						,
						{ default_value, default_value, default_value
						, default_value, default_value, default_value}
						,
						{ default_value, default_value, default_value
						, default_value, default_value, default_value}
						,
						{ default_value, default_value, default_value
						, default_value, default_value, default_value}
				};

		adjustAllArea = default_value;

		adjustIdleArea = default_value;
	}

	// Assigns whole fields by reference, so the matrix becomes shared with other. The argument
	// must be non-null, since its fields are read directly.
	public void merge(IcParams other)
	{
		if (other.acceleration != null)
		{
			acceleration = other.acceleration;
		}

		if (other.adjustPoints != null)
		{
			adjustPoints = other.adjustPoints;
		}

		if (other.adjustAllArea != null)
		{
			adjustAllArea = other.adjustAllArea;
		}

		if (other.adjustIdleArea != null)
		{
			adjustIdleArea = other.adjustIdleArea;
		}
	}

	// Fills all four fields, which passes the count in verifyGetResult but is rejected by
	// verifyAsSetObject as multiple objects.
	@Override
	public void shuffle()
	{
		accelerationShuffle();
		adjustPointsShuffle();
		adjustAllAreaShuffle();
		adjustIdleAreaShuffle();
	}

	// Checks each present field for shape, null cells and range before counting, so a bad value is
	// reported ahead of a too-many-fields error.
	@Override
	public void verifyAsSetObject() throws MobProtocolArg, MobProtocolData, UstValueOutOfRange
	{
		// количество заполненных полей структуры IC-Params
		int fields_count = 0;

		if (acceleration != null)
		{
			if ((acceleration < ACCELERATION_MIN) || (acceleration > ACCELERATION_MAX))
				throw new UstValueOutOfRange("IC_Params.Acceleration out of range");

			fields_count += 1;
		}

		if (adjustPoints != null)
		{
			if (adjustPoints.length != MATRIX_WIDTH_SIZE)
				throw new MobProtocolData("IC_Params.AdjustPoints wrong matrix width");

			for (int i=0; i<adjustPoints.length; i++)
			{
				if (adjustPoints[i] == null || adjustPoints[i].length != MATRIX_HEIGHT_SIZE)
					throw new MobProtocolData("IC_Params.AdjustPoints wrong matrix height");
			}

			for (int i=0; i<adjustPoints.length; i++)
			{
				for (int j=0; j<adjustPoints[i].length; j++)
				{
					if (adjustPoints[i][j] == null)
						throw new MobProtocolArg("empty element in IC_Params.AdjustPoints matrix");

					// Bounds are inclusive: −12.8 and 12.7 pass, while −12.9 fails.
					if (adjustPoints[i][j] < ADJUST_POINTS_MIN || adjustPoints[i][j] > ADJUST_POINTS_MAX)
						throw new UstValueOutOfRange("IC_Params.AdjustPoints element out of range");
				}
			}

			fields_count += 1;
		}

		if (adjustAllArea != null)
		{
			if (adjustAllArea < ADJUST_ALL_AREA_MIN || adjustAllArea > ADJUST_ALL_AREA_MAX)
				throw new UstValueOutOfRange("IC_Params.AdjustAllArea out of range");

			fields_count += 1;
		}

		if (adjustIdleArea != null)
		{
			if (adjustIdleArea < ADJUST_IDLE_AREA_MIN || adjustIdleArea > ADJUST_IDLE_AREA_MAX)
				throw new UstValueOutOfRange("IC_Params.AdjustIdleArea out of range");

			fields_count += 1;
		}

		// A set request must carry exactly one field; zero and two or more are both rejected.
		if (fields_count == 0)
			throw new MobProtocolArg("IC_Params of set request contains no objects");

		if (fields_count > 1)
			throw new MobProtocolArg("IC_Params of set request contains multiple objects");
	}

	// Requires every field present and the matrix fully shaped with no null cells; values in a
	// reply are not range-checked.
	@Override
	public void verifyGetResult() throws MobProtocolArg, MobProtocolData
	{
		if (acceleration == null)
			throw new MobProtocolArg("empty IC_Params.Acceleration");

		if (adjustPoints == null)
			throw new MobProtocolArg("empty IC_Params.AdjustPoints");
		else
		{
			if (adjustPoints.length != MATRIX_WIDTH_SIZE)
				throw new MobProtocolData("IC_Params.AdjustPoints wrong matrix width");

			for (int i=0; i<adjustPoints.length; i++)
			{
				if (adjustPoints[i] == null || adjustPoints[i].length != MATRIX_HEIGHT_SIZE)
					throw new MobProtocolData("IC_Params.AdjustPoints wrong matrix height");
			}

			for (int i=0; i<adjustPoints.length; i++)
			{
				for (int j=0; j<adjustPoints[i].length; j++)
				{
					if (adjustPoints[i][j] == null)
						throw new MobProtocolArg("empty element in IC_Params.AdjustPoints matrix");
				}
			}
		}

		if (adjustAllArea == null)
			throw new MobProtocolArg("empty IC_Params.AdjustAllArea");

		if (adjustIdleArea == null)
			throw new MobProtocolArg("empty IC_Params.AdjustIdleArea");
	}

	// Copies the matrix into a new 6×6 array by reading exactly 36 cells, so the source matrix
	// must be at least that size with non-null rows. The scalar fields share their immutable
	// Double values.
	public IcParams(@NotNull IcParams param)
	{
		if (param.acceleration != null)
		{
			this.acceleration = param.acceleration;
		}

		if (param.adjustPoints != null)
		{
			this.adjustPoints = new Double[MATRIX_WIDTH_SIZE][MATRIX_HEIGHT_SIZE];

			// copying AdjustPoints fields
			for (int i=0; i<MATRIX_WIDTH_SIZE; i++)
			{
				for (int j=0; j<MATRIX_HEIGHT_SIZE; j++)
				{
					this.adjustPoints[i][j] = param.adjustPoints[i][j];
				}
			}
		}

		if (param.adjustAllArea != null)
		{
			this.adjustAllArea = param.adjustAllArea;
		}

		if (param.adjustIdleArea != null)
		{
			this.adjustIdleArea = param.adjustIdleArea;
		}
	}

	// Keeps the caller's matrix reference unchecked. The other fields stay null, so this forms a
	// one-field set request if the matrix passes shape and range checks.
	public IcParams(Double[][] adjustPoints)
	{
		this.adjustPoints = adjustPoints;
	}

	public IcParams()
	{

	}

	// Draws acceleration on the unsigned grid, unlike the three signed fields below.
	public void accelerationShuffle()
	{
		acceleration = Randomer.randomMultipleOf(ACCELERATION_MIN, ACCELERATION_MAX, ACCELERATION_INC);
	}

	public void adjustAllAreaShuffle()
	{
		adjustAllArea = Randomer.randomMultipleOf(ADJUST_ALL_AREA_MIN, ADJUST_ALL_AREA_MAX, ADJUST_ALL_AREA_INC);
	}

	public void adjustIdleAreaShuffle()
	{
		adjustIdleArea = Randomer.randomMultipleOf(ADJUST_IDLE_AREA_MIN, ADJUST_IDLE_AREA_MAX, ADJUST_IDLE_AREA_INC);
	}


	public Double getAcceleration()
	{
		return acceleration;
	}

	public Double getAdjustAllArea()
	{
		return adjustAllArea;
	}

	public Double getAdjustIdleArea()
	{
		return adjustIdleArea;
	}

	public Double[][] getAdjustPoints()
	{
		return adjustPoints;
	}

	// True only when all four fields are null.
	@Override
	public boolean isEmpty()
	{
		return ((acceleration == null) && (adjustPoints == null)
				&& (adjustAllArea == null) && (adjustIdleArea == null));
	}

	public IcParams setAcceleration(Double acceleration)
	{
		this.acceleration = acceleration;
		return this;
	}

	public IcParams setAdjustAllArea(Double adjustAllArea)
	{
		this.adjustAllArea = adjustAllArea;
		return this;
	}

	public IcParams setAdjustIdleArea(Double adjustIdleArea)
	{
		this.adjustIdleArea = adjustIdleArea;
		return this;
	}

	// Stores the reference as given, without shape checks; returns this for chaining.
	public IcParams setAdjustPoints(Double[][] adjustPoints)
	{
		this.adjustPoints = adjustPoints;
		return this;
	}

}
