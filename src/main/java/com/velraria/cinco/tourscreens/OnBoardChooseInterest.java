/*
 * Shows topic tags fetched for the stored cid, lets the user toggle them, and then follows the
 * chosen topics. onCreate binds the views and calls ClubsListRequest. Its response fills
 * clubsMetaDatas and calls setUpVelrariaTopics, which builds the tags and installs the click
 * listener that keeps selectTags up to date and arms the continue button. A tag's position indexes
 * hashTags, colors and clubsMetaDatas alike, so the three lists must stay in the same order. Once
 * two or more topics are selected, the button calls followMultipleClubs, which sends their ids in
 * one request and opens LanguagePreferences on success.
 */
package com.velraria.cinco.tourscreens;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.velraria.cinco.activity.LanguagePreferences;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VolleyStringResponse;
import com.velraria.cinco.model.AllTagmetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.taglayout.TagContainerLayout;
import com.velraria.cinco.taglayout.TagView;
import com.velraria.cinco.utils.Jsonhandler;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnBoardChooseInterest extends VelrariaBaseActivity {

    View rootView;
    @BindView(com.velraria.cinco.R.id.tagViewContainer)
    TagContainerLayout tagViewContainer;
    SimpleSet simpleSet;
    DefaultPreferences defaultPreferences;
    /**
     * Replaced wholesale by the parsed topic list on a successful response. Tag click positions
     * are used as indexes into it.
     */
    List<AllTagmetaData> clubsMetaDatas;
    /**
     * Overwritten in onCreate by the "query" intent extra, which is null when that extra is
     * absent.
     */
    ArrayList<String> queryArrayList;
    Button contiButton;
    private ServerResponse serverReponse;
    VolleyStringResponse response;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velraria.cinco.R.layout.tourscreen_third);
        // Must run after setContentView so the annotated fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        queryArrayList = new ArrayList<>();
        contiButton = findViewById(com.velraria.cinco.R.id.buttoncontinue);
        queryArrayList = getIntent().getStringArrayListExtra("query");
        defaultPreferences = new DefaultPreferences(this);
        clubsMetaDatas = new ArrayList<>();

        // Started last so that defaultPreferences and clubsMetaDatas already exist when the
        // response handler uses them.
        ClubsListRequest();
    }

    /**
     * Fetches the topic list with a GET to the tags list URL built from the stored cid and
     * "category". The progress bar is hidden only when success is "true". An empty reply, any
     * other success value or a JSON error leaves it showing, and no tags are drawn.
     */
    private void ClubsListRequest() {
        HashMap<String, String> cMap = new HashMap<>();
        cMap.put("cid", defaultPreferences.getValueString("cid"));

        serverReponse = new ServerResponse() {
            @Override
            public void ServerReponse(String serverString) {
                try {
                    if (serverString != null && serverString.length() > 0) {
                        JSONObject jsonObject = new JSONObject(serverString);

                        String is_success = jsonObject.optString("success");

                        if (!is_success.isEmpty() && is_success.equalsIgnoreCase("true")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("result");

                            // The order of this list fixes each tag's position, which the click
                            // handler later uses to look up the topic id.
                            clubsMetaDatas = new Jsonhandler().getTopicList(jsonArray);

                            setUpVelrariaTopics();
                            progressBar.setVisibility(View.GONE);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        new CustomVolleyRequest(OnBoardChooseInterest.this, serverReponse).
                simpleStringRquestion(Request.Method.GET, new Config().tagsListUrl(defaultPreferences.getValueString("cid"), "category"), null);
    }

    /**
     * Builds one tag per topic, turning HTML markup in each name into plain text with
     * Html.fromHtml, and gives every tag the colorDefault set at first. selectTags holds topic ids
     * in the order they were picked.
     */
    public void setUpVelrariaTopics() {
        final List<String> selectTags = new ArrayList<>();

        final List<String> hashTags = new ArrayList<>();
        final List<int[]> colors = new ArrayList<>();
        // The click handler recolors a tag by swapping that position's colors entry between these
        // two three-color arrays.
        final int[] colorSelected = {
                Color.parseColor("#F36C63"),
                Color.parseColor("#F36C63"),
                Color.WHITE
        };
        final int[] colorDefault = {
                Color.WHITE,
                Color.parseColor("#F36C63"),
                Color.parseColor("#FF757575")
        };
        for (int i = 0; i < clubsMetaDatas.size(); i++) {
            try {
                colors.add(colorDefault);
                hashTags.add(Html.fromHtml(clubsMetaDatas.get(i).getTOPIC_NAME()).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tagViewContainer.setVisibility(View.VISIBLE);
        tagViewContainer.setTags(hashTags, colors);

        tagViewContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Toggles the tapped tag. Its colors entry is swapped, the tag is removed and
                // re-added at the same position with the same text, and the new view's selected
                // flag is set, because isSelected decides the next toggle. Unselecting removes the
                // first matching topic id from selectTags.
                if (tagViewContainer.getTagView(position).isSelected()) {
                    colors.set(position, colorDefault);
                    tagViewContainer.removeTag(position);
                    tagViewContainer.addTag(hashTags.get(position), position);
                    tagViewContainer.getTagView(position).setSelected(false);
                    if (selectTags != null && selectTags.size() > 0)
                        selectTags.remove(clubsMetaDatas.get(position).getTOPIC_ID());
                } else {
                    colors.set(position, colorSelected);
                    tagViewContainer.removeTag(position);
                    tagViewContainer.addTag(hashTags.get(position), position);
                    if (selectTags != null)
                        selectTags.add(clubsMetaDatas.get(position).getTOPIC_ID());
                    tagViewContainer.getTagView(position).setSelected(true);

                }
                // Recomputed on every tag click. For example, with two ids picked the label reads
                // Continue, and unpicking one puts the prompt back.
                if(selectTags.size()>=2)
                    contiButton.setText("Continue");
                else
                    contiButton.setText("Continue (Select Atleast 2)");
                // A fresh listener replaces the old one on each tag click, so this class sets no
                // listener on the button before the first tag click. The size check runs again
                // when the button is pressed.
                contiButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectTags.size() >= 2) {
                            followMultipleClubs(selectTags);
                        }
                    }
                });

            }

            @Override
            public void onTagLongClick(final int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });
    }

    /**
     * Joins the topic ids with commas, so ids 4 and 9 give "4,9", and sends them as a GET to the
     * action URL for the stored cid and "topics". An empty list shows a toast and sends nothing.
     * This method does not itself require two ids.
     */
    public void followMultipleClubs(List<String> clubs) {
        final CustomProgressLoader customProgressLoader = new CustomProgressLoader(OnBoardChooseInterest.this);

        StringBuffer id = new StringBuffer();
        for (int i = 0; i < clubs.size(); i++) {
            if (id.length() > 0)
                id.append(",");
            id.append(clubs.get(i));
        }
        if (id.length() > 0) {
            customProgressLoader.show();
            // Any reply other than a success of "true" falls through to dismiss the loader and
            // show the error toast. That includes an empty reply or invalid JSON.
            ServerResponse reponse = new ServerResponse() {
                @Override
                public void ServerReponse(String serverString) {
                    JSONObject jsonObject = null;
                    try {
                        if (serverString != null && serverString.length() > 0) {
                            jsonObject = new JSONObject(serverString);
                            String is_success = jsonObject.optString("success");
                            // Only a "true" success value closes the loader and opens language
                            // preferences.
                            if (is_success != null && is_success.equalsIgnoreCase("true")) {
                                try{
                                    // A failing dismiss is only logged, so the next screen still
                                    // opens.
                                    customProgressLoader.dismiss();
                                }catch (Exception io){
                                    io.printStackTrace();
                                }
                                startActivity(new Intent(OnBoardChooseInterest.this, LanguagePreferences.class).putExtra("previousActivity", "OnBoardChooseInterest"));
                                // Returning here keeps the failure path below from running after a
                                // success.
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try{
                        // Dismiss errors are only logged, so the toast is still shown.
                        customProgressLoader.dismiss();
                    }catch (Exception io){
                        io.printStackTrace();
                    }
                    Toast.makeText(OnBoardChooseInterest.this, "Could not follow the selected topics, please try again", Toast.LENGTH_SHORT).show();
                }
            };
            String actionUrl = new Config().getActionUrl_V1(defaultPreferences.getValueString
                    ("cid"), "topics", id.toString());
            new CustomVolleyRequest(OnBoardChooseInterest.this, reponse).simpleStringRquestion(Request.Method.GET, actionUrl, null);
        } else
            Toast.makeText(OnBoardChooseInterest.this, "Please choose atleast 2 Interest", Toast.LENGTH_SHORT).show();
    }
}
