package com.veldanix.mob.can.messages.generator.dbc;

/**
 * Document of the dbc (CAN network definition) model; ObjectFactory creates it unset.
 */
public class Document {
}
