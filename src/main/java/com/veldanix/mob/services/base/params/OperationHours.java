/*
 * Operating hours of a vehicle: a total plus two load-area arrays, written as Total,
 * 2StrokeLoadAreas (six values) and 4StrokeLoadAreas (three values). setFactoryresetState fills
 * the total and every element of both arrays with random values between 200.0 and 1200.0. It
 * creates an array only when none is set. verify requires the total and at least one array, and
 * any array present must have its exact size and no null element.
 */
package com.veldanix.mob.services.base.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.utils.Randomer;

public class OperationHours extends BaseParam
{
  /**
   * This is the range for every random value set on reset.
   */
  private static final Double OPERATIONAL_MIN = 200.0;
  private static final Double OPERATIONAL_MAX = 1200.0;

  /**
   * verify insists on this exact size, and reset fills exactly this many elements.
   */
  private static final int FOURSTROKE_VECTOR_SIZE = 3;

  private static final String FOURSTROKE_TAG = "4StrokeLoadAreas";
  @Expose
  @SerializedName(FOURSTROKE_TAG)
  private Double[] fourStroke;

  private static final int TWOSTROKE_VECTOR_SIZE = 6;

  private static final String TOTAL_TAG = "Total";

  @Expose
  @SerializedName(TOTAL_TAG)
  private Double total;

  private static final String TWOSTROKE_TAG = "2StrokeLoadAreas";
  @Expose
  @SerializedName(TWOSTROKE_TAG)
  private Double[] twoStroke;

  public OperationHours()
  {
    super();
  }


  @Override
  public void setFactoryresetState()
  {
    total = Randomer.randRangeDouble(OPERATIONAL_MIN, OPERATIONAL_MAX);
    // An existing array is reused and its elements are overwritten in place, so it must already
    // hold at least six elements.
    if (twoStroke == null)
    {
      twoStroke = new Double[TWOSTROKE_VECTOR_SIZE];
    }
    for (int three = 0; three < TWOSTROKE_VECTOR_SIZE; ++three)
    {
      twoStroke[three] = Randomer.randRangeDouble(OPERATIONAL_MIN, OPERATIONAL_MAX);
    }
    // The same applies to the four-stroke array, which must hold at least three elements.
    if (fourStroke == null)
    {
      fourStroke = new Double[FOURSTROKE_VECTOR_SIZE];
    }
    for (int three = 0; three < FOURSTROKE_VECTOR_SIZE; ++three)
    {
      fourStroke[three] = Randomer.randRangeDouble(OPERATIONAL_MIN, OPERATIONAL_MAX);
    }
  }

  public Double[] getFourStroke()
  {
    return fourStroke;
  }

  public Double getTotal()
  {
    return total;
  }

  public Double[] getTwoStroke()
  {
    return twoStroke;
  }


  @Override
  public void verify() throws MobProtocolArg, MobProtocolData
  {
    if (total == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".Total does not exist");
    }
    // Both sides are evaluated, but the error fires only when both arrays are null, so one array
    // alone is enough.
    if (twoStroke == null & fourStroke == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".2StrokeLoadAreas and 4StrokeLoadAreas both do not exist");
    }
    // Only size and null elements are checked here; the values themselves are not range-checked.
    if (twoStroke != null)
    {
      // The length must match exactly; for example, five values in 2StrokeLoadAreas raise
      // MobProtocolData.
      if (twoStroke.length != TWOSTROKE_VECTOR_SIZE)
      {
        throw new MobProtocolData("invalid number of values in " + this.getClass().getSimpleName() + ".2StrokeLoadAreas");
      }
      for (Double number : twoStroke)
      {
        // A null element, such as Gson produces for a JSON null, raises MobProtocolArg.
        if (number == null)
        {
          throw new MobProtocolArg("empty element " + this.getClass().getSimpleName() + ".2StrokeLoadAreas");
        }
      }
    }
    if (fourStroke != null)
    {
      if (fourStroke.length != FOURSTROKE_VECTOR_SIZE)
      {
        throw new MobProtocolData("invalid number of values in " + this.getClass().getSimpleName() + ".4StrokeLoadAreas");
      }
      for (Double number : fourStroke)
      {
        if (number == null)
        {
          throw new MobProtocolArg("empty element " + this.getClass().getSimpleName() + ".4StrokeLoadAreas");
        }
      }
    }
  }

  public void setFourStroke(Double[] fourStroke)
  {
    this.fourStroke = fourStroke;
  }

  public void setTotal(Double total)
  {
    this.total = total;
  }

  public void setTwoStroke(Double[] twoStroke)
  {
    this.twoStroke = twoStroke;
  }
}
