/*
 * Lists the image formats an ImageDef can declare, with UNKNOWN as its default.
 */
package com.veldanix.mob.resolver.datamodel;

public enum ImageType {
    UNKNOWN, PNG, SVG, JPG, TIF;

    ImageType() {
    }
}
