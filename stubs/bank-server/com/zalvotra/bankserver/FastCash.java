// Stand-in for the bank's API: floating cash-out agents and their customers' requests (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.ENC;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the bank's fast cash-out API: a user turns agent duty on or off with the cash on hand
 * and a position; a customer's request goes to the nearest agent on duty within the chosen miles who
 * holds the cash; the agent accepts, rejects, cancels or completes it, the customer completes or
 * cancels it (a cancel needs a reason), and pays the agent through wallet/send-money "FC" (see
 * {@link Wallet} and {@link #checkPayment}; bank.paidCashOuts marks the request paid). Completing
 * rates the other side (each person's rating is the average of the stars given) and, once the cash
 * has changed hands, lowers the agent's available cash.
 */
public final class FastCash {

    private static final String[] STATUS = {"Pending", "On Progress", "Completed By Agent", "Completed",
            "Rejected By Agent", "Cancelled By Agent", "Cancelled By Customer"};

    /** One cash-out request: status is an index of STATUS. */
    static final class CashOut {
        String id;
        Bank.User customer;
        Bank.User agent;
        BigDecimal amount;
        int miles;
        String latitude;
        String longitude;
        String createdAt;
        int status;
        String feedback = "";
    }

    private FastCash() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;
        List<CashOut> cashOuts = bank.cashOuts;

        server.route("get", "agent/status", ENC, c -> {
            Bank.Agent agent = c.user.agent;
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("available_cash", agent == null ? 0 : agent.availableCash);
            status.put("status", agent != null && agent.status);
            return Reply.ok(agent != null && agent.status ? "You are on duty as an agent" : "You are not on duty as an agent", status);
        });

        server.route("post", "agent/cash-out/enable-disable", 0, c -> {
            boolean on = c.param("status").equals("1");
            Bank.Agent agent = c.user.agent == null ? new Bank.Agent() : c.user.agent;
            if (on) {
                agent.availableCash = c.amount("available_cash").intValue();
                agent.latitude = c.need("latitude", "Your position is missing");
                agent.longitude = c.need("longitude", "Your position is missing");
            }
            agent.status = on;
            c.user.agent = agent;
            return Reply.ok(on ? "You are now available as a cash-out agent" : "You are no longer available as a cash-out agent", null);
        });

        server.route("get", "repo/floating-agent/config/cancellation", 0,
                c -> Reply.ok("Cancellation reasons", bank.seed.get("cancellation_reasons")));

        server.route("post", "customer/cash-out/store", 0, c -> Reply.ok(store(bank, c.user, c.amount("cash_out_amount"),
                c.param("in_between_miles"), c.need("latitude", "Your position is missing"), c.need("longitude", "Your position is missing")), null));

        server.route("get", "customer/cash-out/list", ENC, c -> Reply.ok("Your cash-out requests",
                lists(cashOuts, c.user, false, bank)));

        server.route("get", "agent/cash-out/list", ENC, c -> Reply.ok("Your customers' cash-out requests",
                lists(cashOuts, c.user, true, bank)));

        // Agent: 1 accept (pending), 4 reject (pending), 6 cancel (on progress), 7 complete (on progress).
        server.route("post", "agent/cash-out/update", 0, c -> {
            CashOut cashOut = find(c, cashOuts, true);
            int[][] moves = {{1, 0, 1}, {4, 0, 4}, {6, 1, 5}, {7, 1, 2}};
            return move(c, cashOut, moves);
        });

        // Customer: 1 complete (on progress, from its detail screen or once paid; completed by agent),
        // 2 cancel (pending or on progress, not paid).
        server.route("post", "customer/cash-out/update", 0, c -> {
            CashOut cashOut = find(c, cashOuts, false);
            if (c.param("status").equals("2") && bank.paidCashOuts.contains(cashOut.id)) {
                throw fail(422, "You have already sent the money for this request");
            }
            int[][] moves = {{1, 1, 3}, {1, 2, 3}, {2, 0, 6}, {2, 1, 6}};
            return move(c, cashOut, moves);
        });
    }

    /**
     * Stages a customer's request (as customer/cash-out/store does, within 3 miles) already at a status
     * ("Pending", "On Progress" or "Completed By Agent"), for runs that start further along; returns its id.
     */
    public static String request(BankServer server, String customerMobile, BigDecimal amount, String latitude, String longitude, String status) {
        synchronized (server) {
            store(server.bank, server.bank.user(customerMobile), amount, "3", latitude, longitude);
            CashOut cashOut = server.bank.cashOuts.get(server.bank.cashOuts.size() - 1);
            cashOut.status = Arrays.asList(STATUS).indexOf(status);
            return cashOut.id;
        }
    }

    /**
     * Checks a wallet payment "FC" of amount to the payee against its cash-out request (id): the
     * payer's own request, On Progress and not paid yet, for its amount, to its agent.
     */
    static void checkPayment(Call c, BigDecimal amount, Bank.User payee) {
        String id = c.need("id", "Please choose a cash-out request");
        CashOut cashOut = c.server.bank.cashOuts.stream().filter(o -> o.id.equals(id) && o.customer == c.user).findFirst()
                .orElseThrow(() -> fail(404, "No such cash-out request"));
        if (c.server.bank.paidCashOuts.contains(id)) {
            throw fail(422, "The agent of this cash-out has already been paid");
        }
        if (cashOut.status != 1) {
            throw fail(422, "The request is " + STATUS[cashOut.status] + " and cannot be paid");
        }
        if (cashOut.amount.compareTo(amount) != 0) {
            throw fail(422, "This cash-out is for " + Wallet.tk(cashOut.amount));
        }
        if (cashOut.agent != payee) {
            throw fail(422, "This cash-out is paid to its agent, " + cashOut.agent.mobileNumber);
        }
    }

    /** Sends the request to the nearest agent on duty within the miles (1 to 3) who holds the amount. */
    private static String store(Bank bank, Bank.User customer, BigDecimal amount, String milesText, String latitude, String longitude) {
        int miles = Arrays.asList("1", "2", "3").indexOf(milesText) + 1;
        if (miles == 0) {
            throw fail(422, "Please select the distance to search agents in");
        }
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);
        Bank.User nearest = null;
        double best = miles;
        for (Bank.User agent : bank.users) {
            if (agent != customer && agent.agent != null && agent.agent.status && agent.agent.availableCash >= amount.doubleValue()) {
                double away = miles(lat, lng, Double.parseDouble(agent.agent.latitude), Double.parseDouble(agent.agent.longitude));
                if (away <= best) {
                    best = away;
                    nearest = agent;
                }
            }
        }
        if (nearest == null) {
            throw fail(404, "No agent is available within " + miles + (miles == 1 ? " mile" : " miles"));
        }
        CashOut cashOut = new CashOut();
        cashOut.id = String.valueOf(bank.cashOuts.size() + 1);
        cashOut.customer = customer;
        cashOut.agent = nearest;
        cashOut.amount = amount;
        cashOut.miles = miles;
        cashOut.latitude = latitude;
        cashOut.longitude = longitude;
        cashOut.createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        bank.cashOuts.add(cashOut);
        return "Your request has been sent to " + nearest.name + ", " + nearest.mobileNumber;
    }

    private static CashOut find(Call c, List<CashOut> cashOuts, boolean asAgent) {
        String id = c.need("request_id", "Please choose a cash-out request");
        for (CashOut cashOut : cashOuts) {
            if (cashOut.id.equals(id) && (asAgent ? cashOut.agent : cashOut.customer) == c.user) {
                return cashOut;
            }
        }
        throw fail(404, "No such cash-out request");
    }

    /**
     * Applies the first move {status sent, status now, new status} that fits; a cancel or reject needs
     * a reason. A completion keeps the rating given to the other side, and the first one (from On
     * Progress) takes the amount off the agent's available cash.
     */
    private static Reply move(Call c, CashOut cashOut, int[][] moves) {
        for (int[] move : moves) {
            if (c.param("status").equals(String.valueOf(move[0])) && cashOut.status == move[1]) {
                boolean ends = move[2] >= 4;
                if (ends && c.param("feedback").isEmpty()) {
                    throw fail(422, "Please choose a reason for cancelling");
                }
                if (move[2] == 2 || move[2] == 3) {
                    rate(c, c.user == cashOut.agent ? cashOut.customer : cashOut.agent);
                    if (move[1] == 1) {
                        cashOut.agent.agent.availableCash -= cashOut.amount.intValue();
                    }
                }
                cashOut.status = move[2];
                cashOut.feedback = c.param("feedback");
                return Reply.ok("The request is now: " + STATUS[move[2]], null);
            }
        }
        throw fail(422, "The request is " + STATUS[cashOut.status] + " and cannot be changed so");
    }

    /** Keeps the stars sent as rating (up to 5) for the person rated; none or 0 means none given. */
    private static void rate(Call c, Bank.User rated) {
        try {
            BigDecimal stars = new BigDecimal(c.param("rating").isEmpty() ? "0" : c.param("rating"));
            if (stars.signum() >= 0 && stars.compareTo(BigDecimal.valueOf(5)) <= 0) {
                if (stars.signum() > 0) {
                    rated.ratings.add(stars);
                }
                return;
            }
        } catch (NumberFormatException ignored) {
        }
        throw fail(422, "Please rate with up to 5 stars");
    }

    /** The average of the stars the person was given, to one decimal, or null before any. */
    private static String rating(Bank.User user) {
        return user.ratings.isEmpty() ? null : user.ratings.stream().reduce(BigDecimal.ZERO, BigDecimal::add)
                .divide(BigDecimal.valueOf(user.ratings.size()), 1, RoundingMode.HALF_UP).toPlainString();
    }

    /** {current, processed}: a customer's or an agent's requests, newest first, in the keys the app's models read. */
    private static Map<String, List<Map<String, Object>>> lists(List<CashOut> cashOuts, Bank.User user, boolean asAgent, Bank bank) {
        Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>();
        lists.put("current", new ArrayList<>());
        lists.put("processed", new ArrayList<>());
        for (int i = cashOuts.size() - 1; i >= 0; i--) {
            CashOut cashOut = cashOuts.get(i);
            if ((asAgent ? cashOut.agent : cashOut.customer) != user) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(asAgent ? "request_id" : "id", cashOut.id);
            row.put("cash_out_amount", cashOut.amount.toPlainString());
            row.put("charge", cashOut.amount.multiply(new BigDecimal("0.01")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            row.put("created_at", cashOut.createdAt);
            row.put("in_between_miles", cashOut.miles);
            // The other party's position: the agent sees the customer's, the customer the agent's.
            row.put("latitude", asAgent ? cashOut.latitude : cashOut.agent.agent.latitude);
            row.put("longitude", asAgent ? cashOut.longitude : cashOut.agent.agent.longitude);
            row.put("status", STATUS[cashOut.status]);
            row.put("source", place(cashOut.agent.agent.latitude, cashOut.agent.agent.longitude));
            row.put("destination", place(cashOut.latitude, cashOut.longitude));
            if (asAgent) {
                row.put("commission", cashOut.amount.multiply(new BigDecimal("0.005")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                row.put("requestor_name", cashOut.customer.name);
                row.put("requestor_mobile_number", cashOut.customer.mobileNumber);
                row.put("requestor_rating", rating(cashOut.customer));
            } else {
                row.put("name", cashOut.customer.name);
                row.put("mobile_number", cashOut.customer.mobileNumber);
                row.put("money_sent", bank.paidCashOuts.contains(cashOut.id) ? 1 : 0);
                Map<String, Object> agent = place(cashOut.agent.agent.latitude, cashOut.agent.agent.longitude);
                agent.put("name", cashOut.agent.name);
                agent.put("mobile_number", cashOut.agent.mobileNumber);
                agent.put("ratings", rating(cashOut.agent));
                row.put("agent", agent);
            }
            lists.get(cashOut.status <= 2 ? "current" : "processed").add(row);
        }
        return lists;
    }

    private static Map<String, Object> place(String latitude, String longitude) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("latitude", latitude);
        place.put("longitude", longitude);
        return place;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }
}
