// Stand-in for the bank's API: beneficiary and bKash payee endpoints (the real API can't be had).
package com.zalvotra.bankserver;

import com.zalvotra.bankserver.BankServer.Call;
import com.zalvotra.bankserver.BankServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalvotra.bankserver.BankServer.ENC;
import static com.zalvotra.bankserver.BankServer.PUBLIC;
import static com.zalvotra.bankserver.BankServer.fail;

/**
 * Stand-in for the bank's beneficiary API: the banks and their branches (public reference data),
 * the holder and branch of an account of this bank, adding (an account of this bank must exist at
 * the branch; the user's own accounts go to ownAccounts) and deleting the user's beneficiary
 * accounts, and the user's bKash payees (list, store, remove). Adds and deletes ask for the PIN.
 */
final class Beneficiaries {

    private Beneficiaries() {
    }

    static void register(BankServer server) {
        Bank bank = server.bank;

        server.route("get", "repo/banks", PUBLIC, c -> {
            List<Map<String, Object>> banks = new ArrayList<>();
            bank.banks.forEach(b -> banks.add(entry(b.id, b.name, b.routingNo)));
            return Reply.ok(banks.size() + " banks", banks);
        });

        server.route("post", "repo/branches", PUBLIC, c -> {
            List<Map<String, Object>> branches = new ArrayList<>();
            bankOf(c).branches.forEach(b -> branches.add(entry(b.id, b.name, b.routingNo)));
            return Reply.ok(branches.size() + " branches", branches);
        });

        server.route("post", "beneficiary/fetch-details", ENC, c -> {
            Bank.Account account = ownBankAccount(c);
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("account_name", account.accountName);
            holder.put("branch_id", account.branchId);
            return Reply.ok("Account found", holder);
        });

        server.route("post", "beneficiary/add", 0, c -> {
            Bank.BankInfo info = bankOf(c);
            String branchId = c.need("branch_id", "Invalid Account/Branch Information!");
            Bank.Branch branch = info.branches.stream().filter(b -> String.valueOf(b.id).equals(branchId)).findFirst()
                    .orElseThrow(() -> fail(422, "Invalid Account/Branch Information!"));
            String name = c.need("account_name", "Account Name is Required!");
            String number = c.need("account_number", "Account No is Required!");
            if (info.id == bank.bankId) {
                Bank.Account account = ownBankAccount(c);
                if (account.branchId != branch.id) {
                    throw fail(422, "Invalid Account/Branch Information!");
                }
                name = account.accountName;
            }
            if (c.user.beneficiaries.stream().anyMatch(b -> b.bankId == info.id && b.accountNumber.equals(number))) {
                throw fail(422, "This account is already one of your beneficiaries");
            }
            c.stepUp("pin");
            Bank.Beneficiary added = new Bank.Beneficiary();
            added.group = info.id != bank.bankId ? "otherBank" : c.user.accounts.containsKey(number) ? "ownAccounts" : "sameBank";
            added.id = c.user.beneficiaries.stream().mapToLong(b -> b.id).max().orElse(0) + 1;
            added.accountName = name;
            added.accountNumber = number;
            added.bankId = info.id;
            added.bankName = info.name;
            added.branchName = branch.name;
            added.routingNo = branch.routingNo;
            added.isDebitable = true;
            c.user.beneficiaries.add(added);
            return Reply.ok(name + " (" + number + ") has been added to your beneficiaries", null);
        });

        server.route("post", "beneficiary/delete", 0, c -> {
            String id = c.need("id", "Please choose a beneficiary");
            Bank.Beneficiary gone = c.user.beneficiaries.stream().filter(b -> String.valueOf(b.id).equals(id)).findFirst()
                    .orElseThrow(() -> fail(404, "No such beneficiary"));
            c.stepUp("pin");
            c.user.beneficiaries.remove(gone);
            return Reply.ok(gone.accountName + " (" + gone.accountNumber + ") has been removed from your beneficiaries", null);
        });

        server.route("get", "bkash/payee/list", ENC, c -> Reply.ok(c.user.bkashPayees.size() + " bKash payees", c.user.bkashPayees));

        server.route("post", "bkash/payee/store", 0, c -> {
            String nickName = c.need("nick_name", "Please provide nick name");
            String number = c.need("mobile_no", "Please enter valid mobile number");
            if (!number.matches("01[3-9]\\d{8}")) {
                throw fail(422, "Please enter valid mobile number");
            }
            c.stepUp("pin");
            Bank.BkashPayee payee = new Bank.BkashPayee();
            payee.id = c.user.bkashPayees.stream().mapToInt(p -> p.id).max().orElse(0) + 1;
            payee.nickName = nickName;
            payee.beneficiaryNumber = number;
            c.user.bkashPayees.add(payee);
            return Reply.ok(nickName + " (" + number + ") has been saved as a bKash payee", null);
        });

        server.route("post", "bkash/payee/remove", 0, c -> {
            String id = c.need("id", "Please choose a payee");
            Bank.BkashPayee payee = c.user.bkashPayees.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst()
                    .orElseThrow(() -> fail(404, "No such bKash payee"));
            c.stepUp("pin");
            c.user.bkashPayees.remove(payee);
            return Reply.ok(payee.nickName + " has been removed from your bKash payees", null);
        });
    }

    /** The bank named by bank_id, or a 422. */
    private static Bank.BankInfo bankOf(Call c) {
        String id = c.need("bank_id", "Please select a bank");
        return c.server.bank.banks.stream().filter(b -> String.valueOf(b.id).equals(id)).findFirst()
                .orElseThrow(() -> fail(422, "Unknown bank"));
    }

    /** The account of this bank with the number account_number, or a 422. */
    private static Bank.Account ownBankAccount(Call c) {
        String number = c.need("account_number", "Account No is Required!");
        Bank.Account account = c.server.bank.account(number);
        if (account == null || Transfers.bankOf(c.server.bank, account) != c.server.bank.ownBank()) {
            throw fail(422, "No account of " + c.server.bank.ownBank().name + " has the number " + number);
        }
        return account;
    }

    /** A bank or branch the way BankWithBranchResponse.Data reads it. */
    private static Map<String, Object> entry(long id, String name, String routingNo) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", id);
        entry.put("name", name);
        entry.put("routing_no", routingNo);
        return entry;
    }
}
