/*
 * Hosts one BindableService on an OkHttp gRPC server without TLS, behind the Connectable
 * interface. establish checks that the socket is a GrpcKSocket, binds to its host and port and
 * starts the server; closeConnection stops it and waits a bounded time. All state-changing methods
 * are synchronized and the isRunning flag makes open and close alternate. The three-argument
 * establish creates the socket through socketFactory first.
 */
package com.veldanix.mob.grpc;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.grpc.exceptions.ServiceNotRunningException;
import com.veldanix.mob.grpc.exceptions.ServiceRunningException;

import io.grpc.BindableService;
import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.okhttp.OkHttpServerBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

public class GrpcServer implements Connectable {
    /**
     * The same service instance is added to every newly built server, so the server can be started
     * again after closeConnection.
     */
    private final BindableService bindableService;
    private Shutdowner shutdowner;
    private Server server = null;
    private boolean isRunning = false;
    private KSocketFactory socketFactory = new GrpcKSocketFactory();
    /**
     * Holds the socket of the latest establish attempt; it is assigned before the server starts,
     * so ksocket() returns it even if starting failed.
     */
    private KSocket kSocket = null;

    public GrpcServer(BindableService bindableService, Shutdowner shutdowner) {
        this.bindableService = bindableService;
        this.shutdowner = shutdowner;
    }

    public GrpcServer(BindableService bindableService) {
        this(bindableService, null);
    }

    public interface Shutdowner {
        void shutdown();
    }

    ////////////////////////////
    // Connectable (implemented)
    ///////////////////////////

    @Override // Connectable
    public synchronized void closeConnection() {
        // Closing twice, or before any establish, throws ServiceNotRunningException.
        if (!isRunning) throw new ServiceNotRunningException("GRPC not running, close not possible");

        // shutdownNow rejects new calls and cancels running ones; the wait that follows is capped
        // at 4000 ms.
        server.shutdownNow();
        try {
            server.awaitTermination(4000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        // Cleared whether termination finished, timed out, or the wait was interrupted; the server
        // field is kept but toString never reads it while stopped.
        isRunning = false;
    }

    @Override // Connectable
    public synchronized void establish(KSocket so) throws RuntimeException {
        if (isRunning) throw new ServiceRunningException("GRPC server already running, open not possible");

        if (!(so instanceof GrpcKSocket))
            throw new RuntimeException("KSocket not of type GrpcKSocket");
        this.kSocket = so;
        GrpcKSocket s = (GrpcKSocket) so;
        try {
            // A port outside 0 to 65535 throws here and an unresolvable hostname yields an
            // unresolved address that fails to bind; both end in the catch below.
            final InetSocketAddress socketAddr = new InetSocketAddress(s.getHostname(), s.getPort());
            // start() binds the socket, so a port already in use fails here rather than on the
            // first call.
            server = OkHttpServerBuilder.forPort(socketAddr, InsecureServerCredentials.create())
                    .addService(bindableService)
                    .build().start();

            isRunning = true;
        } catch (Exception e) {
            // Resetting server and leaving isRunning false lets establish be retried; the caller
            // receives only the original exception's message.
            server = null;
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    public synchronized ConnectionState state() {
        // A running server reports LINKING and never CONNECTED, since it listens without holding a
        // single peer connection.
        return isRunning ? ConnectionState.LINKING : ConnectionState.CLOSED;
    }

    @Override
    public synchronized String toString() {
        if (!isRunning) return "grpc server closed";

        StringBuilder sb = new StringBuilder();
        List<? extends SocketAddress> sockets = server.getListenSockets();
        sb.append("listening on ");
        // With no listen sockets the result is just "listening on " without a trailing newline.
        if (sockets.size() > 0) {
            StringJoiner sj = new StringJoiner(", ");
            for (SocketAddress s : sockets)
                sj.add(s.toString())
            ;
            sb.append(sj);
            sb.append("\n");
        }
        return sb.toString();
    }

    ////////////////////////////
    // not implemented stuff
    ////////////////////////////

    @Override
    public void wait4Connected() {
        // not implemented
    }

    @Override
    public void wait4ReadyToEstablish() {
        // not implemented
    }

    @Override
    public void disconnect() throws RuntimeException {
        // Same as closeConnection, including the exception when the server is not running.
        closeConnection();
    }

    @Override
    public long getReconnectTimer() {
        return 0L;
    }

    public KSocketFactory getSocketFactory() {
        return socketFactory;
    }

    @Override
    public boolean isShallReconnect() {
        return true;
    }

    @Override
    public boolean isShallReconnectOnError() {
        return true;
    }

    @Override
    public KSocket ksocket() {
        // Null until the first establish call.
        return kSocket;
    }

    @Override
    public void setReconnectTimer(long timeMilsec) {
        // not implemented
    }

    @Override
    public void setShallReconnect(boolean shallReconnect) {
        // not implemented
    }

    @Override
    public void setShallReconnectOnError(boolean shallReconnectOnError) {
        // not implemented
    }

    @Override
    public void setSocketFactory(KSocketFactory socketFactory) {
        // Only the three-argument establish uses the factory, so replacing it does not affect a
        // server that is already running.
        this.socketFactory = socketFactory;
    }

    @Override
    public synchronized void establish(KTransportProtocol protocol,
                          TransportMap transportMap,
                          String optionalDeviceName)
            throws IOException, RuntimeException {
        // Both overloads are synchronized on this object and Java monitors are reentrant, so
        // creating the socket and starting the server happen without another caller interleaving.
        KSocket sock = socketFactory.createServerKSocket(protocol, transportMap, optionalDeviceName);
        establish(sock);
    }
}
