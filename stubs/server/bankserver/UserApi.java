package bankserver;

import static bankserver.BankServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** Bank server stand-in: the signed-in user's endpoints (/apis/user/v3, ApiService). */
final class UserApi {
    private UserApi() {}

    /** Wrong MPINs in a row after which the MPIN is locked and must be set again. */
    static final int MPIN_TRIES = 3;

    static void register(BankServer s) {
        s.on("/apis/user/v3/login", false, call -> {
            JsonObject device = s.first("devices", "userId", call.text("userId"));
            if (device == null || !device.get("simReferenceId").getAsString().equals(call.text("simReferenceId"))) {
                return BankServer.status(315, "This device is not registered for mobile banking. Please register again.");
            }
            int failures = device.has("failures") ? device.get("failures").getAsInt() : 0;
            if (failures >= MPIN_TRIES) {
                return BankServer.status(320, "Your MPIN is locked after " + MPIN_TRIES + " wrong attempts. Please set a new MPIN.");
            }
            boolean biometric = call.text("loginMode").equals("biometric");
            boolean matches = biometric
                    ? device.has("biometricPin") && device.get("biometricPin").getAsString().equals(call.text("biometricPin"))
                    : device.get("mpin").getAsString().equals(call.text("mpin"));
            if (!matches) {
                device.addProperty("failures", ++failures);
                if (failures >= MPIN_TRIES) {
                    return BankServer.status(320, "Your MPIN is locked after " + MPIN_TRIES + " wrong attempts. Please set a new MPIN.");
                }
                return BankServer.status(400, "Incorrect MPIN. " + (MPIN_TRIES - failures) + " attempt(s) left.");
            }
            device.addProperty("failures", 0);
            JsonObject customer = s.customer(device.get("cif").getAsString());
            JsonObject reply = BankServer.ok();
            for (String field : new String[]{"customerName", "cif", "mobileNumber", "email", "gender", "dob", "mbLite",
                    "fullKycRequired", "kyc65DaysRemainder", "kycFinalDate", "whatsapp", "customerCareNumber"}) {
                if (customer.has(field)) reply.add(field, customer.get(field));
            }
            reply.addProperty("sessionToken", s.openSession(device));
            reply.addProperty("lastSuccessLogin", device.has("lastLogin") ? device.get("lastLogin").getAsString() : "");
            device.addProperty("lastLogin", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")));
            if (device.has("biometricPin")) reply.add("biometricPin", device.get("biometricPin"));
            LocalDate expiry = LocalDate.parse(device.get("mpinSetOn").getAsString()).plusDays(180);
            long remaining = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), expiry);
            reply.addProperty("mpinExpiryDate", expiry.toString());
            reply.addProperty("remainingDays", String.valueOf(remaining));
            reply.addProperty("showReminder", String.valueOf(remaining <= 15));
            reply.addProperty("forceUpdateMpin", String.valueOf(remaining <= 0));
            return reply;
        });
        s.on("/apis/user/v3/logout", true, call -> {
            s.closeSession(call.token);
            return BankServer.status(200, "You have been logged out.");
        });
        s.on("/apis/mbServices/v3/getIconsAndMenu", false, call -> {
            JsonObject reply = BankServer.ok();
            reply.addProperty("lastSyncTime", s.bank.get("menuSyncTime").getAsString());
            reply.add("allValues", s.list("menu"));
            return reply;
        });
        accounts(s);
        settings(s);
        profile(s);
        branches(s);
    }

    /** Minutes an OTP request stays open. */
    static final int OTP_MINUTES = 10;
    /** Days after the customer ID is created before the communication address may be changed. */
    static final int ADDRESS_LOCK_DAYS = 180;
    /** Bank rule: UPI SMS alerts go out for amounts from this value up, unless all are switched on. */
    static final String UPI_ALERT_THRESHOLD = "100";
    /** Largest profile photo accepted, in bytes. */
    static final int PROFILE_IMAGE_MAX = 2 * 1024 * 1024;
    /** Branches listed by the near-by search. */
    static final int NEARBY_BRANCHES = 10;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /** The state codes and names that the app's state picker uses. */
    private static final Map<String, String> STATES = new LinkedHashMap<>();
    static {
        String[] states = {"AN", "Andaman & Nicobar Islands", "AP", "Andhra Pradesh", "AR", "Arunachal Pradesh",
                "AS", "Assam", "BR", "Bihar", "CG", "Chhattisgarh", "CH", "Chandigarh", "DD", "Daman & Diu",
                "DL", "Delhi", "DN", "Dadra & Nagar Haveli", "GA", "Goa", "GJ", "Gujarat", "HP", "Himachal Pradesh",
                "HR", "Haryana", "JH", "Jharkhand", "JK", "Jammu & Kashmir", "KA", "Karnataka", "KL", "Kerala",
                "LD", "Lakshadweep", "MH", "Maharashtra", "ML", "Meghalaya", "MN", "Manipur", "MP", "Madhya Pradesh",
                "MZ", "Mizoram", "NL", "Nagaland", "OR", "Odisha", "PB", "Punjab", "PY", "Puducherry",
                "RJ", "Rajasthan", "SK", "Sikkim", "TN", "TamilNadu", "TP", "TRIPURA", "TS", "Telangana",
                "UK", "Uttarakhand", "UP", "Uttar Pradesh", "WB", "West Bengal"};
        for (int i = 0; i < states.length; i += 2) STATES.put(states[i], states[i + 1]);
    }

    // ---------------------------------------------------------------- accounts

    private static void accounts(BankServer s) {
        s.on("/apis/user/v3/getAccountList", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject account : s.where("accounts", "cif", cif(call))) {
                if (str(account, "status").equals("ACTIVE")) list.add(accountInfo(call.customer, account));
            }
            for (JsonObject deposit : s.where("deposits", "cif", cif(call))) {
                if (str(deposit, "status").equals("ACTIVE")) list.add(depositInfo(call.customer, deposit));
            }
            JsonObject reply = BankServer.ok();
            reply.add("accInfo", list);
            return reply;
        });
        s.on("/apis/user/v3/viewDetails", true, call -> {
            String number = call.text("accountNumber");
            JsonObject account = own(s, call, "accounts", "accountNumber", number);
            JsonObject deposit = own(s, call, "deposits", "depositNumber", number);
            JsonObject reply = BankServer.ok();
            if (deposit != null) {
                reply.add("fdDetails", depositDetails(deposit));
                reply.addProperty("accountType", str(deposit, "depositType"));
                reply.addProperty("loanDocuments", "false");
                return reply;
            }
            if (account == null) return fail(400, "No account " + number + " was found for your customer ID.");
            if (!str(account, "accountType").equals("LOAN")) {
                return fail(400, "Details are shown for deposit and loan accounts. Please see the statement of this account.");
            }
            reply.add("loanDetails", loanDetails(account));
            reply.addProperty("accountType", "LOAN");
            reply.addProperty("customerReferenceNumber", str(account, "accountNumber"));
            reply.addProperty("loanDocuments", "true");
            // A loan repaid by UPI shows the bank's collection VPA and its QR code.
            String vpa = str(account, "repaymentVpa");
            if (!vpa.isEmpty()) {
                reply.addProperty("vpiId", vpa);
                reply.addProperty("loanQrString", "upi://pay?pa=" + vpa + "&tr=" + str(account, "accountNumber") + "&tn=Loan%20repayment&cu=INR");
            }
            return reply;
        });
        s.on("/apis/user/v3/getLoanDocument", true, call -> {
            JsonObject loan = own(s, call, "accounts", "accountNumber", call.text("customerReferenceNumber"));
            if (loan == null || !str(loan, "accountType").equals("LOAN")) {
                return fail(404, "No loan was found for this reference number.");
            }
            List<String> lines = new ArrayList<>();
            lines.add("Customer: " + str(call.customer, "customerName") + " (Customer ID " + cif(call) + ")");
            lines.add("Loan account: " + str(loan, "accountNumber") + "   Product: " + str(loan, "productName"));
            lines.add("Branch: " + str(loan, "branchCode") + "   IFSC: " + str(loan, "ifsc"));
            lines.add("Opened on: " + dmy(str(loan, "openedOn")) + "   Status: " + str(loan, "status"));
            lines.add("Generated on: " + LocalDate.now().format(DMY));
            lines.add("");
            for (Map.Entry<String, JsonElement> row : loanDetails(loan).entrySet()) {
                lines.add(row.getKey() + ": " + row.getValue().getAsString().replace("\u20b9 ", "Rs. "));
            }
            lines.add("");
            lines.add("Repayments and charges");
            lines.add(String.format("%-12s %-40s %18s %3s", "Date", "Narration", "Amount", ""));
            for (JsonElement e : transactions(loan)) {
                JsonObject t = e.getAsJsonObject();
                lines.add(String.format("%-12s %-40s %18s %3s", dmy(str(t, "date")), str(t, "narration"),
                        grouped(num(t, "amount")), str(t, "type")));
            }
            return BankServer.pdf("Loan account details", lines);
        });
        s.on("/apis/user/v3/freezeUnfreezeAccount", true, call -> {
            JsonObject account = own(s, call, "accounts", "accountNumber", call.text("accountNumber"));
            boolean freeze = !call.text("operation").equals("unfreeze");
            if (account == null) return fail(400, "No account " + call.text("accountNumber") + " was found for your customer ID.");
            String type = str(account, "accountType");
            if (!str(account, "status").equals("ACTIVE") || !(type.equals("SAVINGS") || type.equals("CURRENT"))) {
                return fail(400, "Only active savings and current accounts can be frozen or unfrozen here.");
            }
            boolean frozen = flag(account, "frozen");
            if (freeze && frozen) return fail(400, "Account " + mask(str(account, "accountNumber")) + " is already frozen.");
            if (!freeze && !frozen) return fail(400, "Account " + mask(str(account, "accountNumber")) + " is not frozen.");
            if (!freeze && !str(account, "frozenBy").equals("CUSTOMER")) {
                return fail(400, "This account was frozen by the bank. Please visit your branch to have it unfrozen.");
            }
            account.addProperty("frozen", freeze);
            if (freeze) {
                account.addProperty("frozenBy", "CUSTOMER");
                account.addProperty("frozenOn", LocalDate.now().toString());
            } else {
                account.remove("frozenBy");
                account.remove("frozenOn");
            }
            JsonObject reply = BankServer.status(200, "Account " + mask(str(account, "accountNumber"))
                    + (freeze ? " has been frozen. No debits are allowed until you unfreeze it." : " has been unfrozen."));
            reply.addProperty("titleMessage", "Success");
            return reply;
        });
    }

    /** One entry of "accInfo" for a savings, current or loan account. */
    private static JsonObject accountInfo(JsonObject customer, JsonObject account) {
        String type = str(account, "accountType");
        JsonObject info = new JsonObject();
        info.addProperty("accountNumber", str(account, "accountNumber"));
        info.addProperty("maskedAccountNumber", mask(str(account, "accountNumber")));
        info.addProperty("acctName", str(customer, "customerName"));
        info.addProperty("group", str(account, "productName"));
        info.addProperty("shortGroupName", type.equals("SAVINGS") ? "SAV" : type.equals("CURRENT") ? "DDA" : type.equals("LOAN") ? "LN" : type);
        info.addProperty("productClass", type.equals("LOAN") ? "L" : type.substring(0, 1));
        info.addProperty("type", type);
        info.addProperty("schProc", type);
        info.addProperty("boo", str(account, "branchCode"));
        info.addProperty("availBalance", money(num(account, "balance")));
        info.addProperty("balance", money(num(account, "balance")));
        info.addProperty("pan", str(customer, "pan").isEmpty() ? "NO" : "YES");
        info.addProperty("ifcs", str(account, "ifsc"));
        info.addProperty("branchCode", str(account, "branchCode"));
        info.addProperty("relationship", "Sole owner");
        info.addProperty("restrictionPlaced", restriction(account));
        info.addProperty("openAccountDate", dmy(str(account, "openedOn")));
        info.addProperty("dateOfAccountClosed", dmy(str(account, "closedOn")));
        return info;
    }

    /** One entry of "accInfo" for a fixed or recurring deposit. */
    private static JsonObject depositInfo(JsonObject customer, JsonObject deposit) {
        String type = str(deposit, "depositType");
        JsonObject info = new JsonObject();
        info.addProperty("accountNumber", str(deposit, "depositNumber"));
        info.addProperty("maskedAccountNumber", mask(str(deposit, "depositNumber")));
        info.addProperty("acctName", str(customer, "customerName"));
        info.addProperty("group", str(deposit, "scheme"));
        info.addProperty("shortGroupName", type.equals("RD") ? "RDA" : "TDA");
        info.addProperty("productClass", "D");
        info.addProperty("type", type);
        info.addProperty("schProc", type);
        info.addProperty("boo", "");
        info.addProperty("availBalance", money(depositBalance(deposit)));
        info.addProperty("balance", money(depositBalance(deposit)));
        info.addProperty("pan", str(customer, "pan").isEmpty() ? "NO" : "YES");
        info.addProperty("ifcs", "");
        info.addProperty("branchCode", "");
        info.addProperty("relationship", "Sole owner");
        info.addProperty("restrictionPlaced", "0");
        info.addProperty("openAccountDate", dmy(str(deposit, "openedOn")));
        info.addProperty("dateOfAccountClosed", "");
        return info;
    }

    /** An FD's principal; an RD's instalments paid so far (one a month from the opening date). */
    private static double depositBalance(JsonObject deposit) {
        if (!str(deposit, "depositType").equals("RD")) return num(deposit, "principal");
        long months = ChronoUnit.MONTHS.between(LocalDate.parse(str(deposit, "openedOn")), LocalDate.now()) + 1;
        return num(deposit, "principal") * Math.max(0, Math.min(months, (long) num(deposit, "tenureMonths")));
    }

    private static JsonObject depositDetails(JsonObject deposit) {
        boolean rd = str(deposit, "depositType").equals("RD");
        JsonObject rows = new JsonObject();
        rows.addProperty("Deposit number", str(deposit, "depositNumber"));
        rows.addProperty("Deposit type", str(deposit, "scheme"));
        rows.addProperty(rd ? "Monthly instalment" : "Principal amount", rupees(num(deposit, "principal")));
        if (rd) rows.addProperty("Amount deposited", rupees(depositBalance(deposit)));
        rows.addProperty("Interest rate", String.format(Locale.ROOT, "%.2f%% p.a.", num(deposit, "rate")));
        rows.addProperty("Opened on", dmy(str(deposit, "openedOn")));
        rows.addProperty("Tenure", (long) num(deposit, "tenureMonths") + " months");
        rows.addProperty("Maturity date", dmy(str(deposit, "maturityDate")));
        rows.addProperty("Maturity amount", rupees(num(deposit, "maturityAmount")));
        rows.addProperty("Interest paid", rupees(num(deposit, "interestPaid")));
        rows.addProperty("TDS deducted", rupees(num(deposit, "tdsDeducted")));
        rows.addProperty("Linked account", mask(str(deposit, "linkedAccount")));
        rows.addProperty("Status", str(deposit, "status"));
        return rows;
    }

    /** A loan's figures; the amount lent is what is still owed plus the principal repaid. */
    private static JsonObject loanDetails(JsonObject loan) {
        double outstanding = Math.abs(num(loan, "balance"));
        JsonObject rows = new JsonObject();
        rows.addProperty("Loan account number", str(loan, "accountNumber"));
        rows.addProperty("Loan type", str(loan, "productName"));
        rows.addProperty("Disbursed on", dmy(str(loan, "openedOn")));
        rows.addProperty("Loan amount", rupees(outstanding + num(loan, "principalPaid")));
        rows.addProperty("Principal repaid", rupees(num(loan, "principalPaid")));
        rows.addProperty("Interest paid", rupees(num(loan, "interestPaid")));
        rows.addProperty("Outstanding amount", rupees(outstanding));
        JsonObject last = null;
        for (JsonElement e : transactions(loan)) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "type").equals("CR") && (last == null || str(t, "date").compareTo(str(last, "date")) > 0)) last = t;
        }
        if (last != null) rows.addProperty("Last repayment", rupees(num(last, "amount")) + " on " + dmy(str(last, "date")));
        rows.addProperty("Status", str(loan, "status"));
        return rows;
    }

    /** "0" not frozen, "1" frozen by the customer (who may unfreeze it), "2" frozen by the bank. */
    private static String restriction(JsonObject account) {
        if (!flag(account, "frozen")) return "0";
        return str(account, "frozenBy").equals("CUSTOMER") ? "1" : "2";
    }

    // ---------------------------------------------------------------- settings: MPIN, biometric, AePS, alerts, MFA

    private static void settings(BankServer s) {
        s.on("/apis/user/v3/changeMpin", true, call -> {
            JsonObject refused = checkMpin(s, call, call.device, call.text("currentMpin"));
            if (refused != null) return refused;
            String newMpin = call.text("newMpin");
            if (!newMpin.matches("\\d{6}")) return fail(400, "The new MPIN must be six digits.");
            if (newMpin.equals(call.text("currentMpin"))) return fail(400, "The new MPIN must differ from the current MPIN.");
            JsonObject request = openRequest(s, "changeMpin", cif(call));
            request.addProperty("userId", str(call.device, "userId"));
            request.addProperty("newMpin", newMpin);
            request.addProperty("token", UUID.randomUUID().toString());
            JsonObject reply = BankServer.status(200, "An OTP has been sent to your registered mobile number " + maskMobile(call.customer) + ".");
            reply.addProperty("referenceNumber", str(request, "referenceNumber"));
            reply.addProperty("token", str(request, "token"));
            reply.addProperty("mobileNumber", maskMobile(call.customer));
            return reply;
        });
        s.on("/apis/user/v3/setMpin", true, call -> {
            JsonObject request = pendingRequest(s, "changeMpin", cif(call), call.text("referenceNumber"));
            if (request == null || !str(request, "token").equals(call.text("token"))
                    || !str(request, "userId").equals(str(call.device, "userId"))) {
                return fail(400, "This MPIN change request was not found. Please start again.");
            }
            if (!str(request, "newMpin").equals(call.text("newMpin"))) return fail(400, "The new MPIN does not match the request. Please start again.");
            JsonObject refused = checkRequestOtp(s, request, call.text("otp"));
            if (refused != null) return refused;
            if (!str(call.device, "mpin").equals(call.text("currentMpin"))) return fail(400, "The current MPIN has changed. Please start again.");
            call.device.addProperty("mpin", call.text("newMpin"));
            call.device.addProperty("mpinSetOn", LocalDate.now().toString());
            call.device.addProperty("failures", 0);
            return BankServer.status(200, "Your MPIN has been changed.");
        });
        s.on("/apis/user/v3/setBiometric", true, call -> {
            if (!call.text("userId").equals(str(call.device, "userId"))) return fail(400, "This user ID is not registered on this device.");
            JsonObject refused = checkMpin(s, call, call.device, call.text("mpin"));
            if (refused != null) return refused;
            return setBiometricPin(call.device, call.text("biometricStatus").equals("true"));
        });
        s.on("/apis/user/v3/loginPageBiometric", false, call -> {
            JsonObject device = s.first("devices", "userId", call.text("userId"));
            String sim = call.text("simReferenceId");
            if (device == null || (!sim.isEmpty() && !str(device, "simReferenceId").equals(sim))) {
                return fail(315, "This device is not registered for mobile banking. Please register again.");
            }
            JsonObject refused = checkMpin(s, null, device, call.text("mpin"));
            if (refused != null) return refused;
            return setBiometricPin(device, call.text("biometricStatus").equals("true"));
        });
        s.on("/apis/user/v3/getApesStatus", true, call -> {
            JsonObject reply = BankServer.ok();
            reply.addProperty("flag", aepsFlag(call.customer));
            reply.addProperty("maskedAadharNumber", maskAadhaar(call.customer));
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/sendOtpAeps", true, call -> {
            String wanted = call.text("flag");
            if (!wanted.equals("0") && !wanted.equals("1")) return fail(400, "Please choose whether to enable or disable AePS transactions.");
            if (str(call.customer, "aadhaar").isEmpty()) return fail(400, "No Aadhaar number is linked to your customer ID. Please visit your branch to link it.");
            if (wanted.equals(aepsFlag(call.customer))) {
                return fail(400, "AePS transactions are already " + (wanted.equals("1") ? "enabled." : "disabled."));
            }
            JsonObject request = openRequest(s, "aeps", cif(call));
            request.addProperty("flag", wanted);
            JsonObject reply = BankServer.status(200, "An OTP has been sent to your registered mobile number " + maskMobile(call.customer) + ".");
            reply.addProperty("referenceNumber", str(request, "referenceNumber"));
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/checkOtpAndSetAepsStatus", true, call -> {
            JsonObject request = pendingRequest(s, "aeps", cif(call), call.text("referenceNumber"));
            if (request == null || !str(request, "flag").equals(call.text("flag"))) {
                return fail(400, "This AePS request was not found. Please start again.");
            }
            JsonObject refused = checkRequestOtp(s, request, call.text("otp"));
            if (refused != null) return refused;
            call.customer.addProperty("aepsStatus", call.text("flag"));
            JsonObject reply = BankServer.status(200, "AePS transactions have been " + (call.text("flag").equals("1") ? "enabled." : "disabled."));
            reply.addProperty("referenceNumber", str(request, "referenceNumber"));
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/viewAlertConfig", true, call -> {
            JsonObject reply = BankServer.ok();
            JsonObject config = alertConfig(call.customer, alertType(call));
            for (String field : config.keySet()) reply.add(field, config.get(field));
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/updateAlertConfig", true, call -> {
            String credit = call.text("enabledAllCreditTransaction");
            String debit = call.text("enabledAllDebitTransaction");
            if (!credit.matches("true|false") || !debit.matches("true|false")) return fail(400, "Please choose the alerts to receive.");
            String type = alertType(call);
            JsonObject config = alertConfig(call.customer, type);
            config.addProperty("enabledAllCreditTransaction", credit);
            config.addProperty("enabledAllDebitTransaction", debit);
            if (!call.customer.has("alertConfig")) call.customer.add("alertConfig", new JsonObject());
            call.customer.getAsJsonObject("alertConfig").add(type, config);
            JsonObject reply = BankServer.status(200, "Your " + type + " SMS alert settings have been updated.");
            for (String field : config.keySet()) reply.add(field, config.get(field));
            reply.addProperty("tittleMessage", "Success");
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/suraksha/v3/validateMfa", true, call -> {
            if (call.text("modeOfAuthentication").equalsIgnoreCase("Mpin")) {
                // The MPIN screen checks the MPIN as the login does.
                JsonObject refused = checkMpin(s, call, call.device, call.text("mpin"));
                if (refused != null) return refused;
                return mfaGrant(s, call, "");
            }
            String token = call.text("biometricToken");
            if (token.isEmpty()) return fail(400, "Biometric authentication is not set up on this device.");
            // The token that the device registered first is the one it must show afterwards.
            String bound = str(call.device, "mfaBiometricToken");
            if (!bound.isEmpty() && !bound.equals(token)) return fail(400, "Biometric verification failed. Please try again.");
            call.device.addProperty("mfaBiometricToken", token);
            return mfaGrant(s, call, token);
        });
    }

    /** A one-time token for the step that [call]'s second factor was checked for. */
    private static JsonObject mfaGrant(BankServer s, BankServer.Call call, String token) {
        JsonObject grant = new JsonObject();
        grant.addProperty("token", UUID.randomUUID().toString());
        grant.addProperty("cif", cif(call));
        grant.addProperty("userId", str(call.device, "userId"));
        grant.addProperty("modeOfAuthentication", call.text("modeOfAuthentication"));
        grant.addProperty("issuedAt", System.currentTimeMillis());
        grant.addProperty("used", false);
        s.list("mfaTokens").add(grant);
        JsonObject reply = BankServer.status(200, "Verified");
        reply.addProperty("status", "SUCCESS");
        reply.addProperty("token", str(grant, "token"));
        reply.addProperty("biometricToken", token);
        reply.addProperty("mfaEnabled", true);
        return reply;
    }

    /**
     * Checks [mpin] against [device]'s; wrong ones count towards the lock, as at login (a lock also ends [call]'s
     * session). Null when it is right, else the refusal.
     */
    private static JsonObject checkMpin(BankServer s, BankServer.Call call, JsonObject device, String mpin) {
        int failures = device.has("failures") ? device.get("failures").getAsInt() : 0;
        if (failures < MPIN_TRIES && str(device, "mpin").equals(mpin)) {
            device.addProperty("failures", 0);
            return null;
        }
        if (failures < MPIN_TRIES) device.addProperty("failures", ++failures);
        device.addProperty("lastFailedLogin", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")));
        if (failures >= MPIN_TRIES) {
            if (call != null) s.closeSession(call.token);
            return fail(320, "Your MPIN is locked after " + MPIN_TRIES + " wrong attempts. Please set a new MPIN.");
        }
        return fail(400, "Incorrect MPIN. " + (MPIN_TRIES - failures) + " attempt(s) left.");
    }

    /** Binds a new biometric PIN to [device], or clears it. */
    private static JsonObject setBiometricPin(JsonObject device, boolean enable) {
        String pin = enable ? UUID.randomUUID().toString().replace("-", "") : "";
        device.addProperty("biometricPin", pin);
        device.addProperty("biometric", enable);
        JsonObject reply = BankServer.status(200, enable ? "Biometric login has been enabled." : "Biometric login has been disabled.");
        reply.addProperty("titleMessage", "Success");
        reply.addProperty("biometricPin", pin);
        return reply;
    }

    /** "1" when AePS is on; it is on for an Aadhaar-linked customer until switched off. */
    private static String aepsFlag(JsonObject customer) {
        if (str(customer, "aadhaar").isEmpty()) return "0";
        return customer.has("aepsStatus") ? str(customer, "aepsStatus") : "1";
    }

    private static String alertType(BankServer.Call call) {
        return call.text("transactionType").isEmpty() ? "UPI" : call.text("transactionType").toUpperCase(Locale.ROOT);
    }

    /** A copy of the customer's alert settings for [type], or the bank's defaults. */
    private static JsonObject alertConfig(JsonObject customer, String type) {
        JsonObject all = customer.has("alertConfig") ? customer.getAsJsonObject("alertConfig") : new JsonObject();
        if (all.has(type)) return all.getAsJsonObject(type).deepCopy();
        JsonObject config = new JsonObject();
        config.addProperty("creditLimit", UPI_ALERT_THRESHOLD);
        config.addProperty("debitLimit", UPI_ALERT_THRESHOLD);
        config.addProperty("enabledAllCreditTransaction", "false");
        config.addProperty("enabledAllDebitTransaction", "false");
        return config;
    }

    // ---------------------------------------------------------------- profile, address, email, photo

    private static void profile(BankServer s) {
        s.on("/apis/user/v3/getProfileDetails", true, call -> {
            JsonObject customer = call.customer;
            JsonObject reply = BankServer.ok();
            // The app reads the server's time from serverNonce (epoch milliseconds).
            reply.addProperty("serverNonce", String.valueOf(System.currentTimeMillis()));
            reply.addProperty("customerName", str(customer, "customerName"));
            reply.addProperty("mobile", str(customer, "mobileNumber"));
            reply.addProperty("email", maskEmail(str(customer, "email")));
            reply.addProperty("unmaskedEmail", str(customer, "email"));
            boolean pending = str(customer, "emailUpdateStatus").equals("Pending");
            reply.addProperty("emailUpdateStatus", pending ? "Pending" : "Verified");
            reply.addProperty("updatedEmail", pending ? str(customer, "pendingEmail") : str(customer, "email"));
            reply.addProperty("pan", maskTail(str(customer, "pan"), 4));
            reply.addProperty("aadhaar", maskAadhaar(customer));
            reply.addProperty("ckycNumber", str(customer, "ckycNumber"));
            reply.addProperty("lastSuccessfulLogin", str(call.device, "lastLogin"));
            if (call.device.has("lastFailedLogin")) reply.addProperty("lastFailedLogin", str(call.device, "lastFailedLogin"));
            reply.addProperty("cifCreationDate", cifCreated(s, customer).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            JsonArray accounts = new JsonArray();
            String ifsc = "";
            for (JsonObject account : s.where("accounts", "cif", cif(call))) {
                String type = str(account, "accountType");
                if (str(account, "status").equals("ACTIVE") && (type.equals("SAVINGS") || type.equals("CURRENT"))) {
                    accounts.add(accountInfo(customer, account));
                    if (ifsc.isEmpty()) ifsc = str(account, "ifsc");
                }
            }
            reply.addProperty("ifsc", ifsc);
            reply.add("accountListModel", accounts);
            JsonObject address = customer.has("address") ? customer.getAsJsonObject("address") : new JsonObject();
            JsonObject communication = appAddress(address);
            communication.addProperty("contactNumber", str(customer, "mobileNumber"));
            communication.addProperty("mailId", str(customer, "email"));
            reply.add("communicationAddress", communication);
            JsonObject permanent = appAddress(customer.has("permanentAddress") ? customer.getAsJsonObject("permanentAddress") : address);
            permanent.addProperty("permanentAddressFlag", customer.has("permanentAddress") ? "N" : "Y");
            reply.add("permanentAddress", permanent);
            return reply;
        });
        s.on("/apis/user/v3/getProfileImage", true, call -> {
            String image = str(call.customer, "profileImage");
            if (image.isEmpty()) return fail(404, "No profile photo is set.");
            return Base64.getDecoder().decode(image);
        });
        // The photo comes as the multipart part "profileImage"; the framework hands it over as Base64 text.
        s.on("/apis/user/v3/updateProfileImage", true, call -> {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(call.text("profileImage"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8 && (image[2] & 0xff) == 0xff;
            boolean png = image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            if (!jpeg && !png) return fail(400, "Please choose a JPG or PNG photo.");
            if (image.length > PROFILE_IMAGE_MAX) return fail(400, "The photo is too large. Please choose one under " + PROFILE_IMAGE_MAX / (1024 * 1024) + " MB.");
            call.customer.addProperty("profileImage", Base64.getEncoder().encodeToString(image));
            JsonObject reply = BankServer.status(200, "Your profile photo has been updated.");
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/deleteProfileImage", true, call -> {
            call.customer.remove("profileImage");
            JsonObject reply = BankServer.status(200, "Your profile photo has been removed.");
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/getState", true, call -> {
            String pin = call.text("pinCode");
            String code = stateOfPin(pin);
            if (code == null) return fail(400, "Please enter a valid PIN code.");
            JsonObject state = new JsonObject();
            state.addProperty("statusCode", 200);
            state.addProperty("pinCode", pin);
            state.addProperty("district", districtOfPin(s, pin));
            state.addProperty("stateCode", code);
            state.addProperty("stateName", STATES.get(code));
            JsonObject reply = BankServer.ok();
            reply.add("state", state);
            reply.addProperty("mbLite", String.valueOf(flag(call.customer, "mbLite")));
            return reply;
        });
        s.on("/apis/user/v3/confirmUpdateAddress", true, call -> {
            if (cifCreated(s, call.customer).plusDays(ADDRESS_LOCK_DAYS).isAfter(LocalDate.now())) {
                return fail(400, "Your communication address can be changed " + ADDRESS_LOCK_DAYS + " days after your customer ID was created.");
            }
            String pin = call.text("pinCode");
            String code = call.text("stateCode").isEmpty() ? stateCode(call.text("state")) : call.text("stateCode");
            if (call.text("addressLine1").isEmpty() || call.text("addressLine2").isEmpty() || call.text("city").isEmpty()) {
                return fail(400, "Please enter address lines 1 and 2 and the city.");
            }
            if (stateOfPin(pin) == null) return fail(400, "Please enter a valid PIN code.");
            if (!STATES.containsKey(code)) return fail(400, "Please choose a state.");
            if (!stateOfPin(pin).equals(code)) return fail(400, "PIN code " + pin + " is not in " + STATES.get(code) + ".");
            JsonObject address = new JsonObject();
            address.addProperty("line1", call.text("addressLine1"));
            address.addProperty("line2", call.text("addressLine2"));
            address.addProperty("line3", call.text("addressLine3"));
            address.addProperty("line4", call.text("addressLine4"));
            address.addProperty("city", call.text("city"));
            String district = districtOfPin(s, pin);
            address.addProperty("district", district.isEmpty() ? call.text("city") : district);
            address.addProperty("state", STATES.get(code));
            address.addProperty("pinCode", pin);
            JsonObject current = call.customer.has("address") ? call.customer.getAsJsonObject("address") : new JsonObject();
            if (appAddress(address).equals(appAddress(current))) return fail(400, "The new address is the same as your current address.");
            JsonObject request = openRequest(s, "address", cif(call));
            request.add("address", address);
            JsonObject reply = BankServer.status(200, "An OTP has been sent to your registered mobile number " + maskMobile(call.customer) + ".");
            reply.addProperty("referenceNumber", str(request, "referenceNumber"));
            return reply;
        });
        s.on("/apis/user/v3/setCommunicationAddress", true, call -> {
            JsonObject request = pendingRequest(s, "address", cif(call), call.text("referenceNumber"));
            if (request == null) return fail(400, "This address change request was not found. Please start again.");
            JsonObject refused = checkRequestOtp(s, request, call.text("otp"));
            if (refused != null) return refused;
            JsonObject customer = call.customer;
            // The address held so far stays on record as the permanent address.
            if (!customer.has("permanentAddress") && customer.has("address")) customer.add("permanentAddress", customer.get("address").deepCopy());
            customer.add("address", request.getAsJsonObject("address").deepCopy());
            JsonObject reply = BankServer.status(200, "Your communication address has been updated.");
            reply.addProperty("referenceNumber", str(request, "referenceNumber"));
            return reply;
        });
        s.on("/apis/user/v3/updateEmail", true, call -> {
            String email = call.text("email").trim();
            if (!email.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) return fail(400, "Please enter a valid email address.");
            if (email.equalsIgnoreCase(str(call.customer, "email"))) return fail(400, "This is already your registered email address.");
            JsonObject customer = call.customer;
            String token = UUID.randomUUID().toString().replace("-", "");
            customer.addProperty("pendingEmail", email);
            customer.addProperty("emailUpdateStatus", "Pending");
            customer.addProperty("emailToken", token);
            // The link mailed to the new address; opening it verifies the address.
            String path = "/apis/user/v3/verifyEmail/" + token;
            s.on(path, false, link -> {
                if (!token.equals(str(customer, "emailToken"))) return fail(400, "This verification link has expired.");
                customer.addProperty("email", str(customer, "pendingEmail"));
                customer.addProperty("emailUpdateStatus", "Verified");
                customer.remove("emailToken");
                return BankServer.status(200, "Your email address " + str(customer, "email") + " has been verified.");
            });
            System.out.println("EMAIL LINK " + cif(call) + " " + email + ": " + s.url() + path);
            JsonObject reply = BankServer.status(200, "A verification link has been sent to " + maskEmail(email) + ".");
            reply.addProperty("mbLite", flag(customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/checkEmailStatus", true, call -> {
            JsonObject customer = call.customer;
            String email = call.text("email").trim();
            JsonObject reply;
            if (str(customer, "emailUpdateStatus").equals("Pending") && email.equalsIgnoreCase(str(customer, "pendingEmail"))) {
                reply = BankServer.status(206, "Your email address is not verified yet. Please open the link sent to " + maskEmail(email) + ".");
            } else if (email.equalsIgnoreCase(str(customer, "email"))) {
                reply = BankServer.status(200, "Your email address has been verified.");
            } else {
                reply = fail(400, "No email change was requested for " + maskEmail(email) + ".");
            }
            reply.addProperty("mbLite", flag(customer, "mbLite"));
            return reply;
        });
    }

    /** A bank.json address in the app's CommunicationAddress form (state as its code). */
    private static JsonObject appAddress(JsonObject address) {
        JsonObject out = new JsonObject();
        out.addProperty("addressLine1", str(address, "line1"));
        out.addProperty("addressLine2", str(address, "line2"));
        out.addProperty("addressLine3", str(address, "line3"));
        out.addProperty("addressLine4", str(address, "line4"));
        out.addProperty("city", str(address, "city"));
        out.addProperty("district", str(address, "district"));
        out.addProperty("state", stateCode(str(address, "state")));
        out.addProperty("pinCode", str(address, "pinCode"));
        out.addProperty("country", address.has("country") ? str(address, "country") : "India");
        out.addProperty("countryCode", "IN");
        return out;
    }

    /** The customer ID's creation date: as stored, else the opening date of its first account or deposit. */
    private static LocalDate cifCreated(BankServer s, JsonObject customer) {
        if (customer.has("cifCreationDate")) return LocalDate.parse(str(customer, "cifCreationDate"));
        LocalDate first = LocalDate.now();
        for (String list : new String[]{"accounts", "deposits"}) {
            for (JsonObject o : s.where(list, "cif", str(customer, "cif"))) {
                LocalDate opened = LocalDate.parse(str(o, "openedOn"));
                if (opened.isBefore(first)) first = opened;
            }
        }
        return first;
    }

    /** The state code for a state's name or code, or "". */
    private static String stateCode(String state) {
        String key = state.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
        for (Map.Entry<String, String> e : STATES.entrySet()) {
            if (e.getKey().equalsIgnoreCase(state.trim()) || e.getValue().replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT).equals(key)) {
                return e.getKey();
            }
        }
        return "";
    }

    /** The state code of an Indian PIN code by its postal zone (first digits), or null for no valid PIN. */
    static String stateOfPin(String pin) {
        if (!pin.matches("[1-8]\\d{5}")) return null;
        int p3 = Integer.parseInt(pin.substring(0, 3));
        int p2 = p3 / 10;
        if (p3 == 160) return "CH";
        if (p3 == 403) return "GA";
        if (p3 == 737) return "SK";
        if (p3 == 744) return "AN";
        if (pin.startsWith("6825")) return "LD";
        if (p3 >= 790 && p3 <= 792) return "AR";
        if (p3 == 793 || p3 == 794) return "ML";
        if (p3 == 795) return "MN";
        if (p3 == 796) return "MZ";
        if (p3 == 797 || p3 == 798) return "NL";
        if (p3 == 799) return "TP";
        if ((p3 >= 246 && p3 <= 249) || p3 == 262 || p3 == 263) return "UK";
        if ((p3 >= 814 && p3 <= 816) || p3 == 822 || (p3 >= 825 && p3 <= 835)) return "JH";
        if (p2 == 11) return "DL";
        if (p2 == 12 || p2 == 13) return "HR";
        if (p2 >= 14 && p2 <= 16) return "PB";
        if (p2 == 17) return "HP";
        if (p2 == 18 || p2 == 19) return "JK";
        if (p2 >= 20 && p2 <= 28) return "UP";
        if (p2 >= 30 && p2 <= 34) return "RJ";
        if (p2 >= 36 && p2 <= 39) return "GJ";
        if (p2 >= 40 && p2 <= 44) return "MH";
        if (p2 >= 45 && p2 <= 48) return "MP";
        if (p2 == 49) return "CG";
        if (p2 == 50) return "TS";
        if (p2 >= 51 && p2 <= 53) return "AP";
        if (p2 >= 56 && p2 <= 59) return "KA";
        if (p2 >= 60 && p2 <= 64) return "TN";
        if (p2 >= 67 && p2 <= 69) return "KL";
        if (p2 >= 70 && p2 <= 74) return "WB";
        if (p2 >= 75 && p2 <= 77) return "OR";
        if (p2 == 78) return "AS";
        if (p2 >= 80 && p2 <= 85) return "BR";
        return null;
    }

    /** The district of a PIN code that the bank knows (its branches' and customers' addresses), else "". */
    private static String districtOfPin(BankServer s, String pin) {
        for (JsonElement e : s.list("branches")) {
            if (str(e.getAsJsonObject(), "pinCode").equals(pin)) return str(e.getAsJsonObject(), "district");
        }
        for (JsonElement e : s.list("customers")) {
            JsonObject address = e.getAsJsonObject().getAsJsonObject("address");
            if (address != null && str(address, "pinCode").equals(pin) && !str(address, "district").isEmpty()) return str(address, "district");
        }
        return "";
    }

    // ---------------------------------------------------------------- branch locator and images

    private static void branches(BankServer s) {
        s.on("/apis/user/v3/getBranchStateDist", true, call -> {
            Map<String, List<String>> districts = new LinkedHashMap<>();
            for (JsonElement e : s.list("branches")) {
                JsonObject branch = e.getAsJsonObject();
                List<String> list = districts.computeIfAbsent(str(branch, "state"), k -> new ArrayList<>());
                if (!list.contains(str(branch, "district"))) list.add(str(branch, "district"));
            }
            JsonArray states = new JsonArray();
            districts.keySet().stream().sorted().forEach(state -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("state", state);
                entry.addProperty("stateCode", stateCode(state));
                JsonArray cities = new JsonArray();
                districts.get(state).stream().sorted().forEach(cities::add);
                entry.add("city", cities);
                states.add(entry);
            });
            JsonObject reply = BankServer.ok();
            reply.add("stateAndCity", states);
            reply.addProperty("mbLite", flag(call.customer, "mbLite"));
            return reply;
        });
        s.on("/apis/user/v3/getBranchDetailsByPinOrDistrict", true, call -> {
            String pin = call.text("pinCode");
            String type = call.text("type");
            List<JsonObject> found = new ArrayList<>();
            if (!pin.isEmpty()) {
                if (stateOfPin(pin) == null) return fail(400, "Please enter a valid PIN code.");
                for (JsonObject branch : branchesOfType(s, type)) if (str(branch, "pinCode").equals(pin)) found.add(branch);
                // None at that PIN: those of the same postal district (first three digits).
                if (found.isEmpty()) {
                    for (JsonObject branch : branchesOfType(s, type)) if (str(branch, "pinCode").startsWith(pin.substring(0, 3))) found.add(branch);
                    if (!found.isEmpty()) pin = pin.substring(0, 3) + "XXX";
                }
            } else {
                for (JsonObject branch : branchesOfType(s, type)) {
                    if (str(branch, "state").equalsIgnoreCase(call.text("state"))
                            && (str(branch, "district").equalsIgnoreCase(call.text("city")) || str(branch, "city").equalsIgnoreCase(call.text("city")))) {
                        found.add(branch);
                    }
                }
            }
            found.sort(Comparator.comparing(b -> str(b, "branchName")));
            String where = pin.isEmpty() ? call.text("city") + ", " + call.text("state") : "PIN code " + pin;
            return branchList(s, call, found, null, found.isEmpty() ? "No branch was found in " + where + "." : found.size() + " found in " + where);
        });
        s.on("/apis/user/v3/getNearByBranch", true, call -> {
            Double lat = coordinate(call.text("latitude"));
            Double lon = coordinate(call.text("longitude"));
            boolean located = lat != null && lon != null && !(lat == 0 && lon == 0);
            List<JsonObject> found = branchesOfType(s, call.text("type"));
            Map<JsonObject, Double> distance = new LinkedHashMap<>();
            if (located) {
                for (JsonObject branch : found) distance.put(branch, km(lat, lon, num(branch, "latitude"), num(branch, "longitude")));
                found.sort(Comparator.comparing(distance::get));
                found = new ArrayList<>(found.subList(0, Math.min(NEARBY_BRANCHES, found.size())));
            } else {
                found.sort(Comparator.comparing((JsonObject b) -> str(b, "state")).thenComparing(b -> str(b, "branchName")));
            }
            return branchList(s, call, found, located ? distance : null,
                    found.isEmpty() ? "No branch was found." : located ? "Branches near you" : "Turn on location to see the branches nearest to you.");
        });
        s.on("/apis/signUp/download/images", false, call -> {
            JsonObject reply = BankServer.ok();
            JsonObject images = s.bank.has("images") ? s.bank.getAsJsonObject("images") : new JsonObject();
            for (String field : new String[]{"logoImageUrl", "splashImageUrl", "headerImageUrl", "mbLiteImageUrl", "loaderGifUrl", "smallCardImageUrl"}) {
                reply.addProperty(field, str(images, field));
            }
            return reply;
        });
    }

    /** The bank's branches (and any other outlets) of [type] ("" for all). */
    private static List<JsonObject> branchesOfType(BankServer s, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("branches")) {
            JsonObject branch = e.getAsJsonObject();
            if (type.isEmpty() || outletType(branch).equalsIgnoreCase(type)) found.add(branch);
        }
        return found;
    }

    private static String outletType(JsonObject branch) {
        return branch.has("type") ? str(branch, "type") : "Branch";
    }

    /** A NearByBranchList reply: 200 with the branches, or 204 when there are none. */
    private static JsonObject branchList(BankServer s, BankServer.Call call, List<JsonObject> found, Map<JsonObject, Double> distance, String message) {
        JsonObject reply = BankServer.status(found.isEmpty() ? 204 : 200, message);
        JsonArray details = new JsonArray();
        JsonArray header = new JsonArray();
        for (JsonObject branch : found) {
            JsonObject d = new JsonObject();
            d.addProperty("description", str(branch, "branchName"));
            d.addProperty("address", str(branch, "address") + ", " + str(branch, "city") + " - " + str(branch, "pinCode"));
            d.addProperty("latitude", str(branch, "latitude"));
            d.addProperty("longitude", str(branch, "longitude"));
            d.addProperty("radialDistance", distance == null ? "" : String.format(Locale.ROOT, "%.2f km", distance.get(branch)));
            d.addProperty("district", str(branch, "district"));
            d.addProperty("state", str(branch, "state"));
            d.addProperty("number", str(branch, "phone"));
            d.addProperty("type", outletType(branch));
            d.addProperty("PIN", str(branch, "pinCode"));
            details.add(d);
        }
        // The tabs: every kind of outlet the bank has, so an empty search still has its tab.
        for (JsonObject branch : branchesOfType(s, "")) {
            JsonElement type = new JsonPrimitive(outletType(branch));
            if (!header.contains(type)) header.add(type);
        }
        reply.add("branchDetails", details);
        reply.add("header", header);
        reply.addProperty("tittleMessage", found.isEmpty() ? "Information" : "");
        reply.addProperty("whatsapp", str(call.customer, "whatsapp"));
        reply.addProperty("customerCareNumber", s.bank.has("customerCareNumber") ? str(s.bank, "customerCareNumber") : str(call.customer, "customerCareNumber"));
        reply.addProperty("csEmail", str(s.bank, "csEmail"));
        reply.addProperty("mbLite", flag(call.customer, "mbLite"));
        return reply;
    }

    private static Double coordinate(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- OTP requests

    /** Opens an OTP request of [purpose] for customer [cif]; the OTP is made and printed under its reference number. */
    private static JsonObject openRequest(BankServer s, String purpose, String cif) {
        JsonObject request = new JsonObject();
        request.addProperty("referenceNumber", String.format("%012d", RANDOM.nextLong(1_000_000_000_000L)));
        request.addProperty("purpose", purpose);
        request.addProperty("cif", cif);
        request.addProperty("createdAt", System.currentTimeMillis());
        request.addProperty("status", "PENDING");
        s.list("otpRequests").add(request);
        s.otp(purpose, str(request, "referenceNumber"));
        return request;
    }

    private static JsonObject pendingRequest(BankServer s, String purpose, String cif, String referenceNumber) {
        for (JsonObject request : s.where("otpRequests", "referenceNumber", referenceNumber)) {
            if (str(request, "purpose").equals(purpose) && str(request, "cif").equals(cif) && str(request, "status").equals("PENDING")) {
                return request;
            }
        }
        return null;
    }

    /** Checks the OTP of [request] (each OTP is good for one try): null when right, else the refusal (406 keeps the OTP screen). */
    private static JsonObject checkRequestOtp(BankServer s, JsonObject request, String otp) {
        if (System.currentTimeMillis() - request.get("createdAt").getAsLong() > OTP_MINUTES * 60_000L) {
            request.addProperty("status", "EXPIRED");
            return fail(400, "The OTP has expired. Please start again.");
        }
        if (!s.checkOtp(str(request, "purpose"), str(request, "referenceNumber"), otp)) {
            return fail(406, "Incorrect OTP. Please tap Resend to get a new OTP.");
        }
        request.addProperty("status", "DONE");
        request.addProperty("completedAt", System.currentTimeMillis());
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    /** A refusal; the app's models read the title as titleMessage or tittleMessage. */
    private static JsonObject fail(int code, String message) {
        JsonObject reply = BankServer.status(code, message);
        reply.addProperty("tittleMessage", "Alert");
        return reply;
    }

    private static String cif(BankServer.Call call) {
        return str(call.customer, "cif");
    }

    /** The entry of [list] whose [field] is [value] if it belongs to the session's customer, else null. */
    private static JsonObject own(BankServer s, BankServer.Call call, String list, String field, String value) {
        JsonObject found = value.isEmpty() ? null : s.first(list, field, value);
        return found != null && str(found, "cif").equals(cif(call)) ? found : null;
    }

    private static JsonArray transactions(JsonObject account) {
        return account.has("transactions") ? account.getAsJsonArray("transactions") : new JsonArray();
    }

    private static boolean flag(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() && Boolean.parseBoolean(o.get(field).getAsString());
    }

    private static double num(JsonObject o, String field) {
        return str(o, field).isEmpty() ? 0 : Double.parseDouble(str(o, field));
    }

    /** An amount as the app parses it: plain, two decimals. */
    private static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount with Indian digit grouping, e.g. 23,50,000.00. */
    private static String grouped(double amount) {
        String[] parts = money(Math.abs(amount)).split("\\.");
        String rest = parts[0];
        String out = rest.substring(Math.max(0, rest.length() - 3));
        rest = rest.substring(0, Math.max(0, rest.length() - 3));
        while (!rest.isEmpty()) {
            out = rest.substring(Math.max(0, rest.length() - 2)) + "," + out;
            rest = rest.substring(0, Math.max(0, rest.length() - 2));
        }
        return (amount < 0 ? "-" : "") + out + "." + parts[1];
    }

    private static String rupees(double amount) {
        return "\u20b9 " + grouped(amount);
    }

    /** A yyyy-MM-dd date as dd-MM-yyyy; "" stays "". */
    private static String dmy(String isoDate) {
        return isoDate.isEmpty() ? "" : LocalDate.parse(isoDate).format(DMY);
    }

    /** All but the last four characters as X. */
    private static String mask(String number) {
        return maskTail(number, 4);
    }

    private static String maskTail(String text, int keep) {
        if (text.length() <= keep) return text;
        return "X".repeat(text.length() - keep) + text.substring(text.length() - keep);
    }

    private static String maskMobile(JsonObject customer) {
        return maskTail(str(customer, "mobileNumber"), 4);
    }

    private static String maskAadhaar(JsonObject customer) {
        String aadhaar = str(customer, "aadhaar").replace(" ", "");
        return aadhaar.length() < 4 ? "" : "XXXX XXXX " + aadhaar.substring(aadhaar.length() - 4);
    }

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        if (at < 0) return email;
        String name = email.substring(0, at);
        int keep = Math.min(2, name.length());
        return name.substring(0, keep) + "*".repeat(Math.max(0, name.length() - keep)) + email.substring(at);
    }
}
