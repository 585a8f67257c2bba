/*
 * Shows a two-column list of languages and reports the one the user taps. onCreate first fills the
 * list from a JSON copy kept in the local database. It then asks the server for the current list
 * and, on a successful reply, replaces the adapter with one built from that reply, so cached rows
 * stay visible until the reply arrives or if it fails. A row whose id matches the id given to the
 * constructor is highlighted. Tapping a row closes the dialog and passes that row's LanguageModel
 * to the onDismissLanguage callback.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.LanguagePreferenceReponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.Jsonhandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectLanguageDialog extends Dialog {

    @BindView(R.id.language_RecyclerView) public RecyclerView chooseInterestRecyclerView;
    @BindView(R.id.dialog_title) public TextView dialogTitle;

    private onDismissLanguage onDismissLanguage;
    /**
     * Id of the row to highlight; it stays null with the two-argument constructor, and then no row
     * is highlighted.
     */
    private String selectedLanguageId;

    private DataBaseHelper dataBaseHelper;
    private DefaultPreferences defaultPreferences;
    /**
     * List that the next adapter is built from; each load replaces this reference, while an
     * adapter that is already set keeps the list it was given.
     */
    private List<LanguageModel> languageModelList;
    private String parentScreenName = null;


    public SelectLanguageDialog(Context context, onDismissLanguage onDismissLanguage) {
        super(context, R.style.myCustomdialogstyle);
        this.onDismissLanguage = onDismissLanguage;
    }

    public SelectLanguageDialog(Context context, String languageId, onDismissLanguage onDismissLanguage) {
        super(context, R.style.myCustomdialogstyle);
        this.onDismissLanguage = onDismissLanguage;
        this.selectedLanguageId = languageId;
    }

    public void setParentScreenName(String parentScreenName){
        this.parentScreenName = parentScreenName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_language_dialog);

        // Must run after setContentView and before the two loads below, which use the bound
        // RecyclerView.
        ButterKnife.bind(this);

        dataBaseHelper = new DataBaseHelper(getContext());
        dialogTitle.setText("Select Language");


        defaultPreferences = new DefaultPreferences(getContext());
        // Order matters: the cache is shown first, and LanguageListRequest then sets the layout
        // manager and starts the network call.
        getOfflineLanguage();
        LanguageListRequest();
    }


    //STEP 1 - get offline language

    public void getOfflineLanguage() {


        // An empty stored string means there is no cache, so nothing is shown until the server
        // replies.
        if (dataBaseHelper.getOfflineLanguage().length() > 0) {

            String savedLanguage = dataBaseHelper.getOfflineLanguage();
            Gson gson = new Gson();
            LanguagePreferenceReponse languagePreferenceReponse = gson.fromJson(savedLanguage, LanguagePreferenceReponse.class);


            // A null parse result or a null result list leaves the RecyclerView without an adapter
            // from the cache.
            if (languagePreferenceReponse != null &&
                    languagePreferenceReponse.getResult() != null) {

                // Empties a list left from an earlier load before the field is pointed at the
                // newly parsed one.
                if (languageModelList != null && languageModelList.size() > 0) {
                    languageModelList.clear();
                }

                languageModelList = languagePreferenceReponse.getResult();
                ChooseLanguageAdapter choseLanguageAdapter = new ChooseLanguageAdapter(getContext(), languageModelList);
                chooseInterestRecyclerView.setAdapter(choseLanguageAdapter);
            }
        }
    }


    //STEP 2 - fetch language list from server

    public void LanguageListRequest() {

        chooseInterestRecyclerView.setHasFixedSize(true);
        // Two columns with vertical scrolling; setHasFixedSize above tells RecyclerView that
        // adapter changes do not alter its own size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2,
                GridLayoutManager.VERTICAL, false);
        chooseInterestRecyclerView.setLayoutManager(gridLayoutManager);
        chooseInterestRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // A fresh empty list replaces the field, but the cached adapter still holds its own list,
        // so its rows remain until setUpAdapter runs.
        languageModelList = new ArrayList<>();
        Config config = new Config();
        // The server URL depends on the "cid" value kept in preferences.
        String url = config.getLanguageUrl(defaultPreferences.getValueString("cid"));

        // Runs later with the reply text; only a reply whose "success" field equals "true", in any
        // letter case, changes the list.
        ServerResponse serverResponse = response -> {

            Log.d("Creating response", response);

            if (response != null) {

                try {
                    if (response.length() > 0) {

                        JSONObject jsonObject = new JSONObject(response);
                        // optString returns an empty string when the key is missing, so a reply
                        // without "success" counts as a failure.
                        String success = jsonObject.optString("success");
                        if (!(success.isEmpty()) && success.equalsIgnoreCase("true")) {

                            // getJSONArray throws if "result" is missing or is not an array, and
                            // the catch below then leaves the cached list on screen.
                            JSONArray resultArr = jsonObject.getJSONArray("result");
                            Jsonhandler jsonhandler = new Jsonhandler();
                            languageModelList = jsonhandler.getLanguageList(resultArr);

                            setUpAdapter();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        CustomVolleyRequest cr = new CustomVolleyRequest(getContext(), serverResponse);
        // A GET request with no body; the reply reaches serverResponse above.
        cr.simpleStringRquestion(Request.Method.GET, url, null);
    }


    //STEP 3 - set adapter

    public void setUpAdapter() {

        // A new adapter is built each time from the current field value, so the view shows
        // whatever list the last load produced.
        ChooseLanguageAdapter choseLanguageAdapter = new ChooseLanguageAdapter(getContext(), languageModelList);
        chooseInterestRecyclerView.setAdapter(choseLanguageAdapter);
    }


    //STEP 4 - Adapter

    public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.LanguageListViewHolder> {

        Context context;
        /**
         * The adapter's own reference, separate from the dialog's field of the same name, so
         * reassigning the dialog's field does not change what this adapter shows.
         */
        private List<LanguageModel> languageModelList;

        /**
         * The adapter is an inner class so that rows can read selectedLanguageId and call the
         * dialog's dismiss and callback.
         */
        public ChooseLanguageAdapter(Context context, List<LanguageModel> languageModelList) {
            this.context = context;
            this.languageModelList = languageModelList;
        }

        public ChooseLanguageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ChooseLanguageAdapter.LanguageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.language_preferences_row_2, parent, false);
            return new LanguageListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ChooseLanguageAdapter.LanguageListViewHolder holder, int position) {

            final LanguageModel languageModel = languageModelList.get(position);
            try {

                    // The matching row gets the selected background and white text, and every
                    // other row gets the normal background and dull black text; both cases are set
                    // each time because recycled holders keep their last look.
                    if (languageModel.getLANGUAGE_ID().equals(selectedLanguageId)) {
                        holder.mainLayout.setBackgroundResource(R.drawable.language_row_selected);
                        holder.languageTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white,
                                null));
                    } else {
                        holder.mainLayout.setBackgroundResource(R.drawable.language_row_normal);
                        holder.languageTextView.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.dull_black,
                                null));
                    }

                    String language = languageModel.getLANGUAGE_NAME();
                    holder.languageTextView.setText(language);


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Attached outside the try, so a row still responds to taps even if styling failed;
            // the dialog closes first and the callback then gets this row's model.
            holder.mainLayout.setOnClickListener(v -> {
                dismiss();
                onDismissLanguage.onDismissLanguageDialog(languageModel);
            });


        }

        @Override
        public int getItemCount() {
            // Counts the adapter's own list, not the dialog's field.
            return languageModelList.size();
        }

        public class LanguageListViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView languageTextView;
            public LinearLayout mainLayout;

            public LanguageListViewHolder(View view) {
                super(view);

                languageTextView = (AppCompatTextView) view.findViewById(R.id.language_title);
                mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
            }
        }
    }

    /**
     * Callback that receives the tapped LanguageModel after the dialog has been dismissed.
     */
    public interface onDismissLanguage{
        void onDismissLanguageDialog(LanguageModel languageModel);
    }

}
