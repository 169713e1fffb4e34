/*
 * Holds configuration for a unit identified by a CcuIdentifier: a map from ServiceType to Service
 * endpoints, per-area parameter objects for WiFi, base, user settings and logging, a VIN, and a
 * VIN lookup mode. setFactoryresetState rebuilds the service map and resets each parameter object,
 * and toString renders the whole state as labelled, JSON-like text. The @Expose marks select the
 * fields that a Gson built with excludeFieldsWithoutExposeAnnotation will serialize.
 */
package com.veldanix.mob;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.mob.services.base.params.BaseParams;
import com.veldanix.mob.services.logging.params.LogDb;
import com.veldanix.mob.services.ust.params.UstParams;
import com.veldanix.mob.services.wifi.params.WifiParams;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DataBase {

  /**
   * These tags serve only as key labels in the output of toString.
   */
  private static final String WIFICONFIG_TAG = "WiFi";
  private static final String BASE_TAG = "Base";
  private static final String UST_TAG = "UST";
  private static final String LOGGING_TAG = "Logging";
  private static final String VIN_TAG = "VIN";
  /**
   * Stays the value of vin until setVin replaces it.
   */
  private static final String DEFAULT_VIN = "VBKEXK208WM714856";
  private static final String VIN_LOOKUP_MODE_TAG = "VIN Lookup Mode";
  @Expose
  Map<ServiceType, Service> services;
  @Expose
  WifiParams wifi = new WifiParams();
  @Expose
  BaseParams base = new BaseParams();
  @Expose
  private UstParams ust = new UstParams();
  @Expose
  LogDb logging = new LogDb();
  @NotNull
  @Expose
  private String vin = DEFAULT_VIN;
  @NotNull
  @Expose
  private VinLookupMode vinLookupMode = VinLookupMode.V_NATIVE;

  /**
   * Replaces the map with eight entries. Every entry shares the ccuIdentifier's transport protocol
   * and address and differs only in its TransportMap constant. The parameter objects are then
   * reset, and ssid goes only to the WiFi part.
   */
  public void setFactoryresetState(String ssid, CcuIdentifier ccuIdentifier) {
    services = new HashMap<>();
    services.put(ServiceType.WIFI,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.CCUWIFICONFIG,
            ccuIdentifier.getAddress()));
    services.put(ServiceType.BASE,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.CCUBASE,
            ccuIdentifier.getAddress()));
    services.put(ServiceType.UST,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.CCUUSERSETTINGS,
            ccuIdentifier.getAddress()));
    services.put(ServiceType.LOGGING,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.CCULOGGING,
            ccuIdentifier.getAddress()));
    services.put(ServiceType.SCA,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.SCA,
            ccuIdentifier.getAddress()));
    services.put(ServiceType.ETBT,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.EXTENDED_TBT,
            ccuIdentifier.getAddress()));
    services.put(ServiceType.SHC,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.SMART_HELP_CALL,
            ccuIdentifier.getAddress()));
    services.put(ServiceType.GTK,
        new Service(ccuIdentifier.getKTransportProtocol(), TransportMap.CCUGATEKEEPER,
            ccuIdentifier.getAddress()));
    //Config Params
    wifi.setFactoryresetState(ssid);
    base.setFactoryresetState();
    // Runs after base.setFactoryresetState, so the id written here is the one that remains,
    // whatever that reset assigns.
    base.getCcuState().setCcuId(ccuIdentifier.toString());
    ust.factorySettings();
    logging.setFactoryResetState();
  }

  @Override
  public String toString() {
    // Builds a new Gson on each call. Only wifi and services pass through it, while base, ust and
    // logging print through their own toString and vin and the mode are quoted by hand. The lines
    // form key and value pairs without enclosing braces or separating commas.
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.excludeFieldsWithoutExposeAnnotation();
    gsonBuilder.setPrettyPrinting();
    Gson gson = gsonBuilder.create();
    return "\"" + WIFICONFIG_TAG + "\": " + gson.toJson(wifi)
        + "\n\"" + BASE_TAG + "\": " + base
        + "\n\"" + UST_TAG + "\": " + ust
        + "\n\"" + LOGGING_TAG + "\": " + logging
        + "\n\"" + VIN_TAG + "\": \"" + vin + "\""
        + "\n\"" + VIN_LOOKUP_MODE_TAG + "\": \"" + vinLookupMode + "\""
        + "\n\"Services\": " + gson.toJson(services);
  }

  public BaseParams base() {
    return base;
  }

  public LogDb logging() {
    return logging;
  }

  /**
   * Replaces the whole instance. ust() returns the live object, so changes made through it alter
   * this DataBase.
   */
  public void setUst(UstParams ust) {
    this.ust = ust;
  }

  public void setVin(@NotNull String vin) {
    this.vin = vin;
  }

  /**
   * Package-private, as is the getter below, so the mode can be changed only from within this
   * package.
   */
  void setVinLookupMode(@NotNull VinLookupMode vinLookupMode) {
    this.vinLookupMode = vinLookupMode;
  }

  public UstParams ust() {
    return ust;
  }

  public String vin() {
    return vin;
  }

  VinLookupMode vinLookupMode() {
    return vinLookupMode;
  }

  public WifiParams wifi() {
    return wifi;
  }
}
