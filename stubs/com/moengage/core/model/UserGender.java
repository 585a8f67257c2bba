// Stand-in for the MoEngage SDK's UserGender (push and analytics service not rebuilt).
package com.moengage.core.model;

/**
 * A user's gender attribute.
 */
public enum UserGender {
    MALE,
    FEMALE
}
