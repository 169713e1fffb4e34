/*
 * Supplies the Android image reader, returning a new AndroidImageReaderImpl on each create call.
 */
package com.veldanix.mobsdk.codec.imagereader;

import com.veldanix.mob.codec.imagereader.IReader;
import com.veldanix.mob.codec.imagereader.IReaderFactory;
import com.veldanix.mobsdk.codec.imagereader.impl.AndroidImageReaderImpl;

public class AndroidImageReaderFactory extends IReaderFactory {

    @Override
    public IReader create() {
        return new AndroidImageReaderImpl();
    }

}
