/*
 * Presents copy and delete actions for a single comment. initView looks up both buttons after
 * setContentView and hides delete when the comment belongs to another user; each click runs its
 * action and then dismisses the dialog. Deletion sends a GET built from the stored member id and
 * the comment id, and reports back through the SimpleSet callback: the response JSON text on
 * success, null otherwise.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.Request;
import com.velraria.cinco.R;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentOpsDialog extends Dialog implements android.view.View.OnClickListener {
    private Button deleteCommentButton, copyTextButton;
    String textToBeCopy;
    /**
     * When true the delete button is hidden, so only copying is offered.
     */
    boolean otherUser = false;
    SimpleSet simpleSet;
    String commentId;
    private DefaultPreferences defaultPreferences;

    public CommentOpsDialog(Context context) {
        super(context);
    }

    /**
     * textToBeCopy may hold <br> tags, which copyToClipBoard turns into line breaks.
     */
    public CommentOpsDialog(Context context, SimpleSet simpleSet, String textToBeCopy, String commentId, boolean otherUser) {
        super(context, R.style.myCustomdialogstyle);
        this.simpleSet = simpleSet;
        this.textToBeCopy = textToBeCopy;
        this.commentId = commentId;
        this.otherUser = otherUser;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_ops_dialog);
        initView();
    }


    public void initView() {
        defaultPreferences = new DefaultPreferences(getContext());

        copyTextButton = findViewById(R.id.dialog_commentOps_btn_copyText);
        deleteCommentButton = findViewById(R.id.dialog_commentOps_btn_Delete_comment);
        if (otherUser) {
            deleteCommentButton.setVisibility(View.GONE);
        } else {
            deleteCommentButton.setVisibility(View.VISIBLE);
        }
        initListeners();
    }

    public void initListeners() {

        copyTextButton.setOnClickListener(this);
        deleteCommentButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // The request is sent before the dismiss; its callback still reaches simpleSet after
            // the dialog has closed.
            case R.id.dialog_commentOps_btn_Delete_comment:
                deletCommentRequest();
                dismiss();
                break;
            case R.id.dialog_commentOps_btn_copyText:
                copyToClipBoard(textToBeCopy);
                dismiss();
                break;
            default:
                break;

        }
    }


    public void deletCommentRequest() {
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String string) {
                try {
                    // A null or empty body produces no callback at all.
                    if (string != null && string.length() > 0) {

                        JSONObject jsonObject = new JSONObject(string);
                        String success = jsonObject.optString("success");

                        // This match is case-sensitive, so only the exact string "true" counts; a
                        // missing key gives an empty string, and the callback then receives null.
                        if (success.equals("true")) {
                            simpleSet.simpleSet(String.valueOf(jsonObject));
                        } else {
                            simpleSet.simpleSet(null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Config config = new Config();
        String commentUrl = config.getCommentActionUrl(defaultPreferences.getValueString("cid"), commentId, "delete");
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(getContext(), serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, commentUrl, null);
    }


    public void copyToClipBoard(String string) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
            // Each <br> becomes a newline, so "Hi<br>there" is copied as two lines; a null string
            // throws inside the try, and only the stack trace is printed.
            ClipData clip = ClipData.newPlainText("Quillbook text", string.replace("<br>", "\n"));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "Text copied", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
