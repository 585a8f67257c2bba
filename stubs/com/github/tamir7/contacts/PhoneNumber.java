// Stand-in for the unserved library tamir7 Contacts (com.github.tamir7.contacts): one phone number of a contact.
package com.github.tamir7.contacts;

/**
 * A contact's phone number as stored.
 */
public class PhoneNumber {

    private final String number;

    PhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return number;
    }
}
