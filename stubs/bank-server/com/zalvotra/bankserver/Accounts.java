// Stand-in for the bank's API: the user's accounts, statements, cards and beneficiaries (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.ENC;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the reads every screen shares: the dashboard's account information, the linked
 * (primary) accounts and their balances, an account's statement (the last 10 lines or a period),
 * the combined history of the accounts and the wallet, the recent payments of one type, the saved
 * beneficiaries and cards, and the notifications (and marking them read); also linking an account,
 * for its holder only. All are computed from {@link Bank}'s state.
 */
final class Accounts {

    private Accounts() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("get", "user/account-information", ENC, c -> {
            Map<String, Object> wallet = new LinkedHashMap<>();
            wallet.put("name", c.user.name);
            wallet.put("mobile_number", c.user.mobileNumber);
            wallet.put("balance", money(c.user.walletBalance));
            wallet.put("photo_url", c.user.photoUrl);
            List<Map<String, Object>> accounts = new ArrayList<>();
            c.user.accounts.forEach((number, status) -> {
                Map<String, Object> account = row(bank.account(number));
                account.put("status", status);
                accounts.add(account);
            });
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bank_id", String.valueOf(bank.bankId));
            data.put("wallet_information", wallet);
            data.put("primary_accounts", accounts);
            return Reply.ok("Account information", data);
        });

        server.route("post", "primary-bank-account/add", 0, c -> {
            String name = c.need("account_name", "Please enter the account name");
            String number = c.need("account_number", "Please enter the account number");
            Bank.Account account = bank.account(number);
            if (account == null) {
                throw fail(422, "No account with the number " + number + " was found");
            }
            if (!account.accountName.equalsIgnoreCase(name) || !holds(c.user, account)) {
                throw fail(422, "The account " + number + " is not held by you");
            }
            if (c.user.accounts.containsKey(number)) {
                throw fail(422, "The account " + number + " is already linked to your profile");
            }
            c.stepUp("otp");
            c.user.accounts.put(number, 0);
            return Reply.ok("The account " + number + " (" + name + ") has been added and is awaiting approval", null);
        });

        // Links the bank's accounts that carry the user's NID or mobile number, after an OTP; nothing to link is a no-op.
        server.route("post", "all-associated-bank-accounts", 0, c -> {
            List<String> found = new ArrayList<>();
            for (Bank.Account account : bank.accounts) {
                if (holds(c.user, account) && !c.user.accounts.containsKey(account.accountNumber)) {
                    found.add(account.accountNumber);
                }
            }
            if (found.isEmpty()) {
                return Reply.ok("All your accounts are linked", null);
            }
            c.stepUp("otp");
            found.forEach(number -> c.user.accounts.put(number, 1));
            return Reply.ok("Your accounts " + String.join(", ", found) + " have been linked to your profile", null);
        });

        server.route("get", "primary-bank-accounts", ENC, c -> {
            List<Map<String, Object>> accounts = new ArrayList<>();
            c.user.accounts.forEach((number, status) -> {
                if (status == 1) {
                    accounts.add(row(bank.account(number)));
                }
            });
            return Reply.ok(accounts.size() + " accounts", accounts);
        });

        server.route("post", "balance-check", ENC, c -> Reply.ok("Balance", money(active(c).balance)));

        server.route("post", "user/account-statement", ENC, c -> {
            Bank.Account account = active(c);
            List<Bank.Entry> lines = new ArrayList<>(account.statement);
            if (c.param("from_date").isEmpty() && c.param("to_date").isEmpty()) {
                lines = lines.subList(Math.max(0, lines.size() - 10), lines.size());
            } else {
                LocalDate from = BankServer.day(c.param("from_date")), to = BankServer.day(c.param("to_date"));
                if (from == null || to == null || from.isAfter(to)) {
                    throw fail(422, "Please choose a valid period");
                }
                lines.removeIf(line -> LocalDate.parse(line.date.substring(0, 10)).isBefore(from)
                        || LocalDate.parse(line.date.substring(0, 10)).isAfter(to));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Bank.Entry line : lines) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("accountno", account.accountNumber);
                row.put("amount_tk", money(line.amount));
                row.put("amtbal_Tk", money(line.balance));
                row.put("cheqe_no", "");
                row.put("dr_cr", line.drCr);
                row.put("remark", line.narration);
                row.put("tdate", line.date);
                row.put("traceno", line.trace);
                rows.add(0, row);
            }
            return Reply.ok(rows.size() + " transactions", rows);
        });

        server.route("get", "user/combined-statement", ENC, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            c.user.accounts.keySet().forEach(number -> bank.account(number).statement.forEach(line ->
                    rows.add(history(line.drCr.equals("CR") ? "+" : "-", money(line.amount), line.date,
                            "Account " + number, line.narration))));
            c.user.walletStatement.forEach(line -> rows.add(history(line.flow, line.amount, line.at + ":00", "Wallet: " + line.type, line.remarks)));
            rows.sort(Comparator.comparing((Map<String, Object> row) -> (String) row.get("date")).reversed());
            return Reply.ok(rows.size() + " transactions", rows);
        });

        server.route("get", "top-transactions", ENC, c -> {
            String type = c.need("transaction_type_id", "Please choose a kind of transaction");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = c.user.transactions.size() - 1; i >= 0 && rows.size() < 5; i--) {
                Map<String, Object> row = new LinkedHashMap<>(c.user.transactions.get(i));
                if (type.equals(String.valueOf(row.get("type_id")))) {
                    row.put("amount", new BigDecimal(String.valueOf(row.get("amount"))).intValue());
                    rows.add(row);
                }
            }
            return Reply.ok(rows.size() + " transactions", rows);
        });

        server.route("get", "beneficiary-accounts", ENC, c -> {
            Map<String, List<Bank.Beneficiary>> data = new LinkedHashMap<>();
            for (String group : new String[]{"sameBank", "otherBank", "ownAccounts"}) {
                data.put(group, new ArrayList<>());
            }
            c.user.beneficiaries.forEach(b -> data.get(b.group).add(b));
            return Reply.ok(c.user.beneficiaries.size() + " beneficiaries", data);
        });

        server.route("get", "bank/card", ENC, c -> {
            Map<String, List<Bank.Card>> data = new LinkedHashMap<>();
            data.put("otherBank", new ArrayList<>());
            data.put("sameBank", new ArrayList<>());
            c.user.cards.forEach(card -> data.get(card.bankId == bank.bankId ? "sameBank" : "otherBank").add(card));
            return Reply.ok(c.user.cards.size() + " cards", data);
        });

        server.route("get", "user/notifications", 0, c -> {
            List<Map<String, Object>> notices = new ArrayList<>();
            for (Bank.Notice notice : c.user.notifications) {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("title", notice.title);
                message.put("body", notice.body);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("notification", message);
                row.put("created_at", notice.createdAt);
                notices.add(0, row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("notifications", notices);
            data.put("unread", c.user.notifications.stream().filter(n -> !n.read).count());
            return Reply.ok(notices.size() + " notifications", data);
        });

        server.route("get", "user/notifications/mark-all-as-read", 0, c -> {
            c.user.notifications.forEach(notice -> notice.read = true);
            return Reply.ok("All notifications are read", null);
        });
    }

    /** Whether the account carries the user's NID or mobile number. */
    private static boolean holds(Bank.User user, Bank.Account account) {
        return (account.nid != null && account.nid.equals(user.nid)) || (account.mobileNumber != null
                && BankServer.mobileKey(account.mobileNumber).equals(BankServer.mobileKey(user.mobileNumber)));
    }

    /** The account_number parameter, when it is linked to the user and approved. */
    static Bank.Account active(Call c) {
        String number = c.need("account_number", "Please select an account");
        Integer status = c.user.accounts.get(number);
        if (status == null) {
            throw fail(422, "The account " + number + " is not linked to your profile");
        }
        if (status != 1) {
            throw fail(422, "The account " + number + " is awaiting approval");
        }
        return c.server.bank.account(number);
    }

    /** An account in the keys of the app's account models. */
    private static Map<String, Object> row(Bank.Account account) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("account_name", account.accountName);
        row.put("account_number", account.accountNumber);
        row.put("account_type", account.accountType);
        row.put("balance", money(account.balance));
        return row;
    }

    private static Map<String, Object> history(String flow, String amount, String date, String type, String remarks) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("amount", amount);
        row.put("date", date);
        row.put("flow", flow);
        row.put("remarks", remarks);
        row.put("transaction_type", type);
        return row;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
