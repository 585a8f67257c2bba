// Stand-in for the unserved library tamir7 Contacts (com.github.tamir7.contacts): one contact.
package com.github.tamir7.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact with its name and phone numbers.
 */
public class Contact {

    /** Fields a query can include. */
    public enum Field {
        ContactId, DisplayName, PhoneNormalizedNumber, Email, PhotoUri
    }

    @Nullable
    String displayName;
    final List<PhoneNumber> phoneNumbers = new ArrayList<>();

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    @NonNull
    @Override
    public String toString() {
        return "Contact{" + displayName + ", " + phoneNumbers + '}';
    }
}
