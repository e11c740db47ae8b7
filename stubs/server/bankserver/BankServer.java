package bankserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the servers that the app calls, on this machine (JDK HTTP server on 127.0.0.1).
 * So far it serves the protection layer's rule server (AppEndPoints.rulesEndpoint): that server checks
 * the client's licence (ClientInfo.channelLicenseKey), and this stand-in always refuses it, so the layer
 * runs as it runs unlicensed. Run alone: java bankserver.BankServer [port].
 */
public class BankServer {
    /** Paths asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public BankServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            exchange.getRequestBody().readAllBytes();
            boolean rules = exchange.getRequestURI().getPath().endsWith("/rules");
            byte[] body = (rules ? "{\"error\":\"licence refused\"}" : "{\"error\":\"not served\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(rules ? 403 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
    }

    public BankServer start() { server.start(); return this; }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        BankServer server = new BankServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Serving on " + server.url());
    }
}
