package com.veldanix.mob.services.tbt;

import com.veldanix.kmrc.io.Connectable;

/**
 * A connectable TBT receiver.
 */
public interface TbtReceiver extends Connectable {
}
