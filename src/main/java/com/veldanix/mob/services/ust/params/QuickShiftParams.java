package com.veldanix.mob.services.ust.params;

/**
 * Quick Shift Parameter structure.
 */
public class QuickShiftParams {

    //{@code qsParams} - Quickshift parameters - Cylinder Cut
    public Double[] qsIGCut;
    //{@code qsParams} - Quickshift parameters per gear
    public Double[] gear1;
    public Double[] gear2;
    public Double[] gear3;
    public Double[] gear4;
    public Double[] gear5;

    /**
     * Every array starts empty rather than null, so callers can read its length before any data is
     * assigned.
     */
    public QuickShiftParams(){
        qsIGCut = new Double[0];

        gear1 = new Double[0];
        gear2 = new Double[0];
        gear3 = new Double[0];
        gear4 = new Double[0];
        gear5 = new Double[0];
    }
}
