/*
 * Runs the sign-in in stages chained through callbacks. The WebView loads the authorize page, the
 * client intercepts the redirect and calls fetchToken, fetchToken's success calls fetchUser, and
 * fetchUser's success calls onAuthorized. binding is shared by onCreate and fetchToken for the
 * progress bar. Every path ends in dismiss, and on success dismiss comes after the callback.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velraria.cinco.R;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.databinding.InstaAuthBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instagram sign-in in a WebView. It opens the authorize page, takes the code from the redirect,
 * trades it for a token, reads the user's id and name, then hands (id, username, token) to the
 * callback and closes. Any failure just closes it. The app's Instagram client id, secret, redirect
 * address and authorize page are settings (system properties velraria.instagram*).
 */
public class InstaAuthDialog extends Dialog {

    /**
     * These settings are read once when the class loads, so setting a property later has no
     * effect.
     */
    private static final String AUTHORIZE_URL =
            System.getProperty("velraria.instagramAuthUrl", "https://api.instagram.com/oauth/authorize");
    private static final String CLIENT_ID = System.getProperty("velraria.instagramClientId", "");
    private static final String CLIENT_SECRET = System.getProperty("velraria.instagramClientSecret", "");
    private static final String REDIRECT_URI =
            System.getProperty("velraria.instagramRedirectUri", "https://app.example/instagram/auth");

    private final Function3<String, String, String, Unit> onAuthorized;
    private InstaAuthBinding binding;

    public InstaAuthDialog(Context context, Function3<String, String, String, Unit> onAuthorized) {
        super(context, R.style.full_screen_dialog);
        this.onAuthorized = onAuthorized;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InstaAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only the redirect address is intercepted. Returning false lets the WebView load
                // the authorize page and anything it links to on its own.
                if (!request.getUrl().toString().startsWith(REDIRECT_URI)) {
                    return false;
                }
                String code = request.getUrl().getQueryParameter("code");
                // A redirect with no code, or an empty one, closes the dialog without calling
                // onAuthorized.
                if (TextUtils.isEmpty(code)) {
                    dismiss();
                } else {
                    // Every "#_" is removed from the code before the exchange. Returning true
                    // below keeps the WebView from loading the redirect address.
                    fetchToken(code.replace("#_", ""));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page load. The bar hidden here stays hidden until fetchToken
                // shows it again.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Uri.Builder encodes each query value, so the redirect address travels as one parameter.
        // fetchToken sends the same REDIRECT_URI again.
        binding.webView.loadUrl(Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("scope", "user_profile")
                .appendQueryParameter("response_type", "code")
                .build().toString());
    }

    /**
     * Shows the bar again and exchanges the code. The user lookup starts only if the reply has
     * both access_token and user_id.
     */
    private void fetchToken(String code) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getmInstance().getApi()
                .fetchInstagramToken(CLIENT_ID, CLIENT_SECRET, "authorization_code", REDIRECT_URI, code)
                .enqueue(callback(body -> {
                    String token = text(body, "access_token");
                    String userId = text(body, "user_id");
                    if (token == null || userId == null) {
                        dismiss();
                    } else {
                        fetchUser(userId, token);
                    }
                }));
    }

    /**
     * Requests only the id and username fields. dismiss runs either way, and onAuthorized is
     * skipped when either field is missing.
     */
    private void fetchUser(String userId, String token) {
        ApiClient.getmInstance().getApi()
                .fetchInstagramUserDetails(userId, "id,username", token)
                .enqueue(callback(body -> {
                    String id = text(body, "id");
                    String username = text(body, "username");
                    if (id != null && username != null) {
                        onAuthorized.invoke(id, username, token);
                    }
                    dismiss();
                }));
    }

    /**
     * Returns null for an absent key or a JSON null. A numeric value, such as user_id, comes back
     * as its text.
     */
    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Passes a successful body on; an error or no body closes the dialog. */
    private Callback<JsonObject> callback(BodyHandler onBody) {
        return new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // A non-2xx status or an empty body is treated like a network failure: the dialog
                // closes and the handler is not called.
                if (response.isSuccessful() && response.body() != null) {
                    onBody.handle(response.body());
                } else {
                    dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                dismiss();
            }
        };
    }

    /**
     * Lets fetchToken and fetchUser share callback while each supplies only its success step.
     */
    private interface BodyHandler {
        void handle(JsonObject body);
    }
}
