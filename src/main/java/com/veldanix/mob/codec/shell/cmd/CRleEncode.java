/*
 * Shell command that reads an image file through IReaderFactory and saves its serialized KImage.
 * It then encodes the image with the RLE codec and saves the result, with both files placed next
 * to the source.
 */
package com.veldanix.mob.codec.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.imagereader.IReaderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CRleEncode implements Node.CmdNodeListener {

    private final KLogger kLogger;

    public CRleEncode(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        if (command.parameters().size() != 1) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }

        File sourceFile = new File(command.parameters().get(0));
        String absolutePath = sourceFile.getAbsolutePath();
        // Each output appends a suffix to the full path, so /tmp/a.png yields /tmp/a.png.rle and
        // /tmp/a.png.kmg.
        String crlePath = absolutePath + ".rle";
        File crleFile = new File(crlePath);
        String kmgPath = absolutePath + ".kmg";
        File kmgFile = new File(kmgPath);

        try {
            KImage kImage = new IReaderFactory().create().getImage(new FileInputStream(sourceFile));

            // The .kmg is written before encoding starts, so it stays on disk even if encoding
            // later fails.
            FileOutputStream fos = new FileOutputStream(kmgFile);
            fos.write(kImage.serialize());
            fos.close();


            KCodec codec = new KCodecFactory().create(KCodecType.CYPRESS_TRAVEO_RLE_CODEC);
            codec.encode(kImage);
            fos = new FileOutputStream(crleFile);
            fos.write(codec.serializeEncoded());

            fos.close();

            kLogger.log("bitmap created: " + kmgFile);
            kLogger.log("encoded crle created: " + crlePath);

        } catch (IOException ex) {
            kLogger.logErr(ex.getMessage());
        }
    }
}
