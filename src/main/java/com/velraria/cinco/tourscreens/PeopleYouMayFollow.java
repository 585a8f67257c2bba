/*
 * Onboarding screen that fetches suggested people for the stored "cid", lists them with
 * checkboxes, and posts the chosen IDs before moving on to MainActivity. initViews hides
 * everything behind a progress bar and either starts the GET in setupPeopleListRecyclerView or
 * shows a tap-to-retry layout. The GET callback fills peoplesMetaDatas by reflection, wraps that
 * list in the adapter and mirrors the select-all box onto every item, while the adapter reports
 * single toggles back through setChecked. Next and Not now both end in followPeopleAndNext, which
 * POSTs a comma-joined ID list, or "0" when nothing is chosen, and clears the task on a non-empty
 * reply.
 */
package com.velraria.cinco.tourscreens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.OnBoardingPeopleFollowAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.CheckPeopleList;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.MyNetworkSuggestionModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleYouMayFollow extends VelrariaBaseActivity implements CheckPeopleList {
    @BindView(R.id.next_button)
    public Button nextButton;
    @BindView(R.id.not_now_button)
    public Button notNowButton;
    @BindView(R.id.select_all)
    public CheckBox selectAllCheckBox;
    @BindView(R.id.people_list_recylerview)
    public RecyclerView peopleListRecyclerView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressLoader;
    @BindView(R.id.people_may_follow_header)
    public TextView headingTitle;
    @BindView(R.id.no_connection_button)
    public LinearLayout noConnectionLayout;
    @BindView(R.id.select_all_text)
    public TextView     selectAllText;

    /**
     * Suggestions parsed from the GET reply. The same list object is handed to the adapter and is
     * what the select-all loop flips.
     */
    private List<MyNetworkSuggestionModel> peoplesMetaDatas;

    /**
     * Null until the first successful GET reply. getAllUserIds treats null as nothing loaded and
     * does nothing.
     */
    private OnBoardingPeopleFollowAdapter peoplesResultRecyclerAdapter;

    private DefaultPreferences defaultPreferences;

    private ServerResponse serverReponse;

    private StringBuffer stringBuffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_peoplefollow);
        ButterKnife.bind(this);
        // The list and preferences must exist before initViews, since a connected start goes
        // straight into the request that reads "cid" and appends to the list.
        peoplesMetaDatas = new ArrayList<>();
        defaultPreferences = new DefaultPreferences(PeopleYouMayFollow.this);
        initViews();
    }

    public void initViews() {
        // Start in the loading state: only the progress bar shows until the GET reply arrives or
        // the no-connection layout replaces it.
        progressLoader.setVisibility(View.VISIBLE);
        peopleListRecyclerView.setVisibility(View.GONE);
        selectAllCheckBox.setVisibility(View.GONE);
        headingTitle.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.GONE);
        selectAllText.setVisibility(View.GONE);

        // The layout manager is set once here, before any adapter, so a retry only has to swap the
        // adapter.
        peopleListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (new Connection(PeopleYouMayFollow.this).isConnectingToInternet()) {
            setupPeopleListRecyclerView();
        } else {
            noConnectionLayout.setVisibility(View.VISIBLE);
            progressLoader.setVisibility(View.GONE);
            peopleListRecyclerView.setVisibility(View.GONE);
        }

        // Listeners are attached in both branches, so the retry layout can be tapped after an
        // offline start.
        initListeners();
    }


    public void initListeners() {
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled when onClick runs, so isChecked gives the new state,
                // which is then applied to every loaded item.
                if (((CheckBox) view).isChecked()) {
                    CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "All People Select");
                    setupDataCheckedUnChecked(true);
                } else {
                    CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "All People Unselect");
                    setupDataCheckedUnChecked(false);
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on each tap rather than once, since the connection can drop after the
                // list has loaded.
                if (!(new Connection(PeopleYouMayFollow.this).isConnectingToInternet())) {
                    Toast.makeText(PeopleYouMayFollow.this, "Please Connect to Internet", Toast.LENGTH_SHORT).show();
                } else {
                    CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "Continue");
                    getAllUserIds();
                }
            }
        });

        noConnectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new Connection(PeopleYouMayFollow.this).isConnectingToInternet()) {
                    setupPeopleListRecyclerView();
                } else {
                    noConnectionLayout.setVisibility(View.VISIBLE);
                    progressLoader.setVisibility(View.GONE);
                    peopleListRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleverTapUtils.buttonClick("OnBoarding People Follow Screen", "Not Now");
                // An empty string makes followPeopleAndNext send "0", so skipping still posts once
                // and then opens MainActivity.
                followPeopleAndNext("");
            }
        });
    }

    public void setupPeopleListRecyclerView() {
        noConnectionLayout.setVisibility(View.GONE);
        progressLoader.setVisibility(View.VISIBLE);
        peopleListRecyclerView.setVisibility(View.GONE);

        // The request URL depends on the "cid" string saved in DefaultPreferences.
        String urlConnection = new Config().getOnBoardNetWorkUrl(defaultPreferences.getValueString("cid"));

        serverReponse = new ServerResponse() {
            @Override
            public void ServerReponse(String reponse) {
                try {
                    // A null or empty reply changes nothing, leaving the progress bar showing.
                    if (reponse != null && reponse.length() > 0) {
                        final JSONObject resultObject = new JSONObject(reponse);
                        // optString gives the text form, so both a JSON true and the string "true"
                        // pass. A missing key gives an empty string and leads to the retry layout.
                        final String status = resultObject.optString("success");

                        if (status != null && status.equals("true")) {
                            try {
                                // get throws JSONException when "result" is absent. That is caught
                                // below, and the adapter is still built from whatever the list
                                // holds.
                                if (resultObject.get("result") instanceof JSONArray) {
                                    final JSONArray resultJSONArray = resultObject.optJSONArray("result");
                                    if (resultJSONArray != null && resultJSONArray.length() > 0) {
                                        for (int i = 0; i < resultJSONArray.length(); i++) {
                                            JSONObject jsonObject = resultJSONArray.getJSONObject(i);
                                            MyNetworkSuggestionModel peoplesResultMetaData = new MyNetworkSuggestionModel();
                                            if (jsonObject != null) {
                                                // Each JSON key is passed to the model's matching "set<key>" method
                                                for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                                                    String key = iter.next();
                                                    try {
                                                        String methodName = "set".concat(key);
                                                        // The method name is case-sensitive, so key
                                                        // "SUGGESTION_ID" looks up setSUGGESTION_ID(String).
                                                        // Keys without such a one-String setter throw
                                                        // NoSuchMethodException, which is logged and
                                                        // skipped. optString passes numbers and booleans as
                                                        // their text.
                                                        peoplesResultMetaData.getClass().getMethod(methodName, String.class).invoke(peoplesResultMetaData, jsonObject.optString(key));
                                                    } catch (NoSuchMethodException e) {
                                                        e.printStackTrace();
                                                    } catch (IllegalAccessException e) {
                                                        e.printStackTrace();
                                                    } catch (InvocationTargetException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            peoplesMetaDatas.add(peoplesResultMetaData);
                                        }
                                        progressLoader.setVisibility(View.GONE);
                                    } else {
                                        progressLoader.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }

                            // Built after the try, so it runs even when parsing stopped part-way.
                            // The adapter receives the same list that setupDataCheckedUnChecked
                            // later edits.
                            peoplesResultRecyclerAdapter = new OnBoardingPeopleFollowAdapter(peoplesMetaDatas, PeopleYouMayFollow.this);
                            peopleListRecyclerView.setAdapter(peoplesResultRecyclerAdapter);
                            progressLoader.setVisibility(View.GONE);
                            peopleListRecyclerView.setVisibility(View.VISIBLE);
                            selectAllCheckBox.setVisibility(View.VISIBLE);
                            selectAllText.setVisibility(View.GONE);
                            try {
                                // optString yields an empty string if "headerTextLine" is missing,
                                // so the heading shows but is blank.
                                headingTitle.setText(resultObject.optString("headerTextLine"));
                                headingTitle.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Re-applies the current select-all state to the fresh items, so a box
                            // checked before a retry selects everything that just loaded.
                            if (selectAllCheckBox.isChecked()) {
                                setupDataCheckedUnChecked(true);
                            } else {
                                setupDataCheckedUnChecked(false);
                            }
                        } else {
                            // A reply whose success is not "true" shows the retry layout, the same
                            // as having no connection.
                            progressLoader.setVisibility(View.GONE);
                            noConnectionLayout.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressLoader.setVisibility(View.GONE);
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(PeopleYouMayFollow.this, serverReponse);
        // The GET sends no parameters, and its reply arrives in serverReponse.
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, urlConnection, null);
    }

    public void getAllUserIds() {
        // Null until a list has loaded, so tapping Next before then sends nothing.
        if (peoplesResultRecyclerAdapter != null) {
            try {
                StringBuffer stringBuffer = new StringBuffer();
                List<MyNetworkSuggestionModel> myNetworkSuggestionArrayList = peoplesResultRecyclerAdapter.getPeopleList();
                for (int i = 0; i < myNetworkSuggestionArrayList.size(); i++) {
                    if (myNetworkSuggestionArrayList.get(i).isChecked()) {
                        // A comma goes before every ID but the first. For example, checked IDs "7"
                        // and "9" give "7,9".
                        if (stringBuffer.length() > 0)
                            stringBuffer.append(",");
                        stringBuffer.append(myNetworkSuggestionArrayList.get(i).getSUGGESTION_ID());
                    }
                }

                followPeopleAndNext(stringBuffer.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setupDataCheckedUnChecked(boolean iChecked) {
        // Skips an empty list, which also covers a select-all tap before the first reply, when the
        // adapter is still null.
        if (peoplesMetaDatas != null && peoplesMetaDatas.size() > 0) {
            for (int i = 0; i < peoplesMetaDatas.size(); i++) {
                peoplesMetaDatas.get(i).setChecked(iChecked);
                peoplesResultRecyclerAdapter.updateList();
            }
        }
    }

    public void followPeopleAndNext(String portfolioIds) {
        String url = new Config().getActionsUrl(defaultPreferences.getValueString("cid"));

        HashMap<String, String> requestParam;

        requestParam = new HashMap<>();
        // Null or empty input becomes "0", which is what Not now and an all-unchecked Next send.
        if (portfolioIds != null && portfolioIds.length() > 0)
            requestParam.put("portfolioIds", portfolioIds);
        else
            requestParam.put("portfolioIds", "0");

        final CustomProgressLoader customProgressLoader = new CustomProgressLoader(PeopleYouMayFollow.this);
        customProgressLoader.show();

        // Non-cancelable, so the user can't back out of the dialog while the POST is pending.
        customProgressLoader.setCancelable(false);
        ServerResponse followResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String reponse) {
                // Only a non-empty response moves on. An empty one just dismisses the loader.
                if (reponse != null && reponse.length() > 0) {
                    if (customProgressLoader.isShowing())
                        customProgressLoader.dismiss();
                    // NEW_TASK with CLEAR_TASK finishes this screen and everything under it, so
                    // Back from MainActivity can't return to onboarding.
                    Intent intent = new Intent(PeopleYouMayFollow.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                } else if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
            }
        };

        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(PeopleYouMayFollow.this, followResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.POST, url, requestParam);

    }

    @Override
    public void setChecked(boolean isChecked, int position) {
        // The callback arguments are not used. The state is recounted from the adapter's list each
        // time.
        List<MyNetworkSuggestionModel> myNetworkSuggestionArrayList = peoplesResultRecyclerAdapter.getPeopleList();
        ArrayList<Integer> selectedPositions = new ArrayList<>();
        for (int i = 0; i < myNetworkSuggestionArrayList.size(); i++) {
            if (myNetworkSuggestionArrayList.get(i).isChecked()) {
                selectedPositions.add(i);
            }
        }

        // Any unchecked item clears select-all, and it is set only when every item is checked. For
        // example, 4 of 5 checked clears it and 5 of 5 sets it. An empty list counts as all
        // checked.
        if (selectedPositions.size() < myNetworkSuggestionArrayList.size()) {
            selectAllCheckBox.setChecked(false);
        } else if (selectedPositions.size() == myNetworkSuggestionArrayList.size()) {
            selectAllCheckBox.setChecked(true);
        }
    }
}
