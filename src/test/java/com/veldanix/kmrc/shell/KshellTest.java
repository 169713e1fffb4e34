package com.veldanix.kmrc.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KshellTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private Kshell shell(Kshell kshell, String typed) {
        kshell.inputStream = new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8));
        kshell.setOutStream(new PrintStream(out, true, StandardCharsets.UTF_8));
        kshell.setErrStream(new PrintStream(err, true, StandardCharsets.UTF_8));
        return kshell;
    }

    @Test
    public void runsPassedAndTypedCommandsFromTheBinMenu() throws Exception {
        Kshell kshell = shell(new Kshell(new String[]{"-e", "version", "-e", "verbose true"}),
                "bin\nsleep 1\n?\nexit\n");
        kshell.start();

        String printed = out.toString(StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("KMRC version 1.0"));
        assertTrue(printed, printed.contains("Verbose mode 'true'"));
        assertTrue(printed, printed.contains("kmrc-core:1.0 /bin -> "));
        assertTrue(printed, printed.contains("source         <filename>"));
        assertTrue(printed, printed.endsWith("exiting shell" + System.lineSeparator()));
        assertEquals("", err.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void unknownCommandsAndBadParametersGetTheShellsErrors() throws Exception {
        shell(new Kshell(new String[]{"-e", "foo", "-e", "sleep soon", "-e", "bin now"}), "").start();

        String errors = err.toString(StandardCharsets.UTF_8);
        assertTrue(errors, errors.contains("'foo' command not found, enter '?' for help"));
        assertTrue(errors, errors.contains("'sleep soon' parameter error, usage: sleep <milliseconds>"));
        assertTrue(errors, errors.contains("'bin now' parameter error, usage: bin "));
    }

    @Test
    public void sourcedBatchStopsAtItsFirstFailingLine() throws Exception {
        File batch = tmp.newFile("b.ksh");
        Files.writeString(batch.toPath(), "# comment\nversion\nnope\nversion\n");
        Kshell kshell = shell(new Kshell(new String[]{"-e", "cd " + tmp.getRoot(), "-e", "source b.ksh",
                "-e", "cat missing.ksh"}), "");
        kshell.start();

        assertEquals(1, out.toString(StandardCharsets.UTF_8).split("KMRC version", -1).length - 1);
        String errors = err.toString(StandardCharsets.UTF_8);
        assertTrue(errors, errors.contains("b.ksh:3 'nope' command not found"));
        assertTrue(errors, errors.contains("missing.ksh does not exist"));
    }

    @Test(timeout = 20000)
    public void remoteShellServesATelnetClientOnLoopback() throws Exception {
        RemoteKshell remote = new RemoteKshell(new String[]{"-r"});
        Thread server = new Thread(() -> {
            try {
                remote.accept();
            } catch (Exception ignored) {
            }
        });
        server.start();

        String received = "";
        for (int i = 0; i < 50 && received.isEmpty(); i++) {
            try (Socket socket = new Socket("127.0.0.1", 52000)) {
                socket.getOutputStream().write("version\nls\nexit\n".getBytes(StandardCharsets.UTF_8));
                InputStream in = socket.getInputStream();
                received = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.net.ConnectException notYetListening) {
                Thread.sleep(100);
            }
        }
        server.join(5000);

        assertTrue(received, received.contains("KMRC version 1.0"));
        // The batch file commands are local only.
        assertTrue(received, received.contains("'ls' command not found"));
        assertTrue(received, received.contains("exiting shell"));
    }
}
