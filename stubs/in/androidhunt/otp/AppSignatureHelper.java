// Stand-in for the unserved library otp auto-detect (in.androidhunt.otp): hashing helper.
package in.androidhunt.otp;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash helpers.
 */
public final class AppSignatureHelper {

    private AppSignatureHelper() {
    }

    /** Lower-case hex MD5 of the parts joined in order (null parts count as empty). */
    @NonNull
    public static String md5(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) if (part != null) joined.append(part);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
