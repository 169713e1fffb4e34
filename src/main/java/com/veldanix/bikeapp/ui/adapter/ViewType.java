/*
 * Integer codes telling header rows (0) apart from item rows (1).
 */
package com.veldanix.bikeapp.ui.adapter;

public final class ViewType {
    public static final int typeHeader = 0;
    public static final int typeItem = 1;
}
