/*
 * Offers actions on one collection (edit, delete, report, copy link and cancel) in a menu that
 * reuses a feed menu layout, with the unrelated rows hidden. onCreate binds the views and runs
 * initView, which looks up the action buttons, hides the background, related-stories, badge and
 * download rows, and wires every button to onClick. Each click dispatches on the view id, starts
 * its action and dismisses the menu; delete goes through a confirmation alert and a POST, and on
 * success finishes the hosting Activity. The visibility setters and setReportLabel use fields set
 * in initView, so they work only after the dialog is shown.
 */
package com.velraria.cinco.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.velraria.cinco.EditCollection;
import com.velraria.cinco.R;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CollectionsOpsDialog extends Dialog implements android.view.View.OnClickListener {

    //Buttons
    @BindView(R.id.layout_report_abuse)
    DoubleVectorButton dialogFeedOpsBtnActionReport;

    @BindView(R.id.layout_download)
    DoubleVectorButton dialogFeedOpsBtnActionDownload;

    @BindView(R.id.layout_recommend_feature)
    DoubleVectorButton dialogFeedOpsBtnActionFeature;
    /**
     * Looked up with findViewById in initView; reportPostButton and featurePostButton refer to the
     * same views as the bound report and feature fields.
     */
    private DoubleVectorButton editPostButtom, deletePostButton, reportPostButton, featurePostButton, copyShareButton;
    /**
     * Set only by the five-argument constructor; deleteNjtCollection casts it to Activity to
     * finish the screen.
     */
    private Context mContext;
    @BindView(R.id.btn_cancel)
    public CustomTextView cancel;
    String textToBeCopy;

    boolean otherUser = false;
    SimpleSet simpleSet;
    String collectionId;
    private DefaultPreferences defaultPreferences;
    /**
     * Link put on the clipboard by the copy action; it is set from outside through
     * setCollectionUrl and stays null until then.
     */
    private String collectionUrl;
    private String collectionCoverphoto;
    private String collectionName;

    public CollectionsOpsDialog(Context context) {
        super(context);
    }

    public CollectionsOpsDialog(Context context, SimpleSet simpleSet, String collectionID, String collectionName, String collectionCoverphoto) {
        super(context, R.style.myCustomdialogstyle);
        this.simpleSet = simpleSet;
        this.collectionId = collectionID;
        this.collectionCoverphoto = collectionCoverphoto;
        this.collectionName = collectionName;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_menu_operation_dialog);
        // Must run before initView, which hides the bound download button.
        ButterKnife.bind(this);
        initView();
    }

    public void setCollectionUrl(String url) {
        collectionUrl = url;
    }


    public void initView() {
        defaultPreferences = new DefaultPreferences(getContext());
        editPostButtom = findViewById(R.id.layout_edit);
        deletePostButton = findViewById(R.id.layout_delete);
        reportPostButton = findViewById(R.id.layout_report_abuse);
        copyShareButton = findViewById(R.id.layout_copy_link);
        findViewById(R.id.layout_use_background).setVisibility(View.GONE);
        featurePostButton = findViewById(R.id.layout_recommend_feature);
        findViewById(R.id.layout_related_stories).setVisibility(View.GONE);
        findViewById(R.id.new_badge_use_background).setVisibility(View.GONE);
        dialogFeedOpsBtnActionDownload.setVisibility(View.GONE);

        initListeners();
    }

    public void initListeners() {
        editPostButtom.setOnClickListener(this);
        deletePostButton.setOnClickListener(this);
        reportPostButton.setOnClickListener(this);
        featurePostButton.setOnClickListener(this);
        copyShareButton.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Call only after show(), since editPostButtom is assigned in initView; true shows the row,
     * and false removes it from the layout with GONE.
     */
    public void setVisibilityEditButton(boolean addVisibility) {
        if (addVisibility) {
            editPostButtom.setVisibility(View.VISIBLE);
        } else {
            editPostButtom.setVisibility(View.GONE);
        }
    }

    public void setVisibilityDeleteButton(boolean addVisibility) {
        if (addVisibility) {
            deletePostButton.setVisibility(View.VISIBLE);
        } else {
            deletePostButton.setVisibility(View.GONE);
        }
    }

    public void setVisibilityReportButton(boolean addVisibility) {
        if (addVisibility) {
            reportPostButton.setVisibility(View.VISIBLE);
        } else {
            reportPostButton.setVisibility(View.GONE);
        }
    }

    public void setVisibilityCopyURLButton(boolean addVisibility) {
        if (addVisibility) {
            copyShareButton.setVisibility(View.VISIBLE);
        } else {
            copyShareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the label from the layout when given null or an empty string.
     */
    public void setReportLabel(String string) {
        if (string != null) {
            if (string.length() > 0) {
                reportPostButton.setText(string);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch except default dismisses this menu; each action's own dialog or screen is
        // started before the dismiss.
        switch (v.getId()) {

            case R.id.layout_edit:
                editNjtCollection();
                dismiss();
                break;


            case R.id.layout_delete:
                // The alert is a separate dialog, so dismissing this menu right after does not
                // close it; deletion starts only from its Yes button.
                showDeletePostAlert();
                dismiss();
                break;

            case R.id.layout_report_abuse:
                reportNjtFeed();
                dismiss();
                break;

            // The feature row only closes the menu.
            case R.id.layout_recommend_feature:
                dismiss();
                break;

            case R.id.layout_copy_link:
                // copyToClipBoard copies collectionUrl, the value given to setCollectionUrl.
                copyToClipBoard(collectionId);
                dismiss();
                break;

            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Opens EditCollection only when Connection reports network access, passing the cover photo,
     * the name and the id, a single space as the description and an empty club id.
     */
    public void editNjtCollection() {
        Connection connection = new Connection(getContext());
        if (!connection.isConnectingToInternet()) {
            Toast.makeText(getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
        } else {

            Intent intent = new Intent(getContext(), EditCollection.class);
            intent.putExtra("COLLECTION_PHOTOGRAPH", collectionCoverphoto);
            intent.putExtra("COLLECTION_DESCRIPTION", " ");
            intent.putExtra("COLLECTION_NAME", collectionName);
            intent.putExtra("COLLECTION_ID", collectionId);
            intent.putExtra("CLUB_ID", "");
            getContext().startActivity(intent);
        }
    }

    /**
     * Posts cid from preferences, the collection id and action=delete to collections.php under the
     * Config.NEETFAST base, and shows a progress loader while it waits.
     */
    public void deleteNjtCollection() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cid", defaultPreferences.getValueString("cid"));
        hashMap.put("collectionId", collectionId);
        hashMap.put("action", "delete");
        CustomProgressLoader customProgressLoader = new CustomProgressLoader(getContext());
        customProgressLoader.show();
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    if (response != null && response.length() > 0) {
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.optString("success");
                        // A success value of "true" in any case counts as deleted; any other
                        // value, including the empty string optString gives for a missing key,
                        // shows the retry toast.
                        if (success != null && success.equalsIgnoreCase("true")) {
                            customProgressLoader.dismiss();
                            // Finishing the hosting Activity leaves the screen of the deleted
                            // collection; this needs mContext to be an Activity.
                            Toast.makeText(getContext(), "Collection Deleted Successfully", Toast.LENGTH_LONG).show();
                            ((Activity) mContext).finish();
                        } else {
                            customProgressLoader.dismiss();
                            Toast.makeText(getContext(), "Something goes wrong, please try again.", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(getContext(), serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.POST, Config.NEETFAST + "collections.php", hashMap);
    }


    /**
     * Checks connectivity, then opens ReportPostDialog for this collection with a callback that
     * does nothing, so no result comes back to this menu.
     */
    public void reportNjtFeed() {
        Connection connection = new Connection(getContext());
        if (!connection.isConnectingToInternet()) {
            Toast.makeText(getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
        } else {

            SimpleSet simpleSet = new SimpleSet() {
                @Override
                public void ArraySet(ArrayList<String> arrayList) {

                }

                @Override
                public void simpleSet(String string) {
                }
            };
            final ReportPostDialog reportPostDialog = new ReportPostDialog(getContext(), collectionId, simpleSet, "reportAbuseCollectionId", "C");
            reportPostDialog.show();
        }
    }

    /**
     * Yes closes the alert and then sends the delete request; Cancel only closes it.
     */
    public void showDeletePostAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure, you want to delete this Collection?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                deleteNjtCollection();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Copies collectionUrl as plain text; if setCollectionUrl was never called, the clip holds
     * null. Exceptions are caught and only their stack trace is printed.
     */
    public void copyToClipBoard(String string) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Quillbook text", collectionUrl);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "This Collection's sharable link has copied into clipboard.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
