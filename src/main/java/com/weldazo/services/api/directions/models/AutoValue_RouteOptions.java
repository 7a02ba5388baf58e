/*
 * Converts RouteOptions values to and from JSON objects with Gson, and supplies the concrete class
 * that reading builds. The nested adapter's write emits one named entry per property in a fixed
 * order. Its read accepts entries in any order, fills one local per property, and passes them all
 * to the constructor, which hands them unchanged to the superclass. Both directions share five
 * adapter caches, each fetched from the injected Gson the first time it is needed. Several JSON
 * keys differ from their accessor names (for example "uuid" for requestUuid and "waypoints" for
 * waypointIndices), so a key string in write and its case label in read must always be changed
 * together.
 */
package com.weldazo.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.weldazo.services.api.directions.WalkingOptions;

import java.io.IOException;
import java.util.List;

/**
 * Concrete RouteOptions type that read instantiates; it adds no fields of its own, and every value
 * goes straight to the superclass constructor.
 */
final class AutoValue_RouteOptions extends $AutoValue_RouteOptions {

  /**
   * Gson adapter for RouteOptions; write and read cover the same 32 properties under the same key
   * strings, so a written object reads back with the same property values, provided the delegate
   * adapters round-trip too.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RouteOptions> {

    /**
     * Source of every delegate adapter below, so its registered adapters decide how Strings,
     * Booleans, Integers, the string list and WalkingOptions are encoded.
     */
    private final Gson gson;

    /**
     * Shared by every String property in both write and read, and null until the first non-null
     * String is written or read. The field is volatile and each use copies it to a local first, so
     * a thread sees either null, which leads to its own lookup, or a fully published adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Used only for coordinates; it is built from a parameterized token so the elements are typed
     * as String rather than raw Object.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;

    /**
     * Shared by all the Boolean flags, such as alternatives, steps, isSort and routeRefresh.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    /**
     * Delegate for the nested walkingOptions value; how its fields are encoded depends entirely on
     * the adapter Gson returns for WalkingOptions.
     */
    private volatile TypeAdapter<WalkingOptions> walkingOptionsAdapter;

    /**
     * Used only for routeType, the single Integer property.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    /**
     * Stores the Gson instance without looking up any adapter, so construction is cheap and each
     * lookup waits until a property actually needs it.
     */
    public GsonTypeAdapter(Gson gson) {      this.gson = gson;    }

    /**
     * Writes one JSON object with its entries in the order below; a null RouteOptions becomes a
     * bare JSON null rather than an empty object, and read turns that null back into null.
     */
    @Override
    public void write(JsonWriter jsonWriter, RouteOptions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each property is written as its name first, then either nullValue or the delegate's
      // output; JsonWriter requires the name before the value, and when serializeNulls is off it
      // drops a name followed by nullValue, so null properties vanish from the output.
      jsonWriter.beginObject();
      jsonWriter.name("baseUrl");
      // The null check runs before the adapter lookup, so an object whose String properties are
      // all null never fetches the String adapter at all.
      if (object.baseUrl() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        // The chained assignment stores the fetched adapter in both the field and the local at
        // once; if two threads race here, both may call getAdapter, and the later store simply
        // replaces the earlier one.
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.baseUrl());
      }
      // The key keeps an upper-case "ID", and Java string switches are case-sensitive, so the
      // matching case label in read must use exactly this spelling.
      jsonWriter.name("deviceID");
      if (object.deviceID() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceID());
      }
      jsonWriter.name("user");
      if (object.user() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.user());
      }

      // profile and resource follow the same null-then-delegate pattern, and each reuses the
      // cached String adapter once any earlier String property has set it.
      jsonWriter.name("profile");
      if (object.profile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.profile());
      }

      jsonWriter.name("resource");
      if (object.resource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.resource());
      }

      // coordinates is the only list-valued property, written as a JSON array of strings; for
      // example, a list holding "a" and "b" becomes ["a","b"], and an empty list becomes [].
      jsonWriter.name("coordinates");
      if (object.coordinates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // getParameterized returns a wildcard token, so getAdapter yields TypeAdapter<?>; the
          // cast only asserts the type the token was built from, List of String, and nothing
          // checks it at runtime.
          this.listStringAdapter
              = listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.coordinates());
      }

      // alternatives is a boxed Boolean, so it has three states: true, false, and null for unset,
      // which is written as nullValue rather than as false.
      jsonWriter.name("alternatives");
      if (object.alternatives() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.alternatives());
      }

      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.language());
      }

      // radiuses, like bearings, approaches and the waypoint properties, is a single String rather
      // than a list, so any separators it contains pass through unchanged inside one JSON string.
      jsonWriter.name("radiuses");
      if (object.radiuses() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.radiuses());
      }

      jsonWriter.name("bearings");
      if (object.bearings() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.bearings());
      }

      // The key is all lower case while the accessor is lessVerbose; read uses the same
      // "lessverbose" label, and since unknown keys are skipped, changing only one side would make
      // the value disappear silently on a round trip.
      jsonWriter.name("lessverbose");
      if (object.lessVerbose() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.lessVerbose());
      }

      jsonWriter.name("geometries");
      if (object.geometries() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.geometries());
      }

      jsonWriter.name("overview");
      if (object.overview() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.overview());
      }

      jsonWriter.name("steps");
      if (object.steps() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.steps());
      }

      jsonWriter.name("annotations");
      if (object.annotations() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.annotations());
      }

      jsonWriter.name("exclude");
      if (object.exclude() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.exclude());
      }

      // From here on, several keys use snake_case (roundabout_exits, voice_instructions and so on)
      // while others nearby stay camelCase, so each key must be copied exactly rather than derived
      // from its accessor name.
      jsonWriter.name("roundabout_exits");
      if (object.roundaboutExits() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.roundaboutExits());
      }

      jsonWriter.name("voice_instructions");
      if (object.voiceInstructions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.voiceInstructions());
      }

      jsonWriter.name("banner_instructions");
      if (object.bannerInstructions() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.bannerInstructions());
      }

      jsonWriter.name("skip_waypoints");
      if (object.skipWaypoints() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.skipWaypoints());
      }

      jsonWriter.name("voice_units");
      if (object.voiceUnits() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.voiceUnits());
      }

      // The access token is serialized like any other String, so it appears in the JSON output
      // whenever it is non-null.
      jsonWriter.name("access_token");
      if (object.accessToken() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.accessToken());
      }

      // The key is "uuid" although the accessor is requestUuid; read maps "uuid" back into its
      // requestUuid local.
      jsonWriter.name("uuid");
      if (object.requestUuid() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.requestUuid());
      }

      jsonWriter.name("sessionId");
      if (object.sessionId() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sessionId());
      }

      jsonWriter.name("approaches");
      if (object.approaches() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.approaches());
      }

      // The key "waypoints" carries waypointIndices(); read stores it in a local named waypoints,
      // which is passed in the constructor's waypointIndices position.
      jsonWriter.name("waypoints");
      if (object.waypointIndices() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.waypointIndices());
      }

      jsonWriter.name("waypoint_names");
      if (object.waypointNames() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.waypointNames());
      }

      jsonWriter.name("waypoint_targets");
      if (object.waypointTargets() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.waypointTargets());
      }

      // Encoding of the nested value is handed over entirely, and whatever that adapter writes
      // becomes the value of this entry.
      jsonWriter.name("walkingOptions");
      if (object.walkingOptions() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<WalkingOptions> walkingOptionsAdapter = this.walkingOptionsAdapter;
        if (walkingOptionsAdapter == null) {          this.walkingOptionsAdapter = walkingOptionsAdapter = this.gson.getAdapter(WalkingOptions.class);
        }
        walkingOptionsAdapter.write(jsonWriter, object.walkingOptions());
      }

      // routeType is the only Integer; a null value is written as JSON null rather than 0, so an
      // unset route type stays distinct from route type zero.
      jsonWriter.name("routeType");
      if (object.routeType() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.routeType());
      }

      jsonWriter.name("isSort");
      if (object.isSort() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isSort());
      }

      jsonWriter.name("routeRefresh");
      if (object.routeRefresh() == null) {        jsonWriter.nullValue();
      } else {        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.routeRefresh());
      }

      // Closes the object after the last entry; every non-null write emits all 32 names, so the
      // set of keys does not depend on which properties are set unless the writer drops the null
      // entries.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a new AutoValue_RouteOptions; keys may arrive in any order, and a
     * property whose key is absent, explicitly null or misspelled is passed to the constructor as
     * null.
     */
    @Override
    public RouteOptions read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null RouteOptions, mirroring the null
      // branch in write; any other token that is not an object makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null, and that null is passed on for any key the input lacks; no
      // defaults are applied here.
      String baseUrl = null;
      String deviceID = null;
      String user = null;
      String profile = null;
      String resource = null;
      List<String> coordinates = null;
      Boolean alternatives = null;
      String language = null;
      String radiuses = null;
      String bearings = null;
      Boolean lessVerbose = null;
      String geometries = null;
      String overview = null;
      Boolean steps = null;
      String annotations = null;
      String exclude = null;
      Boolean roundaboutExits = null;
      Boolean voiceInstructions = null;
      Boolean bannerInstructions = null;
      Boolean skipWaypoints = null;
      String voiceUnits = null;
      String accessToken = null;
      String requestUuid = null;
      String sessionId = null;
      String approaches = null;
      String waypoints = null;
      String waypointNames = null;
      String waypointTargets = null;
      WalkingOptions walkingOptions = null;
      Integer routeType = null;
      Boolean isSort = null;
      Boolean routeRefresh = null;
      // Runs until the object has no entries left; if a key appears twice, the later value wins,
      // so {"steps":true,"steps":false} yields steps false, while a later explicit null leaves the
      // earlier value in place.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed here before dispatch, so the property adapters never see a
        // NULL token, and the local keeps its previous value, which is null unless the key
        // appeared earlier.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is on the exact JSON key text, so these labels must stay identical to the names
        // that write emits.
        switch (_name) {

          // Each matched case ends with continue, which jumps straight to the next entry and keeps
          // control out of the default branch.
          case "baseUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            baseUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "deviceID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            deviceID = stringAdapter.read(jsonReader);
            continue;
          }
          case "user": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            user = stringAdapter.read(jsonReader);
            continue;
          }

          case "profile": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            profile = stringAdapter.read(jsonReader);
            continue;
          }

          case "resource": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            resource = stringAdapter.read(jsonReader);
            continue;
          }

          // Reads a JSON array of strings; a value of any other shape makes the list adapter
          // throw, and since nothing here catches the exception, the whole read fails.
          case "coordinates": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter
                  = listStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            coordinates = listStringAdapter.read(jsonReader);
            continue;
          }

          case "alternatives": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            alternatives = booleanAdapter.read(jsonReader);
            continue;
          }

          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            language = stringAdapter.read(jsonReader);
            continue;
          }

          case "radiuses": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            radiuses = stringAdapter.read(jsonReader);
            continue;
          }

          case "bearings": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            bearings = stringAdapter.read(jsonReader);
            continue;
          }

          // Matches the lower-case key that write produces; an input key spelled "lessVerbose"
          // falls through to default and is skipped.
          case "lessverbose": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            lessVerbose = booleanAdapter.read(jsonReader);
            continue;
          }

          case "geometries": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            geometries = stringAdapter.read(jsonReader);
            continue;
          }

          case "overview": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            overview = stringAdapter.read(jsonReader);
            continue;
          }

          case "steps": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            steps = booleanAdapter.read(jsonReader);
            continue;
          }

          case "annotations": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            annotations = stringAdapter.read(jsonReader);
            continue;
          }

          case "exclude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            exclude = stringAdapter.read(jsonReader);
            continue;
          }

          case "roundabout_exits": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            roundaboutExits = booleanAdapter.read(jsonReader);
            continue;
          }

          case "voice_instructions": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            voiceInstructions = booleanAdapter.read(jsonReader);
            continue;
          }

          case "banner_instructions": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            bannerInstructions = booleanAdapter.read(jsonReader);
            continue;
          }

          case "skip_waypoints": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            skipWaypoints = booleanAdapter.read(jsonReader);
            continue;
          }

          case "voice_units": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            voiceUnits = stringAdapter.read(jsonReader);
            continue;
          }

          case "access_token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            accessToken = stringAdapter.read(jsonReader);
            continue;
          }

          // The JSON key "uuid" fills requestUuid, matching the key that write uses.
          case "uuid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            requestUuid = stringAdapter.read(jsonReader);
            continue;
          }

          case "sessionId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            sessionId = stringAdapter.read(jsonReader);
            continue;
          }

          case "approaches": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            approaches = stringAdapter.read(jsonReader);
            continue;
          }

          // Stores into waypoints, which the constructor call passes in the waypointIndices
          // position.
          case "waypoints": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            waypoints = stringAdapter.read(jsonReader);
            continue;
          }

          case "waypoint_names": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            waypointNames = stringAdapter.read(jsonReader);
            continue;
          }

          case "waypoint_targets": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            waypointTargets = stringAdapter.read(jsonReader);
            continue;
          }
          // Parsing of the nested value is handed to the WalkingOptions adapter, which must
          // consume exactly one value so that the reader is positioned at the next name.
          case "walkingOptions": {
            TypeAdapter<WalkingOptions> walkingOptionsAdapter = this.walkingOptionsAdapter;
            if (walkingOptionsAdapter == null) {
              this.walkingOptionsAdapter = walkingOptionsAdapter = this.gson.getAdapter(WalkingOptions.class);
            }
            walkingOptions = walkingOptionsAdapter.read(jsonReader);
            continue;
          }
          case "routeType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            routeType = integerAdapter.read(jsonReader);
            continue;
          }
          case "isSort": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            isSort = booleanAdapter.read(jsonReader);
            continue;
          }
          case "routeRefresh": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            routeRefresh = booleanAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are tolerated because skipValue consumes the whole value, nested objects
          // and arrays included, so input such as {"extra":{"a":[1,2]},"steps":true} still yields
          // steps true.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Reached only after hasNext returns false; endObject then consumes the closing brace of the
      // object.
      jsonReader.endObject();
      // Arguments are positional and many share the type String, so swapping two of them, say
      // radiuses and bearings, would compile and silently exchange their values; this order must
      // track the constructor's parameter list exactly.
      return new AutoValue_RouteOptions(baseUrl,
        deviceID,
        user,
        profile,resource,
          coordinates,
          alternatives,
          language,
          radiuses,
          bearings,
          lessVerbose,
          geometries,
          overview, steps,annotations,exclude,
          roundaboutExits,
          voiceInstructions,
          bannerInstructions,
          skipWaypoints,
          voiceUnits, accessToken,
          requestUuid,
          sessionId,
          approaches,
          waypoints,
          waypointNames,
          waypointTargets,walkingOptions,routeType,isSort,routeRefresh);
    }
  }

  /**
   * Takes all 32 properties in the same order as the superclass constructor and checks none of
   * them; any argument may be null, since read passes null for every missing key.
   */
  public AutoValue_RouteOptions(
      final String baseUrl,
      final String deviceID,
      final String user,
      final String profile,
      final String resource,
      final List<String> coordinates,
      final Boolean alternatives,
      final String language,
      final String radiuses,
      final String bearings,
      final Boolean lessverbose,
      final String geometries,
      final String overview,
      final Boolean steps,
      final String annotations,
      final String exclude,
      final Boolean roundaboutExits,
      final Boolean voiceInstructions,
      final Boolean bannerInstructions,
      final Boolean skipWaypoints,
      final String voiceUnits,
      final String accessToken,
      final String requestUuid,
      final String sessionId,
      final String approaches,
      final String waypointIndices,
      final String waypointNames,
      final String waypointTargets,
      final WalkingOptions walkingOptions,
      final Integer routeType,
      final Boolean isSort,
      final Boolean routeRefresh
  ) {
    // Forwards every argument unchanged and in the same order; the parameter named waypointIndices
    // is the value read supplies from its waypoints local.
    super(baseUrl, deviceID,user,profile,resource,coordinates, alternatives, language, radiuses, bearings, lessverbose,
        geometries, overview, steps, annotations, exclude, roundaboutExits, voiceInstructions,bannerInstructions, skipWaypoints, voiceUnits, accessToken, requestUuid,
        sessionId, approaches, waypointIndices, waypointNames, waypointTargets,walkingOptions,routeType,isSort,routeRefresh);
  }

}
