package com.veldanix.mob.ccu;

/**
 * The course of a CCU service run (claiming, bucket download, ...), reported to its listeners.
 */
public enum CcuServiceEvent {
    STARTED,
    SUSPENDED,
    RESUMED,
    COMPLETED
}
