/*
 * Shows a name entry screen, looking its views up by id after the layout is set. submitName is a
 * click handler that rejects a trimmed full name of 3 characters or fewer with a toast; a longer
 * name triggers nothing further in this method.
 */
package com.velraria.cinco;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.velraria.cinco.activity.VelrariaBaseActivity;

public class CreateProfile extends VelrariaBaseActivity {
    @BindView(R.id.next_button)
    public LinearLayout next;

    @BindView(R.id.whiteCurveBg)
    public LinearLayout whiteCurveBg;

    @BindView(com.anymind.anysdk.R.id.name)
    public AppCompatEditText fullName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_profile_name);
        initViews();
    }

    public void initViews() {
        whiteCurveBg = (LinearLayout) findViewById(R.id.whiteCurveBg);
        fullName = (AppCompatEditText) findViewById(com.anymind.anysdk.R.id.name);
        next = (LinearLayout) findViewById(R.id.nextBtn);
    }

    /**
     * Example: "  Ann " trims to "Ann", length 3, so the toast appears; "Anna", length 4, passes
     * the check.
     */
    public void submitName(final View view) {
        if (fullName.getText().toString().trim().length() <= 3) {
            Toast.makeText(this, R.string.please_provide_valid_fullname, Toast.LENGTH_SHORT).show();
        }
    }
}
