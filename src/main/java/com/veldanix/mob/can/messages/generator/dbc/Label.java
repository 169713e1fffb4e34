package com.veldanix.mob.can.messages.generator.dbc;

/**
 * Label of the dbc (CAN network definition) model; ObjectFactory creates it unset.
 */
public class Label {
}
