/*
 * Shell command that decodes one file with the JPEG codec from KCodecFactory, writes the
 * serialized KImage beside it and logs the outcome.
 */
package com.veldanix.mob.codec.shell.cmd;

import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;
import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mob.codec.KImage;

import java.io.File;
import java.io.FileOutputStream;

public class JpegDecodeCmd implements Node.CmdNodeListener {

    private final KLogger kLogger;

    public JpegDecodeCmd(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node node, Command command) {
        // Exactly one argument, the source file path, is accepted; any other count fails with the
        // node's usage text.
        if (command.parameters().size() != 1) {
            throw new IllegalArgumentException("'" + command.line() + "' parameter error, usage: " + node.id() + " " + node.params());
        }

       File sourceEncodedFile = new File(command.parameters().get(0));
       // The suffix is appended to the full path, so /tmp/b.jpg becomes /tmp/b.jpg.kmg.
       String decodeFilename = sourceEncodedFile.getAbsolutePath() + ".kmg";
       File decodedFile = new File(decodeFilename);
       try {
           KCodec codec = new KCodecFactory().create(KCodecType.JPEG_CODEC);
           KImage decoded = codec.decode(sourceEncodedFile);
           try (FileOutputStream fos = new FileOutputStream(decodedFile)) {
               fos.write(decoded.serialize());
           }

           kLogger.log("Decoded rle created: " + decodeFilename);
       } catch (Exception ex) {
           kLogger.log("Decoding failed for " + sourceEncodedFile.getAbsolutePath() + ": " + ex);
           throw new IllegalStateException("'" + command.line() + "' decoding failed", ex);
       }

    }
}
