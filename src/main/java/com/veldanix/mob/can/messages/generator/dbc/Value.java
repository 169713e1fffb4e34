/*
 * Scaling and range data for a signal value, kept in nullable boxed fields so that an unset entry
 * falls back to a default in its getter. Intercept and min default to 0.0, slope and max to 1.0,
 * and type to "unsigned"; unit has no default and can be null.
 */
package com.veldanix.mob.can.messages.generator.dbc;

public class Value {

    protected Double intercept;
    protected Double max;
    protected Double min;
    protected Double slope;
    protected String type;
    protected String unit;

    /**
     * Returns a primitive, so a caller cannot tell a stored 0.0 from an unset intercept.
     */
    public double getIntercept() {
        if (intercept == null) {
            return 0.0;
        } else {
            return intercept;
        }
    }

    public double getMax() {
        if (max == null) {
            return 1.0;
        } else {
            return max;
        }
    }

    public double getMin() {
        if (min == null) {
            return 0.0;
        } else {
            return min;
        }
    }

    public double getSlope() {
        if (slope == null) {
            return 1.0;
        } else {
            return slope;
        }
    }

    public String getType() {
        if (type == null) {
            return "unsigned";
        } else {
            return type;
        }
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Passing null clears the field, and the getter goes back to its default.
     */
    public void setIntercept(Double value) {
        this.intercept = value;
    }

    public void setMax(Double value) {
        this.max = value;
    }

    public void setMin(Double value) {
        this.min = value;
    }

    public void setSlope(Double value) {
        this.slope = value;
    }

    public void setType(String value) {
        this.type = value;
    }

    public void setUnit(String value) {
        this.unit = value;
    }

}
