/*
 * Read access to icon and visibility, shared by GpsIconMessage and its Builder.
 */
package com.veldanix.mob.services.etbt;

import com.google.protobuf.MessageOrBuilder;

public interface GpsIconMessageOrBuilder extends MessageOrBuilder {
   int getIcon();

   int getVisibility();
}
