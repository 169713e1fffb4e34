/*
 * Connects to a remote shell and relays its output to a local stream on a background thread, while
 * send writes local input to the socket. isConnected is read by the shell thread and changed by
 * the reader thread, which clears it when the server closes the connection or a read fails.
 */
package com.veldanix.kmrc.shell;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public class Telnet {

  private DataInputStream remoteIn;
  private DataOutputStream remoteOut;

  private final PrintStream localOut;
  public AtomicBoolean isConnected;

  public Telnet(PrintStream errPrinter) {
    remoteIn = null;
    remoteOut = null;
    isConnected = new AtomicBoolean(false);
    localOut = errPrinter;
  }

  public void connect(String host, int port) throws IOException {
    InetAddress hostAddress = InetAddress.getByName(host);
    Socket remoteKshell = new Socket(hostAddress, port);
    remoteKshell.setTcpNoDelay(true);
    // Set before the reader thread starts, so the shell forwards lines as soon as connect returns.
    isConnected.set(true);
    remoteIn = new DataInputStream(remoteKshell.getInputStream());
    remoteOut = new DataOutputStream(remoteKshell.getOutputStream());

    new Thread(new Runnable() {
      @Override public void run() {
        try {
          while (true) {
            // Each read copies at most 1024 bytes, which are decoded as UTF-8 and printed without
            // a newline.
            byte[] buffer = new byte[1024];
            int len = remoteIn.read(buffer);
            // End of stream means the server closed the connection; clearing the flag sends later
            // lines back to local processing.
            if (len == -1) {
              isConnected.set(false);
              localOut.println("telnet connection closed by server");
              return;
            }
            String recDataStr = new String(buffer, 0, len, StandardCharsets.UTF_8);
            localOut.print(recDataStr);
            localOut.flush();
          }
        } catch (IOException e) {
          isConnected.set(false);
          localOut.println("telnet connection error: (" + e.getMessage() + ")");
        } finally {
          try {
            remoteKshell.close();
          } catch (IOException ignored) {
          }
        }
      }
    }).start();
  }

  /**
   * Writes the bytes as given; the caller adds the newline.
   */
  public void send(byte[] data) throws IOException {
    remoteOut.write(data);
  }
}
