/*
 * Stand-in for the JSR-82 Bluetooth stack (BlueCove) used by kmrc's BtBlueCoveKSocket: this
 * machine has no Bluetooth, so every connection URL is refused with an IOException.
 */
package javax.microedition.io;

import java.io.IOException;

public class Connector {

    private Connector() {
    }

    public static Connection open(String url) throws IOException {
        throw new IOException("no Bluetooth stack on this machine, can't open " + url);
    }
}
