/*
 * StubServer: a small local stand-in of the app's server, used by the start command and by the
 * tests. It answers the app's JSON POST endpoints (the paths in ApiService and HomeApiService)
 * with the {"code":100,"message":"ok","data":...} envelope the app expects, keeps users, reading
 * records, recordings and orders in memory for the run, and serves the small media files and h5
 * pages under stubs/server/media by GET. Catalogue content comes from stubs/server/data/*.json.
 * It is also the object store of host.json's "oss" entry: what the app PUTs there it serves by GET.
 *
 * It binds to 127.0.0.1 only, on the port of the "local" -> "base" -> "host" URL in the app's
 * own src/main/assets/host.json (18080 when that file is missing). Nothing here is a real payment
 * or SMS service: SMS codes are printed to stdout, and an order becomes paid only via markPaid().
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class StubServer {
    // Envelope codes. 100 is the only success code the app accepts; 2010 is the app's own
    // "login expired" code.
    static final int OK = 100, BAD_REQUEST = 1001, WRONG_SMS_CODE = 1002, NOT_FOUND = 1004,
            GIFT_CARD_INVALID = 1005, VIP_REQUIRED = 3001, LOGIN_EXPIRED = 2010, SERVER_ERROR = 5000;
    static final int DEFAULT_PORT = 18080;
    static final int STARS_PER_STEP = 3, STARS_FIRST_OPEN = 1, STARS_FIRST_SHARE = 2;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static int port;
    private static String baseUrl;
    private static String ossBase, ossPath;             // the object store's bucket address, and its path here
    private static Path mediaDir;

    // Catalogue, loaded once from the data folder.
    private static final Map<Integer, JsonObject> books = new LinkedHashMap<>();
    private static JsonArray levels, planQuestions, products, figures;
    private static JsonObject hotWords, share, home, appUpdate;
    private static final Map<String, Integer> giftCards = new LinkedHashMap<>(); // upper-case key -> days
    private static final Set<String> usedGiftCards = new HashSet<>();

    // Run state.
    private static final Map<String, User> usersByPhone = new HashMap<>();
    private static final Map<String, User> usersByToken = new HashMap<>();
    private static final Map<String, String> lastSms = new HashMap<>();          // phone -> code last sent
    private static final Map<String, Long> pendingSms = new HashMap<>();         // phone -> expiry of that code
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static final Map<String, byte[]> objects = new HashMap<>();            // object store: path -> bytes put there
    private static int visitorCount = 0;
    private static String requestToken;                 // token of the request being answered

    static final class User {
        String uuid = UUID.randomUUID().toString(), phonenum, nickname, birthday, age, avatarUrl = "media/cover.png";
        int gender = 0, stars = 0, level = 1, weekReadingGoals = 3, markingStandard = 2;
        long vipUntil = 0;                                    // epoch millis; VIP while in the future
        final Map<Integer, Rec> recs = new LinkedHashMap<>();
        final List<Map<String, Object>> recordings = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Map<Integer, Integer> planAnswers = new TreeMap<>(); // questionId -> answer index
        boolean isVip() { return vipUntil > System.currentTimeMillis(); }
        void addVipDays(int days) {
            vipUntil = Math.max(vipUntil, System.currentTimeMillis()) + days * 86_400_000L;
        }
        Rec rec(int bookId) { return recs.computeIfAbsent(bookId, k -> new Rec()); }
    }

    static final class Rec {                                   // one user's record for one book
        long openedAt;
        boolean shared;
        final Map<String, Double> stepProgress = new HashMap<>();
        final Set<String> completed = new LinkedHashSet<>();
        String lastCompleted = "";
        double practiceHigh, followHigh;
    }

    static final class Order {
        String outTradeNo, productId, title;
        double price;
        long time;
        boolean paid;
        int days;
        User user;
    }

    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    interface Api { Object call(User user, JsonObject body) throws ApiError; }

    private StubServer() {}

    // ---------------------------------------------------------------- public API

    /** Starts the server once per JVM and returns its port; later calls return the same port. */
    public static synchronized int start() {
        if (server != null) return port;
        Path root = Paths.get(System.getProperty("stubserver.root", "stubs/server"));
        mediaDir = root.resolve("media").toAbsolutePath().normalize();
        try {
            loadData(root.resolve("data"));
            port = readPort(Paths.get("src/main/assets/host.json"));
            baseUrl = "http://127.0.0.1:" + port + "/";
            ossBase = readOssBase(Paths.get("src/main/assets/host.json"));
            ossPath = URI.create(ossBase).getPath();
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver-worker");
                t.setDaemon(true);
                return t;
            }));
            // HttpServer's dispatcher thread inherits daemon status from the thread that starts
            // it, so start it from a daemon thread.
            Thread starter = new Thread(s::start, "stubserver-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            System.out.println("[stubserver] listening on " + baseUrl);
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the stub server", e);
        }
    }

    /** Starts the server and blocks, for running it by hand. */
    public static void main(String[] args) throws InterruptedException {
        start();
        new CountDownLatch(1).await();
    }

    /** Marks an order as paid (the only way one becomes paid) and gives its user the VIP time. */
    public static synchronized void markPaid(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null) throw new IllegalArgumentException("no such order: " + outTradeNo);
        if (o.paid) return;
        o.paid = true;
        o.user.addVipDays(o.days);
    }

    /** The code last "sent" by SMS to this phone, or null if none was sent. */
    public static synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    // ---------------------------------------------------------------- setup

    static int readPort(Path hostJson) {
        if (!Files.isRegularFile(hostJson)) return DEFAULT_PORT;
        try {
            JsonObject root = JsonParser.parseString(Files.readString(hostJson)).getAsJsonObject();
            String host = root.getAsJsonObject("local").getAsJsonObject("base").get("host").getAsString();
            int p = new URI(host).getPort();
            return p > 0 ? p : DEFAULT_PORT;
        } catch (Exception e) {
            System.err.println("[stubserver] cannot read local.base.host from " + hostJson + " (" + e + "); using " + DEFAULT_PORT);
            return DEFAULT_PORT;
        }
    }

    /** The "local" -> "oss" entry: its host and bucket (suffix), where the app PUTs its uploads. */
    static String readOssBase(Path hostJson) {
        try {
            JsonObject oss = JsonParser.parseString(Files.readString(hostJson)).getAsJsonObject()
                    .getAsJsonObject("local").getAsJsonObject("oss");
            return oss.get("host").getAsString() + oss.get("suffix").getAsString() + "/";
        } catch (Exception e) {
            System.err.println("[stubserver] cannot read local.oss from " + hostJson + " (" + e + "); using " + baseUrl);
            return baseUrl;
        }
    }

    private static void loadData(Path dir) throws IOException {
        for (JsonElement e : readJson(dir.resolve("books.json")).getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            books.put(b.get("bookId").getAsInt(), b);
        }
        levels = readJson(dir.resolve("levels.json")).getAsJsonArray();
        planQuestions = readJson(dir.resolve("plan_questions.json")).getAsJsonArray();
        products = readJson(dir.resolve("products.json")).getAsJsonArray();
        figures = readJson(dir.resolve("classic_figures.json")).getAsJsonArray();
        hotWords = readJson(dir.resolve("hot_words.json")).getAsJsonObject();
        share = readJson(dir.resolve("share.json")).getAsJsonObject();
        home = readJson(dir.resolve("home.json")).getAsJsonObject();
        appUpdate = readJson(dir.resolve("app_update.json")).getAsJsonObject();
        // checkCode is the MD5 of the package the update names, in the upper-case hex the app compares
        JsonObject edition = appUpdate.getAsJsonObject("edition");
        Path apk = mediaDir.resolve(edition.get("url").getAsString().substring("media/".length()));
        edition.addProperty("checkCode", md5(Files.readAllBytes(apk)));
        for (JsonElement e : readJson(dir.resolve("gift_cards.json")).getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            giftCards.put(g.get("secretKey").getAsString().trim().toUpperCase(Locale.ROOT), g.get("days").getAsInt());
        }
    }

    private static JsonElement readJson(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- HTTP

    private static final Map<String, Api> PUBLIC_API = new HashMap<>();
    private static final Map<String, Api> USER_API = new HashMap<>();

    static {
        PUBLIC_API.put("/api/user/send_sms", StubServer::sendSms);
        PUBLIC_API.put("/api/user/login", StubServer::login);
        PUBLIC_API.put("/api/user/visitor_rigister", StubServer::visitor);

        USER_API.put("/api/user/complete_user_info", StubServer::completeUserInfo);
        USER_API.put("/api/home/get_user_with_level_info", (u, b) -> userAndLevel(u));
        USER_API.put("/api/parent/set_reading", StubServer::setReading);
        USER_API.put("/api/user/get_study_plan_questions", (u, b) -> planQuestions);
        USER_API.put("/api/user/submit_study_plan_results", StubServer::submitPlan);
        USER_API.put("/api/share/get_share_info", (u, b) -> share);
        USER_API.put("/api/parent/get_orders_list", StubServer::ordersList);
        USER_API.put("/api/parent/get_recording_list", (u, b) -> reversed(u.recordings));
        USER_API.put("/api/gift_cards/valid_gift_card", StubServer::giftCard);
        USER_API.put("/api/pay/get_products_list", StubServer::productsList);
        USER_API.put("/api/pay/wepay", StubServer::wepay);
        USER_API.put("/api/pay/wepay_order_query", StubServer::orderQuery);
        USER_API.put("/api/parent/get_levels", StubServer::getLevels);
        USER_API.put("/api/parent/set_level", StubServer::setLevel);
        USER_API.put("/api/kid/get_is_reading_list", StubServer::isReadingList);
        USER_API.put("/api/kid/get_week_plans", (u, b) -> booksByIds(u, home.getAsJsonArray("weekPlanBookIds")));
        USER_API.put("/api/home/get_banner_pop_up_window_and_week_plan", (u, b) -> map(
                "banner", home.get("banner"), "weekPlan", home.get("weekPlan"), "popUpWindow", home.get("popUpWindow")));
        USER_API.put("/api/home/get_fun_readings_and_classic_figures", (u, b) -> map(
                "funReadings", booksByIds(u, home.getAsJsonArray("funReadingBookIds")), "classicFigures", figures));
        USER_API.put("/api/search/get_hot_words", (u, b) -> hotWords);
        USER_API.put("/api/picture_books/get_library_data", StubServer::libraryData);
        USER_API.put("/api/courses/get_courses_data", StubServer::coursesData);
        USER_API.put("/api/courses/get_course_detail", (u, b) -> detail(u, b, 2));
        USER_API.put("/api/picture_books/get_book_detail", (u, b) -> detail(u, b, 1));
        USER_API.put("/api/search/search/v2", StubServer::search);
        USER_API.put("/api/classic_figures/get_classic_figure_books/v2", StubServer::classicFigureBooks);
        USER_API.put("/api/reading_record/update_progress", StubServer::updateProgress);
        USER_API.put("/api/reading_record/open_book", StubServer::openBook);
        USER_API.put("/api/courses/get_video_play_auth", StubServer::videoPlayAuth);
        USER_API.put("/api/share_book/share_book", StubServer::shareBook);
        USER_API.put("/api/reading_record/upload_follow_info", StubServer::uploadFollow);
        USER_API.put("/api/reading_record/upload_practice_score", StubServer::uploadPractice);
        USER_API.put("/api/app_update/get_app_update_info", StubServer::appUpdateInfo);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Api publicApi = PUBLIC_API.get(path), userApi = USER_API.get(path);
            if (publicApi == null && userApi == null) {
                if (path.startsWith("/media/") || path.startsWith("/h5/")) serveFile(ex, path, method);
                else if ("PUT".equals(method)) putObject(ex, path);
                else if ("GET".equals(method) && getObject(ex, path)) return;
                else send(ex, 404, "text/plain; charset=utf-8", "not found\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!"POST".equals(method)) {
                ex.getResponseHeaders().set("Allow", "POST");
                send(ex, 405, "text/plain; charset=utf-8", "use POST\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, Object> envelope;
            byte[] out;
            synchronized (StubServer.class) {
                try {
                    requestToken = null;
                    JsonObject body = parseBody(new String(raw, StandardCharsets.UTF_8));
                    User user = null;
                    if (userApi != null) {
                        String token = ex.getRequestHeaders().getFirst("token");
                        user = token == null ? null : usersByToken.get(token.trim());
                        if (user == null) throw new ApiError(LOGIN_EXPIRED, "login expired");
                        requestToken = token.trim();
                    }
                    Object data = (publicApi != null ? publicApi : userApi).call(user, body);
                    envelope = envelope(OK, "ok", data);
                } catch (ApiError e) {
                    envelope = envelope(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    envelope = envelope(SERVER_ERROR, "server error: " + e, null);
                }
                // Media paths in answers are stored relative; make them absolute on the way out.
                out = GSON.toJson(absolutize(GSON.toJsonTree(envelope))).getBytes(StandardCharsets.UTF_8);
            }
            send(ex, 200, "application/json; charset=utf-8", out);
        } catch (IOException e) {
            System.err.println("[stubserver] " + e);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data, "success", code == OK);
    }

    private static JsonObject parseBody(String text) throws ApiError {
        if (text.isBlank()) return new JsonObject();
        JsonElement e;
        try {
            e = JsonParser.parseString(text);
        } catch (RuntimeException bad) {
            throw new ApiError(BAD_REQUEST, "request body is not valid JSON");
        }
        if (e.isJsonNull()) return new JsonObject();
        if (e.isJsonObject()) return e.getAsJsonObject();
        if (e.isJsonArray()) {              // also accept a serialised list of Kotlin Pairs
            JsonObject o = new JsonObject();
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("first"))
                    o.add(item.getAsJsonObject().get("first").getAsString(), item.getAsJsonObject().get("second"));
            }
            return o;
        }
        throw new ApiError(BAD_REQUEST, "request body must be a JSON object");
    }

    private static JsonElement absolutize(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            return s.startsWith("media/") || s.startsWith("h5/") ? new JsonPrimitive(baseUrl + s) : e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolutize(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolutize(x.getValue()));
            return o;
        }
        return e;
    }

    private static void serveFile(HttpExchange ex, String path, String method) throws IOException {
        String rel = path.startsWith("/h5/") ? path.substring(1) : path.substring("/media/".length());
        Path file = mediaDir.resolve(rel).normalize();
        if (!file.startsWith(mediaDir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            ex.getResponseHeaders().set("Allow", "GET, HEAD");
            send(ex, 405, "text/plain; charset=utf-8", "use GET\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav"
                : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".lrc") ? "text/plain" : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(file);
        if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(200, -1);
        } else {
            send(ex, 200, type, bytes);
        }
    }

    /** The object store's PUT (the app's OSS upload of a follow-reading recording): kept, answered with its ETag. */
    private static void putObject(HttpExchange ex, String path) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        synchronized (StubServer.class) { objects.put(path, bytes); }
        ex.getResponseHeaders().set("ETag", '"' + md5(bytes) + '"');
        send(ex, 200, "text/plain", new byte[0]);
    }

    /** The object store's GET: the bytes last PUT at that path; false when it holds none there. */
    private static boolean getObject(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (StubServer.class) { bytes = objects.get(path); }
        if (bytes == null) return false;
        send(ex, 200, path.endsWith(".wav") ? "audio/wav" : "application/octet-stream", bytes);
        return true;
    }

    private static String md5(byte[] bytes) throws IOException {
        StringBuilder hex = new StringBuilder();
        try {
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02X", x));
        } catch (Exception e) {
            throw new IOException(e);
        }
        return hex.toString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---------------------------------------------------------------- account endpoints

    private static Object sendSms(User none, JsonObject b) throws ApiError {
        String phone = phone(b);
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        lastSms.put(phone, code);
        pendingSms.put(phone, System.currentTimeMillis() + 10 * 60_000L);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return null;
    }

    private static Object login(User none, JsonObject b) throws ApiError {
        String phone = phone(b);
        String code = str(b, "smsCode");
        if (code == null || code.isBlank()) throw new ApiError(BAD_REQUEST, "please enter the SMS code");
        Long expiry = pendingSms.get(phone);
        if (expiry == null || expiry < System.currentTimeMillis())
            throw new ApiError(WRONG_SMS_CODE, "no valid SMS code for this phone, please request a new one");
        if (!code.trim().equals(lastSms.get(phone)))
            throw new ApiError(WRONG_SMS_CODE, "the SMS code is wrong");
        pendingSms.remove(phone);
        User u = usersByPhone.get(phone);
        boolean isNew = u == null;
        if (isNew) {
            u = new User();
            u.phonenum = phone;
            u.nickname = "Reader " + phone.substring(Math.max(0, phone.length() - 4));
            usersByPhone.put(phone, u);
        }
        return userInfo(u, newToken(u), isNew);
    }

    private static Object visitor(User none, JsonObject b) {
        User u = new User();
        u.nickname = "Guest " + (++visitorCount);
        return userInfo(u, newToken(u), true);
    }

    private static Object completeUserInfo(User u, JsonObject b) throws ApiError {
        String nickname = str(b, "nickname");
        if (nickname == null || nickname.isBlank() || "null".equals(nickname))
            throw new ApiError(BAD_REQUEST, "please enter a nickname");
        if (nickname.trim().length() > 20) throw new ApiError(BAD_REQUEST, "the nickname is too long");
        int gender = intOr(b, "gender", u.gender);
        if (gender != 0 && gender != 1) throw new ApiError(BAD_REQUEST, "gender must be 0 or 1");
        String birthday = str(b, "birthday");
        if (birthday != null && !birthday.isBlank() && !"null".equals(birthday)) {
            String[] p = birthday.trim().split("-");
            try {
                LocalDate d = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
                if (d.isAfter(LocalDate.now())) throw new ApiError(BAD_REQUEST, "the birthday is in the future");
                u.birthday = d.toString();
                u.age = String.valueOf(Period.between(d, LocalDate.now()).getYears());
            } catch (RuntimeException e) {
                throw new ApiError(BAD_REQUEST, "the birthday must look like 2018-6-1");
            }
        }
        u.nickname = nickname.trim();
        u.gender = gender;
        return userInfo(u, null, false);
    }

    private static Object setReading(User u, JsonObject b) throws ApiError {
        int goals = intOr(b, "weekReadingGoals", -1);
        if (goals < 1 || goals > 50) throw new ApiError(BAD_REQUEST, "weekReadingGoals must be between 1 and 50");
        u.weekReadingGoals = goals;
        u.markingStandard = intOr(b, "markingStandard", u.markingStandard);
        return userAndLevel(u);
    }

    private static Object submitPlan(User u, JsonObject b) throws ApiError {
        JsonElement r = b.get("result");
        if (r == null || !r.isJsonArray() || r.getAsJsonArray().isEmpty())
            throw new ApiError(BAD_REQUEST, "result must be a non-empty list of answers");
        List<int[]> pairs = new ArrayList<>();              // {answerId, questionId} as sent
        for (JsonElement e : r.getAsJsonArray()) {
            if (!e.isJsonObject()) throw new ApiError(BAD_REQUEST, "each result needs answerId and questionId");
            pairs.add(new int[]{intOr(e.getAsJsonObject(), "answerId", -1), intOr(e.getAsJsonObject(), "questionId", -1)});
        }
        // Read the pairs strictly as named: answerId is the answer's index, questionId the question's id.
        Map<Integer, Integer> answers = planAnswers(pairs);
        if (answers == null) throw new ApiError(BAD_REQUEST, "the answers do not match the study plan questions");
        u.planAnswers.putAll(answers);
        Integer englishLevel = answers.get(3);             // "How much English..." picks the start level
        if (englishLevel != null) u.level = Math.min(englishLevel + 1, levels.size());
        return null;
    }

    private static Map<Integer, Integer> planAnswers(List<int[]> pairs) {
        Map<Integer, Integer> out = new TreeMap<>();
        for (int[] p : pairs) {
            int answer = p[0], question = p[1];
            JsonObject q = null;
            for (JsonElement e : planQuestions)
                if (e.getAsJsonObject().get("questionId").getAsInt() == question) q = e.getAsJsonObject();
            if (q == null || answer < 0 || answer >= q.getAsJsonArray("answerList").size() || out.containsKey(question))
                return null;
            out.put(question, answer);
        }
        return out;
    }

    // ---------------------------------------------------------------- levels and progress

    private static Map<String, Object> userInfo(User u, String token, boolean isNew) {
        return map("age", u.age, "avatarUrl", u.avatarUrl, "birthday", u.birthday, "gender", u.gender,
                "isVip", u.isVip(),
                "vipExpirationTime", u.isVip() ? LocalDate.ofEpochDay(u.vipUntil / 86_400_000L).toString() : null,
                "isNew", isNew, "nickname", u.nickname, "phonenum", u.phonenum, "starsNum", String.valueOf(u.stars),
                "token", token != null ? token : requestToken, "uuid", u.uuid, "level", String.valueOf(u.level));
    }

    private static String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, u);
        return token;
    }

    private static Object userAndLevel(User u) {
        int read = 0, courses = 0, atLevel = 0, doneAtLevel = 0;
        Map<String, JsonObject> words = new LinkedHashMap<>();
        for (JsonObject b : books.values()) {
            Rec r = u.recs.get(b.get("bookId").getAsInt());
            boolean done = r != null && !r.completed.isEmpty();
            if (b.get("level").getAsInt() == u.level) { atLevel++; if (done) doneAtLevel++; }
            if (r == null) continue;
            if (type(b) == 1 && r.completed.contains("reading")) {
                read++;
                for (JsonElement w : b.getAsJsonArray("coreKnowledgePoints"))
                    words.putIfAbsent(w.getAsJsonObject().get("word").getAsString(), w.getAsJsonObject());
            }
            if (type(b) == 2 && done) courses++;
        }
        Map<String, Object> level = map("level", u.level, "markingStandard", u.markingStandard,
                "upgradeProgress", atLevel == 0 ? 0.0 : (double) doneAtLevel / atLevel,
                "newWords", words.size(), "cumulativeReading", read, "coursesLearned", courses,
                "weekReadingGoals", u.weekReadingGoals, "coreWordsCount", words.size(),
                "coreWordsList", new ArrayList<>(words.values()));
        return map("userInfo", userInfo(u, null, false), "levelInfo", level);
    }

    private static Object getLevels(User u, JsonObject b) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : levels) {
            JsonObject l = e.getAsJsonObject();
            JsonObject book = books.get(l.get("bookId").getAsInt());
            out.add(map("book", map("bookId", String.valueOf(book.get("bookId").getAsInt()),
                            "coverPictureUrl", book.get("coverPictureUrl"), "title", book.get("title")),
                    "description", l.get("description"), "level", l.get("level"), "stage", l.get("stage")));
        }
        return out;
    }

    private static Object setLevel(User u, JsonObject b) throws ApiError {
        int level = intOr(b, "level", -1);
        if (level < 1 || level > levels.size()) throw new ApiError(BAD_REQUEST, "level must be between 1 and " + levels.size());
        u.level = level;
        return userAndLevel(u);
    }

    private static Object updateProgress(User u, JsonObject b) throws ApiError {
        JsonObject book = book(b, 0);
        String step = str(b, "completedStep");
        if (step == null || step.isBlank()) throw new ApiError(BAD_REQUEST, "completedStep is required");
        if (!stepTypes(book).contains(step)) throw new ApiError(BAD_REQUEST, "this book has no step \"" + step + "\"");
        double progress = b.has("progress") ? num(b, "progress") : 1.0;
        if (progress < 0 || progress > 1.0001) throw new ApiError(BAD_REQUEST, "progress must be between 0 and 1");
        Rec r = u.rec(book.get("bookId").getAsInt());
        if (r.openedAt == 0) r.openedAt = System.currentTimeMillis();
        r.stepProgress.merge(step, progress, Math::max);
        int raised = 0;
        if (progress >= 0.999 && r.completed.add(step)) {
            raised = STARS_PER_STEP;
            u.stars += raised;
        }
        if (progress >= 0.999) r.lastCompleted = step;
        return map("raiseStarsNum", raised);
    }

    private static Object openBook(User u, JsonObject b) throws ApiError {
        JsonObject book = book(b, 0);
        Rec r = u.rec(book.get("bookId").getAsInt());
        int raised = r.openedAt == 0 ? STARS_FIRST_OPEN : 0;
        u.stars += raised;
        r.openedAt = System.currentTimeMillis();
        return map("raiseStarsNum", raised);
    }

    private static Object shareBook(User u, JsonObject b) throws ApiError {
        Rec r = u.rec(book(b, 0).get("bookId").getAsInt());
        boolean rewarded = !r.shared;
        r.shared = true;
        if (rewarded) u.stars += STARS_FIRST_SHARE;
        return map("rewarded", rewarded);
    }

    private static Object uploadFollow(User u, JsonObject b) throws ApiError {
        JsonObject book = book(b, 0);
        String audio = str(b, "followAudioFileUrl");
        if (audio == null || audio.isBlank()) throw new ApiError(BAD_REQUEST, "followAudioFileUrl is required");
        // an object name the store holds is answered with the store's address for it
        if (objects.containsKey(ossPath + audio)) audio = ossBase + audio;
        double score = b.has("followScore") ? num(b, "followScore") : 0;
        Rec r = u.rec(book.get("bookId").getAsInt());
        r.followHigh = Math.max(r.followHigh, score);
        u.recordings.add(map("bookId", book.get("bookId").getAsInt(), "coverPictureUrl", book.get("coverPictureUrl"),
                "followAudioFileUrl", audio, "followScore", str(b, "followScore") == null ? "0" : str(b, "followScore"),
                "markingStandard", intOr(b, "markingStandard", 1), "uploadTime", System.currentTimeMillis()));
        return null;
    }

    private static Object uploadPractice(User u, JsonObject b) throws ApiError {
        JsonObject book = book(b, 0);
        if (!b.has("practiceScore")) throw new ApiError(BAD_REQUEST, "practiceScore is required");
        double score = num(b, "practiceScore");
        if (score < 0 || score > 100) throw new ApiError(BAD_REQUEST, "practiceScore must be between 0 and 100");
        Rec r = u.rec(book.get("bookId").getAsInt());
        r.practiceHigh = Math.max(r.practiceHigh, score);
        return null;
    }

    // ---------------------------------------------------------------- catalogue endpoints

    private static Object isReadingList(User u, JsonObject b) {
        List<Map.Entry<Integer, Rec>> opened = new ArrayList<>();
        for (Map.Entry<Integer, Rec> e : u.recs.entrySet()) if (e.getValue().openedAt > 0) opened.add(e);
        opened.sort((x, y) -> Long.compare(y.getValue().openedAt, x.getValue().openedAt));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, Rec> e : opened) out.add(bookFor(u, books.get(e.getKey())));
        return out;
    }

    private static Object libraryData(User u, JsonObject b) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> e : byLevel(1).entrySet()) {
            List<Object> list = new ArrayList<>();
            for (JsonObject book : e.getValue()) list.add(bookFor(u, book));
            out.add(map("books", list, "level", e.getKey(), "statNumber", list.size()));
        }
        return out;
    }

    private static Object coursesData(User u, JsonObject b) {
        Map<Integer, List<JsonObject>> pics = byLevel(1), courses = byLevel(2);
        TreeSet<Integer> lv = new TreeSet<>(pics.keySet());
        lv.addAll(courses.keySet());
        List<Object> out = new ArrayList<>();
        for (int level : lv) {
            List<Object> c = new ArrayList<>(), p = new ArrayList<>();
            for (JsonObject book : courses.getOrDefault(level, List.of())) c.add(bookFor(u, book));
            for (JsonObject book : pics.getOrDefault(level, List.of())) p.add(bookFor(u, book));
            out.add(map("courses", c, "pictureBooks", p, "level", level, "statNumber", c.size() + p.size()));
        }
        return out;
    }

    private static Object detail(User u, JsonObject b, int type) throws ApiError {
        return bookFor(u, book(b, type));
    }

    private static Object search(User u, JsonObject b) throws ApiError {
        String kw = str(b, "keyword");
        if (kw == null || kw.isBlank()) throw new ApiError(BAD_REQUEST, "please enter a word to search for");
        String k = kw.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject book : books.values()) {
            StringBuilder hay = new StringBuilder(text(book, "title") + "\n" + text(book, "theme") + "\n" + text(book, "tag"));
            for (JsonElement t : book.getAsJsonArray("tagsList")) hay.append('\n').append(t.getAsString());
            if (hay.toString().toLowerCase(Locale.ROOT).contains(k)) hits.add(book);
        }
        return bookModels(u, hits);
    }

    private static Object classicFigureBooks(User u, JsonObject b) {
        String tag = str(b, "tag");
        boolean all = tag == null || tag.isBlank() || "0".equals(tag) || "null".equals(tag);
        Set<String> figureTags = new HashSet<>();
        for (JsonElement f : figures) figureTags.add(f.getAsJsonObject().get("tag").getAsString().toLowerCase(Locale.ROOT));
        List<JsonObject> pics = new ArrayList<>(), courses = new ArrayList<>();
        for (JsonObject book : books.values()) {
            Set<String> tags = new HashSet<>();
            for (JsonElement t : book.getAsJsonArray("tagsList")) tags.add(t.getAsString().toLowerCase(Locale.ROOT));
            tags.add(text(book, "tag").toLowerCase(Locale.ROOT));
            boolean match = all ? !Collections.disjoint(tags, figureTags) : tags.contains(tag.trim().toLowerCase(Locale.ROOT));
            if (match) (type(book) == 1 ? pics : courses).add(book);
        }
        return map("courses", bookModels(u, courses), "pictureBooks", bookModels(u, pics),
                "level", u.level, "statNumber", pics.size() + courses.size());
    }

    private static Object videoPlayAuth(User u, JsonObject b) throws ApiError {
        String videoId = str(b, "videoId");
        if (videoId == null || videoId.isBlank()) throw new ApiError(BAD_REQUEST, "videoId is required");
        for (JsonObject book : books.values()) {
            for (JsonElement s : book.getAsJsonArray("stepsList")) {
                JsonObject d = s.getAsJsonObject().getAsJsonObject("detail");
                if (d.has("videoId") && videoId.equals(d.get("videoId").getAsString())) {
                    if (book.get("needVip").getAsBoolean() && !u.isVip())
                        throw new ApiError(VIP_REQUIRED, "this video is for VIP members");
                    String auth = Base64.getEncoder().encodeToString(
                            ("stub-play-auth:" + videoId + ":" + u.uuid + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
                    return map("smallTheaterVideoId", videoId, "playAuth", auth);
                }
            }
        }
        throw new ApiError(NOT_FOUND, "no video with id " + videoId);
    }

    private static Object appUpdateInfo(User u, JsonObject b) {
        int versionCode = intOr(b, "versionCode", 0);
        String channel = str(b, "releaseChannel");
        int latest = appUpdate.get("latestVersionCode").getAsInt();
        JsonObject ed = appUpdate.getAsJsonObject("edition").deepCopy();
        String edChannel = str(ed, "releaseChannel");
        if (versionCode >= latest) return null;             // already up to date: no update info
        if (!"all".equals(edChannel) && channel != null && !channel.equals(edChannel)) return null;
        // The app shows the dialog when isValid (a must-update) or when its version code is below
        // forceUpdateVersionCode, so send the latest code there.
        ed.addProperty("forceUpdateVersionCode", latest);
        ed.addProperty("isValid", versionCode < appUpdate.get("minSupportedVersionCode").getAsInt());
        return ed;
    }

    // ---------------------------------------------------------------- billing

    private static Object productsList(User u, JsonObject b) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("days");
            out.add(p);
        }
        return out;
    }

    private static Object wepay(User u, JsonObject b) throws ApiError {
        String productId = str(b, "productId");
        if (productId == null || productId.isBlank()) throw new ApiError(BAD_REQUEST, "productId is required");
        JsonObject p = null;
        for (JsonElement e : products) if (productId.equals(str(e.getAsJsonObject(), "productId"))) p = e.getAsJsonObject();
        if (p == null) throw new ApiError(NOT_FOUND, "no product with id " + productId);
        Order o = new Order();
        o.time = System.currentTimeMillis();
        o.outTradeNo = String.format("STUB%d%04d", o.time, RANDOM.nextInt(10_000));
        o.productId = productId;
        o.title = str(p, "title");
        o.price = p.get("price").getAsDouble();
        o.days = p.get("days").getAsInt();
        o.user = u;
        orders.put(o.outTradeNo, o);
        u.orders.add(o);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(o.time / 1000);
        String prepay = "stub_prepay_" + o.outTradeNo;
        // WeChat Pay signs the app payment fields with the merchant's key. Here the sign is the
        // first 32 characters of a SHA-256 of prepayid, nonce and timestamp, and appid and
        // partnerid are fixed strings.
        return map("appid", "stub-app-id", "noncestr", nonce, "package", "Sign=WXPay", "partnerid", "stub-partner",
                "prepayid", prepay, "sign", sha256(prepay + nonce + timestamp).substring(0, 32).toUpperCase(Locale.ROOT),
                "timestamp", timestamp, "retmsg", "ok", "outTradeNo", o.outTradeNo);
    }

    private static Object orderQuery(User u, JsonObject b) throws ApiError {
        String no = str(b, "outTradeNo");
        if (no == null || no.isBlank()) throw new ApiError(BAD_REQUEST, "outTradeNo is required");
        Order o = orders.get(no.trim());
        if (o == null || o.user != u) throw new ApiError(NOT_FOUND, "no order " + no + " for this account");
        return map("userInfo", userInfo(u, null, false), "paySucceed", o.paid, "totalFee", fee(o.price));
    }

    private static Object ordersList(User u, JsonObject b) {
        List<Object> out = new ArrayList<>();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            Order o = u.orders.get(i);
            out.add(map("orderTime", o.time, "outTradeNo", o.outTradeNo, "payMethod", 1, "paySucceed", o.paid,
                    "title", o.title, "totalFee", fee(o.price)));
        }
        return out;
    }

    private static Object giftCard(User u, JsonObject b) throws ApiError {
        String key = str(b, "secretKey");
        if (key == null || key.isBlank()) throw new ApiError(BAD_REQUEST, "please enter a gift card code");
        String k = key.trim().toUpperCase(Locale.ROOT);
        Integer days = giftCards.get(k);
        if (days == null) throw new ApiError(GIFT_CARD_INVALID, "this gift card code is not valid");
        if (!usedGiftCards.add(k)) throw new ApiError(GIFT_CARD_INVALID, "this gift card code has already been used");
        u.addVipDays(days);
        return map("code", OK, "message", "gift card redeemed: " + days + " days of VIP");
    }

    // ---------------------------------------------------------------- book helpers

    /** A copy of a catalogue book with every BookBean field present and this user's state filled in. */
    private static JsonObject bookFor(User u, JsonObject src) {
        JsonObject b = src.deepCopy();
        Rec r = u.recs.get(b.get("bookId").getAsInt());
        boolean needVip = b.get("needVip").getAsBoolean() && !u.isVip();
        List<String> countable = new ArrayList<>(stepTypes(b));
        countable.remove("keywords");
        long done = r == null ? 0 : countable.stream().filter(r.completed::contains).count();
        defaults(b, "copyrightInformation", JsonNull.INSTANCE, "coreKnowledgePoints", new JsonArray(), "level", 0,
                "relatedBookId", 0, "series", "", "tagsList", new JsonArray(), "tag", "", "theme", "");
        b.addProperty("needVip", needVip);
        b.addProperty("progress", countable.isEmpty() ? 0f : (float) done / countable.size());
        b.addProperty("completedStep", r == null ? "" : r.lastCompleted);
        b.addProperty("practiceHighestScore", r == null ? 0f : (float) r.practiceHigh);
        b.addProperty("followHighestScore", r == null ? 0f : (float) r.followHigh);
        b.addProperty("read", done > 0);
        for (JsonElement s : b.getAsJsonArray("stepsList")) {
            JsonObject step = s.getAsJsonObject();
            JsonObject d = step.getAsJsonObject("detail");
            defaults(d, "bookPictureUrls", new JsonArray(), "displayType", 1, "followAudioFileUrl", "",
                    "followSubtitleFileUrl", "", "keywords", new JsonArray(), "practices", new JsonArray(),
                    "readingAudioFileUrl", "", "videoId", "", "readingSubtitleFileUrl", "");
            d.addProperty("needVip", needVip);
            d.addProperty("isCompleted", r != null && r.completed.contains(step.get("type").getAsString()));
        }
        return b;
    }

    private static void defaults(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            if (o.has(k)) continue;
            Object v = kv[i + 1];
            o.add(k, v instanceof JsonElement ? (JsonElement) v : v instanceof Number
                    ? new JsonPrimitive((Number) v) : new JsonPrimitive((String) v));
        }
    }

    private static Map<String, Object> bookModels(User u, List<JsonObject> list) {
        List<Object> out = new ArrayList<>();
        int read = 0;
        for (JsonObject book : list) {
            JsonObject b = bookFor(u, book);
            if (b.get("read").getAsBoolean()) read++;
            out.add(b);
        }
        return map("books", out, "readCount", read, "totalCount", out.size());
    }

    private static List<Object> booksByIds(User u, JsonArray ids) {
        List<Object> out = new ArrayList<>();
        for (JsonElement id : ids) out.add(bookFor(u, books.get(id.getAsInt())));
        return out;
    }

    private static Map<Integer, List<JsonObject>> byLevel(int type) {
        Map<Integer, List<JsonObject>> out = new TreeMap<>();
        for (JsonObject b : books.values())
            if (type(b) == type) out.computeIfAbsent(b.get("level").getAsInt(), k -> new ArrayList<>()).add(b);
        return out;
    }

    /** The book named by the body's bookId; type 1 or 2 also requires that kind (0: either). */
    private static JsonObject book(JsonObject body, int type) throws ApiError {
        if (!body.has("bookId") || body.get("bookId").isJsonNull()) throw new ApiError(BAD_REQUEST, "bookId is required");
        int id;
        try {
            id = (int) num(body, "bookId");
        } catch (ApiError e) {
            throw new ApiError(BAD_REQUEST, "bookId must be a number");
        }
        JsonObject b = books.get(id);
        if (b == null || (type != 0 && type(b) != type))
            throw new ApiError(NOT_FOUND, "no " + (type == 2 ? "course" : type == 1 ? "picture book" : "book") + " with id " + id);
        return b;
    }

    private static int type(JsonObject book) { return book.get("type").getAsInt(); }

    private static List<String> stepTypes(JsonObject book) {
        List<String> out = new ArrayList<>();
        for (JsonElement s : book.getAsJsonArray("stepsList")) out.add(s.getAsJsonObject().get("type").getAsString());
        return out;
    }

    // ---------------------------------------------------------------- small helpers

    private static String phone(JsonObject b) throws ApiError {
        String phone = str(b, "phonenum");
        if (phone == null || !phone.trim().matches("\\+?\\d{5,15}"))
            throw new ApiError(BAD_REQUEST, "please enter a valid phone number");
        return phone.trim();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonObject o, String key) { return Objects.toString(str(o, key), ""); }

    private static double num(JsonObject o, String key) throws ApiError {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, key + " must be a number");
        }
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? (int) Double.parseDouble(str(o, key).trim()) : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static String fee(double price) { return String.format(Locale.ROOT, "%.2f", price); }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
