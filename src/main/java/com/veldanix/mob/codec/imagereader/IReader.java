/*
 * Contract for turning an image byte stream into a KImage, failing with IOException.
 */
package com.veldanix.mob.codec.imagereader;

import com.veldanix.mob.codec.KImage;

import java.io.IOException;
import java.io.InputStream;

public interface IReader {
    KImage getImage(InputStream inputStream) throws IOException;
}
