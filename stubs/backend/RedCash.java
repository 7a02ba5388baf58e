/*
 * Stand-in for the app's backend (continued): RedCash, each user's wallet. A user's entries are a plain list, oldest
 * first: coins earned (earn_coins, e.g. cashback on a booking) or spent (redeam_coins, a booking paid with RedCash).
 * A new user's list starts with the catalogue's "redcash" welcome amount; the balance is their sum; the share of a
 * booking RedCash may pay is the catalogue's "redcash" percentage. Payments.java spends it on a booking (add).
 * v1/coupon/redcash/ answers the wallet (balance and that share), redcash-summary/ the balance, redcashdetails/ a page
 * of the entries, newest first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RedCash implements Backend.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX");

    private final Backend backend;
    // Each user's entries by phone, oldest first
    final Map<String, List<JsonObject>> byPhone = new HashMap<>();
    private int lastId;

    RedCash(Backend backend) {
        this.backend = backend;
    }

    // Adds an entry to the user's wallet: coins earned and coins spent (one of them 0), for a booking (0 for none)
    public JsonObject add(String phone, int earned, int spent, int bookingId, String remarks) {
        synchronized (backend) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", ++lastId);
            JsonObject booking = new JsonObject();
            booking.addProperty("id", bookingId);
            entry.add("booking", booking);
            String now = OffsetDateTime.now().format(TIME);
            entry.addProperty("created_at", now);
            entry.addProperty("updated_at", now);
            entry.addProperty("earn_coins", earned);
            entry.addProperty("redeam_coins", spent);
            entry.addProperty("is_active", true);
            entry.addProperty("remarks", remarks);
            entry.addProperty("redcash", balance(phone) + earned - spent);
            entries(phone).add(entry);
            return entry;
        }
    }

    // The user's entries, the welcome credit first
    private List<JsonObject> entries(String phone) {
        if (!byPhone.containsKey(phone)) {
            byPhone.put(phone, new ArrayList<>());
            add(phone, backend.catalogue.getAsJsonObject("redcash").get("welcome").getAsInt(), 0, 0, "Welcome RedCash");
        }
        return byPhone.get(phone);
    }

    // The sum of the user's entries
    int balance(String phone) {
        int balance = 0;
        for (JsonObject entry : entries(phone)) {
            balance += entry.get("earn_coins").getAsInt() - entry.get("redeam_coins").getAsInt();
        }
        return balance;
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        switch (route) {
            case "GET /v1/coupon/redcash/": {
                JsonObject user = backend.user(authorization);
                JsonObject wallet = new JsonObject();
                wallet.addProperty("id", user.get("id").getAsInt());
                wallet.addProperty("user", user.get("id").getAsInt());
                wallet.addProperty("coins", balance(Backend.field(user, "mobile")));
                wallet.add("redcash_percentage", backend.catalogue.getAsJsonObject("redcash").get("redcash_percentage").deepCopy());
                JsonArray results = new JsonArray();
                results.add(wallet);
                JsonObject response = new JsonObject();
                response.addProperty("count", 1);
                response.addProperty("page_size", 10);
                response.add("results", results);
                return response;
            }
            case "GET /v1/coupon/redcash-summary/": {
                JsonObject response = new JsonObject();
                response.addProperty("points", balance(Backend.field(backend.user(authorization), "mobile")));
                return response;
            }
            case "GET /v1/coupon/redcashdetails/": {
                List<JsonObject> entries = entries(Backend.field(backend.user(authorization), "mobile"));
                int size = Math.max(1, Integer.parseInt(query.getOrDefault("page_size", "10")));
                int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
                List<JsonObject> newest = new ArrayList<>(entries);
                Collections.reverse(newest);
                JsonArray results = new JsonArray();
                for (JsonObject entry : Backend.page(newest, page, size)) {
                    results.add(entry.deepCopy());
                }
                JsonObject response = new JsonObject();
                response.addProperty("count", entries.size());
                response.add("results", results);
                return response;
            }
            default:
                return null;
        }
    }
}
