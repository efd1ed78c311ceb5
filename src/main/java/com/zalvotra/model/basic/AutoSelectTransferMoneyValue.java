package com.zalvotra.model.basic;

/**
 * A beneficiary picked in the beneficiary list, handed to the transfer screen as JSON in the
 * "autoSelectedValue" extra so that its "to" side is filled in.
 */
public class AutoSelectTransferMoneyValue {

    private String accountName;
    private String accountNumber;
    private String routingNumber;
    private Integer bankId;

    public AutoSelectTransferMoneyValue(String accountName, String accountNumber, String routingNumber, Integer bankId) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
        this.bankId = bankId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public Integer getBankId() {
        return bankId;
    }
}
