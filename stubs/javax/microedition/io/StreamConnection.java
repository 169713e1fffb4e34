/*
 * Stand-in for the JSR-82 Bluetooth stack (BlueCove): an open RFCOMM stream.
 */
package javax.microedition.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface StreamConnection extends Connection {
    DataInputStream openDataInputStream() throws IOException;

    DataOutputStream openDataOutputStream() throws IOException;
}
