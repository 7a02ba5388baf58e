// The value class under AutoValue_RouteOptions, as AutoValue generates it: fields, accessors, equals, hashCode, toString.
package com.weldazo.services.api.directions.models;

import com.weldazo.services.api.directions.WalkingOptions;

import java.util.List;
import java.util.Objects;

/**
 * Keeps the thirty-two request options as private final fields and answers every abstract accessor
 * of RouteOptions with the stored field. An instance therefore cannot change after construction,
 * except through objects it refers to, such as the coordinates list. equals, hashCode and toString
 * all walk the fields in the same declaration order.
 */
abstract class $AutoValue_RouteOptions extends RouteOptions {

  /**
   * Every field is a reference or boxed type and none is checked, so any option may be null. For
   * equals and hashCode a null Boolean differs from Boolean.FALSE, whose hash is 1237.
   */
  private final String baseUrl;
  private final String deviceID;
  private final String user;
  private final String profile;
  private final String resource;
  /**
   * The list passed to the constructor is stored as given, not copied, so later changes to that
   * list show through coordinates(), equals and hashCode.
   */
  private final List<String> coordinates;
  private final Boolean alternatives;
  private final String language;
  private final String radiuses;
  private final String bearings;
  private final Boolean lessVerbose;
  private final String geometries;
  private final String overview;
  private final Boolean steps;
  private final String annotations;
  private final String exclude;
  private final Boolean roundaboutExits;
  private final Boolean voiceInstructions;
  private final Boolean bannerInstructions;
  private final Boolean skipWaypoints;
  private final String voiceUnits;
  private final String accessToken;
  private final String requestUuid;
  private final String sessionId;
  private final String approaches;
  private final String waypointIndices;
  private final String waypointNames;
  private final String waypointTargets;
  /**
   * Compared and hashed through WalkingOptions' own equals and hashCode.
   */
  private final WalkingOptions walkingOptions;
  /**
   * Boxed, so its hash is the int value itself and null hashes to 0; a routeType of 3 feeds 3 into
   * the XOR.
   */
  private final Integer routeType;
  private final Boolean isSort;
  private final Boolean routeRefresh;

  /**
   * Package-private and purely positional: the arguments must come in field order. Because most
   * parameters are String, swapping two of them still compiles and silently stores each value
   * under the wrong option.
   */
  $AutoValue_RouteOptions(
      String baseUrl,
      String deviceID,
      String user,
      String profile,
      String resource,
      List<String> coordinates,
      Boolean alternatives,
      String language,
      String radiuses,
      String bearings,
      Boolean lessVerbose,
      String geometries,
      String overview,
      Boolean steps,
      String annotations,
      String exclude,
      Boolean roundaboutExits,
      Boolean voiceInstructions,
      Boolean bannerInstructions,
      Boolean skipWaypoints,
      String voiceUnits,
      String accessToken,
      String requestUuid,
      String sessionId,
      String approaches,
      String waypointIndices,
      String waypointNames,
      String waypointTargets,
      WalkingOptions walkingOptions,
      Integer routeType,
      Boolean isSort,
      Boolean routeRefresh) {
    // Plain assignment with no null checks or defaults, so each argument becomes that option's
    // value for the object's lifetime.
    this.baseUrl = baseUrl;
    this.deviceID = deviceID;
    this.user = user;
    this.profile = profile;
    this.resource = resource;
    this.coordinates = coordinates;
    this.alternatives = alternatives;
    this.language = language;
    this.radiuses = radiuses;
    this.bearings = bearings;
    this.lessVerbose = lessVerbose;
    this.geometries = geometries;
    this.overview = overview;
    this.steps = steps;
    this.annotations = annotations;
    this.exclude = exclude;
    this.roundaboutExits = roundaboutExits;
    this.voiceInstructions = voiceInstructions;
    this.bannerInstructions = bannerInstructions;
    this.skipWaypoints = skipWaypoints;
    this.voiceUnits = voiceUnits;
    this.accessToken = accessToken;
    this.requestUuid = requestUuid;
    this.sessionId = sessionId;
    this.approaches = approaches;
    this.waypointIndices = waypointIndices;
    this.waypointNames = waypointNames;
    this.waypointTargets = waypointTargets;
    this.walkingOptions = walkingOptions;
    this.routeType = routeType;
    this.isSort = isSort;
    this.routeRefresh = routeRefresh;
  }

  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public String deviceID() {
    return deviceID;
  }

  @Override
  public String user() {
    return user;
  }

  @Override
  public String profile() {
    return profile;
  }

  @Override
  public String resource() {
    return resource;
  }

  /**
   * Returns the stored list itself, so a caller that modifies it changes this instance's state.
   */
  @Override
  public List<String> coordinates() {
    return coordinates;
  }

  @Override
  public Boolean alternatives() {
    return alternatives;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String radiuses() {
    return radiuses;
  }

  @Override
  public String bearings() {
    return bearings;
  }

  @Override
  public Boolean lessVerbose() {
    return lessVerbose;
  }

  @Override
  public String geometries() {
    return geometries;
  }

  @Override
  public String overview() {
    return overview;
  }

  @Override
  public Boolean steps() {
    return steps;
  }

  @Override
  public String annotations() {
    return annotations;
  }

  @Override
  public String exclude() {
    return exclude;
  }

  @Override
  public Boolean roundaboutExits() {
    return roundaboutExits;
  }

  @Override
  public Boolean voiceInstructions() {
    return voiceInstructions;
  }

  @Override
  public Boolean bannerInstructions() {
    return bannerInstructions;
  }

  @Override
  public Boolean skipWaypoints() {
    return skipWaypoints;
  }

  @Override
  public String voiceUnits() {
    return voiceUnits;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String requestUuid() {
    return requestUuid;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String approaches() {
    return approaches;
  }

  @Override
  public String waypointIndices() {
    return waypointIndices;
  }

  @Override
  public String waypointNames() {
    return waypointNames;
  }

  @Override
  public String waypointTargets() {
    return waypointTargets;
  }

  @Override
  public WalkingOptions walkingOptions() {
    return walkingOptions;
  }

  @Override
  public Integer routeType() {
    return routeType;
  }

  @Override
  public Boolean isSort() {
    return isSort;
  }

  @Override
  public Boolean routeRefresh() {
    return routeRefresh;
  }

  @Override
  public String toString() {
    // Built by concatenation, so a null field prints as "null" and the list prints through
    // List.toString, e.g. coordinates=[a, b]. The prefix is always "RouteOptions{", whatever the
    // runtime class.
    return "RouteOptions{"
        + "baseUrl=" + baseUrl + ", "
        + "deviceID=" + deviceID + ", "
        + "user=" + user + ", "
        + "profile=" + profile + ", "
        + "resource=" + resource + ", "
        + "coordinates=" + coordinates + ", "
        + "alternatives=" + alternatives + ", "
        + "language=" + language + ", "
        + "radiuses=" + radiuses + ", "
        + "bearings=" + bearings + ", "
        + "lessVerbose=" + lessVerbose + ", "
        + "geometries=" + geometries + ", "
        + "overview=" + overview + ", "
        + "steps=" + steps + ", "
        + "annotations=" + annotations + ", "
        + "exclude=" + exclude + ", "
        + "roundaboutExits=" + roundaboutExits + ", "
        + "voiceInstructions=" + voiceInstructions + ", "
        + "bannerInstructions=" + bannerInstructions + ", "
        + "skipWaypoints=" + skipWaypoints + ", "
        + "voiceUnits=" + voiceUnits + ", "
        + "accessToken=" + accessToken + ", "
        + "requestUuid=" + requestUuid + ", "
        + "sessionId=" + sessionId + ", "
        + "approaches=" + approaches + ", "
        + "waypointIndices=" + waypointIndices + ", "
        + "waypointNames=" + waypointNames + ", "
        + "waypointTargets=" + waypointTargets + ", "
        + "walkingOptions=" + walkingOptions + ", "
        + "routeType=" + routeType + ", "
        + "isSort=" + isSort + ", "
        + "routeRefresh=" + routeRefresh
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same instance short-circuits to true before any of the thirty-two fields is compared.
    if (o == this) {
      return true;
    }
    // Tests against RouteOptions rather than this class, so any RouteOptions implementation with
    // equal accessor values counts as equal; null fails instanceof and ends at false.
    if (o instanceof RouteOptions) {
      RouteOptions that = (RouteOptions) o;
      // Reads the other object through its accessors because its fields are private here.
      // Objects.equals makes two nulls equal and null versus a value unequal, and the && chain
      // stops at the first differing option.
      return Objects.equals(this.baseUrl, that.baseUrl())
          && Objects.equals(this.deviceID, that.deviceID())
          && Objects.equals(this.user, that.user())
          && Objects.equals(this.profile, that.profile())
          && Objects.equals(this.resource, that.resource())
          && Objects.equals(this.coordinates, that.coordinates())
          && Objects.equals(this.alternatives, that.alternatives())
          && Objects.equals(this.language, that.language())
          && Objects.equals(this.radiuses, that.radiuses())
          && Objects.equals(this.bearings, that.bearings())
          && Objects.equals(this.lessVerbose, that.lessVerbose())
          && Objects.equals(this.geometries, that.geometries())
          && Objects.equals(this.overview, that.overview())
          && Objects.equals(this.steps, that.steps())
          && Objects.equals(this.annotations, that.annotations())
          && Objects.equals(this.exclude, that.exclude())
          && Objects.equals(this.roundaboutExits, that.roundaboutExits())
          && Objects.equals(this.voiceInstructions, that.voiceInstructions())
          && Objects.equals(this.bannerInstructions, that.bannerInstructions())
          && Objects.equals(this.skipWaypoints, that.skipWaypoints())
          && Objects.equals(this.voiceUnits, that.voiceUnits())
          && Objects.equals(this.accessToken, that.accessToken())
          && Objects.equals(this.requestUuid, that.requestUuid())
          && Objects.equals(this.sessionId, that.sessionId())
          && Objects.equals(this.approaches, that.approaches())
          && Objects.equals(this.waypointIndices, that.waypointIndices())
          && Objects.equals(this.waypointNames, that.waypointNames())
          && Objects.equals(this.waypointTargets, that.waypointTargets())
          && Objects.equals(this.walkingOptions, that.walkingOptions())
          && Objects.equals(this.routeType, that.routeType())
          && Objects.equals(this.isSort, that.isSort())
          && Objects.equals(this.routeRefresh, that.routeRefresh());
    }
    // Reached only for null or for objects that are not RouteOptions.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash; int overflow simply wraps. With baseUrl null the first round gives 1 * 1000003
    // ^ 0 = 1000003, and the next multiply already overflows. Since equals compares exactly these
    // fields, equal objects hash alike; the value is recomputed on every call.
    int h$ = 1;
    h$ *= 1000003;
    // Objects.hashCode gives 0 for an unset option instead of throwing; for String fields it is
    // String.hashCode, e.g. "ab" gives 97*31+98 = 3105.
    h$ ^= Objects.hashCode(baseUrl);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(deviceID);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(user);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(profile);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(resource);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(coordinates);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(alternatives);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(language);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(radiuses);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(bearings);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(lessVerbose);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(geometries);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(overview);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(steps);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(annotations);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(exclude);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(roundaboutExits);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(voiceInstructions);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(bannerInstructions);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(skipWaypoints);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(voiceUnits);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(accessToken);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(requestUuid);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(sessionId);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(approaches);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(waypointIndices);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(waypointNames);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(waypointTargets);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(walkingOptions);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(routeType);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(isSort);
    h$ *= 1000003;
    h$ ^= Objects.hashCode(routeRefresh);
    return h$;
  }
}
