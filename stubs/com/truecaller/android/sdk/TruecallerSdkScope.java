// Stand-in for the Truecaller SDK's TruecallerSdkScope (sign-in service not rebuilt): the callback and the look of the consent screen.
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * Settings passed to {@link TruecallerSDK#init}; the stand-in keeps only the callback.
 */
public class TruecallerSdkScope {
    public static final int CONSENT_MODE_BOTTOMSHEET = 4;
    public static final int BUTTON_SHAPE_ROUNDED = 1024;
    public static final int SDK_OPTION_WITHOUT_OTP = 0;

    final ITrueCallback callback;

    TruecallerSdkScope(ITrueCallback callback) {
        this.callback = callback;
    }

    /** Collects the settings. */
    public static class Builder {
        private final ITrueCallback callback;

        /**
         * The context is not kept, and each setter below returns the builder without storing its
         * value, so build() passes on only the callback; the SDK's builder keeps these options to
         * shape the consent screen.
         */
        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder buttonColor(int color) {
            return this;
        }

        public Builder buttonTextColor(int color) {
            return this;
        }

        public Builder loginTextPrefix(int prefix) {
            return this;
        }

        public Builder loginTextSuffix(int suffix) {
            return this;
        }

        public Builder ctaTextPrefix(int prefix) {
            return this;
        }

        public Builder buttonShapeOptions(int shape) {
            return this;
        }

        public Builder privacyPolicyUrl(String url) {
            return this;
        }

        public Builder termsOfServiceUrl(String url) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public Builder consentTitleOption(int option) {
            return this;
        }

        public Builder sdkOptions(int options) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(callback);
        }
    }
}
