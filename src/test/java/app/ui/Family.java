package app.ui;

import app.prefs.SharedPreferenceHelper;
import com.google.gson.JsonElement;

import java.io.InputStream;
import java.net.URL;

// The family a test's user has at the backend stand-in, made as the app's family screens make it (their endpoints)
final class Family {
    private Family() {
    }

    /**
     * Every call carries the signed-in session's token.
     */
    private static JsonElement call(String method, String path, SharedPreferenceHelper session, String json) throws Exception {
        return SignIn.call(method, path, session.getLoginResponse().getToken(), json);
    }

    // The user's own name, age and gender (the profile, which the user's own member takes)
    static void profile(SharedPreferenceHelper session, String phone, String name, int age, String gender) throws Exception {
        // The values go into the JSON as given, unescaped, so names and genders are plain words
        // without quotes.
        call("PUT", "/api/v1/auth/users/" + phone + "/", session,
                "{\"fullname\":\"" + name + "\",\"age\":" + age + ",\"gender\":\"" + gender + "\"}");
    }

    // A member added to the user's family; their id
    static int add(SharedPreferenceHelper session, String name, int age, String gender, String relation) throws Exception {
        JsonElement added = call("POST", "/api/v1/cart/add-member/", session, "{\"first_name\":\"" + name
                + "\",\"customer_age\":" + age + ",\"customer_gender\":\"" + gender + "\",\"relation\":\"" + relation + "\"}");
        // The add endpoint answers with an array; the first element's id is the new member's.
        return added.getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
    }

    // The user's members as the stand-in lists them, the user first: their ids
    static int self(SharedPreferenceHelper session) throws Exception {
        // Only the first listed member's id is returned, which is the user's own.
        return call("GET", "/api/v1/cart/family-member/", session, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
    }

    // The bytes the stand-in serves at a link it gave
    static byte[] fetch(String url) throws Exception {
        // The stream is closed by try-with-resources; readAllBytes reads up to its end.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
