/*
 * Stand-in for the app's backend (continued): the labs and collection centres (GET beta1/core/labccs/), from the
 * catalogue's "labs" with their positions. Those matching the search (name, address or city), nearest first from the
 * point asked (latitude and longitude both 0: no point, the catalogue's order), a page of "limit" at a time.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Labs implements Backend.Area {
    private final Backend backend;

    Labs(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (!route.equals("GET /beta1/core/labccs/")) {
            return null;
        }
        String search = query.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        double latitude = number(query.get("latitude"));
        double longitude = number(query.get("longitude"));
        int limit = Math.max(1, (int) number(query.getOrDefault("limit", "10")));
        int page = Math.max(1, (int) number(query.getOrDefault("page", "1")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : backend.catalogue.getAsJsonArray("labs")) {
            JsonObject lab = element.getAsJsonObject();
            String text = String.join(" ", String.valueOf(Backend.field(lab, "name")),
                    String.valueOf(Backend.field(lab, "lab_address")), String.valueOf(Backend.field(lab, "address")),
                    String.valueOf(Backend.field(lab.getAsJsonObject("city"), "name")),
                    String.valueOf(Backend.field(lab.getAsJsonObject("area"), "city_name")));
            if (text.toLowerCase(Locale.ROOT).contains(search)) {
                found.add(lab);
            }
        }
        if (latitude != 0 || longitude != 0) {
            found.sort(Comparator.comparingDouble(lab -> Addresses.kilometres(latitude, longitude,
                    number(Backend.field(lab, "latitude")), number(Backend.field(lab, "longitude")))));
        }
        JsonArray results = new JsonArray();
        for (JsonObject lab : Backend.page(found, page, limit)) {
            results.add(lab.deepCopy());
        }
        JsonObject response = new JsonObject();
        response.add("results", results);
        return response;
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, "Not a number: " + value);
        }
    }
}
