package com.veldanix.mob.can;

import com.veldanix.kmrc.io.connection.impl.AsyncLooper;
import com.veldanix.kmrc.io.connection.impl.Loopable;
import com.veldanix.mob.can.messages.cia.Cia315CanException;
import com.veldanix.mob.can.messages.cia.Cia315CanMsg;
import com.veldanix.mob.can.messages.linuxcan.LinuxCanMsg;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Mob Can Bridge, to function between UDP messages send over Cia315 on a IP address to the Linux can bus
 * Cia315 messages are sent over UDP and received on single port
 */
public class CcuCanBridge implements Loopable {
    /**
     * CAN_BRIDGE_MULTICAST_IP_ADDRESS the Multi-cast IP address used by the CcuCanBridge to send/receive linux CanMessages
     */
    public static final String CAN_BRIDGE_MULTICAST_IP_ADDRESS = "239.75.84.7";
    /**
     * CAN_BRIDGE_READER_MULTICAST_PORT The Multi-cast port to listen for linux CanMessagers
     */
    public static final int CAN_BRIDGE_READER_MULTICAST_PORT = 52002;
    /**
     * CAN_BRIDGE_WRITER_MULTICAST_PORT The Multi-cast port to send linux CanMessages to
     */
    public static final int CAN_BRIDGE_WRITER_MULTICAST_PORT = 52003;

    /**
     * CCU_UNI_CAST_IP_ADDRESS the Uni-cast IP address used to communicate with Cia315Msg over the ethernet port
     */
    public static final String CCU_UNI_CAST_IP_ADDRESS = "192.168.10.10";
    /**
     * CCU_CAN2UDP_LISTEN_PORT the port where ccu can sockets listen on the CCU_UNI_CAST_IP_ADDRESS
     */
    public static final int CCU_CAN2UDP_LISTEN_PORT = 55000;

    /**
     * LOCAL_UNI_CAST_BIND_IP_ADDRESS the Uni-cast IP address (0.0.0.0 is all interfaces) the local host listens on for ccu communication over ethernet
     */
    static final String LOCAL_UNI_CAST_BIND_IP_ADDRESS = "0.0.0.0";
    /**
     * LOCAL_UNI_CAST_LISTEN_PORT the port the host listen to for communication from the ccu
     */
    static final int LOCAL_UNI_CAST_LISTEN_PORT = 33333;
    /**
     * One unicast socket both receives from and sends to the CCU, so the CCU sees
     * LOCAL_UNI_CAST_LISTEN_PORT as the source port.
     */
    private DatagramSocket datagramSocket;

    private AsyncLooper can2udpReceiver;

    private MultiCaster readerMultiCaster;
    private MultiCaster writerMultiCaster;

    private long startReceiverTime = 0;
    private int nrForwardedtoHost = 0;
    private int nrForwardedToCcu = 0;
    private int nrCia315Errors = 0;
    private int nrCcuForwardErrors = 0;
    private final Object myLock = new Object();
    private byte ciaSeqNr = 0;

    private boolean isOpened;

    public CcuCanBridge() throws IOException {
        super();

        // Must be set before any socket exists: the JVM reads this property when its networking
        // first initializes and ignores later changes.
        System.setProperty("java.net.preferIPv4Stack", "true");

        isOpened = false;
    }

    /**
     * this main is used to test the bridge
     * Listens to a Cia315Msg from the receiver and Forwards over multi-cast
     * Listens to multicast messages and forward as Cia315Msg to ccu
     *
     * @param args (not used)
     */
    public static void main(String[] args) {
        try {
            CcuCanBridge mcb = new CcuCanBridge();
            mcb.open();
            while (true) {
                Thread.sleep(1000);
                System.out.println(mcb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void close() {
        synchronized (myLock) {
            if (!isOpened) {
                throw new RuntimeException("can not close " + getClass().getSimpleName() + ", already closed");
            }
            // The flag is cleared before the socket is closed, so the IOException this raises in
            // the blocked receive is taken as shutdown and ends the loop instead of being logged.
            isOpened = false;
        }
        // close the can2udp socket
        datagramSocket.close();
        can2udpReceiver.stop();
        readerMultiCaster.close();
        writerMultiCaster.close();
    }

    /**
     * loop function, used to receive Cia315Msg and forward as Linux CanMsg to host system
     *
     * @return false when the bridge was closed
     */
    @Override
    public boolean loop() {
        // 64 KiB covers the largest UDP payload; the buffer is reused for every datagram.
        byte[] buffer = new byte[64 * 1024];
        while (true) {
            try {
                DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length);
                datagramSocket.receive(datagramPacket);
                // Rates in toString are measured from the first datagram, not from open.
                synchronized (myLock) {
                    if (startReceiverTime == 0) {
                        startReceiverTime = System.currentTimeMillis();
                    }
                }
                // create cia315 class from Datagram packet
                Cia315CanMsg cia315CanMsg = new Cia315CanMsg(datagramPacket.getData());

                // create Linux CanMsg from Cia315CanMsg
                LinuxCanMsg linuxCanMsg = new LinuxCanMsg(cia315CanMsg);

                // send Linux CanMsg to other host
                readerMultiCaster.send(linuxCanMsg.toBytes());

                synchronized (myLock) { nrForwardedtoHost += 1; }
            } catch (Cia315CanException e) {
                // Undecodable datagrams are counted and dropped; receiving continues.
                nrCia315Errors += 1;
            } catch (IOException e) {
                synchronized (myLock) {
                    if (isOpened) {
                        System.err.println("CanBridge Error: " + e.getMessage());
                    } else {
                        // for clean shutdown
                        return false;
                    }
                }
            }
        }
    }

    public void open() throws IOException {
        // the CCU's address is a setting (mobsdk.CcuCanAddress)
        open(MobsdkConfig.get("mobsdk.CcuCanAddress"));
    }

    public void open(String ccuUnicastIPAddress) throws IOException {
        synchronized (myLock) {
            if (isOpened) {
                throw new RuntimeException("can not open " + getClass().getSimpleName() + ", already opened");
            }
            InetAddress ccuInetAddress = InetAddress.getByName(ccuUnicastIPAddress);
            // create a datagramsocket to send Cia315Messages to the ccu
            datagramSocket = new DatagramSocket(null);
            writerMultiCaster = null;
            try {
            // Created unbound and then bound to all interfaces on LOCAL_UNI_CAST_LISTEN_PORT; the
            // bind fails if that port is already in use.
            datagramSocket.bind(new InetSocketAddress(InetAddress.getByName(LOCAL_UNI_CAST_BIND_IP_ADDRESS), LOCAL_UNI_CAST_LISTEN_PORT));

            can2udpReceiver = new AsyncLooper("Can2UdpPeer", this);

            // enables multi-cast sending of Linux CanMessages
            writerMultiCaster = new MultiCaster(CAN_BRIDGE_MULTICAST_IP_ADDRESS, CAN_BRIDGE_WRITER_MULTICAST_PORT, new MultiCaster.MulticastMessageListener() {
                @Override
                public void onMcMsgReceived(byte[] data) {
                    // Each frame takes the next ciaSeqNr; being a byte, it wraps from 127 to -128
                    // and repeats every 256 frames.
                    try {
                        // create a linux can message from bytes
                        LinuxCanMsg linuxCanMsg = new LinuxCanMsg(data);
                        // create a Cia315 message from a linux can message
                        Cia315CanMsg cia315CanMsg = new Cia315CanMsg(linuxCanMsg, ciaSeqNr++);
                        byte[] outBuffer = cia315CanMsg.toBytes();
                        // send data to ccu on CCU_CAN2UDP_LISTEN_PORT
                        DatagramPacket datagramPacket = new DatagramPacket(outBuffer, outBuffer.length, ccuInetAddress, CCU_CAN2UDP_LISTEN_PORT);

                        datagramSocket.send(datagramPacket);
                        synchronized (myLock) { nrForwardedToCcu += 1; }
                    } catch (Exception e) {
                        synchronized (myLock) {
                            // Errors raised after close, from the closed socket, are not counted.
                            if (isOpened) {
                                // shutdown error
                                nrCcuForwardErrors += 1;
                            }
                        }
                    }
                }

                @Override
                public void onFatalError(String error) {
                    System.err.println("FW Error: " + error);
                }
            });

            // enables multi-cast reading of Linux CanMessages
            readerMultiCaster = new MultiCaster(CAN_BRIDGE_MULTICAST_IP_ADDRESS, CAN_BRIDGE_READER_MULTICAST_PORT);
            } catch (IOException | RuntimeException e) {
                datagramSocket.close();
                if (writerMultiCaster != null) {
                    writerMultiCaster.close();
                }
                throw e;
            }

            // start the loop
            can2udpReceiver.start();
            // Set last, inside the lock: the looper is already running, but its error path takes
            // myLock and so waits until open has finished.
            isOpened = true;
        }
    }

    @Override
    public String toString() {
        synchronized (myLock) {
        if (isOpened) {
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - startReceiverTime;
            // Per-second rates since the previous call; 250 messages over 500 ms give 500/s.
            double hostRate = ((double) nrForwardedtoHost) / ((double) elapsedTime) * 1000;
            double ccuRate = ((double) nrForwardedToCcu) / ((double) elapsedTime) * 1000;
            // read the error count before it is reset
            long errorsCCu = nrCcuForwardErrors;
            // Resetting the window makes each call report only the interval since the last call;
            // main calls it once a second.
            startReceiverTime = currentTime;
            nrCcuForwardErrors = 0;
            nrForwardedToCcu = 0;
            nrForwardedtoHost = 0;
            return "Last second message counts: to Host " + String.format("%.0f", hostRate)
                    + ", to CCU " + String.format("%.0f", ccuRate)
                    + ", to CCU errors " + errorsCCu;
        } else {
            return "bridge not opened";
        }
        }
    }

}
