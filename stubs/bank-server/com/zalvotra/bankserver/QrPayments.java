// Stand-in for the bank's API: QR payment endpoints (the real API can't be had).
package com.zalvotra.bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.fail;
import static com.zalvotra.bankserver.BankServer.mobileKey;

/**
 * Stand-in for the bank's QR payment API: the details of a merchant QR of the seed (an unknown text
 * answers 404, and the app then reads it as a Bangla QR), the merchant QR payment from an account
 * or the wallet, and the Bangla QR payment from an account; both payments ask for the PIN first.
 */
final class QrPayments {

    private QrPayments() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("post", "payment/qr/details", 0, c -> {
            JsonObject merchant = merchant(bank, c.param("qrText"));
            if (merchant == null) {
                throw fail(404, "No merchant is registered for this QR code");
            }
            List<Map<String, String>> details = new ArrayList<>();
            details.add(detail("Merchant Name", merchant.get("name").getAsString()));
            details.add(detail("Merchant Number", merchant.get("number").getAsString()));
            details.add(detail("Terminal Id", merchant.get("terminal_id").getAsString()));
            return Reply.ok("Merchant found", details);
        });

        server.route("post", "merchant/payment/qr/process", 0, c -> {
            JsonObject merchant = merchant(bank, c.param("qrText"));
            if (merchant == null || !c.param("terminal_id").equals(merchant.get("terminal_id").getAsString())) {
                throw fail(422, "This QR code is not valid");
            }
            BigDecimal amount = c.amount("amount");
            String name = merchant.get("name").getAsString();
            pay(c, c.param("via"), c.param("account_number"), amount, "QR payment", name);
            Bank.Account merchantAccount = bank.account(merchant.get("account_number").getAsString());
            bank.post(merchantAccount, amount, "QR payment from " + c.user.name);
            return Reply.ok("You have paid " + String.format("%.2f", amount) + " BDT to " + name, null);
        });

        server.route("post", "bangla-qr/transfer", 0, c -> {
            String name = c.need("merchant_name", "The merchant name is missing");
            BigDecimal amount = c.amount("amount");
            pay(c, "A", c.param("from_account_number"), amount, "Bangla QR payment", c.param("narration"));
            return Reply.ok("You have paid " + String.format("%.2f", amount) + " BDT to " + name, null);
        });
    }

    /** The seed's merchant with this QR text, or null. */
    private static JsonObject merchant(Bank bank, String qrText) {
        for (JsonElement merchant : bank.seed.getAsJsonArray("merchants")) {
            if (merchant.getAsJsonObject().get("qr_text").getAsString().equals(qrText)) {
                return merchant.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> detail(String key, String value) {
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put("key", key);
        detail.put("value", value);
        return detail;
    }

    /**
     * Checks the source (via "A": an active account of the user; "W": the user's wallet, named by
     * its mobile number) and its balance, asks for the PIN, then debits it and records the payment.
     */
    private static void pay(Call c, String via, String number, BigDecimal amount, String type, String narration) {
        Bank.Account account = null;
        BigDecimal balance;
        if (via.equals("W")) {
            if (!mobileKey(number).equals(mobileKey(c.user.mobileNumber))) {
                throw fail(422, "This is not your wallet");
            }
            balance = c.user.walletBalance;
        } else {
            account = c.server.bank.account(number);
            if (account == null || !Integer.valueOf(1).equals(c.user.accounts.get(number))) {
                throw fail(422, "Please select one of your active accounts");
            }
            balance = account.balance;
        }
        if (balance.compareTo(amount) < 0) {
            throw fail(422, "Insufficient balance");
        }
        c.stepUp("pin");
        if (account == null) {
            c.user.walletBalance = balance.subtract(amount);
        } else {
            c.server.bank.post(account, amount.negate(), type + ": " + narration);
        }
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("type", type);
        payment.put("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        payment.put("amount", amount);
        payment.put("via", account == null ? "W" : "A");
        payment.put("account_number", number);
        payment.put("narration", narration);
        c.user.transactions.add(payment);
    }
}
