/*
 * Decodes an image stream with Android's BitmapFactory, handing back either the Bitmap or, through
 * ToKimage, a KImage holding its raw pixel bytes.
 */
package com.veldanix.mobsdk.codec.imagereader.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.imagereader.IReader;
import com.veldanix.mobsdk.codec.helper.ToKimage;

import java.io.IOException;
import java.io.InputStream;

public class AndroidImageReaderImpl implements IReader{

    @Override
    public KImage getImage(InputStream inputStream) throws IOException {
        return ToKimage.create(BitmapFactory.decodeStream(inputStream));
    }

    public Bitmap getBitMap(InputStream inputStream) throws IOException{
        // BitmapFactory returns null here when the stream holds no decodable image.
        return BitmapFactory.decodeStream(inputStream);
    }
}
