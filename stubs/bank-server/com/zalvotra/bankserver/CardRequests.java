// Stand-in for the bank's API: card request endpoints (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Reply;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.ENC;

/**
 * Stand-in for the bank's card request API: card activation, lost or stolen card, e-commerce
 * activation, EMI and currency conversion requests. A POST records the signed-in user's request as
 * pending; a GET lists that user's requests of the kind, newest first, with the keys the app's
 * list models read.
 */
final class CardRequests {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private CardRequests() {
    }

    static void register(BankServer server) {
        kind(server, "bank/card-activation-request", "card activation", true,
                "card_number", "expiry_date", "date_of_birth", "mothers_name");
        // The app lists no lost or stolen reports, so this kind has no GET.
        kind(server, "bank/card-where-about", "lost or stolen card", false,
                "card_number", "type", "lost_or_stolen_date");
        kind(server, "bank/ecommerce-activation-request", "e-commerce activation", true,
                "card_number", "from_date", "to_date", "currency", "amount");
        // Sent as instalment_size, listed as instalment.
        kind(server, "bank/emi-active-request", "EMI", true,
                "card_number", "product_name", "merchant_name", "purchase_amount", "instalment_size>instalment");
        kind(server, "bank/currency-conversion-request", "currency conversion", true,
                "from_currency", "to_currency", "amount");
    }

    /** Fields are the POST parameters, each kept under its own name or the one after ">". */
    private static void kind(BankServer server, String path, String what, boolean listed, String... fields) {
        server.route("post", path, 0, c -> {
            Map<String, String> request = new LinkedHashMap<>();
            for (String field : fields) {
                String[] names = field.split(">");
                request.put(names[names.length - 1], c.need(names[0], "The " + names[0].replace('_', ' ') + " is required"));
            }
            request.put("status", "Pending");
            request.put("updated_at", LocalDateTime.now().format(STAMP));
            c.user.requests.computeIfAbsent(path, k -> new ArrayList<>()).add(0, request);
            return Reply.ok("Your " + what + " request has been submitted", null);
        });
        if (listed) {
            server.route("get", path, ENC, c -> Reply.ok("Your " + what + " requests",
                    c.user.requests.getOrDefault(path, Collections.emptyList())));
        }
    }
}
