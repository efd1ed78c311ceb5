// Stand-in for the bank's API: the bank's data behind it (the real one can't be had).
package com.zalvotra.bankserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the bank's data: its own bank id, banks and branches, the core-bank accounts of all
 * customers, the app's users and the reference lists, loaded from seed.json (snake_case keys) and
 * changed in memory by the endpoints.
 */
public final class Bank {

    /** The id of the bank that runs the app, one of {@link #banks}. */
    public long bankId;
    public List<BankInfo> banks = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    /** What "version" answers with: version_code, version_name, force_update. */
    public JsonObject version;
    /** The whole seed, for reference lists served as they are (rates, offers, locations, billers). */
    public transient JsonObject seed;
    /** Registrations between step 1 and step 3, by mobile key: the fields, plus "otp" once verified. */
    public final transient Map<String, Map<String, String>> registrations = new HashMap<>();
    /** Money requests between wallet users, oldest first; a request's id is its place in the list (1-based). */
    public final transient List<MoneyRequest> moneyRequests = new ArrayList<>();
    /** Ids of the floating agents' cash-out requests whose customer has sent the agent the money. */
    public final transient Set<String> paidCashOuts = new HashSet<>();
    /** The fast cash-out requests, oldest first; a request's id is its place in the list (1-based). */
    final transient List<FastCash.CashOut> cashOuts = new ArrayList<>();
    /** The last trace number given to a statement entry. */
    public transient long lastTrace = 100000;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A bank with its branches. */
    public static final class BankInfo {
        public long id;
        public String name;
        public String routingNo;
        public List<Branch> branches = new ArrayList<>();
    }

    /** A branch; code is the branch's own code, latitude/longitude place it on the map. */
    public static final class Branch {
        public long id;
        public String name;
        public String routingNo;
        public String code;
        public String address;
        public String latitude;
        public String longitude;
    }

    /** A core-bank account of any customer of the bank, with the owner's identity. */
    public static final class Account {
        public String accountNumber;
        public String accountName;
        public String accountType;
        public long branchId;
        public BigDecimal balance;
        public String mobileNumber;
        public String nid;
        public String dateOfBirth;
        /** Every movement of the account's money, oldest first (see {@link Bank#post}). */
        public List<Entry> statement = new ArrayList<>();
    }

    /** One line of an account's statement; in the seed, daysAgo dates it relative to the start. */
    public static final class Entry {
        public String date;
        public BigDecimal amount;
        /** "CR" money in, "DR" money out. */
        public String drCr;
        /** The balance after this entry. */
        public BigDecimal balance;
        public String narration;
        public String trace;
        public Integer daysAgo;
    }

    /** An app user; accounts maps the linked account numbers to their status (1 active, 0 awaiting approval). */
    public static final class User {
        public String name;
        public String mobileNumber;
        public String email;
        public String dateOfBirth;
        public String nid;
        public String password;
        public String pin;
        public String photoUrl;
        public BigDecimal walletBalance = BigDecimal.ZERO;
        public Map<String, Integer> accounts = new LinkedHashMap<>();
        /** The user's service requests by endpoint path, newest first: each the fields the app lists. */
        public Map<String, List<Map<String, String>>> requests = new LinkedHashMap<>();
        /** Every movement of the wallet's money, oldest first. */
        public List<WalletEntry> walletStatement = new ArrayList<>();
        /** The user's floating-agent profile, or null when the user never acted as an agent. */
        public Agent agent;
        /** The stars (up to 5) the other side gave the user on completing fast cash-outs, oldest first. */
        public List<BigDecimal> ratings = new ArrayList<>();
        /** The user's payments, oldest first: top-transactions' keys plus type_id (7 airtime, 8 utility bill). */
        public List<Map<String, Object>> transactions = new ArrayList<>();
        /** Saved beneficiary accounts, oldest first. */
        public List<Beneficiary> beneficiaries = new ArrayList<>();
        /** Saved cards, oldest first; same-bank cards are those whose bankId is the bank's own. */
        public List<Card> cards = new ArrayList<>();
        /** Notifications, oldest first. */
        public List<Notice> notifications = new ArrayList<>();
        /** The user's saved bKash payees, oldest first. */
        public List<BkashPayee> bkashPayees = new ArrayList<>();
    }

    /** A saved bKash payee, in the keys of the app's BkashBeneficiariesResponse.Data. */
    public static final class BkashPayee {
        public int id;
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("beneficiary_number")
        public String beneficiaryNumber;
        @SerializedName("beneficiary_name")
        public String beneficiaryName;
    }

    /** A saved beneficiary account in the keys of the app's Bank model; group is sameBank, otherBank or ownAccounts. */
    public static final class Beneficiary {
        public String group;
        public long id;
        @SerializedName("account_name")
        public String accountName;
        @SerializedName("account_number")
        public String accountNumber;
        @SerializedName("bank_id")
        public long bankId;
        @SerializedName("bank_name")
        public String bankName;
        @SerializedName("branch_name")
        public String branchName;
        @SerializedName("routing_no")
        public String routingNo;
        @SerializedName("is_debitable")
        public boolean isDebitable;
    }

    /**
     * A saved card in the keys of the app's CardListResponse.Bank; status "0" unverified, "1" active,
     * "2" blocked (reported lost or stolen), ownCard "1" the user's own.
     */
    public static final class Card {
        @SerializedName("bank_id")
        public long bankId;
        @SerializedName("bank_name")
        public String bankName;
        @SerializedName("branch_name")
        public String branchName;
        @SerializedName("branch_routing_no")
        public String branchRoutingNo;
        @SerializedName("card_name")
        public String cardName;
        @SerializedName("card_number")
        public String cardNumber;
        public String status;
        @SerializedName("card_type")
        public String cardType;
        @SerializedName("card_category")
        public String cardCategory;
        @SerializedName("own_card")
        public String ownCard;
    }

    /** A notification to a user; read once the user opened the list. */
    public static final class Notice {
        public String title;
        public String body;
        public String createdAt;
        public boolean read;
    }

    /** A floating agent's state: on duty or not, the cash on hand and where. */
    public static final class Agent {
        public boolean status;
        public int availableCash;
        public String latitude;
        public String longitude;
    }

    /** One movement of a wallet, in the keys of the app's WalletStatementModel; flow "+" in, "-" out; in the seed, daysAgo dates it. */
    public static final class WalletEntry {
        public String amount;
        public String at;
        @SerializedName("current_balance")
        public String currentBalance;
        public String flow;
        public String senderName;
        public String senderMobileNumber;
        public String receiverName;
        public String receiverMobileNumber;
        public String remarks;
        public String status;
        public String type;
        public Integer daysAgo;
    }

    /** A wallet user (requester) asking another (payer) for money: status Pending, then Paid or Denied. */
    public static final class MoneyRequest {
        public int id;
        public User requester;
        public User payer;
        public BigDecimal amount;
        public String narration;
        public String status = "Pending";
    }

    static Bank load(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), UTF_8);
        Bank bank = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(text, Bank.class);
        bank.seed = JsonParser.parseString(text).getAsJsonObject();
        for (Account account : bank.accounts) {
            // Seeded entries end at the seeded balance: their running balances are worked out backwards.
            BigDecimal balance = account.balance;
            for (int i = account.statement.size() - 1; i >= 0; i--) {
                Entry entry = account.statement.get(i);
                entry.balance = balance;
                entry.date = LocalDateTime.now().minusDays(entry.daysAgo == null ? 0 : entry.daysAgo).format(STAMP);
                entry.trace = String.valueOf(++bank.lastTrace);
                balance = entry.drCr.equals("CR") ? balance.subtract(entry.amount) : balance.add(entry.amount);
            }
        }
        for (User user : bank.users) {
            user.walletStatement.forEach(line -> line.at = LocalDateTime.now().minusDays(line.daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        }
        return bank;
    }

    /**
     * Moves money in (amount &gt; 0) or out (amount &lt; 0) of an account and writes the line on
     * its statement; every change of an account's balance goes through here.
     */
    public Entry post(Account account, BigDecimal amount, String narration) {
        account.balance = account.balance.add(amount);
        Entry entry = new Entry();
        entry.date = LocalDateTime.now().format(STAMP);
        entry.amount = amount.abs();
        entry.drCr = amount.signum() < 0 ? "DR" : "CR";
        entry.balance = account.balance;
        entry.narration = narration;
        entry.trace = String.valueOf(++lastTrace);
        account.statement.add(entry);
        return entry;
    }

    /** Adds a payment to the user's transactions (top-transactions): type_id, date, then the key/value pairs. */
    public Map<String, Object> log(User user, int typeId, Object... keysAndValues) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type_id", typeId);
        entry.put("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entry.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        user.transactions.add(entry);
        return entry;
    }

    /** Adds an unread notification for the user. */
    public void notice(User user, String title, String body) {
        Notice notice = new Notice();
        notice.title = title;
        notice.body = body;
        notice.createdAt = LocalDateTime.now().format(STAMP);
        user.notifications.add(notice);
    }

    public BankInfo ownBank() {
        return bankInfo(bankId);
    }

    public BankInfo bankInfo(long id) {
        return banks.stream().filter(b -> b.id == id).findFirst().orElse(null);
    }

    /** The app user with this mobile number (any format), or null. */
    public User user(String mobile) {
        String key = BankServer.mobileKey(mobile);
        return users.stream().filter(u -> BankServer.mobileKey(u.mobileNumber).equals(key)).findFirst().orElse(null);
    }

    public Account account(String number) {
        return accounts.stream().filter(a -> a.accountNumber.equals(number)).findFirst().orElse(null);
    }
}
