// Stand-in for the bank's API: wallet endpoints (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.ENC;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the bank's wallet API: the wallet statement, sending money to another wallet (also
 * to pay a money request, "RM", or a floating agent's cash-out, "FC"), loading the wallet from a
 * linked account or a card, money requests with their pending list and denial, and cash-out at a
 * branch counter (the branch read from its QR text "BRANCH:&lt;code&gt;", the money from the
 * wallet or a linked account). Money moves ask for a summary, then the PIN; requests and denials
 * for the PIN. The wallet user who receives money or a request gets a notification.
 */
final class Wallet {

    private Wallet() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("get", "wallet/statement", ENC, c -> {
            List<Bank.WalletEntry> lines = new ArrayList<>(c.user.walletStatement);
            LocalDate from = BankServer.day(c.param("from_date")), to = BankServer.day(c.param("to_date"));
            if (from == null || to == null || from.isAfter(to)) {
                throw fail(422, "Please choose a valid period");
            }
            lines.removeIf(line -> LocalDate.parse(line.at.substring(0, 10)).isBefore(from)
                    || LocalDate.parse(line.at.substring(0, 10)).isAfter(to));
            Collections.reverse(lines);
            return Reply.ok(lines.size() + " transactions", lines);
        });

        server.route("post", "wallet/send-money", 0, c -> {
            BigDecimal amount = c.amount("amount");
            Bank.User to = walletUser(c);
            String type = c.param("type");
            Bank.MoneyRequest request = null;
            String remarks = "Send money";
            if (type.equals("RM")) {
                request = pendingRequest(c);
                if (request.requester != to) {
                    throw fail(422, "This request was not sent by " + to.mobileNumber);
                }
                if (request.amount.compareTo(amount) != 0) {
                    throw fail(422, "This request is for " + tk(request.amount));
                }
                remarks = request.narration.isEmpty() ? "Money request payment" : request.narration;
            } else if (type.equals("FC")) {
                FastCash.checkPayment(c, amount, to);
                remarks = "Cash-out request " + c.param("id");
            } else if (!type.isEmpty()) {
                throw fail(422, "Unknown kind of payment: " + type);
            }
            enough(c.user.walletBalance, amount, "wallet");
            c.stepUp("summary", "Send " + tk(amount) + " to " + to.name + " (" + to.mobileNumber + ")",
                    "Wallet balance after: " + tk(c.user.walletBalance.subtract(amount)));
            c.stepUp("pin");
            c.user.walletBalance = c.user.walletBalance.subtract(amount);
            to.walletBalance = to.walletBalance.add(amount);
            entry(c.user, "-", amount, "Send Money", remarks, to.name, to.mobileNumber);
            bank.log(c.user, 1, "amount", amount, "via", "W", "receiver_name", to.name, "receiver_mobile_no", to.mobileNumber, "narration", remarks);
            entry(to, "+", amount, "Receive Money", remarks, c.user.name, c.user.mobileNumber);
            bank.notice(to, "Money received", c.user.name + " (" + c.user.mobileNumber + ") has sent you " + tk(amount));
            if (request != null) {
                request.status = "Paid";
            }
            if (type.equals("FC")) {
                bank.paidCashOuts.add(c.param("id"));
            }
            return Reply.ok(tk(amount) + " has been sent to " + to.name, null);
        });

        server.route("post", "wallet/load-money", 0, c -> {
            BigDecimal amount = c.amount("amount");
            Bank.Account account = null;
            String number;
            String name;
            if (c.param("type").equals("card")) {
                // Only the card's last 4 digits go into the statement.
                number = "**** " + c.need("card_number", "Please select a card").replaceFirst(".*(.{4})$", "$1");
                name = "Card ending " + number.substring(5);
            } else {
                account = linkedAccount(c);
                enough(account.balance, amount, "account");
                number = account.accountNumber;
                name = account.accountName;
            }
            c.stepUp("summary", "Load " + tk(amount) + " into your wallet from " + name + " (" + number + ")");
            c.stepUp("pin");
            if (account != null) {
                bank.post(account, amount.negate(), "Loaded into the wallet " + c.user.mobileNumber);
            }
            c.user.walletBalance = c.user.walletBalance.add(amount);
            bank.log(c.user, 5, "amount", amount, "via", account == null ? "C" : "A", "sender_account_no", number, "narration", "Loaded from " + name);
            entry(c.user, "+", amount, "Load Money", "Loaded from " + name, name, number);
            return Reply.ok(tk(amount) + " has been loaded into your wallet", null);
        });

        server.route("post", "wallet/request-money", 0, c -> {
            BigDecimal amount = c.amount("amount");
            Bank.User payer = walletUser(c);
            c.stepUp("pin");
            Bank.MoneyRequest request = new Bank.MoneyRequest();
            request.id = bank.moneyRequests.size() + 1;
            request.requester = c.user;
            request.payer = payer;
            request.amount = amount;
            request.narration = c.param("narration");
            bank.moneyRequests.add(request);
            bank.notice(payer, "Money request", c.user.name + " (" + c.user.mobileNumber + ") asks you for " + tk(amount)
                    + (request.narration.isEmpty() ? "" : ": " + request.narration));
            return Reply.ok("Your request for " + tk(amount) + " has been sent to " + payer.name, null);
        });

        server.route("get", "wallet/request-money/pending", ENC, c -> {
            List<Map<String, Object>> pending = new ArrayList<>();
            for (Bank.MoneyRequest request : bank.moneyRequests) {
                if (request.payer == c.user && request.status.equals("Pending")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", request.id);
                    row.put("name", request.requester.name);
                    row.put("mobile_number", request.requester.mobileNumber);
                    row.put("amount", money(request.amount));
                    row.put("narration", request.narration);
                    pending.add(row);
                }
            }
            return Reply.ok(pending.size() + " pending requests", pending);
        });

        server.route("post", "wallet/request-money/update", 0, c -> {
            Bank.MoneyRequest request = pendingRequest(c);
            if (!c.param("status").equals("Deny")) {
                throw fail(422, "A money request is paid by sending the money");
            }
            c.stepUp("pin");
            request.status = "Denied";
            return Reply.ok("You have denied the request of " + request.requester.name + " for " + tk(request.amount), null);
        });

        server.route("post", "wallet/cash-out/qr-details", 0, c -> {
            String text = c.param("qr_text");
            Bank.Branch branch = text.startsWith("BRANCH:") ? branch(bank, text.substring(7)) : null;
            if (branch == null) {
                throw fail(404, "This is not a branch cash-out QR code of " + bank.ownBank().name);
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("branch_name", branch.name);
            data.put("original_code", branch.code);
            data.put("routing_no", branch.routingNo);
            return Reply.ok(branch.name + " branch", data);
        });

        server.route("post", "wallet/cash-out", 0, c -> {
            Bank.Branch branch = cashOutBranch(c);
            BigDecimal amount = c.amount("amount");
            enough(c.user.walletBalance, amount, "wallet");
            c.stepUp("summary", "Cash out " + tk(amount) + " from your wallet at the " + branch.name + " branch");
            c.stepUp("pin");
            c.user.walletBalance = c.user.walletBalance.subtract(amount);
            entry(c.user, "-", amount, "Cash Out", "Cash out at the " + branch.name + " branch", branch.name + " branch", branch.code);
            return Reply.ok("Please collect " + tk(amount) + " at the counter of the " + branch.name + " branch", null);
        });

        server.route("post", "bank/cash-out", 0, c -> {
            Bank.Branch branch = cashOutBranch(c);
            BigDecimal amount = c.amount("amount");
            Bank.Account account = linkedAccount(c);
            enough(account.balance, amount, "account");
            c.stepUp("summary", "Cash out " + tk(amount) + " from account " + account.accountNumber + " at the " + branch.name + " branch");
            c.stepUp("pin");
            bank.post(account, amount.negate(), "Cash out at the " + branch.name + " branch");
            return Reply.ok("Please collect " + tk(amount) + " at the counter of the " + branch.name + " branch", null);
        });
    }

    /** The other wallet user named by mobile_number. */
    private static Bank.User walletUser(Call c) {
        Bank.User user = c.server.bank.user(c.param("mobile_number"));
        if (user == null) {
            throw fail(422, "No wallet is registered with the number " + c.param("mobile_number"));
        }
        if (user == c.user) {
            throw fail(422, "Please choose another wallet than your own");
        }
        return user;
    }

    /** The pending money request id sent to the signed-in user. */
    private static Bank.MoneyRequest pendingRequest(Call c) {
        for (Bank.MoneyRequest request : c.server.bank.moneyRequests) {
            if (String.valueOf(request.id).equals(c.param("id")) && request.payer == c.user && request.status.equals("Pending")) {
                return request;
            }
        }
        throw fail(422, "This money request is no longer pending");
    }

    /** account_number, when it is linked to the signed-in user and active. */
    static Bank.Account linkedAccount(Call c) {
        String number = c.need("account_number", "Please select an account");
        Integer status = c.user.accounts.get(number);
        Bank.Account account = c.server.bank.account(number);
        if (status == null || account == null) {
            throw fail(422, "The account " + number + " is not linked to your profile");
        }
        if (status != 1) {
            throw fail(422, "The account " + number + " is awaiting approval");
        }
        return account;
    }

    private static Bank.Branch cashOutBranch(Call c) {
        Bank.Branch branch = branch(c.server.bank, c.param("branch_code"));
        if (branch == null) {
            throw fail(422, "Please scan the cash-out QR code of the branch");
        }
        return branch;
    }

    /** The bank's own branch with this code, or null. */
    private static Bank.Branch branch(Bank bank, String code) {
        return bank.ownBank().branches.stream().filter(b -> b.code.equals(code)).findFirst().orElse(null);
    }

    static void enough(BigDecimal balance, BigDecimal amount, String what) {
        if (balance.compareTo(amount) < 0) {
            throw fail(422, "Insufficient " + what + " balance: " + tk(balance) + " available");
        }
    }

    /** Adds a line to the user's wallet statement; the other party is the sender (flow "+") or the receiver ("-"). */
    static void entry(Bank.User user, String flow, BigDecimal amount, String type, String remarks, String otherName, String otherNumber) {
        Bank.WalletEntry line = new Bank.WalletEntry();
        line.amount = money(amount);
        line.at = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        line.currentBalance = money(user.walletBalance);
        line.flow = flow;
        boolean in = flow.equals("+");
        line.senderName = in ? otherName : user.name;
        line.senderMobileNumber = in ? otherNumber : user.mobileNumber;
        line.receiverName = in ? user.name : otherName;
        line.receiverMobileNumber = in ? user.mobileNumber : otherNumber;
        line.remarks = remarks;
        line.status = "Completed";
        line.type = type;
        user.walletStatement.add(line);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String tk(BigDecimal amount) {
        return "\u09F3" + money(amount);
    }
}
