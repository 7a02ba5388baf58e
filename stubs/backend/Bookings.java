/*
 * Stand-in for the backend's bookings (beta1/core/bookings/customer, v1/booking/customer_booking/{id}/, the doctor
 * consultation and the invoice of a booking) and for MapmyIndia Intouch's device tracking (device/?name), which
 * reports where each phlebotomist is: neither can be had here. Each user's bookings are kept while it runs, as the app
 * reads them (MyOrderResults), seeded for the users catalogue.json's "bookings" names; the booking screens move and
 * cancel them; Payments keeps the bookings it makes from the cart here (made), the seeding gives its own ids only
 * (add). A booking takes its place in its zone's slot (Addresses.slots) and gives it back when moved or cancelled. A
 * phlebotomist of "phlebos" assigned to a booking moves toward the address of the next booking it collects, a step
 * with each position the tracking host reports.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Bookings implements Backend.Area {
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'+05:30'");
    static final ZoneId INDIA = ZoneId.of("Asia/Kolkata"); // the clock CREATED labels
    private static final DateTimeFormatter ASSIGNED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter REPORTED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // How far a phlebotomist gets toward the address between two positions reported, in degrees (about 1 km)
    private static final double STEP = 0.01;

    private final Backend backend;
    // Each user's bookings by phone, in the order made, in the JSON the app reads (plus the booking's customer_zone)
    final Map<String, List<JsonObject>> byPhone = new HashMap<>();
    // Where each phlebotomist is, by the name its device reports under: {latitude, longitude, gpsTime}
    private final Map<String, JsonObject> positions = new HashMap<>();
    // The doctor consultation opened for a booking, by its pk
    private final Map<Integer, String> consultations = new HashMap<>();
    // The invoice documents served, by file name: the booking each is for
    private final Map<String, JsonObject> invoices = new HashMap<>();
    private int lastId = 7000;
    private int lastConsultation = 900;

    Bookings(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (route.equals("GET /beta1/core/bookings/customer") || route.equals("GET /beta1/core/bookings/customer/")) {
            return page(of(backend.user(authorization)), query);
        }
        if (route.equals("GET /device/")) {
            return device(query.get("name"), authorization);
        }
        if (route.matches("PUT /v1/booking/customer_booking/[0-9]+/")) {
            JsonObject booking = found(backend.user(authorization), route.split("/")[4]);
            return body != null && body.has("collection_date") ? reschedule(booking, body) : cancel(booking, body);
        }
        if (route.matches("GET /v1/booking/doctor-cunsultation-status/[0-9]+/")) {
            return consultation(found(backend.user(authorization), route.split("/")[4]));
        }
        if (route.matches("GET /v1/booking/open-doctor_cunsultation/[0-9]+/")) {
            return openConsultation(backend.user(authorization), Integer.parseInt(route.split("/")[4]));
        }
        if (route.matches("GET /v1/booking/invoice_for_web/[0-9]+/?")) {
            return invoice(found(backend.user(authorization), route.split("/")[4]));
        }
        if (route.matches("GET /media/invoices/[^/]+\\.pdf")) {
            JsonObject booking = invoices.get(route.substring(route.lastIndexOf('/') + 1));
            return booking == null ? null : pdf(booking);
        }
        return null;
    }

    // The user's bookings, in the order made (seeded from the data file on the first call)
    synchronized List<JsonObject> of(JsonObject user) {
        String phone = Backend.field(user, "mobile");
        List<JsonObject> bookings = byPhone.get(phone);
        if (bookings == null) {
            bookings = new ArrayList<>();
            byPhone.put(phone, bookings);
            JsonObject data = backend.catalogue.getAsJsonObject("bookings");
            for (JsonElement seed : data == null ? new JsonArray() : data.getAsJsonArray("seeds")) {
                if (seed.getAsJsonObject().getAsJsonArray("users").contains(user.get("mobile"))) {
                    seed(user, seed.getAsJsonObject());
                }
            }
        }
        return bookings;
    }

    // A new booking of the user, as the app reads it. The caller gives its collection_date, collection_slot ({"id": …}),
    // customer_zone, the patient (customer_name, customer_age, customer_gender), where (customer_address,
    // customer_landmark, customer_latitude, customer_longitude), packages (each {"id": …} of the catalogue) and
    // additional_members; amount and payment_source when it has them. It takes its place in the slot (400 if the slot is
    // full or not the zone's; none on a day gone by), is priced here and kept as made.
    synchronized JsonObject add(JsonObject user, JsonObject booking) {
        int zone = booking.get("customer_zone").getAsInt();
        String date = Backend.field(booking, "collection_date");
        int slot = booking.getAsJsonObject("collection_slot").get("id").getAsInt();
        boolean past = LocalDate.parse(date).isBefore(LocalDate.now()); // a day gone by has no places to take
        if (!past && !backend.addresses.slots.take(zone, date, slot)) {
            throw new Backend.Failure(400, "Selected slot is not available, please select another slot.");
        }
        booking.add("collection_slot", collectionSlot(zone, date, slot));
        booking.addProperty("customer_phonenumber", Backend.field(user, "mobile"));
        booking.addProperty("customer_whatsapppnumber", Backend.field(user, "mobile"));
        booking.addProperty("customer_email", Backend.field(user, "email"));
        booking.addProperty("customer_city", city(zone));
        JsonArray packages = new JsonArray();
        for (JsonElement pkg : booking.getAsJsonArray("packages")) {
            packages.add(orderPackage(pkg.getAsJsonObject().get("id").getAsInt(), city(zone)));
        }
        booking.add("packages", packages);
        if (!booking.has("additional_members")) {
            booking.add("additional_members", new JsonArray());
        }
        if (!booking.has("amount")) {
            booking.add("amount", amount(zone, packages, false));
        }
        return made(user, booking);
    }

    // A booking made with its slot taken and its packages and amount priced (Payments makes them from the cart), kept
    // with what each booking has here: its id, when it was made, its first statuses and no phlebotomist yet
    synchronized JsonObject made(JsonObject user, JsonObject booking) {
        List<JsonObject> bookings = of(user);
        LocalDateTime now = LocalDateTime.now(INDIA);
        booking.addProperty("pk", ++lastId);
        booking.addProperty("booking_date", now.toLocalDate().toString());
        booking.addProperty("created_at", now.format(CREATED));
        booking.addProperty("booking_status", "order booked");
        booking.addProperty("pickup_status", "pending");
        booking.addProperty("report_status", "none");
        booking.add("phlebo", new JsonObject()); // none named yet: the booking can still be moved or cancelled
        for (String none : new String[]{"pickup_date", "pickup_time", "phlebo_assign_time", "report_time",
                "verification_remark", "consultation_id", "coupon_applied", "address_line2", "orderid"}) {
            if (!booking.has(none)) {
                booking.add(none, JsonNull.INSTANCE);
            }
        }
        bookings.add(booking);
        return booking;
    }

    // What a test reads: the bookings the backend keeps for this phone, the newest first
    public static List<JsonObject> of(Backend backend, String phone) {
        synchronized (backend) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject booking : newestFirst(backend.bookings.byPhone.getOrDefault(phone, new ArrayList<>()))) {
                copies.add(booking.deepCopy());
            }
            return copies;
        }
    }

    // The bookings, the one made last first
    private static List<JsonObject> newestFirst(List<JsonObject> bookings) {
        List<JsonObject> sorted = new ArrayList<>(bookings);
        sorted.sort((a, b) -> a.get("created_at").getAsString().equals(b.get("created_at").getAsString())
                ? b.get("pk").getAsInt() - a.get("pk").getAsInt()
                : b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        return sorted;
    }

    // A booking of the data file for this user: its dates counted from today, its state as the seed names it
    private void seed(JsonObject user, JsonObject seed) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        LocalDate date = now.toLocalDate().plusDays(seed.get("collection_in_days").getAsInt());
        JsonObject booking = new JsonObject();
        int zone = seed.get("zone").getAsInt();
        booking.addProperty("customer_zone", zone);
        booking.addProperty("collection_date", date.toString());
        JsonObject slot = new JsonObject();
        slot.addProperty("id", zone * 100 + seed.get("slot").getAsInt());
        booking.add("collection_slot", slot);
        for (String[] names : new String[][]{{"customer_name", "name"}, {"customer_age", "age"},
                {"customer_gender", "gender"}, {"customer_address", "address"}, {"customer_landmark", "landmark"},
                {"customer_latitude", "latitude"}, {"customer_longitude", "longitude"}}) {
            booking.add(names[0], seed.get(names[1]).deepCopy());
        }
        JsonArray packages = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("packages")) {
            JsonObject pkg = new JsonObject();
            pkg.add("id", id.deepCopy());
            packages.add(pkg);
        }
        booking.add("packages", packages);
        booking.addProperty("payment_source", seed.get("paid").getAsBoolean() ? "online" : "cash");
        add(user, booking);
        booking.add("amount", amount(zone, booking.getAsJsonArray("packages"), seed.get("paid").getAsBoolean()));
        LocalDateTime created = LocalDateTime.now(INDIA).withNano(0).minusDays(seed.get("created_days_ago").getAsInt());
        booking.addProperty("booking_date", created.toLocalDate().toString());
        booking.addProperty("created_at", created.format(CREATED));
        String state = Backend.field(seed, "state");
        if (state != null) {
            booking.add("phlebo", phlebo(Backend.field(seed, "phlebo")));
            booking.addProperty("phlebo_assign_time", created.plusHours(2).format(ASSIGNED));
            booking.addProperty("booking_status", "phlebo assigned");
            booking.addProperty("pickup_status", "confirmed");
        }
        if ("completed".equals(state)) {
            LocalTime start = LocalTime.parse(booking.getAsJsonObject("collection_slot").get("start_time").getAsString());
            booking.addProperty("pickup_date", date.toString());
            booking.addProperty("pickup_time", start.plusMinutes(20).toString() + ":00");
            booking.addProperty("report_time", date.plusDays(1).atTime(10, 30).format(REPORTED));
            booking.addProperty("booking_status", "reports sent");
            booking.addProperty("report_status", "consolidate");
            booking.addProperty("consultation_id", ++lastConsultation);
        }
        // Kept in the order made
        byPhone.get(Backend.field(user, "mobile")).sort((a, b) -> Backend.field(a, "created_at").compareTo(Backend.field(b, "created_at")));
    }

    // GET beta1/core/bookings/customer?page&limit[&status]: a page of the bookings, those of the status when given
    private JsonObject page(List<JsonObject> bookings, Map<String, String> query) {
        String status = query.get("status");
        int page = query.containsKey("page") ? Math.max(1, Integer.parseInt(query.get("page"))) : 1;
        int limit = query.containsKey("limit") ? Math.max(1, Integer.parseInt(query.get("limit"))) : 10;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject booking : newestFirst(bookings)) {
            if (status == null || status.isEmpty() || status.equalsIgnoreCase(Backend.field(booking, "booking_status"))
                    || status.equalsIgnoreCase(Backend.field(booking, "pickup_status"))) {
                matching.add(booking);
            }
        }
        JsonArray results = new JsonArray();
        for (JsonObject booking : Backend.page(matching, page, limit)) {
            results.add(booking.deepCopy());
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", matching.size());
        response.addProperty("next", page * limit < matching.size() ? "?page=" + (page + 1) + "&limit=" + limit : null);
        response.addProperty("previous", page > 1 ? "?page=" + (page - 1) + "&limit=" + limit : null);
        response.add("results", results);
        return response;
    }

    // The user's own booking of this id (404 for another's)
    private JsonObject found(JsonObject user, String id) {
        for (JsonObject booking : of(user)) {
            if (booking.get("pk").getAsString().equals(id)) {
                return booking;
            }
        }
        throw new Backend.Failure(404, "Booking not found.");
    }

    // Only a booking still to be collected can be moved or cancelled
    private static void changeable(JsonObject booking) {
        if ("cancelled".equals(Backend.field(booking, "booking_status"))) {
            throw new Backend.Failure(400, "This booking is cancelled.");
        }
        if (Backend.field(booking, "pickup_time") != null || !"none".equals(Backend.field(booking, "report_status"))
                || LocalDate.parse(Backend.field(booking, "collection_date")).isBefore(LocalDate.now())) {
            throw new Backend.Failure(400, "A past booking can not be changed.");
        }
    }

    // PUT …/customer_booking/{id}/?_v=2 {collection_date, collection_slot}: to a free slot of the booking's own zone
    private JsonObject reschedule(JsonObject booking, JsonObject body) {
        changeable(booking);
        int zone = booking.get("customer_zone").getAsInt();
        String date = Backend.field(body, "collection_date");
        try {
            if (LocalDate.parse(String.valueOf(date)).isBefore(LocalDate.now())) {
                throw new Backend.Failure(400, "Choose a date from today on.");
            }
        } catch (DateTimeParseException e) {
            throw new Backend.Failure(400, "Invalid collection_date.");
        }
        String slot = Backend.field(body, "collection_slot");
        if (slot == null || !slot.matches("[0-9]{1,9}") || !backend.addresses.slots.take(zone, date, Integer.parseInt(slot))) {
            throw new Backend.Failure(400, "Selected slot is not available, please select another slot.");
        }
        release(booking);
        booking.addProperty("collection_date", date);
        booking.add("collection_slot", collectionSlot(zone, date, Integer.parseInt(slot)));
        booking.addProperty("booking_status", "rescheduled");
        return success();
    }

    // PUT …/customer_booking/{id}/ {booking_status: "cancelled", cancellation_reason, cancelled_by_customer}
    private JsonObject cancel(JsonObject booking, JsonObject body) {
        if (!"cancelled".equals(Backend.field(body, "booking_status"))) {
            throw new Backend.Failure(400, "Only a cancellation or a new slot can be sent.");
        }
        changeable(booking);
        release(booking);
        booking.addProperty("booking_status", "cancelled");
        booking.addProperty("pickup_status", "cancelled");
        booking.addProperty("cancellation_reason", Backend.field(body, "cancellation_reason"));
        booking.addProperty("cancelled_by_customer", "true".equals(Backend.field(body, "cancelled_by_customer")));
        return success();
    }

    private void release(JsonObject booking) {
        backend.addresses.slots.release(booking.get("customer_zone").getAsInt(), Backend.field(booking, "collection_date"),
                booking.getAsJsonObject("collection_slot").get("id").getAsInt());
    }

    // GET v1/booking/doctor-cunsultation-status/{id}/: none until the user opens the free consultation of a reported
    // booking, then waiting for the doctor's call
    private JsonObject consultation(JsonObject booking) {
        if (!"consolidate".equals(Backend.field(booking, "report_status"))) {
            throw new Backend.Failure(400, "The consultation opens once the reports are ready.");
        }
        String opened = consultations.get(booking.get("pk").getAsInt());
        JsonObject response = new JsonObject();
        response.addProperty("status", opened == null ? "NO_CONSULTATION" : "WAITING");
        response.addProperty("message", opened == null ? "Free doctor consultation on your reports" : opened);
        return response;
    }

    // GET v1/booking/open-doctor_cunsultation/{consultation id}/: the user's own booking's consultation, once
    private JsonObject openConsultation(JsonObject user, int consultationId) {
        for (JsonObject booking : of(user)) {
            JsonElement id = booking.get("consultation_id");
            if (id != null && !id.isJsonNull() && id.getAsInt() == consultationId) {
                JsonObject response = new JsonObject();
                int pk = booking.get("pk").getAsInt();
                response.addProperty("status", !consultations.containsKey(pk));
                if (consultations.containsKey(pk)) {
                    response.addProperty("errors", "A consultation is already scheduled for this booking.");
                } else {
                    consultations.put(pk, "Call scheduled: a doctor will call you within 72 hours");
                }
                return response;
            }
        }
        throw new Backend.Failure(404, "Consultation not found.");
    }

    // GET v1/booking/invoice_for_web/{id}: the link of the booking's invoice (none for a cancelled one)
    private JsonObject invoice(JsonObject booking) {
        if ("cancelled".equals(Backend.field(booking, "booking_status"))) {
            throw new Backend.Failure(400, "No invoice for a cancelled booking.");
        }
        String name = null;
        for (Map.Entry<String, JsonObject> entry : invoices.entrySet()) {
            if (entry.getValue() == booking) {
                name = entry.getKey();
            }
        }
        if (name == null) {
            name = "invoice_" + Backend.field(booking, "pk") + "_" + UUID.randomUUID().toString().substring(0, 8) + ".pdf";
            invoices.put(name, booking);
        }
        JsonObject response = new JsonObject();
        response.addProperty("data", "Invoice of booking " + Backend.field(booking, "pk"));
        response.addProperty("file_url", System.getProperty("jallelia.backend") + "/media/invoices/" + name);
        return response;
    }

    // The invoice as a one-page PDF: the booking, its packages and amounts
    private static byte[] pdf(JsonObject booking) {
        List<String> lines = new ArrayList<>();
        lines.add("Invoice  Booking ID " + Backend.field(booking, "pk"));
        lines.add("Patient: " + Backend.field(booking, "customer_name"));
        lines.add("Collection: " + Backend.field(booking, "collection_date"));
        for (JsonElement pkg : booking.getAsJsonArray("packages")) {
            lines.add(Backend.field(pkg.getAsJsonObject(), "name") + "  Rs " + pkg.getAsJsonObject().get("offer_price").getAsInt());
        }
        JsonObject amount = booking.getAsJsonObject("amount");
        lines.add("Total: Rs " + amount.get("total_amount").getAsInt() + "  Paid: Rs " + amount.get("amount_paid").getAsInt());
        return Backend.pdf(lines);
    }

    // Intouch's GET device/?name (a MapmyIndia token as the bearer): where the phlebotomist's device is now; each call
    // finds it a step nearer the address of the next booking it collects
    private JsonObject device(String name, String authorization) {
        String token = authorization == null ? null : authorization.replaceFirst("^Bearer ", "");
        if (!backend.addresses.mapTokenValid(token)) {
            throw new Backend.Failure(401, "Invalid or expired access token.");
        }
        JsonObject phlebo = null;
        for (JsonElement element : backend.catalogue.getAsJsonArray("phlebos")) {
            if (Backend.field(element.getAsJsonObject(), "name").equals(name)) {
                phlebo = element.getAsJsonObject();
            }
        }
        if (phlebo == null) {
            throw new Backend.Failure(404, "No device of that name.");
        }
        JsonObject position = positions.get(name);
        if (position == null) {
            position = new JsonObject();
            position.add("latitude", phlebo.get("latitude").deepCopy());
            position.add("longitude", phlebo.get("longitude").deepCopy());
            positions.put(name, position);
        }
        JsonObject next = nextCollection(name);
        if (next != null) {
            double latitude = position.get("latitude").getAsDouble();
            double longitude = position.get("longitude").getAsDouble();
            double dLat = Double.parseDouble(Backend.field(next, "customer_latitude")) - latitude;
            double dLng = Double.parseDouble(Backend.field(next, "customer_longitude")) - longitude;
            double far = Math.sqrt(dLat * dLat + dLng * dLng);
            double part = far <= STEP ? 1.0 : STEP / far;
            position.addProperty("latitude", Math.round((latitude + dLat * part) * 1e6) / 1e6);
            position.addProperty("longitude", Math.round((longitude + dLng * part) * 1e6) / 1e6);
        }
        position.addProperty("gpsTime", System.currentTimeMillis() / 1000);
        JsonObject device = new JsonObject();
        device.add("id", phlebo.get("mapmyindiaid").deepCopy());
        device.addProperty("active", true);
        device.addProperty("status", next == null ? 0 : 1);
        device.add("location", position.deepCopy());
        JsonArray data = new JsonArray();
        data.add(device);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    // The booking this phlebotomist collects next (assigned, not yet collected), the earliest first
    private JsonObject nextCollection(String name) {
        JsonObject next = null;
        for (List<JsonObject> bookings : byPhone.values()) {
            for (JsonObject booking : bookings) {
                if (name.equals(Backend.field(booking.getAsJsonObject("phlebo"), "name"))
                        && Backend.field(booking, "pickup_time") == null
                        && !"cancelled".equals(Backend.field(booking, "booking_status"))
                        && (next == null || when(booking).compareTo(when(next)) < 0)) {
                    next = booking;
                }
            }
        }
        return next;
    }

    // When a booking is collected: its date and its slot's start
    private static String when(JsonObject booking) {
        return Backend.field(booking, "collection_date") + " " + Backend.field(booking.getAsJsonObject("collection_slot"), "start_time");
    }

    // A phlebotomist of the data file, as a booking shows it
    private JsonObject phlebo(String name) {
        for (JsonElement element : backend.catalogue.getAsJsonArray("phlebos")) {
            JsonObject phlebo = element.getAsJsonObject();
            if (Backend.field(phlebo, "name").equals(name)) {
                JsonObject shown = phlebo.deepCopy();
                shown.remove("latitude");
                shown.remove("longitude");
                return shown;
            }
        }
        throw new IllegalStateException("no phlebo " + name + " in the data file");
    }

    // The slot as a booking shows it: its id, label and times (Payments' bookings too)
    JsonObject collectionSlot(int zone, String date, int id) {
        JsonObject slot = backend.addresses.slots.slot(zone, date, id);
        JsonObject shown = new JsonObject();
        shown.addProperty("id", id);
        shown.addProperty("slot", Backend.field(slot, "start_time1hr") + " - " + Backend.field(slot, "end_time1hr"));
        shown.add("start_time", slot.get("start_time").deepCopy());
        shown.add("end_time", slot.get("end_time").deepCopy());
        for (String time : new String[]{"start_time1hr", "end_time1hr"}) {
            shown.add(time, slot.get(time).deepCopy());
            shown.add(time.replace("1hr", "12hr"), slot.get(time).deepCopy());
        }
        return shown;
    }

    // A package of the catalogue as a booking shows it (its slug as "details"), priced in the city (Payments' too)
    JsonObject orderPackage(int id, String city) {
        JsonObject pkg = backend.pkg(String.valueOf(id));
        if (pkg == null) {
            throw new Backend.Failure(400, "Package not found.");
        }
        JsonObject prices = Cart.prices(pkg, city);
        if (prices == null) {
            throw new Backend.Failure(400, Backend.field(pkg, "name") + " is not offered in " + city + ".");
        }
        JsonObject shown = new JsonObject();
        shown.addProperty("id", id);
        shown.add("name", pkg.get("name").deepCopy());
        shown.add("details", pkg.get("slug").deepCopy());
        shown.add("package_price", prices.get("package_price").deepCopy());
        shown.add("offer_price", prices.get("offer_price").deepCopy());
        shown.add("package_city_prices", prices.deepCopy());
        return shown;
    }

    // What the packages cost: their offer prices, and the zone's collection charge under its minimum amount
    private JsonObject amount(int zone, JsonArray packages, boolean paid) {
        double price = 0;
        double offer = 0;
        for (JsonElement pkg : packages) {
            price += pkg.getAsJsonObject().get("package_price").getAsDouble();
            offer += pkg.getAsJsonObject().get("offer_price").getAsDouble();
        }
        JsonObject zoneData = backend.addresses.zone(zone);
        double collection = offer < zoneData.get("minimum_amount_phlebo_cost").getAsDouble() ? zoneData.get("phlebo_cost").getAsDouble() : 0;
        double total = offer + collection;
        JsonObject amount = new JsonObject();
        amount.addProperty("package_price", price);
        amount.addProperty("package_discount", price - offer);
        amount.addProperty("collection_charge", collection);
        amount.addProperty("collection_discount", 0.0);
        amount.addProperty("total_amount", total);
        amount.addProperty("discounted_amount", total);
        amount.addProperty("payable", paid ? 0.0 : total);
        amount.addProperty("amount_paid", paid ? total : 0.0);
        amount.addProperty("amount_due", paid ? 0.0 : total);
        return amount;
    }

    // The name of the catalogue's city a zone serves (the name its prices are kept under)
    String city(int zone) {
        return backend.cityName(backend.addresses.zone(zone).get("city").getAsString());
    }

    private static JsonObject success() {
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        return response;
    }
}
