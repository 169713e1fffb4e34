package com.veldanix.mob.services.socket.shell.cmd;

import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.shell.Command;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.kmrc.shell.Node;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Scanner;

/**
 * Command node which sends entered data on the socket endpoint.
 * The data is transferred either as ascii, hex values or a file content.
 */
public class SendCmd implements Node.CmdNodeListener {

    private final KLogger kLogger;

    private final ConnectiveEndpoint endpoint;

    private final InputType inputType;

    /**
     * Instantiates a new command node.
     *
     * @param endpoint to send data
     * @param type     of input data
     * @param kLogger  for kshell output and error log
     */
    public SendCmd(final ConnectiveEndpoint endpoint, final InputType type, final KLogger kLogger) {
        this.endpoint = endpoint;
        this.inputType = type;
        this.kLogger = kLogger;
    }

    @Override
    public void execute(Node nodeEntry, Command commandLine) {

        // ensure parameters exist
        if (commandLine.parameters().size() == 0) {
            // An empty parameter list is rejected for every input type before any decoding.
            throw new IllegalArgumentException("'" + commandLine.line() + "' parameter error, usage: " + nodeEntry.id() + " " + nodeEntry.params());
        }

        // decode input type
        byte[] data;
        switch (inputType) {
            case ASCII:
                // The raw text after the command word is used, so inner spacing is kept. The bytes
                // use the platform default charset.
                data = commandLine.line().split(" ", 2)[1].getBytes();
                break;
            case HEX:
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The parameters are joined first, so "0a ff" and "0aff" send the same bytes. An
                // odd total length, e.g. "0a f", is rejected.
                String hexValues = String.join("", commandLine.parameters());
                if (hexValues.length() % 2 != 0) {
                    throw new IllegalArgumentException("hex values format not correct");
                }
                for (int i = 0; i < hexValues.length() / 2; i++) {
                    // Each character pair is parsed as base 16, e.g. "ff" becomes 255. A non-hex
                    // pair makes Scanner throw.
                    bos.write(new Scanner("" + hexValues.charAt(i * 2) + hexValues.charAt(i * 2 + 1)).nextInt(16));
                }
                data = bos.toByteArray();
                break;
            case FILE:
                if (commandLine.parameters().size() != 1) {
                    throw new IllegalArgumentException("'" + commandLine.line() + "' parameter error, usage: " + nodeEntry.id() + " " + nodeEntry.params());
                }
                File file = new File(commandLine.parameters().get(0));
                try (FileInputStream fis = new FileInputStream(file)) {
                    // The buffer is sized from the file length cast to int. A single read must
                    // fill it completely, or the file is rejected.
                    data = new byte[(int) file.length()];
                    if (fis.read(data) != file.length()) {
                        throw new IllegalArgumentException("could not read file");
                    }
                } catch (IOException e) {
                    // I/O failures are reported the same way as bad input, as
                    // IllegalArgumentException.
                    throw new IllegalArgumentException(e.getMessage());
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + inputType);
        }

        // send data
        try {
            endpoint.sendMsg(data);
        } catch (IOException e) {
            // Send failures are only logged to the error stream. Unlike input errors, they are not
            // thrown.
            kLogger.err().println("Error sending on socket: " + e.getMessage());
        }
    }

    /**
     * Kind of the input to send via socket.
     */
    public enum InputType {

        /**
         * An ascii 7bit string
         */
        ASCII,

        /**
         * Alternate hex values e.g. "f0 f1 ff" or "f0f1ff"
         */
        HEX,

        /**
         * File content
         */
        FILE
    }
}
