/*
 * Runs an HTTPS server once per JVM, taking its TLS key from the PKCS12 store that the trust store
 * property names, and handles each request on a daemon thread. API requests parse the data file,
 * answer 401 when the query's app_id differs from the file's, and then choose the reply by the
 * path after /api/. Success replies wrap the data in an object whose status is true, and error
 * replies carry the code and one message. Live requests serve a file only if its normalized path
 * stays inside stubs/live, with the content type chosen by its extension.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend at https://media.example/api/, which can't be had here.
 *
 * <p>Serves GET /api/channel-fetch, /api/video-with-channel, /api/about-us and /api/contact-us
 * over HTTPS on 127.0.0.1:443 from the data file stubs/data.json (or the file the system property
 * stubs.data names), read again on every request, and the HLS files under stubs/live/ at /live/.
 * A wrong app_id or channel_id gets an HTTP error with an error body. The JVM finds it through
 * -Djdk.net.hosts.file=stubs/hosts, and its key pair is the key store that the build makes and
 * that -Djavax.net.ssl.trustStore names.
 */
public final class Backend {

  private static final String RUNNING = "stubs.backend.running";

  private Backend() {}

  /** Starts the stand-in once per JVM (the flag is a system property, shared by every class loader). */
  public static synchronized void start() throws Exception {
    if (System.getProperty(RUNNING) != null) {
      return;
    }
    char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
      keyStore.load(in, password);
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(keyStore, password);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(keys.getKeyManagers(), null, null);

    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/api/", Backend::api);
    server.createContext("/live/", Backend::live);
    server.setExecutor(Executors.newCachedThreadPool(task -> {
      Thread thread = new Thread(task, "stub-backend");
      thread.setDaemon(true);
      return thread;
    }));
    server.start();
    System.setProperty(RUNNING, "true");
  }

  private static void api(HttpExchange exchange) throws IOException {
    JsonObject data = JsonParser.parseString(
        Files.readString(Path.of(System.getProperty("stubs.data", "stubs/data.json")))).getAsJsonObject();
    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
    String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
    String appId = data.get("app_id").getAsString();
    if (!appId.equals(query.get("app_id"))) {
      error(exchange, 401, "Unknown app_id: " + query.get("app_id"));
      return;
    }
    switch (endpoint) {
      case "channel-fetch": {
        JsonArray channels = new JsonArray();
        for (JsonElement channel : data.getAsJsonArray("channels")) {
          JsonObject copy = channel.getAsJsonObject().deepCopy();
          copy.remove("categories");
          channels.add(copy);
        }
        JsonObject body = success(channels);
        body.addProperty("total", channels.size());
        send(exchange, 200, body);
        return;
      }
      case "video-with-channel":
        for (JsonElement channel : data.getAsJsonArray("channels")) {
          if (channel.getAsJsonObject().get("id").getAsString().equals(query.get("channel_id"))) {
            send(exchange, 200, success(channel.getAsJsonObject().get("categories")));
            return;
          }
        }
        error(exchange, 404, "Unknown channel_id: " + query.get("channel_id"));
        return;
      case "about-us":
      case "contact-us": {
        JsonObject page = data.getAsJsonObject(endpoint.equals("about-us") ? "about" : "contact").deepCopy();
        page.addProperty("app_id", appId);
        send(exchange, 200, success(page));
        return;
      }
      default:
        error(exchange, 404, "No such endpoint: " + endpoint);
    }
  }

  private static void live(HttpExchange exchange) throws IOException {
    Path file = Path.of("stubs/live").resolve(exchange.getRequestURI().getPath().substring("/live/".length())).normalize();
    if (!file.startsWith(Path.of("stubs/live")) || !Files.isRegularFile(file)) {
      error(exchange, 404, "No such file: " + exchange.getRequestURI().getPath());
      return;
    }
    String name = file.getFileName().toString();
    send(exchange, 200,
        name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".aac") ? "audio/aac" : "application/octet-stream",
        Files.readAllBytes(file));
  }

  private static JsonObject success(JsonElement data) {
    JsonObject body = new JsonObject();
    body.addProperty("status", true);
    body.add("data", data);
    return body;
  }

  private static void error(HttpExchange exchange, int code, String message) throws IOException {
    JsonObject error = new JsonObject();
    error.addProperty("code", code);
    JsonArray errors = new JsonArray();
    errors.add(message);
    error.add("errors", errors);
    JsonObject body = new JsonObject();
    body.add("error", error);
    send(exchange, code, body);
  }

  private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
    send(exchange, code, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> query = new HashMap<>();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        String[] parts = pair.split("=", 2);
        query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
            parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
      }
    }
    return query;
  }
}
