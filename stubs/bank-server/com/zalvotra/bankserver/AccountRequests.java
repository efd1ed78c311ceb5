// Stand-in for the bank's API: cheque book, positive pay, pay order and deposit requests (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.zalvotra.bankserver.BankServer.ENC;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the bank's account service requests: the cheque book options (the user's active
 * accounts, page counts, types), cheque book orders, stop-cheque requests, positive pay
 * instructions, pay orders, FDR and MSS openings. A POST records the signed-in user's request as
 * pending; a GET lists that user's requests of the kind, newest first, in the keys the app's list
 * models read (encrypted, as the app decrypts every list).
 */
final class AccountRequests {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AccountRequests() {
    }

    static void register(BankServer server) {
        server.route("get", "bank/cheque-book/config", ENC, c -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("accounts", c.user.accounts.entrySet().stream().filter(e -> e.getValue() == 1).map(e -> {
                Map<String, String> account = new LinkedHashMap<>();
                account.put("account_name", c.server.bank.account(e.getKey()).accountName);
                account.put("account_number", e.getKey());
                return account;
            }).collect(Collectors.toList()));
            config.put("cards", Collections.emptyList());
            config.put("number_of_pages", Arrays.asList(10, 25, 50));
            config.put("types", Arrays.asList("Account", "Card"));
            return Reply.ok("Cheque book options", config);
        });
        server.route("post", "bank/cheque-book/store", 0, c -> {
            Map<String, String> request = request(c, "account_or_card_number", "number_of_pages", "type");
            ownAccount(c, request.get("account_or_card_number"), request.get("type"));
            return save(c, "bank/cheque-book/request-list", request, "Your cheque book request has been submitted");
        });
        list(server, "bank/cheque-book/request-list", "cheque book");
        server.route("post", "bank/cheque-book/stop", 0, c -> {
            Map<String, String> request = request(c, "account_or_card_number", "cheque_id", "type", "reason");
            ownAccount(c, request.get("account_or_card_number"), request.get("type"));
            request.put("cheque_of", request.get("type"));
            return save(c, "bank/cheque-book/stop/request-list", request, "Cheque " + request.get("cheque_id") + " will be stopped");
        });
        list(server, "bank/cheque-book/stop/request-list", "stop cheque");

        server.route("post", "bank/positive-pay-request", 0, c -> {
            Map<String, String> request = request(c, "account_number", "cheque_leaf_no", "amount", "beneficiary_name");
            c.amount("amount");
            ownAccount(c, request.get("account_number"), "Account");
            return save(c, "bank/positive-pay-request", request, "Your positive pay instruction has been submitted");
        });
        list(server, "bank/positive-pay-request", "positive pay");
        server.route("post", "bank/pay-order-request", 0, c -> {
            Map<String, String> request = request(c, "amount", "issue_date", "pay_to", "purpose");
            c.amount("amount");
            return save(c, "bank/pay-order-request", request, "Your pay order request has been submitted");
        });
        list(server, "bank/pay-order-request", "pay order");
        deposit(server, "bank/fdr-request", "FDR", BigDecimal.ONE);
        deposit(server, "bank/mss-request", "MSS", BigDecimal.valueOf(500));
    }

    /** FDR and MSS: amount (a multiple of unit), tenure in months, an effective date from today on. */
    private static void deposit(BankServer server, String path, String what, BigDecimal unit) {
        server.route("post", path, 0, c -> {
            Map<String, String> request = request(c, "amount", "tenure", "effective_date");
            if (c.amount("amount").remainder(unit).signum() != 0) {
                throw fail(422, "The amount must be a multiple of " + unit);
            }
            LocalDate date = BankServer.day(request.get("effective_date"));
            if (date == null || date.isBefore(LocalDate.now())) {
                throw fail(422, "The effective date cannot be in the past");
            }
            return save(c, path, request, "Your " + what + " request has been submitted");
        });
        list(server, path, what);
    }

    /** The named parameters, each required. */
    private static Map<String, String> request(Call c, String... fields) {
        Map<String, String> request = new LinkedHashMap<>();
        for (String field : fields) {
            request.put(field, c.need(field, "The " + field.replace('_', ' ') + " is required"));
        }
        return request;
    }

    /** An "Account" request must name one of the user's active accounts. */
    private static void ownAccount(Call c, String number, String type) {
        if (!"Card".equalsIgnoreCase(type) && !Integer.valueOf(1).equals(c.user.accounts.get(number))) {
            throw fail(422, "Please select one of your accounts");
        }
    }

    private static Reply save(Call c, String list, Map<String, String> request, String message) {
        String now = LocalDateTime.now().format(STAMP);
        request.put("status", "Pending");
        request.put("at", now);
        request.put("updated_at", now);
        c.user.requests.computeIfAbsent(list, k -> new ArrayList<>()).add(0, request);
        return Reply.ok(message, null);
    }

    private static void list(BankServer server, String path, String what) {
        server.route("get", path, ENC, c -> {
            List<Map<String, String>> requests = c.user.requests.getOrDefault(path, Collections.emptyList());
            return Reply.ok("Your " + what + " requests", requests);
        });
    }
}
