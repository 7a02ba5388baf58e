/*
 * Stand-in for the app's backend (continued): the package selector. Its questions and their choices come from the
 * data file ("selector_questions"); each choice names the package categories it points to. The answers of a member
 * recommend the catalogue's package whose category the chosen choices point to most (the first such in the
 * catalogue on a tie).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

final class PackageSelector implements Backend.Area {
    private final Backend backend;
    // The recommendations made so far, which number them
    private int lastId;

    PackageSelector(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        switch (route) {
            case "GET /v1/health-risk/package-selector-questions/": {
                JsonArray questions = backend.catalogue.getAsJsonArray("selector_questions").deepCopy();
                for (JsonElement question : questions) {
                    for (JsonElement choice : question.getAsJsonObject().getAsJsonArray("choices_details")) {
                        choice.getAsJsonObject().remove("categories");
                    }
                }
                return questions;
            }
            case "POST /v1/health-risk/package-selector/":
                return recommend(backend.user(authorization), body);
            default:
                return null;
        }
    }

    // POST v1/health-risk/package-selector/ {member, codes: [choice ids]}: the package the choices point to most
    private JsonObject recommend(JsonObject user, JsonObject body) {
        String memberId = Backend.field(body, "member");
        JsonObject member = memberId != null && memberId.matches("[0-9]{1,9}") ? backend.members.find(user, Integer.parseInt(memberId)) : null;
        if (member == null) {
            throw new Backend.Failure(400, "Choose the member the packages are for.");
        }
        JsonArray codes = body.has("codes") && body.get("codes").isJsonArray() ? body.getAsJsonArray("codes") : new JsonArray();
        if (codes.size() == 0) {
            throw new Backend.Failure(400, "Answer the questions first.");
        }
        Map<String, Integer> votes = new HashMap<>();
        for (JsonElement code : codes) {
            JsonObject choice = choice(code.getAsString());
            for (JsonElement category : choice.getAsJsonArray("categories")) {
                votes.merge(category.getAsString(), 1, Integer::sum);
            }
        }
        JsonObject best = null;
        int most = 0;
        for (JsonElement element : backend.catalogue.getAsJsonArray("packages")) {
            JsonObject pkg = element.getAsJsonObject();
            int count = votes.getOrDefault(Backend.field(pkg, "category"), 0);
            if ("package".equals(Backend.field(pkg, "package_or_test")) && count > most) {
                best = pkg;
                most = count;
            }
        }
        if (best == null) {
            throw new Backend.Failure(400, "No package matches these answers.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("_id", member.get("id").getAsString() + "-" + (++lastId));
        result.addProperty("created_at", Instant.now().toString());
        result.addProperty("updated_at", Instant.now().toString());
        result.addProperty("key", member.get("id").getAsString());
        result.addProperty("value_one", Backend.field(best, "slug"));
        result.addProperty("value_two", Backend.field(best, "name"));
        result.addProperty("comments", "Chosen for " + Backend.field(best, "category"));
        return result;
    }

    // The choice of the data file's questions with this id
    private JsonObject choice(String id) {
        for (JsonElement question : backend.catalogue.getAsJsonArray("selector_questions")) {
            for (JsonElement choice : question.getAsJsonObject().getAsJsonArray("choices_details")) {
                if (choice.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return choice.getAsJsonObject();
                }
            }
        }
        throw new Backend.Failure(400, "Unknown answer " + id + ".");
    }
}
