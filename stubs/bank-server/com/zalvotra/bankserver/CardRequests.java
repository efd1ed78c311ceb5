// Stand-in for the bank's API: card request endpoints (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.ENC;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the bank's card request API: card activation, lost or stolen card (blocks it), e-commerce
 * activation, EMI and currency conversion requests, cash withdrawals from an own card and account
 * or card statements; also saving a card (own bank or another bank, unverified until the bank
 * checks it) and removing one after the PIN. A POST records the signed-in user's request as pending; a GET lists that
 * user's requests of the kind, newest first, with the keys the app's list models read; the request
 * hub lists all of them with their fields as "displayable".
 */
final class CardRequests {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String WITHDRAWAL = "bank/card/withdrawal", STATEMENTS = "bank/statement-requests", LOST = "bank/card-where-about";
    /** The request hub's type for each kind of request, by path. */
    private static final Map<String, String> HUB_TYPES = new LinkedHashMap<>();

    private CardRequests() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("post", "bank/card/store", 0, c -> {
            String number = c.need("card_number", "Card number is empty");
            if (!number.matches("\\d{16}")) {
                throw fail(422, "Please enter the card's 16 digits");
            }
            if (card(c, number) != null) {
                throw fail(422, "This card is already added");
            }
            Bank.Card card = new Bank.Card();
            card.bankId = c.param("bank_id").isEmpty() ? bank.bankId : Long.parseLong(c.param("bank_id"));
            Bank.BankInfo info = bank.bankInfo(card.bankId);
            if (info == null || (card.bankId == bank.bankId) != c.param("bank_id").isEmpty()) {
                throw fail(422, "Select a bank!");
            }
            card.ownCard = card.bankId == bank.bankId ? c.param("own_card") : "1";
            if (!card.ownCard.matches("[01]")) {
                throw fail(422, "Please select your own card");
            }
            card.bankName = info.name;
            card.cardName = c.need("cardholder_name", "Card holder name is empty");
            card.cardNumber = number;
            card.status = "0";
            card.cardType = number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Mastercard" : "Card";
            card.cardCategory = c.param("type").equals("cr") ? "Credit" : "Debit";
            c.user.cards.add(card);
            return Reply.ok("Your card has been added; the bank will verify it", null);
        });

        server.route("post", "bank/card/remove", 0, c -> {
            Bank.Card card = card(c, c.param("card_number"));
            if (card == null) {
                throw fail(422, "This card is not in your list");
            }
            c.stepUp("pin");
            c.user.cards.remove(card);
            return Reply.ok("Your card has been removed", null);
        });

        kind(server, "bank/card-activation-request", "card activation", true,
                "card_number", "expiry_date", "date_of_birth", "mothers_name");
        // The app lists no lost or stolen reports, so this kind has no GET; a report blocks the card.
        kind(server, LOST, "lost or stolen card", false,
                "card_number", "type", "lost_or_stolen_date");
        kind(server, "bank/ecommerce-activation-request", "e-commerce activation", true,
                "card_number", "from_date", "to_date", "currency", "amount");
        // Sent as instalment_size, listed as instalment.
        kind(server, "bank/emi-active-request", "EMI", true,
                "card_number", "product_name", "merchant_name", "purchase_amount", "instalment_size>instalment");
        kind(server, "bank/currency-conversion-request", "currency conversion", true,
                "from_currency", "to_currency", "amount");

        HUB_TYPES.put(WITHDRAWAL, "Card withdrawal");
        server.route("get", WITHDRAWAL, ENC, c -> Reply.ok("Your card withdrawal requests", list(c, WITHDRAWAL)));
        server.route("post", WITHDRAWAL, 0, c -> {
            Map<String, String> request = new LinkedHashMap<>();
            Bank.Card card = card(c, c.need("card_number", "Please select card number"));
            if (card == null || card.bankId != bank.bankId || !card.ownCard.equals("1") || !card.status.equals("1")) {
                throw fail(422, "Cash can be drawn only from your own verified card of this bank");
            }
            request.put("card_number", card.cardNumber);
            request.put("amount", c.amount("amount").toPlainString());
            request.put("remarks", "Cash withdrawal");
            record(c, WITHDRAWAL, request);
            return Reply.ok("Your card withdrawal request has been submitted", null);
        });

        HUB_TYPES.put(STATEMENTS, "Statement");
        server.route("get", STATEMENTS, ENC, c -> Reply.ok("Your statement requests", list(c, STATEMENTS)));
        server.route("post", STATEMENTS, 0, c -> {
            String of = c.need("statement_of", "Please choose an account or a card");
            String reference = c.need("reference", "Please choose an account or a card");
            if (of.equals("Account") ? !c.user.accounts.containsKey(reference) : card(c, reference) == null) {
                throw fail(422, "This " + of.toLowerCase() + " is not yours");
            }
            LocalDate from = BankServer.day(c.param("from_date")), to = BankServer.day(c.param("to_date"));
            if (from == null || to == null || from.isAfter(to)) {
                throw fail(422, "Please choose a valid period");
            }
            if (c.param("mail_statement").equals("1") && !c.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail(422, "Please enter valid email");
            }
            Map<String, String> request = new LinkedHashMap<>();
            request.put("id", String.valueOf(list(c, STATEMENTS).size() + 1));
            request.put("statement_of", of);
            request.put("reference", reference);
            request.put("type", c.param("type"));
            request.put("from_date", from.toString());
            request.put("to_date", to.toString());
            request.put("email", c.param("email"));
            record(c, STATEMENTS, request);
            return Reply.ok("Your statement request has been submitted", null);
        });

        // Every card and statement request, newest first; its fields (but the status and dates) as
        // "displayable", which the app shows as "Key: value" lines.
        server.route("get", "bank/request-hub", 0, c -> {
            List<Map<String, Object>> hub = new ArrayList<>();
            HUB_TYPES.forEach((path, type) -> {
                for (Map<String, String> request : list(c, path)) {
                    Map<String, String> shown = new LinkedHashMap<>(request);
                    shown.remove("id");
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("type", type);
                    entry.put("status", shown.remove("status"));
                    entry.put("created_at", shown.remove("created_at"));
                    shown.remove("updated_at");
                    entry.put("displayable", shown);
                    hub.add(entry);
                }
            });
            hub.sort(Comparator.comparing(entry -> (String) entry.get("created_at"), Comparator.reverseOrder()));
            return Reply.ok(hub.size() + " requests", hub);
        });
    }

    /** The user's saved card with this number, or null. */
    private static Bank.Card card(Call c, String number) {
        return c.user.cards.stream().filter(card -> card.cardNumber.equals(number)).findFirst().orElse(null);
    }

    private static List<Map<String, String>> list(Call c, String path) {
        return c.user.requests.getOrDefault(path, Collections.emptyList());
    }

    /** Records the request as the user's newest of its kind, pending, created and updated now. */
    private static void record(Call c, String path, Map<String, String> request) {
        String now = LocalDateTime.now().format(STAMP);
        request.put("status", "Pending");
        request.put("created_at", now);
        request.put("updated_at", now);
        c.user.requests.computeIfAbsent(path, k -> new ArrayList<>()).add(0, request);
    }

    /** Fields are the POST parameters, each kept under its own name or the one after ">". */
    private static void kind(BankServer server, String path, String what, boolean listed, String... fields) {
        HUB_TYPES.put(path, Character.toUpperCase(what.charAt(0)) + what.substring(1));
        server.route("post", path, 0, c -> {
            Map<String, String> request = new LinkedHashMap<>();
            for (String field : fields) {
                String[] names = field.split(">");
                request.put(names[names.length - 1], c.need(names[0], "The " + names[0].replace('_', ' ') + " is required"));
            }
            if (path.equals(LOST)) {
                Bank.Card card = card(c, request.get("card_number"));
                if (card == null || card.bankId != c.server.bank.bankId || !card.ownCard.equals("1")) {
                    throw fail(422, "Please choose your own card of this bank");
                }
                card.status = "2";
            }
            record(c, path, request);
            return Reply.ok("Your " + what + " request has been submitted", null);
        });
        if (listed) {
            server.route("get", path, ENC, c -> Reply.ok("Your " + what + " requests", list(c, path)));
        }
    }
}
