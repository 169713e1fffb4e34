/*
 * Stand-in for the JSR-82 Bluetooth stack (BlueCove): the base type of what Connector.open
 * returns.
 */
package javax.microedition.io;

import java.io.IOException;

public interface Connection {
    void close() throws IOException;
}
