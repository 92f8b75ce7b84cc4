/*
 * Stands in for the app's backend (the jznl-api and snl-api services), which can't be had.
 * A small HTTP server on 127.0.0.1 that answers the calls of api.Api in the shape of the app's
 * beans. Its state lives in memory, loaded fresh from stubserver/seed.json at each start; every
 * answer is computed from that state and the request (form fields, header "token").
 * Run: mvn -B -q test-compile exec:java@stub-server [-Dstub.port=8080], or
 *      java -cp <gson.jar>:<compiled stubserver>:stubs/server/resources stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class StubServer {

    private static final String J = "/jznl-api/rest/";
    private static final String S = "/snl-api/rest/";
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The returnee fields sent by Api.addPeo / Api.modifyPeo. */
    private static final String[] PEO_FIELDS = {"name", "sex", "age", "observeTime", "address", "phone", "category",
            "county", "countyCode", "village", "villageCode", "hamlet", "hamletCode", "body", "card", "gohomeFlag",
            "vehicle", "shift", "contact"};
    /** Fields copied from a person onto the heat-list row. */
    private static final String[] HEAT_FIELDS = {"name", "sex", "age", "phone", "address", "county", "countyCode",
            "gohomeFlag", "outbreakLevel", "remark"};

    private static final Map<String, String> SEX_TEXT = Map.of("0", "男", "1", "女");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Call> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    // in-memory state
    private final List<JsonObject> accounts;
    private final List<JsonObject> observers;
    private final List<JsonObject> observersYs;
    private final List<JsonObject> heats;
    private final List<JsonObject> signs;
    private final List<JsonObject> notices;
    private final List<JsonObject> pictures;
    private final Map<String, String> tokens = new HashMap<>();          // token -> telephone
    private final Map<String, Set<Integer>> readNotices = new HashMap<>(); // telephone -> notice ids
    private int lastObserverId;
    private int lastHeatId;

    private interface Call {
        JsonElement run(Req r) throws Fail;
    }

    private static class Fail extends Exception {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    private static class Req {
        Map<String, String> form = new HashMap<>();
        JsonObject account;
        String host;

        String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }
    }

    private StubServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json not on the class path");
            }
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        accounts = list(seed, "accounts");
        observers = list(seed, "observers");
        observersYs = list(seed, "observersYs");
        heats = list(seed, "heats");
        signs = list(seed, "signs");
        notices = list(seed, "notices");
        pictures = list(seed, "pictures");
        lastObserverId = maxId(observers);
        lastHeatId = maxId(heats);
        notices.sort(Comparator.comparing((JsonObject n) -> str(n, "releaseTimeStr"))
                .thenComparing(n -> n.get("id").getAsInt()).reversed());

        routes.put(J + "appAccount/loginByPhoneAndPwd", this::login);
        routes.put(J + "appAccount/updatePwd", this::updatePwd);
        routes.put(J + "observers/getCountAll", this::countAll);
        routes.put(J + "observers/observersList", r -> observersData(where(observers, "phone", str(r.account, "telephone")), false));
        routes.put(J + "observers/areaList", r -> observersData(where(observers, r.get("type"), r.get("value")), false));
        routes.put(J + "observers/searchList", r -> observersData(where(observers, "phone", r.get("phone")), false));
        routes.put(J + "observers/addObservers", this::addObservers);
        routes.put(J + "observers/updateObservers", this::updateObservers);
        routes.put(J + "observers/deleteObservers", r -> delete(observers, r));
        routes.put(J + "observersYs/observersYsList", r -> observersData(where(observersYs, "phone", str(r.account, "telephone")), true));
        routes.put(J + "observersYs/areaYsList", r -> observersData(where(observersYs, r.get("type"), r.get("value")), true));
        routes.put(J + "observersYs/deleteObserversYs", r -> delete(observersYs, r));
        routes.put(J + "heat/heatList", r -> listData("heatList", where(heats, r.get("type"), r.get("value"))));
        routes.put(J + "heat/deleteHeat", r -> delete(heats, r));
        routes.put(J + "sign/addSign", r -> addSign(r, "1", observers));
        routes.put(J + "signYs/addSignYs", r -> addSign(r, "2", observersYs));
        routes.put(J + "sign/signList", r -> signList(r, "1", "signList"));
        routes.put(J + "signYs/signYsList", r -> signList(r, "2", "signYsList"));
        routes.put(J + "outbreak/list", this::pictureList);
        routes.put(S + "snlNotice/noticeList", this::noticeList);
        routes.put(S + "snlNotice/getOnegetNotice", this::noticeDetail);
        open.add(J + "appAccount/loginByPhoneAndPwd");
        open.add(J + "outbreak/list");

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

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/pictures/")) {
                servePicture(ex, path.substring("/pictures/".length()));
                return;
            }
            Call call = routes.get(path);
            if (call == null) {
                send(ex, 404, "application/json;charset=UTF-8", failure("接口不存在").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), r.form);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.form);
            r.host = ex.getRequestHeaders().getFirst("Host");
            if (r.host == null || r.host.isEmpty()) {
                r.host = "127.0.0.1:" + port();
            }
            JsonObject answer;
            synchronized (this) {
                r.account = accountOf(ex.getRequestHeaders().getFirst("token"));
                try {
                    if (r.account == null && !open.contains(path)) {
                        throw new Fail("请先登录");
                    }
                    answer = success(call.run(r));
                } catch (Fail f) {
                    answer = failure(f.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void servePicture(HttpExchange ex, String name) throws IOException {
        byte[] png = null;
        if (name.matches("[A-Za-z0-9_-]+\\.png")) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/pictures/" + name)) {
                if (in != null) {
                    png = in.readAllBytes();
                }
            }
        }
        if (png == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "image/png", png);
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
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("resultCode", "1");
        o.addProperty("resultMessage", "成功");
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("resultCode", "0");
        o.addProperty("resultMessage", message);
        return o;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject accountOf(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : first(where(accounts, "telephone", phone));
    }

    private JsonElement login(Req r) throws Fail {
        JsonObject account = first(where(accounts, "telephone", r.get("telephone")));
        if (account == null || !str(account, "pwd").equals(r.get("pwd"))) {
            throw new Fail("账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(account, "telephone"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("observersFlag", account.get("observersFlag").getAsInt());
        data.addProperty("userName", str(account, "userName"));
        data.addProperty("telephone", str(account, "telephone"));
        return data;
    }

    private JsonElement updatePwd(Req r) throws Fail {
        if (!str(r.account, "pwd").equals(r.get("oldpwd"))) {
            throw new Fail("原密码错误");
        }
        r.account.addProperty("pwd", r.get("newpwd"));
        return null;
    }

    // ---------------------------------------------------------------- people

    /** data.observersList; special persons carry signFlag 1 when checked in today, else 0. */
    private JsonElement observersData(List<JsonObject> rows, boolean special) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (special) {
                row = row.deepCopy();
                row.addProperty("signFlag", signedToday("2", row.get("id").getAsInt()) ? 1 : 0);
            }
            out.add(row);
        }
        return listData("observersList", out);
    }

    private JsonElement countAll(Req r) {
        Map<String, JsonObject> towns = new TreeMap<>();
        Map<String, int[]> counts = new HashMap<>();
        LocalDate today = LocalDate.now();
        for (JsonObject o : observers) {
            String code = str(o, "countyCode");
            if (!towns.containsKey(code)) {
                JsonObject town = new JsonObject();
                town.addProperty("county", str(o, "county"));
                town.addProperty("countyCode", code);
                towns.put(code, town);
                counts.put(code, new int[3]);
            }
            int[] c = counts.get(code);
            c[0]++;
            if (signedToday("1", o.get("id").getAsInt())) {
                c[1]++;
            }
            try {
                long days = ChronoUnit.DAYS.between(LocalDate.parse(str(o, "observeTime").substring(0, 10)), today);
                if (days >= 0 && days < 14) {
                    c[2]++;
                }
            } catch (RuntimeException e) {
                // no usable observeTime: not counted as within 14 days
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : towns.entrySet()) {
            int[] c = counts.get(e.getKey());
            JsonObject town = e.getValue();
            town.addProperty("count", String.valueOf(c[0]));
            town.addProperty("countYes", String.valueOf(c[1]));
            town.addProperty("countNo", String.valueOf(c[0] - c[1]));
            town.addProperty("inday", String.valueOf(c[2]));
            rows.add(town);
        }
        return listData("observersList", rows);
    }

    private JsonElement addObservers(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ++lastObserverId);
        copyForm(r, o);
        observers.add(o);
        return null;
    }

    private JsonElement updateObservers(Req r) throws Fail {
        copyForm(r, find(observers, r));
        return null;
    }

    private static void copyForm(Req r, JsonObject o) {
        for (String f : PEO_FIELDS) {
            if (r.form.containsKey(f)) {
                o.addProperty(f, r.form.get(f));
            }
        }
    }

    private JsonElement delete(List<JsonObject> rows, Req r) throws Fail {
        rows.remove(find(rows, r));
        return null;
    }

    // ---------------------------------------------------------------- check-ins

    /** sourceFlag "1" = returnee (observers), "2" = special person (observersYs). */
    private JsonElement addSign(Req r, String sourceFlag, List<JsonObject> people) throws Fail {
        JsonObject person = find(people, r);
        String temp = r.get("animal");
        String body = r.get("body");
        JsonObject sign = new JsonObject();
        sign.addProperty("sourceFlag", sourceFlag);
        sign.addProperty("sourceId", person.get("id").getAsInt());
        sign.addProperty("animal", temp);
        sign.addProperty("body", body);
        sign.addProperty("longitude", r.get("longitude"));
        sign.addProperty("latitude", r.get("latitude"));
        sign.addProperty("signTimeStr", LocalDateTime.now().format(TIME));
        signs.add(sign);
        if ("2".equals(sourceFlag)) {
            person.addProperty("body", body); // shown as the person's current state (TouchList)
        }
        if (abnormal(temp, body)) {
            putOnHeatList(person, sourceFlag, sign);
        }
        return null;
    }

    private static boolean abnormal(String temp, String body) {
        try {
            if (Double.parseDouble(temp) > 37.3) {
                return true;
            }
        } catch (NumberFormatException e) {
            // not a number: judged by the symptoms alone
        }
        for (String symptom : body.split(",")) {
            if (!symptom.trim().isEmpty() && !symptom.trim().equals("良好")) {
                return true;
            }
        }
        return false;
    }

    /** Adds the person to the heat list, or refreshes (and moves to the top) the row already there. */
    private void putOnHeatList(JsonObject person, String sourceFlag, JsonObject sign) {
        int personId = person.get("id").getAsInt();
        JsonObject row = null;
        for (JsonObject h : heats) {
            if (str(h, "sourceFlag").equals(sourceFlag) && h.get("sourceId").getAsInt() == personId) {
                row = h;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", ++lastHeatId);
        } else {
            heats.remove(row);
        }
        for (String f : HEAT_FIELDS) {
            if (person.has(f)) {
                row.add(f, person.get(f));
            }
        }
        if ("1".equals(sourceFlag)) {
            // a returnee's sex is stored as PeoAddActivity sends it ("0" = 男, "1" = 女); the heat screens show text
            row.addProperty("sex", SEX_TEXT.getOrDefault(str(person, "sex"), str(person, "sex")));
        }
        if (person.has("wuhan")) {
            row.add("gohomeFlag", person.get("wuhan"));
        }
        if (person.has("hospital")) {
            row.add("hosptial", person.get("hospital"));
        }
        row.add("body", sign.get("body"));
        row.add("heatTime", sign.get("signTimeStr"));
        row.addProperty("sourceFlag", sourceFlag);
        row.addProperty("sourceId", personId);
        heats.add(0, row);
    }

    private boolean signedToday(String sourceFlag, int personId) {
        String today = LocalDate.now().toString();
        for (JsonObject s : signs) {
            if (str(s, "sourceFlag").equals(sourceFlag) && s.get("sourceId").getAsInt() == personId
                    && str(s, "signTimeStr").startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    /** A person's check-ins, newest first, under data.signList / data.signYsList. */
    private JsonElement signList(Req r, String sourceFlag, String key) {
        int id = intOf(r.get("id"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = signs.size() - 1; i >= 0; i--) {
            JsonObject s = signs.get(i);
            if (str(s, "sourceFlag").equals(sourceFlag) && s.get("sourceId").getAsInt() == id) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"signTimeStr", "animal", "body", "longitude", "latitude"}) {
                    row.add(f, s.get(f));
                }
                out.add(row);
            }
        }
        out.sort(Comparator.comparing((JsonObject s) -> str(s, "signTimeStr")).reversed()); // stable: later-added first on ties
        return listData(key, out);
    }

    // ---------------------------------------------------------------- pictures and notices

    private JsonElement pictureList(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject p : pictures) {
            JsonObject row = new JsonObject();
            row.add("id", p.get("id"));
            row.add("title", p.get("title"));
            row.addProperty("url", "http://" + r.host + "/pictures/" + str(p, "file"));
            data.add(row);
        }
        return data;
    }

    private JsonElement noticeList(Req r) {
        int page = Math.max(1, intOf(r.get("currentPage")));
        int total = (notices.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        Set<Integer> read = readNotices.getOrDefault(str(r.account, "telephone"), new HashSet<>());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(notices.size(), page * PAGE_SIZE); i++) {
            JsonObject n = notices.get(i);
            JsonObject row = new JsonObject();
            row.add("id", n.get("id"));
            row.add("title", n.get("title"));
            row.add("releaseTimeStr", n.get("releaseTimeStr"));
            row.addProperty("readFlag", read.contains(n.get("id").getAsInt()) ? 1 : 0);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", page);
        data.addProperty("totalPage", total);
        data.add("list", list);
        return data;
    }

    private JsonElement noticeDetail(Req r) throws Fail {
        JsonObject n = find(notices, r);
        readNotices.computeIfAbsent(str(r.account, "telephone"), k -> new HashSet<>()).add(n.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.add("notice", n);
        return data;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The rows whose field named type equals value; an empty type gives all rows. */
    private static List<JsonObject> where(List<JsonObject> rows, String type, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (type == null || type.isEmpty() || (row.has(type) && !row.get(type).isJsonNull()
                    && row.get(type).getAsString().equals(value))) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject listData(String key, List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject data = new JsonObject();
        data.add(key, array);
        return data;
    }

    /** The row whose id is the request's "id", else a failure. */
    private static JsonObject find(List<JsonObject> rows, Req r) throws Fail {
        int id = intOf(r.get("id"));
        for (JsonObject row : rows) {
            if (row.get("id").getAsInt() == id) {
                return row;
            }
        }
        throw new Fail("记录不存在");
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static int maxId(List<JsonObject> rows) {
        int max = 0;
        for (JsonObject row : rows) {
            max = Math.max(max, row.get("id").getAsInt());
        }
        return max;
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
