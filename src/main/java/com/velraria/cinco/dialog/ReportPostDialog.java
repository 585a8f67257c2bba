/*
 * Lets the user report a piece of content by picking a reason and optionally typing extra text.
 * onCreate binds the views and calls FetchReasons, which GETs the reason list for the stored cid
 * and reasonType and fills the ListView. Tapping a row records the reason id and title. The submit
 * button then logs an analytics event and calls SubmitReport, which closes the dialog, thanks the
 * user and POSTs the report with contentName as the parameter key for contentId. On success, the
 * response's result.action value goes to the SimpleSet callback.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.ListingReasonsAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.AllReportResonMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportPostDialog extends Dialog implements android.view.View.OnClickListener {
    ListView reportreasonlist;
    MenuItem item;
    private DefaultPreferences defaultPreferences;
    Button buttonsubmit, buttoncancel;

    /**
     * Backs the reason list. FetchReasons appends to it, and list positions index into it, so its
     * order must match the adapter's.
     */
    List<AllReportResonMetaData> allReportResonMetaDatas;
    String selected_reason, Name;
    public String POSITION;
     String contentId;
     /**
      * Used as the request parameter name under which contentId is posted. ResourceOpsDialog, for
      * example, passes "reportAbuseResourceId".
      */
     String contentName;
    /**
     * Sent to the reason-list URL. The value "L" switches onClick to the live-show submit text.
     */
    private String reasonType; // Report Reason Type
     String reasonForLiveShow; //Report Live Show Comment Reason
     Context mContext;
     /**
      * Receives the action value from a successful submit. It is called without a null check, so
      * every caller must pass a callback.
      */
     public SimpleSet set;
    /**
     * Stays null until a row is tapped, and submit does nothing while it is null.
     */
    String selected_id;
    /**
     * personId, eventId and screenName are set only by the eight-argument constructor. Otherwise
     * they reach the analytics call as null.
     */
    private String personId;
    private String screenName;
    private String eventId;
    private LinearLayout otherreasonLayout;
    private EditText otherreason;
    private ProgressBar listprogress;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_spam);
        // Created before FetchReasons, because the response handler appends to this list.
        allReportResonMetaDatas = new ArrayList<>();
        reportreasonlist = findViewById(R.id.reportreasonlist1);
        buttonsubmit = findViewById(R.id.buttonsubmit);
        buttoncancel = findViewById(R.id.buttoncancel);
        reportreasonlist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        otherreasonLayout = findViewById(R.id.otherreason);
        listprogress= findViewById(R.id.progressBarshow);
        otherreason = findViewById(R.id.otherreasonEditText);
        // Must be set before FetchReasons, which reads cid from this field to build the URL.
        defaultPreferences = new DefaultPreferences(mContext);
        FetchReasons();
        reportreasonlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The tapped position indexes the same list the adapter was built from, so it maps
                // straight to the reason shown in that row.
                selected_id = allReportResonMetaDatas.get(position).getREPORT_REASON_ID();
                selected_reason = allReportResonMetaDatas.get(position).getREASON_TITLE();
                if(selected_id.equalsIgnoreCase("-1")){
                    otherreasonLayout.setVisibility(View.VISIBLE);
                }else {
                    otherreasonLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        buttonsubmit.setOnClickListener(this);
        buttoncancel.setOnClickListener(this);
    }

    /**
     * The fourth argument becomes contentName, the POST key for contentId. reasonType is left
     * null, so the "L" branch in onClick is never taken.
     */
    public ReportPostDialog(final Context context, final String contentId, final SimpleSet setSimple, final String reportResourceId) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.contentId = contentId;
        this.contentName = reportResourceId;
        this.set = setSimple;
    }

    public ReportPostDialog(Context context, String contentId, SimpleSet setSimple, String contentName, String reasonType) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.contentId = contentId;
        this.contentName = contentName;
        this.set = setSimple;
        this.reasonType=reasonType;
    }

    /**
     * Adds the person, event and screen ids that onClick passes to the analytics event.
     */
    public ReportPostDialog(Context context, String contentId, SimpleSet setSimple, String contentName, String reasonType,String personId,String eventId,String screenName) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.contentId = contentId;
        this.contentName = contentName;
        this.set = setSimple;
        this.reasonType=reasonType;
        this.personId=personId;
        this.eventId=eventId;
        this.screenName=screenName;
    }

    /**
     * reasonForLiveShow is appended to the submitted text only when reasonType is "L".
     */
    public ReportPostDialog(Context context, String videoId, SimpleSet setSimple, String contentName, String reasonType, String reasonForLiveShow) {
        super(context, R.style.myCustomdialogstyle);
        this.mContext = context;
        this.contentId = videoId;
        this.contentName = contentName;
        this.set = setSimple;
        this.reasonType = reasonType;
        this.reasonForLiveShow = reasonForLiveShow;

    }

    /**
     * Builds the URL from cid and reasonType and sends a GET. On a response whose success field
     * equals "true" (any case), it adds one entry per result element, then sets a new adapter,
     * shows the list and hides the progress bar. With an empty result array the progress bar stays
     * visible. Any exception is printed, and entries added before it stay in the list with no
     * adapter set.
     */
    public void FetchReasons() {

        String url = new Config().getReportReason(defaultPreferences.getValueString("cid"),reasonType);


        HashMap<String, String> params = new HashMap<>();
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        params.put("cid", defaultPreferences.getValueString("cid"));
        CustomVolleyRequest req = new CustomVolleyRequest(mContext, new ServerResponse() {
            @Override
            public void ServerReponse(String result) {
                try {

                    if (result != null && result.length() > 0) {
                        JSONObject object = new JSONObject(result);
                        // optString returns an empty string for a missing key, so a response
                        // without success counts as failure.
                        if (object.optString("success").equalsIgnoreCase("true")) {
                            JSONArray reportresult = object.getJSONArray("result");

                            if (reportresult != null && reportresult.length() > 0) {
                                for (int i = 0; i < reportresult.length(); i++) {
                                    JSONObject jsonObject = reportresult.getJSONObject(i);
                                    AllReportResonMetaData allLocations;
                                    // getString throws when a key is missing, which ends the loop
                                    // and falls into the catch.
                                    String REPORT_REASON_ID = jsonObject.getString("REPORT_REASON_ID");
                                    String REASON_TITLE = jsonObject.getString("REASON_TITLE");
                                    allLocations = new AllReportResonMetaData(REPORT_REASON_ID, REASON_TITLE);
                                    allReportResonMetaDatas.add(allLocations);
                                }
                                ListingReasonsAdapter listingReasonsAdapter = new ListingReasonsAdapter(mContext, allReportResonMetaDatas);
                                reportreasonlist.setAdapter(listingReasonsAdapter);
                                reportreasonlist.setVisibility(View.VISIBLE);
                                listprogress.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        req.simpleStringRquestion(Request.Method.GET, url, null);
    }


    /**
     * Submit does nothing until a reason is chosen. For reasonType "L" the sent text is the title,
     * the typed text and reasonForLiveShow joined by spaces, for example "Spam    rude   clip 12".
     * For id "-1" the typed text is required and an error is shown if it is empty. For other ids
     * the typed text, which may be empty, is sent in place of the title.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonsubmit:
                if (selected_id != null) {
                    // The analytics event is logged before the typed text is checked, so it fires
                    // even when an empty "-1" reason stops the submit.
                    if(eventId!=null){
                        CleverTapUtils.reportAbuse(screenName,"reportAbuse",defaultPreferences.getValueString("USERID"),personId,eventId);
                    }
                    else {
                        CleverTapUtils.reportAbuse(screenName,"reportAbuse",defaultPreferences.getValueString("USERID"),personId,null);
                    }
                    if ("L".equals(reasonType)) {
                        SubmitReport(selected_id, TextUtils.concat(selected_reason,"    ",
                                otherreason.getText().toString().trim(), "   ", reasonForLiveShow).toString());
                    } else if(selected_id.equalsIgnoreCase("-1")){

                        String text = otherreason.getText().toString().trim();

                        if(text!=null && text.length()>0){
                            selected_reason=text;
                            SubmitReport(selected_id, text);
                        }else {
                            otherreason.setError("Can't be empty");
                        }

                    }
                    else {
                        // selected_reason is overwritten with the typed text, so the reason title
                        // itself is not sent for ordinary reasons.
                        selected_reason=   otherreason.getText().toString().trim();
                        SubmitReport(selected_id, selected_reason);
                    }


                }
                break;
            case R.id.buttoncancel:
                this.dismiss();

                break;
        }
    }


    /**
     * Closes the dialog and thanks the user before the request goes out, so the dialog is gone
     * whatever the server answers. Failure shows up only as a later toast. The POST body carries
     * cid, contentName mapped to contentId, reportReasonId and reportReason.
     */
    public void SubmitReport(String ID_Reason, String Reason) {
        dismiss();
        Toast.makeText(mContext, "Thank you for Reporting the issue, and Making Examplia Better.", Toast.LENGTH_SHORT).show();

        String url = Config.NEETFAST_V1 + "actions.php";

        HashMap<String, String> params = new HashMap<>();
        DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
        params.put("cid", defaultPreferences.getValueString("cid"));
        // The key varies by caller; with contentName "reportAbuseResourceId" and id 57, the body
        // holds reportAbuseResourceId=57.
        params.put(contentName, contentId);
        params.put("reportReasonId", ID_Reason);
        params.put("reportReason", Reason);
        CustomVolleyRequest req = new CustomVolleyRequest(mContext, new ServerResponse() {
            @Override
            public void ServerReponse(String result) {
                try {
                    if (result != null && result.length() > 0) {
                        JSONObject object = new JSONObject(result);
                        // This check is case-sensitive, unlike the one in FetchReasons.
                        if (object.optString("success").equals("true")) {
                            // A missing result object makes getJSONObject throw, which leads to
                            // the error toast in the catch.
                            String count = object.getJSONObject("result").optString("action");
                            set.simpleSet(count);
                        } else {
                            Toast.makeText(mContext, "Oops! Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                        }

                    }

                } catch (Exception e) {
                    Toast.makeText(mContext, "Oops! Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

        });
        req.simpleStringRquestion(Request.Method.POST, url, params);

    }
}
