// The options of a MapmyIndia directions request (the SDK's RouteOptions): read and written as JSON by
// AutoValue_RouteOptions.GsonTypeAdapter, values held by $AutoValue_RouteOptions.
package com.weldazo.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.weldazo.services.api.directions.WalkingOptions;

import java.util.List;

/**
 * Declares the options only as abstract accessors, with values supplied by subclasses; JSON
 * conversion always goes through the adapter returned by typeAdapter.
 */
public abstract class RouteOptions {

  /**
   * Lets a Gson instance read and write the abstract RouteOptions, which Gson's reflection cannot
   * construct; a new adapter is made on each call.
   */
  public static TypeAdapter<RouteOptions> typeAdapter(Gson gson) {
    return new AutoValue_RouteOptions.GsonTypeAdapter(gson);
  }

  /**
   * Builds a fresh Gson with the adapter registered on every call, so calls share no state; a null
   * or empty string yields null, as Gson.fromJson does.
   */
  public static RouteOptions fromJson(String json) {
    return new GsonBuilder().registerTypeAdapter(RouteOptions.class, typeAdapter(new Gson())).create().fromJson(json, RouteOptions.class);
  }

  /**
   * Passes RouteOptions.class as the declared type so the registered adapter is chosen rather than
   * reflection over the runtime subclass.
   */
  public String toJson() {
    return new GsonBuilder().registerTypeAdapter(RouteOptions.class, typeAdapter(new Gson())).create().toJson(this, RouteOptions.class);
  }

  public abstract String baseUrl();

  public abstract String deviceID();

  public abstract String user();

  public abstract String profile();

  public abstract String resource();

  public abstract List<String> coordinates();

  public abstract Boolean alternatives();

  public abstract String language();

  public abstract String radiuses();

  public abstract String bearings();

  public abstract Boolean lessVerbose();

  public abstract String geometries();

  public abstract String overview();

  public abstract Boolean steps();

  public abstract String annotations();

  public abstract String exclude();

  public abstract Boolean roundaboutExits();

  public abstract Boolean voiceInstructions();

  public abstract Boolean bannerInstructions();

  public abstract Boolean skipWaypoints();

  public abstract String voiceUnits();

  public abstract String accessToken();

  public abstract String requestUuid();

  public abstract String sessionId();

  public abstract String approaches();

  public abstract String waypointIndices();

  public abstract String waypointNames();

  public abstract String waypointTargets();

  public abstract WalkingOptions walkingOptions();

  public abstract Integer routeType();

  public abstract Boolean isSort();

  public abstract Boolean routeRefresh();
}
