/*
 * Stand-in for the backend's prescription uploads (v1/booking/prescription_upload/ and prescription/..., the CRM's
 * prescription_upload-crm/, v1/lead/get-unique-customer/) and for the storage that serves the uploaded files. A lead
 * is made for the user's phone; the files sent for it are kept (served under media/prescriptions/) and listed with
 * their links; each prescription has its family member (Members.java), status and flag, which the edit calls change.
 * Prescriptions seeded in catalogue.json ("prescriptions": phone, member, days ago, pages) are the user's from the
 * first call on, their pages served as a small picture.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Prescriptions implements Backend.Area {
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");
    private static final String PAGE = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGP4DwYMEAoAU7oL9ZisIGcAAAAASUVORK5CYII=";

    private final Backend backend;
    // Each user's prescriptions (the leads made for their phone), by phone, in the order made
    private final Map<String, List<JsonObject>> byPhone = new HashMap<>();
    // The files kept, by the path they are served at
    private final Map<String, byte[]> files = new HashMap<>();
    private int lastId = 7000;

    Prescriptions(Backend backend) {
        this.backend = backend;
        // A merged member's prescriptions are the kept member's
        backend.members.onMerge.add((merged, kept) -> {
            for (List<JsonObject> prescriptions : byPhone.values()) {
                for (JsonObject prescription : prescriptions) {
                    if (prescription.has("family_member") && !prescription.get("family_member").isJsonNull()
                            && prescription.get("family_member").getAsInt() == merged) {
                        prescription.addProperty("family_member", kept);
                    }
                }
            }
        });
    }

    // What a test reads: this phone's prescriptions as the backend holds them
    public static List<JsonObject> of(Backend backend, String phone) {
        synchronized (backend) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject prescription : backend.prescriptions.byPhone.getOrDefault(phone, new ArrayList<>())) {
                copies.add(prescription.deepCopy());
            }
            return copies;
        }
    }

    // What a test reads: the file kept at this link, or null
    public static byte[] file(Backend backend, String url) {
        synchronized (backend) {
            return backend.prescriptions.files.get(url.replaceFirst("^[a-z]+://[^/]+", ""));
        }
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (route.equals("GET /v1/lead/get-unique-customer/")) {
            return customers(backend.user(authorization), query.get("phonenumber"));
        }
        if (route.equals("POST /v1/booking/prescription_upload/")) {
            return lead(backend.user(authorization), body);
        }
        if (route.matches("PATCH /v1/booking/prescription/upload-images/[0-9]+/?")) {
            JsonObject user = backend.user(authorization);
            return upload(user, found(user, route.split("/")[5]), body);
        }
        if (route.equals("GET /v1/booking/prescription_upload-crm/")) {
            String member = query.containsKey("family_member") ? query.get("family_member") : query.get("customer");
            return list(backend.user(authorization), member);
        }
        if (route.matches("PUT /v1/booking/prescription/edit/[0-9]+/?")) {
            JsonObject prescription = found(backend.user(authorization), route.split("/")[5]);
            String flag = Backend.field(body, "flag");
            if (!"active".equals(flag) && !"inactive".equals(flag)) {
                throw new Backend.Failure(400, "Flag must be active or inactive.");
            }
            prescription.addProperty("flag", flag);
            return prescription.deepCopy();
        }
        if (route.matches("PATCH /v1/booking/prescription/edit/[0-9]+/?")) {
            JsonObject user = backend.user(authorization);
            JsonObject prescription = found(user, route.split("/")[5]);
            String memberId = Backend.field(body, "family_member");
            assign(prescription, memberId == null || !memberId.matches("[0-9]{1,9}") ? null
                    : backend.members.find(user, Integer.parseInt(memberId)));
            return prescription.deepCopy();
        }
        if (route.startsWith("GET /media/prescriptions/")) {
            return files.get(route.substring(4));
        }
        return null;
    }

    // The user's prescriptions, the seeded ones made on the first call
    private List<JsonObject> prescriptions(JsonObject user) {
        String phone = Backend.field(user, "mobile");
        List<JsonObject> prescriptions = byPhone.get(phone);
        if (prescriptions == null) {
            byPhone.put(phone, prescriptions = new ArrayList<>());
            JsonArray seeds = backend.catalogue.getAsJsonArray("prescriptions");
            for (JsonElement element : seeds == null ? new JsonArray() : seeds) {
                JsonObject seed = element.getAsJsonObject();
                if (!phone.equals(Backend.field(seed, "mobile"))) {
                    continue;
                }
                JsonObject prescription = made(user, OffsetDateTime.now().minusDays(seed.get("days_ago").getAsLong()));
                for (JsonObject member : backend.members.of(user)) {
                    String named = Backend.field(seed, "member");
                    if ("self".equals(named) ? "self".equals(Backend.field(member, "relation"))
                            : named.equalsIgnoreCase(Backend.field(member, "first_name"))) {
                        assign(prescription, member);
                    }
                }
                for (int page = 1; page <= seed.get("pages").getAsInt(); page++) {
                    keep(prescription, "page-" + page + ".png", Base64.getDecoder().decode(PAGE));
                }
                prescriptions.add(prescription);
            }
        }
        return prescriptions;
    }

    private JsonObject made(JsonObject user, OffsetDateTime when) {
        JsonObject prescription = new JsonObject();
        prescription.addProperty("id", ++lastId);
        prescription.addProperty("lead_id", lastId);
        prescription.addProperty("user", Backend.field(user, "id"));
        prescription.addProperty("mobile", Backend.field(user, "mobile"));
        prescription.add("family_member", null);
        prescription.addProperty("status", "pending");
        prescription.addProperty("flag", "active");
        prescription.add("prescription_images", new JsonArray());
        prescription.addProperty("created_at", when.format(CREATED));
        prescription.addProperty("updated_at", when.format(CREATED));
        return prescription;
    }

    private JsonObject found(JsonObject user, String id) {
        for (JsonObject prescription : prescriptions(user)) {
            if (prescription.get("id").getAsString().equals(id)) {
                return prescription;
            }
        }
        throw new Backend.Failure(404, "Prescription not found.");
    }

    private static void assign(JsonObject prescription, JsonObject member) {
        if (member == null) {
            throw new Backend.Failure(400, "Choose one of your family members.");
        }
        prescription.addProperty("family_member", member.get("id").getAsInt());
        prescription.addProperty("name", Backend.field(member, "first_name"));
        prescription.addProperty("age", Backend.field(member, "customer_age"));
        prescription.addProperty("gender", Backend.field(member, "customer_gender"));
    }

    // Keeps a file of the prescription and lists its link
    private void keep(JsonObject prescription, String name, byte[] bytes) {
        JsonArray images = prescription.getAsJsonArray("prescription_images");
        String path = "/media/prescriptions/" + prescription.get("id").getAsString() + "/" + (images.size() + 1) + "-"
                + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, bytes);
        images.add(System.getProperty("jallelia.backend") + path);
        prescription.addProperty("image", images.get(0).getAsString());
    }

    // GET v1/lead/get-unique-customer/?phonenumber: the customers (family members) booked under the user's own number
    private JsonArray customers(JsonObject user, String phone) {
        if (phone == null || !phone.equals(Backend.field(user, "mobile"))) {
            throw new Backend.Failure(403, "You can only look up your own number.");
        }
        JsonArray customers = new JsonArray();
        for (JsonObject member : backend.members.of(user)) {
            customers.add(member.deepCopy());
        }
        return customers;
    }

    // POST v1/booking/prescription_upload/?lead=true {mobile, url, source}: a lead for the user's own number, which
    // the files are then sent for
    private JsonObject lead(JsonObject user, JsonObject body) {
        if (!Backend.field(user, "mobile").equals(Backend.field(body, "mobile"))) {
            throw new Backend.Failure(400, "Enter your registered mobile number.");
        }
        JsonObject prescription = made(user, OffsetDateTime.now());
        prescription.addProperty("source", Backend.field(body, "source"));
        prescription.addProperty("url", Backend.field(body, "url"));
        prescriptions(user).add(prescription);
        return prescription.deepCopy();
    }

    // PATCH v1/booking/prescription/upload-images/{id} (multipart): the files are kept and listed on the prescription;
    // a family_member part names whose it is (the user's own member otherwise)
    private JsonArray upload(JsonObject user, JsonObject prescription, JsonObject body) {
        JsonArray sent = body == null ? null : body.getAsJsonArray("files");
        if (sent == null || sent.size() == 0) {
            throw new Backend.Failure(400, "Upload at least one file.");
        }
        String memberId = Backend.field(body, "family_member");
        if (memberId != null || prescription.get("family_member").isJsonNull()) {
            JsonObject member = memberId == null ? backend.members.of(user).get(0)
                    : memberId.matches("[0-9]{1,9}") ? backend.members.find(user, Integer.parseInt(memberId)) : null;
            assign(prescription, member);
        }
        JsonArray kept = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject file = element.getAsJsonObject();
            keep(prescription, Backend.field(file, "filename"), Base64.getDecoder().decode(Backend.field(file, "data")));
            JsonObject image = new JsonObject();
            image.addProperty("id", prescription.get("id").getAsInt());
            JsonArray images = prescription.getAsJsonArray("prescription_images");
            image.add("image", images.get(images.size() - 1).deepCopy());
            kept.add(image);
        }
        return kept;
    }

    // GET v1/booking/prescription_upload-crm/?family_member (or ?customer): the user's prescriptions with their files,
    // of that member when one is named, newest first; deleted ones (flag inactive) left out
    private JsonObject list(JsonObject user, String memberId) {
        JsonArray results = new JsonArray();
        List<JsonObject> all = prescriptions(user);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject prescription = all.get(i);
            if ("inactive".equals(Backend.field(prescription, "flag"))
                    || prescription.getAsJsonArray("prescription_images").size() == 0
                    || (memberId != null && !memberId.equals(Backend.field(prescription, "family_member")))) {
                continue;
            }
            results.add(prescription.deepCopy());
        }
        JsonObject links = new JsonObject();
        links.add("next", null);
        links.add("previous", null);
        JsonObject response = new JsonObject();
        response.add("links", links);
        response.addProperty("count", results.size());
        response.addProperty("page_size", results.size());
        response.add("results", results);
        return response;
    }
}
