package bankserver;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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
                    "fullKycRequired", "kyc65DaysRemainder", "whatsapp", "customerCareNumber"}) {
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
    }
}
