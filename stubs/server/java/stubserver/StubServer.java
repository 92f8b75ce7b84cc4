/*
 * Stands in for the app's backend (jznl-api and snl-api), which can't be had: an HTTP server on 127.0.0.1
 * answering api.Api's calls in the shape of the app's beans. Its state lives in memory, loaded fresh from
 * stubserver/seed.json at each start; every answer is computed from that state and the request.
 * Run: mvn -B -q test-compile exec:java@stub-server [-Dstub.port=8080]
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    private static final String J = "/jznl-api/rest/", S = "/snl-api/rest/", JSON = "application/json;charset=UTF-8";
    /** Paths answered without a token. */
    private static final Set<String> OPEN = Set.of(J + "appAccount/loginByPhoneAndPwd", J + "outbreak/list");
    /** The returnee fields sent by Api.addPeo / Api.modifyPeo. */
    private static final String[] PEO_FIELDS = {"name", "sex", "age", "observeTime", "address", "phone", "category",
            "county", "countyCode", "village", "villageCode", "hamlet", "hamletCode", "body", "card", "gohomeFlag",
            "vehicle", "shift", "contact"};
    /** A person's fields copied onto their heat-list row, as field or personField:rowField. */
    private static final String[] HEAT_FIELDS = {"name", "sex", "age", "phone", "address", "county", "countyCode",
            "gohomeFlag", "outbreakLevel", "remark", "wuhan:gohomeFlag", "hospital:hosptial"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final List<JsonObject> accounts, observers, observersYs, heats, signs, notices, pictures;
    private final Map<String, String> tokens = new HashMap<>();            // token -> telephone
    private final Map<String, Set<Integer>> readNotices = new HashMap<>(); // telephone -> ids of read notices
    private int lastObserverId, lastHeatId;

    /** A failure answer: status false with this message. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** A request: its form fields (query and body), the account of its token (null if none), its Host. */
    private record Req(Map<String, String> form, JsonObject account, String host) {
        String get(String key) {
            return form.getOrDefault(key, "");
        }

        String telephone() {
            return str(account, "telephone");
        }
    }

    private StubServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json not on the class path");
            }
            seed = GSON.fromJson(new InputStreamReader(in, UTF_8), JsonObject.class);
        }
        accounts = table(seed, "accounts");
        observers = table(seed, "observers");
        observersYs = table(seed, "observersYs");
        heats = table(seed, "heats");
        signs = table(seed, "signs");
        notices = table(seed, "notices");
        pictures = table(seed, "pictures");
        lastObserverId = observers.stream().mapToInt(StubServer::id).max().orElse(0);
        lastHeatId = heats.stream().mapToInt(StubServer::id).max().orElse(0);
        notices.sort(Comparator.comparing((JsonObject n) -> str(n, "releaseTimeStr")).thenComparing(StubServer::id)
                .reversed());

        routes.put(J + "appAccount/loginByPhoneAndPwd", this::login);
        routes.put(J + "appAccount/updatePwd", this::updatePwd);
        routes.put(J + "observers/getCountAll", r -> countAll());
        routes.put(J + "observers/observersList", r -> people(observers, "phone", r.telephone()));
        routes.put(J + "observers/areaList", r -> people(observers, r.get("type"), r.get("value")));
        routes.put(J + "observers/searchList", r -> people(observers, "phone", r.get("phone")));
        routes.put(J + "observers/addObservers", r -> {
            JsonObject o = obj("id", ++lastObserverId);
            observers.add(o);
            return copyForm(r, o);
        });
        routes.put(J + "observers/updateObservers", r -> copyForm(r, find(observers, r)));
        routes.put(J + "observers/deleteObservers", r -> delete(observers, r));
        routes.put(J + "observersYs/observersYsList", r -> people(observersYs, "phone", r.telephone()));
        routes.put(J + "observersYs/areaYsList", r -> people(observersYs, r.get("type"), r.get("value")));
        routes.put(J + "observersYs/deleteObserversYs", r -> delete(observersYs, r));
        routes.put(J + "heat/heatList", r -> obj("heatList", where(heats, r.get("type"), r.get("value"))));
        routes.put(J + "heat/deleteHeat", r -> delete(heats, r));
        routes.put(J + "sign/addSign", r -> addSign(r, "1", observers));
        routes.put(J + "signYs/addSignYs", r -> addSign(r, "2", observersYs));
        routes.put(J + "sign/signList", r -> signList(r, "1", "signList"));
        routes.put(J + "signYs/signYsList", r -> signList(r, "2", "signYsList"));
        routes.put(J + "outbreak/list", this::pictureList);
        routes.put(S + "snlNotice/noticeList", this::noticeList);
        routes.put(S + "snlNotice/getOnegetNotice", this::noticeDetail);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with a fresh copy of the seed; port 0 picks any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/pictures/")) {
                servePicture(ex, path.substring("/pictures/".length()));
                return;
            }
            Function<Req, JsonElement> call = routes.get(path);
            if (call == null) {
                send(ex, 404, JSON, GSON.toJson(answer(false, "接口不存在", null)).getBytes(UTF_8));
                return;
            }
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8), form);
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonObject reply;
            synchronized (this) {
                Req r = new Req(form, account(tokens.get(ex.getRequestHeaders().getFirst("token"))),
                        host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
                try {
                    if (r.account == null && !OPEN.contains(path)) {
                        throw new Fail("请先登录");
                    }
                    reply = answer(true, "成功", call.apply(r));
                } catch (Fail f) {
                    reply = answer(false, f.getMessage(), null);
                }
            }
            send(ex, 200, JSON, GSON.toJson(reply).getBytes(UTF_8));
        }
    }

    private static void servePicture(HttpExchange ex, String name) throws IOException {
        InputStream in = name.matches("[A-Za-z0-9_-]+\\.png")
                ? StubServer.class.getResourceAsStream("/stubserver/pictures/" + name) : null;
        try (in) {
            if (in == null) {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            } else {
                send(ex, 200, "image/png", in.readAllBytes());
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> form) {
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!pair.isEmpty()) {
                form.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv.length > 1 ? kv[1] : "", UTF_8));
            }
        }
    }

    private static JsonObject answer(boolean ok, String message, JsonElement data) {
        JsonObject o = obj("status", ok, "resultCode", ok ? "1" : "0", "resultMessage", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private JsonObject account(String telephone) {
        return accounts.stream().filter(a -> str(a, "telephone").equals(telephone)).findFirst().orElse(null);
    }

    private JsonElement login(Req r) {
        JsonObject a = account(r.get("telephone"));
        if (a == null || !str(a, "pwd").equals(r.get("pwd"))) {
            throw new Fail("账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(a, "telephone"));
        return obj("token", token, "observersFlag", a.get("observersFlag").getAsInt(), "userName", str(a, "userName"),
                "telephone", str(a, "telephone"));
    }

    private JsonElement updatePwd(Req r) {
        if (!str(r.account, "pwd").equals(r.get("oldpwd"))) {
            throw new Fail("原密码错误");
        }
        r.account.addProperty("pwd", r.get("newpwd"));
        return null;
    }

    /** data.observersList of the matching rows; special persons carry signFlag 1 when checked in today, else 0. */
    private JsonElement people(List<JsonObject> table, String type, String value) {
        List<JsonObject> rows = where(table, type, value);
        if (table == observersYs) {
            rows.replaceAll(JsonObject::deepCopy);
            rows.forEach(p -> p.addProperty("signFlag", signedToday("2", id(p)) ? 1 : 0));
        }
        return obj("observersList", rows);
    }

    /** Per town of the returnees: count, countYes (checked in today), countNo, inday (returned within 14 days). */
    private JsonElement countAll() {
        Map<String, List<JsonObject>> towns = new TreeMap<>();
        observers.forEach(o -> towns.computeIfAbsent(str(o, "countyCode"), k -> new ArrayList<>()).add(o));
        JsonArray rows = new JsonArray();
        towns.forEach((code, people) -> {
            long yes = people.stream().filter(o -> signedToday("1", id(o))).count();
            long inday = people.stream().filter(StubServer::returnedLately).count();
            rows.add(obj("county", str(people.get(0), "county"), "countyCode", code, "count", "" + people.size(),
                    "countYes", "" + yes, "countNo", "" + (people.size() - yes), "inday", "" + inday));
        });
        return obj("observersList", rows);
    }

    /** Whether the returnee came back within the last 14 days. */
    private static boolean returnedLately(JsonObject returnee) {
        try {
            LocalDate back = LocalDate.parse(str(returnee, "observeTime").substring(0, 10));
            long days = ChronoUnit.DAYS.between(back, LocalDate.now());
            return days >= 0 && days < 14;
        } catch (RuntimeException e) {
            return false; // no usable observeTime
        }
    }

    /** Copies the returnee fields the request carries onto o. */
    private static JsonElement copyForm(Req r, JsonObject o) {
        for (String f : PEO_FIELDS) {
            if (r.form.containsKey(f)) {
                o.addProperty(f, r.form.get(f));
            }
        }
        return null;
    }

    private static JsonElement delete(List<JsonObject> table, Req r) {
        table.remove(find(table, r));
        return null;
    }

    /** sourceFlag "1" = a returnee (observers), "2" = a special person (observersYs). */
    private JsonElement addSign(Req r, String sourceFlag, List<JsonObject> people) {
        JsonObject person = find(people, r);
        String body = r.get("body");
        JsonObject sign = obj("sourceFlag", sourceFlag, "sourceId", id(person), "animal", r.get("animal"), "body", body,
                "longitude", r.get("longitude"), "latitude", r.get("latitude"),
                "signTimeStr", LocalDateTime.now().format(TIME));
        signs.add(sign);
        if (sourceFlag.equals("2")) {
            person.addProperty("body", body); // shown as the person's current state (TouchList)
        }
        if (abnormal(r.get("animal"), body)) {
            putOnHeatList(person, sourceFlag, sign);
        }
        return null;
    }

    /** A temperature above 37.3 or a symptom other than 良好. */
    private static boolean abnormal(String temp, String body) {
        try {
            if (Double.parseDouble(temp) > 37.3) {
                return true;
            }
        } catch (NumberFormatException e) {
            // not a number: judged by the symptoms alone
        }
        return Arrays.stream(body.split(",")).map(String::trim).anyMatch(s -> !s.isEmpty() && !s.equals("良好"));
    }

    /** Adds the person to the top of the heat list, or refreshes and moves up the row already there. */
    private void putOnHeatList(JsonObject person, String sourceFlag, JsonObject sign) {
        int personId = id(person);
        JsonObject row = heats.stream().filter(h -> isOf(h, sourceFlag, personId)).reduce((a, b) -> b).orElse(null);
        if (row == null) {
            row = obj("id", ++lastHeatId);
        } else {
            heats.remove(row);
        }
        for (String f : HEAT_FIELDS) {
            String[] from = f.split(":");
            if (person.has(from[0])) {
                row.add(from[from.length - 1], person.get(from[0]));
            }
        }
        if (sourceFlag.equals("1")) { // a returnee's sex as PeoAddActivity sends it: "0" 男, "1" 女
            String sex = str(person, "sex");
            row.addProperty("sex", sex.equals("0") ? "男" : sex.equals("1") ? "女" : sex);
        }
        row.add("body", sign.get("body"));
        row.add("heatTime", sign.get("signTimeStr"));
        row.addProperty("sourceFlag", sourceFlag);
        row.addProperty("sourceId", personId);
        heats.add(0, row);
    }

    private boolean signedToday(String sourceFlag, int personId) {
        String today = LocalDate.now().toString();
        return signs.stream().anyMatch(s -> isOf(s, sourceFlag, personId) && str(s, "signTimeStr").startsWith(today));
    }

    /** A person's check-ins under data.(key), newest first (later-added first on equal times). */
    private JsonElement signList(Req r, String sourceFlag, String key) {
        int personId = intOf(r.get("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : signs) {
            if (isOf(s, sourceFlag, personId)) {
                JsonObject row = s.deepCopy();
                row.remove("sourceFlag");
                row.remove("sourceId");
                out.add(0, row);
            }
        }
        out.sort(Comparator.comparing((JsonObject s) -> str(s, "signTimeStr")).reversed());
        return obj(key, out);
    }

    /** Whether a check-in or heat row is about this person. */
    private static boolean isOf(JsonObject row, String sourceFlag, int personId) {
        return str(row, "sourceFlag").equals(sourceFlag) && row.get("sourceId").getAsInt() == personId;
    }

    private JsonElement pictureList(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject p : pictures) {
            String url = "http://" + r.host + "/pictures/" + str(p, "file");
            data.add(obj("id", p.get("id"), "title", p.get("title"), "url", url));
        }
        return data;
    }

    /** Pages of 10, newest first, with readFlag 1 for the notices this account has opened. */
    private JsonElement noticeList(Req r) {
        int page = Math.max(1, intOf(r.get("currentPage")));
        Set<Integer> read = readNotices.getOrDefault(r.telephone(), Set.of());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(notices.size(), page * 10); i++) {
            JsonObject n = notices.get(i);
            list.add(obj("id", n.get("id"), "title", n.get("title"), "releaseTimeStr", n.get("releaseTimeStr"),
                    "readFlag", read.contains(id(n)) ? 1 : 0));
        }
        return obj("currentPage", page, "totalPage", (notices.size() + 9) / 10, "list", list);
    }

    private JsonElement noticeDetail(Req r) {
        JsonObject n = find(notices, r);
        readNotices.computeIfAbsent(r.telephone(), k -> new HashSet<>()).add(id(n));
        return obj("notice", n);
    }

    /** A JSON object of key, value pairs; values are strings, numbers, booleans, JSON or lists of JSON. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** A table of seed.json: its first row names the columns, each further row is a record (null: no such field). */
    private static List<JsonObject> table(JsonObject seed, String name) {
        JsonArray rows = seed.getAsJsonArray(name), columns = rows.get(0).getAsJsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 1; i < rows.size(); i++) {
            JsonObject o = new JsonObject();
            for (int c = 0; c < columns.size(); c++) {
                JsonElement value = rows.get(i).getAsJsonArray().get(c);
                if (!value.isJsonNull()) {
                    o.add(columns.get(c).getAsString(), value);
                }
            }
            out.add(o);
        }
        return out;
    }

    /** The rows whose field named type equals value; an empty type gives all rows. */
    private static List<JsonObject> where(List<JsonObject> rows, String type, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (type.isEmpty() || row.has(type) && str(row, type).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The row whose id is the request's "id", else a failure. */
    private static JsonObject find(List<JsonObject> rows, Req r) {
        int id = intOf(r.get("id"));
        return rows.stream().filter(row -> id(row) == id).findFirst().orElseThrow(() -> new Fail("记录不存在"));
    }

    private static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
