/*
 * Stand-in for the backend's lab reports (v1/booking/customer-report/, v1/booking/report_status/) and the tickets that
 * correct the patient on a report (v1/booking/customer-report-ticket/), and for the storage that serves a report's
 * PDF. The reports come from catalogue.json ("reports", by booking id: the user's phone, the booking's member and
 * packages, how many days ago the sample was collected, each report's status, and the members added to the booking
 * with their own report ids); a member is named by "self" or by first name, found among the user's members
 * (Members.java). The tickets are kept while it runs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Reports implements Backend.Area {
    private final Backend backend;
    // The tickets raised, by the user's phone, in order
    private final Map<String, List<JsonObject>> tickets = new HashMap<>();

    Reports(Backend backend) {
        this.backend = backend;
    }

    // What a test reads: the tickets this phone's user raised
    public static List<JsonObject> tickets(Backend backend, String phone) {
        synchronized (backend) {
            return new ArrayList<>(backend.reports.tickets.getOrDefault(phone, new ArrayList<>()));
        }
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (route.equals("GET /v1/booking/customer-report/")) {
            return reports(backend.user(authorization), query.get("member_id"));
        }
        if (route.matches("GET /v1/booking/report_status/[0-9]+/?")) {
            return status(backend.user(authorization), route.split("/")[4], "true".equals(query.get("additional_id")));
        }
        if (route.equals("POST /v1/booking/customer-report-ticket/")) {
            return ticket(backend.user(authorization), body);
        }
        if (route.matches("GET /media/reports/[0-9]+\\.pdf")) {
            return pdf(route.split("/")[3].replace(".pdf", ""));
        }
        return null;
    }

    // GET v1/booking/customer-report/?member_id: the user's bookings of this member, newest first, each with the
    // member's report (as the booking's own, or as an added member's)
    private JsonObject reports(JsonObject user, String memberId) {
        JsonObject member = memberId != null && memberId.matches("[0-9]{1,9}")
                ? backend.members.find(user, Integer.parseInt(memberId)) : null;
        if (member == null) {
            throw new Backend.Failure(404, "Member not found.");
        }
        JsonArray results = new JsonArray();
        List<String> ids = new ArrayList<>(seeded().keySet());
        ids.sort((a, b) -> Long.compare(Long.parseLong(b), Long.parseLong(a)));
        for (String id : ids) {
            JsonObject booking = seeded().getAsJsonObject(id);
            if (!Backend.field(user, "mobile").equals(Backend.field(booking, "mobile"))) {
                continue;
            }
            JsonArray additional = new JsonArray();
            if (!isMember(user, member, booking)) {
                for (JsonElement added : booking.getAsJsonArray("additional")) {
                    if (isMember(user, member, added.getAsJsonObject())) {
                        additional.add(added(member, added.getAsJsonObject()));
                    }
                }
                if (additional.size() == 0) {
                    continue;
                }
            }
            JsonObject result = patient(member);
            String date = LocalDate.now().minusDays(booking.get("days_ago").getAsLong()).toString();
            result.addProperty("pk", Long.parseLong(id));
            result.addProperty("booking_date", date);
            result.addProperty("collection_date", date);
            result.addProperty("created_at", date);
            result.addProperty("booking_status", "sample collected");
            result.addProperty("report_status", Backend.field(booking, "report_status"));
            result.addProperty("customerid", member.get("id").getAsInt());
            result.add("packages", packages(booking));
            result.add("additional_members", additional);
            results.add(result);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", results.size());
        response.addProperty("page_size", results.size());
        response.add("results", results);
        return response;
    }

    private JsonObject added(JsonObject member, JsonObject added) {
        JsonObject entry = patient(member);
        entry.addProperty("pk", added.get("id").getAsLong());
        entry.addProperty("additional_customerid", member.get("id").getAsString());
        entry.addProperty("booking_status", "sample collected");
        entry.addProperty("report_status", Backend.field(added, "report_status"));
        entry.add("packages", packages(added));
        return entry;
    }

    private static JsonObject patient(JsonObject member) {
        JsonObject patient = new JsonObject();
        patient.addProperty("customer_name", Backend.field(member, "first_name"));
        patient.add("customer_age", member.has("customer_age") ? member.get("customer_age").deepCopy() : null);
        patient.addProperty("customer_gender", Backend.field(member, "customer_gender"));
        return patient;
    }

    // The catalogue's packages a booking (or an added member) was for
    private JsonArray packages(JsonObject seed) {
        JsonArray packages = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("packages")) {
            for (JsonElement element : backend.catalogue.getAsJsonArray("packages")) {
                JsonObject pkg = element.getAsJsonObject();
                if (pkg.get("id").getAsInt() == id.getAsInt()) {
                    JsonObject line = new JsonObject();
                    for (String field : new String[]{"id", "name", "code", "slug", "package_or_test"}) {
                        line.add(field.equals("package_or_test") ? "type" : field, pkg.get(field).deepCopy());
                    }
                    packages.add(line);
                }
            }
        }
        return packages;
    }

    // A seed's member ("self" or a first name) is this member of the user's
    private static boolean isMember(JsonObject user, JsonObject member, JsonObject seed) {
        String named = Backend.field(seed, "member");
        return "self".equals(named) ? "self".equals(Backend.field(member, "relation"))
                : named != null && named.equalsIgnoreCase(Backend.field(member, "first_name"));
    }

    // GET v1/booking/report_status/{id}[?additional_id=true]: the report of a booking of the user (or of a member added
    // to it), with the link of its PDF once it is ready
    private JsonObject status(JsonObject user, String id, boolean additional) {
        JsonObject report = report(Backend.field(user, "mobile"), id, additional);
        if (report == null) {
            throw new Backend.Failure(404, "Report not found.");
        }
        String status = Backend.field(report, "report_status");
        if (!"partial".equals(status) && !"consolidate".equals(status)) {
            throw new Backend.Failure(400, "Report is not ready yet.");
        }
        JsonObject details = new JsonObject();
        details.addProperty("billId", id);
        details.addProperty("labPatientId", "LP" + id);
        details.addProperty("reportUrl", System.getProperty("jallelia.backend") + "/media/reports/" + id + ".pdf");
        details.addProperty("report_status", status);
        details.addProperty("booking_status", "sample collected");
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.add("allReportDetails", details);
        return response;
    }

    // The seeded report with this id of this phone's user: a booking's own, or an added member's
    private JsonObject report(String phone, String id, boolean additional) {
        for (Map.Entry<String, JsonElement> entry : seeded().entrySet()) {
            JsonObject booking = entry.getValue().getAsJsonObject();
            if (phone != null && !phone.equals(Backend.field(booking, "mobile"))) {
                continue;
            }
            if (!additional && entry.getKey().equals(id)) {
                return booking;
            }
            for (JsonElement added : booking.getAsJsonArray("additional")) {
                if (additional && added.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return added.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // POST v1/booking/customer-report-ticket/: a request to correct the patient on one of the user's reports
    private JsonObject ticket(JsonObject user, JsonObject body) {
        String phone = Backend.field(user, "mobile");
        String bookingId = Backend.field(body, "booking_id");
        if (bookingId == null || (report(phone, bookingId, false) == null && report(phone, bookingId, true) == null)) {
            throw new Backend.Failure(404, "Booking not found.");
        }
        String name = Backend.field(body, "first_name");
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Failure(400, "Name can not be empty");
        }
        JsonObject ticket = body.deepCopy();
        List<JsonObject> raised = tickets.computeIfAbsent(phone, key -> new ArrayList<>());
        ticket.addProperty("ticket", raised.size() + 1);
        raised.add(ticket);
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.addProperty("messages", "Your request to correct the report is raised; the report will be updated within 48 hours.");
        return response;
    }

    // GET media/reports/{id}.pdf: a ready report's file, a one-page PDF naming it
    private byte[] pdf(String id) {
        JsonObject report = report(null, id, false);
        if (report == null) {
            report = report(null, id, true);
        }
        if (report == null || "pending".equals(Backend.field(report, "report_status"))) {
            return null;
        }
        return Backend.pdf(List.of("Jallelia lab report " + id));
    }

    private JsonObject seeded() {
        return backend.catalogue.getAsJsonObject("reports");
    }
}
