/*
 * Stand-in for the package lookups of the app's backend (see Backend.java) beside the catalogue's data call: the search
 * box's suggestions, a package's included tests with their parameters, and the lead host that takes call-back
 * requests ("Get info"), which it keeps while it runs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Packages implements Backend.Area {
    private final Backend backend;
    // The call-back requests the lead host was sent, as sent
    final List<JsonObject> leads = new ArrayList<>();

    Packages(Backend backend) {
        this.backend = backend;
    }

    // What a test reads: the call-back requests the lead host got, each as "name mobile package_name"
    public static List<String> leads(Backend backend) {
        synchronized (backend) {
            List<String> leads = new ArrayList<>();
            for (JsonObject lead : backend.lookups.leads) {
                leads.add(Backend.field(lead, "name") + " " + Backend.field(lead, "mobile") + " " + Backend.field(lead, "package_name"));
            }
            return leads;
        }
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        if (route.equals("GET /beta1/core/packages/autocomplete") || route.equals("GET /beta1/core/packages/autocomplete/")) {
            return suggestions(query.get("search"));
        }
        if (route.matches("GET /v1/package/pack-parameter/[^/]+/")) {
            return parameters(route.split("/")[4]);
        }
        if (route.equals("POST /generate-lead-by-user/")) {
            return lead(body);
        }
        return null;
    }

    // The names of the catalogue's packages and tests holding the search text, those starting with it first
    private JsonObject suggestions(String search) {
        String text = search == null ? "" : search.trim().toLowerCase();
        JsonArray first = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonElement element : backend.catalogue.getAsJsonArray("packages")) {
            JsonObject pkg = element.getAsJsonObject();
            String name = Backend.field(pkg, "name");
            int at = text.isEmpty() ? -1 : name.toLowerCase().indexOf(text);
            if (at >= 0) {
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("_score", at == 0 ? 2.0 : 1.0);
                suggestion.addProperty("code", Backend.field(pkg, "code"));
                suggestion.addProperty("name", name);
                suggestion.add("id", pkg.get("id"));
                (at == 0 ? first : rest).add(suggestion);
            }
        }
        first.addAll(rest);
        JsonObject response = new JsonObject();
        response.addProperty("count", first.size());
        response.addProperty("page", 1);
        response.addProperty("page_size", first.size());
        response.add("results", first);
        return response;
    }

    // GET v1/package/pack-parameter/{id}/: the tests a package includes (a test: itself), each with its parameters
    private JsonObject parameters(String id) {
        JsonObject pkg = backend.pkg(id);
        if (pkg == null) {
            throw new Backend.Failure(404, "Not found.");
        }
        JsonArray results = new JsonArray();
        if (pkg.has("includes")) {
            for (JsonElement test : pkg.getAsJsonArray("includes")) {
                results.add(test(backend.pkg(test.getAsString())));
            }
        } else {
            results.add(test(pkg));
        }
        JsonObject response = new JsonObject();
        response.add("results", results);
        return response;
    }

    private static JsonObject test(JsonObject test) {
        JsonArray details = new JsonArray();
        if (test.has("parameters")) {
            for (JsonElement name : test.getAsJsonArray("parameters")) {
                JsonObject parameter = new JsonObject();
                parameter.add("name", name);
                details.add(parameter);
            }
        }
        JsonObject result = new JsonObject();
        result.add("id", test.get("id"));
        result.add("name", test.get("name"));
        result.add("package_details", details);
        return result;
    }

    // The lead host's POST /generate-lead-by-user/: a call-back request needs a name and a 10-digit mobile number
    private JsonObject lead(JsonObject body) {
        String name = Backend.field(body, "name");
        String mobile = Backend.field(body, "mobile");
        if (name == null || name.trim().isEmpty() || mobile == null || !mobile.matches("[0-9]{10}")) {
            throw new Backend.Failure(400, "Enter a name and a valid mobile number.");
        }
        leads.add(body.deepCopy());
        JsonObject response = new JsonObject();
        response.addProperty("statusCode", 200);
        response.addProperty("leadstatus", "Lead created");
        return response;
    }
}
