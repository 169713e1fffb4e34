/*
 * Runs a background thread that joins a fixed multicast group on the KSTREAM port and logs every
 * datagram it receives. run() opens the socket, points it at a site-local network interface, joins
 * the group and then blocks in receive. Each packet is decoded as UTF-8 JSON and logged
 * pretty-printed, or logged raw as an error when it does not parse. The socket lives in a volatile
 * field shared by run() and interrupt(), so another thread can close it to break the blocking
 * receive. stopSniffer() pairs that interrupt with a join, so it returns only after run() has
 * logged its stop message.
 */
package com.veldanix.kmrc.io;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.shell.KLogger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

public class KSniffer extends Thread {
    // receive buffer size
    private final static int BUFSIZE = 65527;
    /**
     * Volatile so that interrupt(), called on another thread, sees the socket run() created; it is
     * null before run() opens it and again after run() ends.
     */
    private volatile MulticastSocket socket = null;
    private KLogger kLogger;

    public KSniffer(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    private void logPacket(DatagramPacket packet) {
        // Decodes only the first getLength() bytes because one buffer is reused for every packet.
        // Parsing into Object and serialising back yields pretty-printed JSON, and text that fails
        // to parse is logged raw as an error.
        String jString = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        try {
            Object obj = gson.fromJson(jString, Object.class);
            kLogger.log(gson.toJson(obj));
        } catch (JsonSyntaxException jse) {
            kLogger.logErr("json syntax error while parsing received packet: " + jString);
        }
    }

    @Override
    public void interrupt() {
        super.interrupt();
        // Copied to a local so the null check and close() act on the same reference even if run()
        // clears the field at that moment; closing makes a blocked receive() throw and so ends the
        // loop.
        MulticastSocket socket = this.socket;
        if(socket != null) {
            socket.close();
        }
    }

    @Override
    public void run() {
        // Each setup step below that fails logs the error and returns, closing the socket once it
        // exists.
        socket = null;
        try {
            //Create a multicast socket and bind it to a specific port so we can
            //receive multicasted packets sent to this port
            socket = new MulticastSocket(TransportMap.KSTREAM.port());
        } catch (IOException e) {
            kLogger.logErr("Error new MulticastSocket(): "+e.getMessage());
            return;
        }
        InetAddress group;
        try {
            //Resolve the multicast group address
            group = InetAddress.getByName("239.75.84.77");
        } catch (UnknownHostException e) {
            kLogger.logErr("Error InetAddress.getByName(239.75.84.77): "+e.getMessage());
            socket.close();
            return;
        }

        System.setProperty("java.net.preferIPv4Stack", "true");

        Enumeration<NetworkInterface> interfaces;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            kLogger.logErr("Error NetworkInterface.getNetworkInterfaces(): "+e.getMessage());
            socket.close();
            return;
        }
        // Each interface with a qualifying address is passed to setNetworkInterface, so the last
        // match in enumeration order wins; with no match the socket keeps its default interface,
        // and a failure here aborts run().
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress ips = addresses.nextElement();
                if  (ips.isSiteLocalAddress() &&        //192.168.x.y, 172.x.y.z and 10.x.y.z
                        !ips.isAnyLocalAddress() &&         //IPv4 wildcard, i.e. 0.0.0.0 or IPv6 wildcard ::
                        !ips.isLinkLocalAddress() &&        //169.254.x.y, fe80::x:y:z:w
                        !ips.isLoopbackAddress() &&         //127.x.y.z, ::1
                        !ips.isMulticastAddress() ) {      //224.x.y.z, ff0Ex:x:x:x:x:x:x:x
                    try {
                        socket.setNetworkInterface(NetworkInterface.getByName(networkInterface.getName()));
                    } catch (SocketException e) {
                        kLogger.logErr("Error socket.setNetworkInterface(): "+e.getMessage());
                        socket.close();
                        return;
                    }
                }
            }
        }
        try {
            // A failed join is only logged; run() still goes on to the receive loop.
            socket.joinGroup(group);
        } catch (IOException e) {
            kLogger.logErr("Error InetAddress.getByName(239.75.84.77): "+e.getMessage());
        }
        Thread.currentThread().setName("KSniffer");
        kLogger.log("Sniffer running");
        DatagramPacket packet;
        //Loop while application is running
        byte[] buf = new byte[BUFSIZE];
        // If an interrupt came in during setup, closing here makes the first receive() throw, so
        // the finally block ends the thread.
        if (Thread.currentThread().isInterrupted()) {
            socket.close();
        }
        try {
            for (;;) {
                //Receive the information and print it out. The following line will
                //'block' until a multicasted packet is received
                packet = new DatagramPacket(buf, BUFSIZE);
                socket.receive(packet);
                logPacket(packet);
            }
        } catch (IOException e) {
            // Thread.interrupted() also clears the flag; an exception caused by interrupt()
            // closing the socket is expected and not logged as an error.
            if(!Thread.interrupted()) {
                kLogger.logErr("Error socket.receive(packet): " + e.getMessage());
            }
        } finally {
            // Clearing the field after close() means a later interrupt() finds null and leaves the
            // socket alone.
            socket.close();
            socket = null;
            kLogger.log("Sniffer stopped");
        }
    }

    /**
     * Interrupts only a live thread, but always joins; join() returns at once if the thread was
     * never started or has already finished.
     */
    public void stopSniffer() throws InterruptedException {
        if(this.isAlive()) {
            this.interrupt();
        }
        this.join();
    }
}
