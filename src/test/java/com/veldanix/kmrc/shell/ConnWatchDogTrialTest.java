package com.veldanix.kmrc.shell;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ConnWatchDogTrialTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private void await(String text) throws InterruptedException {
        await(text, 1);
    }

    private void await(String text, int times) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (out.toString(StandardCharsets.UTF_8).split(java.util.regex.Pattern.quote(text), -1).length > times) {
                return;
            }
            Thread.sleep(50);
        }
        fail("no '" + text + "' in: " + out.toString(StandardCharsets.UTF_8));
    }

    private String errorOf(Kshell kshell, String line) {
        try {
            kshell.rootNode.process(kshell.rootNode, line);
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        return null;
    }

    @Test(timeout = 30000)
    public void monitoredClientAndServerTalkOnLoopback() throws Exception {
        Kshell kshell = new Kshell(new String[]{});
        kshell.setOutStream(new PrintStream(out, true, StandardCharsets.UTF_8));
        kshell.setErrStream(new PrintStream(err, true, StandardCharsets.UTF_8));
        new ConnWatchDogTrial(kshell);
        RootNode root = kshell.rootNode;

        // Sending before any connection gets the endpoint's error.
        assertTrue(errorOf(kshell, "/ex/cs hi"), errorOf(kshell, "/ex/cs hi").contains("'/ex/cs' : not connected"));
        assertTrue(errorOf(kshell, "/ex/connect a b"),
                errorOf(kshell, "/ex/connect a b").contains("parameter error, usage: connect [<server address>]"));

        root.process(root, "/ex/accept");
        await("[SRV] Accepting connection, listeniong on tcp://127.0.0.1:52002");
        root.process(root, "/ex/connect");
        await("[CLT] connected to tcp://127.0.0.1:");
        await("[SRV] Accepted connection : tcp://127.0.0.1:52002 -> ");

        root.process(root, "/ex/cs hello from client");
        await("[SRV] Message received: hello from client");
        root.process(root, "/ex/ss");
        await("[CLT] Message received: hello client");

        root.process(root, "/ex/disconnect");
        await("[CLT] Connection closed localy");
        await("[SRV] Connection close by peer");
        // The server accepts again after the peer has gone; stop ends that.
        await("[SRV] Accepting connection, listeniong on tcp://127.0.0.1:52002", 2);
        root.process(root, "/ex/stop");
        await("[SRV] Endpoint is READY_TO_ESTABLISH");
    }
}
