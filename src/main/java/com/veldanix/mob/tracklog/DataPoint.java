package com.veldanix.mob.tracklog;

import java.io.Serializable;

/**
 * One point of a track: UTC time (ms) and the bike values of the record header.
 */
public class DataPoint implements Serializable {
    public long timestampMs;
    public int engineSpeed;
    public double throttlePosition;
    public short waterTemperature;
    public short gearPosition;
}
