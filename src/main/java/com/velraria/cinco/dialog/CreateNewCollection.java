/*
 * Shows a dialog that asks for a collection name and hands any non-empty name back to the caller
 * through CreateCollectionCallback. The constructor stores the context and callback, checks
 * internet connectivity once and builds a preferences helper. onCreate inflates the layout and
 * wires both buttons. Cancel only closes the dialog. Create reads the text field and either closes
 * the dialog and reports the name, or marks the field with an error and leaves the dialog open.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velraria.cinco.R;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.interfaces.CreateCollectionCallback;
import com.velraria.cinco.interfaces.VolleyStringResponse;
import com.velraria.cinco.model.ClubsMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.util.List;

public class CreateNewCollection extends Dialog {
    Button cancel_btn;
    Button create_btn;
    EditText editTextcollectionname;
    String CollectionName;
    Context mContext;
    VolleyStringResponse response;
    Connection connection;
    boolean isconnecting;


    List<ClubsMetaData> clubsMetaDatas;
    private DefaultPreferences defaultPreferences;
    CreateCollectionCallback collectionCallback;

    public CreateNewCollection(Context context, CreateCollectionCallback collectionCallback) {
        super(context, R.style.mydialogstyle);
        mContext = context;
        this.collectionCallback = collectionCallback;

        connection = new Connection(mContext);
        // Connectivity is sampled only here, so the flag reflects the moment the dialog object was
        // built, not when Create is pressed.
        isconnecting = connection.isConnectingToInternet();
        defaultPreferences = new DefaultPreferences(mContext);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_collection_dialog);
        create_btn = (Button) findViewById(R.id.create_button);
        editTextcollectionname = findViewById(R.id.editTextcollectionname);
        cancel_btn = (Button) findViewById(R.id.cancel_button);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        create_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectionName = editTextcollectionname.getText().toString();
                // Only the length is checked, so a name of spaces such as "  " (length 2) is
                // accepted and passed on unchanged.
                if (CollectionName.length() > 0) {
                    // The dialog is dismissed before the callback runs, so whatever the callback
                    // shows appears with this dialog already closed.
                    dismiss();
                    collectionCallback.createdCollection(CollectionName);
                } else {
                    editTextcollectionname.setError("Please provide valid Collection name.");
                }
            }
        });
    }

}
