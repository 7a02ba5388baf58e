/*
 * Stand-in for the backend's collection slots (v1/booking/booking_slot_collection_date/): the slots of a zone on a
 * date, made from the zone's hours in catalogue.json ("zones": start, end, slot_minutes, capacity and the slot's
 * costs), less the bookings already taken in each. Bookings count a slot taken (take) and free it (release).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Slots {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter TIME_12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private final Backend backend;
    // Bookings taken, by "zone/date/slot id"
    private final Map<String, Integer> taken = new HashMap<>();

    Slots(Backend backend) {
        this.backend = backend;
    }

    Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (!route.equals("GET /v1/booking/booking_slot_collection_date/")) {
            return null;
        }
        backend.user(authorization);
        LocalDate date = date(query.get("collection_date"));
        JsonObject zone = zone(query.get("customer_zone"));
        JsonArray free = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject slot : all(zone, date)) {
            LocalDateTime end = LocalDateTime.of(date, LocalTime.parse(slot.get("end_time").getAsString()));
            if (slot.get("available_slots").getAsInt() > 0 && end.isAfter(now)) {
                free.add(slot);
            }
        }
        JsonObject zoneData = new JsonObject();
        zoneData.add("time_slots", free);
        JsonObject result = new JsonObject();
        result.addProperty("id", zone.get("id").getAsInt());
        result.add("zone_data", zoneData);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject response = new JsonObject();
        response.add("results", results);
        return response;
    }

    // The slot of this id in a zone on a date (its times, costs and the places left), null if the zone has none such
    JsonObject slot(int zone, String date, int id) {
        JsonObject found = backend.addresses.zone(zone);
        if (found == null) {
            return null;
        }
        for (JsonObject slot : all(found, date(date))) {
            if (slot.get("id").getAsInt() == id) {
                return slot;
            }
        }
        return null;
    }

    // A booking takes a place in the slot: false (nothing taken) when it is full or not a slot of the zone
    public boolean take(int zone, String date, int id) {
        synchronized (backend) {
            JsonObject slot = slot(zone, date, id);
            if (slot == null || slot.get("available_slots").getAsInt() <= 0) {
                return false;
            }
            taken.merge(zone + "/" + date(date) + "/" + id, 1, Integer::sum);
            return true;
        }
    }

    // A cancelled or moved booking gives its place back
    void release(int zone, String date, int id) {
        taken.computeIfPresent(zone + "/" + date(date) + "/" + id, (key, count) -> count > 1 ? count - 1 : null);
    }

    // Every slot of the zone's hours on the date, with the places left in each
    private List<JsonObject> all(JsonObject zone, LocalDate date) {
        int zoneId = zone.get("id").getAsInt();
        int minutes = zone.get("slot_minutes").getAsInt();
        int capacity = zone.get("capacity").getAsInt();
        LocalTime end = LocalTime.parse(zone.get("end").getAsString());
        List<JsonObject> slots = new ArrayList<>();
        int index = 0;
        for (LocalTime start = LocalTime.parse(zone.get("start").getAsString());
             !start.plusMinutes(minutes).isAfter(end) && start.plusMinutes(minutes).isAfter(start);
             start = start.plusMinutes(minutes)) {
            int id = zoneId * 100 + ++index;
            LocalTime stop = start.plusMinutes(minutes);
            JsonObject slot = new JsonObject();
            slot.addProperty("id", id);
            slot.addProperty("start_time", start.format(TIME));
            slot.addProperty("end_time", stop.format(TIME));
            slot.addProperty("available_slots", capacity - taken.getOrDefault(zoneId + "/" + date + "/" + id, 0));
            slot.addProperty("start_time1hr", start.format(TIME_12));
            slot.addProperty("end_time1hr", stop.format(TIME_12));
            for (String cost : new String[]{"minimum_amount_phlebo_cost", "phlebo_cost", "diagnostic_cost_main_member",
                    "diagnostic_cost_additional_member"}) {
                slot.add(cost, zone.get(cost).deepCopy());
            }
            slots.add(slot);
        }
        return slots;
    }

    private JsonObject zone(String id) {
        JsonObject zone = null;
        try {
            zone = id == null ? null : backend.addresses.zone(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (zone == null) {
            throw new Backend.Failure(400, "Invalid customer_zone.");
        }
        return zone;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(String.valueOf(text));
        } catch (DateTimeParseException e) {
            throw new Backend.Failure(400, "Invalid collection_date.");
        }
    }
}
