// Stand-in for the bank's API: fund transfers, card payments, wallet withdrawal, bKash (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.math.BigDecimal;

import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the bank's transfers from a linked account: to an account of the same bank (intra:
 * the other account is credited), to another bank's account over BEFTN (inter: credited when the
 * stand-in holds it), to one of the user's saved cards (its bill), to a saved bKash payee's wallet
 * (from the first linked account), and the wallet's withdrawal to a linked account. Each posts to
 * the account statements and asks for a summary, then the PIN; another user who linked a credited
 * account gets a notification.
 */
final class Transfers {

    /** Transaction type id of a wallet withdrawal, as WithdrawMoneyActivity asks top-transactions for it. */
    static final int WITHDRAW = 6;

    private Transfers() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("post", "bank/fund-transfer/intra", 0, c -> {
            Bank.Account from = from(c);
            Bank.Account to = bank.account(c.need("to_account_number", "Please select an account to transfer to"));
            if (to == null || bankOf(bank, to) != bank.ownBank()) {
                throw fail(422, "The account " + c.param("to_account_number") + " is not an account of " + bank.ownBank().name);
            }
            return move(c, from, to, to.accountName + " (" + to.accountNumber + ")");
        });

        server.route("post", "bank/fund-transfer/inter", 0, c -> {
            Bank.Account from = from(c);
            String number = c.need("to_account_number", "Please select an account to transfer to");
            if (!c.param("transfer_type").equals("BEFTN")) {
                throw fail(422, "Only BEFTN transfers are available");
            }
            Bank.Account to = bank.account(number);
            if (to != null && bankOf(bank, to) == bank.ownBank()) {
                throw fail(422, "The account " + number + " is an account of " + bank.ownBank().name);
            }
            return move(c, from, to, (to == null ? number : to.accountName + " (" + number + ") at " + bankOf(bank, to).name) + " over BEFTN");
        });

        BankServer.Handler card = c -> {
            Bank.Account from = from(c);
            String number = c.need("to_card_number", "Please select a card");
            if (c.user.cards.stream().noneMatch(saved -> saved.cardNumber.equals(number))) {
                throw fail(422, "The card " + number + " is not among your saved cards");
            }
            return move(c, from, null, "the card ending " + number.replaceFirst(".*(.{4})$", "$1")
                    + (c.param("currency").isEmpty() ? "" : " in " + c.param("currency")));
        };
        server.route("post", "bank/card-fund-transfer/intra", 0, card);
        server.route("post", "bank/card-fund-transfer/inter", 0, card);

        server.route("post", "bkash/transfer", 0, c -> {
            String id = c.need("id", "Please choose a payee");
            Bank.BkashPayee payee = c.user.bkashPayees.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst()
                    .orElseThrow(() -> fail(404, "No such bKash payee"));
            BigDecimal amount = c.amount("amount");
            // The money comes from the first linked account, the one the screen shows.
            Bank.Account from = c.user.accounts.entrySet().stream().filter(a -> a.getValue() == 1).map(a -> bank.account(a.getKey()))
                    .findFirst().orElseThrow(() -> fail(422, "Please link an account first"));
            Wallet.enough(from.balance, amount, "account");
            String to = "the bKash wallet " + payee.beneficiaryNumber + " (" + payee.nickName + ")";
            c.stepUp("summary", "Send " + Wallet.tk(amount) + " from " + from.accountNumber + " to " + to, "Remarks: " + c.param("remarks"));
            c.stepUp("pin");
            bank.post(from, amount.negate(), "bKash transfer to " + payee.beneficiaryNumber + ": " + c.param("remarks"));
            return Reply.ok(Wallet.tk(amount) + " has been sent to " + to, null);
        });

        server.route("post", "wallet/withdraw-money", 0, c -> {
            BigDecimal amount = c.amount("amount");
            c.params.put("account_number", c.param("to_account_number"));
            Bank.Account to = Wallet.linkedAccount(c);
            Wallet.enough(c.user.walletBalance, amount, "wallet");
            c.stepUp("summary", "Withdraw " + Wallet.tk(amount) + " from your wallet to " + to.accountName + " (" + to.accountNumber + ")");
            c.stepUp("pin");
            c.user.walletBalance = c.user.walletBalance.subtract(amount);
            bank.post(to, amount, "Withdrawn from the wallet " + c.user.mobileNumber);
            bank.log(c.user, WITHDRAW, "amount", amount, "via", "W", "receiver_name", to.accountName, "receiver_account_no", to.accountNumber, "narration", "Withdraw money");
            Wallet.entry(c.user, "-", amount, "Withdraw Money", "Withdrawn to " + to.accountNumber, to.accountName, to.accountNumber);
            return Reply.ok(Wallet.tk(amount) + " has been withdrawn to " + to.accountNumber, null);
        });
    }

    /** from_account_number: linked to the user and active. */
    private static Bank.Account from(Call c) {
        c.params.put("account_number", c.param("from_account_number"));
        return Wallet.linkedAccount(c);
    }

    /** The bank of an account's branch. */
    static Bank.BankInfo bankOf(Bank bank, Bank.Account account) {
        return bank.banks.stream().filter(b -> b.branches.stream().anyMatch(br -> br.id == account.branchId)).findFirst().orElse(null);
    }

    /** Checks the balance, asks for the summary and PIN, then debits from and credits to (when held here). */
    private static Reply move(Call c, Bank.Account from, Bank.Account to, String toWhom) {
        BigDecimal amount = c.amount("amount");
        c.need("narration", "Please enter the narration");
        Wallet.enough(from.balance, amount, "account");
        c.stepUp("summary", "Transfer " + Wallet.tk(amount) + " from " + from.accountNumber + " to " + toWhom,
                "Narration: " + c.param("narration"));
        c.stepUp("pin");
        Bank bank = c.server.bank;
        bank.post(from, amount.negate(), "Transfer to " + toWhom + ": " + c.param("narration"));
        if (to != null) {
            bank.post(to, amount, "Transfer from " + from.accountName + " (" + from.accountNumber + "): " + c.param("narration"));
            bank.users.stream().filter(u -> u != c.user && u.accounts.containsKey(to.accountNumber)).forEach(u -> bank.notice(u,
                    "Money received", from.accountName + " has sent " + Wallet.tk(amount) + " to your account " + to.accountNumber));
        }
        return Reply.ok(Wallet.tk(amount) + " has been transferred to " + toWhom, null);
    }
}
