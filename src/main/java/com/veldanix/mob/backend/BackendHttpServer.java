/*
 * Serves a small JSON API over NanoHTTPD: the bikemodels resource queries a BikeModelDatabase with
 * optional where and fields parameters, the version resource reports the SDK version, and every
 * other path gets a 404 with a JSON error body. The request method is never checked, so any method
 * reaches the same handling. start must run before requests are served, because it loads the
 * database; if loading fails, the server does not listen at all. serve builds an internal Result
 * and writes its content as a fixed-length application/json response.
 */
package com.veldanix.mob.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.MobVersion;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.net.URISyntaxException;

/**************************************************************************************************
 * BackendHttpServer
 *
 **/
public class BackendHttpServer extends NanoHTTPD {
  public static int DEFAULT_BACKENDSERVERPORT = 8080;
  public static String BIKENODELS_RESSOURCE = "data/bikemodels";
  public static String VERSION_RESSOURCE = "version";
  public static String WHERE_PARAMETER = "where";
  public static String FIELDS_PARAMETER = "fields";
  private final KLogger kLogger;
  /**
   * Null until start loads it; later calls to start reuse the loaded instance.
   */
  private BikeModelDatabase bikeModelDatabase;


  /** ************************************************************************************************
   * Result
   *
   **/
  private class Result {
    /**
     * Paired status and JSON body that serve turns into the HTTP response.
     */
    Response.Status status;
    String phrase;
    JsonElement content;

    Result(Response.Status status, JsonElement content) {
      this.status = status;
      this.phrase = status.getDescription();
      this.content = content;
    }
    /**
     * Builds an error body with the numeric status as "Status", the status description as "Phrase"
     * and the given text as "Reason"; for NOT_FOUND, Status is 404.
     */
    Result(Response.Status status, String reason) {
      this.status = status;
      this.phrase = status.getDescription();
      JsonObject content = new JsonObject();
      content.addProperty("Status", status.getRequestStatus());
      content.addProperty("Phrase", phrase);
      content.addProperty("Reason", reason);
      this.content = content;
    }
  }

  /** ************************************************************************************************
   * CmdL Main Features
   *
   * @param args
   **/
  public static void main(String args[]) {
    // Starts non-daemon so the listener thread keeps the JVM running after main returns.
    new BackendHttpServer(new MyLogger(), DEFAULT_BACKENDSERVERPORT).start(false);
  }

  /** ************************************************************************************************
   * Creates the server listening on the given port
   *
   * @param kLogger
   * @param backendWebServerPort
   **/
  public BackendHttpServer(KLogger kLogger, int backendWebServerPort) {
    super(backendWebServerPort);
    bikeModelDatabase = null;
    this.kLogger = kLogger;
  }

  @Override
  public Response serve(IHTTPSession session) {
    // Parsed only to give a cleaner path in the 404 message; if parsing fails, the raw URI string
    // is used instead.
    URI uri = null;

    try {
      uri = new URI(session.getUri());
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }

    Result result;

    // process request
    if (session.getUri().equals("/" + BIKENODELS_RESSOURCE)) {
      // A missing parameter arrives as null and is passed to the database unchanged.
      String whereClause = session.getParms().get(WHERE_PARAMETER);
      String selectedFields = session.getParms().get(FIELDS_PARAMETER);
      result = new Result(Response.Status.OK, bikeModelDatabase.getBikeModels(whereClause, selectedFields));
    }
    else if (session.getUri().equals("/" + VERSION_RESSOURCE)) {
      JsonObject obj = new JsonObject();
      obj.addProperty("MobSdkVersion", MobVersion.get());

      result = new Result(Response.Status.OK, obj);
    }
    else {
      result = new Result(Response.Status.NOT_FOUND,
              (uri != null ? uri.getPath() : session.getUri()) + " not found");
    }

    // content is never null here, because both Result constructors set it.
    return newFixedLengthResponse(result.status, "application/json", result.content.toString());
  }

  public void start(boolean isDaemon) {
    // The database is loaded once; a syntax error in it is logged and the method returns without
    // starting the listener.
    if (bikeModelDatabase == null) {
      try {
        bikeModelDatabase = new BikeModelDatabase();
        kLogger.log("bike model database loaded");
      }
      catch (RrSyntaxException e) {
        kLogger.logErr("loading bike model database error: " + e.getMessage());
        return;
      }
    }

    try {
      // SOCKET_READ_TIMEOUT is NanoHTTPD's default read timeout for client sockets.
      super.start(NanoHTTPD.SOCKET_READ_TIMEOUT, isDaemon);
      kLogger.log("http server started on port " + getListeningPort());
    } catch (IOException e) {
      // A failure to bind, for example a port already in use, is logged and not rethrown, so
      // callers cannot tell it happened.
      kLogger.logErr("starting http server error: " + e.getMessage());
    }
  }

  @Override
  public void start() {
    // The no-argument form runs the listener as a daemon thread.
    start(true);
  }

  @Override
  public void stop() {
    super.stop();
    kLogger.log("http server stopped");
  }

  /** ************************************************************************************************
   * MyLogger
   *
   **/
  static class MyLogger implements KLogger {
    @Override
    public PrintStream err() {
      return System.err;
    }

    @Override
    public void log(String msg) {
      System.out.println(msg);
    }

    @Override
    public void logErr(String msg) {
      System.err.println(msg);
    }

    @Override
    public PrintStream out() {
      return System.out;
    }
  }
}
