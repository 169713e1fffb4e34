/*
 * Holds four tuning values (a four-element acceleration vector, a 6×6 adjust-points matrix and two
 * scalar area adjustments) that Gson maps to and from the tagged JSON names, with null marking a
 * field as absent. Values arrive through factorySettings, shuffle, merge, copyExistingValues, the
 * setters or deserialization, and are then checked. verifyAsSetObject demands exactly one field
 * that is present and in range. verifyGetResult demands all four fields, correctly shaped. Every
 * value uses one grid: multiples of FC_PARAMS_INC from FC_PARAMS_MIN to FC_PARAMS_MAX.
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
public class FcParams extends UstParam
{
	/// min, inc and max for Acceleration, AdjustPoints, AdjustAllArea, AdjustIdleArea
	public static final Double FC_PARAMS_MIN = 0.0;
	// 0.0078125 is 1/128, and 1.9921875 is 255 × 0.0078125, so the inclusive range holds 256
	// evenly spaced values.
	public static final Double FC_PARAMS_INC = 0.0078125;
	public static final Double FC_PARAMS_MAX = 1.9921875;

	private static final String ADJUST_POINTS_TAG = "AdjustPoints";
	private static final String ADJUST_ALL_AREA_TAG = "AdjustAllArea";
	private static final String ADJUST_IDLE_AREA_TAG = "AdjustIdleArea";
	private static final String ACCELERATION_TAG = "Acceleration";

	// Expected shapes: the shuffles and copies allocate at these sizes, and both verify methods
	// reject any other length.
	private static final int MATRIX_WIDTH_SIZE = 6;
	private static final int MATRIX_HEIGHT_SIZE = 6;
	private static final int ACCELERATION_VECTOR_SIZE = 4;

	@SerializedName(ACCELERATION_TAG) @Expose
	private Double[] acceleration;

	@SerializedName(ADJUST_POINTS_TAG) @Expose
	private Double[][] adjustPoints;

	@SerializedName(ADJUST_ALL_AREA_TAG) @Expose
	private Double adjustAllArea;

	@SerializedName(ADJUST_IDLE_AREA_TAG) @Expose
	private Double adjustIdleArea;


	public FcParams()
	{

	}

	public void accelerationShuffle()
	{
		// An existing array is overwritten in place rather than replaced, so every holder of that
		// reference sees the new values.
		if (acceleration == null)
			acceleration = new Double[ACCELERATION_VECTOR_SIZE];

		for (int i=0; i<ACCELERATION_VECTOR_SIZE; i++)
		{
			acceleration[i] = Randomer.randomMultipleOf(FC_PARAMS_MIN, FC_PARAMS_MAX, FC_PARAMS_INC);
		}
	}

	public void adjustPointsShuffle()
	{
		if (adjustPoints == null)
			adjustPoints = new Double[MATRIX_WIDTH_SIZE][MATRIX_HEIGHT_SIZE];

		for (int i=0; i<MATRIX_WIDTH_SIZE; i++)
		{
			for (int j=0; j<MATRIX_HEIGHT_SIZE; j++)
			{
				adjustPoints[i][j] = Randomer.randomMultipleOf(FC_PARAMS_MIN, FC_PARAMS_MAX, FC_PARAMS_INC);
			}
		}
	}

	// Overlays only the values present in newValues, keeping current values wherever the source
	// has nulls. A null or non-FcParams argument is ignored without error.
	@Override
	public void copyExistingValues(UstParam newValues)
	{
		if (!(newValues instanceof FcParams))
			return;

		FcParams newFcParams = (FcParams)newValues;
		if (newFcParams.acceleration != null)
		{
			// A source vector longer than four is ignored entirely. A shorter one overwrites only
			// its prefix: a two-element source replaces elements 0 and 1 and keeps 2 and 3. Null
			// source elements are copied as nulls, unlike the matrix cells below.
			if (newFcParams.acceleration.length <= ACCELERATION_VECTOR_SIZE)
			{
				if (acceleration == null)
				{
					acceleration = new Double[ACCELERATION_VECTOR_SIZE];
				}

				System.arraycopy(newFcParams.acceleration, 0, acceleration, 0, newFcParams.acceleration.length);
			}
		}

		if (newFcParams.adjustPoints != null)
		{
			// The target is allocated before the width check, so even a skipped oversized source
			// turns a null matrix into a 6×6 matrix of nulls.
			if (adjustPoints == null)
			{
				adjustPoints = new Double[MATRIX_WIDTH_SIZE][MATRIX_HEIGHT_SIZE];
			}

			if (newFcParams.adjustPoints.length <= MATRIX_WIDTH_SIZE)
			{
				for (int i=0; i<newFcParams.adjustPoints.length; i++)
				{
					// Each row is judged on its own: rows longer than six are skipped, shorter
					// rows update their leading cells, and null cells keep the current value.
					if (newFcParams.adjustPoints[i].length <= MATRIX_HEIGHT_SIZE)
					{
						for (int j=0; j<newFcParams.adjustPoints[i].length; j++)
						{
							if (newFcParams.adjustPoints[i][j] != null)
							{
								adjustPoints[i][j] = newFcParams.adjustPoints[i][j];
							}
						}
					}
				}
			}
		}

		if (newFcParams.adjustAllArea != null)
		{
			adjustAllArea = newFcParams.adjustAllArea;
		}

		if (newFcParams.adjustIdleArea != null)
		{
			adjustIdleArea = newFcParams.adjustIdleArea;
		}
	}

	@Override
	public void factorySettings()
	{
		// Every value resets to 1.0, which lies inside the shared range, so the result passes
		// verifyGetResult.
		final double default_value = 1.0;

		acceleration = new Double[] { default_value, default_value, default_value, default_value };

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

	// Unlike copyExistingValues, this replaces whole fields by reference without size checks. Both
	// objects then share the same arrays, and edits through one show in the other.
	public void merge(@NotNull FcParams other)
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

	// Afterwards all four fields are non-null, so verifyAsSetObject rejects the object as carrying
	// multiple objects.
	@Override
	public void shuffle()
	{
		accelerationShuffle();
		adjustPointsShuffle();
		adjustAllAreaShuffle();
		adjustIdleAreaShuffle();
	}

	// Checks each present field for shape, then null members, then range. The count rule runs only
	// after every present field passes, so a shape or range error is reported ahead of a
	// multiple-objects error.
	@Override
	public void verifyAsSetObject() throws MobProtocolArg, MobProtocolData, UstValueOutOfRange
	{
		// количество заполненных полей структуры FC-Params
		int fields_count = 0;

		if (acceleration != null)
		{
			if (acceleration.length != ACCELERATION_VECTOR_SIZE)
				throw new MobProtocolData("FC_Params.Acceleration wrong vector size");

			for (int i=0; i<ACCELERATION_VECTOR_SIZE; i++)
			{
				if (acceleration[i] == null)
					throw new MobProtocolArg("empty FC_Params.Acceleration vector member");

				if ((acceleration[i] < FC_PARAMS_MIN) || (acceleration[i] > FC_PARAMS_MAX))
					throw new UstValueOutOfRange("FC_Params.Acceleration element out of range");
			}

			fields_count += 1;
		}

		if (adjustPoints != null)
		{
			if (adjustPoints.length != MATRIX_WIDTH_SIZE)
				throw new MobProtocolData("FC_Params.AdjustPoints wrong matrix width");

			for (int i=0; i<adjustPoints.length; i++)
			{
				if (adjustPoints[i] == null || adjustPoints[i].length != MATRIX_HEIGHT_SIZE)
					throw new MobProtocolData("FC_Params.AdjustPoints wrong matrix height");
			}

			for (int i=0; i<adjustPoints.length; i++)
			{
				for (int j=0; j<adjustPoints[i].length; j++)
				{
					if (adjustPoints[i][j] == null)
						throw new MobProtocolArg("empty element in FC_Params.AdjustPoints matrix");

					if (adjustPoints[i][j] < FC_PARAMS_MIN || adjustPoints[i][j] > FC_PARAMS_MAX)
						throw new UstValueOutOfRange("FC_Params.AdjustPoints element out of range");
				}
			}

			fields_count += 1;
		}

		if (adjustAllArea != null)
		{
			if (adjustAllArea < FC_PARAMS_MIN || adjustAllArea > FC_PARAMS_MAX)
				throw new UstValueOutOfRange("FC_Params.AdjustAllArea out of range");

			fields_count += 1;
		}

		if (adjustIdleArea != null)
		{
			if (adjustIdleArea < FC_PARAMS_MIN || adjustIdleArea > FC_PARAMS_MAX)
				throw new UstValueOutOfRange("FC_Params.AdjustIdleArea out of range");

			fields_count += 1;
		}

		// Exactly one field may be set per request. For example, acceleration plus adjustAllArea
		// counts 2 and is rejected.
		if (fields_count == 0)
			throw new MobProtocolArg("FC_Params of set request contains no objects");

		if (fields_count > 1)
			throw new MobProtocolArg("FC_Params of set request contains multiple objects");
	}

	// Validates a reply. All four fields must be present and correctly shaped with no null
	// members, but no range checks are made here.
	@Override
	public void verifyGetResult() throws MobProtocolArg, MobProtocolData
	{
		if (acceleration == null)
			throw new MobProtocolArg("empty FC_Params.Acceleration");
		else
		{
			if (acceleration.length != ACCELERATION_VECTOR_SIZE)
				throw new MobProtocolData("FC_Params.Acceleration wrong vector size");

			for (int i=0; i<ACCELERATION_VECTOR_SIZE; i++)
			{
				if (acceleration[i] == null)
					throw new MobProtocolArg("empty FC_Params.Acceleration vector member");
			}
		}

		if (adjustPoints == null)
			throw new MobProtocolArg("empty FC_Params.AdjustPoints");
		else
		{
			if (adjustPoints.length != MATRIX_WIDTH_SIZE)
				throw new MobProtocolData("FC_Params.AdjustPoints wrong matrix width");

			for (int i=0; i<adjustPoints.length; i++)
			{
				if (adjustPoints[i] == null || adjustPoints[i].length != MATRIX_HEIGHT_SIZE)
					throw new MobProtocolData("FC_Params.AdjustPoints wrong matrix height");
			}

			for (int i=0; i<adjustPoints.length; i++)
			{
				for (int j=0; j<adjustPoints[i].length; j++)
				{
					if (adjustPoints[i][j] == null)
						throw new MobProtocolArg("empty element in FC_Params.AdjustPoints matrix");
				}
			}
		}

		if (adjustAllArea == null)
			throw new MobProtocolArg("empty FC_Params.AdjustAllArea");

		if (adjustIdleArea == null)
			throw new MobProtocolArg("empty FC_Params.AdjustIdleArea");
	}

	// Copies into fresh arrays, so edits to either object's arrays do not reach the other; the
	// immutable Double elements are shared. It reads exactly four acceleration elements and a 6×6
	// block, so the source arrays must be at least that large with non-null rows.
	public FcParams(@NotNull FcParams param)
	{
		if (param.acceleration != null)
		{
			this.acceleration = new Double[ACCELERATION_VECTOR_SIZE];
			System.arraycopy(param.acceleration, 0, this.acceleration, 0, ACCELERATION_VECTOR_SIZE);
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

	public void adjustAllAreaShuffle()
	{
		adjustAllArea = Randomer.randomMultipleOf(FC_PARAMS_MIN, FC_PARAMS_MAX, FC_PARAMS_INC);
	}

	public void adjustIdleAreaShuffle()
	{
		adjustIdleArea = Randomer.randomMultipleOf(FC_PARAMS_MIN, FC_PARAMS_MAX, FC_PARAMS_INC);
	}

	public Double[] getAcceleration()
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

	// True only when all four fields are null. Any present field, even an array of nulls, makes it
	// non-empty.
	@Override
	public boolean isEmpty()
	{
		return ((acceleration == null) && (adjustPoints == null)
				&& (adjustAllArea == null) && (adjustIdleArea == null));
	}

	// Stores the caller's array itself without checks; shape and range are enforced only later by
	// the verify methods. Returns this for chaining.
	public FcParams setAcceleration(Double[] acceleration)
	{
		this.acceleration = acceleration;
		return this;
	}

	public FcParams setAdjustAllArea(Double adjustAllArea)
	{
		this.adjustAllArea = adjustAllArea;
		return this;
	}

	public FcParams setAdjustIdleArea(Double adjustIdleArea)
	{
		this.adjustIdleArea = adjustIdleArea;
		return this;
	}

	public FcParams setAdjustPoints(Double[][] adjustPoints)
	{
		this.adjustPoints = adjustPoints;
		return this;
	}

}
