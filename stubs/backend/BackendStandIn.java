// Stand-in for the bank's back end behind the MobileFirst adapter: answers adapter calls on loopback with the JSON file named after each call's function code.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each POST to .../api/adapters/&lt;adapter&gt;/&lt;procedure&gt; is answered with
 * &lt;answers folder&gt;/&lt;code&gt;.json, where the code is clientHeader.function of the request
 * JSON (for a procedure call with form parameters, of the "params" array), or the procedure name
 * when no client header is sent. An unknown code gets HTTP 500 with
 * {"errorCode":"PROCEDURE_ERROR","errorMsg":...}.
 */
public class BackendStandIn {

    private static final Pattern ADAPTER_PATH = Pattern.compile(".*/api/adapters/([^/]+)/([^/?]+)$");
    private static final Pattern CODE = Pattern.compile("[A-Za-z0-9_.-]+");

    private final int port;
    private final Path answers;
    private HttpServer server;
    private ExecutorService executor;

    public BackendStandIn(int port, Path answers) {
        this.port = port;
        this.answers = answers;
    }

    /** The port comes from the client's settings file (key "port"). */
    public static BackendStandIn fromSettings(Path settingsFile, Path answers) throws IOException {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(settingsFile, StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        return new BackendStandIn(Integer.parseInt(settings.getProperty("port").trim()), answers);
    }

    public synchronized BackendStandIn start() throws IOException {
        if (!Files.isDirectory(answers)) {
            throw new IOException("No answers folder: " + answers);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The bound port (the real one when started with port 0). */
    public synchronized int getPort() {
        return server != null ? server.getAddress().getPort() : port;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher path = ADAPTER_PATH.matcher(exchange.getRequestURI().getPath());
            if (!path.matches()) {
                reply(exchange, 404, error("NOT_FOUND", "Not an adapter call: " + exchange.getRequestURI().getPath()));
                return;
            }
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                body = formParameter(body, "params");
            }
            String code = functionCode(body);
            if (code == null) {
                code = path.group(2);
            }
            Path answer = CODE.matcher(code).matches() ? answers.resolve(code + ".json") : null;
            if (answer == null || !Files.isRegularFile(answer)) {
                log(code, 500);
                reply(exchange, 500, error("PROCEDURE_ERROR", "No answer for function code " + code));
                return;
            }
            log(code, 200);
            reply(exchange, 200, Files.readAllBytes(answer));
        } finally {
            exchange.close();
        }
    }

    private static String functionCode(String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            return findFunction(JsonParser.parseString(body));
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String findFunction(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            JsonElement header = object.get("clientHeader");
            if (header != null && header.isJsonObject()) {
                JsonElement function = header.getAsJsonObject().get("function");
                if (function != null && function.isJsonPrimitive()) {
                    return function.getAsString();
                }
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                String found = findFunction(entry.getValue());
                if (found != null) {
                    return found;
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                String found = findFunction(item);
                if (found != null) {
                    return found;
                }
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString().trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                return functionCode(text);
            }
        }
        return null;
    }

    private static String formParameter(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static byte[] error(String errorCode, String errorMsg) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", errorCode);
        error.addProperty("errorMsg", errorMsg);
        error.addProperty("isSuccessful", false);
        return error.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(String code, int status) {
        System.out.println("[backend] " + code + " -> " + status);
    }

    /** Arguments: answers folder [settings file, default src/main/assets/mfpclient.properties]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: backend.BackendStandIn <answers folder> [settings file]");
            System.exit(2);
        }
        Path settings = Paths.get(args.length > 1 ? args[1] : "src/main/assets/mfpclient.properties");
        final BackendStandIn backend = fromSettings(settings, Paths.get(args[0])).start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("[backend] listening on 127.0.0.1:" + backend.getPort() + ", answers from " + args[0]);
        Thread.currentThread().join();
    }
}
