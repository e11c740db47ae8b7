/*
 * Holds one statement transaction as text fields that Gson fills from the reply's keys, read
 * through getters only since the class has no setters.
 */
package com.evroren.mb.tranction.model;

/**
 * One transaction of an account statement, filled by Gson from the keys of the same names.
 */
public class AccountStatementModel {
    /**
     * Any key missing from the reply leaves its field null, so every getter can return null.
     */
    private String sequence;
    private String tranDate;
    private String time;
    private String effectiveDate;
    private String description;
    private String remark;
    /**
     * Amounts and balances stay as the reply sent them; parsing or formatting is up to the reader.
     */
    private String amount;
    private String transactionType;
    private String endingBalance;
    private String toAccountNumber;

    public String getSequence() {
        return sequence;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTime() {
        return time;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getEndingBalance() {
        return endingBalance;
    }

    public String getToAccountNumber() {
        return toAccountNumber;
    }
}
