// Stand-in for the bank's API: airtime top-up and utility bills (the real API can't be had).
package com.zalvotra.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the bank's bill payments: the utility catalogue (the seed's utility_categories:
 * categories, utilities, bill types with their forms), the summary of a bill-info form (the
 * customer's unpaid bill plus the biller's charge, kept open under its er_id), the bill payment of
 * an open summary and the mobile top-up. Both payments come from a linked account (via A) or the
 * wallet (via W) after the PIN and are logged in the user's transactions.
 */
final class Bills {

    /** Transaction type ids as top-transactions takes them: 7 is the app's airtime id, 8 is chosen here. */
    static final int TOP_UP = 7, BILL = 8;
    private static final Map<String, String> OPERATORS = Map.of("A", "Airtel", "B", "Banglalink", "G", "Grameenphone", "R", "Robi", "T", "Teletalk");

    /** A looked-up bill awaiting payment. */
    private static final class Summary {
        Bank.User user;
        JsonObject due;
        String key, biller, customer;
        BigDecimal total;
    }

    private Bills() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;
        // Bill types by utility_auth_key with their biller's name; the app gets them without charge and due.
        Map<String, JsonObject> billTypes = new HashMap<>();
        Map<String, String> billers = new HashMap<>();
        JsonArray catalogue = bank.seed.getAsJsonArray("utility_categories").deepCopy();
        for (JsonElement category : bank.seed.getAsJsonArray("utility_categories")) {
            for (JsonElement utility : category.getAsJsonObject().getAsJsonArray("data")) {
                for (JsonElement type : utility.getAsJsonObject().getAsJsonArray("data")) {
                    String authKey = type.getAsJsonObject().get("utility_auth_key").getAsString();
                    billTypes.put(authKey, type.getAsJsonObject());
                    billers.put(authKey, utility.getAsJsonObject().get("utility_code").getAsString() + " "
                            + type.getAsJsonObject().get("utility_bill_type").getAsString());
                }
            }
        }
        catalogue.forEach(category -> category.getAsJsonObject().getAsJsonArray("data").forEach(utility ->
                utility.getAsJsonObject().getAsJsonArray("data").forEach(type -> {
                    type.getAsJsonObject().remove("charge");
                    type.getAsJsonObject().remove("due");
                })));
        Map<String, Summary> summaries = new HashMap<>();

        server.route("get", "utility/service-list", 0, c -> Reply.ok("Utility services", catalogue));

        server.route("post", "utility/bill-summary", 0, c -> {
            String authKey = c.param("utility_auth_key");
            JsonObject type = billTypes.get(authKey);
            if (type == null || !type.get("utility_secret_key").getAsString().equals(c.param("utility_secret_key"))) {
                throw fail(422, "Unknown biller");
            }
            Summary summary = new Summary();
            summary.user = c.user;
            summary.due = type.getAsJsonObject("due");
            summary.biller = billers.get(authKey);
            summary.customer = c.need("customer_number", "Please enter the customer number");
            summary.key = c.param("bill_month").isEmpty() ? summary.customer : summary.customer + "/" + c.param("bill_month");
            if (!summary.due.has(summary.key)) {
                throw fail(404, "No unpaid " + summary.biller + " bill for " + summary.customer);
            }
            BigDecimal bill = summary.due.get(summary.key).getAsBigDecimal(), charge = type.get("charge").getAsBigDecimal();
            summary.total = bill.add(charge);
            String erId = "ER" + (1001 + summaries.size());
            summaries.put(erId, summary);

            Map<String, String> data = new LinkedHashMap<>();
            data.put("biller", summary.biller);
            data.put("customer_number", summary.customer);
            if (!c.param("bill_month").isEmpty()) {
                data.put("bill_month", c.param("bill_month"));
            }
            data.put("bill_amount", money(bill));
            data.put("charge", money(charge));
            data.put("total_amount", money(summary.total));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("er_id", erId);
            answer.put("transaction_id", c.param("transaction_id"));
            answer.put("status", "success");
            answer.put("status_code", "200");
            answer.put("status_title", "Bill found");
            answer.put("data", data);
            return Reply.ok("Bill found", answer);
        });

        server.route("post", "common-api/bill-payment", 0, c -> {
            Summary summary = summaries.get(c.param("er_id"));
            if (summary == null || summary.user != c.user) {
                throw fail(422, "Please look up the bill again");
            }
            if (!summary.due.has(summary.key)) {
                throw fail(422, "This bill is already paid");
            }
            String from = pay(c, summary.total);
            summary.due.remove(summary.key);
            Map<String, Object> entry = log(c, BILL, summary.total, from, summary.biller);
            entry.put("receiver_account_no", summary.customer);
            entry.put("narration", summary.biller + " bill " + summary.key);
            return Reply.ok("Your " + summary.biller + " bill of BDT " + money(summary.total) + " is paid", null);
        });

        server.route("post", "payment/top-up", 0, c -> {
            String mobile = c.param("mobile_number");
            if (!mobile.matches("\\+8801[3-9]\\d{8}")) {
                throw fail(422, "Please enter a valid mobile number");
            }
            BigDecimal amount = c.amount("amount");
            String operator = OPERATORS.get(c.param("operator"));
            if (operator == null) {
                throw fail(422, "Please select operator");
            }
            String connection = c.param("connection_type");
            if (!connection.equals("prepaid") && !connection.equals("postpaid")) {
                throw fail(422, "Please choose prepaid or postpaid");
            }
            String from = pay(c, amount);
            Map<String, Object> entry = log(c, TOP_UP, amount, from, operator);
            entry.put("receiver_mobile_no", mobile);
            entry.put("connection_type", connection);
            entry.put("operator_id", c.param("operator"));
            entry.put("narration", "Airtime recharge");
            return Reply.ok("BDT " + money(amount) + " recharged to " + mobile + " (" + operator + ")", null);
        });
    }

    /**
     * Checks that the chosen source covers the amount (via A: an active account linked to the
     * user; via W: the user's wallet), asks for the PIN, then debits it. Returns what was paid
     * from: the account number or the wallet's mobile number.
     */
    private static String pay(Call c, BigDecimal amount) {
        String via = c.param("via");
        Bank.Account account = null;
        if (via.equals("A")) {
            account = c.server.bank.account(c.param("account_number"));
            if (account == null || !Integer.valueOf(1).equals(c.user.accounts.get(account.accountNumber))) {
                throw fail(422, "Please select an account");
            }
        } else if (!via.equals("W")) {
            throw fail(422, "Please choose an account or the wallet");
        }
        if ((account != null ? account.balance : c.user.walletBalance).compareTo(amount) < 0) {
            throw fail(422, "Insufficient balance");
        }
        c.stepUp("pin");
        if (account != null) {
            c.server.bank.post(account, amount.negate(), c.path.equals("payment/top-up") ? "Mobile top-up" : "Utility bill payment");
            return account.accountNumber;
        }
        c.user.walletBalance = c.user.walletBalance.subtract(amount);
        return c.user.mobileNumber;
    }

    /** Adds a payment to the user's transactions and returns it for the payment's own keys. */
    private static Map<String, Object> log(Call c, int typeId, BigDecimal amount, String from, String receiver) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type_id", typeId);
        entry.put("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        entry.put("amount", amount);
        entry.put("via", c.param("via"));
        entry.put("sender_name", c.user.name);
        entry.put("sender_mobile_no", c.user.mobileNumber);
        entry.put("sender_account_no", from);
        entry.put("receiver_name", receiver);
        c.user.transactions.add(entry);
        return entry;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
