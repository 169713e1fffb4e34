package com.veldanix.mob.can.messages.generator.dbc;

/**
 * A comment of the dbc model.
 */
class Comment {
}
