/*
 * Stand-in for the backend's addresses and serviceability (v1/auth/address/, the geofence checks of v1/booking/), the
 * MapmyIndia token the panel hands out (v1/panel/mapmyindia-auth-token) and MapmyIndia Atlas' place search
 * (places/search/json), neither of which can be had here. Each user's addresses are kept while it runs; the served
 * areas are the zones of catalogue.json ("zones": a centre and a radius each), the places the search finds its
 * "places". The collection slots of each zone are kept by Slots.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class Addresses implements Backend.Area {
    static final String NOT_SERVED = "We are not providing service on selected location";
    private static final long TOKEN_MILLIS = 60 * 60 * 1000L;

    private final Backend backend;
    // Each user's addresses, by phone, in the order added (a deleted one stays, inactive)
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    // The MapmyIndia tokens handed out and when each expires
    private final Map<String, Long> mapTokens = new HashMap<>();
    private int lastId;
    // The collection slots of the zones, which bookings take
    public final Slots slots;

    Addresses(Backend backend) {
        this.backend = backend;
        this.slots = new Slots(backend);
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        switch (route) {
            case "GET /v1/auth/address/":
                return list(Backend.field(backend.user(authorization), "mobile"));
            case "POST /v1/auth/address/":
                return add(Backend.field(backend.user(authorization), "mobile"), body);
            case "GET /v1/booking/checking-geofence-area-lat-long/":
                backend.user(authorization);
                return served(number(query.get("latitude")), number(query.get("longitude")));
            case "GET /v1/booking/checking-geofence-area-mapmyindia_2/":
                backend.user(authorization);
                return servedPlace(query.get("eloc"));
            case "GET /v1/panel/mapmyindia-auth-token":
                backend.user(authorization);
                return mapToken();
            case "GET /places/search/json":
                return search(query.get("query"), query.get("access_token"));
            default:
                if (route.matches("PUT /v1/auth/address/[0-9]+/")) {
                    String phone = Backend.field(backend.user(authorization), "mobile");
                    return edit(phone, Integer.parseInt(route.split("/")[4]), body);
                }
                return slots.answer(route, query, body, authorization);
        }
    }

    // The user's address of this id (also an inactive one), null if there is none: what a booking reads its zone from
    JsonObject address(String phone, int id) {
        for (JsonObject address : addresses.getOrDefault(phone, new ArrayList<>())) {
            if (address.get("id").getAsInt() == id) {
                return address;
            }
        }
        return null;
    }

    // The zone an address is served from
    static int zone(JsonObject address) {
        return address.getAsJsonObject("city").get("customer_zone").getAsInt();
    }

    // What the backend keeps of a user's active addresses, for a test to check
    public List<JsonObject> of(String phone) {
        synchronized (backend) {
            List<JsonObject> active = new ArrayList<>();
            for (JsonObject address : addresses.getOrDefault(phone, new ArrayList<>())) {
                if (address.get("is_active").getAsBoolean()) {
                    active.add(address.deepCopy());
                }
            }
            return active;
        }
    }

    // The booked address as the cart lists it (flat, building, locality): the user's active address at the
    // booking's point and locality, null if none is
    String line(String phone, JsonObject booking) {
        for (JsonObject address : of(phone)) {
            if (Objects.equals(Backend.field(address, "address_line1"), Backend.field(booking, "customer_address"))
                    && Objects.equals(Backend.field(address, "latitude"), Backend.field(booking, "customer_latitude"))
                    && Objects.equals(Backend.field(address, "longitude"), Backend.field(booking, "customer_longitude"))) {
                List<String> parts = new ArrayList<>();
                for (String name : new String[]{"house_number", "street_name", "address_line1"}) {
                    String part = Backend.field(address, name);
                    if (part != null && !part.isEmpty()) {
                        parts.add(part);
                    }
                }
                return String.join(", ", parts);
            }
        }
        return null;
    }

    private JsonObject list(String phone) {
        JsonArray results = new JsonArray();
        for (JsonObject address : of(phone)) {
            results.add(address);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", results.size());
        response.add("results", results);
        return response;
    }

    // A new address: its point must fall in a served zone, whose city and zone it takes
    private JsonObject add(String phone, JsonObject body) {
        JsonObject zone = zoneAt(number(Backend.field(body, "latitude")), number(Backend.field(body, "longitude")));
        if (zone == null) {
            throw new Backend.Failure(400, NOT_SERVED);
        }
        String now = LocalDateTime.now().withNano(0).toString();
        JsonObject address = new JsonObject();
        address.addProperty("id", ++lastId);
        address.addProperty("created_at", now);
        address.addProperty("user", phone);
        address.addProperty("is_active", true);
        addresses.computeIfAbsent(phone, key -> new ArrayList<>()).add(address);
        store(address, body, zone, now);
        return address.deepCopy();
    }

    // PUT v1/auth/address/{id}/: {"is_active": false} alone deletes it, else the form's fields are stored (a new
    // point must be served too)
    private JsonObject edit(String phone, int id, JsonObject body) {
        JsonObject address = address(phone, id);
        if (address == null || !address.get("is_active").getAsBoolean()) {
            throw new Backend.Failure(404, "Address not found.");
        }
        String now = LocalDateTime.now().withNano(0).toString();
        if (body.size() == 1 && "false".equals(Backend.field(body, "is_active"))) {
            address.addProperty("is_active", false);
            address.addProperty("updated_at", now);
            return address.deepCopy();
        }
        Double latitude = number(Backend.field(body, "latitude"));
        Double longitude = number(Backend.field(body, "longitude"));
        JsonObject zone;
        if (latitude == null || longitude == null) {
            body.remove("latitude");
            body.remove("longitude");
            zone = zone(zone(address));
        } else {
            zone = zoneAt(latitude, longitude);
        }
        if (zone == null) {
            throw new Backend.Failure(400, NOT_SERVED);
        }
        store(address, body, zone, now);
        return address.deepCopy();
    }

    // The form's fields as sent (the locality as address_line1, also the area); its name is its city's, as the app
    // reads it (the city it keeps for the packages' prices)
    private void store(JsonObject address, JsonObject body, JsonObject zone, String now) {
        for (String name : new String[]{"address_line1", "house_number", "street_name", "customer_pincode", "email", "latitude",
                "longitude", "mobile", "booking_for", "designation"}) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                address.addProperty(name, body.get(name).getAsString());
            } else if (!address.has(name)) {
                address.addProperty(name, "");
            }
        }
        if (!address.has("address_line2")) {
            address.addProperty("address_line2", "");
        }
        JsonObject area = new JsonObject();
        area.addProperty("area", Backend.field(address, "address_line1"));
        area.addProperty("pincode", Backend.field(address, "customer_pincode"));
        address.add("areapincode", area);
        address.add("city", city(zone));
        address.addProperty("name", Backend.field(address.getAsJsonObject("city"), "name"));
        address.addProperty("updated_at", now);
    }

    // The catalogue's city of a zone, with the zone as its customer_zone
    private JsonObject city(JsonObject zone) {
        for (JsonElement element : backend.catalogue.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("id").getAsInt() == zone.get("city").getAsInt()) {
                JsonObject copy = city.deepCopy();
                copy.remove("slug");
                copy.addProperty("customer_zone", zone.get("id").getAsInt());
                return copy;
            }
        }
        throw new IllegalStateException("zone " + zone.get("id") + " names no city of the catalogue");
    }

    JsonObject zone(int id) {
        for (JsonElement element : backend.catalogue.getAsJsonArray("zones")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // The zone whose circle holds the point (the nearest centre if circles overlap), null where none is
    private JsonObject zoneAt(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            return null;
        }
        JsonObject found = null;
        double nearest = Double.MAX_VALUE;
        for (JsonElement element : backend.catalogue.getAsJsonArray("zones")) {
            JsonObject zone = element.getAsJsonObject();
            double km = kilometres(latitude, longitude, zone.get("latitude").getAsDouble(), zone.get("longitude").getAsDouble());
            if (km <= zone.get("radius_km").getAsDouble() && km < nearest) {
                found = zone;
                nearest = km;
            }
        }
        return found;
    }

    // Great-circle distance in km
    static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // Whether a point is served: its zone, city and the point itself (as ElocDataResponse declares); 400 if not
    private JsonObject served(Double latitude, Double longitude) {
        JsonObject zone = zoneAt(latitude, longitude);
        if (zone == null) {
            throw new Backend.Failure(400, NOT_SERVED);
        }
        JsonObject city = city(zone);
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.addProperty("customer_zone", zone.get("id").getAsInt());
        response.addProperty("cityid", city.get("id").getAsInt());
        response.addProperty("latitude", latitude);
        response.addProperty("longitude", longitude);
        response.addProperty("city_name", Backend.field(city, "name"));
        return response;
    }

    // The same for a MapmyIndia place, by its eLoc
    private JsonObject servedPlace(String eloc) {
        for (JsonElement element : backend.catalogue.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (Backend.field(place, "eLoc").equalsIgnoreCase(String.valueOf(eloc))) {
                return served(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
            }
        }
        throw new Backend.Failure(400, "Unknown eLoc.");
    }

    // Whether the panel handed out this MapmyIndia token and it is still good (MapmyIndia's tracking host takes it too)
    boolean mapTokenValid(String token) {
        Long expiry = token == null ? null : mapTokens.get(token);
        return expiry != null && expiry >= System.currentTimeMillis();
    }

    private JsonObject mapToken() {
        String token = UUID.randomUUID().toString();
        mapTokens.put(token, System.currentTimeMillis() + TOKEN_MILLIS);
        JsonObject response = new JsonObject();
        response.addProperty("accesstoken", token);
        response.addProperty("status", "success");
        response.addProperty("expires_in", TOKEN_MILLIS / 1000);
        return response;
    }

    // Atlas' place search: the places whose name or address holds the query, for a token the panel handed out
    private JsonObject search(String query, String token) {
        if (!mapTokenValid(token)) {
            throw new Backend.Failure(401, "Invalid or expired access_token.");
        }
        String text = query == null ? "" : query.trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement element : backend.catalogue.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (!text.isEmpty() && (Backend.field(place, "placeName").toLowerCase().contains(text)
                    || Backend.field(place, "placeAddress").toLowerCase().contains(text))) {
                JsonObject suggestion = place.deepCopy();
                suggestion.remove("latitude");
                suggestion.remove("longitude");
                suggestion.addProperty("orderIndex", found.size() + 1);
                suggestion.addProperty("suggester", "placeName");
                found.add(suggestion);
            }
        }
        JsonObject response = new JsonObject();
        response.add("suggestedLocations", found);
        response.add("userAddedLocations", new JsonArray());
        response.add("suggestedSearches", new JsonArray());
        return response;
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
