/*
 * Hands out a new IReaderImpl on each create call and never shares instances.
 */
package com.veldanix.mob.codec.imagereader;

import com.veldanix.mob.codec.imagereader.impl.IReaderImpl;

public class IReaderFactory {
    public IReader create() {
        return new IReaderImpl();
    }
}
