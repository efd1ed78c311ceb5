// Stand-in for the maps web service's directions call (the real service can't be reached here).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.PUBLIC;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the directions web service the fast cash-out screens ask for a route (the setting
 * maps.base.url points the app here, at maps/): the route from origin to destination ("lat,lng")
 * is one straight leg, its distance the great-circle distance and its duration that distance at a
 * city driving speed, in the keys the app reads (routes, legs, steps, encoded polylines).
 */
final class Directions {

    /** Metres per second at 30 km/h. */
    private static final double SPEED = 30000 / 3600.0;

    private Directions() {
    }

    static void register(BankServer server) {
        server.route("get", "maps/directions/json", PUBLIC, c -> {
            double[] from = point(c, "origin");
            double[] to = point(c, "destination");
            long metres = Math.round(FastCash.miles(from[0], from[1], to[0], to[1]) * 1609.344);
            long seconds = Math.round(metres / SPEED);
            String line = encode(from, to);
            String distance = String.format("%.1f km", metres / 1000.0);
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("distance", value(distance, metres));
            step.put("duration", value(Math.max(1, Math.round(seconds / 60.0)) + " mins", seconds));
            step.put("start_location", location(from));
            step.put("end_location", location(to));
            step.put("polyline", Collections.singletonMap("points", line));
            Map<String, Object> leg = new LinkedHashMap<>(step);
            leg.remove("polyline");
            leg.put("steps", Collections.singletonList(step));
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("legs", Collections.singletonList(leg));
            route.put("overview_polyline", Collections.singletonMap("points", line));
            Reply reply = Reply.ok("A route of " + distance, null);
            reply.extra.put("status", "OK");
            reply.extra.put("routes", Collections.singletonList(route));
            return reply;
        });
    }

    private static double[] point(Call c, String name) {
        String[] parts = c.need(name, "Please give the " + name).split(",");
        try {
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            throw fail(422, "The " + name + " is not a position");
        }
    }

    private static Map<String, Object> value(String text, long value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("text", text);
        map.put("value", value);
        return map;
    }

    private static Map<String, Object> location(double[] point) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("lat", point[0]);
        map.put("lng", point[1]);
        return map;
    }

    /** The encoded polyline of the points (1e5 degrees, zigzag deltas in 5-bit chunks). */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
