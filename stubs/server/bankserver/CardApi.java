package bankserver;

import static bankserver.BankServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Bank server stand-in: cards, cheques, fraud reports and OTP checks of the older API (/apis/mbServices/v3, APIInterface). */
final class CardApi {
    private CardApi() {}

    static final String BASE = "/apis/mbServices/v3/";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    /** Card status codes that the app's card screens read. */
    static final String ACTIVE = "50", BLOCKED = "52", FROZEN = "53";
    /** An OTP is good for this long after it is sent. */
    static final Duration OTP_VALID = Duration.ofMinutes(10);
    static final String WRONG_OTP = "Incorrect OTP. Please tap Resend OTP to get a new one.";
    static final String EXPIRED_OTP = "The OTP has expired. Please tap Resend OTP.";
    /** The operations that userVerificationViaOTP sends an OTP for (the app's operationType). */
    static final List<String> OTP_OPERATIONS = List.of("pinChange", "blockingCard", "manageTransactions", "newChequeBook", "stopCheque");
    /** Most leaves that one stop-payment request may cover. */
    static final int MAX_STOP_LEAVES = 50;

    /** The debit card product's highest limits per channel (the app's cardProductLimits), used when a card has none. */
    static final Map<String, Long> PRODUCT_LIMITS = new LinkedHashMap<>();
    static {
        PRODUCT_LIMITS.put("domAtmLimit", 50_000L);
        PRODUCT_LIMITS.put("domPosLimit", 200_000L);
        PRODUCT_LIMITS.put("domEcomLimit", 200_000L);
        PRODUCT_LIMITS.put("domConlessLimit", 5_000L);
        PRODUCT_LIMITS.put("intlAtmLimit", 50_000L);
        PRODUCT_LIMITS.put("intlPosLimit", 100_000L);
        PRODUCT_LIMITS.put("intlEcomLimit", 100_000L);
        PRODUCT_LIMITS.put("intlConlessLimit", 5_000L);
    }
    /** The card's own fields that hold the domestic limits of bank.json. */
    static final Map<String, String> STORED_LIMIT = Map.of("domAtmLimit", "atmLimit", "domPosLimit", "posLimit", "domEcomLimit", "ecomLimit");
    static final String[] CHANNELS = {"domAtm", "domPos", "domEcom", "domConless", "intlAtm", "intlPos", "intlEcom", "intlConless"};

    /** The bank's stop-payment reasons (bank.json "stopChequeReasons" when present): number, description, popular. */
    static final String[][] STOP_REASONS = {
            {"1", "Cheque lost", "1"},
            {"2", "Cheque stolen", "1"},
            {"3", "Cheque issued by mistake", "1"},
            {"4", "Payment no longer required", "1"},
            {"5", "Cheque damaged or torn", "0"},
            {"6", "Wrong details on the cheque", "0"},
            {"7", "Dispute with the payee", "0"},
            {"8", "Other reason", "0"},
    };

    private static int sequence;

    static void register(BankServer s) {
        // ---- OTPs ----
        s.on(BASE + "userVerificationViaOTP", true, call -> {
            String operation = call.text("operationType");
            if (!OTP_OPERATIONS.contains(operation)) {
                return BankServer.status(400, "This request cannot be verified. Please try again.");
            }
            JsonObject refused = checkMobile(call);
            if (refused != null) return refused;
            String cif = cif(call);
            if (operation.equals("newChequeBook") || operation.equals("stopCheque")) {
                if (chequeAccounts(s, cif).isEmpty()) {
                    return BankServer.status(204, "You have no active savings or current account with cheque facility.");
                }
            } else if (s.where("cards", "cif", cif).isEmpty()) {
                return BankServer.status(301, "No debit card is linked to your accounts.");
            }
            return sendOtp(s, call, operation, null);
        });

        s.on(BASE + "verifyAndSendOtp", true, call -> {
            // Re-KYC: the details are checked, then kept with the OTP reference and on the re-KYC request for reKycFinalSubmit.
            JsonObject refused = checkMobile(call);
            if (refused != null) return refused;
            if (!call.text("tnCFlag").equalsIgnoreCase("Y")) {
                return BankServer.status(400, "Please accept the terms and conditions to continue.");
            }
            if (call.text("occupation").isBlank() || call.text("occupation").equals("null")) {
                return BankServer.status(400, "Please select your occupation.");
            }
            if (call.text("gross_salary").isBlank() || call.text("gross_salary").equals("null")) {
                return BankServer.status(400, "Please select your gross annual income.");
            }
            if (call.text("perm_add_line1").isBlank() || call.text("perm_city_name").isBlank()
                    || !call.text("perm_add_pincode").matches("[1-9][0-9]{5}")) {
                return BankServer.status(400, "Please enter your complete permanent address with a valid 6-digit PIN code.");
            }
            String commPin = call.text("comm_pincode");
            if (!commPin.isEmpty() && !commPin.equals("null") && !commPin.matches("[1-9][0-9]{5}")) {
                return BankServer.status(400, "Please enter a valid 6-digit PIN code for your communication address.");
            }
            String mail = call.text("mail_id");
            if (!mail.isEmpty() && !mail.equals("null") && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return BankServer.status(400, "Please enter a valid email address.");
            }
            if (call.text("form60Req").equalsIgnoreCase("Y")) {
                if (call.text("panAcckNumber").isBlank() && call.text("agriIncome").isBlank() && call.text("otherIncome").isBlank()) {
                    return BankServer.status(400, "Please complete Form 60: the PAN application details or your income details.");
                }
            } else if (str(call.customer, "pan").isBlank()) {
                // A customer whose PAN the bank holds is not asked for it again (the screen hides the PAN field).
                JsonObject panRefused = panRefusal(s, call, call.text("panNumber").trim().toUpperCase(Locale.ROOT));
                if (panRefused != null) return panRefused;
            }
            JsonObject started = reKycRequest(s, call);
            if (started == null) return BankServer.status(400, "This re-KYC request is not valid any more. Please start again.");
            JsonObject reply = sendOtp(s, call, "reKyc", call.body.deepCopy());
            started.add("details", call.body.deepCopy());
            started.addProperty("otpReference", str(reply, "referenceNumber"));
            return reply;
        });

        // ---- Cards ----
        s.on(BASE + "mbCardList", true, call -> {
            String cif = cif(call);
            JsonObject reply;
            if (chequeAccounts(s, cif).isEmpty()) {
                reply = BankServer.status(201, "You have no active account to which a debit card can be linked.");
            } else {
                JsonArray cards = new JsonArray();
                for (JsonObject card : s.where("cards", "cif", cif)) {
                    JsonObject account = s.first("accounts", "accountNumber", card.get("accountNumber").getAsString());
                    if (account == null || !"ACTIVE".equals(str(account, "status"))) continue;
                    JsonObject info = new JsonObject();
                    info.addProperty("cardType", cardType(card));
                    info.addProperty("cardNumber", str(card, "cardNumber"));
                    info.addProperty("cardName", str(card, "nameOnCard"));
                    info.addProperty("accountNumber", str(card, "accountNumber"));
                    info.addProperty("cardExpiryDate", str(card, "expiry"));
                    info.addProperty("cvv", cvv(card));
                    info.addProperty("cardStatus", cardStatus(card));
                    cards.add(info);
                }
                if (cards.isEmpty()) {
                    reply = BankServer.status(301, "No debit card is linked to your accounts.");
                } else {
                    reply = BankServer.ok();
                    reply.add("cardInfo", cards);
                }
            }
            reply.addProperty("status", reply.get("statusCode").getAsInt() == 200 ? "SUCCESS" : "FAILURE");
            reply.addProperty("customerCareNumber", careNumber(s, call));
            return reply;
        });

        s.on(BASE + "fetchCardDetails", true, call -> {
            JsonObject card = ownCard(s, call);
            if (card == null) return BankServer.status(404, "We could not find this card among your cards.");
            String accountNumber = call.text("accountNumber");
            if (!accountNumber.isEmpty() && !accountNumber.equals(str(card, "accountNumber"))) {
                return BankServer.status(404, "This card is not linked to account " + mask(accountNumber) + ".");
            }
            JsonObject details = new JsonObject();
            for (String channel : CHANNELS) details.addProperty(channel, channel(card, channel));
            details.addProperty("cardProduct", cardType(card) + " DEBIT CARD");
            details.addProperty("cardExpiryDate", str(card, "expiry"));
            details.addProperty("customerId", str(card, "cif"));
            details.addProperty("cardNumber", str(card, "cardNumber"));
            details.addProperty("cardStatus", cardStatus(card));
            JsonObject linked = new JsonObject();
            JsonObject product = new JsonObject();
            for (String name : PRODUCT_LIMITS.keySet()) {
                linked.addProperty(name, String.valueOf(limit(card, name)));
                product.addProperty(name, String.valueOf(productLimit(card, name)));
            }
            details.add("linkedLimits", linked);
            details.add("cardProductLimits", product);
            JsonArray accounts = new JsonArray();
            JsonObject account = s.first("accounts", "accountNumber", str(card, "accountNumber"));
            JsonObject link = new JsonObject();
            link.addProperty("indicator", "P");
            link.addProperty("accountType", account == null ? "" : str(account, "accountType"));
            link.addProperty("accountNumber", str(card, "accountNumber"));
            accounts.add(link);
            details.add("linkedAccounts", accounts);
            JsonArray list = new JsonArray();
            list.add(details);
            JsonObject reply = BankServer.ok();
            reply.add("fetchCardDetailsResponses", list);
            return reply;
        });

        s.on(BASE + "mbBlockCard", true, call -> {
            JsonObject card = ownCard(s, call);
            if (card == null) return BankServer.status(404, "We could not find this card among your cards.");
            if (BLOCKED.equals(cardStatus(card))) {
                return BankServer.status(400, "Your card ending " + last4(card) + " is already blocked.");
            }
            JsonObject wrong = checkOtp(s, call, "blockingCard");
            if (wrong != null) return wrong;
            card.addProperty("blocked", true);
            card.addProperty("frozen", false);
            card.addProperty("status", "BLOCKED");
            card.addProperty("blockedOn", LocalDateTime.now().format(STAMP));
            return BankServer.status(200, "Your card ending " + last4(card)
                    + " has been blocked permanently. Please visit your branch or call " + careNumber(s, call) + " for a new card.");
        });

        s.on(BASE + "mbFreezeCard", true, call -> {
            JsonObject card = ownCard(s, call);
            if (card == null) return reply(BankServer.status(404, "We could not find this card among your cards."));
            String status = cardStatus(card);
            String operation = call.text("operationType");
            if (BLOCKED.equals(status)) {
                return reply(BankServer.status(400, "Your card ending " + last4(card)
                        + " is blocked and cannot be " + (operation.equals("2") ? "unfrozen." : "frozen.")));
            }
            if (operation.equals("1")) {
                if (FROZEN.equals(status)) return reply(BankServer.status(400, "Your card ending " + last4(card) + " is already frozen."));
                card.addProperty("frozen", true);
                card.addProperty("frozenOn", LocalDateTime.now().format(STAMP));
                return reply(BankServer.status(200, "Your card ending " + last4(card)
                        + " is frozen. No transaction can be made with it until you unfreeze it."));
            }
            if (operation.equals("2")) {
                if (!FROZEN.equals(status)) return reply(BankServer.status(400, "Your card ending " + last4(card) + " is not frozen."));
                card.addProperty("frozen", false);
                card.remove("frozenOn");
                return reply(BankServer.status(200, "Your card ending " + last4(card) + " is unfrozen and ready to use."));
            }
            return reply(BankServer.status(400, "This card request is not valid."));
        });

        s.on(BASE + "changeCardPin", true, call -> {
            JsonObject card = ownCard(s, call);
            if (card == null) return BankServer.status(404, "We could not find this card among your cards.");
            String status = cardStatus(card);
            if (BLOCKED.equals(status)) {
                return BankServer.status(400, "Your card ending " + last4(card) + " is blocked; its PIN cannot be changed.");
            }
            if (FROZEN.equals(status)) {
                return BankServer.status(400, "Your card ending " + last4(card) + " is frozen. Please unfreeze it to change its PIN.");
            }
            String pin = call.text("cardPin");
            if (!pin.matches("[0-9]{4}")) return BankServer.status(400, "The card PIN must be 4 digits.");
            if (weakPin(pin)) return BankServer.status(400, "Please choose a PIN that is not a repeated or sequential number.");
            if (pin.equals(str(card, "pin"))) return BankServer.status(400, "The new PIN must be different from your current PIN.");
            JsonObject wrong = checkOtp(s, call, "pinChange");
            if (wrong != null) return wrong;
            card.addProperty("pin", pin);
            card.addProperty("pinChangedOn", LocalDateTime.now().format(STAMP));
            return BankServer.status(200, "The PIN of your card ending " + last4(card) + " has been changed.");
        });

        s.on(BASE + "updateCardDetails", true, call -> {
            JsonObject card = ownCard(s, call);
            if (card == null) return BankServer.status(404, "We could not find this card among your cards.");
            String status = cardStatus(card);
            if (BLOCKED.equals(status)) {
                return BankServer.status(400, "Your card ending " + last4(card) + " is blocked; its usage cannot be changed.");
            }
            if (FROZEN.equals(status)) {
                return BankServer.status(400, "Your card ending " + last4(card) + " is frozen. Please unfreeze it to change its usage.");
            }
            JsonObject channels = object(call.body, "channelAccessDetails");
            JsonObject limits = object(call.body, "limitDetails");
            Map<String, String> newChannels = new LinkedHashMap<>();
            for (String channel : CHANNELS) {
                String value = channels.has(channel) ? channels.get(channel).getAsString().trim().toUpperCase(Locale.ROOT) : channel(card, channel);
                if (!value.equals("Y") && !value.equals("N")) return BankServer.status(400, "The card usage settings are not valid.");
                newChannels.put(channel, value);
            }
            Map<String, Long> newLimits = new LinkedHashMap<>();
            for (String name : PRODUCT_LIMITS.keySet()) {
                long value = limit(card, name);
                if (limits.has(name)) {
                    String text = limits.get(name).getAsString().replace(",", "").trim();
                    try {
                        value = Math.round(Double.parseDouble(text.isEmpty() ? "0" : text));
                    } catch (NumberFormatException e) {
                        return BankServer.status(400, "Please enter a valid amount for the " + label(name) + " limit.");
                    }
                }
                if (value < 0) return BankServer.status(400, "The " + label(name) + " limit cannot be negative.");
                long max = productLimit(card, name);
                if (value > max) {
                    return BankServer.status(400, "The " + label(name) + " limit cannot be more than " + rupees(max) + " for your card.");
                }
                String channel = name.replace("Limit", "");
                if (max == 0 && newChannels.get(channel).equals("Y")) {
                    return BankServer.status(400, "Your card does not support " + label(name) + " transactions.");
                }
                newLimits.put(name, value);
            }
            JsonObject wrong = checkOtp(s, call, "manageTransactions");
            if (wrong != null) return wrong;
            for (Map.Entry<String, String> e : newChannels.entrySet()) card.addProperty(e.getKey(), e.getValue());
            for (Map.Entry<String, Long> e : newLimits.entrySet()) {
                card.addProperty(STORED_LIMIT.getOrDefault(e.getKey(), e.getKey()), String.valueOf(e.getValue()));
            }
            boolean international = false;
            for (String channel : CHANNELS) international |= channel.startsWith("intl") && newChannels.get(channel).equals("Y");
            card.addProperty("international", international);
            card.addProperty("limitsChangedOn", LocalDateTime.now().format(STAMP));
            return BankServer.status(200, "The usage settings of your card ending " + last4(card) + " have been updated.");
        });

        // ---- Cheques ----
        s.on(BASE + "stopChequeReasons", true, call -> {
            JsonObject reply = BankServer.ok();
            reply.addProperty("status", "SUCCESS");
            reply.add("listOfReasons", stopReasons(s));
            return reply;
        });

        s.on(BASE + "stopCheque", true, call -> {
            JsonObject account = chequeAccount(s, call);
            if (account == null) return stopReply(BankServer.status(404, "Please choose one of your active savings or current accounts."), null);
            if (frozen(account)) {
                return stopReply(BankServer.status(400, "Account " + mask(str(account, "accountNumber")) + " is frozen. Please contact your branch."), null);
            }
            String reason = call.text("chequeStopReasons");
            String reasonText = null;
            for (JsonElement e : stopReasons(s)) {
                if (e.getAsJsonObject().get("reasonNumber").getAsString().equals(reason)) {
                    reasonText = e.getAsJsonObject().get("description").getAsString();
                }
            }
            if (reasonText == null) return stopReply(BankServer.status(400, "Please choose a reason for stopping the cheque."), null);
            boolean multiple = call.text("noOfCheque").equalsIgnoreCase("MULTIPLE");
            String from = call.text("startChequeNumber").trim();
            String to = multiple ? call.text("endChequeNumber").trim() : from;
            if (!from.matches("[0-9]{1,6}") || !to.matches("[0-9]{1,6}")) {
                return stopReply(BankServer.status(400, "Please enter valid 6-digit cheque numbers."), null);
            }
            int first = Integer.parseInt(from), last = Integer.parseInt(to);
            if (last < first) return stopReply(BankServer.status(400, "The last cheque number must not be lower than the first."), null);
            if (last - first + 1 > MAX_STOP_LEAVES) {
                return stopReply(BankServer.status(400, "At most " + MAX_STOP_LEAVES + " cheques can be stopped in one request."), null);
            }
            List<JsonObject> books = s.where("chequeBooks", "accountNumber", str(account, "accountNumber"));
            JsonArray results = new JsonArray();
            List<String> stoppable = new ArrayList<>();
            for (int leafNumber = first; leafNumber <= last; leafNumber++) {
                String leaf = String.format("%06d", leafNumber);
                JsonObject book = bookOf(books, leafNumber);
                String problem = book == null ? "This cheque is not from a cheque book issued for this account."
                        : contains(book, "used", leaf) ? "This cheque has already been paid."
                        : contains(book, "stopped", leaf) ? "Payment of this cheque is already stopped."
                        : null;
                if (problem == null) stoppable.add(leaf);
                JsonObject result = new JsonObject();
                result.addProperty("chequeNumber", leaf);
                result.addProperty("status", problem == null ? "SUCCESS" : "FAILED");
                result.addProperty("message", problem == null ? "Stop payment recorded." : problem);
                results.add(result);
            }
            if (stoppable.isEmpty()) {
                if (!multiple) return stopReply(BankServer.status(400, "Cheque " + from + ": " + results.get(0).getAsJsonObject().get("message").getAsString()), null);
                return stopReply(BankServer.status(201, "None of the cheques could be stopped."), results);
            }
            JsonObject wrong = checkOtp(s, call, "stopCheque");
            if (wrong != null) return stopReply(wrong, null);
            String reference = reference("SCP", s.list("chequeStops").size() + 1);
            String today = LocalDate.now().format(DAY);
            JsonArray leaves = new JsonArray();
            for (String leaf : stoppable) {
                bookOf(books, Integer.parseInt(leaf)).getAsJsonArray("stopped").add(leaf);
                leaves.add(leaf);
            }
            JsonObject stop = new JsonObject();
            stop.addProperty("referenceNumber", reference);
            stop.addProperty("cif", cif(call));
            stop.addProperty("accountNumber", str(account, "accountNumber"));
            stop.add("chequeNumbers", leaves);
            stop.addProperty("reasonNumber", reason);
            stop.addProperty("reason", reasonText);
            stop.addProperty("stoppedOn", today);
            s.list("chequeStops").add(stop);
            if (stoppable.size() == results.size()) {
                String what = stoppable.size() == 1 ? "cheque " + stoppable.get(0) : stoppable.size() + " cheques (" + from + " to " + to + ")";
                JsonObject reply = BankServer.status(200, "Payment of " + what + " on account " + mask(str(account, "accountNumber"))
                        + " has been stopped. Reference number " + reference + ".");
                reply.addProperty("referenceNumber", reference);
                return stopReply(reply, results);
            }
            JsonObject reply = BankServer.status(201, "Payment of " + stoppable.size() + " of " + results.size()
                    + " cheques has been stopped (reference number " + reference + "). The others could not be stopped:");
            reply.addProperty("referenceNumber", reference);
            return stopReply(reply, results);
        });

        s.on(BASE + "mbRequestCheque", true, call -> {
            if (!call.text("tnCFlag").equalsIgnoreCase("Y")) {
                return BankServer.status(400, "Please accept the terms and conditions to continue.");
            }
            JsonObject account = chequeAccount(s, call);
            if (account == null) return BankServer.status(404, "Please choose one of your active savings or current accounts.");
            String accountNumber = str(account, "accountNumber");
            if (frozen(account)) return BankServer.status(400, "Account " + mask(accountNumber) + " is frozen. Please contact your branch.");
            for (JsonObject earlier : s.where("chequeRequests", "accountNumber", accountNumber)) {
                if ("REQUESTED".equals(str(earlier, "status"))) {
                    return BankServer.status(409, "A cheque book request for account " + mask(accountNumber) + " is already in process (reference number "
                            + str(earlier, "referenceNumber") + ", placed on " + str(earlier, "requestedOn") + ").");
                }
            }
            JsonObject wrong = checkOtp(s, call, "newChequeBook");
            if (wrong != null) return wrong;
            String reference = reference("CBR", s.list("chequeRequests").size() + 1);
            JsonObject request = new JsonObject();
            request.addProperty("referenceNumber", reference);
            request.addProperty("cif", cif(call));
            request.addProperty("accountNumber", accountNumber);
            request.addProperty("accountType", str(account, "accountType"));
            request.addProperty("leaves", 25);
            request.addProperty("requestedOn", LocalDate.now().format(DAY));
            request.addProperty("status", "REQUESTED");
            if (call.customer != null && call.customer.has("address")) request.add("deliveryAddress", call.customer.get("address").deepCopy());
            s.list("chequeRequests").add(request);
            JsonObject reply = BankServer.status(200, "Your request for a new cheque book for account " + mask(accountNumber)
                    + " has been placed. Reference number " + reference + ". It will be sent to your communication address.");
            reply.addProperty("status", "SUCCESS");
            reply.addProperty("referenceNumber", reference);
            return reply;
        });

        // ---- Fraud reports ----
        s.on(BASE + "fraudRecordCheck", true, call -> {
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) return BankServer.status(404, "We could not find this account among your accounts.");
            JsonObject report = findReport(s, str(account, "accountNumber"), call.text("postingDate"), call.text("postingTime"), null);
            if (report != null) {
                JsonObject reply = BankServer.status(409, "A complaint (" + str(report, "complaintId") + ") was already raised for this transaction on "
                        + str(report, "reportedOn") + ".");
                reply.addProperty("complaintId", str(report, "complaintId"));
                return reply;
            }
            return BankServer.status(200, "No complaint has been raised for this transaction.");
        });

        s.on(BASE + "reportFraud", true, call -> {
            JsonObject account = ownAccount(s, call, call.text("accountNumber"));
            if (account == null) return BankServer.status(404, "We could not find this account among your accounts.");
            String accountNumber = str(account, "accountNumber");
            JsonObject transaction = findTransaction(account, call.text("transactionRefNo"), call.text("postingDate"), call.text("transactionAmount"));
            if (transaction == null) return BankServer.status(404, "We could not find this transaction on account " + mask(accountNumber) + ".");
            String refNo = str(transaction, "id");
            JsonObject earlier = findReport(s, accountNumber, call.text("postingDate"), call.text("postingTime"), refNo);
            if (earlier != null) {
                return BankServer.status(409, "A complaint (" + str(earlier, "complaintId") + ") was already raised for this transaction on "
                        + str(earlier, "reportedOn") + ".");
            }
            String complaintId = reference("FRD", s.list("fraudReports").size() + 1);
            JsonObject report = new JsonObject();
            report.addProperty("complaintId", complaintId);
            report.addProperty("cif", cif(call));
            report.addProperty("accountNumber", accountNumber);
            report.addProperty("transactionRefNo", refNo);
            report.addProperty("postingDate", call.text("postingDate"));
            report.addProperty("postingTime", call.text("postingTime"));
            report.addProperty("transactionAmount", str(transaction, "amount"));
            report.addProperty("transactionType", str(transaction, "type"));
            report.addProperty("transactionDescription", str(transaction, "narration"));
            report.addProperty("remarks", call.text("remarks").isBlank() ? "N/A" : call.text("remarks"));
            report.addProperty("transactionDoneBy", call.text("transcationDoneBy"));
            report.addProperty("accountFrozen", call.text("accountFrozen"));
            report.addProperty("accountBlocked", call.text("accountBlocked"));
            report.addProperty("reportedOn", LocalDateTime.now().format(STAMP));
            report.addProperty("status", "OPEN");
            s.list("fraudReports").add(report);
            JsonObject reply = BankServer.status(200, "Your complaint has been registered. Complaint ID " + complaintId + ".");
            reply.addProperty("complaintId", complaintId);
            return reply;
        });

        // ---- Re-KYC ----
        s.on(BASE + "selfDeclaration", true, call -> {
            JsonObject customer = call.customer;
            JsonObject reply;
            JsonObject refused = checkMobile(call);
            if (refused != null) {
                reply = refused;
            } else if (reKycRequest(s, call) == null) {
                reply = BankServer.status(400, "This re-KYC request is not valid any more. Please start again.");
            } else if ("true".equalsIgnoreCase(str(customer, "fullKycRequired"))) {
                reply = BankServer.status(400, "Your KYC details need to be updated with documents. Please submit the detailed re-KYC.");
            } else {
                JsonObject earlier = null;
                for (JsonObject d : s.where("selfDeclarations", "cif", cif(call))) earlier = d;
                if (earlier != null && LocalDate.parse(str(earlier, "declaredOn"), DAY).isAfter(LocalDate.now().minusDays(1))) {
                    reply = BankServer.status(409, "Your self-declaration was already recorded on " + str(earlier, "declaredOn")
                            + " (reference number " + str(earlier, "referenceNumber") + ").");
                } else {
                    String reference = reference("SDK", s.list("selfDeclarations").size() + 1);
                    JsonObject declaration = new JsonObject();
                    declaration.addProperty("referenceNumber", reference);
                    declaration.addProperty("cif", cif(call));
                    declaration.addProperty("declaredOn", LocalDate.now().format(DAY));
                    for (String field : new String[]{"txnId", "customerRefNumber", "occupation", "gross_salary", "perm_add_line1", "perm_add_line2",
                            "perm_city_name", "perm_add_state", "perm_add_pincode", "comm_add_line1", "comm_add_line2", "comm_city_name",
                            "comm_state", "comm_pincode", "comm_phone"}) {
                        declaration.addProperty(field, call.text(field));
                    }
                    s.list("selfDeclarations").add(declaration);
                    // A declaration that nothing changed renews the KYC from today.
                    customer.addProperty("kycDate", LocalDate.now().toString());
                    customer.addProperty("kyc65DaysRemainder", "false");
                    reply = BankServer.status(200, "Thank you. Your self-declaration that your KYC details are unchanged has been recorded. Reference number "
                            + reference + ".");
                }
            }
            reply.addProperty("customerCareNumber", careNumber(s, call));
            return reply;
        });

        s.on(BASE + "mbPanValidationAndNameCheck", true, call -> {
            String pan = call.text("panNumber").trim().toUpperCase(Locale.ROOT);
            JsonObject refused = panRefusal(s, call, pan);
            if (refused != null) return refused;
            JsonObject holder = s.first("customers", "pan", pan);
            String nameOnPan = str(holder, "customerName").toUpperCase(Locale.ROOT).trim();
            String fullName = call.text("fullName").trim();
            if (fullName.isEmpty() || fullName.equals("null")) fullName = str(call.customer, "customerName");
            int score = nameScore(fullName, nameOnPan);
            String[] parts = nameOnPan.split("\\s+");
            JsonObject result = new JsonObject();
            result.addProperty("pan", pan);
            result.addProperty("title", title(holder, pan));
            result.addProperty("firstName", parts[0]);
            result.addProperty("middleName", parts.length > 2 ? String.join(" ", java.util.Arrays.copyOfRange(parts, 1, parts.length - 1)) : "");
            result.addProperty("lastName", parts.length > 1 ? parts[parts.length - 1] : "");
            result.addProperty("nameOnCard", nameOnPan);
            result.addProperty("pANStatus", "VALID");
            result.addProperty("score", score);
            result.addProperty("status", score > 79 ? "MATCH" : "MISMATCH");
            result.addProperty("statusCode", "200");
            JsonObject reply = BankServer.status(200, score > 79 ? "PAN verified." : "The name on the PAN does not match your name in our records.");
            reply.add("panValidationResponse", result);
            return reply;
        });
    }

    // ---- OTP helpers ----

    /** Makes an OTP for [purpose] under a new reference kept in "otpRequests" (with [details], if any) and replies with the reference. */
    private static JsonObject sendOtp(BankServer s, BankServer.Call call, String purpose, JsonObject details) {
        String reference = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++sequence % 10000);
        JsonObject request = new JsonObject();
        request.addProperty("referenceNumber", reference);
        request.addProperty("cif", cif(call));
        request.addProperty("operationType", purpose);
        request.addProperty("sentAt", LocalDateTime.now().toString());
        request.addProperty("status", "SENT");
        if (details != null) request.add("details", details);
        s.list("otpRequests").add(request);
        s.otp(purpose, reference);
        JsonObject reply = BankServer.status(200, "An OTP has been sent to your registered mobile number " + maskMobile(str(call.customer, "mobileNumber")) + ".");
        reply.addProperty("referenceNumber", reference);
        return reply;
    }

    /** Null when the request's OTP is right for [purpose] and its reference; else the reply (406 for a wrong or expired OTP). */
    private static JsonObject checkOtp(BankServer s, BankServer.Call call, String purpose) {
        String reference = call.text("referenceNumber");
        JsonObject request = s.first("otpRequests", "referenceNumber", reference);
        if (reference.isEmpty() || request == null || !str(request, "cif").equals(cif(call))
                || !str(request, "operationType").equals(purpose) || str(request, "status").equals("USED")) {
            return BankServer.status(400, "This OTP request is no longer valid. Please start again.");
        }
        if (str(request, "status").equals("FAILED")) return BankServer.status(406, WRONG_OTP);
        if (str(request, "status").equals("EXPIRED")) return BankServer.status(406, EXPIRED_OTP);
        if (LocalDateTime.parse(str(request, "sentAt")).plus(OTP_VALID).isBefore(LocalDateTime.now())) {
            request.addProperty("status", "EXPIRED");
            return BankServer.status(406, EXPIRED_OTP);
        }
        // s.checkOtp uses up the OTP, right or wrong, so a wrong one needs a resend.
        if (!s.checkOtp(purpose, reference, call.text("otp").trim())) {
            request.addProperty("status", "FAILED");
            return BankServer.status(406, WRONG_OTP);
        }
        request.addProperty("status", "USED");
        return null;
    }

    /** Null when the request's mobile number (if it sends one) is the customer's registered number. */
    private static JsonObject checkMobile(BankServer.Call call) {
        String mobile = call.text("mobileNumber").trim();
        if (mobile.isEmpty() || mobile.equals("null")) return null;
        String registered = str(call.customer, "mobileNumber");
        if (!digits(mobile).endsWith(digits(registered)) || registered.isEmpty()) {
            return BankServer.status(400, "The mobile number does not match the one registered with the bank.");
        }
        return null;
    }

    // ---- Card helpers ----

    private static JsonObject ownCard(BankServer s, BankServer.Call call) {
        JsonObject card = s.first("cards", "cardNumber", call.text("cardNumber").trim());
        return card != null && str(card, "cif").equals(cif(call)) ? card : null;
    }

    static String cardStatus(JsonObject card) {
        if (bool(card, "blocked") || !"ACTIVE".equals(str(card, "status")) || expired(card)) return BLOCKED;
        return bool(card, "frozen") ? FROZEN : ACTIVE;
    }

    private static boolean expired(JsonObject card) {
        String expiry = str(card, "expiry");
        if (!expiry.matches("[0-9]{2}/[0-9]{2}")) return false;
        YearMonth until = YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)));
        return until.isBefore(YearMonth.now());
    }

    private static String cardType(JsonObject card) {
        String type = str(card, "cardType");
        return type.isEmpty() ? "CLASSIC" : type.toUpperCase(Locale.ROOT);
    }

    /** The card's CVV: stored, else derived from the card number and expiry with the bank's card key. */
    private static String cvv(JsonObject card) throws Exception {
        if (card.has("cvv")) return str(card, "cvv");
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(("card-verification-key|" + str(card, "cardNumber") + "|" + str(card, "expiry"))
                .getBytes(StandardCharsets.UTF_8));
        int value = ((hash[0] & 0xff) << 16 | (hash[1] & 0xff) << 8 | (hash[2] & 0xff)) % 1000;
        return String.format("%03d", value);
    }

    /** A channel's switch: stored, else on for a domestic channel with a limit and for an international one when the card is enabled abroad. */
    private static String channel(JsonObject card, String channel) {
        if (card.has(channel)) return str(card, channel);
        if (channel.startsWith("intl")) return bool(card, "international") ? "Y" : "N";
        return limit(card, channel + "Limit") > 0 ? "Y" : "N";
    }

    /** A channel's current limit: stored (bank.json's atmLimit/posLimit/ecomLimit for the domestic ones), else a default within the product limit. */
    private static long limit(JsonObject card, String name) {
        String field = STORED_LIMIT.getOrDefault(name, name);
        if (card.has(field)) return Math.round(Double.parseDouble(str(card, field).replace(",", "")));
        if (name.equals("domConlessLimit")) return Math.min(limit(card, "domPosLimit"), productLimit(card, name));
        if (name.startsWith("intl") && bool(card, "international")) {
            return Math.min(limit(card, name.replace("intl", "dom")), productLimit(card, name));
        }
        return 0;
    }

    private static long productLimit(JsonObject card, String name) {
        if (card.has("productLimits") && card.getAsJsonObject("productLimits").has(name)) {
            return card.getAsJsonObject("productLimits").get(name).getAsLong();
        }
        return PRODUCT_LIMITS.get(name);
    }

    private static String label(String limitName) {
        String channel = limitName.replace("Limit", "");
        String where = channel.startsWith("intl") ? "international " : "domestic ";
        String what = channel.endsWith("Atm") ? "ATM withdrawal" : channel.endsWith("Pos") ? "in-store purchase"
                : channel.endsWith("Ecom") ? "online payment" : "contactless payment";
        return where + what;
    }

    private static boolean weakPin(String pin) {
        boolean same = true, up = true, down = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        return same || up || down;
    }

    private static String last4(JsonObject card) {
        String number = str(card, "cardNumber");
        return number.length() > 4 ? number.substring(number.length() - 4) : number;
    }

    /** A freeze reply in the shape the app reads (statusCode, status, message, titleMessage). */
    private static JsonObject reply(JsonObject reply) {
        reply.addProperty("status", reply.get("statusCode").getAsInt() == 200 ? "SUCCESS" : "FAILURE");
        return reply;
    }

    // ---- Account and cheque helpers ----

    private static String cif(BankServer.Call call) {
        return call.customer == null ? "" : str(call.customer, "cif");
    }

    private static JsonObject ownAccount(BankServer s, BankServer.Call call, String accountNumber) {
        JsonObject account = s.first("accounts", "accountNumber", accountNumber.trim());
        return account != null && str(account, "cif").equals(cif(call)) ? account : null;
    }

    /** The customer's active savings and current accounts (those that have cheque books and cards). */
    private static List<JsonObject> chequeAccounts(BankServer s, String cif) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject account : s.where("accounts", "cif", cif)) {
            String type = str(account, "accountType");
            if ("ACTIVE".equals(str(account, "status")) && (type.equals("SAVINGS") || type.equals("CURRENT"))) found.add(account);
        }
        return found;
    }

    /** The request's account when it is one of the customer's active savings or current accounts. */
    private static JsonObject chequeAccount(BankServer s, BankServer.Call call) {
        String accountNumber = call.text("accountNumber").trim();
        for (JsonObject account : chequeAccounts(s, cif(call))) {
            if (str(account, "accountNumber").equals(accountNumber)) return account;
        }
        return null;
    }

    private static boolean frozen(JsonObject account) {
        return bool(account, "frozen");
    }

    private static JsonObject bookOf(List<JsonObject> books, int leaf) {
        for (JsonObject book : books) {
            if (Integer.parseInt(str(book, "firstLeaf")) <= leaf && leaf <= Integer.parseInt(str(book, "lastLeaf"))) {
                if (!book.has("stopped")) book.add("stopped", new JsonArray());
                return book;
            }
        }
        return null;
    }

    private static boolean contains(JsonObject book, String list, String leaf) {
        if (!book.has(list)) return false;
        for (JsonElement e : book.getAsJsonArray(list)) {
            if (Integer.parseInt(e.getAsString()) == Integer.parseInt(leaf)) return true;
        }
        return false;
    }

    private static JsonArray stopReasons(BankServer s) {
        if (s.bank.has("stopChequeReasons")) return s.bank.getAsJsonArray("stopChequeReasons");
        JsonArray reasons = new JsonArray();
        for (String[] r : STOP_REASONS) {
            JsonObject reason = new JsonObject();
            reason.addProperty("reasonNumber", r[0]);
            reason.addProperty("description", r[1]);
            reason.addProperty("popular", Integer.parseInt(r[2]));
            reasons.add(reason);
        }
        return reasons;
    }

    private static JsonObject stopReply(JsonObject reply, JsonArray results) {
        reply.add("stopChequeResponseList", results == null ? new JsonArray() : results);
        return reply;
    }

    // ---- Fraud helpers ----

    /** The transaction by its id (the statement's sequence), else by date and amount. */
    private static JsonObject findTransaction(JsonObject account, String refNo, String postingDate, String amount) {
        if (!account.has("transactions")) return null;
        String date = isoDate(postingDate);
        double wanted = parseAmount(amount);
        JsonObject byDate = null;
        for (JsonElement e : account.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (!refNo.isBlank() && str(t, "id").equals(refNo.trim())) return t;
            if (byDate == null && str(t, "date").equals(date) && Math.abs(t.get("amount").getAsDouble() - wanted) < 0.005) byDate = t;
        }
        return byDate;
    }

    private static JsonObject findReport(BankServer s, String accountNumber, String postingDate, String postingTime, String refNo) {
        for (JsonObject report : s.where("fraudReports", "accountNumber", accountNumber)) {
            boolean sameTime = isoDate(str(report, "postingDate")).equals(isoDate(postingDate)) && str(report, "postingTime").equals(postingTime.trim());
            if (sameTime || (refNo != null && str(report, "transactionRefNo").equals(refNo))) return report;
        }
        return null;
    }

    /** yyyy-MM-dd from yyyy-MM-dd, yyyy/MM/dd or dd-MM-yyyy. */
    private static String isoDate(String date) {
        String d = date.trim().replace('/', '-');
        if (d.matches("[0-9]{2}-[0-9]{2}-[0-9]{4}")) return d.substring(6) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2);
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    private static double parseAmount(String amount) {
        try {
            return Math.abs(Double.parseDouble(amount.replaceAll("[^0-9.\\-]", "")));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- Re-KYC helpers ----

    /** The customer's re-KYC request (opened by reKycUserDetails) that the call's txnId names, or null. */
    private static JsonObject reKycRequest(BankServer s, BankServer.Call call) {
        for (JsonObject r : s.where("reKycRequests", "txnId", call.text("txnId").trim())) {
            if (str(r, "cif").equals(cif(call))) return r;
        }
        return null;
    }

    // ---- PAN helpers ----

    /** Null when [pan] is well formed and is the customer's PAN on record; else the refusal. */
    private static JsonObject panRefusal(BankServer s, BankServer.Call call, String pan) {
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return BankServer.status(400, "Please enter a valid 10-character PAN.");
        JsonObject holder = s.first("customers", "pan", pan);
        if (holder == null) return BankServer.status(404, "This PAN could not be verified. Please check the number and try again.");
        if (!str(holder, "cif").equals(cif(call))) return BankServer.status(409, "This PAN is registered to another customer of the bank.");
        return null;
    }

    /** How closely two names match, 0 to 100 (edit distance over the longer name, ignoring case, order and spacing of words). */
    static int nameScore(String a, String b) {
        String x = normalName(a), y = normalName(b);
        if (x.isEmpty() || y.isEmpty()) return 0;
        int[] previous = new int[y.length() + 1], current = new int[y.length() + 1];
        for (int j = 0; j <= y.length(); j++) previous[j] = j;
        for (int i = 1; i <= x.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= y.length(); j++) {
                int cost = x.charAt(i - 1) == y.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] t = previous; previous = current; current = t;
        }
        return (int) Math.round(100.0 * (1 - (double) previous[y.length()] / Math.max(x.length(), y.length())));
    }

    private static String normalName(String name) {
        String[] words = name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z ]", " ").trim().split("\\s+");
        java.util.Arrays.sort(words);
        return String.join(" ", words).trim();
    }

    private static String title(JsonObject holder, String pan) {
        if (pan.charAt(3) != 'P') return "M/s";
        String gender = str(holder, "gender");
        return gender.equals("M") ? "Shri" : gender.equals("F") ? "Smt" : "";
    }

    // ---- Small helpers ----

    private static JsonObject object(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsString().equalsIgnoreCase("true"));
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    private static String careNumber(BankServer s, BankServer.Call call) {
        String number = str(call.customer, "customerCareNumber");
        return number.isEmpty() ? str(s.bank, "customerCareNumber") : number;
    }

    private static String reference(String prefix, int number) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", number);
    }

    private static String mask(String accountNumber) {
        return accountNumber.length() > 4 ? "XXXX" + accountNumber.substring(accountNumber.length() - 4) : accountNumber;
    }

    private static String maskMobile(String mobile) {
        return mobile.length() > 4 ? "XXXXXX" + mobile.substring(mobile.length() - 4) : mobile;
    }

    private static String rupees(long amount) {
        return "\u20b9" + String.format(Locale.ENGLISH, "%,d", amount);
    }
}
