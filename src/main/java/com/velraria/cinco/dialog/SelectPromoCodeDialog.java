/*
 * Shows a dialog where the user either types a promo code or picks one from a paged list of offers
 * for a category, and reports the choice through one of two callbacks. onCreate binds the views,
 * installs the list's tap and scroll listeners and requests the first page. fetchOffers checks
 * connectivity and asks ReferralOfferRepository for a page, and the result comes back in
 * onOfferListResponse. That method builds the adapter on page 1 and appends later pages, while
 * pagecount, totalPages and isloading together decide when scrolling may request more.
 * offerSelected, promoCode and price hold the current pick, which the lower apply button hands to
 * onPromoItemClick.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velraria.cinco.R;
import com.velraria.cinco.adapter.PromoCodeListAdapter;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.interfaces.onPromoCodeEnteredManually;
import com.velraria.cinco.interfaces.onPromoItemClick;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomButton;

import iknow.android.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the repository's list callback so that fetchOffers can pass this dialog as the
 * receiver of each page.
 */
public class SelectPromoCodeDialog extends Dialog implements ReferralOfferRepository.offerListResponseCallback{

    private static final String TAG =  "SelectPromoCodeDialog";

    Window window;
    @BindView(R.id.promo_code)
    AppCompatEditText promoCodeEdtTxt;
    @BindView(R.id.apply_promo)
    CustomButton applyPromo;
    @BindView(R.id.promocode_list)
    RecyclerView promocodeList;
    @BindView(R.id.button_apply)
    CustomButton buttonApply;
    PromoCodeListAdapter adapter;

    public Context mContext;
    DefaultPreferences defaultPreferences;
    onPromoItemClick onPromoItemClick;
    onPromoCodeEnteredManually onPromoCodeEnteredManually;
    OfferDetailModel offerSelected;
    List<OfferDetailModel> offerDetailModelList;
    /**
     * True from the moment a page is requested until its response or rollback, so the scroll
     * listener cannot start overlapping requests.
     */
    boolean isloading = false;
    /**
     * Page last requested, or after a successful response the page the server reports as current;
     * 0 means no page has loaded.
     */
    int pagecount = 0;
    /**
     * Stays 0 until a non-empty page arrives, so scrolling cannot request further pages before the
     * first one loads.
     */
    private int totalPages = 0;
    public int feedPerPage = 0;
    @BindView(R.id.progress_pagination)
    public ProgressBar paginationProgressBar;
    @BindView(R.id.no_post_title)
    AppCompatTextView noPromocde;
    String categoryCode = "";
    /**
     * Code and value of the current pick, sent with the analytics events; price stays empty for a
     * code typed by hand.
     */
    String promoCode = "";
    String price = "";

    /**
     * Opens with nothing preselected, so the lower apply button starts greyed out once the list
     * loads.
     */
    public SelectPromoCodeDialog(Context context, String categoryCode, onPromoItemClick onPromoItemClick , onPromoCodeEnteredManually onPromoCodeEnteredManually) {
        super(context, R.style.myCustomdialogstyle);
        Log.e(TAG, "SelectPromoCodeDialog: Called" );
        this.mContext = context;
        this.categoryCode = categoryCode;
        this.onPromoItemClick = onPromoItemClick;
        this.onPromoCodeEnteredManually = onPromoCodeEnteredManually;
        this.defaultPreferences = new DefaultPreferences(context);
    }

    /**
     * Preselects an earlier choice: setSelection copies its code and value now, and setupAdapter
     * checks the matching row once page 1 arrives.
     */
    public SelectPromoCodeDialog(Context context, String categoryCode, onPromoItemClick onPromoItemClick , onPromoCodeEnteredManually onPromoCodeEnteredManually , OfferDetailModel offerDetailModel ) {
        super(context, R.style.myCustomdialogstyle);
        Log.e(TAG, "SelectPromoCodeDialog: Called" );
        this.mContext = context;
        this.categoryCode = categoryCode;
        this.onPromoItemClick = onPromoItemClick;
        this.onPromoCodeEnteredManually = onPromoCodeEnteredManually;
        this.defaultPreferences = new DefaultPreferences(context);
        this.offerSelected = offerDetailModel;
        setSelection();
    }

    private void setSelection() {
        if(offerSelected!=null) {
            promoCode = offerSelected.getOFFER_CODE();
            price = offerSelected.getOFFER_VALUE();
        }
    }

    /**
     * Requests the next page. pagecount is advanced and isloading set before the connectivity
     * check, and the else branch undoes both when no request is sent. It touches
     * paginationProgressBar first, so the views must already be bound.
     */
    private void fetchOffers() {
        paginationProgressBar.setVisibility(View.VISIBLE);
        pagecount++;
        isloading = true;
        new ConnectionDetector(mContext, isConnected -> {
            feedPerPage = new Utils().generateResultPerPage(isConnected);
            if(feedPerPage > 0) {
                if(pagecount == 1) {
                    // The first page always asks for 10 items, whatever size Utils computed; later
                    // pages use the computed size.
                    feedPerPage = 10;
                }
                ReferralOfferRepository.getOfferList(mContext,  "UserOfferList", categoryCode, String.valueOf(pagecount), String.valueOf(feedPerPage), SelectPromoCodeDialog.this);
            }else {
                // Undoing the increment means a refused first request leaves pagecount at 0, which
                // is what shows the empty-state text.
                pagecount--;
                if(pagecount == 0)
                    noPromocde.setVisibility(View.VISIBLE);
                isloading = false;
                paginationProgressBar.setVisibility(View.GONE);
            }
        }).checkConnection();
    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowManager.LayoutParams prams = window.getAttributes();
        prams.gravity = Gravity.CENTER;
        // Leaves a 10% margin in total, for example 1080 - 108 = 972 pixels wide on a 1080-pixel
        // screen.
        int width = DeviceUtil.getDeviceWidth() - (int) (DeviceUtil.getDeviceWidth() * .10);
        prams.width = width;

        window.setAttributes(prams);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because onStart reads it, and onStart always runs after onCreate.
        window = getWindow();
        setContentView(R.layout.select_promo_code);
        // Must follow setContentView, since the bound views are looked up in the layout that call
        // installs.
        ButterKnife.bind(this);

        setListeners();
        // The listeners are attached before the first request, so the scroll listener is in place
        // as soon as page 1 arrives.
        fetchOffers();
        promoCodeEdtTxt.setOnFocusChangeListener((v, hasFocus) -> {
            CleverTapUtils.overAllTrackEvent("PAYMENT GATEWAY SCREEN", "enter_promocode");
        });
        promoCodeEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The top apply button takes its active style only while the field holds text,
                // matching the length check in applyPromo.
                if(s.toString().length() > 0){
                    applyPromo.setBackground(mContext.getResources().getDrawable(R.drawable.google_login_button));
                    applyPromo.setTextColor(mContext.getResources().getColor(R.color.white));
                }else {
                    applyPromo.setBackground(mContext.getResources().getDrawable(R.drawable.white_button));
                    applyPromo.setTextColor(mContext.getResources().getColor(R.color.dull_black));
                }
            }
        });
    }

    private void setListeners() {
        promocodeList.addOnItemTouchListener(new RecyclerTouchListener(mContext, promocodeList,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        buttonApply.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_color_start_bg_promo));
                        buttonApply.setTextColor(mContext.getResources().getColor(R.color.white));
                        // The tap position indexes offerDetailModelList, which receives the same
                        // pages in the same order as the adapter, so both stay aligned.
                        offerSelected = offerDetailModelList.get(position);
                        promoCode = offerSelected.getOFFER_CODE();
                        price = offerSelected.getOFFER_VALUE();
                        CleverTapUtils.promoCodeCT("PAYMENT GATEWAY SCREEN", "select_promocode", "promoCode", promoCode, price);
                        // Passes the tapped position to the adapter so that it can update the
                        // other rows' checked state.
                        adapter.resetOthers(position);
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

        promocodeList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger a load.
                if (dy > 0) {
                    // With totalPages still 0 this is false, and isloading blocks a second request
                    // while one is in flight.
                    if (pagecount < totalPages && !isloading) {
                        //calling api for fetching paginated list.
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

    private void setupAdapter() {
        // The adapter gets its own list holding the same item objects, so setChecked on an item
        // below is seen by the adapter as well.
        adapter = new PromoCodeListAdapter(new ArrayList<>(offerDetailModelList), mContext);
        promocodeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        promocodeList.setAdapter(adapter);
        // contains and indexOf match via OfferDetailModel's equals, so a preselected offer from an
        // earlier dialog is found only if it compares equal to an item in page 1.
        if (offerSelected != null && offerDetailModelList.contains(offerSelected)) {
            int previousIndex = offerDetailModelList.indexOf(offerSelected);
            if(previousIndex >= 0 && previousIndex < offerDetailModelList.size()) {
                offerDetailModelList.get(previousIndex).setChecked(true);
                adapter.resetOthers(previousIndex);
            }
            buttonApply.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_color_start_bg_promo));
            buttonApply.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            // Nothing preselected: the lower apply button looks inactive until a row is tapped.
            buttonApply.setBackground(mContext.getResources().getDrawable(R.drawable.grey_color_start_bg_promo));
            buttonApply.setTextColor(mContext.getResources().getColor(R.color.dull_black));
        }
    }

    @OnClick(R.id.apply_promo)
    public void applyPromo(){
        // This local shadows the promoCode field, so a typed code never replaces the list pick.
        // The dialog is dismissed before onApplyClicked runs.
        String promoCode = promoCodeEdtTxt.getText().toString();
        if(promoCode.length() > 0) {
            dismiss();
            CleverTapUtils.promoCodeCT("PAYMENT GATEWAY SCREEN", "aboveapply_promocode", "enteredpromocode", promoCode, null);
            onPromoCodeEnteredManually.onApplyClicked(promoCode);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_enter_promo_code), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.button_apply)
    public void onClickActionButton() {
        // Without a pick only a toast is shown and the dialog stays open.
        if(offerSelected == null) {
            GeneralUtils.toastMsg(mContext, mContext.getResources().getString(R.string.please_select_a_promo_code));
        }

        if (offerSelected != null) {
            CleverTapUtils.promoCodeCT("PAYMENT GATEWAY SCREEN", "lowerapply_promocode", "selectpromocode", promoCode, price);
            onPromoItemClick.onPromoCodeSelection(offerSelected);
            dismiss();
        }
    }

    @OnClick(R.id.close_btn)
    public void onClose() {
        dismiss();
    }

    @Override
    public void onOfferListResponse(OfferListResponse offerListResponse) {
        // A null or unsuccessful response shows the empty state only when no page has loaded. The
        // page count is rolled back and isloading cleared, so scrolling can request the page again.
        if(offerListResponse != null && offerListResponse.getSuccess()) {
            if (offerListResponse.getSuccess()) {
                List<OfferDetailModel> pageList = offerListResponse.getResult();
                if (pageList.size() > 0) {
                    buttonApply.setVisibility(View.VISIBLE);
                    paginationProgressBar.setVisibility(View.GONE);
                    promocodeList.setVisibility(View.VISIBLE);
                    // Both counters are parsed from the response with 0 passed as the default, so
                    // a page number the server sends overrides the local increment.
                    pagecount = GeneralUtils.parseWithDefault(offerListResponse.getCurrentPage(), 0);
                    totalPages = GeneralUtils.parseWithDefault(offerListResponse.getTotalPages(), 0);
                    // Page 1 replaces the list and rebuilds the adapter, for example on the first
                    // load; any later page is appended to both lists.
                    if(pagecount == 1) {
                        offerDetailModelList = new ArrayList<>(pageList);
                        setupAdapter(); //initially setup adapter
                    } else{
                        try {
                            offerDetailModelList.addAll(pageList);
                            adapter.addAll(pageList); //add paginated list to previous list
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // An empty page shows the empty-state text and hides the lower apply button,
                    // but only page 1 hides the progress bar here.
                    if(pagecount == 1)
                        paginationProgressBar.setVisibility(View.GONE);
                    noPromocde.setVisibility(View.VISIBLE);
                    buttonApply.setVisibility(View.GONE);
                }
            } else {
                paginationProgressBar.setVisibility(View.GONE);
                noPromocde.setVisibility(View.VISIBLE);
                promocodeList.setVisibility(View.GONE);
                buttonApply.setVisibility(View.GONE);
            }
            isloading = false;
        } else {
            pagecount--;
            paginationProgressBar.setVisibility(View.GONE);
            if(pagecount == 0) {
                noPromocde.setVisibility(View.VISIBLE);
                promocodeList.setVisibility(View.GONE);
                buttonApply.setVisibility(View.GONE);
            }
            isloading = false;
        }
    }
}
