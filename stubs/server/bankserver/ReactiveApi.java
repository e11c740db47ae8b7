package bankserver;

import static bankserver.BankServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Bank server stand-in: the reactive services (/apis/mbReactiveServices/v3, ApiService): statements, certificates, GST, KYC link, form 15G/H. */
final class ReactiveApi {
    private ReactiveApi() {}

    static final String R = "/apis/mbReactiveServices/v3";
    /** GST challans (CPIN) are paid by NEFT/RTGS to the GSTN account at the Reserve Bank. */
    static final String GST_NAME = "GSTN", GST_BANK = "Reserve Bank of India", GST_IFSC = "RBIS0GSTPMT";
    /** Daily totals of GST payments per customer, and the smallest RTGS payment. */
    static final double NEFT_DAILY = 500000, RTGS_DAILY = 2000000, RTGS_MIN = 200000;
    /** GST payments above this also need the date of birth with the OTP. */
    static final double DOB_ABOVE = 100000;
    static final int DOB_TRIES = 3;
    /** Income limits of Form 15G and 15H (the same the app checks). */
    static final double LIMIT_15G = 400000, LIMIT_15H = 1200000;
    static final String[] QUARTERS = {"Q1 (Apr-Jun)", "Q2 (Jul-Sep)", "Q3 (Oct-Dec)", "Q4 (Jan-Mar)"};
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm a", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** Interest (and TDS) earned on one account or deposit in a period. */
    private record Earning(JsonObject source, String number, String product, String kind, double interest, double tds) {}

    static void register(BankServer s) {
        // ---------- interest certificate ----------
        s.on(R + "/getInterestAccountList", true, call -> {
            LocalDate from = period(call.text("interestPeriod"));
            if (from == null) return reply(400, "Please choose the current or the previous financial year.", "Alert");
            List<Earning> items = earnings(s, cif(call), from, from.plusYears(1));
            if (items.isEmpty()) {
                return reply(204, "No interest was paid on your accounts in FY " + fy(from) + ".", "Information");
            }
            boolean all = items.size() > 1;
            boolean savings = items.stream().anyMatch(e -> e.kind().equals("SAVINGS"));
            boolean others = items.stream().anyMatch(e -> !e.kind().equals("SAVINGS"));
            JsonArray list = new JsonArray();
            // The first entry, with no product class, asks for one certificate of all accounts.
            if (all) list.add(allAccounts(call.customer));
            for (Earning e : items) list.add(accountInfo(s, call.customer, e.source()));
            JsonObject reply = reply(200, "Success", "Success");
            reply.add("interestCertificateModel", list);
            reply.addProperty("enableAllButton", all ? "YES" : "NO");
            reply.addProperty("excludeSavCheckbox", all && savings && others ? "YES" : "NO");
            return reply;
        });
        s.on(R + "/downloadInterestCertificate", true, call -> {
            LocalDate from = period(call.text("interestPeriod"));
            List<Earning> items = from == null ? null : chosen(s, call, from);
            if (items == null) return 404;  // a bare status other than 200 or 5xx: the app shows its information dialog
            return BankServer.pdf("Interest Certificate - FY " + fy(from), interestLines(call.customer, items, from));
        });
        s.on(R + "/emailInterestCertificate", true, call -> {
            LocalDate from = period(call.text("interestPeriod"));
            if (from == null) return reply(201, "Please choose the current or the previous financial year.", "Alert");
            List<Earning> items = chosen(s, call, from);
            if (items == null) return reply(201, "Account " + call.text("accountNumber") + " is not one of your accounts.", "Alert");
            String email = str(call.customer, "email");
            if (email.isEmpty()) return noEmail(204);
            String title = "Interest Certificate - FY " + fy(from);
            byte[] pdf = BankServer.pdf(title, interestLines(call.customer, items, from));
            mail(s, call.customer, title, "Please find attached your interest certificate for FY " + fy(from) + ".",
                    Map.of("InterestCertificate_FY" + fy(from) + ".pdf", pdf));
            return reply(200, "Your interest certificate for FY " + fy(from) + " has been sent to " + maskEmail(email) + ".", "Success");
        });

        // ---------- TDS certificate (Form 16A, one per quarter) ----------
        s.on(R + "/tdsList", true, call -> {
            String pan = str(call.customer, "pan");
            if (pan.isEmpty()) return reply(201, "Your PAN is not linked to your customer ID. Please link your PAN to get TDS certificates.", "Alert");
            LocalDate now = fyStart(LocalDate.now()), last = now.minusYears(1);
            Map<String, Double> lastQuarters = tdsQuarters(s, cif(call), last), nowQuarters = tdsQuarters(s, cif(call), now);
            if (lastQuarters.isEmpty() && nowQuarters.isEmpty()) {
                return reply(204, "No tax was deducted at source on your deposits in FY " + fy(last) + " or FY " + fy(now) + ".", "Information");
            }
            JsonObject details = new JsonObject();
            details.add("currentYear", quarterList(lastQuarters));
            details.add("nextYear", quarterList(nowQuarters));
            details.addProperty("currentAssessmentYear", lastQuarters.isEmpty() ? "" : ay(last));
            details.addProperty("nextAssessmentYear", nowQuarters.isEmpty() ? "" : ay(now));
            JsonObject reply = reply(200, "Success", "Success");
            reply.add("tdsQuarterDetails", details);
            reply.addProperty("pan", mask(pan, 4));
            return reply;
        });
        s.on(R + "/downloadTdsCertificate", true, call -> {
            LocalDate from = assessmentYear(call.text("tdsYear"));
            List<String> quarters = from == null ? null : tdsChosen(s, cif(call), from, call.text("quarter"));
            if (quarters == null) return 404;  // a bare status other than 200 or 5xx: the app shows its information dialog
            // The app saves this reply as a .zip file.
            return zip(form16a(s, call.customer, from, quarters));
        });
        s.on(R + "/emailTdsCertificate", true, call -> {
            LocalDate from = assessmentYear(call.text("tdsYear"));
            List<String> quarters = from == null ? null : tdsChosen(s, cif(call), from, call.text("quarter"));
            if (quarters == null) {
                return reply(204, "No TDS certificate is available for AY " + call.text("tdsYear") + " and the quarters chosen.", "Information");
            }
            String email = str(call.customer, "email");
            if (email.isEmpty()) return noEmail(204);
            mail(s, call.customer, "TDS certificates (Form 16A) - AY " + ay(from),
                    "Please find attached your TDS certificates for AY " + ay(from) + ", quarters " + String.join(", ", quarters) + ".",
                    form16a(s, call.customer, from, quarters));
            return reply(200, "Your TDS certificates for AY " + ay(from) + " have been sent to " + maskEmail(email) + ".", "Success");
        });

        // ---------- home loan certificate ----------
        s.on(R + "/ahlAccountList", true, call -> {
            LocalDate now = fyStart(LocalDate.now());
            JsonArray list = new JsonArray();
            for (JsonObject loan : homeLoans(s, cif(call))) {
                if (loanEnd(loan).isAfter(now.minusYears(1))) list.add(accountInfo(s, call.customer, loan));
            }
            if (list.isEmpty()) return reply(204, "You have no home loan account with us for FY " + fy(now.minusYears(1)) + " or FY " + fy(now) + ".", "Information");
            JsonObject reply = reply(200, "Success", "Success");
            reply.add("accountList", list);
            reply.addProperty("ahlCurrentPeriod", fy(now));
            reply.addProperty("ahlLastPeriod", fy(now.minusYears(1)));
            return reply;
        });
        s.on(R + "/downloadAhlCertificate", true, call -> {
            LocalDate from = ahlPeriod(call.text("ahlInterestPeriod"));
            JsonObject loan = homeLoan(s, cif(call), call.text("accountNumber"));
            if (from == null || loan == null) return 404;  // a bare status other than 200 or 5xx: the app shows its information dialog
            return BankServer.pdf("Home Loan Interest Certificate - FY " + fy(from), homeLoanLines(s, call.customer, loan, from));
        });
        s.on(R + "/emailAhlCertificate", true, call -> {
            LocalDate from = ahlPeriod(call.text("ahlInterestPeriod"));
            if (from == null) return reply(400, "Please choose the current or the last financial year.", "Alert");
            JsonObject loan = homeLoan(s, cif(call), call.text("accountNumber"));
            if (loan == null) return reply(400, "Account " + call.text("accountNumber") + " is not one of your home loans.", "Alert");
            String email = str(call.customer, "email");
            if (email.isEmpty()) return noEmail(204);
            String title = "Home Loan Interest Certificate - FY " + fy(from);
            mail(s, call.customer, title, "Please find attached the interest certificate of your home loan " + mask(str(loan, "accountNumber"), 4)
                    + " for FY " + fy(from) + ".", Map.of("HomeLoanCertificate_FY" + fy(from) + ".pdf",
                    BankServer.pdf(title, homeLoanLines(s, call.customer, loan, from))));
            return reply(200, "Your home loan certificate for FY " + fy(from) + " has been sent to " + maskEmail(email) + ".", "Success");
        });

        // ---------- GST payment ----------
        s.on(R + "/getAccountList", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.where("accounts", "cif", cif(call))) {
                if (debitable(a)) list.add(accountInfo(s, call.customer, a));
            }
            if (list.isEmpty()) return reply(204, "You have no active savings or current account to pay GST from.", "Information");
            JsonObject reply = reply(200, "Success", "Success");
            reply.addProperty("txnId", "GSTT" + LocalDateTime.now().format(STAMP) + cif(call));
            reply.addProperty("cif", cif(call));
            reply.addProperty("neftLimit", amount(NEFT_DAILY - paidToday(s, cif(call), "NEFT")));
            reply.addProperty("neftMaxLimit", amount(NEFT_DAILY));
            reply.addProperty("rtgsLimit", amount(RTGS_DAILY - paidToday(s, cif(call), "RTGS")));
            reply.addProperty("rtgsMaxLimit", amount(RTGS_DAILY));
            reply.addProperty("accountName", GST_NAME);
            reply.addProperty("bankName", GST_BANK);
            reply.addProperty("ifsc", GST_IFSC);
            reply.addProperty("transactionId", "");
            reply.add("accountList", list);
            return reply;
        });
        s.on(R + "/getGstOtp", true, call -> {
            JsonObject account = s.first("accounts", "accountNumber", call.text("accountNumber"));
            if (account == null || !str(account, "cif").equals(cif(call)) || !debitable(account)) {
                return reply(400, "GST cannot be paid from account " + call.text("accountNumber") + ".", "Alert");
            }
            double amount = money(call.text("amount"));
            if (amount < 1) return reply(400, "Please enter an amount of at least ₹1.", "Alert");
            String cpin = call.text("cpinNumber").trim();
            if (!cpin.matches("\\d{14}")) return reply(400, "The CPIN must have 14 digits.", "Alert");
            String type = call.text("transferType").trim().toUpperCase(Locale.ROOT);
            if (!type.equals("NEFT") && !type.equals("RTGS")) return reply(400, "Please choose NEFT or RTGS.", "Alert");
            // A new OTP (also a resend) replaces the customer's requests still waiting for one.
            for (JsonObject old : s.where("gstPayments", "cif", cif(call))) {
                if (str(old, "txnStatus").equals("OTP_SENT")) old.addProperty("txnStatus", "EXPIRED");
            }
            JsonObject request = new JsonObject();
            request.addProperty("referenceNumber", "GSTR" + LocalDateTime.now().format(STAMP) + String.format("%04d", s.list("gstPayments").size() + 1));
            request.addProperty("txnId", call.text("txnId"));
            request.addProperty("cif", cif(call));
            request.addProperty("accountNumber", str(account, "accountNumber"));
            request.addProperty("amount", amount(amount));
            request.addProperty("toAccountNumber", cpin);
            request.addProperty("type", type);
            request.addProperty("remarks", call.text("tnxRemarks"));
            request.addProperty("dobRequired", amount > DOB_ABOVE);
            request.addProperty("dobTries", 0);
            request.addProperty("txnStatus", "OTP_SENT");
            s.list("gstPayments").add(request);
            s.otp("gst", str(request, "referenceNumber"));
            JsonObject reply = reply(200, "An OTP has been sent to your mobile number " + mask(str(call.customer, "mobileNumber"), 4) + ".", "Success");
            reply.addProperty("referenceNumber", str(request, "referenceNumber"));
            reply.addProperty("txnId", str(request, "txnId"));
            reply.addProperty("uTRNumber", "");
            reply.addProperty("additionalDetailsRequired", String.valueOf(amount > DOB_ABOVE));
            return reply;
        });
        s.on(R + "/doGstPayment", true, call -> {
            JsonObject request = s.first("gstPayments", "referenceNumber", call.text("referenceNumber"));
            if (request == null || !str(request, "cif").equals(cif(call)) || !str(request, "txnStatus").equals("OTP_SENT")) {
                return reply(406, "This payment request has expired. Please start the payment again.", "Alert");
            }
            // 400 is shown under the date of birth, 406 under the OTP; the app shows any other code as the result.
            if (request.get("dobRequired").getAsBoolean()) {
                String dob = call.text("dob").replace('/', '-');
                if (dob.isEmpty()) return reply(400, "Please enter your date of birth.", "Alert");
                if (!dob.equals(str(call.customer, "dob"))) {
                    int tries = request.get("dobTries").getAsInt() + 1;
                    request.addProperty("dobTries", tries);
                    if (tries >= DOB_TRIES) {
                        request.addProperty("txnStatus", "CANCELLED");
                        return reply(406, "The date of birth was wrong " + DOB_TRIES + " times. This payment has been cancelled.", "Alert");
                    }
                    return reply(400, "The date of birth does not match our records. " + (DOB_TRIES - tries) + " attempt(s) left.", "Alert");
                }
            }
            if (!s.checkOtp("gst", str(request, "referenceNumber"), call.text("otp").trim())) {
                request.addProperty("txnStatus", "EXPIRED");
                return reply(406, "Incorrect or expired OTP. Please tap Resend OTP to get a new one.", "Alert");
            }
            LocalDateTime now = LocalDateTime.now();
            request.addProperty("dateTime", now.format(SHOWN));
            request.addProperty("date", now.toLocalDate().toString());
            request.addProperty("toAccountName", GST_NAME);
            request.addProperty("bankName", GST_BANK);
            request.addProperty("ifsc", GST_IFSC);
            request.addProperty("transactionId", str(request, "referenceNumber"));
            request.addProperty("utrnumber", "");
            double amount = request.get("amount").getAsDouble();
            String type = str(request, "type");
            JsonObject account = s.first("accounts", "accountNumber", str(request, "accountNumber"));
            String refusal = null;
            if (Math.abs(money(call.text("amount")) - amount) >= 0.005 || !call.text("accountNumber").equals(str(request, "accountNumber"))
                    || !call.text("toAccountNumber").trim().equals(str(request, "toAccountNumber"))) {
                refusal = "The payment details changed after the OTP was sent. Please start the payment again.";
            } else if (account == null || !debitable(account)) {
                refusal = "Account " + mask(str(request, "accountNumber"), 4) + " can no longer be debited.";
            } else if (type.equals("RTGS") && amount < RTGS_MIN) {
                refusal = "RTGS is for payments of ₹" + money(RTGS_MIN) + " or more. Please pay by NEFT.";
            } else if (amount > (type.equals("NEFT") ? NEFT_DAILY : RTGS_DAILY) - paidToday(s, cif(call), type)) {
                refusal = "This payment exceeds your remaining " + type + " limit for today of ₹"
                        + money((type.equals("NEFT") ? NEFT_DAILY : RTGS_DAILY) - paidToday(s, cif(call), type)) + ".";
            } else if (num(account, "balance") < amount) {
                refusal = "Insufficient balance in account " + mask(str(account, "accountNumber"), 4) + ".";
            }
            if (refusal != null) {
                request.addProperty("txnStatus", "FAILED");
                request.addProperty("gstMessage", refusal);
                JsonObject reply = reply(422, refusal, "Alert");
                reply.addProperty("dateTime", str(request, "dateTime"));
                reply.addProperty("utrnumber", "");
                return reply;
            }
            String utr = utr(account, type, now.toLocalDate(), s.list("gstPayments").size());
            account.addProperty("balance", round2(num(account, "balance") - amount));
            JsonObject txn = new JsonObject();
            txn.addProperty("id", nextTxnId(account));
            txn.addProperty("date", now.toLocalDate().toString());
            txn.addProperty("narration", "GST " + type + " CPIN " + str(request, "toAccountNumber") + " UTR " + utr);
            txn.addProperty("amount", amount);
            txn.addProperty("type", "DR");
            account.getAsJsonArray("transactions").add(txn);
            request.addProperty("txnStatus", "SUCCESS");
            request.addProperty("gstMessage", "Success");
            request.addProperty("utrnumber", utr);
            JsonObject reply = reply(200, "Your GST payment of ₹" + money(amount) + " was successful.", "Success");
            reply.addProperty("utrnumber", utr);
            reply.addProperty("dateTime", str(request, "dateTime"));
            return reply;
        });
        s.on(R + "/transactionList", true, call -> {
            JsonArray list = new JsonArray();
            List<JsonObject> payments = s.where("gstPayments", "cif", cif(call));
            for (int i = payments.size() - 1; i >= 0; i--) {
                JsonObject p = payments.get(i);
                String status = str(p, "txnStatus");
                if (!status.equals("SUCCESS") && !status.equals("FAILED")) continue;
                JsonObject item = new JsonObject();
                for (String field : new String[]{"accountNumber", "amount", "toAccountNumber", "gstMessage", "utrnumber", "cif",
                        "dateTime", "transactionId", "toAccountName", "bankName", "ifsc", "txnStatus"}) {
                    item.addProperty(field, str(p, field));
                }
                item.addProperty("type", str(p, "type"));
                list.add(item);
            }
            if (list.isEmpty()) return reply(204, "You have not made any GST payments yet.", "Information");
            JsonObject reply = reply(200, "Success", "Success");
            reply.addProperty("internalMessage", "");
            reply.add("transactionDetailsModel", list);
            return reply;
        });

        // ---------- video KYC link ----------
        s.on(R + "/getKycLink", true, call -> {
            JsonObject c = call.customer;
            String mobile = call.text("mobileNumber");
            if (!mobile.isEmpty() && !mobile.equals(str(c, "mobileNumber"))) {
                return reply(400, "This mobile number is not registered with your customer ID.", "Alert");
            }
            if (!str(c, "fullKycRequired").equals("true") && !str(c, "kyc65DaysRemainder").equals("true")) {
                return reply(204, "Your KYC is up to date. No video KYC is needed.", "Information");
            }
            String today = LocalDate.now().toString();
            JsonObject request = null;
            for (JsonObject r : s.where("kycRequests", "cif", str(c, "cif"))) {
                if (str(r, "status").equals("LINK_ISSUED") && str(r, "requestedOn").equals(today)) request = r;
            }
            if (request == null) {
                URI site = URI.create(s.bank.get("savingLink").getAsString());
                String reference = "VKYC" + LocalDateTime.now().format(STAMP) + str(c, "cif");
                request = new JsonObject();
                request.addProperty("reference", reference);
                request.addProperty("cif", str(c, "cif"));
                request.addProperty("mobileNumber", str(c, "mobileNumber"));
                request.addProperty("kycLink", site.getScheme() + "://" + site.getAuthority() + "/video-kyc/" + reference);
                request.addProperty("requestedOn", today);
                request.addProperty("status", "LINK_ISSUED");
                s.list("kycRequests").add(request);
            }
            JsonObject reply = reply(200, "Success", "Success");
            reply.addProperty("kycLink", str(request, "kycLink"));
            return reply;
        });

        // ---------- Form 15G / 15H ----------
        s.on(R + "/form15CustomerDetails", true, call -> {
            JsonObject c = call.customer;
            String pan = str(c, "pan");
            if (pan.isEmpty()) return reply(305, "Your PAN is not linked to your customer ID. Please link your PAN to submit Form 15G/15H.", "Alert");
            // The fourth letter of a PAN is P for an individual; the forms are for individuals only.
            if (pan.length() != 10 || pan.charAt(3) != 'P') {
                return reply(403, "Form 15G/15H can be submitted only by individual customers.", "Information");
            }
            List<String> types = new ArrayList<>();
            for (JsonObject d : s.where("deposits", "cif", str(c, "cif"))) {
                if (str(d, "status").equals("ACTIVE") && !types.contains(str(d, "depositType"))) types.add(str(d, "depositType"));
            }
            if (types.isEmpty()) return reply(306, "You have no active fixed or recurring deposit. Form 15G/15H applies to interest on deposits.", "Information");
            LocalDate from = fyStart(LocalDate.now());
            for (JsonObject f : s.where("form15", "cif", str(c, "cif"))) {
                if (str(f, "financialYear").equals(fy(from)) && str(f, "status").equals("SUBMITTED")) {
                    return reply(409, "Your " + str(f, "formType") + " for FY " + fy(from) + " was submitted on " + str(f, "submittedOn")
                            + " (reference " + str(f, "form15RrnNumber") + "). It covers all your deposits for this financial year.", "Information");
                }
            }
            // Form 15H is for those who are 60 or older at any time in the financial year.
            LocalDate dob = LocalDate.parse(str(c, "dob"), DMY);
            boolean senior = Period.between(dob, from.plusYears(1).minusDays(1)).getYears() >= 60;
            s.list("form15").asList().removeIf(e -> str(e.getAsJsonObject(), "cif").equals(str(c, "cif"))
                    && str(e.getAsJsonObject(), "status").equals("PENDING"));
            JsonObject form = new JsonObject();
            form.addProperty("form15RrnNumber", "F15" + LocalDateTime.now().format(STAMP) + str(c, "cif"));
            form.addProperty("cif", str(c, "cif"));
            form.addProperty("financialYear", fy(from));
            form.addProperty("formType", senior ? "Form 15H" : "Form 15G");
            form.addProperty("ghValue", senior ? "H" : "G");
            form.addProperty("form15AccountType", String.join(",", types));
            form.addProperty("status", "PENDING");
            s.list("form15").add(form);
            JsonObject reply = reply(200, "Success", "Success");
            reply.addProperty("form15Type", str(form, "formType"));
            reply.addProperty("form15RrnNumber", str(form, "form15RrnNumber"));
            reply.addProperty("form15AccountType", str(form, "form15AccountType"));
            reply.addProperty("ghValue", str(form, "ghValue"));
            reply.add("form15AssesmentYearList", assessmentYears(from));
            return reply;
        });
        s.on(R + "/submitForm15Detail", true, call -> {
            JsonObject form = s.first("form15", "form15RrnNumber", call.text("form15RrnNumber"));
            if (form == null || !str(form, "cif").equals(cif(call)) || !str(form, "status").equals("PENDING")) {
                return reply(400, "This form has expired. Please open Form 15G/15H again.", "Alert");
            }
            if (!call.text("formType").equals(str(form, "formType"))) {
                return reply(400, "You are eligible for " + str(form, "formType") + " only.", "Alert");
            }
            double income = money(call.text("estimatedIncome")), total = money(call.text("estimatedTotalIncome"));
            double aggregate = money(call.text("formsAggregateAmount").isEmpty() ? "0" : call.text("formsAggregateAmount"));
            int filled;
            try { filled = Integer.parseInt(call.text("formsFilled").trim()); } catch (NumberFormatException e) { filled = -1; }
            double limit = str(form, "ghValue").equals("H") ? LIMIT_15H : LIMIT_15G;
            if (income < 0 || total < 0 || aggregate < 0 || filled < 0) return reply(400, "Please fill in all the amounts of the form.", "Alert");
            if (income > total) return reply(400, "The estimated income from deposits cannot exceed the estimated total income.", "Alert");
            if (total > limit || (filled > 0 && total + aggregate > limit)) {
                return reply(400, "Your estimated income exceeds ₹" + money(limit) + ", the limit for " + str(form, "formType") + ".", "Alert");
            }
            boolean assessed = call.text("assessedToTax").equalsIgnoreCase("Yes");
            if (assessed && !assessmentYears(fyStart(LocalDate.now())).contains(new JsonPrimitive(call.text("latestAssessmentYear")))) {
                return reply(400, "Please choose the latest assessment year in which you were assessed to tax.", "Alert");
            }
            form.addProperty("assessedToTax", assessed ? "Yes" : "No");
            form.addProperty("latestAssessmentYear", assessed ? call.text("latestAssessmentYear") : "");
            form.addProperty("estimatedIncome", amount(income));
            form.addProperty("estimatedTotalIncome", amount(total));
            form.addProperty("formsFilled", filled);
            form.addProperty("formsAggregateAmount", amount(filled > 0 ? aggregate : 0));
            form.addProperty("submittedOn", LocalDate.now().format(DMY));
            form.addProperty("status", "SUBMITTED");
            return reply(200, "Your " + str(form, "formType") + " for FY " + str(form, "financialYear") + " has been submitted. Reference number "
                    + str(form, "form15RrnNumber") + ".", "Success");
        });
    }

    // ---------- interest ----------

    /** The start of the financial year meant by "C" (current) or "P" (previous), else null. */
    private static LocalDate period(String code) {
        LocalDate now = fyStart(LocalDate.now());
        return code.equals("C") ? now : code.equals("P") ? now.minusYears(1) : null;
    }

    /** Interest earned by [cif] in [from, to): "Interest credit" entries of its accounts, and its deposits' share. */
    private static List<Earning> earnings(BankServer s, String cif, LocalDate from, LocalDate to) {
        List<Earning> found = new ArrayList<>();
        for (JsonObject a : s.where("accounts", "cif", cif)) {
            if (str(a, "accountType").equals("LOAN")) continue;
            double interest = 0;
            for (JsonElement e : a.getAsJsonArray("transactions")) {
                JsonObject t = e.getAsJsonObject();
                LocalDate day = date(str(t, "date"));
                if (day != null && str(t, "type").equals("CR") && str(t, "narration").toLowerCase(Locale.ROOT).startsWith("interest")
                        && !day.isBefore(from) && day.isBefore(to)) interest += num(t, "amount");
            }
            if (interest > 0) found.add(new Earning(a, str(a, "accountNumber"), str(a, "productName"), str(a, "accountType"), round2(interest), 0));
        }
        for (JsonObject d : s.where("deposits", "cif", cif)) {
            LocalDate open = date(str(d, "openedOn")), end = depositEnd(d);
            double interest = share(num(d, "interestPaid"), open, end, from, to), tds = share(num(d, "tdsDeducted"), open, end, from, to);
            if (interest > 0 || tds > 0) {
                found.add(new Earning(d, str(d, "depositNumber"), str(d, "scheme").isEmpty() ? str(d, "depositType") : str(d, "scheme"),
                        str(d, "depositType"), interest, tds));
            }
        }
        return found;
    }

    /** The earnings that an interest certificate request covers, or null when it names an account not the customer's. */
    private static List<Earning> chosen(BankServer s, BankServer.Call call, LocalDate from) {
        List<Earning> items = earnings(s, cif(call), from, from.plusYears(1));
        String number = call.text("accountNumber");
        if (number.isEmpty() || call.text("interestAllAccount").equals("true")) {
            if (call.text("excludeSavingCheckBox").equals("true")) items.removeIf(e -> e.kind().equals("SAVINGS"));
            return items;
        }
        JsonObject account = s.first("accounts", "accountNumber", number);
        JsonObject deposit = s.first("deposits", "depositNumber", number);
        boolean own = account != null && str(account, "cif").equals(cif(call)) && !str(account, "accountType").equals("LOAN")
                || deposit != null && str(deposit, "cif").equals(cif(call));
        if (!own) return null;
        items.removeIf(e -> !e.number().equals(number));
        return items;
    }

    private static List<String> interestLines(JsonObject customer, List<Earning> items, LocalDate from) {
        List<String> lines = header(customer);
        lines.add("Financial year: " + fy(from) + " (" + span(from) + ")");
        lines.add("");
        double interest = 0, tds = 0;
        for (Earning e : items) {
            lines.add(e.product() + " " + e.number() + ": interest Rs. " + money(e.interest()) + ", tax deducted Rs. " + money(e.tds()));
            interest += e.interest();
            tds += e.tds();
        }
        if (items.isEmpty()) lines.add("No interest was paid on the accounts chosen in this period.");
        lines.add("");
        lines.add("Total interest paid: Rs. " + money(interest));
        lines.add("Total tax deducted at source: Rs. " + money(tds));
        return footer(lines, from);
    }

    // ---------- TDS ----------

    /** Tax deducted on [cif]'s deposits in each ended quarter of the financial year from [from] that has any: Q1..Q4 to amount. */
    private static Map<String, Double> tdsQuarters(BankServer s, String cif, LocalDate from) {
        Map<String, Double> found = new LinkedHashMap<>();
        for (int q = 0; q < 4; q++) {
            LocalDate start = from.plusMonths(3L * q), end = start.plusMonths(3);
            if (end.isAfter(LocalDate.now())) continue;
            double tds = 0;
            for (JsonObject d : s.where("deposits", "cif", cif)) {
                tds += share(num(d, "tdsDeducted"), date(str(d, "openedOn")), depositEnd(d), start, end);
            }
            if (tds > 0) found.put("Q" + (q + 1), round2(tds));
        }
        return found;
    }

    private static JsonArray quarterList(Map<String, Double> quarters) {
        JsonArray list = new JsonArray();
        for (String q : quarters.keySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("displayKey", QUARTERS[q.charAt(1) - '1']);
            item.addProperty("serverValue", q);
            list.add(item);
        }
        return list;
    }

    /** The start of the financial year whose assessment year is [text] ("2027-28"), or null. */
    private static LocalDate assessmentYear(String text) {
        if (!text.matches("\\d{4}-\\d{2}")) return null;
        LocalDate from = LocalDate.of(Integer.parseInt(text.substring(0, 4)) - 1, 4, 1);
        return ay(from).equals(text) ? from : null;
    }

    /** The quarters asked for ("Q1,Q2"), or null when any has no certificate. */
    private static List<String> tdsChosen(BankServer s, String cif, LocalDate from, String asked) {
        Map<String, Double> available = tdsQuarters(s, cif, from);
        List<String> quarters = new ArrayList<>();
        for (String q : asked.split(",")) {
            if (!available.containsKey(q.trim())) return null;
            if (!quarters.contains(q.trim())) quarters.add(q.trim());
        }
        return quarters.isEmpty() ? null : quarters;
    }

    /** One Form 16A PDF per quarter, by file name. */
    private static Map<String, byte[]> form16a(BankServer s, JsonObject customer, LocalDate from, List<String> quarters) throws Exception {
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (String q : quarters) {
            LocalDate start = from.plusMonths(3L * (q.charAt(1) - '1')), end = start.plusMonths(3);
            List<String> lines = header(customer);
            lines.add("Assessment year: " + ay(from) + " (financial year " + fy(from) + ")");
            lines.add("Quarter: " + QUARTERS[q.charAt(1) - '1'] + ", " + start.format(DMY) + " to " + end.minusDays(1).format(DMY));
            lines.add("Section 194A: interest other than interest on securities");
            lines.add("");
            double paid = 0, tds = 0;
            for (JsonObject d : s.where("deposits", "cif", str(customer, "cif"))) {
                LocalDate open = date(str(d, "openedOn")), close = depositEnd(d);
                double i = share(num(d, "interestPaid"), open, close, start, end), t = share(num(d, "tdsDeducted"), open, close, start, end);
                if (t <= 0) continue;
                JsonObject branch = branchOf(s, s.first("accounts", "accountNumber", str(d, "linkedAccount")));
                lines.add(str(d, "depositType") + " " + str(d, "depositNumber") + ": interest credited Rs. " + money(i) + ", tax deducted Rs. " + money(t)
                        + (branch == null ? "" : " (deducted at " + str(branch, "branchName") + " branch, " + str(branch, "ifsc") + ")"));
                paid += i;
                tds += t;
            }
            lines.add("");
            lines.add("Total amount paid or credited: Rs. " + money(paid));
            lines.add("Total tax deducted and deposited to the credit of the Central Government: Rs. " + money(tds));
            files.put("Form16A_AY" + ay(from) + "_" + q + ".pdf", BankServer.pdf("Form 16A - Certificate of Tax Deducted at Source", footer(lines, null)));
        }
        return files;
    }

    private static byte[] zip(Map<String, byte[]> files) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    // ---------- home loan ----------

    /** "0" is the current financial year, "1" the last one. */
    private static LocalDate ahlPeriod(String code) {
        LocalDate now = fyStart(LocalDate.now());
        return code.equals("0") ? now : code.equals("1") ? now.minusYears(1) : null;
    }

    private static List<JsonObject> homeLoans(BankServer s, String cif) {
        List<JsonObject> loans = new ArrayList<>();
        for (JsonObject a : s.where("accounts", "cif", cif)) {
            if (str(a, "accountType").equals("LOAN") && str(a, "productName").toLowerCase(Locale.ROOT).contains("home")) loans.add(a);
        }
        return loans;
    }

    private static JsonObject homeLoan(BankServer s, String cif, String number) {
        for (JsonObject loan : homeLoans(s, cif)) if (str(loan, "accountNumber").equals(number)) return loan;
        return null;
    }

    private static LocalDate loanEnd(JsonObject loan) {
        LocalDate closed = date(str(loan, "closedOn"));
        return closed != null && closed.isBefore(LocalDate.now()) ? closed : LocalDate.now();
    }

    /** The loan's principalPaid and interestPaid (to date) are taken as repaid evenly since it opened. */
    private static List<String> homeLoanLines(BankServer s, JsonObject customer, JsonObject loan, LocalDate from) {
        LocalDate open = date(str(loan, "openedOn")), end = loanEnd(loan);
        double principal = share(num(loan, "principalPaid"), open, end, from, from.plusYears(1));
        double interest = share(num(loan, "interestPaid"), open, end, from, from.plusYears(1));
        List<String> lines = header(customer);
        lines.add("Loan account: " + str(loan, "accountNumber") + " (" + str(loan, "productName") + "), opened on " + open.format(DMY));
        lines.add("Financial year: " + fy(from) + " (" + span(from) + ")");
        lines.add("");
        lines.add("Principal repaid: Rs. " + money(principal));
        lines.add("Interest paid: Rs. " + money(interest));
        lines.add("Total repaid: Rs. " + money(principal + interest));
        lines.add("Principal outstanding on " + LocalDate.now().format(DMY) + ": Rs. " + money(Math.abs(num(loan, "balance"))));
        lines.add("");
        lines.add("Principal repaid may be claimed under section 80C and interest under section 24(b)");
        lines.add("of the Income-tax Act, 1961, within the limits set there.");
        return footer(lines, from);
    }

    // ---------- GST ----------

    private static boolean debitable(JsonObject a) {
        String type = str(a, "accountType");
        return (type.equals("SAVINGS") || type.equals("CURRENT")) && str(a, "status").equals("ACTIVE")
                && !(a.has("frozen") && a.get("frozen").getAsBoolean());
    }

    /** The GST paid today by [cif] through [type]. */
    private static double paidToday(BankServer s, String cif, String type) {
        double paid = 0;
        for (JsonObject p : s.where("gstPayments", "cif", cif)) {
            if (str(p, "txnStatus").equals("SUCCESS") && str(p, "type").equals(type) && str(p, "date").equals(LocalDate.now().toString())) {
                paid += num(p, "amount");
            }
        }
        return paid;
    }

    /** A UTR: the bank's IFSC prefix, N + yyDDD + 6 digits for NEFT, R + C + yyyyMMdd + 8 digits for RTGS. */
    private static String utr(JsonObject account, String type, LocalDate day, int sequence) {
        String bank = str(account, "ifsc").length() >= 4 ? str(account, "ifsc").substring(0, 4) : "BANK";
        return type.equals("NEFT")
                ? bank + "N" + day.format(DateTimeFormatter.ofPattern("yy")) + String.format("%03d%06d", day.getDayOfYear(), sequence)
                : bank + "RC" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%08d", sequence);
    }

    /** One more than the account's highest transaction id. */
    private static String nextTxnId(JsonObject account) {
        long max = 0;
        for (JsonElement e : account.getAsJsonArray("transactions")) {
            try { max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "id"))); } catch (NumberFormatException ignored) { }
        }
        if (max == 0) {
            String number = str(account, "accountNumber");
            return number.substring(Math.max(0, number.length() - 4)) + "001";
        }
        return String.valueOf(max + 1);
    }

    // ---------- form 15 ----------

    /** The six assessment years before the one of the financial year from [from], newest first ("AY 2026-27"). */
    private static JsonArray assessmentYears(LocalDate from) {
        JsonArray years = new JsonArray();
        for (int i = 1; i <= 6; i++) years.add("AY " + ay(from.minusYears(i)));
        return years;
    }

    // ---------- shared ----------

    private static String cif(BankServer.Call call) { return str(call.customer, "cif"); }

    /** A reply with the title under the name the app's models read ("tittleMessage"). */
    private static JsonObject reply(int code, String message, String title) {
        JsonObject reply = BankServer.status(code, message);
        reply.addProperty("tittleMessage", title);
        return reply;
    }

    private static JsonObject noEmail(int code) {
        return reply(code, "No email address is registered with your customer ID. Please add one in your profile.", "Alert");
    }

    /** The entry of the account list that the app's account pickers show. */
    private static JsonObject accountInfo(BankServer s, JsonObject customer, JsonObject source) {
        boolean deposit = source.has("depositNumber");
        String kind = deposit ? str(source, "depositType") : str(source, "accountType");
        String number = deposit ? str(source, "depositNumber") : str(source, "accountNumber");
        JsonObject linked = deposit ? s.first("accounts", "accountNumber", str(source, "linkedAccount")) : source;
        String[] group = switch (kind) {
            case "SAVINGS" -> new String[]{"SAV", "S"};
            case "CURRENT" -> new String[]{"DDA", "C"};
            case "LOAN" -> new String[]{"LN", "L"};
            default -> new String[]{"TDA", "T"};
        };
        String balance = amount(deposit ? num(source, "principal") : num(source, "balance"));
        JsonObject item = new JsonObject();
        item.addProperty("accountNumber", number);
        item.addProperty("maskedAccountNumber", mask(number, 4));
        item.addProperty("acctName", str(customer, "customerName"));
        item.addProperty("group", deposit ? (str(source, "scheme").isEmpty() ? kind : str(source, "scheme")) : str(source, "productName"));
        item.addProperty("shortGroupName", group[0]);
        item.addProperty("productClass", group[1]);
        item.addProperty("type", kind);
        item.addProperty("schProc", "");
        item.addProperty("boo", "");
        item.addProperty("availBalance", balance);
        item.addProperty("balance", balance);
        item.addProperty("pan", str(customer, "pan"));
        item.addProperty("ifcs", linked == null ? "" : str(linked, "ifsc"));
        item.addProperty("branchCode", linked == null ? "" : str(linked, "branchCode"));
        item.addProperty("relationship", "SOW");
        item.addProperty("restrictionPlaced", source.has("frozen") && source.get("frozen").getAsBoolean() ? "Y" : "N");
        item.addProperty("openAccountDate", str(source, "openedOn"));
        item.addProperty("dateOfAccountClosed", str(source, "closedOn"));
        return item;
    }

    private static JsonObject allAccounts(JsonObject customer) {
        JsonObject item = new JsonObject();
        item.addProperty("accountNumber", "");
        item.addProperty("maskedAccountNumber", "");
        item.addProperty("acctName", str(customer, "customerName"));
        item.addProperty("group", "All accounts");
        item.addProperty("shortGroupName", "");
        item.addProperty("productClass", "");
        return item;
    }

    private static JsonObject branchOf(BankServer s, JsonObject account) {
        return account == null ? null : s.first("branches", "branchCode", str(account, "branchCode"));
    }

    /** Records a mail sent to [customer]'s registered address. */
    private static void mail(BankServer s, JsonObject customer, String subject, String body, Map<String, byte[]> attachments) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", str(customer, "email"));
        mail.addProperty("cif", str(customer, "cif"));
        mail.addProperty("subject", subject);
        mail.addProperty("body", "Dear " + str(customer, "customerName") + ",\n\n" + body);
        JsonArray files = new JsonArray();
        for (Map.Entry<String, byte[]> file : attachments.entrySet()) {
            JsonObject f = new JsonObject();
            f.addProperty("name", file.getKey());
            f.addProperty("content", Base64.getEncoder().encodeToString(file.getValue()));
            files.add(f);
        }
        mail.add("attachments", files);
        mail.addProperty("sentOn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.list("mails").add(mail);
    }

    private static List<String> header(JsonObject customer) {
        List<String> lines = new ArrayList<>();
        lines.add("Customer: " + str(customer, "customerName") + " (customer ID " + str(customer, "cif") + ")");
        lines.add("PAN: " + (str(customer, "pan").isEmpty() ? "not linked" : str(customer, "pan")));
        JsonObject a = customer.has("address") ? customer.getAsJsonObject("address") : new JsonObject();
        List<String> parts = new ArrayList<>();
        for (String f : new String[]{"line1", "line2", "city", "state", "pinCode"}) if (!str(a, f).isEmpty()) parts.add(str(a, f));
        lines.add("Address: " + String.join(", ", parts));
        return lines;
    }

    private static List<String> footer(List<String> lines, LocalDate from) {
        lines.add("");
        if (from != null && !LocalDate.now().isAfter(from.plusYears(1).minusDays(1))) {
            lines.add("Provisional: the financial year is not over; figures are up to " + LocalDate.now().format(DMY) + ".");
        }
        lines.add("Issued on " + LocalDate.now().format(DMY) + ". This is a computer-generated certificate and needs no signature.");
        return lines;
    }

    /** The first day of the financial year (April to March) that [day] falls in. */
    static LocalDate fyStart(LocalDate day) {
        return LocalDate.of(day.getMonthValue() >= 4 ? day.getYear() : day.getYear() - 1, 4, 1);
    }

    /** "2026-27" for the financial year from 1 April 2026. */
    static String fy(LocalDate from) { return from.getYear() + "-" + String.format("%02d", (from.getYear() + 1) % 100); }

    /** The assessment year of the financial year from [from]: the year after it. */
    static String ay(LocalDate from) { return fy(from.plusYears(1)); }

    private static String span(LocalDate from) { return from.format(DMY) + " to " + from.plusYears(1).minusDays(1).format(DMY); }

    /** The day a deposit stopped earning: maturity, closure or today, whichever is first. */
    private static LocalDate depositEnd(JsonObject d) {
        LocalDate end = LocalDate.now();
        for (String f : new String[]{"maturityDate", "closedOn"}) {
            LocalDate day = date(str(d, f));
            if (day != null && day.isBefore(end)) end = day;
        }
        return end;
    }

    /** The part of [total], earned evenly from [from] to [to], that falls in [periodFrom, periodTo). */
    private static double share(double total, LocalDate from, LocalDate to, LocalDate periodFrom, LocalDate periodTo) {
        if (total == 0 || from == null || to == null) return 0;
        long run = ChronoUnit.DAYS.between(from, to);
        if (run <= 0) return !from.isBefore(periodFrom) && from.isBefore(periodTo) ? total : 0;
        LocalDate a = from.isAfter(periodFrom) ? from : periodFrom, b = to.isBefore(periodTo) ? to : periodTo;
        long overlap = ChronoUnit.DAYS.between(a, b);
        return overlap <= 0 ? 0 : round2(total * overlap / run);
    }

    private static LocalDate date(String text) {
        if (text.isEmpty()) return null;
        try { return LocalDate.parse(text); } catch (DateTimeParseException e) { return LocalDate.parse(text, DMY); }
    }

    private static double num(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    /** An amount typed in the app ("1,25,000.50"); -1 when it is not a number. */
    private static double money(String text) {
        try { return Double.parseDouble(text.replace(",", "").trim()); } catch (NumberFormatException e) { return -1; }
    }

    private static String money(double value) { return String.format(Locale.US, "%,.2f", value); }

    private static String amount(double value) { return String.format(Locale.US, "%.2f", value); }

    private static double round2(double value) { return Math.round(value * 100) / 100.0; }

    private static String mask(String value, int shown) {
        return value.length() <= shown ? value : "X".repeat(value.length() - shown) + value.substring(value.length() - shown);
    }

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "*".repeat(at - 1) + email.substring(at);
    }
}
