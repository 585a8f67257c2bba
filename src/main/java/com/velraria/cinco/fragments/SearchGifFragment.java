/*
 * Bottom-sheet dialog that searches GIFs over HTTP and shows them in a three-column grid. Tapping
 * one passes its model to the GifSelectionListener and closes the sheet. setupDialog inflates the
 * layout, makes a hidden sheet dismiss the dialog, wires the back, clear and search-key controls,
 * and runs a first search for "lovely". searchGif builds a GET URL from the encoded query, sends
 * it through CustomVolleyRequest, turns each result's gif and nanogif media into a GifImageModel,
 * and gives the grid a new GifAdapter. Set a listener with seGifListener before the user can tap;
 * without one, a tap only dismisses the sheet.
 */
package com.velraria.cinco.fragments;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velraria.cinco.R;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.layoutmanager.SpaceItemDecorator;
import com.velraria.cinco.model.GifImageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchGifFragment extends BottomSheetDialogFragment {

    /**
     * Results of the last search that parsed fully; it is replaced as a whole, never appended to.
     */
    public List<GifImageModel> gifImageModelsList;
    RecyclerView rvEmoji;
    private EditText searchEditTextView;
    private AppCompatImageView backImageView, clearSearchImageView;

    /**
     * May stay null; GifAdapter checks it before each use.
     */
    private GifSelectionListener mGifListener;

    /**
     * Query exactly as typed, before URL encoding.
     */
    private String searchKeyword;

    /**
     * Dismisses the fragment when the sheet is dragged to the hidden state, so no empty dialog is
     * left behind.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fragment_bottom_search_gif, null);
        dialog.setContentView(view);

        // The sheet's container is the inflated view's parent, which exists only after
        // setContentView. Its CoordinatorLayout params carry the bottom-sheet behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        rvEmoji = view.findViewById(R.id.rvGif);
        searchEditTextView = view.findViewById(R.id.searchEditText);
        backImageView = view.findViewById(R.id.back_btn);
        clearSearchImageView = view.findViewById(R.id.clear_btn);

        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvEmoji.setLayoutManager(gridLayoutManager);

        // Created before the first search so the list is never null.
        gifImageModelsList = new ArrayList<>();
        // Runs a default query so the grid has content before the user types.
        searchGif("lovely");

        clearSearchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also hides the clear button through afterTextChanged. It does
                // not run a new search, so the current results stay.
                searchEditTextView.setText("");
            }
        });

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        searchEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the field has text.
                if (editable.length() > 0){
                    clearSearchImageView.setVisibility(View.VISIBLE);
                }
                else{
                    clearSearchImageView.setVisibility(View.GONE);
                }
            }
        });

        //Perform action on Editor Action Listener
        searchEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty query returns false, so
                // the keyboard treats the key normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = searchEditTextView.getText().toString();
                    if (searchKeyword != null && searchKeyword.length() > 0) {
                        // Uri.encode keeps the query from breaking the URL. For example, "happy
                        // cat" becomes "happy%20cat", so the space and characters such as & stay
                        // inside the q parameter.
                        searchGif(Uri.encode(searchKeyword));
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        try {
                            // getCurrentFocus can be null, so the exception is caught and the
                            // search still counts as handled.
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

    }

    public void seGifListener(GifSelectionListener gifListener){
        this.mGifListener = gifListener;
    }

    public void searchGif(String searchTerms) {
        // Each search collects into its own list; the shown results change only when it is set.
        final List<GifImageModel> results = new ArrayList<>();

        String TENOR_GIF_API_KEY = "YOUR_TENOR_API_KEY";
        String TENOR_GIF_UDID = "YOUR_TENOR_ANON_ID";
        String TENOR_SEARCH_URL = com.velraria.cinco.config.Config.TENOR_API_URL + "?";
        // Appends the encoded query, the key, a limit of 50 results and the anon_id as query
        // parameters.
        String searchUrl = TENOR_SEARCH_URL + "q=" + searchTerms + "&key=" + TENOR_GIF_API_KEY + "&limit=50" + "&anon_id=" + TENOR_GIF_UDID;

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String responseString) {
                try {
                    // An empty or null response leaves the grid as it was.
                    if (responseString != null && responseString.length() > 0) {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // If there is no "results" array, nothing changes.
                        JSONArray jsonArray = jsonObject.optJSONArray("results");
                        if (jsonArray != null) {
                            for (int count = 0; count < jsonArray.length(); count++) {
                                JSONObject imageObject = jsonArray.getJSONObject(count);
                                JSONArray mediaArray = imageObject.optJSONArray("media");
                                // Only the first media entry is read: "gif" gives the full URL and
                                // size, and "nanogif" gives the thumbnail URL.
                                JSONObject mediaObject = mediaArray.getJSONObject(0);
                                JSONObject gifObject = mediaObject.getJSONObject("gif");
                                JSONObject nanoGif = mediaObject.getJSONObject("nanogif");
                                String gifUrl = gifObject.optString("url");
                                String thumbUrl = nanoGif.optString("url");

                                JSONArray dimsArray = gifObject.getJSONArray("dims");
                                // dims holds the width at index 0 and the height at index 1.
                                int width = (int) dimsArray.get(0);
                                int height = (int) dimsArray.get(1);

                                GifImageModel gifImageModel = new GifImageModel();
                                gifImageModel.setGIF_THUMB_URL(thumbUrl);
                                gifImageModel.setGIF_URL(gifUrl);
                                gifImageModel.setWIDTH(width);
                                gifImageModel.setHEIGHT(height);
                                results.add(gifImageModel);
                            }

                            // The list and adapter are swapped only after the whole array parses;
                            // a JSONException partway through keeps the previous results on
                            // screen.
                            gifImageModelsList = results;
                            GifAdapter gifAdapter = new GifAdapter(getContext(), results);
                            rvEmoji.setAdapter(gifAdapter);
                            // The spacing decoration is added only once; adding it on every search
                            // would stack the gaps.
                            if (rvEmoji.getItemDecorationCount() == 0) {
                                rvEmoji.addItemDecoration(new SpaceItemDecorator(5, 5, 5, 5));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        CustomVolleyRequest volleyRequest = new CustomVolleyRequest(getContext(), serverResponse);
        // The request runs asynchronously, and the result is handled in serverResponse.
        volleyRequest.simpleStringRquestion(Request.Method.GET, searchUrl, null);
    }

    /**
     * Inner class so row clicks can reach mGifListener and dismiss the sheet.
     */
    public class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifVideoHolder> {

        private Context mContext;
        private List<GifImageModel> gifImageModelList;

        public GifAdapter(Context mContext, List<GifImageModel> gifImageModelList) {
            this.mContext = mContext;
            this.gifImageModelList = gifImageModelList;
        }

        @Override
        public GifVideoHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
            // inflate the item Layout
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.web_search_image_row, parent, false);
            return new GifVideoHolder(v);
        }

        @Override
        public void onBindViewHolder(final GifVideoHolder holder, final int position) {
            final GifImageModel gifImageModel = gifImageModelList.get(position);

            // The row layout has two image views: the plain one is hidden, and the drawee shows
            // the animated thumbnail.
            holder.pic.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            FrescoImageLoader loader = new FrescoImageLoader(mContext);
            // Loads the small nanogif URL rather than the full gif.
            loader.LoadImageOriginalPhoto(holder.imageView,
                    Uri.parse(gifImageModel.getGIF_THUMB_URL()), true, true);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mGifListener != null) {
                        mGifListener.onGifClick(gifImageModel);
                    }
                    // Closes the sheet after notifying the listener, even when no listener is set.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {

            // Size of the list given to the constructor; a new search creates a new adapter
            // instead of changing this list.
            return gifImageModelList.size();
        }

        /**
         * Holds the row's two image views, found once when the row is created.
         */
        public class GifVideoHolder extends RecyclerView.ViewHolder {
            public SimpleDraweeView imageView;
            private ImageView pic;

            public GifVideoHolder(View view) {
                super(view);

                imageView = view.findViewById(R.id.source_photo_drawee);
                pic = view.findViewById(R.id.image_pica);
            }
        }
    }

    /**
     * Receives the chosen GIF's model, with the full URL, thumbnail URL, width and height.
     */
    public interface GifSelectionListener{
        void onGifClick(GifImageModel gifImageModel);
    }

}
