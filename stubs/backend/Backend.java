/*
 * Stand-in for the app's backend, a server that can't be had here (the hosts of MainApi, AtlasApi and IntouchApi).
 * An HTTP server on loopback, run in-process by the tests and the start, serving the paths of ApiService with the
 * JSON its models declare. It keeps what the app sends while it runs. Like an SMS gateway it prints each OTP it
 * sends and keeps it in its outbox.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    private static Backend running;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    public final List<String> outbox = new ArrayList<>();
    // Every request it was sent, "METHOD /path?query", in order
    public final List<String> requests = new ArrayList<>();
    // The statuses a test forced, each for the next request whose path holds its text ("" for any request)
    private final Deque<Map.Entry<String, Integer>> forced = new ArrayDeque<>();
    // The catalogue it serves (cities, categories, packages with their city prices, app versions), read from its data file
    final JsonObject catalogue;
    private static final int PAGE_SIZE = 10;
    // The parts of the backend kept in their own files, each answering its own paths (null for a path not its own)
    private final List<Area> areas = new ArrayList<>();
    // Each user's cart lines (Cart.java), which other areas read and change
    Cart cart;
    // Each user's family members (Members.java), which other areas read
    final Members members;
    // Each user's addresses, the served zones and their collection slots (Addresses.slots)
    public final Addresses addresses;
    // Each user's bookings (Bookings.java), which other areas add to
    Bookings bookings;
    // Coupons, RedCash, plans, the bookings made from the cart, gateway orders and payments (Payments.java)
    public final Payments payments;
    // The reports and their tickets (Reports.java), the prescription uploads and their files (Prescriptions.java)
    Reports reports;
    Prescriptions prescriptions;
    // The package lookups and the call-back leads (Packages.java)
    Packages lookups;
    // Each user's RedCash entries (RedCash.java): a booking paid with RedCash adds a debit (redCash.add)
    public final RedCash redCash;
    // Each user's BMI readings (Bmi.java)
    public final Bmi bmi;

    interface Area {
        Object answer(String route, Map<String, String> query, JsonObject body, String authorization);
    }

    private Backend() throws IOException {
        Path data = Paths.get(System.getProperty("jallelia.catalogue", "stubs/backend/catalogue.json"));
        try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            catalogue = new JsonParser().parse(reader).getAsJsonObject();
        }
        // The areas in their own files, one line each, after the catalogue they may read: areas.add(new Cart(this));
        areas.add(cart = new Cart(this));
        areas.add(members = new Members(this));
        areas.add(new CartPatients(this));
        areas.add(new PackageSelector(this));
        areas.add(addresses = new Addresses(this));
        areas.add(bookings = new Bookings(this)); // before Payments, which keeps the bookings it makes there
        areas.add(payments = new Payments(this));
        areas.add(reports = new Reports(this));
        areas.add(prescriptions = new Prescriptions(this));
        areas.add(lookups = new Packages(this));
        areas.add(new Labs(this));
        areas.add(redCash = new RedCash(this));
        areas.add(bmi = new Bmi(this));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // Starts the stand-in once and points the app's base URLs at it
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend();
            System.setProperty("jallelia.backend", "http://127.0.0.1:" + running.server.getAddress().getPort());
        }
        return running;
    }

    // The requests got so far whose "METHOD /path?query" holds this
    public synchronized List<String> requests(String prefix) {
        List<String> found = new ArrayList<>();
        for (String request : requests) {
            if (request.contains(prefix)) {
                found.add(request);
            }
        }
        return found;
    }

    // A test's own call: the next request gets this status instead of its answer (0 cuts the answer short)
    public synchronized void answerNext(int code) {
        answerNext("", code);
    }

    // The same for the next request whose path (the /api/ prefix stripped) holds this, e.g. "/beta1/core/bookings/customer"
    public synchronized void answerNext(String path, int code) {
        forced.add(new AbstractMap.SimpleEntry<>(path, code));
    }

    // The last code sent to this phone, as the phone would show it
    public synchronized String lastCode(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            String[] sms = outbox.get(i).split(" ");
            if (sms[0].equals(phone)) {
                return sms[sms.length - 1];
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(iot/)?api/", "/");
        String route = exchange.getRequestMethod() + " " + path;
        String raw = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + (raw == null ? "" : "?" + raw));
        JsonObject body = null;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) { // the uploads' files and fields
            body = multipart(type, exchange.getRequestBody().readAllBytes());
        } else if (exchange.getRequestHeaders().containsKey("Content-Type")) {
            JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        }
        Map.Entry<String, Integer> forcing = null;
        for (Map.Entry<String, Integer> entry : forced) {
            if (forcing == null && path.contains(entry.getKey())) {
                forcing = entry;
            }
        }
        if (forcing != null) {
            forced.remove(forcing);
            int code = forcing.getValue();
            if (code == 0) {
                exchange.sendResponseHeaders(200, 100);
                exchange.getResponseBody().write('{');
                exchange.getResponseBody().flush();
                exchange.close(); // the body ends short of its length, as a dropped connection leaves it
            } else {
                reply(exchange, code, error("Answered " + code + " for the test."));
            }
            return;
        }
        Object answer;
        try {
            answer = answer(route, query(exchange.getRequestURI().getRawQuery()), body,
                    exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (Failure failure) {
            reply(exchange, failure.code, error(failure.getMessage()));
            return;
        }
        if (answer == null) {
            reply(exchange, 404, error("Not found."));
        } else if (answer instanceof byte[]) { // a stored file (a report's PDF, a prescription's page)
            String kind = URLConnection.guessContentTypeFromName(path);
            exchange.getResponseHeaders().add("Content-Type", kind == null ? "application/octet-stream" : kind);
            exchange.sendResponseHeaders(200, ((byte[]) answer).length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write((byte[]) answer);
            }
        } else {
            reply(exchange, 200, answer);
        }
    }

    private Object answer(String route, Map<String, String> query, JsonObject body, String authorization) {
        switch (route) {
            case "GET /v1/core/app-version/":
                return catalogue.getAsJsonObject("app_versions");
            case "GET /v1/core/cities/":
                user(authorization);
                return catalogue.getAsJsonArray("cities").deepCopy();
            case "GET /v1/package/category/":
                return categories();
            case "GET /beta1/core/packages/data/":
            case "GET /beta1/core/packages/data":
                return packages(query);
            case "GET /top-health-packages/": // the CMS's family-care banners, in their order
                return cmsList(catalogue.getAsJsonArray("top_health_packages"), null);
            case "GET /slugs/": // the CMS's pages with their testimonials, of the slug the filter names
                return cmsList(catalogue.getAsJsonArray("slugs"), query.get("[filters][slug]"));
            case "GET /v1/auth/shortprofile/":
                return profile(user(authorization));
            case "POST /v1/notification/send_otp/":
                return sendOtp(field(body, "mobile"));
            case "POST /v1/auth/users/otplogin/":
                return login(body.getAsJsonObject("user"));
            default:
                if (route.matches("PUT /v1/auth/users/[^/]+/")) {
                    return editProfile(user(authorization), route.split("/")[4], body);
                }
                for (Area area : areas) {
                    Object answer = area.answer(route, query, body, authorization);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    // What the backend holds of this phone's user (its name, email, age...), null if it has no such field
    public synchronized String userField(String phone, String name) {
        return field(users.get(phone), name);
    }

    // PUT v1/auth/users/{id}/ (the app sends the phone number as the id): the token's own user only; stores the
    // form's fields on it, so later profile calls return them
    private static JsonObject editProfile(JsonObject user, String id, JsonObject body) {
        if (!id.equals(field(user, "mobile"))) {
            throw new Failure(403, "You can only edit your own profile.");
        }
        String fullname = field(body, "fullname");
        if (fullname == null || fullname.trim().isEmpty()) {
            throw new Failure(400, "Name can not be empty");
        }
        JsonObject response = new JsonObject();
        for (String name : new String[]{"fullname", "email", "age", "gender", "designation", "address"}) {
            if (body.has(name) && !body.get(name).isJsonNull()) {
                user.add(name, body.get(name).deepCopy());
            }
            response.add(name, user.has(name) ? user.get(name).deepCopy() : null);
        }
        return response;
    }

    private JsonObject categories() {
        JsonArray results = catalogue.getAsJsonArray("categories");
        JsonObject response = new JsonObject();
        response.addProperty("count", results.size());
        response.addProperty("page_size", results.size());
        response.add("results", results.deepCopy());
        return response;
    }

    // A page of the catalogue's packages: those priced in the city (at their city price), the best ones (home_best) when the home
    // screen asks (app=... without a slug or codes), the premium ones when is_premium is true, matching
    // slug/codes/category/search/package_or_test when given
    private JsonObject packages(Map<String, String> query) {
        String city = query.get("city");
        String search = query.get("search");
        String kind = query.get("package_or_test");
        boolean premium = "true".equals(query.get("is_premium"));
        String slug = query.get("slug");
        List<String> codes = query.containsKey("codes") ? List.of(query.get("codes").split(",")) : null;
        String category = query.get("category");
        boolean best = query.containsKey("app") && slug == null && codes == null;
        int page = query.containsKey("page") ? Math.max(1, Integer.parseInt(query.get("page"))) : 1;
        int limit = query.containsKey("limit") ? Math.max(1, Integer.parseInt(query.get("limit"))) : PAGE_SIZE;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("packages")) {
            JsonObject pkg = element.getAsJsonObject();
            if (city != null && !city.isEmpty() && Cart.prices(pkg, city) == null) {
                continue;
            }
            if (best && !pkg.has("home_best")) { // Home's best list; best_package_app is the app's "Get Info" flag
                continue;
            }
            if (query.containsKey("is_premium") && pkg.get("premium").getAsBoolean() != premium) {
                continue;
            }
            if (kind != null && !kind.isEmpty() && !kind.equalsIgnoreCase(field(pkg, "package_or_test"))) {
                continue;
            }
            if (slug != null && !slug.equals(field(pkg, "slug")) || codes != null && !codes.contains(field(pkg, "code"))
                    || category != null && !category.isEmpty() && !category.equalsIgnoreCase(field(pkg, "category"))) {
                continue;
            }
            if (search != null && !search.isEmpty()
                    && !field(pkg, "name").toLowerCase().contains(search.toLowerCase())
                    && !field(pkg, "category").toLowerCase().contains(search.toLowerCase())) {
                continue;
            }
            matching.add(Cart.priced(pkg, city));
        }
        JsonArray results = new JsonArray();
        for (JsonObject result : page(matching, page, limit)) {
            results.add(result);
        }
        JsonObject response = new JsonObject();
        response.addProperty("count", matching.size());
        response.add("results", results);
        return response;
    }

    // The items of a list on this page, of limit items each (none past its end)
    static <T> List<T> page(List<T> list, int page, int limit) {
        return list.subList(Math.min(list.size(), (page - 1) * limit), Math.min(list.size(), page * limit));
    }

    // The catalogue's package (or test) with this id, null if it has none such
    JsonObject pkg(String id) {
        for (JsonElement element : catalogue.getAsJsonArray("packages")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // The name of the catalogue's city with this id (a city's name is given back as it is)
    String cityName(String city) {
        for (JsonElement element : catalogue.getAsJsonArray("cities")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(city)) {
                return field(element.getAsJsonObject(), "name");
            }
        }
        return city;
    }

    // A CMS list as the CMS answers it: each entry's fields under its attributes, of that slug when one is asked
    private static JsonObject cmsList(JsonArray entries, String slug) {
        JsonArray data = new JsonArray();
        for (JsonElement element : entries) {
            JsonObject attributes = element.getAsJsonObject().deepCopy();
            if (slug == null || slug.equals(field(attributes, "slug"))) {
                JsonObject entry = new JsonObject();
                entry.add("id", attributes.remove("id"));
                entry.add("attributes", attributes);
                data.add(entry);
            }
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    // A multipart/form-data body as the areas read it: each field by its name, the files in "files" (field,
    // filename, content_type and data in base64)
    private static JsonObject multipart(String contentType, byte[] bytes) {
        JsonObject body = new JsonObject();
        JsonArray sent = new JsonArray();
        body.add("files", sent);
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                JsonObject file = new JsonObject();
                file.addProperty("field", name);
                file.addProperty("filename", headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                file.addProperty("content_type", headers.matches("(?si).*content-type:.*")
                        ? headers.replaceFirst("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1") : "application/octet-stream");
                file.addProperty("data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
                sent.add(file);
            } else {
                body.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return body;
    }

    private JsonObject sendOtp(String phone) {
        if (phone == null || !phone.matches("[0-9]{10}")) {
            throw new Failure(400, "Enter a valid mobile number.");
        }
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, code);
        String sms = phone + " Your OTP is " + code;
        outbox.add(sms);
        System.out.println("SMS to " + sms);
        JsonObject response = new JsonObject();
        response.addProperty("phone_number", phone);
        response.addProperty("otp_type", "sms");
        response.addProperty("new_user", !users.containsKey(phone));
        return response;
    }

    private JsonObject login(JsonObject credentials) {
        String phone = field(credentials, "mobile");
        String code = field(credentials, "otp");
        if (phone == null || code == null || !code.equals(otps.get(phone))) {
            throw new Failure(400, "Invalid OTP.");
        }
        otps.remove(phone);
        JsonObject user = users.get(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", users.size() + 1);
            user.addProperty("username", phone);
            user.addProperty("mobile", phone);
            user.addProperty("password_change", false);
            user.addProperty("user_uuid", UUID.randomUUID().toString());
            users.put(phone, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        user.addProperty("token", token);
        user.addProperty("access", token);
        user.addProperty("refresh", UUID.randomUUID().toString().replace("-", ""));
        JsonObject response = new JsonObject();
        response.add("user", user);
        return response;
    }

    // The user a "Token …" header belongs to; an unknown or missing token is a 401, as for an ended session
    JsonObject user(String authorization) {
        String token = authorization == null ? null : authorization.replaceFirst("^(Token|Bearer) ", "");
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            throw new Failure(401, "Invalid token.");
        }
        return users.get(phone);
    }

    private JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("username", field(user, "username"));
        profile.addProperty("redcash", redCash.balance(field(user, "mobile")));
        profile.addProperty("phonenumber", field(user, "mobile"));
        profile.addProperty("fullname", field(user, "fullname"));
        profile.addProperty("email", field(user, "email"));
        profile.add("age", user.has("age") ? user.get("age").deepCopy() : null);
        profile.addProperty("gender", field(user, "gender"));
        profile.addProperty("designation", field(user, "designation"));
        // none held: the screens read a member's subscription as null, not empty; a paid plan's membership (Payments)
        profile.add("subscription", user.has("subscription") ? user.get("subscription").deepCopy() : null);
        profile.addProperty("user_uuid", field(user, "user_uuid"));
        JsonObject response = new JsonObject();
        response.add("profile", profile);
        return response;
    }

    static String field(JsonObject object, String name) {
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? null : object.get(name).getAsString();
    }

    private static JsonObject error(String message) {
        JsonArray errors = new JsonArray();
        errors.add(message);
        JsonObject error = new JsonObject();
        error.add("errors", errors);
        return error;
    }

    // A one-page PDF showing these lines of text (an invoice's, a report's)
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static void reply(HttpExchange exchange, int code, Object answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
