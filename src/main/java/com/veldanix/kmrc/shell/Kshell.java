/*
 * Runs an interactive command shell whose commands are Node entries under a root and a "bin"
 * directory, fed first from the -e options and then from lines read off inputStream. The
 * constructor parses the command-line options into the annotated fields, then registers the
 * commands, adding the file-system commands only when not running as a remote shell. Each command
 * line either goes to a connected remote shell through the Telnet client or is handed to the
 * current node, whose process call returns the node that becomes current next. The stream fields
 * can be rebound by a subclass or the setters, and logging writes timestamped lines to them.
 */
package com.veldanix.kmrc.shell;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.KmrcVersion;
import com.veldanix.kmrc.shell.cmd.BatchCat;
import com.veldanix.kmrc.shell.cmd.BatchCd;
import com.veldanix.kmrc.shell.cmd.BatchLs;
import com.veldanix.kmrc.shell.cmd.BatchPwd;
import com.veldanix.kmrc.shell.cmd.BatchSource;
import com.veldanix.kmrc.shell.cmd.Echo;
import com.veldanix.kmrc.shell.cmd.Exit;
import com.veldanix.kmrc.shell.cmd.GetSetVerbose;
import com.veldanix.kmrc.shell.cmd.ListContent;
import com.veldanix.kmrc.shell.cmd.PrintKmrcVersion;
import com.veldanix.kmrc.shell.cmd.Sleep;
import com.veldanix.kmrc.shell.cmd.StartStopKSniffer;
import com.veldanix.kmrc.shell.cmd.StartTelnet;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.Option;

public class Kshell implements KLogger {
  @Option(name = "-h", usage = "print this help")
  protected boolean isHelp = false;

  @Option(name = "-f", usage = "communication platform framework")
  protected Framework framework = Framework.KMRC;

  @Option(name = "-r", usage = "run as remote Kshell")
  protected boolean isRemoteKshell = false;

  @Option(name = "-u", usage = "don't start virtual Ccus")
  protected boolean isStartVirtualCcus = false;

  @Option(name = "-e", usage = "execute command, multiple -e options are accepted")
  protected String[] exec = {};

  InputStream inputStream = System.in;
  PrintStream outStream = System.out;
  PrintStream errStream = System.err;

  public RootNode rootNode;
  public Node binDir;
  //
  // Various global Kshell shared variables
  //
  private String cwd;
  private boolean isVerbose;
  private Node currNode;
  public boolean isEchoCmd = false;

  String promptPrefix;

  private final Telnet remoteKshellClient;

  /**
   * Pause before each prompt is printed in the read loop.
   */
  private final static int DEF_PROMPT_DELAY = 150; // ms
  private final static String DEFPROMPT = "kmrc-core:" + KmrcVersion.get();

  public Kshell(String[] args) {
    rootNode = new RootNode();
    binDir = new Node(rootNode, "bin", "enter bin menu", null);

    //
    // Various global Kshell shared variables
    //
    cwd = System.getProperty("user.dir");
    isVerbose = false;
    promptPrefix = DEFPROMPT;
    // The client keeps the stream that outStream holds at this point, so later changes to
    // outStream do not move where remote output is printed.
    remoteKshellClient = new Telnet(outStream);

    // Must run before the registrations below, because the parsed -r flag decides whether the
    // file-system commands are added.
    parseArgs(args);

    //
    // Note: statically register Nodes to Kshell
    //
    new Node(rootNode, "?", "help", new ListContent(this));
    new Node(binDir, "sleep", "<milliseconds>", "sleep for the specified number of milliseconds", new Sleep());
    new Node(binDir, "echo", "[true|false]", "echo commands passed to KMRC shell (toggle or set)", new Echo(this));
    new Node(binDir, "version", "get KMRC version", new PrintKmrcVersion(this));
    new Node(binDir, "telnet", "connect remote Kshell", new StartTelnet(remoteKshellClient));
    new Node(binDir, "sniff", "[start|stop]", "start/stop/show sniffing for KMRC messages on the network",
        new StartStopKSniffer(this));

    // A remote shell gets no pwd, cd, cat, source or ls commands.
    if (!isRemoteKshell) {
      new Node(binDir, "pwd", "result current working directory", new BatchPwd(this));
      new Node(binDir, "cd", "<path>", "change current working directory", new BatchCd(this));
      new Node(binDir, "cat", "<path>", "cat content of batch file", new BatchCat(this));
      new Node(binDir, "source", "<filename>", "source and execute batch file", new BatchSource(this));
      new Node(binDir, "ls", "list files of working directory", new BatchLs(this));
    }
    new Node(binDir, "verbose", "[true|false]", "get/set ver", new GetSetVerbose(this));
    new Node(binDir, "exit", "exit shell", new Exit());
    new Node(binDir, "?", "help", new ListContent(this));
    //
    // Note: Register binary directories in search node list
    //
    rootNode.addSearchNode(binDir);
  }

  /**
   * Joins words with single spaces and no trailing space, e.g. ["sleep", "100"] gives "sleep 100";
   * an empty list skips the loop and yields "".
   */
  public static String join(List<String> words) {
    if (words.size() == 1) {
      return words.get(0);
    } else {
      String str = "";
      for (int i = 0; i < words.size(); i++) {
        str += words.get(i) + (i == words.size() - 1 ? "" : " ");
      }
      return str;
    }
  }

  private void logCmd(String tag, String cmd) {
    // Blank input and lines whose first non-blank character is "#" are not logged.
    if (cmd.isEmpty() || cmd.matches("^\\s*#.*$") || cmd.matches("^\\s.*\\s$")) {
      return;
    }
    log(tag + "'" + cmd.trim() + "'");
  }

  public static void main(String[] args) {

    Kshell kshell = null;
    // A "-r" anywhere in the arguments selects the remote subclass; the same array is still parsed
    // by the chosen constructor.
    for (String arg : args) {
      if (arg.equals("-r")) {
        kshell = new RemoteKshell(args);
        break;
      }
    }
    if (kshell == null)
      kshell = new Kshell(args);
    new ConnWatchDogTrial(kshell);
    new Udptest(kshell);
    try {
      kshell.promptPrefix = "kmrc-core:" + KmrcVersion.get();
      kshell.start();
      System.exit(0);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /*
   * Parse command line arguments (see @Option tags)
   */
  private void parseArgs(String[] args) {
    // The parser fills the @Option fields of this object directly.
    CmdLineParser cmdParser = new CmdLineParser(this);
    try {
      cmdParser.parseArgument(args);
    } catch (CmdLineException e) {
      logErr("Error: " + e.getMessage());
      printHelp(cmdParser, errStream);
      System.exit(1);
    }
    if (isHelp) {
      printHelp(cmdParser, outStream);
      System.exit(0);
    }
  }

  private void printHelp(CmdLineParser cmdParser, PrintStream out) {
    out.println("java -jar kmrc-all-1.0.jar [options...] arguments...");
    cmdParser.printUsage(out);
    out.println();
  }

  /**
   * Prefixes the message with the current wall-clock time, e.g. "[09:05:01.042] started".
   */
  public String formatLogMsg(String logMsg) {
    StringBuffer buf = new StringBuffer();
    buf.append("[");
    buf.append(new SimpleDateFormat("HH:mm:ss.SSS").format(System.currentTimeMillis()));
    buf.append("] ");
    buf.append(logMsg);
    return buf.toString();
  }

  public void process(String cmd) throws IOException {
    boolean local = false;
    // A "local " prefix is stripped and forces local handling even while connected, so "local ls"
    // runs "ls" in this shell.
    if (cmd.startsWith("local ")) {
      cmd = cmd.substring("local ".length());
      local = true;
    }
    // pass command to remote process or parse it local
    if (remoteKshellClient.isConnected.get() && (!local)) {
      // While connected, the line is forwarded verbatim with a newline added and nothing is logged
      // or evaluated locally.
      remoteKshellClient.send((cmd + "\n").getBytes());
    } else {
      if (isEchoCmd) {
        logCmd("entered: ", cmd);
      }
      // The current node interprets the command relative to the root, and its return value becomes
      // the new current node.
      currNode = currNode.process(rootNode, cmd);
    }
  }

  public void start() throws EOFException {
    // create Reader
    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

    // Every start begins at the root, so a repeated start resets the position.
    currNode = rootNode;
    // process all commands from command line
    for (String cmd : exec) {
      // Each -e command is caught separately, so one failing command is logged and the rest still
      // run.
      try {
        if (isEchoCmd) {
          logCmd("passed: ", cmd);
        }
        currNode = currNode.process(rootNode, cmd);
      } catch (Exception e) {
        logErr(e.getMessage());
      }
    }

    String line;
    // process in and out
    while (true) {
      // While connected the remote side prints its own prompt, so the local prompt and delay are
      // skipped.
      if (!remoteKshellClient.isConnected.get()) { // don't print prompt while connected to a remote Kshell, the remote prints it
        try {
          Thread.sleep(DEF_PROMPT_DELAY);
        } catch (InterruptedException ignored) {
        }
        outStream.print(promptPrefix + " " + currNode.absPath() + " -> ");
        outStream.flush();
      }
      try {
        line = in.readLine();
        outStream.flush();
      } catch (IOException e) {
        // Any read failure is reported as an EOFException, which RemoteKshell treats as the client
        // going away.
        throw new EOFException("Connection closed by peer");
      }
      // A null line means the input has ended, which ends the loop.
      if (line == null)
        break;
      // "exit" ends only the local shell; while connected it falls through to process and is
      // forwarded to the remote shell instead.
      if (line.matches("^exit.*$") && (!remoteKshellClient.isConnected.get())) {
        outStream.println("exiting shell");
        break;
      }

      try {
        // Errors from a command are logged and the loop keeps reading.
        process(line);
      } catch (Exception e) {
        logErr(e.getMessage());
      }
    }
  }

  //
  // Getter and Setter
  //
  public String cwd() {
    return cwd;
  }

  @Override
  public PrintStream err() {
    return errStream;
  }

  public PrintStream errStream() {
    return errStream;
  }

  public Framework getFramework() {
    return framework;
  }

  public boolean isVerbose() {
    return isVerbose;
  }

  @Override
  public void log(String logMsg) {
    outStream.println(formatLogMsg(logMsg));

  }

  @Override
  public void logErr(String logMsg) {
    errStream.println(formatLogMsg(logMsg));
  }

  @Override
  public PrintStream out() {
    return outStream;
  }

  public PrintStream outStream() {
    return outStream;
  }

  public void setCwd(String cwd) {
    this.cwd = cwd;
  }

  public void setErrStream(PrintStream errStream) {
    this.errStream = errStream;
  }

  public void setFramework(Framework framework) {
    this.framework = framework;
  }

  public void setOutStream(PrintStream outStream) {
    this.outStream = outStream;
  }

  public void setPromptPrefix(String promptPrefix) {
    this.promptPrefix = promptPrefix;
  }

  public void setVerbose(boolean isVerbose) {
    this.isVerbose = isVerbose;
  }
}
