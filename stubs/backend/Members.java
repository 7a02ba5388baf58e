/*
 * Stand-in for the app's backend (continued): each user's family members, the patients a booking can be for. The
 * signed-in user is the first member of their own list. Members are added, edited, deleted and merged here; other
 * areas read them through Backend.members (of(user), find(user, id)) and hear of merges through onMerge.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

final class Members implements Backend.Area {
    private final Backend backend;
    // Each user's members by phone, the user's own first; a deleted or merged member stays with is_active false
    final Map<String, List<JsonObject>> byPhone = new HashMap<>();
    // Told (merged id, kept id) when one member is merged into another, so the merged one's data can move
    final List<BiConsumer<Integer, Integer>> onMerge = new ArrayList<>();
    private int lastId = 500;

    Members(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (route.equals("GET /v1/cart/family-member/")) {
            JsonArray list = new JsonArray();
            for (JsonObject member : of(backend.user(authorization))) {
                list.add(member.deepCopy());
            }
            return list;
        }
        if (route.equals("POST /v1/cart/add-member/")) {
            JsonObject member = add(backend.user(authorization), body);
            JsonArray added = new JsonArray();
            added.add(member.deepCopy());
            return added;
        }
        if (route.equals("POST /v1/lead/merge-member/")) {
            return merge(backend.user(authorization), body);
        }
        if (route.matches("GET /v1/cart/family-member/[0-9]+/?")) {
            return found(backend.user(authorization), route.split("/")[4]).deepCopy();
        }
        if (route.matches("PUT /v1/cart/edit-member/[0-9]+/")) {
            JsonObject member = found(backend.user(authorization), route.split("/")[4]);
            fill(member, body);
            return member.deepCopy();
        }
        if (route.matches("DELETE /v1/cart/delete-member/[0-9]+/")) {
            JsonObject member = found(backend.user(authorization), route.split("/")[4]);
            if (member == of(backend.user(authorization)).get(0)) {
                throw new Backend.Failure(400, "You can not delete yourself.");
            }
            member.addProperty("is_active", false);
            JsonObject response = new JsonObject();
            response.addProperty("status", "deleted");
            return response;
        }
        return null;
    }

    // The user's active members, the user first (made from the profile on the first call)
    synchronized List<JsonObject> of(JsonObject user) {
        String phone = Backend.field(user, "mobile");
        List<JsonObject> all = byPhone.computeIfAbsent(phone, key -> {
            List<JsonObject> members = new ArrayList<>();
            JsonObject self = member(user);
            self.addProperty("relation", "self");
            self.addProperty("designation", "Mr");
            members.add(self);
            return members;
        });
        // The user's own member takes from the profile what it has not been given
        JsonObject self = all.get(0);
        String[][] fromProfile = {{"first_name", "fullname"}, {"customer_age", "age"}, {"customer_gender", "gender"}};
        for (String[] names : fromProfile) {
            if ((!self.has(names[0]) || self.get(names[0]).isJsonNull()) && user.has(names[1])) {
                self.add(names[0], user.get(names[1]).deepCopy());
            }
        }
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject member : all) {
            if (member.get("is_active").getAsBoolean()) {
                active.add(member);
            }
        }
        return active;
    }

    // The user's active member with this id, or null
    synchronized JsonObject find(JsonObject user, int id) {
        for (JsonObject member : of(user)) {
            if (member.get("id").getAsInt() == id) {
                return member;
            }
        }
        return null;
    }

    private JsonObject found(JsonObject user, String id) {
        JsonObject member = id != null && id.matches("[0-9]{1,9}") ? find(user, Integer.parseInt(id)) : null;
        if (member == null) {
            throw new Backend.Failure(404, "Member not found.");
        }
        return member;
    }

    private synchronized JsonObject add(JsonObject user, JsonObject body) {
        of(user);
        JsonObject member = member(user);
        fill(member, body);
        byPhone.get(Backend.field(user, "mobile")).add(member);
        return member;
    }

    private JsonObject member(JsonObject user) {
        JsonObject member = new JsonObject();
        member.addProperty("id", ++lastId);
        member.addProperty("user", Backend.field(user, "id"));
        member.addProperty("user_id", Backend.field(user, "id"));
        member.addProperty("mobile", Backend.field(user, "mobile"));
        member.addProperty("is_active", true);
        member.addProperty("is_default_address", false);
        return member;
    }

    // The form's fields (first_name, customer_age, customer_gender, relation, designation); a blank name is refused
    private static void fill(JsonObject member, JsonObject body) {
        String name = Backend.field(body, "first_name");
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Failure(400, "Name can not be empty");
        }
        for (String field : new String[]{"first_name", "customer_age", "customer_gender", "relation", "designation"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                member.add(field, body.get(field).deepCopy());
            }
        }
    }

    // POST v1/lead/merge-member/: the secondary member is folded into the primary one (both the user's own) and
    // leaves the list; what the other areas keep for it moves to the primary
    private JsonObject merge(JsonObject user, JsonObject body) {
        JsonObject kept = found(user, Backend.field(body, "primary_member"));
        JsonObject merged = found(user, Backend.field(body, "secondary_member"));
        if (kept == merged) {
            throw new Backend.Failure(400, "Choose two different members to merge.");
        }
        for (String field : new String[]{"customer_age", "customer_gender", "designation"}) {
            if (!kept.has(field) || kept.get(field).isJsonNull()) {
                kept.add(field, merged.has(field) ? merged.get(field).deepCopy() : null);
            }
        }
        merged.addProperty("is_active", false);
        merged.addProperty("merged_into", kept.get("id").getAsInt());
        for (BiConsumer<Integer, Integer> listener : onMerge) {
            listener.accept(merged.get("id").getAsInt(), kept.get("id").getAsInt());
        }
        JsonObject response = new JsonObject();
        response.addProperty("detail", "Members merged successfully.");
        return response;
    }
}
