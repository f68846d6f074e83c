package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server, which can't be had here: a small HTTP server on loopback that
 * keeps accounts, verification codes, tokens, books, categories and bills in memory and serves the
 * endpoints the app calls (account/getverifycode, account/loginbycode, book/list, category/listv2,
 * bill/list, bill/syncall) in the reply shape the app's parsers read. Sending a code is a sign-in
 * service: the code is recorded and printed to the log instead. A new account gets the books and
 * categories of seed.json beside this file. No account is VIP.
 */
public class StubServer {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject seed;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> uidByAccount = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonArray> books = new HashMap<>();
    private final Map<String, JsonArray> categories = new HashMap<>();
    private final Map<String, Map<Long, JsonObject>> bills = new HashMap<>();
    private long nextId = 1000;
    private HttpServer server;

    public StubServer(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
    }

    /**
     * Starts listening on the host and port of the given base URL, e.g. http://127.0.0.1:18080/.
     */
    public synchronized void start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
        log("listening on " + baseUrl);
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /**
     * The last code sent to the account, as a user would read it from the log.
     */
    public synchronized String codeFor(String account) {
        return codes.get(account);
    }

    /**
     * The stored bills of a user, by bill id.
     */
    public synchronized Map<Long, JsonObject> billsOf(String uid) {
        return new LinkedHashMap<>(bills.getOrDefault(uid, new LinkedHashMap<>()));
    }

    public synchronized JsonArray booksOf(String uid) {
        return books.get(uid);
    }

    private static void log(String msg) {
        System.out.println("[stub-server] " + msg);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject reply;
        synchronized (this) {
            reply = route(path, params, ex.getRequestHeaders().getFirst("utoken"));
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static JsonObject envelope(int ec, String em, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("ec", ec);
        json.addProperty("em", em);
        json.add("data", data);
        return json;
    }

    private JsonObject route(String path, Map<String, String> p, String token) {
        switch (path) {
            case "account/getverifycode":
                return sendCode(p.get("v"));
            case "account/loginbycode":
                return login(p.get("v"), p.get("code"));
            default:
                break;
        }
        String uid = p.get("uid");
        if (uid == null || token == null || !uid.equals(tokens.get(token))) {
            return envelope(401, "请先登录", new JsonObject());
        }
        JsonObject data = new JsonObject();
        switch (path) {
            case "book/list":
                data.add("list", books.get(uid));
                return envelope(200, "", data);
            case "category/listv2":
                data.add("list", categoriesOfType(uid, Integer.parseInt(p.getOrDefault("t", "0"))));
                return envelope(200, "", data);
            case "bill/list":
                return billList(uid, p, data);
            case "bill/syncall":
                JsonObject v = JsonParser.parseString(p.get("v")).getAsJsonObject().getAsJsonObject("bills");
                JsonObject result = applyChanges(uid, v.getAsJsonArray("changelist"), v.getAsJsonArray("dellist"));
                JsonObject syncResult = new JsonObject();
                syncResult.add("bill", result);
                data.add("sync_result", syncResult);
                return envelope(200, "", data);
            default:
                return envelope(404, "unknown api " + path, new JsonObject());
        }
    }

    private JsonObject sendCode(String account) {
        if (account == null || account.isEmpty()) {
            return envelope(400, "账号为空", new JsonObject());
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(account, code);
        log("verification code for " + account + ": " + code);
        return envelope(200, "", new JsonObject());
    }

    private JsonObject login(String account, String code) {
        if (account == null || code == null || !code.equals(codes.get(account))) {
            return envelope(400, "验证码错误", new JsonObject());
        }
        codes.remove(account);
        boolean isNew = !uidByAccount.containsKey(account);
        String uid = uidByAccount.computeIfAbsent(account, a -> createAccount());
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid);
        JsonObject user = new JsonObject();
        user.addProperty("userid", uid);
        user.addProperty("name", account);
        user.addProperty("avatar", "");
        user.addProperty("vip", 0);
        user.addProperty("vipend", 0);
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.addProperty("token", token);
        data.addProperty("is_new", isNew ? 1 : 0);
        data.add("books", books.get(uid));
        return envelope(200, "", data);
    }

    private String createAccount() {
        String uid = "u" + (nextId++);
        long now = System.currentTimeMillis() / 1000;
        JsonArray userBooks = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject().deepCopy();
            boolean shared = book.has("shared_expired") && book.remove("shared_expired").getAsBoolean();
            book.addProperty("bookid", nextId++);
            book.addProperty("userid", shared ? "owner_of_" + uid : uid);
            book.addProperty("memberid", shared ? uid : "");
            book.addProperty("expired", shared ? 1 : 0);
            book.addProperty("createtime", now);
            book.addProperty("updatetime", now);
            userBooks.add(book);
        }
        books.put(uid, userBooks);
        JsonArray cats = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            cats.add(category(e.getAsJsonObject(), uid, -1, 1));
        }
        categories.put(uid, cats);
        bills.put(uid, new LinkedHashMap<>());
        return uid;
    }

    private JsonObject category(JsonObject seedCat, String uid, long parentId, int level) {
        JsonObject cat = seedCat.deepCopy();
        long id = nextId++;
        cat.addProperty("id", id);
        cat.addProperty("icon", "");
        cat.addProperty("editable", 1);
        cat.addProperty("bookid", -1);
        cat.addProperty("userid", uid);
        cat.addProperty("parentid", parentId);
        cat.addProperty("level", level);
        if (seedCat.has("sublist")) {
            JsonArray subs = new JsonArray();
            for (JsonElement sub : seedCat.getAsJsonArray("sublist")) {
                subs.add(category(sub.getAsJsonObject(), uid, id, 2));
            }
            cat.add("sublist", subs);
        }
        return cat;
    }

    private JsonArray categoriesOfType(String uid, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : categories.get(uid)) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                list.add(e);
            }
        }
        return list;
    }

    private JsonObject findCategory(String uid, long id) {
        List<JsonElement> all = new ArrayList<>();
        categories.get(uid).forEach(all::add);
        for (int i = 0; i < all.size(); i++) {
            JsonObject cat = all.get(i).getAsJsonObject();
            if (cat.get("id").getAsLong() == id) {
                JsonObject copy = cat.deepCopy();
                copy.remove("sublist");
                return copy;
            }
            if (cat.has("sublist")) {
                cat.getAsJsonArray("sublist").forEach(all::add);
            }
        }
        return null;
    }

    private JsonObject applyChanges(String uid, JsonArray changes, JsonArray deletes) {
        Map<Long, JsonObject> store = bills.get(uid);
        JsonArray newIds = new JsonArray();
        JsonArray updateIds = new JsonArray();
        JsonArray delIds = new JsonArray();
        if (changes != null) {
            for (JsonElement e : changes) {
                JsonObject bill = e.getAsJsonObject().deepCopy();
                long id = bill.get("id").getAsLong();
                bill.remove("_id");
                bill.addProperty("status", 1);
                bill.addProperty("userid", uid);
                (store.put(id, bill) == null ? newIds : updateIds).add(id);
            }
        }
        if (deletes != null) {
            for (JsonElement e : deletes) {
                store.remove(e.getAsLong());
                delIds.add(e.getAsLong());
            }
        }
        JsonObject result = new JsonObject();
        result.add("new_ids", newIds);
        result.add("update_ids", updateIds);
        result.add("del_ids", delIds);
        result.addProperty("has_failed", false);
        result.addProperty("userid", uid);
        return result;
    }

    private JsonObject billList(String uid, Map<String, String> p, JsonObject data) {
        JsonArray changes = p.containsKey("changelist") ? JsonParser.parseString(p.get("changelist")).getAsJsonArray() : null;
        JsonArray deletes = p.containsKey("dellist") ? JsonParser.parseString(p.get("dellist")).getAsJsonArray() : null;
        data.add("sync_result", applyChanges(uid, changes, deletes));
        int year = Integer.parseInt(p.get("year"));
        int month = Integer.parseInt(p.get("month"));
        long bookId = Long.parseLong(p.get("bookid"));
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        long start = cal.getTimeInMillis() / 1000;
        cal.add(Calendar.MONTH, 1);
        long end = cal.getTimeInMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonObject bill : bills.get(uid).values()) {
            long time = bill.get("time").getAsLong();
            if (bill.get("bookid").getAsLong() == bookId && time >= start && time < end) {
                JsonObject copy = bill.deepCopy();
                JsonObject cat = findCategory(uid, bill.get("cateid").getAsLong());
                if (cat != null) {
                    copy.add("category", cat);
                }
                list.add(copy);
            }
        }
        data.add("list", list);
        data.addProperty("year", year);
        data.addProperty("month", month);
        return envelope(200, "", data);
    }
}
