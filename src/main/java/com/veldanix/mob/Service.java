package com.veldanix.mob;

import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.RRServer;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.services.shc.kmrc.CrashMonitor;
import com.veldanix.mob.services.shc.kmrc.impl.CrashMonitorImpl;
import com.veldanix.mob.services.shc.kmrc.impl.CrashMonitorPrintListenerImpl;

import java.io.IOException;

/**
 * Let the MOBsdk simulate network communication services like
 * <ul>
 * <li>the gatekeeper service of a real ECU</li>
 * <li>the webserver service (e.g. for updating firmware)</li>
 * <li>the modem service (e.g. for listening to incoming call from Service
 * Center)</li>
 * <li>etc</li>
 * </ul>
 * <p>
 * An ECU is able to provide multiple services at a time
 * <p>
 * <p>
 * A {@code Service} represents a service
 *
 */
public class Service {

	/**
	 * Used only for the crash monitor print listener in start, so set it before start.
	 */
	private KLogger kLogger;

	private Connectable server;

	/**
	 * The exposed fields are the stored configuration. setServer and start push them onto the
	 * current server.
	 */
	@Expose
	private boolean isEnabled = true;
	@Expose
	private boolean isShallReconnect = true;
	@Expose
	private boolean isShallReconnectOnError = false;
	@Expose
	private int processingDelay = 0;
	@Expose
	private int reconnectTimer = 1000;
	@Expose
	final private KTransportProtocol kTransportProtocol;
	@Expose
	final private TransportMap transportMap;
	@Expose
	final private String address;

	/**
	 * @param kTransportProtocol - {@link KTransportProtocol}
	 * @param transportMap       - {@link TransportMap}
	 * @param address            - Service address
	 */
	public Service(KTransportProtocol kTransportProtocol, TransportMap transportMap, String address) {
		this.kTransportProtocol = kTransportProtocol;
		this.transportMap = transportMap;
		this.address = address;
	}

	/**
	 * Closes the server connection, if a server is set.
	 *
	 * @throws RuntimeException in case of faulty server state
	 */
	public void closeConnection() throws RuntimeException {
		// Does nothing when no server is set.
		if (null != server) {
			Connectable tmp = server;
			tmp.closeConnection();
		}
	}

	/**
	 * Disconnect the server. A crash monitor gets its listeners removed and its
	 * ignition turned off instead.
	 *
	 * @throws RuntimeException in case of faulty server state
	 */
	public void disconnect() throws RuntimeException {
		// A crash monitor has its five listeners cleared and its ignition turned off instead of
		// being disconnected. start registers new listeners. Any other server must be non-null
		// here.
		if (server instanceof CrashMonitorImpl) {
			CrashMonitorImpl crashMonitor = (CrashMonitorImpl) server;
			crashMonitor.registerMsgListener(null);
			crashMonitor.registerActivationListener(null);
			crashMonitor.registerShcIndicatorListener(null);
			crashMonitor.registerEmergencyListener(null);
			crashMonitor.registerEmergencyProgressListener(null);
			((CrashMonitor) server).turnIgnitionOff();
		} else {
			server.disconnect();
		}
	}

	/**
	 * @return a readable form of the server's connection state
	 */
	public String prettyConnectionState() {
		if (null == server) {
			return "Internal Error";
		}

		// States not listed below yield an empty string.
		switch (server.state()) {
		case READY_TO_ESTABLISH:
			return "Idle";
		case START_LINKING:
			return "Starting";
		case LINKING:
			return "Accepting";
		case CONNECTED:
			return "Connected";
		case CLOSED:
			return "Closed";
		case DISCONNECTED:
			return "Disconnected";
		}
		return "";
	}

	/**
	 * Returns true only when the value changed. The new value takes effect at the next start.
	 */
	public boolean setEnabled(boolean isEnabled) {
		if (this.isEnabled != isEnabled) {
			this.isEnabled = isEnabled;
			return true;
		}
		return false;
	}

	/**
	 * This delay is useful when attaching to the protocols destination endpoint
	 * e.g. KKS Simulator or the ECU real machine
	 *
	 * @param processingDelay wait time in milliseconds
	 * @return true if the delay was changed
	 */
	public boolean setProcessingDelay(int processingDelay) {
		// Only an RRServer has a processing delay. For any other server this returns false and the
		// stored delay stays unchanged.
		if (server instanceof RRServer) {
			if (((RRServer) server).getProcessingDelay() != processingDelay) {
				((RRServer) server).setProcessingDelay(processingDelay);
				this.processingDelay = processingDelay;
				return true;
			}
		}
		return false;
	}

	/**
	 * Requires a server. The timer is in milliseconds, as toString prints it. Both values change
	 * only when the server's current value differs.
	 */
	public boolean setReconnectTimer(int reconnectTimer) {
		if (server.getReconnectTimer() != reconnectTimer) {
			server.setReconnectTimer(reconnectTimer);
			this.reconnectTimer = reconnectTimer;
			return true;
		}
		return false;
	}

	/**
	 * Applies the stored configuration to the new server, so a replaced server keeps the previous
	 * settings.
	 */
	public void setServer(Connectable server) {
		this.server = server;
		setShallReconnect(isShallReconnect);
		setShallReconnectOnError(isShallReconnectOnError);
		setProcessingDelay(processingDelay);
		setReconnectTimer(reconnectTimer);
	}

	/**
	 * Requires a server. The stored flag is updated only when the server's value differs from the
	 * argument.
	 */
	public boolean setShallReconnect(boolean isShallReconnect) {
		if (server.isShallReconnect() != isShallReconnect) {
			this.isShallReconnect = isShallReconnect;
			server.setShallReconnect(isShallReconnect);
			return true;
		}
		return false;
	}

	public boolean setShallReconnectOnError(boolean isShallReconnectOnError) {
		if (server.isShallReconnectOnError() != isShallReconnectOnError) {
			server.setShallReconnectOnError(isShallReconnectOnError);
			this.isShallReconnectOnError = isShallReconnectOnError;
			return true;
		}
		return false;
	}

	/**
	 * Does nothing while disabled. The settings are reapplied before connecting. The address is
	 * used only for TCP; any other protocol uses "localhost".
	 */
	public void start() throws IOException, RuntimeException {
		if (isEnabled) {
			setShallReconnect(isShallReconnect);
			setShallReconnectOnError(isShallReconnectOnError);
			setProcessingDelay(processingDelay);
			setReconnectTimer(reconnectTimer);
			if (server instanceof CrashMonitorImpl) {
				CrashMonitorPrintListenerImpl listener = new CrashMonitorPrintListenerImpl(kLogger);
				CrashMonitorImpl crashMonitor = (CrashMonitorImpl) server;
				crashMonitor.registerMsgListener(listener);
				crashMonitor.registerActivationListener(listener);
				crashMonitor.registerShcIndicatorListener(listener);
				crashMonitor.registerEmergencyListener(listener);
				crashMonitor.registerEmergencyProgressListener(listener);
				((CrashMonitor) server).turnIgnitionOn(
										kTransportProtocol,
										transportMap,
										kTransportProtocol.equals(KTransportProtocol.TCP) ? address : "localhost");
			} else {
				server.establish(
						kTransportProtocol,
						transportMap,
						kTransportProtocol.equals(KTransportProtocol.TCP) ? address : "localhost");
			}
		}
	}

	@Override
	public String toString() {
		// Both branches use "%9s", which right-aligns the state. "disabled," is exactly 9
		// characters long.
		return(
				String.format(
						(isEnabled ? "%9s" : "%9s"), (isEnabled ? "enabled," : "disabled,"))
						+ String.format(" %-12s", prettyConnectionState() + ",")
						+ String.format(" Reconnect: %-6s", (null != server ? server.isShallReconnect() : isShallReconnect) + ",")
						+ String.format(" Reconnect on Error: %-6s", (null != server ? server.isShallReconnectOnError() : isShallReconnectOnError) + ",")
						+ String.format(" Reconnect Timer: %7d ms,", null != server ? server.getReconnectTimer() : reconnectTimer)
						+ (
								server instanceof RRServer ?
										String.format(
												" Processing Delay: %7d ms",
												((RRServer) server).getProcessingDelay()) :
												""
								)
				);
	}

	public ConnectionState getConnectionState() {
		return server.state();
	}

	public int getProcessingDelay() {
		return processingDelay;
	}

	public int getReconnectTimer() {
		return reconnectTimer;
	}

	public Connectable getServer() {
		return server;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public boolean isShallReconnect() {
		return isShallReconnect;
	}

	public boolean isShallReconnectOnError() {
		return isShallReconnectOnError;
	}

	public KLogger getkLogger() {
		return kLogger;
	}

	public void setkLogger(KLogger kLogger) {
		this.kLogger = kLogger;
	}

}
