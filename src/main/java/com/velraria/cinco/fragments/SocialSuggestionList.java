/*
 * Shows a paged, searchable list of suggested contacts fetched from a server. onCreateView
 * inflates the layout, and initViews then binds the views, starts the shimmer, sets the layout
 * manager, requests the first page and attaches listeners. LoadContacts advances pageNo and sends
 * a GET request. Its callback parses the JSON reply, builds the adapter for page 1 and appends
 * later pages to it. Scrolling down requests the next page while pages remain and none is pending,
 * and typing in the search box filters the contacts held in serverContactsModels.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.ContactListAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.ServerContactsModel;
import com.velraria.cinco.preferences.DefaultPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialSuggestionList extends Fragment {

    private View rootView;
    private Context mContext;
    RecyclerView contactRecylerview;
    private ContactListAdapter contactListAdapter;
    EditText search_contact_edittext;
    ShimmerFrameLayout shimmerFrameLayout;
    private List<ServerContactsModel> serverContactsModels;
    DefaultPreferences defaultPreferences;
    private LinearLayout progressLayout;
    /**
     * Starts at 0 and is incremented before each request, so the first request asks for page 1.
     */
    private int pageNo;
    /**
     * Both page fields start at 0, so the scroll check cannot request more until page 1's reply
     * sets them.
     */
    private int currentPage;
    private int totalpage;
    /**
     * Keeps repeated onScrolled events from sending several requests for the same page.
     */
    private boolean isloading = false;
    private ServerResponse loadContactServerResponse;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.social_suggestion_list, container, false);
        initViews();
        return rootView;

    }

    public void initViews() {
        serverContactsModels = new ArrayList<>();
        progressLayout = rootView.findViewById(R.id.progressLayout);
        shimmerFrameLayout = rootView.findViewById(R.id.shimmer_view_container);
        contactRecylerview = rootView.findViewById(R.id.contacts_recylerview);
        search_contact_edittext = rootView.findViewById(R.id.search_contact_editText);
        // Must be set before LoadContacts, which reads the "cid" value from it to build the URL.
        defaultPreferences = new DefaultPreferences(getActivity());
        shimmerFrameLayout.startShimmer();
        setupRecyclerView();
        LoadContacts();
        initListeners();
    }

    public void initListeners() {
        search_contact_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                filter(text);
            }
        });

        contactRecylerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling (positive dy) can trigger a page load.
                if(dy >0 )
                {
                    // For example, with currentPage 2 and totalpage 3 page 3 is requested, after
                    // which 3 < 3 fails and loading stops.
                    if(currentPage < totalpage && !isloading)
                    {
                        LoadContacts();
                        // The flag stays true until a successful reply clears it in LoadContacts'
                        // callback.
                        isloading=true;
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * serverContactsModels is reassigned to each fetched page's list, so the search covers the
     * entries of the most recently fetched page.
     */
    void filter(String text) {
        List<ServerContactsModel> filteredContacts = new ArrayList();
        for (ServerContactsModel d : serverContactsModels) {
            // The match is case-sensitive, and an empty search string matches every name, which
            // restores that whole list.
            if (d.getCONTACT_NAME().contains(text)) {
                filteredContacts.add(d);
            }
        }
        //update recyclerview
        if (contactListAdapter != null) {
            contactListAdapter.updateList(filteredContacts);
        }
    }

    public void setupRecyclerView(){
        // mContext is assigned in onAttach, which runs before onCreateView.
        contactRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (context != null){
            mContext = context;
        }
        super.onAttach(context);
    }
    public void LoadContacts(){
        // The page number advances before the URL is built, so the URL carries the page being
        // requested.
        pageNo++;
        String contactsurl = new Config().getLoadSuggestionContactUrl(defaultPreferences.getValueString("cid"),pageNo);
        loadContactServerResponse = new  ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                if (response != null && response.length() > 0){
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.optString("success");
                        // The success field is compared as the string "true"; any other value
                        // leaves the list and the progress layout as they are.
                        if (status != null && status.equals("true"))
                        {
                            JSONArray jsonArray = jsonObject.optJSONArray("result");
                            // These two values drive the scroll listener's decision to fetch
                            // another page.
                            totalpage = Integer.parseInt(jsonObject.optString("totalPages"));
                            currentPage = Integer.parseInt(jsonObject.optString("currentPage"));
                            if (jsonArray != null && jsonArray.length() > 0){
                                Type listType = new TypeToken<List<ServerContactsModel>>(){}.getType();
                                serverContactsModels = new Gson().fromJson(String.valueOf(jsonArray), listType);
                            }
                            // Page 1 creates the adapter and attaches it, even when its result
                            // array is empty.
                            if (pageNo ==1) {
                                contactListAdapter = new ContactListAdapter(serverContactsModels, mContext);
                                contactRecylerview.setAdapter(contactListAdapter);
                            }else if (jsonArray != null && jsonArray.length() > 0){
                                // Later pages are appended to the adapter created for page 1.
                                contactListAdapter.addAll(serverContactsModels);
                            }
                            // Clearing the flag here lets the next downward scroll request the
                            // following page.
                            isloading = false ;
                                progressLayout.setVisibility(View.GONE);
                            }
                        }

                     catch (JSONException e) {
                        // A malformed reply is only logged, and isloading stays set.
                        e.printStackTrace();
                    }
                }

            }
        };
        CustomVolleyRequest volleyRequest = new CustomVolleyRequest(mContext, loadContactServerResponse);
        // The request is a GET with no body, and the server's reply arrives in
        // loadContactServerResponse.
        volleyRequest.simpleStringRquestion(Request.Method.GET,contactsurl,null);
    }


}
