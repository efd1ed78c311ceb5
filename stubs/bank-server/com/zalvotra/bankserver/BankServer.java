// Stand-in for the bank's HTTP API (the real one can't be had), used by the launcher and the tests.
package com.zalvotra.bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the bank's API: a JDK HttpServer on the loopback address that answers every call
 * with the envelope {code, messages, middleware, data}, computed from the in-memory {@link Bank}
 * that starts from seed.json. Endpoints are registered by method and path (see SignIn.register);
 * the helpers here read parameters, check the Bearer token, ask for step-up values (otp, pin,
 * password, summary), keep the SMS outbox and encrypt data the way the app's CipherHelper reads it.
 */
public final class BankServer {

    /** Route flags: PUBLIC answers without a token; ENC encrypts the answer's data. */
    public static final int PUBLIC = 1, ENC = 2;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String IV_GLYPHS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890~!@#%^&*()_+";

    /** The bank's state: users, accounts, reference data. Read it in tests under synchronized(server). */
    public final Bank bank;
    private final byte[] encKey;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** Open one-time codes, keyed "purpose:mobile or e-mail" (purposes: registration, login, forgot, step-up). */
    private final Map<String, String> otps = new HashMap<>();
    /** Every code sent by "SMS" or "e-mail", per mobile or e-mail address, oldest first. */
    private final Map<String, List<String>> outbox = new HashMap<>();
    private final Map<String, Bank.User> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** One endpoint: computes the answer from the call and the state, or throws a {@link Stop}. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final int flags;
        final Handler handler;

        Route(int flags, Handler handler) {
            this.flags = flags;
            this.handler = handler;
        }
    }

    private BankServer(int port, String encKey, Bank bank) throws IOException {
        if (encKey == null || !Arrays.asList(16, 24, 32).contains(encKey.getBytes(UTF_8).length)) {
            throw new IllegalArgumentException("bank.enc.key must be 16, 24 or 32 characters");
        }
        this.encKey = encKey.getBytes(UTF_8);
        this.bank = bank;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    /**
     * Starts the server on the loopback address (port 0 = any free port) with the seed file given by
     * the system property bank.seed (default stubs/bank-server/seed.json, relative to the project).
     * encKey must be the app's getEncKey() value (the setting bank.enc.key).
     */
    public static BankServer start(int port, String encKey) throws IOException {
        BankServer server = new BankServer(port, encKey,
                Bank.load(Paths.get(System.getProperty("bank.seed", "stubs/bank-server/seed.json"))));
        SignIn.register(server);
        QrPayments.register(server);
        CardRequests.register(server);
        Bills.register(server);
        Wallet.register(server);
        FastCash.register(server);
        Directions.register(server);
        Accounts.register(server);
        AccountRequests.register(server);
        Beneficiaries.register(server);
        Profile.register(server);
        Transfers.register(server);
        server.http.start();
        System.out.println("[bank] listening at " + server.baseUrl());
        return server;
    }

    /** Runs the stand-in alone: args[0] = port (default 8080); the key from bank.enc.key or BANK_ENC_KEY. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, System.getProperty("bank.enc.key", System.getenv("BANK_ENC_KEY")));
    }

    /** The app's base URL: the app calls baseUrl() + path. */
    public String baseUrl() {
        InetSocketAddress address = http.getAddress();
        String host = address.getAddress().getHostAddress();
        return "http://" + (address.getAddress() instanceof Inet6Address ? "[" + host + "]" : host) + ":" + address.getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint; method is "get" or "post" (multipart uploads arrive as post). */
    public void route(String method, String path, int flags, Handler handler) {
        routes.put(method.toUpperCase() + " " + path, new Route(flags, handler));
    }

    // ---- SMS and e-mail outbox, one-time codes and tokens ----

    /** The last code sent to this mobile (any format of the number) or e-mail address, or null. */
    public synchronized String lastOtp(String to) {
        List<String> sent = outbox.get(addressKey(to));
        return sent == null ? null : sent.get(sent.size() - 1);
    }

    /** An account's balance now, or null for an unknown account. */
    public synchronized BigDecimal balance(String accountNumber) {
        Bank.Account account = bank.account(accountNumber);
        return account == null ? null : account.balance;
    }

    /** Sends a fresh 6-digit code for the purpose by "SMS" or "e-mail" (the log), replacing an older one. */
    public String sendOtp(String purpose, String to, String what) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(purpose + ":" + addressKey(to), code);
        outbox.computeIfAbsent(addressKey(to), k -> new ArrayList<>()).add(code);
        System.out.println("[bank] " + (to.contains("@") ? "E-mail" : "SMS") + " to " + to + ": Your " + bank.ownBank().name + " "
                + what + " code is " + code);
        return code;
    }

    public boolean hasOtp(String purpose, String to) {
        return otps.containsKey(purpose + ":" + addressKey(to));
    }

    public boolean otpMatches(String purpose, String to, String code) {
        return !code.isEmpty() && code.equals(otps.get(purpose + ":" + addressKey(to)));
    }

    public void useOtp(String purpose, String to) {
        otps.remove(purpose + ":" + addressKey(to));
    }

    public String issueToken(Bank.User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, user);
        return token;
    }

    /** The number's last 11 digits (01XXXXXXXXX), so "+8801…", "8801…" and "01…" name one mobile. */
    public static String mobileKey(String mobile) {
        String digits = mobile == null ? "" : mobile.replaceAll("\\D", "");
        return digits.length() > 11 ? digits.substring(digits.length() - 11) : digits;
    }

    /** An e-mail address in lower case, or a mobile number's {@link #mobileKey}. */
    private static String addressKey(String to) {
        return to != null && to.contains("@") ? to.trim().toLowerCase() : mobileKey(to);
    }

    /** A date in the formats the app sends (yyyy-MM-dd, yyyy-M-d, yyyy/MM/dd, MM/dd/yyyy), or null. */
    public static LocalDate day(String text) {
        for (String pattern : new String[]{"u-M-d", "u/M/d", "M/d/u"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    /** Base64(iv16 + "|||" + Base64(AES/CBC/PKCS5Padding(key, iv, text))), as CipherHelper.decryptData reads it. */
    public String encrypt(String text) throws Exception {
        StringBuilder iv = new StringBuilder();
        while (iv.length() < 16) {
            iv.append(IV_GLYPHS.charAt(random.nextInt(IV_GLYPHS.length())));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encKey, "AES"), new IvParameterSpec(iv.toString().getBytes(UTF_8)));
        String sealed = Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
        return Base64.getEncoder().encodeToString((iv + "|||" + sealed).getBytes(UTF_8));
    }

    // ---- answers ----

    /** An answer: the envelope's fields, plus any extra top-level keys a model reads. */
    public static final class Reply {
        public int status = 200;
        public List<String> messages;
        public String middleware = "";
        public Object data;
        public final Map<String, Object> extra = new LinkedHashMap<>();

        public static Reply ok(String message, Object data) {
            Reply reply = new Reply();
            reply.messages = Collections.singletonList(message);
            reply.data = data;
            return reply;
        }

        public static Reply error(int status, String message) {
            Reply reply = ok(message, null);
            reply.status = status;
            return reply;
        }

        /** 200 with middleware set: the app asks the user for the value and re-sends the call with it. */
        public static Reply middleware(String kind, List<String> messages) {
            Reply reply = new Reply();
            reply.middleware = kind;
            reply.messages = messages;
            return reply;
        }

        JsonObject toJson() {
            JsonObject body = new JsonObject();
            body.addProperty("code", status);
            body.add("messages", GSON.toJsonTree(messages));
            body.addProperty("middleware", middleware);
            body.add("data", GSON.toJsonTree(data));
            extra.forEach((key, value) -> body.add(key, GSON.toJsonTree(value)));
            return body;
        }
    }

    /** Ends a call early with its answer (a failure or a step-up request). */
    public static final class Stop extends RuntimeException {
        public final Reply reply;

        public Stop(Reply reply) {
            super(reply.messages.get(0), null, false, false);
            this.reply = reply;
        }
    }

    public static Stop fail(int status, String message) {
        return new Stop(Reply.error(status, message));
    }

    // ---- one call ----

    /** One request: its parameters (query, form, JSON or multipart), files, and the signed-in user. */
    public static final class Call {
        public final BankServer server;
        public final String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The token's user, or null on a public call without a valid token. */
        public Bank.User user;
        /** Where the step-up OTP this call passed went: used up once the call succeeds. */
        String otpUsed;

        Call(BankServer server, String method, String path) {
            this.server = server;
            this.method = method;
            this.path = path;
        }

        /** The parameter trimmed, "" when absent. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The parameter, or a 422 with the message when it is empty. */
        public String need(String name, String message) {
            String value = param(name);
            if (value.isEmpty()) {
                throw fail(422, message);
            }
            return value;
        }

        /** A positive amount, or a 422. */
        public BigDecimal amount(String name) {
            try {
                BigDecimal amount = new BigDecimal(param(name));
                if (amount.signum() > 0) {
                    return amount;
                }
            } catch (NumberFormatException ignored) {
            }
            throw fail(422, "Please enter a valid amount");
        }

        /**
         * Asks for one step-up value before the work: the first call answers 200 with middleware
         * set (for "summary", messages = the summary lines; for "otp", a code is sent to the
         * user's mobile, or see {@link #stepUpOtp}); the re-sent call carries otp, pin, password or
         * summary=checked, which is checked against the user's (a wrong one answers 422). Chain calls for several steps,
         * e.g. stepUp("summary", lines...) then stepUp("pin").
         */
        public void stepUp(String kind, String... summary) {
            String value = param(kind);
            switch (kind) {
                case "summary":
                    if (!value.equals("checked")) {
                        throw new Stop(Reply.middleware(kind, Arrays.asList(summary)));
                    }
                    return;
                case "otp":
                    stepUpOtp(user.mobileNumber);
                    return;
                case "pin":
                case "password":
                    String label = kind.equals("pin") ? "PIN" : "password";
                    if (value.isEmpty()) {
                        throw new Stop(Reply.middleware(kind, Collections.singletonList("Please enter your " + label)));
                    }
                    if (!value.equals(kind.equals("pin") ? user.pin : user.password)) {
                        throw fail(422, "The " + label + " is not correct");
                    }
                    return;
                default:
                    throw new IllegalArgumentException(kind);
            }
        }

        /** stepUp("otp") with the code sent to this mobile or e-mail address. */
        public void stepUpOtp(String to) {
            String value = param("otp");
            if (value.isEmpty()) {
                server.sendOtp("step-up", to, "verification");
                throw new Stop(Reply.middleware("otp", Collections.singletonList("An OTP has been sent to " + to)));
            }
            if (!server.otpMatches("step-up", to, value)) {
                throw fail(422, "The OTP is not valid");
            }
            otpUsed = to;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/(api/)?", "").replaceFirst("/$", "");
        Call call = new Call(this, method, path);
        Reply reply;
        synchronized (this) {
            try {
                readParams(exchange, call);
                Route route = routes.get(method + " " + path);
                if (route == null) {
                    throw fail(404, "No such service: " + method + " " + path);
                }
                String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                call.user = tokens.get(auth.replaceFirst("^Bearer ", ""));
                if (call.user == null && (route.flags & PUBLIC) == 0) {
                    throw fail(401, "Your session has ended. Please sign in again");
                }
                reply = route.handler.handle(call);
                if (call.otpUsed != null) {
                    useOtp("step-up", call.otpUsed);
                }
                if ((route.flags & ENC) != 0 && reply.data != null) {
                    reply.data = encrypt(GSON.toJson(reply.data));
                }
            } catch (Stop stop) {
                reply = stop.reply;
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.error(500, "The bank could not process the request: " + e);
            }
        }
        System.out.println("[bank] " + method + " " + path + " -> " + reply.status
                + (reply.middleware.isEmpty() ? "" : " middleware=" + reply.middleware) + " " + reply.messages.get(0));
        byte[] body = GSON.toJson(reply.toJson()).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readParams(HttpExchange exchange, Call call) throws IOException {
        readForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int cut = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(cut < 0 ? "" : part.substring(0, cut));
                if (!name.find()) {
                    continue;
                }
                String value = part.substring(cut + 4).replaceFirst("\r\n$", "");
                if (part.substring(0, cut).contains("filename=")) {
                    call.files.put(name.group(1), value.getBytes(ISO_8859_1));
                } else {
                    call.params.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else if (type.toLowerCase().contains("json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                call.params.put(entry.getKey(), value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else {
            readForm(new String(body, UTF_8), call.params);
        }
    }

    private static void readForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }
}
