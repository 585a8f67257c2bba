// Stand-in for the Truecaller SDK's VerificationDataBundle (sign-in service not rebuilt): values of a successful verification step.
package com.truecaller.android.sdk.clients;

import android.os.Bundle;

import com.truecaller.android.sdk.TrueProfile;

/**
 * String values (such as "ttl" or "accessToken") and the verified profile.
 */
public class VerificationDataBundle {
    private final Bundle values;
    private final TrueProfile profile;

    public VerificationDataBundle(Bundle values, TrueProfile profile) {
        this.values = values;
        this.profile = profile;
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public TrueProfile getProfile() {
        return profile;
    }
}
