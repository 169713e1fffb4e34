package com.veldanix.mob.can.messages.generator.dbc;

/**
 * LabelGroup of the dbc (CAN network definition) model; ObjectFactory creates it unset.
 */
public class LabelGroup {
}
