// Stand-in for the Truecaller SDK's TrueProfile (sign-in service not rebuilt): a user's name, number, signed payload and access token.
package com.truecaller.android.sdk;

/**
 * The profile Truecaller shares or verifies.
 */
public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
    public String accessToken;

    /** Builds a profile with a name only, for verifying a number. */
    public static class Builder {
        private final String firstName;
        private final String lastName;

        public Builder(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public TrueProfile build() {
            TrueProfile profile = new TrueProfile();
            profile.firstName = firstName;
            profile.lastName = lastName;
            return profile;
        }
    }
}
