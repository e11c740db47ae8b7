package bankserver;

import static bankserver.BankServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Bank server stand-in: accounts, statements, deposits, banners and re-KYC of the older API (/apis/mbServices/v3, APIInterface). */
final class AccountApi {
    private AccountApi() {}

    private static final String V3 = "/apis/mbServices/v3/";
    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** Transactions in a mini statement. */
    static final int MINI_ROWS = 10;
    static final double FD_MIN = 5_000, FD_MAX = 19_999_999, RD_MIN = 500, RD_MAX = 150_000;
    /** Tax saver deposits a customer may open in one financial year (section 80C), and their lock-in. */
    static final double TAX_SAVER_LIMIT = 150_000;
    static final int TAX_SAVER_YEARS = 5;
    /** Extra rate for customers aged 60 or more, and the rate cut on premature closure (per cent a year). */
    static final double SENIOR_EXTRA = 0.50, PREMATURE_PENALTY = 1.00;
    /** Deposits closed within this many days earn no interest. */
    static final int MIN_INTEREST_DAYS = 7;
    /** Deposit rate card {fromDays, toDays, per cent a year}; bank.json "depositRates" [{fromDays, toDays, rate}] replaces it. */
    private static final double[][] RATE_CARD = {
            {7, 45, 3.50}, {46, 90, 4.50}, {91, 180, 5.50}, {181, 364, 6.25},
            {365, 729, 6.80}, {730, 1094, 7.10}, {1095, 1830, 7.00}, {1831, 3660, 6.75}};
    /** Re-KYC is due this many years after the last KYC: individuals (PAN holder type P) and others. */
    static final int KYC_YEARS_INDIVIDUAL = 10, KYC_YEARS_OTHER = 8;
    /** The reminder shows from this many days before the due date; after this many days past it the update is forced. */
    static final int KYC_REMIND_DAYS = 60, KYC_GRACE_DAYS = 90;
    /** The security-guideline banner, shown until the customer has seen it (bank.json "banners" replaces it). */
    static final String GUIDELINE_CAMPAIGN = "SECURITY_GUIDELINES";
    static final String GUIDELINE_URL = "https://mb.bank.example/apis/mbServices/banners/security-guidelines.png";

    static void register(BankServer s) {
        // ---- accounts and statements ----
        s.on(V3 + "mbAccountList", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonArray list = new JsonArray();
            for (JsonObject a : accounts(s, call)) if (active(a) && operative(a)) list.add(accountInfo(s, a, call.customer));
            if (list.isEmpty()) return BankServer.status(204, "No active savings or current account is linked to your customer ID.");
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "success");
            reply.addProperty("customerCareNumber", careNumber(s, call.customer));
            reply.add("accountList", list);
            return reply;
        });
        s.on(V3 + "mbAllAccountList", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonArray list = new JsonArray();
            for (JsonObject a : accounts(s, call)) if (active(a)) list.add(accountInfo(s, a, call.customer));
            if (list.isEmpty()) return failure(204, "No active account is linked to your customer ID.");
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "success");
            reply.add("accInfo", list);
            return reply;
        });
        s.on(V3 + "mbMiniStatement", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return statementFailure(refused);
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) return statementFailure(notYours());
            List<Entry> ledger = ledger(account);
            LocalDate today = LocalDate.now(), from, to;
            List<Entry> rows;
            if (call.text("statementType").equalsIgnoreCase("mini")) {
                rows = new ArrayList<>(ledger.subList(Math.max(0, ledger.size() - MINI_ROWS), ledger.size()));
                Collections.reverse(rows);
                to = today;
                from = rows.isEmpty() ? today : rows.get(rows.size() - 1).date;
            } else {
                // An empty fromDate asks for the complete statement, from the day the account was opened.
                from = call.text("fromDate").isBlank() ? openedOn(account, ledger) : date(call.text("fromDate"));
                to = call.text("toDate").isBlank() ? today : date(call.text("toDate"));
                String wrong = checkPeriod(from, to);
                if (wrong != null) return statementFailure(BankServer.status(400, wrong));
                rows = select(ledger, from, to, call);
            }
            JsonArray list = new JsonArray();
            for (Entry e : rows) list.add(statementRow(e));
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", true);
            reply.addProperty("fromDate", from.format(SLASH));
            reply.addProperty("toDate", to.format(SLASH));
            reply.addProperty("count", list.size());
            reply.add("accountTransactionInfo", list);
            return reply;
        });
        s.on(V3 + "mbAccountStatement", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) return notYours();
            LocalDate from = date(call.text("fromDate")), to = date(call.text("toDate"));
            String wrong = checkPeriod(from, to);
            if (wrong != null) return BankServer.status(400, wrong);
            JsonArray list = new JsonArray();
            for (Entry e : select(ledger(account), from, to, call)) list.add(fraudRow(e));
            JsonObject reply = BankServer.ok();
            reply.addProperty("fromDate", from.format(SLASH));
            reply.addProperty("toDate", to.format(SLASH));
            reply.add("finalResponse", list);
            return reply;
        });
        s.on(V3 + "getDateList", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            // The app reads this reply as a bare array of periods.
            LocalDate today = LocalDate.now();
            LocalDate fyStart = LocalDate.of(today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1, 4, 1);
            JsonArray periods = new JsonArray();
            period(periods, "Last 1 month", today.minusMonths(1).plusDays(1), today);
            period(periods, "Last 3 months", today.minusMonths(3).plusDays(1), today);
            period(periods, "Last 6 months", today.minusMonths(6).plusDays(1), today);
            period(periods, "Current financial year", fyStart, today);
            period(periods, "Previous financial year", fyStart.minusYears(1), fyStart.minusDays(1));
            return periods;
        });
        s.on(V3 + "downloadMainStatement", true, call -> {
            // The caller writes any 200 reply to a file, so a refusal can only be an error status (500).
            if (foreignCif(call) != null) throw new IllegalArgumentException("statement asked for another customer");
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) throw new IllegalArgumentException("account " + call.text("accountNumber") + " is not the session's");
            LocalDate from = date(call.text("fromDate")), to = date(call.text("toDate"));
            String wrong = checkPeriod(from, to);
            if (wrong != null) throw new IllegalArgumentException(wrong);
            return statementPdf(s, account, call.customer, from, to, call);
        });
        s.on(V3 + "emailStatement", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) return notYours();
            LocalDate from = date(call.text("fromDate")), to = date(call.text("toDate"));
            String wrong = checkPeriod(from, to);
            if (wrong != null) return BankServer.status(400, wrong);
            // Statements go only to the e-mail address registered with the bank.
            String address = str(call.customer, "email");
            if (address.isBlank()) return BankServer.status(400, "No e-mail address is registered with us. Please update your e-mail address first.");
            String name = "Statement_" + mask(str(account, "accountNumber")) + "_" + from.format(SLASH).replace("/", "") + "_" + to.format(SLASH).replace("/", "") + ".pdf";
            JsonObject mail = new JsonObject();
            mail.addProperty("to", address);
            mail.addProperty("cif", cif(call));
            mail.addProperty("subject", "Statement of account " + mask(str(account, "accountNumber")) + " from " + from.format(SHOWN) + " to " + to.format(SHOWN));
            mail.addProperty("body", "Dear " + str(call.customer, "customerName") + ",\n\nPlease find attached the statement of your account "
                    + mask(str(account, "accountNumber")) + " from " + from.format(SHOWN) + " to " + to.format(SHOWN) + ".");
            JsonArray files = new JsonArray();
            JsonObject file = new JsonObject();
            file.addProperty("name", name);
            file.addProperty("content", Base64.getEncoder().encodeToString(statementPdf(s, account, call.customer, from, to, call)));
            files.add(file);
            mail.add("attachments", files);
            mail.addProperty("sentOn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.list("mails").add(mail);
            JsonObject reply = BankServer.status(200, "The statement has been sent to " + maskEmail(address) + ".");
            reply.addProperty("status", "success");
            return reply;
        });
        s.on(V3 + "mbClosedAccountlist", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonArray list = new JsonArray();
            for (JsonObject a : accounts(s, call)) if (!active(a)) list.add(accountInfo(s, a, call.customer));
            if (list.isEmpty()) return failure(204, "You have no closed accounts with us.");
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "success");
            reply.add("accountList", list);
            return reply;
        });
        s.on(V3 + "mbClosedAccountStatement", true, call -> {
            if (foreignCif(call) != null) throw new IllegalArgumentException("statement asked for another customer");
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null || active(account)) throw new IllegalArgumentException("account " + call.text("accountNumber") + " is not a closed account of the session's customer");
            LocalDate from = date(call.text("fromDate")), to = date(call.text("toDate"));
            String wrong = checkPeriod(from, to);
            if (wrong != null) throw new IllegalArgumentException(wrong);
            return statementPdf(s, account, call.customer, from, to, call);
        });

        // ---- banners ----
        s.on(V3 + "showBanner", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            return nextBanner(s, cif(call));
        });
        s.on(V3 + "bannerSeen", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            String campaign = call.text("campaignId");
            if (banner(s, campaign) == null) {
                JsonObject reply = BankServer.status(400, "Unknown banner.");
                reply.addProperty("status", "false");
                return reply;
            }
            if (!seen(s, cif(call), campaign)) {
                JsonObject mark = new JsonObject();
                mark.addProperty("cif", cif(call));
                mark.addProperty("campaignId", campaign);
                mark.addProperty("seenOn", LocalDateTime.now().withNano(0).toString());
                s.list("bannersSeen").add(mark);
            }
            return nextBanner(s, cif(call));
        });

        // ---- deposits ----
        s.on(V3 + "accountListPopularData", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            String type = call.text("depositType");
            boolean opening = type.equalsIgnoreCase("FD") || type.equalsIgnoreCase("RD") || type.equalsIgnoreCase("Tax");
            if (type.equalsIgnoreCase("Tax") && !individual(call.customer)) {
                return BankServer.status(201, "Tax saver fixed deposits can be opened only by individuals with a PAN.");
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : accounts(s, call)) {
                // A frozen account cannot fund a deposit; it can still receive credits.
                if (active(a) && operative(a) && !(opening && frozen(a))) list.add(accountInfo(s, a, call.customer));
            }
            if (list.isEmpty()) return BankServer.status(204, "You need an active savings or current account for this service.");
            String txnId = reference("TXN");
            JsonObject accountList = new JsonObject();
            accountList.addProperty("txnId", txnId);
            accountList.addProperty("amlRequestID", "AML" + txnId.substring(3));
            accountList.addProperty("remainingTaxSaverAmount", money(taxSaverRoom(s, cif(call))));
            accountList.add("accInfo", list);
            accountList.add("popularAmount", popularAmounts(s, cif(call)));
            accountList.add("popularTenure", type.equalsIgnoreCase("FD") ? popularTenures(s) : new JsonArray());
            JsonObject reply = BankServer.ok();
            reply.addProperty("customerCareNumber", careNumber(s, call.customer));
            reply.add("accountList", accountList);
            reply.add("communicationAddress", communicationAddress(call.customer));
            JsonObject meta = new JsonObject();
            LocalDateTime now = LocalDateTime.now();
            // The FD date picker reads "day month ? year" split on spaces, and takes the month as Calendar's zero-based month.
            meta.addProperty("serverTime", String.format(Locale.ROOT, "%02d %02d %s %d",
                    now.getDayOfMonth(), now.getMonthValue() - 1, now.format(CLOCK), now.getYear()));
            meta.addProperty("upgradeType", "");
            meta.addProperty("message", "");
            reply.add("metaData", meta);
            return reply;
        });
        s.on(V3 + "fetchAccountNominee", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) return notYours();
            JsonObject nominee = account.has("nominee") && account.get("nominee").isJsonObject() ? account.getAsJsonObject("nominee") : new JsonObject();
            JsonObject model = new JsonObject();
            model.addProperty("nomineeName", str(nominee, "name"));
            model.addProperty("nomineeRelationshipWithCustomer", str(nominee, "relation"));
            model.addProperty("nomineeAge", str(nominee, "age"));
            model.addProperty("nomineeDOB", str(nominee, "dob"));
            model.addProperty("guardianForMinorNominee", str(nominee, "guardian"));
            model.addProperty("guardianRelationWithMinorNominee", str(nominee, "guardianRelation"));
            model.addProperty("nominationNumber", str(nominee, "name").isEmpty() ? "" : "NOM" + str(account, "accountNumber"));
            for (int i = 1; i <= 4; i++) model.addProperty("nomineeAddress" + i, str(nominee, "address" + i));
            model.addProperty("nomineeAccept", str(nominee, "name").isEmpty() ? "N" : "Y");
            boolean none = str(nominee, "name").isBlank();
            model.addProperty("status", none ? "NOT_REGISTERED" : "REGISTERED");
            JsonObject reply = none ? BankServer.status(204, "No nominee is registered for this account.") : BankServer.ok();
            reply.add("nomineeResponse", model);
            return reply;
        });
        s.on(V3 + "getMaturityDetails", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            Quote q = quote(s, call.customer, call.text("depositType"), call.text("depositAmount"), call.text("tenure"), call.text("fdType"));
            if (q.refusal != null) return BankServer.status(400, q.refusal);
            JsonObject details = new JsonObject();
            details.addProperty("maturityValue", money(q.maturityValue));
            details.addProperty("maturityDate", q.maturity.format(SHOWN));
            details.addProperty("payOutInterest", money(q.payOutInterest));
            details.addProperty("productName", q.product);
            details.addProperty("interestRate", money(q.rate));
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "success");
            reply.add("maturityDetailsResponse", details);
            return reply;
        });
        s.on(V3 + "fdInitialize", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            if (!call.text("tnCFlag").equalsIgnoreCase("Y")) return BankServer.status(400, "Please accept the terms and conditions.");
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) return notYours();
            String wrong = debitable(account);
            if (wrong != null) return BankServer.status(400, wrong);
            Quote q = quote(s, call.customer, call.text("depositType"), call.text("depositAmount"), call.text("tenure"), call.text("fdType"));
            if (q.refusal != null) return BankServer.status(400, q.refusal);
            if (num(account, "balance") < q.amount) {
                return BankServer.status(400, "The balance in account " + mask(str(account, "accountNumber")) + " is not enough for this deposit.");
            }
            if (str(call.customer, "pan").isBlank() && !call.text("form60Req").equalsIgnoreCase("Y")) {
                return BankServer.status(400, "Please give your PAN or fill in Form 60 to open a deposit.");
            }
            JsonObject request = new JsonObject();
            String referenceNumber = reference("FDR");
            request.addProperty("referenceNumber", referenceNumber);
            request.addProperty("cif", cif(call));
            request.addProperty("txnId", call.text("txnId"));
            request.addProperty("depositType", q.type);
            request.addProperty("accountNumber", str(account, "accountNumber"));
            request.addProperty("amount", q.amount);
            request.addProperty("tenure", call.text("tenure").trim());
            request.addProperty("fdType", call.text("fdType"));
            request.addProperty("maturity", call.text("maturity"));
            request.addProperty("autoDebitDay", call.text("autoDebitDay"));
            request.addProperty("referralCode", call.text("referralCode"));
            request.addProperty("form60Req", call.text("form60Req"));
            JsonObject nominee = new JsonObject();
            nominee.addProperty("name", call.text("nomineeName"));
            nominee.addProperty("relation", call.text("nomineeRelationship"));
            nominee.addProperty("age", call.text("nomineeAge"));
            nominee.addProperty("guardian", call.text("nomineeGuardianName"));
            for (int i = 1; i <= 4; i++) nominee.addProperty("address" + i, call.text("nomineeAddress" + i));
            request.add("nominee", nominee);
            return awaitOtp(s, call, "depositRequests", "openDeposit", request);
        });
        s.on(V3 + "verifyAndCreateFD", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject request = pending(s, "depositRequests", call.text("referenceNumber"), cif(call));
            if (request == null) return BankServer.status(400, "This deposit request is not valid any more. Please start again.");
            if (!s.checkOtp("openDeposit", str(request, "referenceNumber"), call.text("otp").trim())) {
                return BankServer.status(406, "The OTP is incorrect or has expired. Please request a new OTP.");
            }
            JsonObject account = ownAccount(s, call, str(request, "accountNumber"));
            String wrong = account == null ? "The account to debit is not linked to your customer ID." : debitable(account);
            Quote q = quote(s, call.customer, str(request, "depositType"), str(request, "amount"), str(request, "tenure"), str(request, "fdType"));
            if (wrong == null) wrong = q.refusal;
            if (wrong == null && num(account, "balance") < q.amount) wrong = "The balance in account " + mask(str(account, "accountNumber")) + " is not enough for this deposit.";
            if (wrong != null) {
                request.addProperty("status", "FAILED");
                return BankServer.status(400, wrong);
            }
            JsonObject deposit = openDeposit(s, call.customer, account, request, q);
            request.addProperty("status", "DONE");
            request.addProperty("depositNumber", str(deposit, "depositNumber"));
            JsonObject reply = BankServer.status(200, "Your " + q.product.toLowerCase(Locale.ROOT) + " " + str(deposit, "depositNumber") + " has been opened.");
            reply.addProperty("fdAccountNumber", str(deposit, "depositNumber"));
            return reply;
        });
        s.on(V3 + "fdRdDepositList", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonArray list = new JsonArray();
            for (JsonObject d : s.where("deposits", "cif", cif(call))) if (active(d)) list.add(depositInfo(s, d, call.customer));
            JsonObject info = new JsonObject();
            info.addProperty("txnId", reference("TXN"));
            info.add("depoistAccountInfoList", list);
            JsonObject reply = list.isEmpty() ? BankServer.status(204, "You have no open fixed or recurring deposits.") : BankServer.ok();
            reply.add("depositAccountInfo", info);
            return reply;
        });
        s.on(V3 + "viewDepositDetails", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject d = ownDeposit(s, call, call.text("accountNumber"));
            if (d == null) return BankServer.status(400, "This deposit is not linked to your customer ID.");
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "success");
            reply.add("viewDetails", depositDetails(s, d, call.customer));
            return reply;
        });
        s.on(V3 + "fdRdAccountClosureDetails", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject d = ownDeposit(s, call, call.text("accountNumber"));
            String wrong = d == null ? "This deposit is not linked to your customer ID." : closable(d);
            if (wrong != null) return BankServer.status(400, wrong);
            Closure c = closure(d, LocalDate.now());
            JsonObject model = new JsonObject();
            model.addProperty("redemptionEarnings", String.valueOf(c.payout));
            model.addProperty("accruedInterest", money(c.accrued));
            model.addProperty("penalties", money(c.penalty));
            JsonObject reply = BankServer.ok();
            reply.add("fdrdClosureDetailsModel", model);
            return reply;
        });
        s.on(V3 + "closeFDInit", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            if (!call.text("tnCFlag").isEmpty() && !call.text("tnCFlag").equalsIgnoreCase("Y")) {
                return BankServer.status(400, "Please accept the terms and conditions.");
            }
            JsonObject d = ownDeposit(s, call, call.text("fdAccountNumber"));
            String wrong = d == null ? "This deposit is not linked to your customer ID." : closable(d);
            if (wrong != null) return BankServer.status(400, wrong);
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null || !active(account) || !operative(account)) {
                return BankServer.status(400, "Please choose an active savings or current account of yours to receive the amount.");
            }
            // A token from validateMfa (the second factor that the app asked for) is good for one closure.
            if (!call.text("token").isEmpty()) {
                JsonObject grant = s.first("mfaTokens", "token", call.text("token"));
                if (grant == null || !str(grant, "cif").equals(cif(call)) || grant.get("used").getAsBoolean()) {
                    return BankServer.status(400, "Your verification has expired. Please verify again.");
                }
                grant.addProperty("used", true);
            }
            String referenceNumber = reference("FDC");
            JsonObject request = new JsonObject();
            request.addProperty("referenceNumber", referenceNumber);
            request.addProperty("cif", cif(call));
            request.addProperty("txnId", call.text("txnId"));
            request.addProperty("depositNumber", str(d, "depositNumber"));
            request.addProperty("creditAccount", str(account, "accountNumber"));
            request.addProperty("remarks", call.text("remarks"));
            return awaitOtp(s, call, "depositClosures", "closeDeposit", request);
        });
        s.on(V3 + "closeFDRD", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject request = pending(s, "depositClosures", call.text("referenceNumber"), cif(call));
            if (request == null) return failure(400, "This closure request is not valid any more. Please start again.");
            if (!s.checkOtp("closeDeposit", str(request, "referenceNumber"), call.text("otp").trim())) {
                return failure(406, "The OTP is incorrect or has expired. Please request a new OTP.");
            }
            JsonObject d = ownDeposit(s, call, str(request, "depositNumber"));
            JsonObject account = ownAccount(s, call, str(request, "creditAccount"));
            String wrong = d == null ? "This deposit is not linked to your customer ID." : closable(d);
            if (wrong == null && (account == null || !active(account))) wrong = "The account to credit is not active any more.";
            if (wrong != null) {
                request.addProperty("status", "FAILED");
                return failure(400, wrong);
            }
            LocalDate today = LocalDate.now();
            Closure c = closure(d, today);
            String kind = "RD".equalsIgnoreCase(str(d, "depositType")) ? "recurring deposit" : "fixed deposit";
            post(account, "Closure of " + kind + " " + str(d, "depositNumber"), c.payout, true);
            d.addProperty("status", "CLOSED");
            d.addProperty("closedOn", today.toString());
            d.addProperty("closureAmount", (double) c.payout);
            d.addProperty("closurePenalty", round(c.penalty));
            d.addProperty("closureInterest", round(c.accrued));
            // Interest earned over the deposit's life, after the premature-closure cut.
            d.addProperty("interestPaid", round(Math.max(0, c.accrued - c.penalty)));
            d.addProperty("creditedTo", str(account, "accountNumber"));
            d.addProperty("closureRemarks", str(request, "remarks"));
            request.addProperty("status", "DONE");
            request.addProperty("amount", (double) c.payout);
            JsonObject reply = BankServer.status(200, "Your " + kind + " " + str(d, "depositNumber") + " has been closed and ₹"
                    + rupees(c.payout) + " credited to account " + mask(str(account, "accountNumber")) + ".");
            reply.addProperty("status", "success");
            return reply;
        });

        // ---- re-KYC ----
        s.on(V3 + "reKycCheck", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "success");
            reply.addProperty("customerCareNumber", careNumber(s, call.customer));
            reply.add("reKycModel", reKycModel(s, call.customer));
            return reply;
        });
        s.on(V3 + "reKycUserDetails", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return refused;
            String txnId = reference("RKT");
            JsonObject started = new JsonObject();
            started.addProperty("txnId", txnId);
            started.addProperty("cif", cif(call));
            started.addProperty("createdOn", LocalDateTime.now().withNano(0).toString());
            s.list("reKycRequests").add(started);
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "success");
            reply.addProperty("txnId", txnId);
            reply.add("masterTableIncome", master("INCOME", INCOMES));
            reply.add("masterTableOccupation", master("OCCUPATION", OCCUPATIONS));
            reply.add("masterTableOVDs", master("OVD", OVDS));
            reply.add("masterTableSource", master("SOURCE", SOURCES));
            reply.add("masterTableState", master("STATE", states(s)));
            reply.add("customerModel", kycCustomer(s, call.customer));
            return reply;
        });
        s.on(V3 + "reKycFinalSubmit", true, call -> {
            JsonObject refused = foreignCif(call);
            if (refused != null) return failure(403, str(refused, "message"));
            String cif = cif(call);
            JsonObject started = null;
            for (JsonObject r : s.where("reKycRequests", "txnId", call.text("txnId").trim())) if (str(r, "cif").equals(cif)) started = r;
            if (started == null) return failure(400, "This re-KYC request is not valid any more. Please start again.");
            if (reKycModel(s, call.customer).get("reKycRequiredStatus").getAsInt() == 101) {
                return failure(400, "Your re-KYC details are already under review.");
            }
            // verifyAndSendOtp (CardApi) checked the details, kept them on the re-KYC request and sent the OTP.
            String otpReference = call.text("referenceNumber").trim();
            if (!started.has("details") || !otpReference.equals(str(started, "otpReference"))) {
                return failure(400, "Please confirm your details again to get a new OTP.");
            }
            JsonObject wrongOtp = checkReKycOtp(s, cif, otpReference, call.text("otp").trim());
            if (wrongOtp != null) return wrongOtp;
            JsonObject details = started.getAsJsonObject("details");
            String referenceNumber = reference("RKS");
            JsonObject submission = new JsonObject();
            submission.addProperty("referenceNumber", referenceNumber);
            submission.addProperty("cif", cif);
            submission.addProperty("txnId", str(started, "txnId"));
            submission.addProperty("customerRefNumber", call.text("customerRefNumber"));
            submission.addProperty("otpReference", otpReference);
            submission.addProperty("occupation", describe(OCCUPATIONS, str(details, "occupation")));
            submission.addProperty("incomePerAnnum", describe(INCOMES, str(details, "gross_salary")));
            submission.add("details", details.deepCopy());
            // The documents of the multipart request (Base64, comma-separated when several share a part name).
            for (String part : new String[]{"file", "permanentAddressFile", "communicationAddressFile"}) submission.addProperty(part, call.text(part));
            submission.addProperty("status", "UNDER_REVIEW");
            submission.addProperty("qcStatus", "");
            submission.addProperty("qcRemarks", "");
            submission.addProperty("submittedOn", LocalDateTime.now().withNano(0).toString());
            s.list("reKycSubmissions").add(submission);
            started.addProperty("submission", referenceNumber);
            JsonObject reply = BankServer.status(200, "Your re-KYC details have been submitted for review. Reference number " + referenceNumber + ".");
            reply.addProperty("status", "success");
            reply.addProperty("customerCareNumber", careNumber(s, call.customer));
            return reply;
        });
    }

    // ======================================================================== requests and accounts

    private static String cif(BankServer.Call call) {
        return str(call.customer, "cif");
    }

    /** A refusal when the request names a customer other than the session's, else null. */
    private static JsonObject foreignCif(BankServer.Call call) {
        String own = cif(call);
        for (JsonObject part : new JsonObject[]{call.body, call.header}) {
            for (String field : new String[]{"cif", "customerNumber"}) {
                String named = str(part, field).trim();
                if (!named.isEmpty() && !named.equals(own)) {
                    return BankServer.status(403, "This request does not match your login. Please log in again.");
                }
            }
        }
        return null;
    }

    /** Keeps [request] pending in [list], sends its OTP for [purpose] and tells the customer where it went. */
    private static JsonObject awaitOtp(BankServer s, BankServer.Call call, String list, String purpose, JsonObject request) {
        String referenceNumber = str(request, "referenceNumber");
        request.addProperty("status", "PENDING");
        request.addProperty("createdOn", LocalDateTime.now().withNano(0).toString());
        s.list(list).add(request);
        s.otp(purpose, referenceNumber);
        JsonObject reply = BankServer.status(200, "An OTP has been sent to your mobile number " + maskMobile(str(call.customer, "mobileNumber")) + ".");
        reply.addProperty("referenceNumber", referenceNumber);
        return reply;
    }

    private static JsonObject notYours() {
        return BankServer.status(403, "This account is not linked to your customer ID.");
    }

    /** A refusal that also carries status "failure" (read by the callers that check it). */
    private static JsonObject failure(int code, String message) {
        JsonObject reply = BankServer.status(code, message);
        reply.addProperty("status", "failure");
        return reply;
    }

    private static JsonObject statementFailure(JsonObject refusal) {
        refusal.addProperty("status", false);
        refusal.addProperty("count", 0);
        refusal.add("accountTransactionInfo", new JsonArray());
        return refusal;
    }

    private static List<JsonObject> accounts(BankServer s, BankServer.Call call) {
        return s.where("accounts", "cif", cif(call));
    }

    private static JsonObject ownAccount(BankServer s, BankServer.Call call, String number) {
        JsonObject a = s.first("accounts", "accountNumber", number.trim());
        return a != null && str(a, "cif").equals(cif(call)) ? a : null;
    }

    private static JsonObject ownDeposit(BankServer s, BankServer.Call call, String number) {
        JsonObject d = s.first("deposits", "depositNumber", number.trim());
        return d != null && str(d, "cif").equals(cif(call)) ? d : null;
    }

    private static boolean active(JsonObject o) {
        return "ACTIVE".equalsIgnoreCase(str(o, "status"));
    }

    private static boolean operative(JsonObject a) {
        String type = str(a, "accountType");
        return type.equalsIgnoreCase("SAVINGS") || type.equalsIgnoreCase("CURRENT");
    }

    private static boolean frozen(JsonObject a) {
        return Boolean.parseBoolean(str(a, "frozen"));
    }

    /** Why [account] cannot be debited, or null. */
    private static String debitable(JsonObject account) {
        if (!active(account) || !operative(account)) return "Please choose an active savings or current account.";
        if (frozen(account)) return "Account " + mask(str(account, "accountNumber")) + " is frozen and cannot be debited.";
        return null;
    }

    private static String careNumber(BankServer s, JsonObject customer) {
        String number = str(customer, "customerCareNumber");
        return number.isEmpty() ? str(s.bank, "customerCareNumber") : number;
    }

    /** {shortGroupName, productClass} of an account type. */
    private static String[] accountClass(JsonObject a) {
        switch (str(a, "accountType").toUpperCase(Locale.ROOT)) {
            case "SAVINGS": return new String[]{"SAV", "S"};
            case "CURRENT": return new String[]{"DDA", "C"};
            case "LOAN": return new String[]{"LN", "L"};
            default: return new String[]{str(a, "accountType"), ""};
        }
    }

    /** An account as the app's AccountInfoModel. */
    private static JsonObject accountInfo(BankServer s, JsonObject a, JsonObject customer) {
        String[] cls = accountClass(a);
        // A loan's balance is what is owed; the app shows it as the payoff amount.
        double balance = "LN".equals(cls[0]) ? Math.abs(num(a, "balance")) : num(a, "balance");
        JsonObject info = new JsonObject();
        info.addProperty("accountNumber", str(a, "accountNumber"));
        info.addProperty("maskedAccountNumber", mask(str(a, "accountNumber")));
        info.addProperty("acctName", str(customer, "customerName"));
        info.addProperty("group", str(a, "productName"));
        info.addProperty("shortGroupName", cls[0]);
        info.addProperty("productClass", cls[1]);
        info.addProperty("type", str(a, "accountType"));
        info.addProperty("schProc", cls[0]);
        info.addProperty("boo", str(a, "branchCode"));
        info.addProperty("availBalance", money(balance));
        info.addProperty("balance", money(balance));
        info.addProperty("currency", str(a, "currency").isEmpty() ? "INR" : str(a, "currency"));
        info.addProperty("pan", str(customer, "pan").isBlank() ? "NO" : "YES");
        info.addProperty("ifcs", str(a, "ifsc"));
        info.addProperty("branchCode", str(a, "branchCode"));
        JsonObject branch = s.first("branches", "branchCode", str(a, "branchCode"));
        if (branch != null) info.addProperty("branchName", str(branch, "branchName"));
        info.addProperty("relationship", "Self");
        info.addProperty("restrictionPlaced", frozen(a) ? "1" : "0");
        info.addProperty("openAccountDate", str(a, "openedOn"));
        if (!str(a, "closedOn").isEmpty()) info.addProperty("dateOfAccountClosed", str(a, "closedOn"));
        return info;
    }

    private static JsonObject communicationAddress(JsonObject customer) {
        JsonObject address = customer.has("address") && customer.get("address").isJsonObject() ? customer.getAsJsonObject("address") : new JsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("countryCode", "91");
        out.addProperty("contactNumber", str(customer, "mobileNumber"));
        out.addProperty("alternateMobileNumber", "");
        out.addProperty("residencePhoneNumber", "");
        out.addProperty("addressLine1", str(address, "line1"));
        out.addProperty("addressLine2", str(address, "line2"));
        out.addProperty("addressLine3", str(address, "line3"));
        out.addProperty("addressLine4", str(address, "line4"));
        out.addProperty("city", str(address, "city"));
        out.addProperty("district", str(address, "district"));
        out.addProperty("state", str(address, "state"));
        out.addProperty("pinCode", str(address, "pinCode"));
        out.addProperty("country", "India");
        out.addProperty("mailId", str(customer, "email"));
        return out;
    }

    /** Adds [amount] to [account] as a new transaction of today, and moves its balance. */
    private static void post(JsonObject account, String narration, double amount, boolean credit) {
        if (!account.has("transactions")) account.add("transactions", new JsonArray());
        JsonArray txns = account.getAsJsonArray("transactions");
        long next = 0;
        for (JsonElement e : txns) {
            try {
                next = Math.max(next, Long.parseLong(str(e.getAsJsonObject(), "id")) + 1);
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        if (next == 0) {
            String number = str(account, "accountNumber");
            next = Long.parseLong(number.substring(Math.max(0, number.length() - 4))) * 1000 + 1;
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(next));
        t.addProperty("date", LocalDate.now().toString());
        t.addProperty("time", LocalTime.now().format(CLOCK));
        t.addProperty("narration", narration);
        t.addProperty("amount", round(amount));
        t.addProperty("type", credit ? "CR" : "DR");
        txns.add(t);
        account.addProperty("balance", round(num(account, "balance") + (credit ? amount : -amount)));
    }

    // ======================================================================== statements

    /** One transaction with the account's balance after it. */
    private record Entry(JsonObject txn, LocalDate date, double amount, boolean credit, double balanceAfter) {
        double signed() { return credit ? amount : -amount; }
    }

    /** The account's transactions in date order with running balances; the last one ends at the account's balance. */
    private static List<Entry> ledger(JsonObject account) {
        List<JsonObject> txns = new ArrayList<>();
        if (account.has("transactions")) for (JsonElement e : account.getAsJsonArray("transactions")) txns.add(e.getAsJsonObject());
        txns.sort(Comparator.comparing((JsonObject t) -> str(t, "date")).thenComparing(t -> str(t, "time"))
                .thenComparing(t -> str(t, "id").length()).thenComparing(t -> str(t, "id")));
        Entry[] out = new Entry[txns.size()];
        double balance = num(account, "balance");
        for (int i = txns.size() - 1; i >= 0; i--) {
            JsonObject t = txns.get(i);
            Entry e = new Entry(t, LocalDate.parse(str(t, "date")), num(t, "amount"), "CR".equalsIgnoreCase(str(t, "type")), round(balance));
            out[i] = e;
            balance -= e.signed();
        }
        return List.of(out);
    }

    /** The balance at the end of [day]. */
    private static double balanceOn(List<Entry> ledger, JsonObject account, LocalDate day) {
        if (ledger.isEmpty()) return num(account, "balance");
        double balance = round(ledger.get(0).balanceAfter - ledger.get(0).signed());
        for (Entry e : ledger) if (!e.date.isAfter(day)) balance = e.balanceAfter;
        return balance;
    }

    private static LocalDate openedOn(JsonObject account, List<Entry> ledger) {
        LocalDate opened = date(str(account, "openedOn"));
        if (opened != null) return opened;
        return ledger.isEmpty() ? LocalDate.now() : ledger.get(0).date;
    }

    private static String checkPeriod(LocalDate from, LocalDate to) {
        if (from == null || to == null) return "Please choose a valid statement period.";
        if (from.isAfter(to)) return "The start date must not be after the end date.";
        return null;
    }

    /** The entries within [from, to] that pass the request's filters (transType C/D, amount limits, remarks). */
    private static List<Entry> select(List<Entry> ledger, LocalDate from, LocalDate to, BankServer.Call call) {
        String type = call.text("transType").trim();
        String remarks = call.text("remarks").trim().toLowerCase(Locale.ROOT);
        Double lower = amount(call.text("lowerLimit")), upper = amount(call.text("upperLimit"));
        List<Entry> rows = new ArrayList<>();
        for (Entry e : ledger) {
            if (e.date.isBefore(from) || e.date.isAfter(to)) continue;
            if (type.equalsIgnoreCase("C") && !e.credit || type.equalsIgnoreCase("D") && e.credit) continue;
            if (lower != null && lower > 0 && e.amount < lower || upper != null && upper > 0 && e.amount > upper) continue;
            if (!remarks.isEmpty() && !str(e.txn, "narration").toLowerCase(Locale.ROOT).contains(remarks)) continue;
            rows.add(e);
        }
        return rows;
    }

    private static final Pattern CHEQUE = Pattern.compile("(?i)cheque\\s+(?:no\\.?\\s*)?(\\d{6})");

    /** A row of the statement screen (TransactionModel). */
    private static JsonObject statementRow(Entry e) {
        JsonObject row = new JsonObject();
        row.addProperty("sequence", str(e.txn, "id"));
        row.addProperty("tranDate", e.date.toString());
        row.addProperty("effectiveDate", e.date.toString());
        row.addProperty("time", time(e.txn));
        row.addProperty("description", str(e.txn, "narration"));
        row.addProperty("amount", money(e.amount));
        row.addProperty("debitCredit", e.credit ? "C" : "D");
        row.addProperty("endingBalance", money(e.balanceAfter));
        Matcher cheque = CHEQUE.matcher(str(e.txn, "narration"));
        row.addProperty("chequeNumber", cheque.find() ? cheque.group(1) : "");
        row.addProperty("uTRNumber", str(e.txn, "utr"));
        row.addProperty("aTMTraceNumber", str(e.txn, "atmTrace"));
        row.addProperty("source", str(e.txn, "channel"));
        return row;
    }

    /** A row of the fraud-reporting statement (AccountStatementModel). */
    private static JsonObject fraudRow(Entry e) {
        JsonObject row = new JsonObject();
        row.addProperty("sequence", str(e.txn, "id"));
        row.addProperty("tranDate", e.date.toString());
        row.addProperty("time", time(e.txn));
        row.addProperty("effectiveDate", e.date.toString());
        row.addProperty("description", str(e.txn, "narration"));
        row.addProperty("remark", str(e.txn, "remarks").isEmpty() ? str(e.txn, "narration") : str(e.txn, "remarks"));
        row.addProperty("amount", money(e.amount));
        row.addProperty("transactionType", e.credit ? "Cr" : "Dr");
        row.addProperty("endingBalance", money(e.balanceAfter));
        row.addProperty("toAccountNumber", str(e.txn, "toAccountNumber"));
        return row;
    }

    /** A transaction's time (hh:mm:ss as the app parses it); stored transactions without one are shown at midnight. */
    private static String time(JsonObject txn) {
        String t = str(txn, "time");
        return t.isEmpty() ? "00:00:00" : t;
    }

    private static void period(JsonArray periods, String label, LocalDate from, LocalDate to) {
        JsonObject p = new JsonObject();
        p.addProperty("id", periods.size() + 2);
        p.addProperty("label", label);
        p.addProperty("message", from.format(SHOWN) + " to " + to.format(SHOWN));
        p.addProperty("fromDate", from.format(SLASH));
        p.addProperty("toDate", to.format(SLASH));
        p.addProperty("type", "period");
        p.addProperty("viewType", "radio");
        p.addProperty("sequence", String.valueOf(periods.size() + 1));
        p.addProperty("customLogic", "");
        p.addProperty("status", "1");
        periods.add(p);
    }

    /** The statement of [account] for [from, to] (with the request's filters) as a PDF. */
    private static byte[] statementPdf(BankServer s, JsonObject account, JsonObject customer, LocalDate from, LocalDate to,
                                      BankServer.Call call) throws java.io.IOException {
        List<Entry> ledger = ledger(account);
        List<Entry> rows = select(ledger, from, to, call);
        JsonObject branch = s.first("branches", "branchCode", str(account, "branchCode"));
        List<String> lines = new ArrayList<>();
        lines.add("Account holder: " + str(customer, "customerName") + "   Customer ID: " + str(customer, "cif"));
        lines.add("Account: " + str(account, "accountNumber") + "   " + str(account, "productName")
                + (active(account) ? "" : "   (closed on " + shown(str(account, "closedOn")) + ")"));
        lines.add("Branch: " + (branch == null ? str(account, "branchCode") : str(branch, "branchName") + " (" + str(account, "branchCode") + ")")
                + "   IFSC: " + str(account, "ifsc"));
        lines.add("Period: " + from.format(SHOWN) + " to " + to.format(SHOWN));
        boolean filtered = !call.text("transType").isBlank() || !call.text("remarks").isBlank()
                || amount(call.text("lowerLimit")) != null || amount(call.text("upperLimit")) != null;
        if (filtered) lines.add("Filtered: only the transactions that match the filters chosen are listed.");
        lines.add("Opening balance: INR " + rupees(balanceOn(ledger, account, from.minusDays(1))));
        lines.add("");
        lines.add(String.format(Locale.ROOT, "%-12s %-40s %14s %14s %16s", "Date", "Description", "Debit", "Credit", "Balance"));
        double debits = 0, credits = 0;
        for (Entry e : rows) {
            if (e.credit) credits += e.amount; else debits += e.amount;
            String narration = str(e.txn, "narration");
            if (narration.length() > 40) narration = narration.substring(0, 40);
            lines.add(String.format(Locale.ROOT, "%-12s %-40s %14s %14s %16s", e.date.format(SHOWN), narration,
                    e.credit ? "" : rupees(e.amount), e.credit ? rupees(e.amount) : "", rupees(e.balanceAfter)));
        }
        if (rows.isEmpty()) lines.add("No transactions in this period.");
        lines.add("");
        lines.add("Total debits: INR " + rupees(debits) + "   Total credits: INR " + rupees(credits) + "   (" + rows.size() + " transactions)");
        lines.add("Closing balance: INR " + rupees(balanceOn(ledger, account, to)));
        lines.add("Generated on " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm", Locale.US)));
        return BankServer.pdf("Statement of account", lines);
    }

    // ======================================================================== banners

    private static List<JsonObject> banners(BankServer s) {
        List<JsonObject> list = new ArrayList<>();
        if (s.bank.has("banners")) {
            for (JsonElement e : s.bank.getAsJsonArray("banners")) list.add(e.getAsJsonObject());
        } else {
            JsonObject guideline = new JsonObject();
            guideline.addProperty("campaignId", GUIDELINE_CAMPAIGN);
            guideline.addProperty("url", GUIDELINE_URL);
            guideline.addProperty("title", "Stay safe: never share your OTP, MPIN or card PIN with anyone, including bank staff.");
            list.add(guideline);
        }
        return list;
    }

    private static JsonObject banner(BankServer s, String campaignId) {
        for (JsonObject b : banners(s)) if (str(b, "campaignId").equals(campaignId)) return b;
        return null;
    }

    private static boolean seen(BankServer s, String cif, String campaignId) {
        for (JsonObject mark : s.where("bannersSeen", "cif", cif)) if (str(mark, "campaignId").equals(campaignId)) return true;
        return false;
    }

    /** The first banner the customer has not seen (status "true"), or status "false". */
    private static JsonObject nextBanner(BankServer s, String cif) {
        JsonObject reply = BankServer.ok();
        for (JsonObject b : banners(s)) {
            if (seen(s, cif, str(b, "campaignId"))) continue;
            reply.addProperty("status", "true");
            for (String key : b.keySet()) reply.add(key, b.get(key));
            return reply;
        }
        reply.addProperty("status", "false");
        return reply;
    }

    // ======================================================================== deposits

    /** A deposit quote from the request's type, amount, tenure code and payout choice; refusal is set when the bank's rules refuse it. */
    private static final class Quote {
        String refusal, type, product, payout;
        double amount, rate, maturityValue, payOutInterest;
        int months, days;
        LocalDate opened, maturity;
    }

    private static Quote refuse(Quote q, String why) {
        q.refusal = why;
        return q;
    }

    private static Quote quote(BankServer s, JsonObject customer, String depositType, String amountText, String tenureText, String fdType) {
        Quote q = new Quote();
        String type = depositType.trim().toUpperCase(Locale.ROOT);
        if (!type.equals("FD") && !type.equals("RD") && !type.equals("TAX")) return refuse(q, "Please choose a fixed, recurring or tax saver deposit.");
        q.type = type;
        Double amount = amount(amountText);
        if (amount == null || amount <= 0) return refuse(q, "Please enter a valid amount.");
        q.amount = round(amount);
        int[] tenure = tenure(tenureText);
        if (tenure == null) return refuse(q, "Please choose a valid tenure.");
        q.opened = LocalDate.now();
        q.maturity = q.opened.plusYears(tenure[0]).plusMonths(tenure[1]).plusDays(tenure[2]);
        q.months = tenure[0] * 12 + tenure[1];
        q.days = tenure[2];
        long days = ChronoUnit.DAYS.between(q.opened, q.maturity);
        String code = fdType.trim();
        q.payout = code.equals("1") || code.equals("10") ? "MONTHLY" : code.equals("2") || code.equals("11") ? "QUARTERLY" : "MATURITY";
        switch (type) {
            case "RD":
                q.product = "Recurring Deposit";
                q.payout = "MATURITY";
                if (q.days != 0 || q.months < 6 || q.months > 120) return refuse(q, "A recurring deposit runs for 6 months to 10 years, in whole months.");
                if (q.amount < RD_MIN || q.amount > RD_MAX) return refuse(q, "The monthly installment must be between ₹" + rupees(RD_MIN) + " and ₹" + rupees(RD_MAX) + ".");
                break;
            case "TAX":
                q.product = "Tax Saver Fixed Deposit";
                if (!individual(customer)) return refuse(q, "Tax saver fixed deposits can be opened only by individuals with a PAN.");
                if (q.days != 0 || q.months != TAX_SAVER_YEARS * 12) return refuse(q, "A tax saver deposit runs for exactly " + TAX_SAVER_YEARS + " years.");
                double room = taxSaverRoom(s, str(customer, "cif"));
                if (q.amount < FD_MIN || q.amount > room) {
                    return refuse(q, "The amount must be between ₹" + rupees(FD_MIN) + " and ₹" + rupees(room) + ", the tax saver limit left this financial year.");
                }
                break;
            default:
                q.product = "Fixed Deposit";
                if (days < 7 || days > 3653) return refuse(q, "A fixed deposit runs for 7 days to 10 years.");
                if (q.amount < FD_MIN || q.amount > FD_MAX) return refuse(q, "The deposit amount must be between ₹" + rupees(FD_MIN) + " and ₹" + rupees(FD_MAX) + ".");
        }
        if (!q.payout.equals("MATURITY") && days < 181) return refuse(q, "Monthly and quarterly interest payouts need a tenure of at least 6 months.");
        double card = cardRate(s, days);
        if (card < 0) return refuse(q, "There is no interest rate for this tenure.");
        q.rate = card + (age(customer) >= 60 ? SENIOR_EXTRA : 0);
        if (type.equals("RD")) {
            double value = 0;
            // Installment k earns interest for k months, compounded quarterly.
            for (int k = 1; k <= q.months; k++) value += q.amount * Math.pow(1 + q.rate / 400, k / 3.0);
            q.maturityValue = round(value);
            q.payOutInterest = round(value - q.amount * q.months);
        } else if (q.payout.equals("MONTHLY")) {
            q.maturityValue = q.amount;
            q.payOutInterest = round(q.amount * q.rate / 1200);
        } else if (q.payout.equals("QUARTERLY")) {
            q.maturityValue = q.amount;
            q.payOutInterest = round(q.amount * q.rate / 400);
        } else {
            q.maturityValue = round(grow(q.amount, q.rate, days, false));
            q.payOutInterest = round(q.maturityValue - q.amount);
        }
        return q;
    }

    /** [principal] after [days] at [rate]: compounded quarterly, or simple interest for payouts and tenures under six months. */
    private static double grow(double principal, double rate, long days, boolean simple) {
        if (days <= 0 || rate <= 0) return principal;
        if (simple || days < 181) return principal * (1 + rate * days / 36500);
        return principal * Math.pow(1 + rate / 400, 4.0 * days / 365);
    }

    private static double cardRate(BankServer s, long days) {
        if (s.bank.has("depositRates")) {
            for (JsonElement e : s.bank.getAsJsonArray("depositRates")) {
                JsonObject slab = e.getAsJsonObject();
                if (days >= num(slab, "fromDays") && days <= num(slab, "toDays")) return num(slab, "rate");
            }
            return -1;
        }
        for (double[] slab : RATE_CARD) if (days >= slab[0] && days <= slab[1]) return slab[2];
        return -1;
    }

    /** A tenure code of the app ("1Y6M15D", "90D", "60M", "2Y") as {years, months, days}, or null. */
    private static int[] tenure(String code) {
        Matcher m = Pattern.compile("(?i)(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?").matcher(code.trim());
        if (code.isBlank() || !m.matches()) return null;
        int[] t = new int[3];
        for (int i = 0; i < 3; i++) t[i] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
        return t[0] + t[1] + t[2] == 0 ? null : t;
    }

    private static int age(JsonObject customer) {
        LocalDate dob = date(str(customer, "dob"));
        return dob == null ? 0 : (int) ChronoUnit.YEARS.between(dob, LocalDate.now());
    }

    /** Individuals: a PAN whose fourth letter (holder type) is P. */
    private static boolean individual(JsonObject customer) {
        String pan = str(customer, "pan").trim().toUpperCase(Locale.ROOT);
        return pan.length() == 10 && pan.charAt(3) == 'P';
    }

    /** Tax saver amount the customer may still deposit in this financial year (April to March). */
    private static double taxSaverRoom(BankServer s, String cif) {
        LocalDate today = LocalDate.now();
        LocalDate fyStart = LocalDate.of(today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1, 4, 1);
        double used = 0;
        for (JsonObject d : s.where("deposits", "cif", cif)) {
            LocalDate opened = date(str(d, "openedOn"));
            if (Boolean.parseBoolean(str(d, "taxSaver")) && opened != null && !opened.isBefore(fyStart)) used += num(d, "principal");
        }
        return Math.max(0, TAX_SAVER_LIMIT - used);
    }

    /** The distinct amounts this customer has deposited before, as quick picks. */
    private static JsonArray popularAmounts(BankServer s, String cif) {
        Set<Double> amounts = new TreeSet<>();
        for (JsonObject d : s.where("deposits", "cif", cif)) if (!"RD".equalsIgnoreCase(str(d, "depositType"))) amounts.add(num(d, "principal"));
        JsonArray list = new JsonArray();
        for (double amount : amounts) {
            JsonObject item = new JsonObject();
            item.addProperty("id", list.size() + 1);
            item.addProperty("value", money(amount));
            item.addProperty("type", "amount");
            item.addProperty("status", "1");
            item.addProperty("displayName", "₹" + rupees(amount));
            list.add(item);
        }
        return list;
    }

    /** Quick-pick tenures: the shortest whole-month tenure of each of the four best-paying slabs of the rate card. */
    private static JsonArray popularTenures(BankServer s) {
        LocalDate today = LocalDate.now();
        List<Integer> starts = new ArrayList<>();
        List<Double> rates = new ArrayList<>();
        for (int months = 1; months <= 120; months++) {
            double rate = cardRate(s, ChronoUnit.DAYS.between(today, today.plusMonths(months)));
            if (rate > 0 && (rates.isEmpty() || rate != rates.get(rates.size() - 1))) {
                starts.add(months);
                rates.add(rate);
            }
        }
        List<Integer> best = new ArrayList<>();
        for (int i = 0; i < starts.size(); i++) best.add(i);
        best.sort((a, b) -> Double.compare(rates.get(b), rates.get(a)));
        best = new ArrayList<>(best.subList(0, Math.min(4, best.size())));
        Collections.sort(best);
        JsonArray list = new JsonArray();
        for (int i : best) {
            int months = starts.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", list.size() + 1);
            item.addProperty("value", (months / 12 > 0 ? months / 12 + "Y" : "") + (months % 12 > 0 ? months % 12 + "M" : ""));
            item.addProperty("type", "tenure");
            item.addProperty("status", "1");
            item.addProperty("displayName", duration(months, 0));
            list.add(item);
        }
        return list;
    }

    /** Opens the deposit of an OTP-confirmed request: debits the account and adds the deposit. */
    private static JsonObject openDeposit(BankServer s, JsonObject customer, JsonObject account, JsonObject request, Quote q) {
        boolean rd = q.type.equals("RD");
        String prefix = rd ? "702" : "701";
        long last = Long.parseLong(prefix) * 100_000_000_000L;
        for (JsonElement e : s.list("deposits")) {
            String number = str(e.getAsJsonObject(), "depositNumber");
            if (number.startsWith(prefix) && number.length() == 14) last = Math.max(last, Long.parseLong(number));
        }
        String number = String.valueOf(last + 1);
        JsonObject d = new JsonObject();
        d.addProperty("depositNumber", number);
        d.addProperty("cif", str(customer, "cif"));
        d.addProperty("depositType", rd ? "RD" : "FD");
        d.addProperty("scheme", q.product);
        d.addProperty("principal", q.amount);
        d.addProperty("rate", q.rate);
        d.addProperty("openedOn", q.opened.toString());
        d.addProperty("tenureMonths", q.months);
        d.addProperty("tenureDays", q.days);
        d.addProperty("maturityDate", q.maturity.toString());
        d.addProperty("maturityAmount", q.maturityValue);
        d.addProperty("status", "ACTIVE");
        d.addProperty("linkedAccount", str(account, "accountNumber"));
        d.addProperty("tdsDeducted", 0.0);
        d.addProperty("interestPaid", 0.0);
        d.addProperty("payout", q.payout);
        String instruction = str(request, "maturity");
        d.addProperty("maturityInstruction", instruction.equals("1") ? "RENEW_PRINCIPAL" : instruction.equals("2") ? "RENEW_PRINCIPAL_AND_INTEREST" : "CREDIT_TO_ACCOUNT");
        if (q.type.equals("TAX")) d.addProperty("taxSaver", true);
        if (rd) {
            int day = (int) Math.max(1, Math.min(28, num(request, "autoDebitDay")));
            d.addProperty("installmentDay", str(request, "autoDebitDay").isEmpty() ? q.opened.getDayOfMonth() : day);
            d.addProperty("installmentsPaid", 1);
        }
        d.add("nominee", request.get("nominee"));
        d.addProperty("openingReference", str(request, "txnId"));
        s.list("deposits").add(d);
        post(account, (rd ? "First installment of recurring deposit " : "Opening of " + q.product.toLowerCase(Locale.ROOT) + " ") + number, q.amount, false);
        return d;
    }

    /** An OTP request of [list] still waiting for its OTP, made by [cif]. */
    private static JsonObject pending(BankServer s, String list, String referenceNumber, String cif) {
        for (JsonObject r : s.where(list, "referenceNumber", referenceNumber.trim())) {
            if (str(r, "cif").equals(cif) && "PENDING".equals(str(r, "status"))) return r;
        }
        return null;
    }

    private static boolean rd(JsonObject d) {
        return "RD".equalsIgnoreCase(str(d, "depositType"));
    }

    private static String payout(JsonObject d) {
        String p = str(d, "payout");
        return p.isEmpty() ? "MATURITY" : p;
    }

    /** Installments of an RD paid so far: as recorded, else one a month since opening, up to the tenure. */
    private static int installmentsPaid(JsonObject d, LocalDate today) {
        int tenure = (int) num(d, "tenureMonths");
        if (d.has("installmentsPaid")) return (int) num(d, "installmentsPaid");
        LocalDate opened = date(str(d, "openedOn"));
        if (opened == null) return tenure;
        return (int) Math.max(1, Math.min(tenure, ChronoUnit.MONTHS.between(opened, today) + 1));
    }

    /** What the deposit holds today: the principal, or an RD's installments paid. */
    private static double invested(JsonObject d, LocalDate today) {
        return rd(d) ? num(d, "principal") * installmentsPaid(d, today) : num(d, "principal");
    }

    /** Why [d] cannot be closed now, or null. */
    private static String closable(JsonObject d) {
        if (!active(d)) return "This deposit is already closed.";
        LocalDate opened = date(str(d, "openedOn"));
        if (Boolean.parseBoolean(str(d, "taxSaver")) && opened != null && LocalDate.now().isBefore(opened.plusYears(TAX_SAVER_YEARS))) {
            return "A tax saver deposit cannot be closed before its lock-in ends on " + opened.plusYears(TAX_SAVER_YEARS).format(SHOWN) + ".";
        }
        return null;
    }

    /** Closing a deposit today: interest earned, the premature-closure penalty and the whole rupees paid out. */
    private record Closure(double accrued, double penalty, long payout) {}

    private static Closure closure(JsonObject d, LocalDate today) {
        LocalDate opened = date(str(d, "openedOn")), maturity = date(str(d, "maturityDate"));
        double rate = num(d, "rate"), principal = num(d, "principal");
        double invested = invested(d, today), accrued, penalty = 0;
        boolean simple = !payout(d).equals("MATURITY");
        if (opened == null || ChronoUnit.DAYS.between(opened, today) < MIN_INTEREST_DAYS) {
            accrued = 0;
        } else if (maturity != null && !today.isBefore(maturity)) {
            accrued = simple ? principal * rate * ChronoUnit.DAYS.between(opened, maturity) / 36500 : num(d, "maturityAmount") - invested;
        } else if (rd(d)) {
            double full = 0, cut = 0;
            for (int k = 0; k < installmentsPaid(d, today); k++) {
                long held = ChronoUnit.DAYS.between(opened.plusMonths(k), today);
                full += grow(num(d, "principal"), rate, held, false);
                cut += grow(num(d, "principal"), Math.max(0, rate - PREMATURE_PENALTY), held, false);
            }
            accrued = full - invested;
            penalty = full - cut;
        } else {
            long held = ChronoUnit.DAYS.between(opened, today);
            accrued = grow(principal, rate, held, simple) - principal;
            penalty = accrued - (grow(principal, Math.max(0, rate - PREMATURE_PENALTY), held, simple) - principal);
        }
        accrued = round(Math.max(0, accrued));
        penalty = round(Math.max(0, penalty));
        // Interest already paid out (monthly or quarterly payouts) and TDS already deducted are not paid again.
        double paidOut = simple ? num(d, "interestPaid") : 0;
        long payout = Math.max(0, Math.round(invested + accrued - penalty - paidOut - num(d, "tdsDeducted")));
        return new Closure(accrued, penalty, payout);
    }

    private static String term(JsonObject d) {
        int months = (int) num(d, "tenureMonths"), days = (int) num(d, "tenureDays");
        String code = months >= 12 ? months / 12 + "Y" + months % 12 + "M" : months > 0 ? months + "M" : "";
        return code + (days > 0 ? days + "D" : "");
    }

    private static String payoutText(JsonObject d) {
        if (rd(d)) return "At maturity";
        switch (payout(d)) {
            case "MONTHLY": return "Monthly";
            case "QUARTERLY": return "Quarterly";
            default: return "At maturity";
        }
    }

    /** A deposit as the close-deposit list's DepoistAccountInfoList. */
    private static JsonObject depositInfo(BankServer s, JsonObject d, JsonObject customer) {
        LocalDate today = LocalDate.now();
        JsonObject linked = s.first("accounts", "accountNumber", str(d, "linkedAccount"));
        boolean rd = rd(d);
        JsonObject info = new JsonObject();
        info.addProperty("accountNumber", str(d, "depositNumber"));
        info.addProperty("group", str(d, "scheme").isEmpty() ? (rd ? "Recurring Deposit" : "Fixed Deposit") : str(d, "scheme"));
        info.addProperty("boo", linked == null ? "" : str(linked, "branchCode"));
        info.addProperty("availBalance", money(invested(d, today)));
        info.addProperty("balance", money(invested(d, today)));
        info.addProperty("nominalIntRate", money(num(d, "rate")));
        info.addProperty("iopt", payoutText(d));
        info.addProperty("poi", payoutText(d));
        info.addProperty("relCode", "SELF");
        info.addProperty("originalAmount", money(num(d, "principal")));
        info.addProperty("icf", "");
        info.addProperty("iaf", "");
        info.addProperty("ipf", "");
        info.addProperty("currencyCode", "INR");
        info.addProperty("type", rd ? "RD" : "FD");
        info.addProperty("acctName", str(customer, "customerName"));
        info.addProperty("schProc", rd ? "RD" : Boolean.parseBoolean(str(d, "taxSaver")) ? "TAXFD" : "FD");
        info.addProperty("operateMode", "Single");
        info.addProperty("productClass", "T");
        info.addProperty("flexi", "N");
        info.addProperty("fullProductType", rd ? "RD" : "FD");
        info.addProperty("maturityDate", shown(str(d, "maturityDate")));
        // An FD can back an overdraft of 90% of its principal, at 2% above the deposit rate, until it matures.
        boolean od = !rd && !Boolean.parseBoolean(str(d, "taxSaver"));
        info.addProperty("odFDEligibility", od ? "Yes" : "No");
        info.addProperty("odLimit", od ? money(num(d, "principal") * 0.9) : "0.00");
        info.addProperty("interestRate", od ? money(num(d, "rate") + 2) : "0.00");
        info.addProperty("odExpiry", od ? shown(str(d, "maturityDate")) : "");
        return info;
    }

    /** A deposit as the app's ViewDetails. */
    private static JsonObject depositDetails(BankServer s, JsonObject d, JsonObject customer) {
        LocalDate today = LocalDate.now();
        JsonObject info = depositInfo(s, d, customer);
        boolean rd = rd(d);
        double fullInvestment = rd ? num(d, "principal") * num(d, "tenureMonths") : num(d, "principal");
        Closure now = closure(d, today);
        JsonObject v = new JsonObject();
        v.addProperty("accountNumber", str(d, "depositNumber"));
        v.addProperty("group", str(info, "group"));
        v.addProperty("description", str(info, "group"));
        v.addProperty("productTypeDesc", str(info, "group") + (rd ? "" : " - interest " + payoutText(d).toLowerCase(Locale.ROOT)));
        v.addProperty("productClass", "T");
        v.addProperty("type", rd ? "RD" : "FD");
        v.addProperty("status", str(d, "status"));
        v.addProperty("currencyCode", "INR");
        v.addProperty("boo", str(info, "boo"));
        v.addProperty("acctName", str(customer, "customerName"));
        v.addProperty("titleLine1", str(customer, "customerName"));
        v.addProperty("openedDate", shown(str(d, "openedOn")));
        v.addProperty("maturityDate", shown(str(d, "maturityDate")));
        v.addProperty("term", term(d));
        v.addProperty("nominalIntRate", money(num(d, "rate")));
        v.addProperty("iopt", payoutText(d));
        v.addProperty("ipf", "");
        v.addProperty("iaf", "");
        v.addProperty("relCode", "SELF");
        v.addProperty("operateMode", "Single");
        v.addProperty("originalAmount", money(num(d, "principal")));
        v.addProperty("availBalance", str(info, "availBalance"));
        v.addProperty("balance", str(info, "balance"));
        v.addProperty("unclearBalance", "0.00");
        v.addProperty("holdAmount", "0.00");
        v.addProperty("maturityValue", money(num(d, "maturityAmount")));
        v.addProperty("interestAmount", money(Math.max(0, num(d, "maturityAmount") - fullInvestment)));
        v.addProperty("accrInterest", money(now.accrued));
        v.addProperty("intAvlr", money(now.accrued));
        if (rd) {
            LocalDate opened = date(str(d, "openedOn"));
            int day = d.has("installmentDay") ? (int) num(d, "installmentDay") : opened == null ? 1 : opened.getDayOfMonth();
            v.addProperty("nextRunDateOfRdPat", String.format(Locale.ROOT, "%02d", day));
        } else {
            // For an FD this row carries the interest paid or credited so far.
            v.addProperty("nextRunDateOfRdPat", money(num(d, "interestPaid")));
        }
        return v;
    }

    // ======================================================================== re-KYC

    private static final String[][] OCCUPATIONS = {
            {"SAL_PVT", "Salaried - private sector"}, {"SAL_GOV", "Salaried - government"}, {"SELF_PROF", "Self-employed professional"},
            {"BUSINESS", "Business"}, {"AGRI", "Agriculture"}, {"RETIRED", "Retired"}, {"HOMEMAKER", "Homemaker"},
            {"STUDENT", "Student"}, {"OTHERS", "Others"}};
    private static final String[][] INCOMES = {
            {"INC1", "Up to ₹1 lakh"}, {"INC2", "₹1 lakh to ₹5 lakh"}, {"INC3", "₹5 lakh to ₹10 lakh"},
            {"INC4", "₹10 lakh to ₹25 lakh"}, {"INC5", "₹25 lakh to ₹1 crore"}, {"INC6", "Above ₹1 crore"}};
    /** Officially valid documents for address proof: the keyword is shown as the title. */
    private static final String[][] OVDS = {
            {"Passport", "Indian passport, the pages with photo and address"}, {"Driving licence", "Valid driving licence with address"},
            {"Voter ID", "Voter identity card issued by the Election Commission"}, {"Aadhaar", "Proof of possession of Aadhaar number (masked)"},
            {"NREGA job card", "Job card issued under NREGA, signed by a state officer"},
            {"NPR letter", "Letter issued by the National Population Register with name and address"}};
    private static final String[][] SOURCES = {
            {"SALARY", "Salary"}, {"BUSINESS", "Business income"}, {"AGRI", "Agricultural income"}, {"PENSION", "Pension"},
            {"INVEST", "Investments and savings"}, {"RENT", "Rental income"}, {"OTHERS", "Others"}};
    private static final String[] STATES = {
            "Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chandigarh", "Chhattisgarh",
            "Dadra and Nagar Haveli and Daman and Diu", "Delhi", "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir",
            "Jharkhand", "Karnataka", "Kerala", "Ladakh", "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya",
            "Mizoram", "Nagaland", "Odisha", "Puducherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura",
            "Uttar Pradesh", "Uttarakhand", "West Bengal"};

    private static JsonArray master(String type, String[][] rows) {
        JsonArray list = new JsonArray();
        for (String[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("keyword", row[0]);
            item.addProperty("des", row[1]);
            item.addProperty("mast_type", type);
            list.add(item);
        }
        return list;
    }

    /** The states and union territories, plus any state named in the bank's branches or customers' addresses; the keyword is the name. */
    private static String[][] states(BankServer s) {
        Set<String> names = new LinkedHashSet<>(List.of(STATES));
        for (JsonElement e : s.list("branches")) names.add(str(e.getAsJsonObject(), "state"));
        for (JsonElement e : s.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("address") && c.get("address").isJsonObject()) names.add(str(c.getAsJsonObject("address"), "state"));
        }
        names.remove("");
        List<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);
        String[][] rows = new String[sorted.size()][];
        for (int i = 0; i < rows.length; i++) rows[i] = new String[]{sorted.get(i), sorted.get(i)};
        return rows;
    }

    private static List<JsonObject> submissions(BankServer s, String cif) {
        List<JsonObject> list = s.where("reKycSubmissions", "cif", cif);
        list.sort(Comparator.comparing(o -> str(o, "submittedOn")));
        return list;
    }

    /**
     * The customer's re-KYC state: 101 while a submission is under review, 102 when the last one was rejected,
     * 103 when re-KYC falls due (from KYC_REMIND_DAYS before the due date), else 100. The last KYC is the
     * customer's "kycDate", an approved submission, or the latest account opening (each opening does KYC).
     */
    private static JsonObject reKycModel(BankServer s, JsonObject customer) {
        String cif = str(customer, "cif");
        LocalDate today = LocalDate.now();
        LocalDate kyc = date(str(customer, "kycDate"));
        for (JsonObject a : s.where("accounts", "cif", cif)) {
            LocalDate opened = date(str(a, "openedOn"));
            if (opened != null && (kyc == null || opened.isAfter(kyc))) kyc = opened;
        }
        JsonObject last = null;
        for (JsonObject sub : submissions(s, cif)) {
            last = sub;
            LocalDate reviewed = date(str(sub, "reviewedOn").isEmpty() ? str(sub, "submittedOn") : str(sub, "reviewedOn"));
            if ("APPROVED".equals(str(sub, "status")) && reviewed != null && (kyc == null || reviewed.isAfter(kyc))) kyc = reviewed;
        }
        if (kyc == null) kyc = today;
        LocalDate due = kyc.plusYears(individual(customer) ? KYC_YEARS_INDIVIDUAL : KYC_YEARS_OTHER);
        LocalDate finalDate = due.plusDays(KYC_GRACE_DAYS);
        int status;
        if (last != null && "UNDER_REVIEW".equals(str(last, "status"))) status = 101;
        else if (last != null && "REJECTED".equals(str(last, "status"))) status = 102;
        else if (!today.isBefore(due.minusDays(KYC_REMIND_DAYS))) status = 103;
        else status = 100;
        JsonObject model = new JsonObject();
        model.addProperty("refNo", "RK" + cif + due.format(DateTimeFormatter.BASIC_ISO_DATE));
        model.addProperty("reKycRequired", status == 102 || status == 103 ? "Y" : "N");
        model.addProperty("reKycRequiredStatus", status);
        model.addProperty("qc_remarks", status == 102 ? str(last, "qcRemarks") : "");
        model.addProperty("qc_status", last == null ? "" : str(last, "status"));
        model.addProperty("reKycDueDate", due.format(SHOWN));
        model.addProperty("reKycFinalDate", finalDate.format(SHOWN));
        boolean required = status == 102 || status == 103;
        model.addProperty("showReKycReminder", String.valueOf(required));
        model.addProperty("forceReKycUpdate", String.valueOf(required && today.isAfter(finalDate)));
        return model;
    }

    /** The customer's KYC record (CustomerModel): occupation and income as last declared, the PAN and both addresses. */
    private static JsonObject kycCustomer(BankServer s, JsonObject customer) {
        String occupation = str(customer, "occupation"), income = str(customer, "incomePerAnnum");
        for (JsonObject sub : submissions(s, str(customer, "cif"))) {
            if (!str(sub, "occupation").isEmpty()) occupation = str(sub, "occupation");
            if (!str(sub, "incomePerAnnum").isEmpty()) income = str(sub, "incomePerAnnum");
        }
        JsonObject model = new JsonObject();
        model.addProperty("occupation", occupation);
        model.addProperty("incomePerAnnum", income);
        model.addProperty("pan", str(customer, "pan").isBlank() ? "" : "Present");
        JsonObject communication = communicationAddress(customer);
        JsonObject permanent = new JsonObject();
        for (String key : new String[]{"addressLine1", "addressLine2", "addressLine3", "addressLine4", "city", "state", "pinCode", "country"}) {
            permanent.add(key, communication.get(key));
        }
        permanent.addProperty("countryCode", "IN");
        permanent.addProperty("permanentAddressFlag", "Y");
        model.add("permanentAddress", permanent);
        JsonObject stored = customer.has("communicationAddress") && customer.get("communicationAddress").isJsonObject()
                ? customer.getAsJsonObject("communicationAddress") : null;
        if (stored != null) for (String key : stored.keySet()) communication.add(key, stored.get(key));
        model.add("communicationAddress", communication);
        return model;
    }

    /** Re-KYC OTPs are good for this long after verifyAndSendOtp sent them. */
    static final int REKYC_OTP_MINUTES = 10;

    /**
     * Checks the re-KYC OTP that verifyAndSendOtp sent (recorded in "otpRequests" under its reference, purpose
     * "reKyc"); it is used up right or wrong. Null when right, else the reply (406 for a wrong or expired OTP).
     */
    private static JsonObject checkReKycOtp(BankServer s, String cif, String reference, String otp) {
        JsonObject request = s.first("otpRequests", "referenceNumber", reference);
        if (request == null || !str(request, "cif").equals(cif) || !str(request, "operationType").equals("reKyc")
                || str(request, "status").equals("USED")) {
            return failure(400, "This OTP request is no longer valid. Please start again.");
        }
        if (str(request, "status").equals("FAILED") || str(request, "status").equals("EXPIRED")) {
            return failure(406, "The OTP is incorrect or has expired. Please tap Resend OTP to get a new one.");
        }
        LocalDateTime sent = dateTime(str(request, "sentAt"));
        if (sent != null && sent.plusMinutes(REKYC_OTP_MINUTES).isBefore(LocalDateTime.now())) {
            request.addProperty("status", "EXPIRED");
            return failure(406, "The OTP has expired. Please tap Resend OTP to get a new one.");
        }
        if (!s.checkOtp("reKyc", reference, otp)) {
            request.addProperty("status", "FAILED");
            return failure(406, "The OTP is incorrect. Please tap Resend OTP to get a new one.");
        }
        request.addProperty("status", "USED");
        return null;
    }

    /** The description of [keyword] in a master table, or the keyword itself. */
    private static String describe(String[][] table, String keyword) {
        for (String[] row : table) if (row[0].equals(keyword)) return row[1];
        return keyword.equals("null") ? "" : keyword;
    }

    // ======================================================================== small helpers

    private static double num(JsonObject o, String field) {
        Double v = amount(str(o, field));
        return v == null ? 0 : v;
    }

    /** A number typed by the user ("1,00,000.50"), or null when blank or not a number. */
    private static Double amount(String text) {
        String t = text == null ? "" : text.replace(",", "").trim();
        if (t.isEmpty()) return null;
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A date in any of the forms the app and bank.json use (yyyy/MM/dd, yyyy-MM-dd, dd-MM-yyyy, dd-MMM-yyyy, or a timestamp); null if none. */
    private static LocalDate date(String text) {
        String t = text == null ? "" : text.trim();
        if (t.length() > 10 && t.charAt(10) == 'T') t = t.substring(0, 10);
        for (DateTimeFormatter f : new DateTimeFormatter[]{SLASH, DateTimeFormatter.ISO_LOCAL_DATE, DMY, SHOWN}) {
            try {
                return LocalDate.parse(t, f);
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private static LocalDateTime dateTime(String text) {
        try {
            return LocalDateTime.parse(text.trim().replace(' ', 'T'));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String shown(String isoDate) {
        LocalDate d = date(isoDate);
        return d == null ? isoDate : d.format(SHOWN);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** An amount grouped the Indian way: 1,03,712.50. */
    private static String rupees(double v) {
        String plain = money(Math.abs(v));
        String whole = plain.substring(0, plain.indexOf('.')), paise = plain.substring(plain.indexOf('.'));
        StringBuilder out = new StringBuilder();
        if (whole.length() > 3) {
            String head = whole.substring(0, whole.length() - 3);
            for (int i = 0; i < head.length(); i++) {
                if (i > 0 && (head.length() - i) % 2 == 0) out.append(',');
                out.append(head.charAt(i));
            }
            out.append(',').append(whole.substring(whole.length() - 3));
        } else {
            out.append(whole);
        }
        return (v < 0 ? "-" : "") + out + paise;
    }

    private static String duration(int months, int days) {
        List<String> parts = new ArrayList<>();
        if (months / 12 > 0) parts.add(months / 12 + (months / 12 == 1 ? " Year" : " Years"));
        if (months % 12 > 0) parts.add(months % 12 + (months % 12 == 1 ? " Month" : " Months"));
        if (days > 0) parts.add(days + (days == 1 ? " Day" : " Days"));
        return String.join(" ", parts);
    }

    private static String mask(String number) {
        return number.length() <= 4 ? number : "XXXX" + number.substring(number.length() - 4);
    }

    private static String maskMobile(String mobile) {
        return mobile.length() <= 4 ? mobile : "XXXXXX" + mobile.substring(mobile.length() - 4);
    }

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "*".repeat(at - 1) + email.substring(at);
    }

    /** A reference such as TXN20261217172018123. */
    private static String reference(String prefix) {
        return prefix + LocalDateTime.now().format(STAMP) + String.format(Locale.ROOT, "%03d", ThreadLocalRandom.current().nextInt(1000));
    }
}
