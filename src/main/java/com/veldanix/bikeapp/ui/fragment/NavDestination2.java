/*
 * Empty marker interface; implementing it adds no members.
 */
package com.veldanix.bikeapp.ui.fragment;

public interface NavDestination2 {
}
