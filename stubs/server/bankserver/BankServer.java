package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * Stand-in for the bank's servers that the app calls, on this machine (JDK HTTP server on 127.0.0.1).
 * It speaks the app's envelope: a request {data, key, skey, requestID, clientNonce, checkSum} is opened with the
 * AES key that it carries (skey; AES-256-GCM, 12-byte iv in front, Base64), and the reply is sealed with that key
 * as {"data": ...}. The bank itself is kept in memory, loaded at start from bank.json beside this file (system
 * property bank.data), and each endpoint group (SignUpApi, UserApi, ...) works on it. Login gives a session
 * token; the calls after it carry it (an Authorization header, or the legacy header's sessionId), else 401.
 * OTPs are made here and printed as "OTP <purpose> <key>: <otp>" (and kept in [otps]). PDFs are made by PDFBox.
 * It also stands in for the protection layer's rule server (AppEndPoints.rulesEndpoint), which checks the
 * client's licence: that one always refuses. Run alone: java bankserver.BankServer [port].
 */
public class BankServer {
    /** An endpoint's work: a JsonObject reply is sealed, a byte[] reply (a PDF) is sent as it is, an Integer is a bare HTTP status. */
    public interface Handler { Object handle(Call call) throws Exception; }

    /** One opened request. A legacy request's {"header","body"} is split; a flat one is its own body. */
    public static class Call {
        public final String path;
        public final JsonObject body;
        public final JsonObject header;
        /** The customer whose session the request carries, or null. */
        public JsonObject customer;
        /** The device binding the session was opened on, or null. */
        public JsonObject device;
        /** The session token that the request carries, or "". */
        public String token = "";

        Call(String path, JsonObject body, JsonObject header) { this.path = path; this.body = body; this.header = header; }

        /** A field of the body, else of the header, as text; "" when missing. */
        public String text(String name) {
            JsonElement value = body.has(name) ? body.get(name) : header.get(name);
            return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
    }

    /** Paths asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** OTPs made, by purpose and key (a cif, a mobile number, a reference). */
    public final Map<String, String> otps = Collections.synchronizedMap(new HashMap<>());
    /** The bank: customers, devices, accounts, cards, deposits, cheque books, branches, states, menu. */
    public final JsonObject bank;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> sessionNeeded = new HashMap<>();
    private final Map<String, JsonObject> sessions = Collections.synchronizedMap(new HashMap<>());
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    public BankServer(int port) throws IOException {
        bank = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("bank.data", "stubs/server/bankserver/bank.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        SignUpApi.register(this);
        UserApi.register(this);
        ReactiveApi.register(this);
        CardApi.register(this);
        AccountApi.register(this);
    }

    /** Serves [handler] at [path]; with [session], only to a request that carries a live session token. */
    public void on(String path, boolean session, Handler handler) {
        handlers.put(path, handler);
        sessionNeeded.put(path, session);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        try {
            if (path.endsWith("/rules")) {
                send(exchange, 403, "{\"error\":\"licence refused\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Handler handler = handlers.get(path);
            if (handler == null) {
                send(exchange, 404, "{\"error\":\"not served\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            // A multipart request (re-KYC submit, profile photo) carries the envelope as one text part; its files are
            // added to the opened body as Base64, under their part names.
            Map<String, String> files = new HashMap<>();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) text = multipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), files);
            JsonObject envelope = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String key = envelope.has("skey") ? envelope.get("skey").getAsString() : null;
            JsonObject opened = key == null ? envelope : JsonParser.parseString(open(envelope.get("data").getAsString(), key)).getAsJsonObject();
            Call call = opened.has("header") && opened.has("body")
                    ? new Call(path, opened.getAsJsonObject("body"), opened.getAsJsonObject("header"))
                    : new Call(path, opened, new JsonObject());
            files.forEach(call.body::addProperty);
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token == null || token.isEmpty()) token = call.text("Authorization");
            if (token.isEmpty()) token = call.text("sessionId");
            call.token = token.replace("Bearer ", "").replace("\"", "");
            JsonObject session = sessions.get(call.token);
            if (session != null) {
                call.customer = customer(session.get("cif").getAsString());
                call.device = session.getAsJsonObject("device");
            } else if (sessionNeeded.get(path)) {
                send(exchange, 401, "{\"error\":\"session expired\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Object reply = handler.handle(call);
            if (reply instanceof Integer) {
                send(exchange, (Integer) reply, new byte[0], "application/json");
                return;
            }
            if (reply instanceof byte[]) {
                send(exchange, 200, (byte[]) reply, "application/pdf");
                return;
            }
            String json = reply.toString();
            JsonObject sealed = new JsonObject();
            sealed.addProperty("data", key == null ? json : seal(json, key));
            send(exchange, 200, (key == null ? json : sealed.toString()).getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "{\"error\":\"server error\"}".getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    /** The text part that holds the envelope (a JSON object with "data"); file parts go to [files] as Base64. */
    private static String multipart(String body, String boundary, Map<String, String> files) {
        String envelope = "";
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                files.merge(name, Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)), (a, b) -> a + "," + b);
            } else if (content.trim().startsWith("{") && content.contains("\"data\"")) {
                envelope = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return envelope;
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    }

    static String open(String sealed, String key) throws Exception {
        byte[] all = Base64.getDecoder().decode(sealed);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"), new GCMParameterSpec(128, all, 0, 12));
        return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
    }

    static String seal(String text, String key) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[12 + sealed.length];
        System.arraycopy(iv, 0, all, 0, 12);
        System.arraycopy(sealed, 0, all, 12, sealed.length);
        return Base64.getEncoder().encodeToString(all);
    }

    /** Opens a session for [device]'s customer and gives its token. */
    public String openSession(JsonObject device) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("cif", device.get("cif").getAsString());
        session.add("device", device);
        sessions.put(token, session);
        return token;
    }

    public void closeSession(String token) { sessions.remove(token); }

    /** A new six-digit OTP for [purpose] and [key], printed for the person running the app. */
    public String otp(String purpose, String key) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(purpose + " " + key, otp);
        System.out.println("OTP " + purpose + " " + key + ": " + otp);
        return otp;
    }

    /** True once for the OTP last made for [purpose] and [key]. */
    public boolean checkOtp(String purpose, String key, String otp) {
        return !otp.isEmpty() && otp.equals(otps.remove(purpose + " " + key));
    }

    public JsonArray list(String name) {
        if (!bank.has(name)) bank.add(name, new JsonArray());
        return bank.getAsJsonArray(name);
    }

    /** The entries of list [name] whose [field] is [value]. */
    public List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) found.add(o);
        }
        return found;
    }

    public JsonObject first(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject customer(String cif) { return first("customers", "cif", cif); }

    /** Field [field] of [o] as text: a primitive as it is, an object or array as JSON; "" when [o] or the field is missing or null. */
    public static String str(JsonObject o, String field) {
        JsonElement value = o == null ? null : o.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A reply with [statusCode] and [message]; further fields are added by the caller. */
    public static JsonObject status(int statusCode, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", statusCode);
        reply.addProperty("message", message);
        reply.addProperty("serverNonce", UUID.randomUUID().toString());
        if (statusCode != 200) reply.addProperty("titleMessage", "Alert");
        return reply;
    }

    public static JsonObject ok() { return status(200, "Success"); }

    /** A PDF with [title] and one line of text for each of [lines]. */
    public static byte[] pdf(String title, List<String> lines) throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            List<String> all = new ArrayList<>();
            all.add(title);
            all.add("");
            all.addAll(lines);
            for (int start = 0; start < all.size(); start += 50) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, 10);
                    content.setLeading(14);
                    content.newLineAtOffset(40, 750);
                    for (String line : all.subList(start, Math.min(start + 50, all.size()))) {
                        content.showText(line);
                        content.newLine();
                    }
                    content.endText();
                }
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    public BankServer start() { server.start(); return this; }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        BankServer server = new BankServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Serving on " + server.url());
    }
}
