// Stand-in for the app's own account and preset server: every endpoint of http/api/ApiService and the agreement pages.
package com.jalsaren.cc.code.host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Served over plain JDK HTTP on 127.0.0.1, with its state kept in memory. Its port comes from the
 * system property "cc.server.port" (0 or unset: any free port). Sent verification codes are
 * printed and kept for lastCode.
 */
public class ServerStandIn {
    private static final int CODE_LIMIT = 3;
    private static final long CODE_WINDOW_MS = 60_000;
    private static final String[][] AGREEMENTS = {
            {"privacy_agreement_mp_cc_co", "Privacy Agreement"},
            {"privacy_agreement_mp_cc_zh", "隐私协议"},
            {"user_agreement_mp_cc_co", "User Agreement"},
            {"user_agreement_mp_cc_zh", "用户协议"}};
    private static ServerStandIn forApp;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    /** purpose ("verify" or "register") + ":" + phone or email, to the code not yet used */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, List<Long>> codeTimes = new HashMap<>();
    private final List<Preset> presets = new ArrayList<>();
    /** upload task id to {upload key, node} */
    private final Map<String, String[]> uploads = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final List<Map<String, Object>> versions = new ArrayList<>();
    private int nextId = 1;
    private String baseUrl;

    /** Starts one stand-in per JVM and points the app at it through "cc.base.url". */
    public static synchronized ServerStandIn startForApp() throws IOException {
        if (forApp == null) {
            forApp = new ServerStandIn();
            System.setProperty("cc.base.url", forApp.start());
        }
        return forApp;
    }

    public String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("cc.server.port", 0)), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** The last code sent to this phone or email, for any purpose; null if none was. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public synchronized void addVersion(int versionCode, String link, String description, boolean forced) {
        versions.add(map("id", versions.size() + 1, "version_code", versionCode, "link", link,
                "description", description, "is_forced", forced ? 1 : 0));
        versions.sort((a, b) -> (Integer) b.get("version_code") - (Integer) a.get("version_code"));
    }

    /** Makes the deletion check refuse this account with the reason the app reads: "report", "applied" or "bind_account". */
    public synchronized void blockDeletion(String phone, String reason) {
        accounts.get(phone).deletionBlock = reason;
    }

    /** Forgets every account, code, preset, file and version. */
    public synchronized void reset() {
        accounts.clear();
        tokens.clear();
        codes.clear();
        lastCodes.clear();
        codeTimes.clear();
        presets.clear();
        uploads.clear();
        files.clear();
        versions.clear();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Object answer = route(new Request(exchange));
            if (answer == null) {
                status = 204;
                body = new byte[0];
            } else if (answer instanceof StoredFile) {
                type = ((StoredFile) answer).mime;
                body = ((StoredFile) answer).bytes;
            } else {
                body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            status = f.status;
            body = gson.toJson(map("message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = gson.toJson(map("message", "Bad request: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        if (body.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object route(Request r) throws Failure {
        // A password travels in the request body, where logs of URLs do not record it.
        if (("&" + r.exchange.getRequestURI().getRawQuery()).contains("&password=")) {
            throw new Failure(400, "Send the password in the request body, not in the URL");
        }
        switch (r.method + " " + r.path) {
            case "POST api/v2/auth/login":
                return login(r);
            case "POST api/v2/verifycodes":
                return sendCode(r, "verify");
            case "POST api/v2/verifycodes/register":
                return sendCode(r, "register");
            case "POST api/v2/users":
                return register(r);
            case "PUT api/v2/user/retrieve-password":
                return resetPassword(r);
            case "POST api/v2/device/config":
                return saveConfig(r);
            case "GET api/v2/device/config":
                return listConfigs(r);
            case "DELETE api/v2/device/config":
                return deleteConfigs(r);
            case "PATCH api/v2/user":
                return changeUser(r);
            case "GET api/v2/user":
                return userInfo(user(r));
            case "GET api/v2/user/check-cancel-account":
                checkDeletion(user(r));
                return map("message", "The account can be deleted");
            case "DELETE api/v2/user":
                return deleteAccount(r);
            case "GET api/v2/plus-appversion":
                return newerVersions(r);
            case "POST api/v2/storage":
                return createUpload(r);
            case "GET api/v2/agreement":
                return agreement(r.param("type"));
        }
        if ((r.method.equals("PUT") || r.method.equals("POST")) && r.path.startsWith("api/v2/storage/")) {
            return upload(r, r.path.substring("api/v2/storage/".length()));
        }
        String node = r.path.replaceFirst("^storage/(\\w+)/", "$1:");
        if (r.method.equals("GET") && r.path.startsWith("storage/") && files.containsKey(node)) {
            return files.get(node);
        }
        throw new Failure(404, "Not found");
    }

    private Object login(Request r) throws Failure {
        Account account = accounts.get(r.param("login"));
        String password = r.param("password");
        if (account == null) {
            throw new Failure(404, "No account with this phone or email");
        } else if (!password.isEmpty()) {
            if (!password.equals(account.password)) {
                throw new Failure(422, "Wrong password");
            }
        } else {
            useCode("verify", account.login, r.param("verifiable_code"));
        }
        return map("access_token", newToken(account), "token_type", "bearer");
    }

    private Object sendCode(Request r, String purpose) throws Failure {
        String login = r.param("phone").isEmpty() ? r.param("email") : r.param("phone");
        if (login.isEmpty()) {
            throw new Failure(422, "Enter a phone number or email");
        }
        List<Long> times = codeTimes.computeIfAbsent(login, k -> new ArrayList<>());
        long now = System.currentTimeMillis();
        times.removeIf(t -> now - t > CODE_WINDOW_MS);
        if (times.size() >= CODE_LIMIT) {
            throw new Failure(500, "Too many codes for " + login + ", try again later");
        }
        times.add(now);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + login, code);
        lastCodes.put(login, code);
        System.out.println("ServerStandIn: " + purpose + " code " + code + " sent to " + login);
        return map("message", "Code sent");
    }

    private Object register(Request r) throws Failure {
        String login = r.param("phone").isEmpty() ? r.param("email") : r.param("phone");
        if (login.isEmpty() || r.param("password").isEmpty()) {
            throw new Failure(422, "Enter a phone number or email and a password");
        } else if (accounts.containsKey(login)) {
            throw new Failure(422, login + " is already registered");
        }
        useCode("register", login, r.param("verifiable_code"));
        Account account = new Account();
        account.id = nextId++;
        account.login = login;
        account.password = r.param("password");
        account.name = r.param("name");
        accounts.put(login, account);
        return map("token", newToken(account));
    }

    private Object resetPassword(Request r) throws Failure {
        Account account = accounts.get(r.param("phone"));
        if (account == null) {
            throw new Failure(404, "No account with this phone or email");
        } else if (r.param("password").isEmpty()) {
            throw new Failure(422, "Enter the new password");
        }
        useCode("verify", account.login, r.param("verifiable_code"));
        account.password = r.param("password");
        return null;
    }

    /** Saves under a key (a save with a key already used on that device overwrites it), or with an id renames that preset. */
    private Object saveConfig(Request r) throws Failure {
        Account account = user(r);
        String key = text(r.json, "key");
        int id = r.json.has("id") ? r.json.get("id").getAsInt() : 0;
        Preset preset = id == 0 ? null : find(account, id);
        if (key.isEmpty()) {
            throw new Failure(422, "Enter a name for the preset");
        } else if (id != 0 && preset == null) {
            throw new Failure(404, "No such preset");
        }
        String sn = preset != null ? preset.device_sn : text(r.json, "device_sn");
        String device = preset != null ? preset.device_name : text(r.json, "device_name");
        for (Iterator<Preset> it = presets.iterator(); it.hasNext(); ) {
            Preset other = it.next();
            if (other != preset && other.owner == account && other.device_sn.equals(sn)
                    && other.device_name.equals(device) && other.key.equals(key)) {
                if (preset == null) {
                    preset = other;
                } else {
                    it.remove();
                }
            }
        }
        if (preset == null) {
            preset = new Preset();
            preset.id = nextId++;
            preset.owner = account;
            preset.device_sn = sn;
            preset.device_name = device;
            presets.add(preset);
        }
        preset.key = key;
        JsonElement data = r.json.get("data");
        if (data != null && data.isJsonPrimitive()) {
            data = JsonParser.parseString(data.getAsString());
        }
        if (data != null && !data.isJsonNull()) {
            preset.data = data;
        }
        return preset;
    }

    private Object listConfigs(Request r) throws Failure {
        Account account = user(r);
        List<Preset> list = new ArrayList<>();
        for (Preset preset : presets) {
            if (preset.owner == account && preset.device_sn.equals(r.param("device_sn"))
                    && preset.device_name.equals(r.param("device_name"))) {
                list.add(preset);
            }
        }
        return list;
    }

    private Object deleteConfigs(Request r) throws Failure {
        Account account = user(r);
        List<Preset> chosen = new ArrayList<>();
        for (String id : r.params("id[]")) {
            Preset preset = find(account, Integer.parseInt(id));
            if (preset == null) {
                throw new Failure(404, "No such preset: " + id);
            }
            chosen.add(preset);
        }
        if (chosen.isEmpty()) {
            throw new Failure(422, "Choose the presets to delete");
        }
        presets.removeAll(chosen);
        return map("message", "Deleted");
    }

    private Object changeUser(Request r) throws Failure {
        Account account = user(r);
        String name = text(r.json, "name");
        String avatar = r.json.has("avatar") ? text(r.json, "avatar") : null;
        if (!name.isEmpty() && (name.length() < 4 || name.length() > 24)) {
            throw new Failure(422, "The name must be 4 to 24 characters long");
        } else if (avatar != null && !avatar.isEmpty() && !files.containsKey(avatar)) {
            throw new Failure(422, "No such file: " + avatar);
        }
        if (!name.isEmpty()) {
            account.name = name;
        }
        if (avatar != null) {
            account.avatar = avatar.isEmpty() ? null : avatar;
        }
        return null;
    }

    private Object userInfo(Account account) {
        Map<String, Object> info = map("id", account.id, "name", account.name,
                account.login.contains("@") ? "email" : "phone", account.login);
        if (account.avatar != null) {
            StoredFile file = files.get(account.avatar);
            info.put("avatar", map("node", account.avatar, "url", baseUrl + "storage/" + account.avatar.replaceFirst(":", "/"),
                    "mime", file.mime, "size", file.bytes.length));
        }
        return info;
    }

    private void checkDeletion(Account account) throws Failure {
        if (account.deletionBlock != null) {
            throw new Failure(422, account.deletionBlock);
        }
    }

    private Object deleteAccount(Request r) throws Failure {
        Account account = user(r);
        checkDeletion(account);
        if (r.param("content").isEmpty()) {
            throw new Failure(422, "Enter the reason");
        }
        useCode("verify", account.login, r.param("verifiable_code"));
        accounts.remove(account.login);
        tokens.values().removeIf(a -> a == account);
        presets.removeIf(p -> p.owner == account);
        return map("message", "Account deleted");
    }

    private Object newerVersions(Request r) {
        List<Map<String, Object>> newer = new ArrayList<>();
        for (Map<String, Object> version : versions) {
            if (r.param("version_code").isEmpty() || (Integer) version.get("version_code") > Integer.parseInt(r.param("version_code"))) {
                newer.add(version);
            }
        }
        return newer;
    }

    /** An upload task: the app sends the file's bytes to uri with method and headers, and the file is then known by node. */
    private Object createUpload(Request r) throws Failure {
        user(r);
        String name = text(r.json, "filename").isEmpty() ? text(r.json, "file") : text(r.json, "filename");
        String extension = name.matches(".*\\.\\w{1,5}") ? name.substring(name.lastIndexOf('.')) : "";
        String task = UUID.randomUUID().toString();
        String key = UUID.randomUUID().toString();
        String node = "public:" + UUID.randomUUID() + extension;
        uploads.put(task, new String[]{key, node});
        return map("uri", baseUrl + "api/v2/storage/" + task, "method", "PUT",
                "headers", map("X-Upload-Key", key), "node", node);
    }

    private Object upload(Request r, String task) throws Failure {
        String[] keyAndNode = uploads.get(task);
        if (keyAndNode == null) {
            throw new Failure(404, "No such upload");
        } else if (!keyAndNode[0].equals(r.exchange.getRequestHeaders().getFirst("X-Upload-Key"))) {
            throw new Failure(403, "Wrong upload key");
        } else if (r.body.length == 0) {
            throw new Failure(422, "The file is empty");
        }
        uploads.remove(task);
        String mime = r.exchange.getRequestHeaders().getFirst("Content-Type");
        files.put(keyAndNode[1], new StoredFile(mime == null ? "application/octet-stream" : mime, r.body));
        return map("node", keyAndNode[1]);
    }

    private Object agreement(String type) throws Failure {
        for (String[] agreement : AGREEMENTS) {
            if (agreement[0].equals(type)) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + agreement[1]
                        + "</title></head><body><h1>" + agreement[1] + "</h1><p>" + type + "</p></body></html>";
                return new StoredFile("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        }
        throw new Failure(404, "No such agreement: " + type);
    }

    private Account user(Request r) throws Failure {
        String header = r.exchange.getRequestHeaders().getFirst("Authorization");
        Account account = header == null ? null : tokens.get(header.replaceFirst("^Bearer ", ""));
        if (account == null) {
            throw new Failure(401, "Unauthenticated");
        }
        return account;
    }

    /** A code is good once, for the phone or email and the purpose it was sent for. */
    private void useCode(String purpose, String login, String code) throws Failure {
        if (code.isEmpty()) {
            throw new Failure(422, "Enter the verification code");
        } else if (!code.equals(codes.get(purpose + ":" + login))) {
            throw new Failure(422, "Wrong verification code");
        }
        codes.remove(purpose + ":" + login);
    }

    private String newToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    private Preset find(Account account, int id) {
        for (Preset preset : presets) {
            if (preset.owner == account && preset.id == id) {
                return preset;
            }
        }
        return null;
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** One request: its method, path without the leading slash, query and form parameters, and JSON or raw body. */
    private static class Request {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        final byte[] body;
        JsonObject json = new JsonObject();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().substring(1);
            body = exchange.getRequestBody().readAllBytes();
            addParams(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                addParams(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }

        private void addParams(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                String[] nameAndValue = pair.split("=", 2);
                params.computeIfAbsent(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(nameAndValue.length < 2 ? "" : URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8));
            }
        }

        String param(String name) {
            List<String> values = params(name);
            return values.isEmpty() ? "" : values.get(0);
        }

        List<String> params(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }
    }

    private static class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Account {
        int id;
        String login;
        String password;
        String name;
        /** node of the uploaded file */
        String avatar;
        String deletionBlock;
    }

    /** Serialized as the app's ConfigSaveBean reads it. */
    private static class Preset {
        transient Account owner;
        int id;
        String key;
        JsonElement data;
        String device_sn;
        String device_name;
    }

    private static class StoredFile {
        final String mime;
        final byte[] bytes;

        StoredFile(String mime, byte[] bytes) {
            this.mime = mime;
            this.bytes = bytes;
        }
    }
}
