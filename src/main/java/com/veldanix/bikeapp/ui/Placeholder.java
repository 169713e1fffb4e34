package com.veldanix.bikeapp.ui;

/**
 * Empty final class with no members, state or behaviour.
 */
public final class Placeholder {}
