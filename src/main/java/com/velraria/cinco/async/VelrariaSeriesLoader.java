/*
 * Loads the list of circles into a horizontal RecyclerView row, and fetches the feed behind a
 * single circle. setUpVelrariaSeriesIcons first renders the JSON cached in DataBaseHelper through
 * offlineData, then requests the list from the server; a successful reply replaces the cache and
 * rebuilds the adapter. Both paths turn the "circle" array into model objects with jsonHandler,
 * which fills each object by reflection and may prepend a blank entry. bestOfVelraria requests a
 * circle's details feed and reports back only by calling getSetProgress(false) on a
 * ButtonProgressSet. Both server URLs are built from the stored "cid" preference.
 */
package com.velraria.cinco.async;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.velraria.cinco.adapter.VelrariaSeriesAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.interfaces.ButtonProgressSet;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.VelrariaSeriesCircles;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.Jsonhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VelrariaSeriesLoader {

    private Context mContext;
    private DefaultPreferences defaultPreferences;

    private DataBaseHelper dataBaseHelper;


    /**
     * Creates its own DefaultPreferences and DataBaseHelper, which the online and offline paths
     * both use.
     */
    public VelrariaSeriesLoader(Context context)
    {
        mContext = context;
        defaultPreferences = new DefaultPreferences(mContext);
        dataBaseHelper = new DataBaseHelper(mContext);
    }


    /**
     * The cached list is drawn before the request is sent, so the row has content until the server
     * reply replaces the adapter.
     */
    public void setUpVelrariaSeriesIcons(final RecyclerView njtSeriesRecycler){
        offlineData(njtSeriesRecycler);
        String uri = new Config().getCircleListUrl(defaultPreferences.getValueString("cid"));

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {

                try {
                    if (response != null && response.length() > 0) {
                        JSONObject reader = new JSONObject(response);

                        Log.d("Online CirCle",dataBaseHelper.getOfflinePulseCircleJSON());


                        String results = reader.optString("success");
                        // Only a reply with success "true" is cached, so a failed fetch keeps the
                        // previously stored JSON for the next offlineData call.
                        if (results != null && results.equals("true")) {

                            // Replace the cached circles with the fresh response
                            dataBaseHelper.DeleteOfflineVelrariaCircles();
                            // The whole raw reply is stored, in the same shape that offlineData
                            // later parses.
                            dataBaseHelper.InsertOfflinePulseCircleJSON(response);


                            String is_Circle = reader.optString("isCircle");
                            JSONObject resultset = reader.optJSONObject("result");
                            // When isCircle is anything other than "Y", the reply is still cached
                            // but the row keeps whatever offlineData drew.
                            if (is_Circle.equals("Y")) {

                                JSONArray jsonArray = resultset.optJSONArray("circle");

                                velrariaSeriesCircles.clear();
                                // jsonHandler returns a new list, so this field now refers to that
                                // list rather than to the one just cleared.
                                velrariaSeriesCircles = jsonHandler(jsonArray);
                                // A new horizontal, non-reversed layout manager and a new adapter
                                // replace the ones offlineData installed.
                                njtSeriesRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                VelrariaSeriesAdapter velrariaSeriesAdapter = new VelrariaSeriesAdapter(mContext, velrariaSeriesCircles);
                                njtSeriesRecycler.setAdapter(velrariaSeriesAdapter);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };


        new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(Request.Method.GET, uri, null);


    }


    /**
     * Attaches a RecyclerTouchListener built from this loader's context and the same RecyclerView.
     */
    public void setOnItemListener(RecyclerView njtRecyclerView){

        njtRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(mContext, njtRecyclerView, new RecyclerTouchListener.ClickListener() {

            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }



    public void bestOfVelraria(final ButtonProgressSet boostedServerResponse, String CircleId){

        final Jsonhandler jsonhandler = new Jsonhandler();

        // The URL combines the stored "cid" preference with the requested CircleId.
        String uri = new Config().getCircleListUrlDetails(defaultPreferences.getValueString("cid"), CircleId);

        Log.d("Creating URL", uri);

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    if (response != null && response.length() > 0) {

                        JSONObject reader = new JSONObject(response);

                        Log.d("Creating response", response);

                        String results = reader.optString("success");
                        // equalsIgnoreCase also accepts "TRUE", unlike the exact match used by the
                        // circle loaders. A false or missing success calls no progress callback.
                        if (!results.isEmpty() && results.equalsIgnoreCase("true")) {
                            // getJSONArray throws when "result" is missing or is not an array, and
                            // the outer catch then switches progress off.
                            JSONArray jsonArray = reader.getJSONArray("result");
                            if (jsonArray.length() > 0) {
                                List<FeedMetaData> data = new ArrayList<>();
                                data = jsonhandler.getHomefeed(jsonArray);
                                if (data != null) {
                                    try {
                                        // Progress is switched off for a non-empty feed, an empty
                                        // array or a parse error. A null or empty list from
                                        // getHomefeed leaves it unchanged.
                                        if (data.size()>0){

                                            boostedServerResponse.getSetProgress(false);

                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        boostedServerResponse.getSetProgress(false);
                                        Toast.makeText(mContext, "Error in Creating Feeds", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                boostedServerResponse.getSetProgress(false);
                            }
                        }
                    }
                } catch (JSONException e) {
                    boostedServerResponse.getSetProgress(false);

                    e.printStackTrace();
                }
            }
        };



        new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(Request.Method.GET, uri, null);

    }





    boolean isCacheEnabled = true;
    boolean isImmersiveEnabled = false;
    boolean isTextEnabled = false;
    long storyDuration = 7000L;

    /**
     * Holds the list built from the server reply. velrariaSeriesCircles2 holds the list built from
     * the cache, so the online and offline adapters never share a list.
     */
    List<VelrariaSeriesCircles> velrariaSeriesCircles = new ArrayList<>();


    List<VelrariaSeriesCircles> velrariaSeriesCircles2 = new ArrayList<>();

    /**
     * Does nothing when no JSON is cached. Otherwise it parses the cache with the same success,
     * isCircle and result.circle checks as the online path and installs its own adapter.
     */
    public void offlineData(RecyclerView njtSeriesRecycler) {
        if(dataBaseHelper.getOfflinePulseCircleJSON().length() >0) {
            //Offline Circle
             JSONObject reader = null;
            try {
                reader = new JSONObject(dataBaseHelper.getOfflinePulseCircleJSON());
                Log.d("Offline CirCle", dataBaseHelper.getOfflinePulseCircleJSON());


                String results = reader.optString("success");
                if (results != null && results.equals("true")) {

                    String is_Circle = reader.optString("isCircle");
                    JSONObject resultset = reader.optJSONObject("result");
                    if (is_Circle.equals("Y")) {

                        JSONArray jsonArray = resultset.optJSONArray("circle");

                        velrariaSeriesCircles2 = jsonHandler(jsonArray);
                        njtSeriesRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        VelrariaSeriesAdapter velrariaSeriesAdapter = new VelrariaSeriesAdapter(mContext, velrariaSeriesCircles2);
                        njtSeriesRecycler.setAdapter(velrariaSeriesAdapter);

                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Builds one VelrariaSeriesCircles per array element. With DISPLAY_VIDEO_CREATION set, a blank
     * entry goes first and SHOW_FIRST_CUSTOM_CIRCLE records that, e.g. 3 elements give a list of
     * 4. jsonArray must not be null.
     */
    public List<VelrariaSeriesCircles> jsonHandler(JSONArray jsonArray) {

        List<VelrariaSeriesCircles> velrariaSeriesCirclesList = new ArrayList<>();

        // The flag is saved on both branches, so SHOW_FIRST_CUSTOM_CIRCLE matches whether the last
        // list built here starts with the blank entry.
        if (defaultPreferences.getValueBoolean("DISPLAY_VIDEO_CREATION")){
            velrariaSeriesCirclesList.add(new VelrariaSeriesCircles());
            defaultPreferences.SavePreferencesBoolean("SHOW_FIRST_CUSTOM_CIRCLE",true);
        }else {
            defaultPreferences.SavePreferencesBoolean("SHOW_FIRST_CUSTOM_CIRCLE",false);
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            VelrariaSeriesCircles velrariaSeriesCircles = new VelrariaSeriesCircles();
            JSONObject w = jsonArray.optJSONObject(i);

            // Each JSON key is mapped to the matching "set<key>" setter by reflection
            Iterator<String> iterator = w.keys();
            while (iterator.hasNext()) {
                String cusKey = iterator.next();
                // Example: the key "NAME" with the value 5 calls setNAME("5"), because optString
                // turns any value into text.
                String methodName = "set" + cusKey;
                Method m = null;
                try {
                    // getMethod finds only public methods that take exactly one String. A key
                    // without such a setter throws NoSuchMethodException, which is logged and
                    // skipped, so the remaining keys are still applied.
                    m = velrariaSeriesCircles.getClass().getMethod(methodName, String.class);
                    String reValString = w.optString(cusKey);
                    m.invoke(velrariaSeriesCircles, reValString);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }

            // Each element yields an entry even when none of its keys matched a setter.
            velrariaSeriesCirclesList.add(velrariaSeriesCircles);
        }

        return velrariaSeriesCirclesList;
    }


}
