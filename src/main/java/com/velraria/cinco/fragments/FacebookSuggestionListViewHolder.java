/*
 * Shows a horizontal, paged list of suggested contacts fetched from the server, ending in an
 * invite card. Building the holder binds mRecyclerView, creates the preferences, sets a horizontal
 * layout manager and calls LoadContacts. LoadContacts requests the next page and fills
 * ServerContactsModel objects from the JSON reply by reflection. The first page creates
 * PeopleLoaderAdapter over that list plus an empty model, and later pages go through addAll. The
 * adapter draws contact cards with avatar, follow button and profile link, and treats the last
 * position as the invite card, which shares an invite through an intent or, failing that, a share
 * dialog.
 */
package com.velraria.cinco.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.ServerContactsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButtonSmall;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookSuggestionListViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.recyclerView_peopleList)
    public RecyclerView mRecyclerView;
    private boolean isloading=false;
    private ServerResponse loadContactServerResponse;
    /**
     * pageNo counts pages requested and starts at 0, so the first LoadContacts asks for page 1;
     * totalpage and currentPage are copied from each successful reply.
     */
    private int currentPage, pageNo,totalpage;
    PeopleLoaderAdapter contactListAdapter;
    /**
     * Replaced by a new list on every LoadContacts call. After page 1 the adapter keeps that first
     * list as its own, so later lists only pass their items through addAll.
     */
    private List<ServerContactsModel> serverContactsModels;
    DefaultPreferences defaultPreferences;


    public FacebookSuggestionListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must exist before loadSuggestionRecyclerView runs, because LoadContacts reads the "cid"
        // value from it to build the URL.
        defaultPreferences=new DefaultPreferences(itemView.getContext());
        loadSuggestionRecyclerView();

    }



    public void loadSuggestionRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        LoadContacts();
    }

    /**
     * Each call advances pageNo before building the request, so two calls fetch pages 1 and 2. The
     * reply is handled later in the callback below, which also creates or feeds the adapter.
     */
    public void LoadContacts() {
            serverContactsModels = new ArrayList<>();
            pageNo++;
            // Config builds the URL from the "cid" preference and the page number.
            String url = new Config().getLoadSuggestionContactUrl(defaultPreferences.getValueString("cid"), pageNo);
            loadContactServerResponse = new ServerResponse() {
                @Override
                public void ServerReponse(String response) {
                    // A null or empty reply, a "success" other than the exact string "true", or
                    // malformed JSON (caught below) leaves the list and the adapter untouched.
                    if (response != null && response.length() > 0) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.optString("success");
                            if (success != null && success.equals("true")) {
                                JSONArray jsonArray = jsonObject.optJSONArray("result");
                                // Both page counters arrive as JSON strings and are parsed to
                                // ints.
                                totalpage = Integer.parseInt(jsonObject.optString("totalPages"));
                                currentPage = Integer.parseInt(jsonObject.optString("currentPage"));
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        ServerContactsModel serverContactsModel = new ServerContactsModel();
                                        JSONObject jsonObjectPeople = jsonArray.optJSONObject(i);
                                        if (jsonObjectPeople != null) {
                                            Iterator<String> iterator = jsonObjectPeople.keys();
                                            // Fill the model by calling its "set<KEY>" setter for every JSON key
                                            while (iterator.hasNext()) {

                                                String key = iterator.next();
                                                // For example, key "PHOTO" resolves to
                                                // setPHOTO(String) and receives optString's text. A
                                                // key with no public one-String setter of exactly
                                                // that case is printed and skipped, so the rest of
                                                // the row still fills.
                                                String SetterMethodName = "set" + key;
                                                Method setmethod;
                                                try {
                                                    setmethod = serverContactsModel.getClass().getMethod(SetterMethodName, String.class);
                                                    setmethod.invoke(serverContactsModel, jsonObjectPeople.optString(key));
                                                } catch (NoSuchMethodException e) {
                                                    e.printStackTrace();
                                                } catch (IllegalAccessException e) {
                                                    e.printStackTrace();
                                                } catch (InvocationTargetException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Only array entries that are JSON objects become
                                            // models; other entries add nothing.
                                            serverContactsModels.add(serverContactsModel);
                                        }
                                    }
                                }
                                if (pageNo == 1) {
                                    // The adapter holds this very list, so the placeholder
                                    // appended next is part of it: 5 contacts give 6 items, with
                                    // index 5 drawn as the invite card.
                                    contactListAdapter = new PeopleLoaderAdapter(serverContactsModels, itemView.getContext());
                                    // Trailing placeholder item used as the "Invite More" card
                                    serverContactsModels.add(new ServerContactsModel());
                                    // Runs before setAdapter, which then lays out the whole list
                                    // including the invite card.
                                    contactListAdapter.showfbInvite();
                                    mRecyclerView.setAdapter(contactListAdapter);
                                } else {
                                    // Goes through add once per model, each firing its own
                                    // insertion notice at the model's new index.
                                    contactListAdapter.addAll(serverContactsModels);
                                }
                                isloading = false;
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            // CustomVolleyRequest hands the reply text to loadContactServerResponse; the GET sends
            // no body.
            CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(itemView.getContext(), loadContactServerResponse);

            customVolleyRequest.simpleStringRquestion(Request.Method.GET, url, null);

    }



    /**
     * Inner, not static, so openMessengers can read the outer holder's defaultPreferences. Renders
     * contactsMetaDatas and draws whatever element is last as the invite card rather than a
     * contact.
     */
    public class PeopleLoaderAdapter extends RecyclerView.Adapter<PeopleLoaderAdapter.PeopleViewHolder> {
        List<ServerContactsModel> contactsMetaDatas;
        private Context mContext;
        /**
         * One loader per adapter, shared by every avatar it draws.
         */
        FrescoImageLoader frescoImageLoader;

        public PeopleLoaderAdapter(List<ServerContactsModel> contactsMetaDatas, Context mContext) {
            this.contactsMetaDatas = contactsMetaDatas;
            this.mContext = mContext;
            frescoImageLoader = new FrescoImageLoader(mContext);
        }


        public class PeopleViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.userAvatar)
            public SimpleDraweeView userAvatar;
            @BindView(R.id.displayName)
            public CustomTextView userDisplayName;
            @BindView(R.id.peopleFollowSmallButton)
            public FollowButtonSmall userFollowButton;
            @BindView(R.id.layviewholder)  public LinearLayout rootLayout;

            public PeopleViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }


        @NonNull
        @Override
        public PeopleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.round_card_people_follow, parent, false);
            return new PeopleViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PeopleViewHolder holder, int position) {

            ServerContactsModel serverContactsModel = contactsMetaDatas.get(position);
            // The choice rests on position alone, so the invite card is whichever model is
            // currently last, whatever fields it holds.
            if (position == contactsMetaDatas.size() - 1) {

                holder.userAvatar.setImageResource(R.drawable.ic_facebook_vector);
                holder.userDisplayName.setText("Invite More");
                holder.userFollowButton.setText("Invite");
                // Holders are recycled, so this replaces any follow listener left on the button
                // from a contact card bound earlier.
                holder.userFollowButton.setOnClickListener(view -> openMessengers());

            } else {
                String photo = serverContactsModel.getPHOTO();
                final String contact_NAME = serverContactsModel.getCONTACT_NAME();
                // The name is parsed as HTML, so entities and tags in it are rendered; a null name
                // shows empty text.
                holder.userDisplayName.setText(contact_NAME != null ? Html.fromHtml(contact_NAME) : "");
                // The avatar image loads only when a contact name and a photo are present.
                // Otherwise the default avatar is shown.
                if (contact_NAME != null && contact_NAME.length() > 0 && photo != null) {
                    // Fresco fetches the photo URI at a requested size of 100 by 100.
                    frescoImageLoader.loadSmallImages(holder.userAvatar, 100, 100, Uri.parse(photo));
                } else {
                    holder.userAvatar.setImageResource(R.drawable.defaultavatar);
                }

                holder.userFollowButton.setOnClickListener(v -> {

                    // The button shows progress until BackgroundTask reports a result.
                    holder.userFollowButton.setProgress(true);
                  // followUnFollow receives the button, the literal key "portfolioId" and the
                  // contact's registered user id.
                  new BackgroundTask(mContext, new SimpleSet() {
                      @Override
                      public void simpleSet(String value) {
                          // The reply sets both the button state and the stored flag. "unfollow"
                          // shows Follow and stores "N"; "follow" shows Following and stores "Y".
                          // Any other value changes neither.
                          if (value.equalsIgnoreCase("unfollow")) {
                              holder.userFollowButton.setFollow(true);
                              serverContactsModel.setIS_FOLLOWED_CONTACT("N");

                          }
                          if (value.equalsIgnoreCase("follow")) {
                              holder.userFollowButton.setFollowing(true);
                              serverContactsModel.setIS_FOLLOWED_CONTACT("Y");


                          }
                      }

                      @Override
                      public void ArraySet(ArrayList<String> APIResultData) {

                      }
                  }).followUnFollow(holder.userFollowButton, "portfolioId", serverContactsModel.getREGISTERED_CONTACT_USER_ID());
                });


            }

            // Set on every position, including the invite card. There the click does nothing.
            holder.userAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current adapter position at click time, so a card that is
                    // now last counts as the invite card and opens nothing.
                    if (holder.getAdapterPosition() == contactsMetaDatas.size() - 1) {
                        return;
                    }
                    // Opens UserProfile for the contact captured at bind time, marked as another
                    // user's profile.
                    Intent profile_page = new Intent(mContext, UserProfile.class);
                    profile_page.putExtra("USERID", serverContactsModel.getREGISTERED_CONTACT_USER_ID());
                    profile_page.putExtra("otherUser", true);
                    mContext.startActivity(profile_page);
                }
            });

        }




        /**
         * Refreshes only the last index, so the placeholder must already be at the end of the list
         * when this is called.
         */
        public void showfbInvite() {
            int size = contactsMetaDatas.size() - 1;
            notifyItemChanged(size);

        }

        /**
         * Notifies only the new index; a list of 6 items gets index 6.
         */
        public void add(ServerContactsModel feedMetaData) {
            contactsMetaDatas.add(feedMetaData);
            notifyItemInserted(contactsMetaDatas.size() - 1);

        }

        /**
         * Each model is appended in order, after any items already in the list.
         */
        public void addAll(List<ServerContactsModel> feedMetaData) {
            for (ServerContactsModel feedMD : feedMetaData) {
                add(feedMD);
            }
        }

        @Override
        public int getItemCount() {
            return contactsMetaDatas.size();
        }


        /**
         * Sends a plain-text share intent limited to the "com.facebook.orca" package, with the
         * velraria_app_invite string filled from the PROFILE_SHARE_LINK preference. Any exception,
         * such as no app handling the intent, falls through to shareDialog.
         */
        public void openMessengers()
        {
            try {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage("com.facebook.orca");
                intent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.velraria_app_invite, defaultPreferences.getValueString("PROFILE_SHARE_LINK")));
                mContext.startActivity(intent);
            }
            catch (Exception e)
            {
                // Messenger not available: fall back to the Facebook share dialog
                e.printStackTrace();
                shareDialog();
            }


        }

        /**
         * mContext must be an Activity for the cast. A link share is shown only when
         * ShareDialog.canShow accepts link content; otherwise nothing happens.
         */
        public void shareDialog() {
            ShareDialog shareDialog = new ShareDialog((Activity) mContext);
            if(ShareDialog.canShow(ShareLinkContent.class))
            {
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setQuote("Join, World's Largest Interest Based Network. \n\n \nHere's the link to download Versefield https://download.example/app\n\n \nOnce you Join, follow me \uD83D\uDE42")
                        .setContentUrl(Uri.parse("https://fb.me/APP_LINK_ID"))
                        .build();
                shareDialog.show(content);
            }
        }

    }
}
