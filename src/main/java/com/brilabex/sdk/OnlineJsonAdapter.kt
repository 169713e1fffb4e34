/*
 * Converts an Online settings object to and from a JSON object with eleven optional sections,
 * General through Voices, each handled by a nullable adapter for that section's type. fromJson
 * reads whichever sections appear and tracks in a bit mask which ones were present. If all eleven
 * were seen, it calls Online's plain constructor; otherwise it calls a reflectively found defaults
 * constructor, so absent sections take Online's own default values. That reflected constructor is
 * looked up once and kept in constructorRef. toJson writes all eleven names in a fixed order.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnlineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online>() {
  /**
   * Indices 0 to 10 of this list pick both the when branch in fromJson and the mask bit cleared
   * there, so reordering the names means reordering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("General", "SSOSession",
      "ProductServer", "Routing", "Search", "Places", "SpeedCameras", "Incidents", "Traffic",
      "OfflineMapsApi", "Voices")

  /**
   * Each section gets its own adapter from moshi at construction; they are nullable so a JSON null
   * section is read as null.
   */
  private val nullableGeneralAdapter: JsonAdapter<Online.General?> =
      moshi.adapter(Online.General::class.java, emptySet(), "general")

  private val nullableSSOSessionAdapter: JsonAdapter<Online.SSOSession?> =
      moshi.adapter(Online.SSOSession::class.java, emptySet(), "sSOSession")

  private val nullableProductServerAdapter: JsonAdapter<Online.ProductServer?> =
      moshi.adapter(Online.ProductServer::class.java, emptySet(), "productServer")

  private val nullableRoutingAdapter: JsonAdapter<Online.Routing?> =
      moshi.adapter(Online.Routing::class.java, emptySet(), "routing")

  private val nullableSearchAdapter: JsonAdapter<Online.Search?> =
      moshi.adapter(Online.Search::class.java, emptySet(), "search")

  private val nullablePlacesAdapter: JsonAdapter<Online.Places?> =
      moshi.adapter(Online.Places::class.java, emptySet(), "places")

  private val nullableSpeedCamerasAdapter: JsonAdapter<Online.SpeedCameras?> =
      moshi.adapter(Online.SpeedCameras::class.java, emptySet(), "speedCameras")

  private val nullableIncidentsAdapter: JsonAdapter<Online.Incidents?> =
      moshi.adapter(Online.Incidents::class.java, emptySet(), "incidents")

  private val nullableTrafficAdapter: JsonAdapter<Online.Traffic?> =
      moshi.adapter(Online.Traffic::class.java, emptySet(), "traffic")

  private val nullableOfflineMapsApiAdapter: JsonAdapter<Online.OfflineMapsApi?> =
      moshi.adapter(Online.OfflineMapsApi::class.java, emptySet(), "offlineMapsApi")

  private val nullableVoicesAdapter: JsonAdapter<Online.Voices?> =
      moshi.adapter(Online.Voices::class.java, emptySet(), "voices")

  @Volatile
  private var constructorRef: Constructor<Online>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Online").append(')') }

  override fun fromJson(reader: JsonReader): Online {
    reader.beginObject()
    // All bits start set, and reading a section clears its own bit, from bit 0 for General up to
    // bit 10 (0x400) for Voices, so a bit still set means that key was absent.
    var mask = -1
    var general: Online.General? = null
    var sSOSession: Online.SSOSession? = null
    var productServer: Online.ProductServer? = null
    var routing: Online.Routing? = null
    var search: Online.Search? = null
    var places: Online.Places? = null
    var speedCameras: Online.SpeedCameras? = null
    var incidents: Online.Incidents? = null
    var traffic: Online.Traffic? = null
    var offlineMapsApi: Online.OfflineMapsApi? = null
    var voices: Online.Voices? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          general = nullableGeneralAdapter.fromJson(reader)
          // The bit is cleared even when the section is JSON null, so an explicit null replaces
          // Online's default for that section instead of falling back to it.
          mask = mask and 0x1.inv()
        }
        1 -> {
          sSOSession = nullableSSOSessionAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          productServer = nullableProductServerAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          routing = nullableRoutingAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          search = nullableSearchAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          places = nullablePlacesAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          speedCameras = nullableSpeedCamerasAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          incidents = nullableIncidentsAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          traffic = nullableTrafficAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          offlineMapsApi = nullableOfflineMapsApiAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          voices = nullableVoicesAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with the low eleven bits cleared, which happens only when every section key was
    // seen, so every constructor argument comes from the input.
    if (mask == -2048) {
      return Online(
          general = general,
          sSOSession = sSOSession,
          productServer = productServer,
          routing = routing,
          search = search,
          places = places,
          speedCameras = speedCameras,
          incidents = incidents,
          traffic = traffic,
          offlineMapsApi = offlineMapsApi,
          voices = voices
      )
    } else {
      // Kotlin's defaults constructor takes the eleven values, then an int whose set bits choose
      // which parameters use their default, then a marker argument. For example, with only General
      // and Routing present the mask is -1 with bits 0 and 3 cleared, which is -10, so the other
      // nine sections get defaults.
      val localConstructor: Constructor<Online> = this.constructorRef ?:
          Online::class.java.getDeclaredConstructor(Online.General::class.java,
          Online.SSOSession::class.java, Online.ProductServer::class.java, Online.Routing::class.java,
          Online.Search::class.java, Online.Places::class.java, Online.SpeedCameras::class.java,
          Online.Incidents::class.java, Online.Traffic::class.java,
          Online.OfflineMapsApi::class.java, Online.Voices::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; for any section whose bit is still set, the
      // passed value is ignored and the default is used.
      return localConstructor.newInstance(general, sSOSession, productServer, routing, search,
          places, speedCameras, incidents, traffic, offlineMapsApi, voices, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every section name is written even when its value is null; the nullable adapter then emits a
    // null, which the writer keeps or drops according to its serializeNulls setting.
    writer.beginObject()
    writer.name("General")
    nullableGeneralAdapter.toJson(writer, value_.general)
    writer.name("SSOSession")
    nullableSSOSessionAdapter.toJson(writer, value_.sSOSession)
    writer.name("ProductServer")
    nullableProductServerAdapter.toJson(writer, value_.productServer)
    writer.name("Routing")
    nullableRoutingAdapter.toJson(writer, value_.routing)
    writer.name("Search")
    nullableSearchAdapter.toJson(writer, value_.search)
    writer.name("Places")
    nullablePlacesAdapter.toJson(writer, value_.places)
    writer.name("SpeedCameras")
    nullableSpeedCamerasAdapter.toJson(writer, value_.speedCameras)
    writer.name("Incidents")
    nullableIncidentsAdapter.toJson(writer, value_.incidents)
    writer.name("Traffic")
    nullableTrafficAdapter.toJson(writer, value_.traffic)
    writer.name("OfflineMapsApi")
    nullableOfflineMapsApiAdapter.toJson(writer, value_.offlineMapsApi)
    writer.name("Voices")
    nullableVoicesAdapter.toJson(writer, value_.voices)
    writer.endObject()
  }
}
