/*
 * Field-less base for payloads; bare instances mark data-free commands.
 */
package com.veldanix.mob.services.etbt.msg;

public class EmptyProperty {}
