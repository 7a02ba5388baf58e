/*
 * Stand-in for the backend's coupons, RedCash, VIP plans, bookings made from the cart and payments (see Backend.java):
 * the coupons and plans of catalogue.json ("coupons": percent or flat, minimum amount, upper limit, expiry; "plans";
 * "redcash": the balance a new user starts with and the share of a booking it may pay), RedCash spent (RedCash.java),
 * the coupons each user has used, the bookings made (kept, and listed, by the bookings area: Bookings.java), the
 * gateway orders made for an amount, the payments recorded against a booking or a plan, and the membership a paid plan
 * grants (kept on the user, which the profile sends as its subscription).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class Payments implements Backend.Area {
    private final Backend backend;
    // The coupon ids each user has used on a booking
    final Map<String, Set<Integer>> usedCoupons = new HashMap<>();
    // The gateway orders made (order id -> the order), and the payment ids recorded (payment id -> what it paid)
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();

    Payments(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        switch (route) {
            case "GET /v1/coupon/v2/customer-data/":
                return coupons(backend.user(authorization), query.get("code"));
            case "GET /beta1/core/bookings/customer/offer_stats":
                return offerStats(backend.user(authorization), query.get("package_id"), query.get("source"));
            case "GET /v1/auth/subscriptions/":
                backend.user(authorization);
                return plans();
            case "POST /v1/booking/customer/create/":
                return create(backend.user(authorization), body, query.get("app"));
            case "POST /v1/payment/generate_order_id":
            case "POST /v1/payment/generate_order_id/":
                return order(backend.user(authorization), body);
            case "POST /v1/payment/order_payment/":
                return pay(backend.user(authorization), body);
            default:
                if (route.matches("GET /v1/coupon/red_validate/[^/]+/?")) {
                    return validate(backend.user(authorization), route.split("/")[4]);
                }
                return null;
        }
    }

    private static String phone(JsonObject user) {
        return Backend.field(user, "mobile");
    }

    // ---- Coupons

    // The coupons this user may still use (active, not expired, not used when valid once), the one code when given
    private JsonObject coupons(JsonObject user, String code) {
        JsonArray results = new JsonArray();
        for (JsonElement element : backend.catalogue.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (refusal(user, coupon) == null && (code == null || code.isEmpty() || code.equalsIgnoreCase(Backend.field(coupon, "code")))) {
                results.add(shown(coupon));
            }
        }
        JsonObject response = new JsonObject();
        response.add("results", results);
        return response;
    }

    // GET v1/coupon/red_validate/{code}: the coupon when this user may use it, else status false with the reason
    private JsonObject validate(JsonObject user, String code) {
        JsonObject coupon = coupon(code);
        String refusal = coupon == null ? "Invalid coupon code." : refusal(user, coupon);
        JsonObject response = new JsonObject();
        response.addProperty("status", refusal == null);
        response.addProperty("already_applied", coupon != null && used(user, coupon));
        if (refusal == null) {
            response.add("coupon", shown(coupon));
        } else {
            response.addProperty("error", refusal);
        }
        return response;
    }

    // Why this user may not use the coupon now, null if they may
    private String refusal(JsonObject user, JsonObject coupon) {
        if (!coupon.get("is_active").getAsBoolean()) {
            return "Invalid coupon code.";
        }
        if (LocalDate.parse(Backend.field(coupon, "expires")).isBefore(LocalDate.now())) {
            return "This coupon has expired.";
        }
        if (used(user, coupon)) {
            return "You have already used this coupon.";
        }
        return null;
    }

    private boolean used(JsonObject user, JsonObject coupon) {
        return coupon.get("valid_once_per_user").getAsBoolean()
                && usedCoupons.getOrDefault(phone(user), new HashSet<>()).contains(coupon.get("id").getAsInt());
    }

    private JsonObject coupon(String code) {
        for (JsonElement element : backend.catalogue.getAsJsonArray("coupons")) {
            if (element.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject coupon(int id) {
        for (JsonElement element : backend.catalogue.getAsJsonArray("coupons")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // A coupon as the app reads it (CouponResults), without what only the backend uses
    private static JsonObject shown(JsonObject coupon) {
        JsonObject copy = coupon.deepCopy();
        copy.remove("expires");
        return copy;
    }

    // A coupon's discount on an amount: flat ("amount") or a percentage up to its upper limit, never above the amount
    static double discount(JsonObject coupon, double amount) {
        double discount = "amount".equals(Backend.field(coupon, "discount_type"))
                ? coupon.get("discount").getAsDouble() : amount * coupon.get("discount").getAsDouble() / 100.0;
        if (coupon.has("upper_limit") && coupon.get("upper_limit").getAsInt() > 0) {
            discount = Math.min(discount, coupon.get("upper_limit").getAsInt());
        }
        return Math.min(discount, amount);
    }

    // The campaign's offer (catalogue "campaign") on a package for this user: their bookings of that package made
    // through this source, the members booked with it (each once: a booking's own member, the user's where it names
    // none, and each added member it was booked for), the genders it is for, how many more members it takes, and its
    // offer texts by members remaining
    private JsonObject offerStats(JsonObject user, String packageId, String source) {
        JsonObject campaign = backend.catalogue.getAsJsonObject("campaign");
        int bookings = 0;
        JsonArray booked = new JsonArray();
        for (JsonObject booking : backend.bookings.byPhone.getOrDefault(phone(user), new ArrayList<>())) {
            if (!Objects.equals(source, Backend.field(booking, "source"))) {
                continue;
            }
            List<JsonElement> members = new ArrayList<>();
            if (holds(booking.getAsJsonArray("packages"), packageId)) {
                members.add(booking.has("customerid") ? booking.get("customerid") : backend.members.of(user).get(0).get("id"));
            }
            for (JsonElement added : booking.getAsJsonArray("additional_members")) {
                if (holds(added.getAsJsonObject().getAsJsonArray("packages"), packageId)) {
                    members.add(added.getAsJsonObject().get("id"));
                }
            }
            bookings += members.isEmpty() ? 0 : 1;
            members.stream().filter(member -> !booked.contains(member)).forEach(booked::add);
        }
        JsonObject count = new JsonObject();
        count.addProperty("value", bookings);
        JsonObject texts = new JsonObject();
        texts.add("vip", campaign.get("vip").deepCopy());
        texts.add("non_vip", campaign.get("non_vip").deepCopy());
        JsonObject response = new JsonObject();
        response.add("booking_count", count);
        response.add("members", booked);
        response.add("allowed_genders", campaign.get("allowed_genders").deepCopy());
        response.addProperty("members_remaining", Math.max(0, campaign.get("members").getAsInt() - booked.size()));
        response.add("coupons", texts);
        return response;
    }

    private static boolean holds(JsonArray packages, String packageId) {
        for (JsonElement pkg : packages == null ? new JsonArray() : packages) {
            if (pkg.getAsJsonObject().get("id").getAsString().equals(packageId)) {
                return true;
            }
        }
        return false;
    }

    // ---- RedCash and plans

    int balance(JsonObject user) {
        return backend.redCash.balance(phone(user));
    }

    private JsonObject plans() {
        JsonArray results = new JsonArray();
        for (JsonElement plan : backend.catalogue.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("is_active").getAsBoolean()) {
                results.add(plan.deepCopy());
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", results.size());
        response.addProperty("page_size", results.size());
        response.add("links", new JsonObject());
        response.add("results", results);
        return response;
    }

    private JsonObject plan(Integer id) {
        for (JsonElement plan : backend.catalogue.getAsJsonArray("plans")) {
            if (id != null && plan.getAsJsonObject().get("id").getAsInt() == id) {
                return plan.getAsJsonObject();
            }
        }
        throw new Backend.Failure(400, "Invalid subscription plan.");
    }

    // The membership a paid plan grants, kept on the user: the profile's subscription list holds it until it ends
    private static void grant(JsonObject user, JsonObject plan) {
        JsonObject membership = new JsonObject();
        membership.add("name", plan.get("name").deepCopy());
        membership.add("discount", plan.get("discount").deepCopy());
        membership.add("discount_type", plan.get("descount_type").deepCopy());
        membership.add("discount_percentage", plan.get("discount").deepCopy());
        membership.addProperty("active_till", LocalDate.now().plusDays(plan.get("timeperiod_days").getAsInt()).toString());
        membership.add("package_type", plan.get("package_type").deepCopy());
        membership.add("subscription_amount", plan.get("subscription_amount").deepCopy());
        membership.add("subscription_text", plan.get("subscription_text").deepCopy());
        JsonArray subscription = new JsonArray();
        subscription.add(membership);
        user.add("subscription", subscription);
    }

    // The percentage off a member gets, 0 without a membership in force
    private static double memberDiscount(JsonObject user) {
        if (!user.has("subscription") || !user.get("subscription").isJsonArray()) {
            return 0;
        }
        for (JsonElement element : user.getAsJsonArray("subscription")) {
            JsonObject membership = element.getAsJsonObject();
            if (!LocalDate.parse(Backend.field(membership, "active_till")).isBefore(LocalDate.now())) {
                return membership.get("discount_percentage").getAsDouble();
            }
        }
        return 0;
    }

    // ---- Bookings

    // POST v1/booking/customer/create/: the cart's packages for the members the request names (the main member's
    // customerid and packages, then add_family_members), in the slot chosen, priced in the zone's city, less the one
    // offer taken (coupon, RedCash or member discount), plus a plan bought with it and the collection charge; paid by
    // cash at collection or online (then with a gateway order id). The cart is emptied and the slot taken.
    private JsonObject create(JsonObject user, JsonObject body, String source) {
        String phone = phone(user);
        List<Cart.Line> cart = backend.cart.lines(user);
        if (cart.isEmpty()) {
            throw new Backend.Failure(400, "Your cart is empty.");
        }
        Map<Integer, List<JsonObject>> booked = new LinkedHashMap<>();
        List<JsonObject> guests = new ArrayList<>();
        guests.add(body);
        if (body.has("add_family_members") && body.get("add_family_members").isJsonArray()) {
            body.getAsJsonArray("add_family_members").forEach(guest -> guests.add(guest.getAsJsonObject()));
        }
        for (JsonObject guest : guests) {
            Integer memberId = number(guest, "customerid");
            JsonObject member = memberId == null ? null : backend.members.find(user, memberId);
            if (member == null) {
                throw new Backend.Failure(400, "Select the patient for each package.");
            }
            for (JsonElement id : guest.has("packages") ? guest.getAsJsonArray("packages") : new JsonArray()) {
                JsonObject pkg = null;
                for (Cart.Line line : cart) {
                    if (line.pkg.get("id").getAsInt() == id.getAsInt() && line.member != null
                            && line.member.get("id").getAsInt() == memberId) {
                        pkg = line.pkg;
                    }
                }
                if (pkg == null) {
                    throw new Backend.Failure(400, "Package " + id.getAsString() + " is not in your cart for this patient.");
                }
                booked.computeIfAbsent(memberId, key -> new ArrayList<>()).add(pkg);
            }
        }
        if (booked.isEmpty()) {
            throw new Backend.Failure(400, "Select the patient for each package.");
        }
        Integer zoneId = number(body, "customer_zone");
        Integer slotId = number(body, "collection_slot");
        String date = Backend.field(body, "collection_date");
        JsonObject zone = zoneId == null ? null : backend.addresses.zone(zoneId);
        JsonObject slot = zone == null || slotId == null || date == null ? null : backend.addresses.slots.slot(zoneId, date, slotId);
        if (slot == null) {
            throw new Backend.Failure(400, "Select a collection slot.");
        }
        String city = backend.bookings.city(zoneId);

        double total = 0;
        JsonArray packages = new JsonArray();
        JsonArray additional = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> entry : booked.entrySet()) {
            JsonArray memberPackages = new JsonArray();
            for (JsonObject pkg : entry.getValue()) {
                JsonObject ordered = backend.bookings.orderPackage(pkg.get("id").getAsInt(), city);
                total += ordered.get("offer_price").getAsDouble();
                memberPackages.add(ordered);
            }
            JsonObject member = backend.members.find(user, entry.getKey());
            if (packages.size() == 0 && additional.size() == 0) {
                packages = memberPackages;
            } else {
                JsonObject guest = new JsonObject();
                guest.addProperty("id", entry.getKey());
                guest.addProperty("customer_name", Backend.field(member, "first_name"));
                guest.add("customer_age", member.has("customer_age") ? member.get("customer_age").deepCopy() : null);
                guest.addProperty("customer_gender", Backend.field(member, "customer_gender"));
                guest.add("packages", memberPackages);
                guest.addProperty("booking_status", "pending");
                guest.addProperty("pickup_status", "pending");
                guest.addProperty("report_status", "none");
                additional.add(guest);
            }
        }

        // The one offer taken
        Integer couponId = number(body, "coupon_applied");
        boolean redcashApplied = "true".equalsIgnoreCase(Backend.field(body, "is_redcash_applied"));
        boolean memberApplied = "true".equalsIgnoreCase(Backend.field(body, "member_discount_applied"));
        if ((couponId != null ? 1 : 0) + (redcashApplied ? 1 : 0) + (memberApplied ? 1 : 0) > 1) {
            throw new Backend.Failure(400, "You can select one offer at a time");
        }
        JsonObject coupon = null;
        double couponDiscount = 0;
        if (couponId != null) {
            coupon = coupon(couponId);
            String refusal = coupon == null ? "Invalid coupon code." : refusal(user, coupon);
            if (refusal == null && total < coupon.get("minimum_price").getAsDouble()) {
                refusal = "Add packages worth ₹" + coupon.get("minimum_price").getAsInt() + " to use this coupon.";
            }
            if (refusal != null) {
                throw new Backend.Failure(400, refusal);
            }
            couponDiscount = discount(coupon, total);
        }
        int redeemed = 0;
        if (redcashApplied) {
            double share = backend.catalogue.getAsJsonObject("redcash").get("redcash_percentage").getAsDouble();
            redeemed = (int) Math.min(balance(user), total * share / 100.0);
        }
        double vipDiscount = 0;
        if (memberApplied) {
            double percent = memberDiscount(user);
            if (percent <= 0) {
                throw new Backend.Failure(400, "The member discount is for VIP members.");
            }
            vipDiscount = total * percent / 100.0;
        }
        double discount = couponDiscount + redeemed + vipDiscount;
        Integer planId = number(body, "subscription");
        JsonObject plan = planId == null ? null : plan(planId);
        double membership = plan == null ? 0 : plan.get("subscription_amount").getAsDouble();
        double collection = total - discount < slot.get("minimum_amount_phlebo_cost").getAsDouble()
                ? slot.get("phlebo_cost").getAsDouble() : 0;
        double payable = Math.max(0, total - discount) + membership + collection;
        boolean online = "online".equalsIgnoreCase(Backend.field(body, "payment_source"));

        if (!backend.addresses.slots.take(zoneId, date, slotId)) {
            throw new Backend.Failure(400, "This slot is full. Choose another slot.");
        }
        if (coupon != null) {
            usedCoupons.computeIfAbsent(phone, key -> new HashSet<>()).add(couponId);
        }
        cart.clear();

        JsonObject amount = new JsonObject();
        amount.addProperty("package_price", total);
        amount.addProperty("total_amount", payable);
        amount.addProperty("collection_charge", collection);
        amount.addProperty("hard_copy_charge", 0.0);
        amount.addProperty("vip_membership_price", membership);
        amount.addProperty("vip_discount", vipDiscount);
        amount.addProperty("coupon_discount", couponDiscount);
        amount.addProperty("redcash_discount", (double) redeemed);
        amount.addProperty("discount_amount", discount);
        amount.addProperty("discounted_amount", Math.max(0, total - discount));
        amount.addProperty("payable", payable);
        amount.addProperty("amount_paid", 0.0);
        amount.addProperty("amount_due", payable);

        JsonObject booking = new JsonObject();
        booking.addProperty("collection_date", LocalDate.parse(date).toString());
        booking.add("collection_slot", backend.bookings.collectionSlot(zoneId, date, slotId));
        JsonObject main = backend.members.find(user, booked.keySet().iterator().next());
        booking.addProperty("customer_name", Backend.field(main, "first_name"));
        booking.add("customer_age", main.has("customer_age") ? main.get("customer_age").deepCopy() : null);
        booking.addProperty("customer_gender", Backend.field(main, "customer_gender"));
        for (String name : new String[]{"customer_email", "customer_phonenumber", "customer_whatsapppnumber", "customer_address",
                "address_line2", "customer_landmark", "customer_latitude", "customer_longitude", "customer_pincode",
                "requested_for_hard_copy"}) {
            booking.add(name, body.has(name) ? body.get(name).deepCopy() : null);
        }
        String line = backend.addresses.line(phone, body);
        if (line != null) {
            booking.addProperty("customer_address", line);
        }
        booking.addProperty("customerid", booked.keySet().iterator().next());
        booking.addProperty("source", source);
        booking.addProperty("customer_zone", zoneId);
        booking.addProperty("customer_city", city);
        booking.add("packages", packages);
        booking.add("additional_members", additional);
        booking.addProperty("payment_source", online ? "online" : "cash");
        booking.add("amount", amount);
        booking.addProperty("redcash_discounted_amount", (double) redeemed);
        if (coupon != null) {
            JsonObject applied = new JsonObject();
            applied.add("code", coupon.get("code").deepCopy());
            applied.addProperty("discount", (int) Math.round(couponDiscount));
            booking.add("coupon_applied", applied);
        }
        booking.add("subscription", plan == null ? null : plan.get("id").deepCopy());
        booking.addProperty("orderid", online && payable > 0 ? newOrder(phone, payable).get("id").getAsString() : null);
        backend.bookings.made(user, booking);
        if (redeemed > 0) { // a debit among the user's RedCash entries (RedCash.java), for this booking
            backend.redCash.add(phone, 0, redeemed, booking.get("pk").getAsInt(), "Booking paid with RedCash");
        }

        JsonObject response = new JsonObject();
        response.add("pk", booking.get("pk").deepCopy());
        response.add("amount", amount.deepCopy());
        response.add("orderid", booking.get("orderid").deepCopy());
        return response;
    }

    // ---- The gateway's orders and the payments

    // POST v1/payment/generate_order_id {"amount": rupees}: a gateway order for that amount (kept in paise, as the
    // gateway counts)
    private JsonObject order(JsonObject user, JsonObject body) {
        Integer amount = number(body, "amount");
        if (amount == null || amount <= 0) {
            throw new Backend.Failure(400, "Enter a valid amount.");
        }
        JsonObject order = newOrder(phone(user), amount);
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.add("order_id", order.get("id").deepCopy());
        JsonObject shown = order.deepCopy();
        shown.remove("user");
        response.add("order", shown);
        return response;
    }

    private JsonObject newOrder(String phone, double rupees) {
        long paise = Math.round(rupees * 100);
        JsonObject order = new JsonObject();
        order.addProperty("id", "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
        order.addProperty("entity", "order");
        order.addProperty("amount", paise);
        order.addProperty("amount_paid", 0);
        order.addProperty("amount_due", paise);
        order.addProperty("currency", "INR");
        order.addProperty("receipt", "rcpt_" + (orders.size() + 1));
        order.addProperty("status", "created");
        order.addProperty("attempts", 0);
        order.add("notes", new JsonObject());
        order.addProperty("created_at", System.currentTimeMillis() / 1000);
        order.addProperty("user", phone);
        orders.put(order.get("id").getAsString(), order);
        return order;
    }

    // POST v1/payment/order_payment/: a gateway payment, asked of the gateway by its id and recorded once, against the
    // unpaid order of the user's that it paid (one made here), for that order's amount: towards one of the user's
    // unpaid bookings {booking, paymentid}, or for a plan {subscription, paymentid, uuid: the user's own} that the
    // order covers, which grants its membership.
    private JsonObject pay(JsonObject user, JsonObject body) {
        String paymentId = Backend.field(body, "paymentid");
        org.json.JSONObject paid = paymentId == null ? null : com.razorpay.Checkout.payment(paymentId);
        if (paid == null) {
            throw new Backend.Failure(400, "Invalid payment id.");
        }
        if (payments.containsKey(paymentId)) {
            throw new Backend.Failure(400, "This payment is already recorded.");
        }
        JsonObject order = orders.get(paid.optString("order_id"));
        if (order == null || !phone(user).equals(Backend.field(order, "user")) || "paid".equals(Backend.field(order, "status"))) {
            throw new Backend.Failure(400, "This payment is for no unpaid order of yours.");
        }
        double rupees = order.get("amount").getAsLong() / 100.0;
        JsonObject payment = new JsonObject();
        payment.addProperty("user", phone(user));
        payment.addProperty("amount", rupees);
        payment.add("order", order.get("id").deepCopy());
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        if (body.has("booking") && !body.get("booking").isJsonNull()) {
            JsonObject booking = null;
            for (JsonObject held : backend.bookings.byPhone.getOrDefault(phone(user), new ArrayList<>())) {
                if (held.get("pk").getAsInt() == body.get("booking").getAsInt()) {
                    booking = held;
                }
            }
            if (booking == null) {
                throw new Backend.Failure(404, "Booking not found.");
            }
            JsonObject amount = booking.getAsJsonObject("amount");
            if (amount.get("amount_due").getAsDouble() <= 0) {
                throw new Backend.Failure(400, "This booking is already paid.");
            }
            double due = Math.max(0, Math.round((amount.get("amount_due").getAsDouble() - rupees) * 100) / 100.0);
            amount.addProperty("amount_paid", amount.get("amount_paid").getAsDouble() + rupees);
            amount.addProperty("amount_due", due);
            amount.addProperty("payable", due);
            booking.addProperty("payment_source", "online");
            if (due == 0 && booking.has("subscription") && !booking.get("subscription").isJsonNull()) {
                grant(user, plan(booking.get("subscription").getAsInt()));
            }
            payment.add("booking", booking.get("pk").deepCopy());
            response.addProperty("message", "Payment received for booking " + booking.get("pk").getAsInt());
        } else {
            if (!Backend.field(user, "user_uuid").equals(Backend.field(body, "uuid"))) {
                throw new Backend.Failure(400, "Invalid user.");
            }
            JsonObject plan = plan(number(body, "subscription"));
            if (rupees < plan.get("subscription_amount").getAsDouble()) {
                throw new Backend.Failure(400, "The payment does not cover the plan.");
            }
            grant(user, plan);
            payment.add("subscription", plan.get("id").deepCopy());
            response.addProperty("message", "Your " + Backend.field(plan, "name") + " membership is active");
        }
        order.addProperty("status", "paid");
        order.add("amount_paid", order.get("amount").deepCopy());
        order.addProperty("amount_due", 0);
        payments.put(paymentId, payment);
        return response;
    }

    private static Integer number(JsonObject object, String name) {
        String value = Backend.field(object, name);
        try {
            return value == null || value.isEmpty() ? null : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
