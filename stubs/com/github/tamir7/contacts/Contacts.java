// Stand-in for the unserved library tamir7 Contacts (com.github.tamir7.contacts): entry point of contact queries.
package com.github.tamir7.contacts;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds the context that queries read ContactsContract with.
 */
public final class Contacts {

    private static Context context;

    private Contacts() {
    }

    public static void initialize(@NonNull Context ctx) {
        context = ctx.getApplicationContext();
    }

    @NonNull
    public static Query getQuery() {
        if (context == null) throw new IllegalStateException("Contacts.initialize(Context) was not called");
        return new Query(context);
    }
}
