/*
 * Lets the user pick a saved collection or name a new one, then closes and reports the choice to
 * the caller's OnSelectCollectionListener. Collections load a page at a time from a
 * pointer-paginated GET request built with the stored "cid" preference. A shimmer placeholder
 * stays until a successful response arrives. The fields isloading, nextPointer, currentPointer and
 * pageNo are shared between the scroll listener, FetchCollection and its response callback to
 * decide when the next page loads. A result is reported in three ways: tapping a list item,
 * tapping the check icon after typing at least two characters, or finishing the
 * CreateNewCollection dialog.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.ListingSingleSelectionAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.CreateCollectionCallback;
import com.velraria.cinco.interfaces.OnSelectCollectionListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.AllCollectionMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseCollectionDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.namecollectionlist)
    public RecyclerView recyclerView;
    @BindView(R.id.dialog_title)
    public TextView dialogTitle;
    @BindView(R.id.create_new)
    LinearLayout create_new;
    /**
     * True while a page request is in flight; the scroll listener will not start another until it
     * clears.
     */
    boolean isloading = false;
    int pagecount = 0;
    List<AllCollectionMetaData> allCollectionMetaDatas;
    /**
     * pageNo is incremented before each request; a value of 1 in the response builds the adapter,
     * and higher values append to it.
     */
    int pageNo, totalpage, currentPage;
    @BindView(R.id.select_collection_label)
    TextView selectCollectionLabel;
    @BindView(R.id.Auto_collection)
    LinearLayout dynamicCollection;

    @BindView(R.id.create_collection)
    LinearLayout createNewCollection;

    @BindView(R.id.check_icon)
    ImageView check_icon;


    @BindView(R.id.edit_collectionName)
    EditText dynamicEdittextCollection;


    @BindView(R.id.collectionName)
    TextView dynamicCollectionName;

    @BindView(R.id.shimmer_layout)
    public LinearLayout shimmerLayout;

    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;

    ListingSingleSelectionAdapter adapter;
    CreateCollectionCallback callback;
    private SimpleSet simpleSet;
    private String newlyCreatedCollection;
    private boolean UpdatePost = false;
    private DefaultPreferences defaultPreferences;

    private int pointer = 0;
    /**
     * Sent as the pointer query value; it starts at 0 for the first page, and -1 stops all further
     * fetches.
     */
    private int nextPointer = 0;
    int currentPointer = 0;

    /**
     * Handed to the adapter. Only item selection acts: it closes this dialog, then passes the item
     * to the caller's listener. Id and name callbacks are ignored.
     */
    public OnSelectCollectionListener onSelectCollectionListenerFromAdapter = new OnSelectCollectionListener() {
        @Override
        public void onSelectCollectionId(String CollectionId) {

        }

        @Override
        public void onSelectCollectionName(String CollectionName) {

        }

        @Override
        public void onSelectCollectionItem(AllCollectionMetaData allCollectionMetaData) {
            if (allCollectionMetaData != null) {
                dismiss();
                onSelectCollectionListener.onSelectCollectionItem(allCollectionMetaData);
            }
        }
    };


    private OnSelectCollectionListener onSelectCollectionListener;


    public ChooseCollectionDialog(Context context, OnSelectCollectionListener onSelectCollectionListener) {
        super(context, R.style.myCustomdialogstyleTransparent);
        this.onSelectCollectionListener = onSelectCollectionListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_collection_dialog);
        ButterKnife.bind(this);
        dialogTitle.setText("Select Collection");
        defaultPreferences = new DefaultPreferences(getContext());

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current attributes so only size and offset change.
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // With bottom gravity, y is an offset of 100 px measured from the bottom edge.
        layoutParams.y = -100;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(layoutParams);

        allCollectionMetaDatas = new ArrayList<>();
        dynamicCollection.setOnClickListener(this);
        createNewCollection.setOnClickListener(this);
        recyclerView = findViewById(R.id.namecollectionlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Stays visible until a successful response hides it.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        initViewsListerners();
        FetchCollection();
    }

    public void initViewsListerners() {
        dynamicEdittextCollection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Needs at least two characters; for example, "ab" shows the check icon and "a"
                // hides it.
                if (editable.toString().length() > 1) {
                    check_icon.setVisibility(View.VISIBLE);
                    newlyCreatedCollection = dynamicEdittextCollection.getText().toString();
                } else {
                    check_icon.setVisibility(View.GONE);
                }
            }
        });

        check_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newlyCreatedCollection = dynamicEdittextCollection.getText().toString();
                // Reads the text again, so the value confirmed is what is shown, not the last
                // value stored by the watcher.
                if (newlyCreatedCollection != null && newlyCreatedCollection.length() > 1) {
                    dismiss();
                    onSelectCollectionListener.onSelectCollectionName(newlyCreatedCollection);
                }
            }
        });

        dynamicEdittextCollection.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    newlyCreatedCollection = dynamicEdittextCollection.getText().toString();
                    if (newlyCreatedCollection != null) {
                        newlyCreatedCollection.length();
                    }
                }
                // Returning false lets the editor handle the action itself.
                return false;
            }
        });

        // Same ids as the injected fields, so these lookups return the same views.
        shimmerLayout = findViewById(R.id.shimmer_layout);
        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        shimmerFrameLayout.startShimmer();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll callback. A call starts a new request only while none is
                // pending and nextPointer is ahead of currentPointer and is not -1.
                if (!isloading && currentPointer < nextPointer && nextPointer != -1) {
                    FetchCollection();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * Returns at once when nextPointer is -1. Otherwise it appends the pointer to the
     * collection-list URL; for example, nextPointer 20 adds "&paginationType=pointer&pointer=20".
     */
    public void FetchCollection() {
        if (nextPointer == -1) {
            return;
        }
        // Set until the response, whatever it is, arrives.
        isloading = true;
        pageNo++;
        Config config = new Config();
        String serverurl = config.getCollectionListVersion1(defaultPreferences.getValueString("cid"));

        String COLLECTION_PAGINATION_URL = serverurl + "&paginationType=pointer&pointer=" + nextPointer;

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                // Cleared before parsing, so a failed or malformed response still lets a later
                // scroll retry.
                isloading = false;

                Log.i("Creating Response", String.valueOf(response));

                if (response != null) {

                    try {
                        if (response.length() > 0) {
                            JSONObject jsonObject = new JSONObject(response);

                            String success = jsonObject.optString("success");
                            // Only a "success" value of "true", in any letter case, is accepted.
                            if (!success.isEmpty() && success.equalsIgnoreCase("true")) {

                                // Missing or unparsable pointers become 0. For example,
                                // nextPointer 40 and currentPointer 20 allow another fetch, while
                                // equal values stop scroll-driven loading.
                                nextPointer = GeneralUtils.parseWithDefault(jsonObject.optString("nextPointer"), 0);
                                currentPointer = GeneralUtils.parseWithDefault(jsonObject.optString("currentPointer"), 0);

                                JSONArray jsonArray = jsonObject.getJSONArray("result");
                                // An empty page leaves the list and both create rows unchanged,
                                // but the shimmer is still hidden below.
                                if (jsonArray.length() > 0) {
                                    dynamicCollection.setVisibility(View.GONE);
                                    createNewCollection.setVisibility(View.VISIBLE);
                                    allCollectionMetaDatas = new Jsonhandler().getInterestBasedCollectionList(jsonArray);
                                    // The first page creates the adapter and its selection
                                    // listener; later pages only append, which relies on that
                                    // adapter already existing.
                                    if (pageNo == 1) {
                                        adapter = new ListingSingleSelectionAdapter(allCollectionMetaDatas, getContext(), 2);
                                        recyclerView.setAdapter(adapter);
                                        adapter.setOnSelectListerner(onSelectCollectionListenerFromAdapter);
                                    } else
                                        adapter.addAll(allCollectionMetaDatas);
                                }
                                shimmerLayout.setVisibility(View.GONE);
                                shimmerFrameLayout.setVisibility(View.GONE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };


        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(getContext(), serverResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, COLLECTION_PAGINATION_URL, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Replaces the collection name label with the edit field, where the watcher and check
            // icon take over.
            case R.id.Auto_collection:
                dynamicCollectionName.setVisibility(View.GONE);
                dynamicEdittextCollection.setVisibility(View.VISIBLE);
                break;
            case R.id.create_collection:
                // That dialog's callback closes this one and reports the new name in the same way
                // as the check icon.
                CreateNewCollection dialog = new CreateNewCollection(getContext(), newlyCreatedCollection -> {
                            dismiss();
                            onSelectCollectionListener.onSelectCollectionName(newlyCreatedCollection);
                        }
                );
                dialog.show();
                break;
        }
    }
}
