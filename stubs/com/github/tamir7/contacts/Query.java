// Stand-in for the unserved library tamir7 Contacts (com.github.tamir7.contacts): reads contacts from ContactsContract.
package com.github.tamir7.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the contacts that have phone numbers, with name (when DisplayName is included) and numbers.
 * Needs READ_CONTACTS.
 */
public class Query {

    private final Context context;
    private final Set<Contact.Field> fields = EnumSet.noneOf(Contact.Field.class);

    Query(Context context) {
        this.context = context;
    }

    public Query include(Contact.Field... fields) {
        this.fields.addAll(Arrays.asList(fields));
        return this;
    }

    @NonNull
    public List<Contact> find() {
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        // Only the id, name and number columns are read, so numbers are filled even when the phone
        // number field is not included and other included fields stay empty, whereas the library
        // fills just the fields included.
        String[] projection = {Phone.CONTACT_ID, Phone.DISPLAY_NAME_PRIMARY, Phone.NUMBER};
        try (Cursor c = context.getContentResolver().query(Phone.CONTENT_URI, projection, null, null,
                Phone.DISPLAY_NAME_PRIMARY + " ASC")) {
            while (c != null && c.moveToNext()) {
                Contact contact = contacts.get(c.getLong(0));
                if (contact == null) {
                    contact = new Contact();
                    if (fields.isEmpty() || fields.contains(Contact.Field.DisplayName)) contact.displayName = c.getString(1);
                    contacts.put(c.getLong(0), contact);
                }
                if (c.getString(2) != null) contact.phoneNumbers.add(new PhoneNumber(c.getString(2)));
            }
        }
        return new ArrayList<>(contacts.values());
    }
}
