package com.veldanix.kmrc.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veldanix.kmrc.io.kdatagramsocket.KDatagramPacket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DatagramEndpointTest {

    @Test(timeout = 20000)
    public void mainSaysHelloAndGetsTheReplyOnLoopback() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            DatagramEndpoint.main(new String[]{});
            for (int i = 0; i < 100 && !out.toString(StandardCharsets.UTF_8).contains("[SND]"); i++) {
                Thread.sleep(50);
            }
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("[RCV] Packet received from /127.0.0.1:"));
        assertTrue(printed, printed.contains(" 'Hello World'"));
        assertTrue(printed, printed.contains("[SND] Packet received from /127.0.0.1:52002 'Icke ooooch'"));
    }

    @Test
    public void closedEndpointRefusesToSendAndToCloseAgain() throws Exception {
        DatagramEndpoint endpoint = new DatagramEndpoint(new DatagramEndpointListener() {
            @Override
            public void onMessageReceived(DatagramEndpoint datagramEndpoint, KDatagramPacket kDatagramPacket) {
            }

            @Override
            public void onError(DatagramEndpoint datagramEndpoint, String s, Error e) {
            }

            @Override
            public void onLog(DatagramEndpoint datagramEndpoint, String s) {
            }
        });
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        endpoint.open(KTransportProtocol.UDP, loopback, 0);
        endpoint.close();
        try {
            endpoint.sendto(new byte[]{1}, loopback, 9);
            fail();
        } catch (RuntimeException e) {
            assertEquals("DatagramEndpoint is closed, can't send packets", e.getMessage());
        }
        try {
            endpoint.close();
            fail();
        } catch (RuntimeException e) {
            assertEquals("DatagramEndpoint already closed", e.getMessage());
        }
    }
}
