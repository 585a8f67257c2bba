/*
 * Checks the three password fields in order and shows the first problem as an error on that field.
 * Once they pass, it posts the change with the user's saved cid and re-enables the save button
 * when the reply comes. A reply with success "true" closes the screen; any other reply shows its
 * message, or a default one.
 */
package com.velraria.cinco;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.databinding.ChangePasswordBinding;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Changes the e-mail sign-in password: the current one, the new one twice. The backend checks the
 * current password and stores the new one.
 */
public class ChangePassword extends VelrariaBaseActivity {

    /**
     * Length is counted after trimming, so surrounding spaces do not count toward the six.
     */
    private static final int MIN_LENGTH = 6;
    private ChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeFeedback.setOnClickListener(v -> finish());
        binding.saveLay.setOnClickListener(v -> save());
    }

    /**
     * Only one error shows per tap: an empty current password stops the checks before the new one
     * is looked at.
     */
    private void save() {
        String current = text(binding.activityChangePasswordEtCurrentPassword);
        String password = text(binding.activityChangePasswordEtNewPassword);
        if (TextUtils.isEmpty(current)) {
            binding.activityChangePasswordEtCurrentPassword.setError("Enter your current password");
        } else if (password.length() < MIN_LENGTH) {
            binding.activityChangePasswordEtNewPassword.setError("Use at least " + MIN_LENGTH + " characters");
        } else if (!password.equals(text(binding.activityChangePasswordEtConfirmPassword))) {
            binding.activityChangePasswordEtConfirmPassword.setError("Passwords do not match");
        } else {
            // The confirmation is checked only on the device. The request carries the current and
            // new passwords with action "update".
            HashMap<String, String> params = new HashMap<>();
            params.put("cid", new DefaultPreferences(this).getValueString("cid"));
            params.put("action", "update");
            params.put("currentPassword", current);
            params.put("password", password);
            // The button stays disabled until the reply arrives, so repeated taps cannot send the
            // request twice.
            binding.saveLay.setEnabled(false);
            new CustomVolleyRequest(this, response -> {
                binding.saveLay.setEnabled(true);
                try {
                    JSONObject json = new JSONObject(response);
                    // Success is compared as the string "true"; optString also turns a JSON
                    // boolean true into "true".
                    if ("true".equals(json.optString("success"))) {
                        GeneralUtils.toastMsg(this, "Password changed");
                        finish();
                    } else {
                        GeneralUtils.toastMsg(this, json.optString("message", "Could not change the password"));
                    }
                } catch (Exception e) {
                    // Reached when the reply cannot be parsed as JSON.
                    GeneralUtils.toastMsg(this, "Could not change the password");
                }
            }).simpleStringRquestion(1, new Config().getProfileUpdateUrl(), params);
        }
    }

    private static String text(EditText editText) {
        // Values are trimmed both for the checks and for what is sent, so leading and trailing
        // spaces never reach the backend.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
