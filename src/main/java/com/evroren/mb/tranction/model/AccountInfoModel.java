package com.evroren.mb.tranction.model;

/**
 * One entry of the "accInfo" account list. Gson fills the public fields by their names.
 * isShowBalance is screen state only: whether the dashboard shows the balance.
 */
public class AccountInfoModel {
    public String accountNumber;
    public String maskedAccountNumber;
    public String acctName;
    public String group;
    public String shortGroupName;
    public String productClass;
    public String type;
    public String schProc;
    public String boo;
    public String availBalance;
    public String balance;
    public String pan;
    public String ifcs;
    public String branchCode;
    public String relationship;
    public String restrictionPlaced;
    public String openAccountDate;
    public String dateOfAccountClosed;
    public boolean isShowBalance;

    public String getAcctName() {
        return acctName;
    }
}
