/*
 * Stand-in for the app's backend (continued): the BMI readings (POST v1/booking/customer/bmi/). A reading is for one
 * of the user's family members (0 or none: the user), with the height in cm and the weight in kg; it computes the
 * BMI, its band from the catalogue's "bmi_bands" (each from its lower bound) and answers the codes of the packages
 * that band recommends, which the app then looks up. Each user's readings are kept, newest last.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Bmi implements Backend.Area {
    private final Backend backend;
    // Each user's readings by phone: member id, height, weight, bmi, condition
    final Map<String, List<JsonObject>> readings = new HashMap<>();

    Bmi(Backend backend) {
        this.backend = backend;
        // A merged member's readings are the kept member's
        backend.members.onMerge.add((merged, kept) -> readings.values().forEach(list -> list.forEach(reading -> {
            if (reading.get("member").getAsInt() == merged) {
                reading.addProperty("member", kept);
            }
        })));
    }

    // What a test reads: this phone's readings, oldest first
    public List<JsonObject> readings(String phone) {
        synchronized (backend) {
            return new ArrayList<>(readings.getOrDefault(phone, List.of()));
        }
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (!route.equals("POST /v1/booking/customer/bmi/")) {
            return null;
        }
        JsonObject user = backend.user(authorization);
        int id = body == null || !body.has("member") || body.get("member").isJsonNull() ? 0 : body.get("member").getAsInt();
        JsonObject member = id == 0 ? backend.members.of(user).get(0) : backend.members.find(user, id);
        if (member == null) {
            throw new Backend.Failure(404, "Member not found.");
        }
        double height = number(body, "height");
        double weight = number(body, "weight");
        if (height <= 0 || weight <= 0) {
            throw new Backend.Failure(400, "Enter the height and weight.");
        }
        double bmi = Math.round(weight / Math.pow(height / 100.0, 2) * 10.0) / 10.0;
        JsonObject band = null;
        for (JsonElement element : backend.catalogue.getAsJsonArray("bmi_bands")) {
            if (bmi >= element.getAsJsonObject().get("from").getAsDouble()) {
                band = element.getAsJsonObject();
            }
        }
        List<String> codes = new ArrayList<>();
        band.getAsJsonArray("codes").forEach(code -> codes.add(code.getAsString()));
        JsonObject reading = new JsonObject();
        reading.addProperty("member", member.get("id").getAsInt());
        reading.addProperty("height", height);
        reading.addProperty("weight", weight);
        reading.addProperty("bmi", bmi);
        reading.addProperty("condition", Backend.field(band, "band"));
        readings.computeIfAbsent(Backend.field(user, "mobile"), phone -> new ArrayList<>()).add(reading);
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.addProperty("bmi", bmi);
        response.addProperty("condition", Backend.field(band, "band"));
        response.addProperty("package_id", String.join(",", codes));
        return response;
    }

    private static double number(JsonObject body, String name) {
        return body == null || !body.has(name) || body.get(name).isJsonNull() ? 0 : body.get(name).getAsDouble();
    }
}
