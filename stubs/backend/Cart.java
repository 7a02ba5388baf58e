/*
 * Stand-in for the cart part of the app's backend (see Backend.java): each user's cart lines, kept while it runs. A
 * line is one package of the catalogue put in the cart, with its own id and the family member it is for (null until
 * one is assigned). Other areas reach the lines through Backend's `cart` field.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Cart implements Backend.Area {
    // One line of a cart: its id (the cart item id the app deletes by), the catalogue's package, the member it is for
    static final class Line {
        final int id;
        final JsonObject pkg;
        JsonObject member;

        Line(int id, JsonObject pkg) {
            this.id = id;
            this.pkg = pkg;
        }
    }

    private final Backend backend;
    // The cart lines of each user, by the user's phone, in the order they were added
    final Map<String, List<Line>> lines = new HashMap<>();
    private int lastId;

    Cart(Backend backend) {
        this.backend = backend;
    }

    // The lines of this user's cart (an empty cart to start with)
    List<Line> lines(JsonObject user) {
        return lines.computeIfAbsent(Backend.field(user, "mobile"), phone -> new ArrayList<>());
    }

    // What a test reads: the names of the packages in this phone's cart, in order
    public static List<String> packages(Backend backend, String phone) {
        synchronized (backend) {
            List<String> names = new ArrayList<>();
            for (Line line : backend.cart.lines.getOrDefault(phone, new ArrayList<>())) {
                names.add(Backend.field(line.pkg, "name"));
            }
            return names;
        }
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        switch (route) {
            case "POST /v1/cart/":
                return add(backend.user(authorization), Backend.field(body, "package"));
            case "POST /v1/cart/multiple/":
                return addAll(backend.user(authorization), body);
            case "POST /v1/cart/remove-packages-from-cart/":
                return removePackages(backend.user(authorization), body);
            case "GET /v1/cart/family-cart-list-v2/":
                return list(backend.user(authorization), backend.cityName(query.get("city"))); // the package page asks by id
            default:
                if (route.matches("DELETE /v1/cart/[0-9]+/")) {
                    return delete(backend.user(authorization), Integer.parseInt(route.split("/")[3]));
                }
                return null;
        }
    }

    // POST v1/cart/ {"package": id}: a new line for that package; a package already in the cart is refused
    private JsonObject add(JsonObject user, String packageId) {
        JsonObject pkg = pkg(packageId);
        for (Line line : lines(user)) {
            if (line.pkg == pkg) {
                throw new Backend.Failure(400, "Package is already in the cart.");
            }
        }
        lines(user).add(new Line(++lastId, pkg));
        return message("Package added to the cart");
    }

    // POST v1/cart/multiple/ {"packages": "id,id,..."}: a line for each package not yet in the cart
    private JsonObject addAll(JsonObject user, JsonObject body) {
        List<JsonObject> adding = new ArrayList<>();
        for (String id : ids(body, "packages")) {
            adding.add(pkg(id));
        }
        for (JsonObject pkg : adding) {
            boolean held = false;
            for (Line line : lines(user)) {
                held |= line.pkg == pkg;
            }
            if (!held) {
                lines(user).add(new Line(++lastId, pkg));
            }
        }
        return message("Package added to the cart");
    }

    // POST v1/cart/remove-packages-from-cart/ {"package_ids": [...]}: every line of those packages goes
    private JsonObject removePackages(JsonObject user, JsonObject body) {
        List<String> ids = ids(body, "package_ids");
        lines(user).removeIf(line -> ids.contains(Backend.field(line.pkg, "id")));
        return message("Packages removed successfully");
    }

    // DELETE v1/cart/{id}/: the lines with that cart item id (one per member it is for), in this user's cart only
    private JsonObject delete(JsonObject user, int id) {
        if (lines(user).removeIf(line -> line.id == id)) {
            JsonObject response = new JsonObject();
            response.addProperty("message", true);
            return response;
        }
        throw new Backend.Failure(404, "Cart item not found.");
    }

    // GET v1/cart/family-cart-list-v2/?city: each cart item as {product: {id, package}, members}, priced in the city,
    // with the members of all its lines (CartPatients.java gives an item a line per member)
    private JsonArray list(JsonObject user, String city) {
        JsonArray results = new JsonArray();
        Map<Integer, JsonArray> membersOf = new HashMap<>();
        for (Line line : lines(user)) {
            JsonArray members = membersOf.get(line.id);
            if (members == null) {
                JsonObject product = new JsonObject();
                product.addProperty("id", line.id);
                product.add("package", Cart.priced(line.pkg, city));
                members = new JsonArray();
                membersOf.put(line.id, members);
                JsonObject item = new JsonObject();
                item.add("product", product);
                item.add("members", members);
                results.add(item);
            }
            if (line.member != null) {
                members.add(line.member);
            }
        }
        return results;
    }

    // A package of the catalogue as the app reads it: with its prices in the city (by name) when it has them
    static JsonObject priced(JsonObject pkg, String city) {
        JsonObject result = pkg.deepCopy();
        result.remove("cities");
        result.remove("premium");
        result.remove("category");
        JsonObject prices = prices(pkg, city);
        if (prices != null) {
            result.add("package_city_prices", prices.deepCopy());
        }
        return result;
    }

    static JsonObject prices(JsonObject pkg, String city) {
        JsonObject cities = pkg.getAsJsonObject("cities");
        for (String name : cities.keySet()) {
            if (name.equalsIgnoreCase(city)) {
                return cities.getAsJsonObject(name);
            }
        }
        return null;
    }

    // The catalogue's package (or test) with this id, 400 if it has none such
    private JsonObject pkg(String id) {
        JsonObject pkg = backend.pkg(id);
        if (pkg == null) {
            throw new Backend.Failure(400, "Package not found.");
        }
        return pkg;
    }

    // The ids a body names, as a list or as one comma-separated string
    private static List<String> ids(JsonObject body, String name) {
        List<String> ids = new ArrayList<>();
        JsonElement value = body == null ? null : body.get(name);
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        } else if (value != null && !value.isJsonNull()) {
            for (String id : value.getAsString().split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static JsonObject message(String text) {
        JsonObject response = new JsonObject();
        response.addProperty("message", text);
        return response;
    }
}
