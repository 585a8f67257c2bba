// Stand-in for the app's backend: part of it, the KYC of earners (earning.php), before they may withdraw.
package com.velraria.cinco.backend;

import static com.velraria.cinco.backend.Backend.fail;
import static com.velraria.cinco.backend.Backend.id;
import static com.velraria.cinco.backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The KYC part of the backend's stand-in: each user's personal details (identity document, number, photo) and bank
 * account for KYC are checked as they are submitted; once both are in, the KYC waits for a reviewer, whose approval
 * (only a test's own call, {@link BackendServer#approveKyc}) completes it and allows withdrawals.
 */
final class Kyc {

    /** Identity documents: id, code, name, the form a number must have. */
    private static final String[][] METHODS = {{"1", "PAN", "PAN Card", "[A-Z]{5}[0-9]{4}[A-Z]"},
            {"2", "AADHAAR", "Aadhaar Card", "[0-9]{12}"}, {"3", "DL", "Driving Licence", "[A-Z]{2}[0-9]{13}"}};
    private static final String[][] STATES = {{"1", "Delhi"}, {"2", "Karnataka"}, {"3", "Maharashtra"}, {"4", "Tamil Nadu"},
            {"5", "West Bengal"}};

    private final Backend b;
    /** Per user: "personal" and "bank" details as submitted, "status" (PENDING, COMPLETED, REJECTED) and "message". */
    private final Map<String, JsonObject> kyc = new HashMap<>();

    Kyc(Backend backend) {
        this.b = backend;
    }

    /** The answer to a KYC action of earning.php, or null when the call is not one. */
    JsonObject handle(Req r, JsonObject me) {
        JsonObject k = kyc.computeIfAbsent(id(me), x -> new JsonObject());
        switch (r.p("action")) {
            case "getKycStatus":
                return b.ok(r, status(me, k));
            case "verificationMethodList": {
                JsonArray list = new JsonArray();
                for (String[] m : METHODS) {
                    list.add(method(m));
                }
                return b.ok(r, list);
            }
            case "stateList": {
                JsonArray list = new JsonArray();
                for (String[] st : STATES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("STATE_ID", st[0]);
                    o.addProperty("STATE_NAME", st[1]);
                    list.add(o);
                }
                return b.ok(r, list);
            }
            case "submitPersonalDetail":
                return submit(r, me, k);
            case "fetch": {
                JsonObject part = k.getAsJsonObject(r.p("type").equals("bankDetailKyc") ? "bank" : "personal");
                return part == null ? fail("No details submitted yet") : b.ok(r, part);
            }
            default:
                return null;
        }
    }

    private JsonObject submit(Req r, JsonObject me, JsonObject k) {
        if ("COMPLETED".equals(s(k, "status")) || "PENDING".equals(s(k, "status")) && k.has("bank")) {
            return fail("Your KYC is already submitted");
        }
        String[] m = null;
        for (String[] x : METHODS) {
            if (x[0].equals(r.p("identityTypeId"))) {
                m = x;
            }
        }
        String number = r.p("identityNumber").replace(" ", "").toUpperCase(Locale.US);
        String state = r.any("stateId", "state");
        String stateName = null;
        for (String[] st : STATES) {
            if (st[0].equals(state) || st[1].equalsIgnoreCase(state)) {
                state = st[0];
                stateName = st[1];
            }
        }
        if (m == null) {
            return fail("Choose a document");
        }
        if (!number.matches(m[3])) {
            return fail("Enter a valid " + m[2] + " number");
        }
        if (r.p("name").trim().isEmpty() || stateName == null || r.p("dob").isEmpty()) {
            return fail("Fill in your name, state and date of birth");
        }
        String photo = r.files.get("identityPhoto");
        if (photo == null) {
            return fail("Add a photo of your " + m[2]);
        }
        JsonObject p = method(m);
        p.addProperty("IDENTITY_TYPE_ID", m[0]);
        p.addProperty("IDENTITY_NUMBER", number);
        p.addProperty("NAME", r.p("name").trim());
        p.addProperty("STATE_ID", state);
        p.addProperty("STATE_NAME", stateName);
        p.addProperty("DOB", r.p("dob"));
        p.addProperty("ID_PHOTO", photo);
        k.add("personal", p);
        review(k);
        JsonObject res = new JsonObject();
        res.addProperty("IS_SUBMITTED", true);
        JsonObject out = b.ok(r, res);
        out.addProperty("message", "Your details are submitted");
        return out;
    }

    /** A bank account saved for KYC (storeBankDetail with isKyc 1). */
    void bank(JsonObject me, JsonObject account) {
        JsonObject k = kyc.computeIfAbsent(id(me), x -> new JsonObject());
        if (!"COMPLETED".equals(s(k, "status"))) {
            k.add("bank", account);
            review(k);
        }
    }

    /** Pending from the personal details on; with the bank account too, it waits for a reviewer. */
    private static void review(JsonObject k) {
        if (k.has("personal")) {
            k.addProperty("status", "PENDING");
            k.addProperty("message", k.has("bank") ? "Your KYC is under review" : "Add your bank account to complete your KYC");
        }
    }

    /** The reviewer approves a KYC waiting for review; whether there was one. */
    boolean approve(String userId) {
        JsonObject k = kyc.get(userId);
        if (k == null || !"PENDING".equals(s(k, "status")) || !k.has("bank")) {
            return false;
        }
        k.addProperty("status", "COMPLETED");
        k.addProperty("message", "Your KYC is complete");
        return true;
    }

    boolean completed(JsonObject me) {
        JsonObject k = kyc.get(id(me));
        return k != null && "COMPLETED".equals(s(k, "status"));
    }

    /** What KycStatusModelResponse reads. */
    private static JsonObject status(JsonObject me, JsonObject k) {
        JsonObject o = new JsonObject();
        String st = s(k, "status");
        o.addProperty("KYC_STATUS_CODE", st.isEmpty() ? "NOT_SUBMITTED" : st);
        o.addProperty("KYC_STATUS_ID", st.equals("COMPLETED") ? 3 : st.equals("PENDING") ? 2 : st.equals("REJECTED") ? 4 : 1);
        o.addProperty("KYC_STATUS_MESSAGE", st.isEmpty() ? "Add your KYC details to withdraw your earnings" : s(k, "message"));
        o.addProperty("IS_KYC_SUBMITTED", k.has("personal") && k.has("bank") ? "1" : "0");
        o.addProperty("IS_PHONE_VERIFIED", s(me, "MOBILE_NUMBER").isEmpty() ? "0" : "1");
        o.addProperty("IS_PERSONAL_DETAIL_VERIFIED", k.has("personal") ? "1" : "0");
        o.addProperty("IS_BANK_DETAIL_VERIFIED", k.has("bank") ? "1" : "0");
        o.addProperty("IS_WITHDRAW", st.equals("COMPLETED") ? "1" : "0");
        return o;
    }

    private static JsonObject method(String[] m) {
        JsonObject o = new JsonObject();
        o.addProperty("VERIFICATION_TYPE_ID", Integer.parseInt(m[0]));
        o.addProperty("VERIFICATION_TYPE_CODE", m[1]);
        o.addProperty("VERIFICATION_TYPE_NAME", m[2]);
        return o;
    }
}
