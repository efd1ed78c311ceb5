/*
 * Drives ApiHandler against a JDK HttpServer on a loopback port. The server records each request
 * in seen and answers according to the path's suffix. An anonymous ApiHandler subclass records its
 * four callbacks in events. Each test fires requests, lets awaitEvents idle Robolectric's main
 * looper until the expected callbacks have run, and then compares both lists.
 */
package com.zalvotra.model.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalvotra.model.util.LocalStorage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ApiHandler against a local HTTP server: what goes on the wire and what the manager hears, in
 * which order, on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiHandlerTest {

    private HttpServer server;
    private String baseUrl;
    /**
     * One entry per request: method, raw query, Authorization, Content-Type and body, separated by
     * spaces, with null where a header is absent.
     */
    private final List<String> seen = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    /**
     * The params map handed to the latest successResponse, kept for the identity check.
     */
    private Map<String, String> successParams;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl reads the port back after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Paths ending in ok get 200, paths ending in refused get 422 with a JSON message, and
            // any other path, such as /api/missing, gets 404 with a plain text body.
            int status = path.endsWith("ok") ? 200 : path.endsWith("refused") ? 422 : 404;
            String body = status == 200 ? "{\"code\":200,\"messages\":[\"Done\"]}"
                    : status == 422 ? "{\"code\":422,\"messages\":[\"Insufficient balance\"]}" : "no such page";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ApiHandler handler() {
        return new ApiHandler(RuntimeEnvironment.getApplication()) {
            @Override
            public void startApiCall(String tag) {
                events.add("start " + tag);
            }

            @Override
            public void endApiCall(String tag) {
                // The main suffix marks callbacks delivered on the main looper, so the tests can
                // see that results are posted back to the main thread.
                events.add("end " + tag + (Looper.myLooper() == Looper.getMainLooper() ? " main" : ""));
            }

            @Override
            public void successResponse(String tag, JSONObject response, String base, String path, String method, Map<String, String> params) {
                successParams = params;
                events.add("success " + tag + " " + response.optJSONArray("messages").optString(0) + " " + path + " " + method);
            }

            @Override
            public void failResponse(String tag, int code, String message) {
                events.add("fail " + tag + " " + code + " " + message);
            }
        };
    }

    private void awaitEvents(int count) throws InterruptedException {
        // Runs up to 500 rounds of 10 ms, about five seconds, and each round runs what was posted
        // to the main looper; on timeout it returns quietly and leaves the assertions to report.
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getSendsQueryAndTokenAndReportsStartEndSuccess() throws Exception {
        LocalStorage.getInstance().setData(RuntimeEnvironment.getApplication(), "auth_token", "tok-1");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("transaction_type_id", "2");
        // A null value goes on the wire as an empty one, appearing as page= in the query.
        params.put("page", null);
        handler().httpRequest(baseUrl, "top-ok", "get", "t1", params, true);
        // Checked before any waiting: start fires inside httpRequest, while the end and result
        // callbacks come only once the looper runs.
        assertEquals(List.of("start t1"), events);
        awaitEvents(3);
        assertEquals(List.of("start t1", "end t1 main", "success t1 Done top-ok get"), events);
        // successResponse receives the caller's map itself, not a copy.
        assertSame(params, successParams);
        // The lowercase method goes out as GET, with the stored token in a Bearer header and with
        // no Content-Type or body.
        assertEquals(List.of("GET transaction_type_id=2&page= Bearer tok-1 null "), seen);
    }

    @Test
    public void postSendsFormAndFailuresCarryStatusAndMessage() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        // The space in the amount is sent as %20, not +.
        params.put("amount", "10 000");
        params.put("currency", null);
        ApiHandler handler = handler();
        handler.httpRequest(baseUrl, "transfer-refused", "post", "t2", params, true);
        awaitEvents(3);
        // Each call yields start, end and a result, so events 3 to 5 belong to t3 and events 6 to
        // 8 to t4.
        handler.httpRequest(baseUrl, "missing", "get", "t3", new LinkedHashMap<>(), false);
        awaitEvents(6);
        // With the server stopped, t4 never connects and adds nothing to seen.
        server.stop(0);
        handler.httpRequest(baseUrl, "any", "get", "t4", new LinkedHashMap<>(), false);
        awaitEvents(9);
        // No token was stored: no Authorization header.
        assertEquals("POST null null application/x-www-form-urlencoded amount=10%20000&currency=", seen.get(0));
        assertEquals(List.of("start t2", "end t2 main", "fail t2 422 Insufficient balance"), events.subList(0, 3));
        // The 404's plain text body does not appear; the message is Not Found.
        assertEquals("fail t3 404 Not Found", events.get(5));
        // Only the prefix is compared: a failed connection reports code 0, followed by a message
        // that is not checked.
        assertEquals("fail t4 0", events.get(8).substring(0, 9));
    }
}
