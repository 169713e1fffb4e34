/*
 * Stand-in for the JSR-82 Bluetooth stack (BlueCove): a listening RFCOMM service.
 */
package javax.microedition.io;

import java.io.IOException;

public interface StreamConnectionNotifier extends Connection {
    StreamConnection acceptAndOpen() throws IOException;
}
