package bankserver;

import static bankserver.BankServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Bank server stand-in: the registration endpoints (/apis/signUp/v3, ApiService).
 * The flow: simBindingInit opens a pending binding for the SIM and gives the number and text of the binding SMS;
 * statusUpdate says the app sent it; callbackStatusCheck, once the mobile number is known, answers with the
 * customer IDs of that number; warnCustomer alerts the chosen customer; customerAuthenticate checks personal or
 * debit card details; validateCustomer takes the new MPIN and sends an OTP; setMPin checks the OTP and binds the
 * device (s.list("devices")) that /apis/user/v3/login then checks. Bindings are kept in s.list("simBindings").
 * The binding SMS cannot reach this server: the sender's number is read from s.list("smsInbox") entries
 * {from, to, text} (as the bank's SMS gateway would record them), else from a "mobileNumber" field of the
 * request, else from what is known of the SIM (s.list("simCards") {simReferenceId, mobileNumber}, or a device
 * already bound on it).
 */
final class SignUpApi {
    private SignUpApi() {}

    /** How long a binding may be used to finish the registration. */
    static final long BINDING_MINUTES = 15;
    /** How long after statusUpdate the binding SMS is waited for before the binding fails. */
    static final long SMS_WAIT_SECONDS = 40;
    /** Wrong personal or card details allowed for one customer ID in a day. */
    static final int DETAIL_TRIES = 5;
    /** Wrong OTPs allowed for one OTP. */
    static final int OTP_TRIES = 3;
    /** The bank's long number for binding SMS when bank.json names none ("simBindingVendorNumber"). */
    static final String DEFAULT_VENDOR_NUMBER = "+919220092200";

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BankServer s) {
        s.on("/apis/signUp/v3/enrollDevice", false, call -> {
            JsonObject reply = BankServer.ok();
            reply.addProperty("enrollmentId", UUID.randomUUID().toString());
            reply.addProperty("savingLink", s.bank.get("savingLink").getAsString());
            reply.addProperty("createFDLink", s.bank.get("createFDLink").getAsString());
            JsonObject meta = new JsonObject();
            meta.addProperty("upgradeType", "");
            reply.add("meta", meta);
            return reply;
        });

        s.on("/apis/signUp/v3/simBindingInit", false, call -> {
            // The bank registers no app older than its minimum version (bank.json "minimumAppVersionCode").
            String version = call.text("versionCode");
            if (s.bank.has("minimumAppVersionCode") && (version.matches("\\d+") ? Integer.parseInt(version) : 0)
                    < s.bank.get("minimumAppVersionCode").getAsInt()) {
                return refuse(412, "This version of the app can no longer be registered. Please update the app to continue.");
            }
            String sim = call.text("simReferenceId").trim();
            if (sim.isEmpty()) {
                return refuse(420, "We could not read your SIM card. Please check the SIM and start the registration again.");
            }
            // A new binding for the SIM closes the ones still open for it.
            for (JsonObject old : s.where("simBindings", "simReferenceId", sim)) {
                if (!str(old, "status").equals("REGISTERED")) old.addProperty("status", "CLOSED");
            }
            JsonObject binding = new JsonObject();
            String id = UUID.randomUUID().toString();
            binding.addProperty("simBindingId", id);
            binding.addProperty("simReferenceId", sim);
            binding.addProperty("simType", call.text("simType"));
            binding.addProperty("simPort", call.text("simPort"));
            binding.addProperty("networkName", call.text("networkName"));
            binding.addProperty("countryCode", call.text("countryCode"));
            binding.addProperty("deviceId", call.text("deviceId"));
            binding.addProperty("vendorNumber", s.bank.has("simBindingVendorNumber")
                    ? s.bank.get("simBindingVendorNumber").getAsString() : DEFAULT_VENDOR_NUMBER);
            binding.addProperty("uniqueHashSms", "EVRMB REG " + hex(8));
            binding.addProperty("createdAt", System.currentTimeMillis());
            binding.addProperty("status", "INITIATED");
            if (!call.text("mobileNumber").isEmpty()) binding.addProperty("mobileNumber", digits10(call.text("mobileNumber")));
            s.list("simBindings").add(binding);
            JsonObject reply = BankServer.status(200, "Please wait while we verify your mobile number.");
            reply.addProperty("simBindingId", id);
            reply.addProperty("vendorNumber", binding.get("vendorNumber").getAsString());
            reply.addProperty("uniqueHashSms", binding.get("uniqueHashSms").getAsString());
            return reply;
        });

        s.on("/apis/signUp/v3/statusUpdate", false, call -> {
            JsonObject binding = binding(s, call);
            if (binding == null) return expired();
            if (!call.text("mobileNumber").isEmpty()) binding.addProperty("mobileNumber", digits10(call.text("mobileNumber")));
            if (str(binding, "status").equals("INITIATED")) {
                binding.addProperty("status", "SMS_SENT");
                binding.addProperty("smsSentAt", System.currentTimeMillis());
            }
            return BankServer.status(200, "Binding SMS noted.");
        });

        s.on("/apis/signUp/v3/callbackStatusCheck", false, call -> {
            JsonObject binding = binding(s, call);
            if (binding == null) return expired();
            if (!call.text("mobileNumber").isEmpty()) binding.addProperty("mobileNumber", digits10(call.text("mobileNumber")));
            String status = str(binding, "status");
            if (status.equals("INITIATED")) return BankServer.status(301, "Waiting for the binding SMS.");
            if (status.equals("SMS_SENT")) {
                String mobile = mobileOf(s, binding);
                if (mobile.isEmpty()) {
                    long waited = System.currentTimeMillis() - binding.get("smsSentAt").getAsLong();
                    if (waited < SMS_WAIT_SECONDS * 1000) return BankServer.status(301, "Waiting for the binding SMS.");
                    binding.addProperty("status", "FAILED");
                    return BankServer.status(204, "We did not receive the SMS from your mobile number. Please make sure the"
                            + " SIM has SMS service and try again.");
                }
                binding.addProperty("mobileNumber", mobile);
                binding.addProperty("status", "VERIFIED");
                binding.add("customers", new JsonArray());
            }
            if (str(binding, "status").equals("FAILED")) {
                return BankServer.status(204, "We could not verify your mobile number. Please try again.");
            }
            JsonArray list = cifList(s, binding);
            if (list.isEmpty()) {
                return BankServer.status(204, "No customer ID is linked to mobile number "
                        + mask(str(binding, "mobileNumber"), 4) + ". Please register it with your branch.");
            }
            JsonObject reply = BankServer.ok();
            reply.add("cifDetailsList", list);
            return reply;
        });

        s.on("/apis/signUp/v3/warnCustomer", false, call -> {
            JsonObject binding = verified(s, call);
            if (binding == null) return expired();
            JsonObject customer = chosen(s, binding, call.text("customerGUId"));
            if (customer == null) return refuse(400, "Please choose a customer ID from the list.");
            binding.addProperty("selectedCif", str(customer, "cif"));
            JsonObject alert = new JsonObject();
            alert.addProperty("cif", str(customer, "cif"));
            alert.addProperty("mobileNumber", str(customer, "mobileNumber"));
            alert.addProperty("date", LocalDate.now().toString());
            alert.addProperty("text", "Dear " + str(customer, "customerName") + ", mobile banking registration for customer ID "
                    + mask(str(customer, "cif"), 4) + " has started on a new device (" + str(binding, "networkName")
                    + "). If this was not you, call " + str(customer, "customerCareNumber") + " at once.");
            s.list("customerAlerts").add(alert);
            System.out.println("SMS " + str(customer, "mobileNumber") + ": " + str(alert, "text"));
            return BankServer.status(200, "Customer alerted.");
        });

        s.on("/apis/signUp/v3/customerAuthenticate", false, call -> {
            JsonObject binding = verified(s, call);
            if (binding == null) return expired();
            JsonObject customer = chosen(s, binding, call.text("customerGUId"));
            if (customer == null) return refuse(420, "Please choose a customer ID from the list and start again.");
            String cif = str(customer, "cif");
            JsonObject tries = tries(s, cif);
            if (tries.get("failures").getAsInt() >= DETAIL_TRIES) {
                return refuse(420, "Registration for this customer ID is blocked for today after " + DETAIL_TRIES
                        + " wrong attempts. Please try again tomorrow.");
            }
            String problem = call.text("operationType").equals("card") ? checkCard(s, cif, call) : checkPersonal(customer, call);
            if (problem != null && problem.startsWith("Please enter")) return refuse(307, problem);
            if (problem != null) {
                int failures = tries.get("failures").getAsInt() + 1;
                tries.addProperty("failures", failures);
                // 307 is the refusal whose message the app shows (then it starts the registration again).
                return refuse(307, problem + " " + (DETAIL_TRIES - failures) + " attempt(s) left today.");
            }
            tries.addProperty("failures", 0);
            binding.addProperty("selectedCif", cif);
            binding.addProperty("authenticatedCif", cif);
            binding.addProperty("authenticatedBy", call.text("operationType").equals("card") ? "card" : "cif");
            return BankServer.status(200, "Your details are verified. Please set your MPIN.");
        });

        s.on("/apis/signUp/v3/validateCustomer", false, call -> {
            JsonObject binding = verified(s, call);
            if (binding == null) return expired();
            JsonObject customer = chosen(s, binding, call.text("customerGUId"));
            if (customer == null || !str(customer, "cif").equals(str(binding, "authenticatedCif"))) {
                // 201 is the refusal whose message the app shows here.
                return refuse(201, "Please verify your personal or debit card details first.");
            }
            String mpin = call.text("mpin");
            String problem = mpinProblem(mpin);
            if (problem != null) return refuse(201, problem);
            String reference = "REG" + System.currentTimeMillis() + hex(2).toUpperCase(Locale.ROOT);
            binding.addProperty("referenceNumber", reference);
            binding.addProperty("mpin", mpin);
            binding.addProperty("otpFailures", 0);
            s.otp("signUp", reference);
            JsonObject reply = BankServer.status(200, "An OTP has been sent to your registered mobile number.");
            reply.addProperty("referenceNumber", reference);
            reply.addProperty("mobileNumber", str(customer, "mobileNumber"));
            return reply;
        });

        s.on("/apis/signUp/v3/setMPin", false, call -> {
            JsonObject binding = verified(s, call);
            if (binding == null) return expired();
            String reference = call.text("referenceNumber");
            if (!binding.has("referenceNumber") || !str(binding, "referenceNumber").equals(reference)) {
                return BankServer.status(400, "This OTP request is no longer valid. Please tap Resend for a new OTP.");
            }
            if (!str(binding, "mpin").equals(call.text("mpin"))) {
                return BankServer.status(400, "The MPIN does not match the one you set. Please start again.");
            }
            String key = "signUp " + reference;
            String otp = call.text("otp").trim();
            if (!s.otps.containsKey(key)) {
                return BankServer.status(400, "This OTP has expired. Please tap Resend for a new OTP.");
            }
            if (!otp.equals(s.otps.get(key))) {
                int failures = binding.get("otpFailures").getAsInt() + 1;
                binding.addProperty("otpFailures", failures);
                if (failures >= OTP_TRIES) {
                    s.otps.remove(key);
                    return BankServer.status(400, "Incorrect OTP entered " + OTP_TRIES + " times. Please tap Resend for a new OTP.");
                }
                return BankServer.status(400, "Incorrect OTP. " + (OTP_TRIES - failures) + " attempt(s) left.");
            }
            s.checkOtp("signUp", reference, otp);
            String cif = str(binding, "authenticatedCif");
            JsonObject device = bindDevice(s, binding, cif, call.text("biometricEnabled").equals("true"), call.text("deviceId"));
            binding.addProperty("status", "REGISTERED");
            binding.addProperty("userId", str(device, "userId"));
            JsonObject reply = BankServer.status(200, "You have registered for mobile banking.");
            reply.addProperty("userId", str(device, "userId"));
            reply.addProperty("biometricPin", str(device, "biometricPin"));
            reply.addProperty("plainCif", cif);
            return reply;
        });
    }

    /** The device binding for [cif]: replaces the customer's earlier device, keeping the customer's user ID. */
    private static JsonObject bindDevice(BankServer s, JsonObject binding, String cif, boolean biometric, String deviceId) {
        JsonArray devices = s.list("devices");
        String userId = null;
        for (JsonObject old : s.where("devices", "cif", cif)) {
            if (userId == null) userId = str(old, "userId");
            devices.remove(old);
        }
        if (userId == null) {
            userId = "U" + cif;
            for (int n = 2; s.first("devices", "userId", userId) != null; n++) userId = "U" + cif + "-" + n;
        }
        JsonObject device = new JsonObject();
        device.addProperty("userId", userId);
        device.addProperty("cif", cif);
        device.addProperty("deviceId", deviceId);
        device.addProperty("simReferenceId", str(binding, "simReferenceId"));
        device.addProperty("mpin", str(binding, "mpin"));
        device.addProperty("biometricPin", biometric ? hex(16) : "");
        device.addProperty("mpinSetOn", LocalDate.now().toString());
        device.addProperty("biometric", biometric);
        device.addProperty("failures", 0);
        devices.add(device);
        return device;
    }

    /** The CIF list of the binding's mobile number, each with the customerGUId that stands for it here. */
    private static JsonArray cifList(BankServer s, JsonObject binding) {
        JsonArray known = binding.getAsJsonArray("customers");
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("customers")) {
            JsonObject customer = e.getAsJsonObject();
            if (!digits10(str(customer, "mobileNumber")).equals(str(binding, "mobileNumber"))) continue;
            String cif = str(customer, "cif");
            String guid = null;
            for (JsonElement k : known) {
                if (str(k.getAsJsonObject(), "cif").equals(cif)) guid = str(k.getAsJsonObject(), "customerGUId");
            }
            if (guid == null) {
                guid = UUID.randomUUID().toString();
                JsonObject entry = new JsonObject();
                entry.addProperty("cif", cif);
                entry.addProperty("customerGUId", guid);
                known.add(entry);
            }
            boolean active = false;
            for (JsonObject account : s.where("accounts", "cif", cif)) {
                String type = str(account, "accountType");
                if (str(account, "status").equals("ACTIVE") && (type.equals("SAVINGS") || type.equals("CURRENT"))) active = true;
            }
            JsonObject item = new JsonObject();
            item.addProperty("customerName", str(customer, "customerName"));
            item.addProperty("customerGUId", guid);
            item.addProperty("maskedCif", mask(cif, 4));
            item.addProperty("initials", initials(str(customer, "customerName")));
            item.addProperty("display", active);
            item.addProperty("reason", active ? "" : "Customer ID " + mask(cif, 4)
                    + " has no active savings or current account, so it cannot be registered for mobile banking.");
            item.addProperty("tittleMessage", active ? "" : "Inactive");
            list.add(item);
        }
        return list;
    }

    /** The customer that [guid] stands for in the binding's list, if that customer may register. */
    private static JsonObject chosen(BankServer s, JsonObject binding, String guid) {
        if (!binding.has("customers")) return null;
        for (JsonElement e : binding.getAsJsonArray("customers")) {
            JsonObject entry = e.getAsJsonObject();
            if (str(entry, "customerGUId").equals(guid)) {
                JsonObject customer = s.customer(str(entry, "cif"));
                for (JsonElement item : cifList(s, binding)) {
                    JsonObject o = item.getAsJsonObject();
                    if (str(o, "customerGUId").equals(guid) && o.get("display").getAsBoolean()) return customer;
                }
            }
        }
        return null;
    }

    /** Null when the personal details given (at least two of PAN, date of birth, mobile, email) all match. */
    private static String checkPersonal(JsonObject customer, BankServer.Call call) {
        List<String> wrong = new ArrayList<>();
        int given = 0;
        String pan = call.text("pan").trim();
        if (!pan.isEmpty()) {
            given++;
            if (!pan.equalsIgnoreCase(str(customer, "pan"))) wrong.add("PAN");
        }
        String dob = call.text("dob").trim();
        if (!dob.isEmpty() && !dob.equals("null")) {
            given++;
            if (!dob.replace('/', '-').equals(str(customer, "dob"))) wrong.add("date of birth");
        }
        String mobile = call.text("mobileNumber").trim();
        if (!mobile.isEmpty()) {
            given++;
            if (!digits10(mobile).equals(digits10(str(customer, "mobileNumber")))) wrong.add("mobile number");
        }
        String email = call.text("emailId").trim();
        if (!email.isEmpty()) {
            given++;
            if (!email.equalsIgnoreCase(str(customer, "email"))) wrong.add("email ID");
        }
        if (given < 2) return "Please enter at least two of PAN, date of birth, mobile number and email ID.";
        if (!wrong.isEmpty()) return "The " + String.join(", ", wrong) + " you entered " + (wrong.size() == 1 ? "does" : "do") + " not match our records.";
        return null;
    }

    /** Null when the debit card is the customer's, usable, and its expiry (MM/yy) and PIN match. */
    private static String checkCard(BankServer s, String cif, BankServer.Call call) {
        JsonObject card = s.first("cards", "cardNumber", call.text("cardNumber").replaceAll("\\s", ""));
        if (card == null || !str(card, "cif").equals(cif)) return "This debit card is not linked to the chosen customer ID.";
        if (!str(card, "status").equals("ACTIVE") || card.get("blocked").getAsBoolean()) {
            return "This debit card is blocked or inactive. Please register with your personal details.";
        }
        String expiry = str(card, "expiry");
        if (!expiry.equals(call.text("expiryDate"))) return "The card details you entered do not match our records.";
        LocalDate lastDay = LocalDate.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)), 1)
                .plusMonths(1).minusDays(1);
        if (lastDay.isBefore(LocalDate.now())) return "This debit card has expired.";
        if (!str(card, "pin").equals(call.text("cardPin"))) return "The card details you entered do not match our records.";
        return null;
    }

    /** Why [mpin] cannot be an MPIN, or null. */
    private static String mpinProblem(String mpin) {
        if (!mpin.matches("\\d{6}")) return "Your MPIN must be 6 digits.";
        int up = 0, down = 0;
        for (int i = 1; i < mpin.length(); i++) {
            int step = mpin.charAt(i) - mpin.charAt(i - 1);
            up = step == 1 ? up + 1 : 0;
            down = step == -1 ? down + 1 : 0;
            if (up >= 5 || down >= 5) return "Your MPIN cannot be a sequence of digits such as 123456.";
        }
        if (mpin.chars().distinct().count() == 1) return "Your MPIN cannot be one digit repeated.";
        return null;
    }

    /** Today's count of wrong details for [cif]. */
    private static JsonObject tries(BankServer s, String cif) {
        String today = LocalDate.now().toString();
        for (JsonObject o : s.where("signUpAttempts", "cif", cif)) {
            if (str(o, "date").equals(today)) return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("cif", cif);
        o.addProperty("date", today);
        o.addProperty("failures", 0);
        s.list("signUpAttempts").add(o);
        return o;
    }

    /** The mobile number that sent the binding SMS, as far as the bank knows it, or "". */
    private static String mobileOf(BankServer s, JsonObject binding) {
        String text = str(binding, "uniqueHashSms");
        for (JsonElement e : s.list("smsInbox")) {
            JsonObject sms = e.getAsJsonObject();
            if (str(sms, "text").trim().equals(text) && toVendor(binding, str(sms, "to"))) return digits10(str(sms, "from"));
        }
        if (binding.has("mobileNumber")) return str(binding, "mobileNumber");
        String sim = str(binding, "simReferenceId");
        JsonObject card = s.first("simCards", "simReferenceId", sim);
        if (card != null) return digits10(str(card, "mobileNumber"));
        for (JsonObject device : s.where("devices", "simReferenceId", sim)) {
            JsonObject customer = s.customer(str(device, "cif"));
            if (customer != null) return digits10(str(customer, "mobileNumber"));
        }
        return "";
    }

    private static boolean toVendor(JsonObject binding, String to) {
        if (to.isEmpty()) return true;
        for (String number : str(binding, "vendorNumber").split(",")) {
            if (digits10(number).equals(digits10(to))) return true;
        }
        return false;
    }

    /** The open binding the request names, or null when unknown, closed, registered or too old. */
    private static JsonObject binding(BankServer s, BankServer.Call call) {
        JsonObject binding = s.first("simBindings", "simBindingId", call.text("simBindingId"));
        if (binding == null) return null;
        String status = str(binding, "status");
        if (status.equals("CLOSED") || status.equals("REGISTERED")) return null;
        if (System.currentTimeMillis() - binding.get("createdAt").getAsLong() > BINDING_MINUTES * 60_000) {
            binding.addProperty("status", "CLOSED");
            return null;
        }
        return binding;
    }

    /** The open binding, once its mobile number is verified. */
    private static JsonObject verified(BankServer s, BankServer.Call call) {
        JsonObject binding = binding(s, call);
        return binding != null && str(binding, "status").equals("VERIFIED") ? binding : null;
    }

    private static JsonObject expired() {
        return refuse(420, "Your registration session has expired. Please start the registration again.");
    }

    /** A refusal; some of the app's models read the title as "tittleMessage". */
    private static JsonObject refuse(int code, String message) {
        JsonObject reply = BankServer.status(code, message);
        reply.addProperty("tittleMessage", "Alert");
        return reply;
    }

    /** The last ten digits of a phone number. */
    private static String digits10(String number) {
        String digits = number.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private static String mask(String value, int shown) {
        if (value.length() <= shown) return value;
        return "X".repeat(value.length() - shown) + value.substring(value.length() - shown);
    }

    private static String initials(String name) {
        String[] words = name.trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) return "";
        String first = words[0].substring(0, 1);
        return (words.length == 1 ? first : first + words[words.length - 1].charAt(0)).toUpperCase(Locale.ROOT);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) out.append(String.format("%02x", x));
        return out.toString();
    }
}
