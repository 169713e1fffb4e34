package com.veldanix.mob.can.messages.generator.dbc;

/**
 * NodeRef of the dbc (CAN network definition) model; ObjectFactory creates it unset.
 */
public class NodeRef {
}
