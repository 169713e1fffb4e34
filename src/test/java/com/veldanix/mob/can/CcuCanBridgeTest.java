package com.veldanix.mob.can;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veldanix.mob.can.messages.CanMessageBase;
import com.veldanix.mob.can.messages.cia.Cia315CanMsg;
import com.veldanix.mob.can.messages.generated.ABS_Angle_Information_303;
import com.veldanix.mob.can.messages.linuxcan.LinuxCanMsg;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The CAN bridge between a CCU (here a UDP socket on loopback, the address of the setting
 * mobsdk.CcuCanAddress) and the CAN channel of this host: frames go both ways, as CiA 315 packets
 * to the CCU and as Linux CAN frames on the bridge's multicast groups.
 */
public class CcuCanBridgeTest {

    @Test(timeout = 30000)
    public void framesCrossTheBridgeBothWays() throws Exception {
        try (DatagramSocket ccu = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), CcuCanBridge.CCU_CAN2UDP_LISTEN_PORT))) {
            ccu.setSoTimeout(10000);
            CcuCanBridge bridge = new CcuCanBridge();
            bridge.open();
            MulticastCanChannel channel = MulticastCanChannel.getInstance();
            try {
                // host -> CCU: a frame sent on the CAN channel reaches the CCU as CiA 315 packet
                CanMessageBase toCcu = new CanMessageBase(new LinuxCanMsg(new byte[]{0x23, 0x01, 0, 0, 8, 0, 0, 0, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, (byte) 0x88}).toBytes());
                channel.sendCanMessage(toCcu);
                DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
                ccu.receive(packet);
                byte[] raw = new byte[packet.getLength()];
                System.arraycopy(packet.getData(), 0, raw, 0, raw.length);
                Cia315CanMsg received = new Cia315CanMsg(raw);
                assertEquals(0x123, received.getCanId());
                assertArrayEquals(new byte[]{0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, (byte) 0x88}, received.getPayload());

                // CCU -> host: a CiA 315 packet of the CCU reaches the receivers of its CAN id
                CompletableFuture<CanMessageBase> got = new CompletableFuture<>();
                channel.registerCanMessageReceiver(1721, new CanChannelListener() {
                    @Override
                    public void onCanMsgReceived(CanMessageBase canMsg) {
                        got.complete(canMsg);
                    }

                    @Override
                    public void onTimedOut(long canId, long elapsedTime) {
                    }
                });
                byte[] status = new Cia315CanMsg(new LinuxCanMsg(new byte[]{(byte) 0xB9, 0x06, 0, 0, 8, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8}), (byte) 0).toBytes();
                ccu.send(new DatagramPacket(status, status.length, InetAddress.getLoopbackAddress(), 33333));
                CanMessageBase fromCcu = got.get(10, TimeUnit.SECONDS);
                assertEquals(1721, fromCcu.getCanId());
                assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, java.util.Arrays.copyOf(fromCcu.getPayload(), 8));
            } finally {
                channel.close();
                bridge.close();
            }
        }
    }

    @Test
    public void aFrameShorterThanEightBytesKeepsItsPayload() throws Exception {
        CanMessageBase shortFrame = new CanMessageBase(new LinuxCanMsg(new byte[]{0x23, 0x01, 0, 0, 2, 0, 0, 0, 0x11, 0x22}).toBytes());
        assertArrayEquals(new byte[]{0x11, 0x22}, Arrays.copyOf(shortFrame.getPayload(), 2));
    }

    @Test
    public void aFramesPayloadIsItsEightBytes() throws Exception {
        CanMessageBase frame = new CanMessageBase(new LinuxCanMsg(new byte[]{0x23, 0x01, 0, 0, 8, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8}).toBytes());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, frame.getPayload());
    }

    @Test
    public void aSignedSignalReadsNegativeValues() throws Exception {
        // lean angle, 12 signed bits at 0.1 deg: raw 0xFF6 is -10, i.e. -1 deg
        ABS_Angle_Information_303 angles = new ABS_Angle_Information_303(
                new byte[]{0x2F, 0x01, 0, 0, 8, 0, 0, 0, (byte) 0xFF, 0x60, 0, 0, 0, 0, 0, 0});
        assertEquals(-1, angles.ABS_Lean_Angle.get());
    }
}
