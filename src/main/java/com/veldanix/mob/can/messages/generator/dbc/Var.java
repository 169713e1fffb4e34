package com.veldanix.mob.can.messages.generator.dbc;

/**
 * Var of the dbc (CAN network definition) model; ObjectFactory creates it unset.
 */
public class Var {
}
