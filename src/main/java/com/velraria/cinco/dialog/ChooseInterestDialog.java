/*
 * Shows a full-screen, bottom-anchored dialog that lists interest clubs fetched from the server,
 * grouped under category headers, and hands the tapped club to the caller's listener. onCreate
 * binds the views, starts a shimmer placeholder and calls ClubsListRequest, which sends a GET for
 * the member id stored under "cid". The response callback parses the "result" array into
 * clubsMetaDatas, builds the row adapter and lets setUpAdapter wrap it in a sectioned adapter. The
 * inner row adapter reads the dialog's clubsMetaDatas list directly, so that list must be filled
 * before setUpAdapter runs.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.SimpleSectionedRecyclerViewAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.OndismissChooseInterestDialog;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.ClubsMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.Jsonhandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseInterestDialog extends Dialog {

    /**
     * Row adapter, created only after a successful response and then wrapped by the sectioned
     * adapter in setUpAdapter.
     */
    private ChooseInterestAdapter chooseInterestAdapter;

    /**
     * Shared with the inner adapter; it is reset to an empty list in ClubsListRequest and replaced
     * by the parsed list on success.
     */
    private List<ClubsMetaData> clubsMetaDatas;

    @BindView(R.id.choose_interest_recyclerview)
    public RecyclerView chooseInterestRecyclerView;

    @BindView(R.id.dialog_title)
    public TextView dialogTitle;

    @BindView(R.id.shimmerLayout)
    public LinearLayout shimmerLayout;

    @BindView(R.id.shimmer_view)
    public ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Receives the chosen club after the dialog has dismissed itself on a row tap.
     */
    private OndismissChooseInterestDialog ondismissChooseInterestDialog;

    private DefaultPreferences defaultPreferences;

    public ChooseInterestDialog(@NonNull Context context, OndismissChooseInterestDialog ondismissChooseInterestDialog1) {
        super(context, R.style.myCustomdialogstyleTransparent);
        this.ondismissChooseInterestDialog = ondismissChooseInterestDialog1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_interest_and_collection_dialog);
        // Binding has to follow setContentView and come before the title and shimmer calls below,
        // which use the bound views.
        ButterKnife.bind(this);
        dialogTitle.setText("Select Interest");
        defaultPreferences = new DefaultPreferences(getContext());
        // Copies the current window attributes, then makes the window fill the screen, anchors it
        // to the bottom edge and applies a y offset of -100.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.y = -100;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(layoutParams);
        // The placeholder is hidden only by a response whose success flag is true; any other
        // response leaves it showing.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        ClubsListRequest();
    }

    public void ClubsListRequest() {
        chooseInterestRecyclerView.setHasFixedSize(true);
        chooseInterestRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clubsMetaDatas = new ArrayList<ClubsMetaData>();
        Config config = new Config();
        // The URL is built from the member id saved in preferences under "cid".
        String clubListUrl = config.getClubsInterestUrl(defaultPreferences.getValueString("cid"));
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                Log.d("Creating response", response);
                if (response != null) {
                    try {
                        if (response.length() > 0) {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.optString("success");
                            // optString gives an empty string for a missing key, so a missing flag
                            // counts as failure; the match ignores case, so "TRUE" also passes.
                            if (!success.isEmpty() && success.equalsIgnoreCase("true")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                // The list must be replaced before setUpAdapter, which scans it to
                                // place the section headers.
                                clubsMetaDatas = new Jsonhandler().getClubList(jsonArray);
                                chooseInterestAdapter = new ChooseInterestAdapter(getContext());
                                setUpAdapter();
                                shimmerLayout.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(getContext(), serverResponse);
        // The callback runs when CustomVolleyRequest delivers the response; nothing after this
        // call waits for it.
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, clubListUrl, null);
    }

    public void loadInterestRecyclerView() {
    }

    //Adapters
    public class ChooseInterestAdapter extends RecyclerView.Adapter<ChooseInterestAdapter.InterestListViewHolder> {

        Context context;

        public ChooseInterestAdapter(Context context) {
            this.context = context;
        }

        @Override
        public InterestListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new InterestListViewHolder(LayoutInflater.from(context).inflate(R.layout.interest_row_round_linear, viewGroup, false));

        }

        @Override
        public void onBindViewHolder(@NonNull InterestListViewHolder holder, final int position) {

            final ClubsMetaData clubsMetaData = clubsMetaDatas.get(position);
            // Text and image errors are caught so that the row still gets its click listener
            // below.
            try {
                // Html.fromHtml renders markup in the parent name, such as entities, as styled
                // text.
                holder.club_name.setText(Html.fromHtml(clubsMetaData.getTOPIC_PARENT_NAME()));
                holder.simpleDraweeView.setImageURI(Uri.parse(clubsMetaData.getCIRCLE_IMAGE()));
            }catch (Exception e){
                e.printStackTrace();
            }

            holder.layviewholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then passes the club bound to this row to the listener.
                    dismiss();
                    ondismissChooseInterestDialog.ondismissChooseInterestListner(clubsMetaData);

                }
            });
        }

        @Override
        public int getItemCount() {
            return clubsMetaDatas.size();
        }

        public class InterestListViewHolder extends RecyclerView.ViewHolder {
            public TextView club_name;
            public SimpleDraweeView simpleDraweeView;
            public LinearLayout layviewholder;

            public InterestListViewHolder(@NonNull View itemView) {
                super(itemView);
                simpleDraweeView = itemView.findViewById(R.id.club_icon_cover);
                club_name = itemView.findViewById(R.id.club_name);
                layviewholder = itemView.findViewById(R.id.layviewholder);
            }
        }
    }

    /**
     * Adds a header at each index where the category id differs from the previous item's, so items
     * must arrive grouped by category; for ids A, A, B the headers go at 0 and 2, carrying those
     * items' category names.
     */
    public void setUpAdapter() {
        // Starting value chosen so that the first item opens a section, unless that item's id is
        // literally "one".
        String separator = "one";
        List<SimpleSectionedRecyclerViewAdapter.Section> sections = new ArrayList<>();
        for (int count = 0; count < clubsMetaDatas.size(); count++) {
            ClubsMetaData clubsMetaData = clubsMetaDatas.get(count);
            if (!separator.equals(clubsMetaData.getTOPIC_PARENT_CAT_ID())) {
                sections.add(new SimpleSectionedRecyclerViewAdapter.Section(count, clubsMetaData.getTOPIC_PARENT_CATEGORY_NAME()));
                separator = clubsMetaData.getTOPIC_PARENT_CAT_ID();
            }
        }
        // A correctly sized array lets toArray fill it directly.
        SimpleSectionedRecyclerViewAdapter.Section[] dummy = new SimpleSectionedRecyclerViewAdapter.Section[sections.size()];
        // Headers are inflated from choose_interest_section_left, with their text placed in
        // section_text.
        SimpleSectionedRecyclerViewAdapter simpleSectionedRecyclerViewAdapter = new SimpleSectionedRecyclerViewAdapter(getContext(), R.layout.choose_interest_section_left, R.id.section_text, chooseInterestAdapter);
        simpleSectionedRecyclerViewAdapter.setSections(sections.toArray(dummy));
        chooseInterestRecyclerView.setAdapter(simpleSectionedRecyclerViewAdapter);
    }
}
