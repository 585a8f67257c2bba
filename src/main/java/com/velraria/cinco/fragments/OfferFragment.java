/*
 * Shows offers in a two-column grid, loaded page by page from ReferralOfferRepository. When the
 * arguments carry an offer id, it also opens a RewardDialog for that offer. onViewCreated installs
 * a scroll listener, requests the first page and the optional detail. fetchOffers gets a code from
 * ConnectionDetector that sets the page size, then calls the repository, whose results arrive in
 * onOfferListResponse and onOfferDetailByIdCallback. The scroll listener, fetchOffers and the list
 * callback share pagecount (build the adapter or append to it), nextPointer (the cursor sent with
 * each request) and isloading (one request at a time).
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.adapter.OfferGridAdapter;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.dialog.RewardDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferDetailResponse;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ItemDecorationAlbumColumns;
import com.velraria.cinco.utils.Utils;

import iknow.android.utils.UnitConverter;

import java.util.ArrayList;
import java.util.List;

public class OfferFragment extends Fragment implements ReferralOfferRepository.offerListResponseCallback,ReferralOfferRepository.getOfferDetailByIdCallback {

    Context mContext;
    @BindView(R.id.reward_list)
    public RecyclerView offerList;
    @BindView(R.id.no_post_title)
    public AppCompatTextView noOffers;
    @BindView(R.id.progress_pagination)
    public ProgressBar paginationProgressBar;
    @BindView(R.id.msg)
    public AppCompatTextView message;
    private DefaultPreferences defaultPreferences;
    List<OfferDetailModel> offerDetailModelList;
    OfferGridAdapter offerGridAdapter;
    /**
     * Set true in fetchOffers and cleared by onOfferListResponse or when the page size is not
     * positive; while true, the scroll listener starts no new fetch.
     */
    boolean isloading=false;
    /**
     * Counts fetches begun; a value of 1 marks the first page, which gets a fixed size of 10 and
     * creates the adapter.
     */
    int pagecount=0;
    private int totalPages = 0;
    public int feedPerPage=0;
    String offerId="";
    private ArrayList<Integer> totalNumberOfOffers;
    /**
     * Cursors parsed from each non-empty list response with a default of 0; nextPointer starts at
     * 0 for the first request, and -1 stops scroll fetches.
     */
    private int currentPointer=0,nextPointer=0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        totalNumberOfOffers=new ArrayList<>();
        defaultPreferences=new DefaultPreferences(getContext());
        if(bundle != null) {
            // getString returns null when the key is absent, so offerId can become null here,
            // which is why onViewCreated checks for null as well as empty.
            offerId= bundle.getString("OFFERID");
        }
        View view = inflater.inflate(R.layout.reward_offer_fragment, container, false);
        // The @BindView fields are filled from this view and must be set before onViewCreated uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    public void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("OfferFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        fetchOffers();
        if(offerId!=null && !offerId.isEmpty()){
            getOfferDetail(offerId);

        }
        setHintMessages();
    }

    private void setHintMessages() {
        message.setText(mContext.getResources().getString(R.string.offer_fragment_message));
    }

    private void getOfferDetail(String offerId) {
        ReferralOfferRepository.getOfferDetailById(mContext,offerId,this);
    }
    /**
     * Only pagecount goes back to 0; nextPointer keeps its value, so the next fetch is treated as
     * a first page but requests from the current cursor.
     */
    public void resetPageCount(){
        pagecount = 0;
    }

    public void fetchOffers() {
        // pagecount is raised and isloading set before the connection check, so scroll events in
        // the meantime do not start a second fetch.
        paginationProgressBar.setVisibility(View.VISIBLE);
        pagecount=pagecount + 1;
        isloading=true;
        new ConnectionDetector(mContext, mNinCodeString -> {
            // A page size of 0 or less skips the request and clears the loading state.
            feedPerPage = new Utils().generateResultPerPage(mNinCodeString);
            if (feedPerPage > 0) {
                // For example, the first call moves pagecount from 0 to 1, so the request asks for
                // 10 items from pointer 0 whatever size was computed; the second call, with
                // pagecount 2, uses the computed size.
                if (pagecount == 1) {
                    feedPerPage = 10;
                }
                ReferralOfferRepository.getOfferListForOfferFragment(mContext,"UserOfferList","",nextPointer, String.valueOf(feedPerPage),this);
            } else {
                isloading = false;
                paginationProgressBar.setVisibility(View.GONE);
            }
        }).checkConnection();
    }

    private void setupAdapter() {
        // A 2 dp column spacing to match the two-column GridLayoutManager set below.
        offerList.addItemDecoration(new ItemDecorationAlbumColumns(UnitConverter.dpToPx(2), 2));
        // The adapter starts with the first page's list; later pages are appended through addAll.
        offerGridAdapter=new OfferGridAdapter(offerDetailModelList,mContext);
        offerList.setLayoutManager(new GridLayoutManager(mContext, 2));
        offerList.setAdapter(offerGridAdapter);
    }

    public void initViews() {
        offerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can fetch, and only while nextPointer is not
                // -1 and no fetch is pending.
                if (dy > 0) {
                    if (nextPointer!=-1 && !isloading) {
                        try {
                            fetchOffers();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onOfferListResponse(OfferListResponse offerListResponse) {
        totalNumberOfOffers.clear();
        isloading = false;
        // The stored count is reset to 0 first, so an empty or failed response leaves 0 in
        // preferences, while a non-empty one overwrites it with this page's size.
        defaultPreferences.saveIntValue("total_number_of_available_offers",0);
        if (offerListResponse  != null) {
            if (offerListResponse.getSuccess()) {
                offerDetailModelList=offerListResponse.getResult();
                if(offerDetailModelList.size() >0){
                    paginationProgressBar.setVisibility(View.GONE);
                    offerList.setVisibility(View.VISIBLE);
                    noOffers.setVisibility(View.GONE);
                    currentPointer = GeneralUtils.parseWithDefault(offerListResponse.getCurrentPointer(), 0);
                    nextPointer = GeneralUtils.parseWithDefault(offerListResponse.getNextPointer(), 0);
                    defaultPreferences.saveIntValue("total_number_of_available_offers",Math.max(offerDetailModelList.size(), 0));
                    // The first page builds the grid and adapter; later pages are appended, and an
                    // exception from addAll is only printed.
                    if(pagecount == 1){
                        setupAdapter();
                    }else{
                        try{
                            offerGridAdapter.addAll(offerDetailModelList);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else {
                    paginationProgressBar.setVisibility(View.GONE);
                    // An empty page shows the no-offers text only when it is the first page; later
                    // pages leave the grid as it is.
                    if(pagecount == 1){
                        showNoDataText();
                    }
                }
                isloading = false;
            } else {
                paginationProgressBar.setVisibility(View.GONE);
                if(pagecount == 1){
                    showNoDataText();
                }
            }
        } else {
            paginationProgressBar.setVisibility(View.GONE);
            if(pagecount == 1){
                showNoDataText();
            }
        }
    }
    private void showNoDataText() {
        offerList.setVisibility(View.GONE);
        noOffers.setText(mContext.getResources().getString(R.string.no_offers_yet));
        noOffers.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOfferDetailByIdCallback(OfferDetailResponse offerDetailResponse) {
        // mContext must be a RewardActivity, or this cast throws ClassCastException; the dialog
        // appears only while that activity is not finishing and the response succeeded.
        if(!((RewardActivity)mContext).isFinishing()) {
            if (offerDetailResponse != null && offerDetailResponse.getSuccess()) {
                OfferDetailModel offerDetailModel=offerDetailResponse.getResult();
                RewardDialog rewardDialog = new RewardDialog(mContext, offerDetailModel);
                rewardDialog.show();
            }
        }
    }
}
