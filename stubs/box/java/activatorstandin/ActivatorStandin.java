// Stand-in for the DynDNS activator backend (BackendApi, POST activator?username=...), which gives a
// DSL customer's box a DynDNS domain for remote access. A plain HTTP server on the box's loopback
// address: it derives the domain from the user name it is sent (the part before '@', in lower case,
// other characters as '-') and answers the JSON ActivatorResponse; a blank user name gets HTTP 400.
// The app reaches it through the setting BackendModule reads (-Dactivator.base.url).
package activatorstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import boxstandin.BoxStandin;

public final class ActivatorStandin implements AutoCloseable {
    public static final String DOMAIN_SUFFIX = ".dyndns.example";
    private HttpServer http;

    /** Starts on a free port of the box's loopback address. */
    public ActivatorStandin start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(BoxStandin.HOST), 0), 0);
        http.createContext("/activator", this::handle);
        http.start();
        return this;
    }

    /** "http://host:port/", the base URL the app's BackendApi is given. */
    public String baseUrl() {
        return "http://" + BoxStandin.HOST + ":" + http.getAddress().getPort() + "/";
    }

    /** The domain this backend gives a user name. */
    public static String domainFor(String userName) {
        int at = userName.indexOf('@');
        return (at < 0 ? userName : userName.substring(0, at)).toLowerCase().replaceAll("[^a-z0-9]", "-") + DOMAIN_SUFFIX;
    }

    private void handle(HttpExchange ex) throws IOException {
        String userName = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("username=")) userName = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
        }
        int code;
        String body;
        if (!ex.getRequestMethod().equals("POST")) {
            code = 405;
            body = "{\"status\":\"error\"}";
        } else if (userName == null || userName.isBlank()) {
            code = 400;
            body = "{\"status\":\"error\"}";
        } else {
            code = 200;
            body = "{\"status\":\"ok\",\"domain_name\":\"" + domainFor(userName) + "\",\"start_port\":40000,\"end_port\":40009}";
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
