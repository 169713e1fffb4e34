/*
 * Represents one virtual CCU. Construction binds a server to each service entry inherited from
 * CcuSettingsImpl. The class then offers lifecycle control, logging and per-service configuration
 * on top of that service map. The bulk setters pass each key of services() to the per-type
 * setters, which save the persistence database only when the service reports a change. Start,
 * shutdown and the connection-state query also walk the whole map and absorb most runtime
 * failures, so one bad service does not stop the others. The five-argument constructor first runs
 * the four-argument one and then gives a socket factory to the servers it assigned.
 */
package com.veldanix.mob;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.request_response.RRAction;
import com.veldanix.kmrc.request_response.RRServer;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.exceptions.MobWriteError;
import com.veldanix.mob.services.base.BaseServerFactory;
import com.veldanix.mob.services.base.shell.CcuBase;
import com.veldanix.mob.services.etbt.DashableFactory;
import com.veldanix.mob.services.etbt.shell.ETbtDashBoard;
import com.veldanix.mob.services.gatekeeper.GateKeeper;
import com.veldanix.mob.services.gatekeeper.shell.CcuGateKeeper;
import com.veldanix.mob.services.logging.LoggingServerFactory;
import com.veldanix.mob.services.logging.shell.CcuLogging;
import com.veldanix.mob.services.sca.ScaServerFactory;
import com.veldanix.mob.services.sca.shell.BasicCcu;
import com.veldanix.mob.services.shc.kmrc.ShcFeatureAbility;
import com.veldanix.mob.services.shc.kmrc.impl.CrashMonitorImpl;
import com.veldanix.mob.services.ust.UstServerFactory;
import com.veldanix.mob.services.ust.shell.CcuUst;
import com.veldanix.mob.services.wifi.WifiServerFactory;
import com.veldanix.mob.services.wifi.shell.CcuWifi;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

/**
 * Log and error output goes through the shared KLogger with a timestamp and identifier prefix. The
 * password is kept in the wifi section of the inherited ccuDataBase.
 */
public class NormeZo extends CcuSettingsImpl implements Ccuable {

  private CcuIdentifier ccuIdentifier;
  private KLogger klogger;

  /**
   * Each of the six factory-built servers is created in its own try block. A RuntimeException from
   * one factory is logged, and only that service is left without a server; the rest still get
   * theirs.
   */
  NormeZo(Framework fw, CcuIdentifier ccuIdentifier, KLogger klogger, File persistencePath) throws IOException {
    super(ccuIdentifier, persistencePath);
    this.ccuIdentifier = ccuIdentifier;
    this.klogger = klogger;
    try {
      services().get(ServiceType.WIFI).setServer(new WifiServerFactory().create(fw, new CcuWifi(this)));
    } catch (RuntimeException e) {
      klogger.logErr("Error: " + e.getMessage());
    }
    try {
      services().get(ServiceType.BASE).setServer(new BaseServerFactory().create(fw, new CcuBase(this)));
    } catch (RuntimeException e) {
      klogger.logErr("Error: " + e.getMessage());
    }
    try {
      services().get(ServiceType.UST).setServer(new UstServerFactory().create(fw, new CcuUst(this)));
    } catch (RuntimeException e) {
      klogger.logErr("Error: " + e.getMessage());
    }
    try {
      services().get(ServiceType.LOGGING).setServer(new LoggingServerFactory().create(fw, new CcuLogging(this)));
    } catch (RuntimeException e) {
      klogger.logErr("Error: " + e.getMessage());
    }
    try {
      services().get(ServiceType.SCA).setServer(new ScaServerFactory().create(fw, new BasicCcu(this)));
    } catch (RuntimeException e) {
      klogger.logErr("Error: " + e.getMessage());
    }
    try {
      services().get(ServiceType.ETBT).setServer(new DashableFactory().create(fw, new ETbtDashBoard(this)));
    } catch (RuntimeException e) {
      klogger.logErr("Error: " + e.getMessage());
    }
    // SHC and GTK are assigned outside any try block, so a RuntimeException here leaves the
    // constructor. SHC also receives the logger directly.
    CrashMonitorImpl usrErrServ = new CrashMonitorImpl(ShcFeatureAbility.ENABLED);
    services().get(ServiceType.SHC).setServer(usrErrServ);
    services().get(ServiceType.SHC).setkLogger(klogger);
    services().get(ServiceType.GTK).setServer(new GateKeeper(new CcuGateKeeper(this)).getServer());
  }

  /**
   * Builds a line such as "[14:03:07.125] ", then the identifier padded on the right to 25
   * characters, then two spaces and the message. A new SimpleDateFormat is made on each call.
   */
  private String msgFormat(String msg) {
    String ts = new SimpleDateFormat("HH:mm:ss.SSS").format(System.currentTimeMillis());
    return "[" + ts + "] " + String.format("%-25s", ccuIdentifier) + "  " + msg;
  }

  /**
   * Puts the state of each non-null service into a HashSet, so equal states collapse into one
   * entry and the order of the result is not fixed. For example, five services all in the same
   * state yield just that one state string.
   */
  public String connectionStates() {
    Set<String> serviceStateSet = new HashSet<>();
    for (ServiceType type : services().keySet()) {
      Service service = services().get(type);
      if (service != null) {
        serviceStateSet.add(service.prettyConnectionState());
      }
    }

    // With no services the joiner returns an empty string.
    StringJoiner stringJoiner = new StringJoiner("/");
    for (String stateOfService : serviceStateSet) {
      stringJoiner.add(stateOfService);
    }
    return stringJoiner.toString();
  }

  @Override
  public void delete() {
    // An IllegalArgumentException from shutdown is ignored so that the persisted data is removed
    // either way.
    try {
      shutdown();
    } catch (IllegalArgumentException ignore) {
    }
    deletePersistence();
  }

  public CcuIdentifier getCcuIdentifier() {
    return ccuIdentifier;
  }

  @Override
  public String getPassword() {
    // setPassword below writes to the same wifi field and saves it. It logs a write failure
    // instead of throwing, unlike the per-service setters.
    return ccuDataBase.wifi().applicationPW();
  }

  @Override
  public void log(String msg) {
    klogger.out().println(msgFormat(msg));
  }

  @Override
  public void logErr(String msg) {
    klogger.err().println(msgFormat(msg));
  }

  @Override
  public void postSendAction(RRServer connectionToClose, RRAction.PostSendActionType pSAT) {
    switch (pSAT) {
      case CLOSE_CONNECTION:
        if (connectionToClose != null) {
          try {connectionToClose.closeConnection();} catch (IllegalArgumentException ignore) {}
        }
        break;
      case CLOSA_ALL_CONNECTIONS:
        for (ServiceType type : services().keySet()) {
          // Here an exception from any one service ends the loop and reaches the caller.
          services().get(type).closeConnection();
        }
        break;
      case UNDEFINED:
        logErr("undefined action type");
        break;
    }
  }

  @Override
  public PrintStream err() {
    return klogger.err();
  }

  @Override
  public PrintStream out() {
    return klogger.out();
  }

  /**
   * A MobWriteError from one type ends the loop, so the types after it in iteration order keep
   * their old value. The other bulk setters below behave the same way.
   */
  public void setEnabled(boolean enabled) throws MobWriteError {
    for (ServiceType type : services().keySet()) {
      setEnabled(type, enabled);
    }
  }

  @Override
  public void setPassword(String password) {
    ccuDataBase.wifi().setApplicationPW(password);
    try {
      savePersistenceDb();
    } catch (MobWriteError m) {
      logErr("could not write persitence file: " + m.getMessage());
    }
  }

  public void setProcessingDelay(int delay) throws MobWriteError {
    for (ServiceType type : services().keySet()) {
      setProcessingDelay(type, delay);
    }
  }

  public void setReconnect(boolean reconnect) throws MobWriteError {
    for (ServiceType type : services().keySet()) {
      setReconnect(type, reconnect);
    }
  }

  public void setReconnectOnError(boolean reconnectOnError) throws MobWriteError {
    for (ServiceType type : services().keySet()) {
      setReconnectOnError(type, reconnectOnError);
    }
  }

  public void setReconnectTimer(int reconnectTimerInMs) throws MobWriteError {
    for (ServiceType type : services().keySet()) {
      setReconnectTimer(type, reconnectTimerInMs);
    }
  }

  @Override
  public void shutdown() {
    // Disconnects every service and discards any RuntimeException, so a failing service does not
    // stop the rest from disconnecting.
    for (ServiceType type : services().keySet()) {
      try {
        services().get(type).disconnect();
      } catch (RuntimeException e) {

      }
    }
  }

  @Override
  public void start() {
    // RuntimeExceptions are dropped silently and IOExceptions are logged. In both cases the loop
    // moves on to the next service.
    for (Map.Entry<ServiceType, Service> entry : services().entrySet()) {
      try {
        entry.getValue().start();
      } catch (RuntimeException e) {

      } catch (IOException e) {
        logErr("Could not start service: " + e.getMessage());
      }
    }

  }

  public String state() {
    StringJoiner sj = new StringJoiner("\n");
    // Pads the type column to ServiceType.maxLength() so the lines align. With a maxLength of 7,
    // for example, the format becomes "%s %-7s %s".
    String fmt = "%s %-" + ServiceType.maxLength() + "s %s";
    for (ServiceType type : services().keySet()) {
      try {
        Service service = services().get(type);
        // The service is rendered through its toString. If a NullPointerException occurs while
        // formatting, that type is shown as Unknown.
        sj.add(String.format(fmt, ccuIdentifier, type, service));
      } catch (NullPointerException npe) {
        sj.add(String.format(fmt, ccuIdentifier, type, "Unknown"));
      }
    }
    return sj.toString();
  }

  public void setEnabled(ServiceType type, boolean enable) throws MobWriteError {
    // Saves only when the service returns true, which the code treats as a changed value. The
    // other per-type setters below follow the same pattern.
    if (services().get(type).setEnabled(enable)) {
      savePersistenceDb();
    }
  }

  public void setProcessingDelay(ServiceType type, int delay) throws MobWriteError {
    if (services().get(type).setProcessingDelay(delay)) {
      savePersistenceDb();
    }
  }

  public void setReconnect(ServiceType type, boolean enable) throws MobWriteError {
    if (services().get(type).setShallReconnect(enable)) {
      savePersistenceDb();
    }
  }

  public void setReconnectOnError(ServiceType type, boolean enable) throws MobWriteError {
    if (services().get(type).setShallReconnectOnError(enable)) {
      savePersistenceDb();
    }

  }

  public void setReconnectTimer(ServiceType type, int reconnectTimerInMs) throws MobWriteError {
    if (services().get(type).setReconnectTimer(reconnectTimerInMs)) {
      savePersistenceDb();
    }
  }

  /**
   * Unlike start() and shutdown(), these single-service calls let exceptions reach the caller.
   */
  public void startService(ServiceType type) throws IOException {
    services().get(type).start();
  }

  public void stopService(ServiceType type) throws IOException {
    services().get(type).disconnect();
  }

  /**
   * Runs after the main constructor so the factory is applied to every server assigned there. A
   * service whose factory failed there has no server and is skipped.
   */
  NormeZo(Framework framework, CcuIdentifier ccuIdentifier, KSocketFactory kSocketFactory, KLogger logger, File persistencePath) throws IOException {
    this(framework, ccuIdentifier, logger, persistencePath);
    if (services().get(ServiceType.WIFI).getServer() != null) {
      services().get(ServiceType.WIFI).getServer().setSocketFactory(kSocketFactory);
    }
    if (services().get(ServiceType.BASE).getServer() != null) {
      services().get(ServiceType.BASE).getServer().setSocketFactory(kSocketFactory);
    }
    if (services().get(ServiceType.UST).getServer() != null) {
      services().get(ServiceType.UST).getServer().setSocketFactory(kSocketFactory);
    }
    if (services().get(ServiceType.LOGGING).getServer() != null) {
      services().get(ServiceType.LOGGING).getServer().setSocketFactory(kSocketFactory);
    }
    if (services().get(ServiceType.SCA).getServer() != null) {
      services().get(ServiceType.SCA).getServer().setSocketFactory(kSocketFactory);
    }
    if (services().get(ServiceType.ETBT).getServer() != null) {
      services().get(ServiceType.ETBT).getServer().setSocketFactory(kSocketFactory);
    }
    // SHC and GTK are assigned unconditionally in the main constructor, so their servers are used
    // here without a null check.
    services().get(ServiceType.SHC).getServer().setSocketFactory(kSocketFactory);
    services().get(ServiceType.GTK).getServer().setSocketFactory(kSocketFactory);
  }
}
