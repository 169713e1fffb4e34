/*
 * Serves the shell to one TCP client at a time on the KTELNET port, in an endless accept loop.
 * Each accepted connection rebinds the inherited input, output and error streams to the socket and
 * runs the base read loop until it ends, then the next client is awaited. Status lines go to the
 * console and, when one is registered, to an extra KLogger.
 */
package com.veldanix.kmrc.shell;

import com.veldanix.kmrc.TransportMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

public class RemoteKshell extends Kshell {

  private static final String TAG = "RemoteKshell";
  private final int serverPort;
  private KLogger kLogger;

  public String localHostname;

  /**
   * Constructor of RemoteKshell, execute this in main method!
   *
   * @param args cli parameters
   */
  public RemoteKshell(String[] args) {
    super(args);
    // Set here as well as by the -r parsed in the constructor; the command registrations were
    // already made during super(args).
    isRemoteKshell = true;
    kLogger = null;
    serverPort = TransportMap.KTELNET.port();

    String lhn;
    try {
      // Used only to prefix the prompt; resolution failure falls back to a fixed text.
      lhn = InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      lhn = "unknown host";
    }
    localHostname = lhn;
  }

  public RemoteKshell() {
    // Passing "-r" makes the base constructor skip the file-system commands.
    super(new String[]{"-r"});
    isRemoteKshell = true;
    kLogger = null;
    serverPort = TransportMap.KTELNET.port();
    localHostname = "unknown";
  }

  public void registerKlogger(KLogger kLogger_) {
    kLogger = kLogger_;
  }

  public void accept() throws IOException { // throws IOException, EOFException
    try {
      // if returns, client is disconnected
      ServerSocket serverSocket = new ServerSocket(serverPort);
      System.out.println(TAG + ": Accepting CLI Connection " + serverSocket.getInetAddress().getHostName() + ":"
          + serverSocket.getLocalPort());
      Socket clientSocket = serverSocket.accept();
      // The listening socket is closed right after one client is accepted, so no second client can
      // connect until the next accept call opens it again.
      serverSocket.close();
      clientSocket.setTcpNoDelay(true);
      // Both print streams wrap the same socket output, so normal and error output reach the
      // client on one connection.
      inputStream = new DataInputStream(clientSocket.getInputStream());
      outStream = new PrintStream(new DataOutputStream(clientSocket.getOutputStream()));
      errStream = new PrintStream(new DataOutputStream(clientSocket.getOutputStream()));
      String statusStr = TAG + ": Accepted Remote CLI Connection " + clientSocket.getLocalAddress().getHostAddress()
          + ":" + clientSocket.getLocalPort() + "<->" + clientSocket.getInetAddress().getHostAddress() + ":"
          + clientSocket.getPort();
      System.out.println(statusStr);
      if (kLogger != null)
        kLogger.log(statusStr);
      // Returns when the client sends exit or the input ends; a lost connection instead throws
      // EOFException, which skips the close message below.
      super.start();
      statusStr = TAG + ": CLI Connection " + clientSocket.getLocalAddress().getHostAddress() + ":"
          + clientSocket.getLocalPort() + "<->" + clientSocket.getInetAddress().getHostAddress() + ":"
          + clientSocket.getPort() + " closed locally";
      System.out.println(statusStr);
      if (kLogger != null)
        kLogger.log(statusStr);
      clientSocket.close();
    } catch (EOFException e) {
      System.err.println(TAG + ": " + e.getMessage());
    }
  }

  @Override
  public void start() {
    // modify prompt
    promptPrefix = localHostname + " " + promptPrefix;
    try {
      while (true)
        accept();
    } catch (IOException e) {
      System.err.println("Error: " + e.getMessage());
    }
  }
}
