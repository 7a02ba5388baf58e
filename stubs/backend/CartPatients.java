/*
 * Stand-in for the app's backend (continued): the family members each package of the cart is for. A package is put
 * in the cart once (Cart.java, one cart item id); each member it is for holds a line of it under that id, the first
 * member taking the line that has none. A merge moves the merged member's lines to the member kept.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CartPatients implements Backend.Area {
    private final Backend backend;

    CartPatients(Backend backend) {
        this.backend = backend;
        backend.members.onMerge.add(this::merged);
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        switch (route) {
            case "POST /v1/cart/add-member-to-package/": {
                JsonObject user = backend.user(authorization);
                Cart.Line item = item(user, body.get("product"));
                for (JsonElement id : body.getAsJsonArray("members")) {
                    assign(backend.cart.lines(user), item, member(user, id));
                }
                return status("Member Added");
            }
            case "POST /v1/cart/remove-family-cart/": {
                JsonObject user = backend.user(authorization);
                unassign(backend.cart.lines(user), item(user, body.get("product")), member(user, body.get("member")));
                return status("Removed");
            }
            case "POST /v1/cart/add-packages-to-member/":
            case "POST /v1/cart/remove-packages-from-member/": {
                JsonObject user = backend.user(authorization);
                JsonObject member = member(user, body.get("member"));
                List<Cart.Line> items = new ArrayList<>();
                for (JsonElement id : body.getAsJsonArray("products")) {
                    items.add(item(user, id));
                }
                JsonArray done = new JsonArray();
                for (Cart.Line item : items) {
                    if (route.contains("add-")) {
                        assign(backend.cart.lines(user), item, member);
                    } else {
                        unassign(backend.cart.lines(user), item, member);
                    }
                    done.add(Backend.field(item.pkg, "name") + (route.contains("add-") ? " added to member" : " removed from member"));
                }
                JsonObject response = new JsonObject();
                response.add("success", done);
                return response;
            }
            default:
                return null;
        }
    }

    // The first line of the cart item with this id (the product id the cart lists)
    private Cart.Line item(JsonObject user, JsonElement id) {
        for (Cart.Line line : backend.cart.lines(user)) {
            if (id != null && !id.isJsonNull() && String.valueOf(line.id).equals(id.getAsString())) {
                return line;
            }
        }
        throw new Backend.Failure(400, "Package is not in the cart.");
    }

    private JsonObject member(JsonObject user, JsonElement id) {
        JsonObject member = id == null || id.isJsonNull() || !id.getAsString().matches("[0-9]{1,9}") ? null
                : backend.members.find(user, id.getAsInt());
        if (member == null) {
            throw new Backend.Failure(400, "Member not found.");
        }
        return member;
    }

    // The member gets a line of the item: the one with no member, or a new one under the item's id
    private static void assign(List<Cart.Line> lines, Cart.Line item, JsonObject member) {
        Cart.Line free = null;
        int after = lines.size() - 1;
        for (Cart.Line line : lines) {
            if (line.id == item.id && same(line.member, member)) {
                return;
            }
            if (line.id == item.id && line.member == null && free == null) {
                free = line;
            }
            after = line.id == item.id ? lines.indexOf(line) : after;
        }
        if (free == null) {
            free = new Cart.Line(item.id, item.pkg);
            lines.add(after + 1, free);
        }
        free.member = member;
    }

    // The member's line of the item goes; the item stays in the cart (with no member) when it was its last line
    private static void unassign(List<Cart.Line> lines, Cart.Line item, JsonObject member) {
        int held = 0;
        Cart.Line mine = null;
        for (Cart.Line line : lines) {
            if (line.id == item.id) {
                held++;
                mine = same(line.member, member) ? line : mine;
            }
        }
        if (mine != null && held > 1) {
            lines.remove(mine);
        } else if (mine != null) {
            mine.member = null;
        }
    }

    // A merge: the merged member's lines become the kept member's (one line per cart item and member)
    private void merged(Integer mergedId, Integer keptId) {
        for (Map.Entry<String, List<Cart.Line>> cart : backend.cart.lines.entrySet()) {
            JsonObject kept = null;
            for (JsonObject member : backend.members.byPhone.getOrDefault(cart.getKey(), new ArrayList<>())) {
                kept = member.get("id").getAsInt() == keptId ? member : kept;
            }
            for (Cart.Line line : new ArrayList<>(cart.getValue())) {
                if (kept != null && line.member != null && line.member.get("id").getAsInt() == mergedId) {
                    unassign(cart.getValue(), line, line.member);
                    assign(cart.getValue(), line, kept);
                }
            }
        }
    }

    private static boolean same(JsonObject member, JsonObject other) {
        return member != null && member.get("id").getAsInt() == other.get("id").getAsInt();
    }

    private static JsonObject status(String text) {
        JsonObject response = new JsonObject();
        response.addProperty("status", text);
        return response;
    }
}
