package com.veldanix.mob.can.messages.generator.dbc;

/**
 * Message of the dbc (CAN network definition) model; ObjectFactory creates it unset.
 */
public class Message {
}
