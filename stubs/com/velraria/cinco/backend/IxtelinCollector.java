// Stand-in for the Ixtelin service (event collector, SDK settings, real-time action configs and the dashboard that publishes them), served by the backend stand-in under /ixtelin.
package com.velraria.cinco.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Ixtelin service's stand-in, per app id, with its own state. The SDK's side:
 * POST /v2/sync/&lt;app&gt;/events ({"user_id", "user_info", "events": [...]}) keeps the events;
 * GET /v2/sync/&lt;app&gt;/settings gives {"env_vars": {...}}; GET /v2/sync/&lt;app&gt;/configs/validate
 * (actionType) and /v2/sync/&lt;app&gt;/rta give {"configs": [...]}, the published configs of that
 * action type ("rta" for the stream). The dashboard's side: POST /v2/dashboard/&lt;app&gt;/configs
 * publishes a config, POST /v2/dashboard/&lt;app&gt;/settings sets environment values, GET
 * /v2/dashboard/&lt;app&gt;/events lists the events received.
 */
final class IxtelinCollector {

    /** Where the backend stand-in serves it; the SDK's {@code ixtelin.host} setting points here. */
    static final String PATH = "/ixtelin";

    private final Map<String, JsonArray> events = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> configs = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> settings = new ConcurrentHashMap<>();

    void serve(HttpExchange ex) throws IOException {
        String[] part = ex.getRequestURI().getPath().substring(PATH.length()).split("/");
        String query = ex.getRequestURI().getQuery() == null ? "" : "&" + ex.getRequestURI().getQuery();
        byte[] body = Req.readAll(ex.getRequestBody());
        JsonElement in = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (part.length < 5 || !"v2".equals(part[1])) {
            send(ex, 404, new JsonObject());
            return;
        }
        String app = part[3];
        JsonArray appEvents = events.computeIfAbsent(app, a -> new JsonArray());
        JsonArray appConfigs = configs.computeIfAbsent(app, a -> new JsonArray());
        JsonObject env = settings.computeIfAbsent(app, a -> defaults());
        JsonObject out = new JsonObject();
        String call = part[2] + "/" + part[4] + "/" + ex.getRequestMethod();
        synchronized (this) {
            switch (call) {
                case "sync/events/POST":
                    for (JsonElement e : in.getAsJsonObject().getAsJsonArray("events")) {
                        JsonObject event = e.getAsJsonObject();
                        event.add("user_id", in.getAsJsonObject().get("user_id"));
                        appEvents.add(event);
                    }
                    out.addProperty("accepted", in.getAsJsonObject().getAsJsonArray("events").size());
                    break;
                case "sync/settings/GET":
                    out.add("env_vars", env);
                    break;
                case "sync/configs/GET":
                case "sync/rta/GET":
                    String type = query.contains("&actionType=") ? query.replaceAll(".*&actionType=([^&]*).*", "$1") : "rta";
                    JsonArray list = new JsonArray();
                    for (JsonElement c : appConfigs) {
                        if (type.equals(c.getAsJsonObject().has("action_type")
                                ? c.getAsJsonObject().get("action_type").getAsString() : "rta")) {
                            list.add(c);
                        }
                    }
                    out.add("configs", list);
                    break;
                case "dashboard/configs/POST":
                    appConfigs.add(in);
                    out.add("config", in);
                    break;
                case "dashboard/settings/POST":
                    in.getAsJsonObject().entrySet().forEach(e -> env.add(e.getKey(), e.getValue()));
                    out.add("env_vars", env);
                    break;
                case "dashboard/events/GET":
                    out.add("events", appEvents);
                    break;
                default:
                    send(ex, 404, out);
                    return;
            }
            send(ex, 200, out);
        }
    }

    /** A new app's settings: real-time actions on, configs fetched at start only. */
    private static JsonObject defaults() {
        JsonObject env = new JsonObject();
        env.addProperty("real_time_actions_enabled", true);
        env.addProperty("config_fetch_interval", -1);
        return env;
    }

    private static void send(HttpExchange ex, int code, JsonObject out) throws IOException {
        byte[] data = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
