package bankserver;

import com.google.gson.JsonObject;
import java.util.UUID;

/** Bank server stand-in: the registration endpoints (/apis/signUp/v3, ApiService). */
final class SignUpApi {
    private SignUpApi() {}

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
    }
}
