package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.OtpVerifyUserResponse;
import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

// What the main-screen tests share: a real sign-in at the backend stand-in, and running the main looper until a state shows
final class SignIn {
    private SignIn() {
    }

    // The code the stand-in sends, then otplogin; the session kept as the OTP screen keeps it
    static SharedPreferenceHelper signIn(Backend backend, String phone) throws Exception {
        // send_otp makes the backend hold a code for the number, which lastCode reads back.
        post("/api/v1/notification/send_otp/", "{\"mobile\":\"" + phone + "\"}");
        // otplogin expects mobile and otp nested under "user".
        JsonObject login = post("/api/v1/auth/users/otplogin/",
                "{\"user\":{\"mobile\":\"" + phone + "\",\"otp\":\"" + backend.lastCode(phone) + "\"}}");
        SharedPreferenceHelper session = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        // Saving the login's "user" object is what makes the app start already signed in.
        session.saveUser(new Gson().fromJson(login.get("user"), OtpVerifyUserResponse.class));
        return session;
    }

    private static JsonObject post(String path, String json) throws Exception {
        return call("POST", path, null, json).getAsJsonObject();
    }

    // A call to the stand-in as the app makes it, with the user's token when given; its JSON answer (an error fails)
    static JsonElement call(String method, String path, String token, String json) throws Exception {
        // The base URL comes from the jallelia.backend property. If it is unset, the URL begins
        // with "null" and cannot be opened.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("jallelia.backend") + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("Authorization", "Token " + token);
        }
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new JsonParser().parse(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8));
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // The default wait is 5 s.
        until(done, 5_000);
    }

    static void until(BooleanSupplier done, long millis) throws InterruptedException {
        // This never fails by itself. At the deadline it simply returns, and the caller's
        // assertion decides.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets network threads progress between looper runs.
            Thread.sleep(5);
        }
        // A last run, so work posted after the final check is done too.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
