/*
 * Shows one order's details (amount, id, date, title, status icon, first item, first payment
 * transaction, info message) and offers a receipt download, a help chat and a link to the item's
 * post. onCreate reads the caller name and order data from the Intent or from
 * OrderDetailDataSingleton, then either draws the screen at once or waits for checkPaymentStatus
 * to answer through getOrderDetailResponse. The fields orderDetail, orderItem, orderId and
 * previousActivity are shared by the click handlers and the API callback, so getIntentData must
 * run before any of them. The receipt download and the local-file shortcut both report through the
 * same DownloadFileCallback built in setUpCallbacks.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.PreparingVideoDialog;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.OrderDetail;
import com.velraria.cinco.model.OrderItem;
import com.velraria.cinco.model.OrderTransaction;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.singleton.OrderDetailDataSingleton;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.GoogleAdsLoadUtils;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomButton;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own OrderDetailApiResponseCallback, so the status request made in
 * FetchOrderStatusIfUpdated returns to getOrderDetailResponse in this instance.
 */
public class OrderDetailsActivity extends VelrariaBaseActivity implements PaymentOptionsRepository.OrderDetailApiResponseCallback {

    @BindView(R.id.item_image)
    SimpleDraweeView itemImage;
    @BindView(R.id.item_title)
    AppCompatTextView itemTitle;
    @BindView(R.id.item_description)
    AppCompatTextView itemDescription;
    @BindView(R.id.view_order_details)
    CustomButton viewOrderDetails;
    @BindView(R.id.order_item_layout)
    ConstraintLayout orderItemLayout;
    @BindView(R.id.order_status_icon)
    SimpleDraweeView orderStatusIcon;
    @BindView(R.id.order_title)
    AppCompatTextView orderTitle;
    @BindView(R.id.order_id_val)
    AppCompatTextView orderIdTxt;
    @BindView(R.id.date_time)
    AppCompatTextView dateTime;
    @BindView(R.id.amount)
    AppCompatTextView transactionAmount;
    @BindView(R.id.wallet_owner_nm)
    AppCompatTextView walletOwnerNm;
    @BindView(R.id.from_transaction_id)
    AppCompatTextView fromTransactionId;
    @BindView(R.id.money_detected)
    TextView moneyDetected;
    @BindView(R.id.from_layout)
    ConstraintLayout fromLayout;
    @BindView(R.id.btn_help)
    Button btnHelp;
    @BindView(R.id.btn_receipt)
    Button btnReceipt;
    @BindView(R.id.adViewOrderDetails)
    TemplateView templateView;
    /**
     * Created fresh on each invoice download, and given downloadFileCallback so it can report
     * success or failure back here.
     */
    private PreparingVideoDialog preparingVideoDialog;
    /**
     * Built once in setUpCallbacks before any click can reach downloadReceipt, which calls it
     * directly when the PDF already exists.
     */
    private DownloadFileCallback downloadFileCallback;
    @BindView(R.id.back_btn)
    ImageButton backBtn;

    /**
     * The order currently shown; replaced by fresher server data in getOrderDetailResponse, and
     * read by the receipt and help handlers.
     */
    private OrderDetail orderDetail;
    /**
     * First entry of ORDER_ITEMS, set only by setUI; stays null when the order has no items, which
     * makes viewOrderDetails do nothing.
     */
    private OrderItem orderItem;
    String orderId;
    /**
     * Key into OrderDetailDataSingleton, read only for the MyOrders caller; -1 is the default when
     * the extra is absent.
     */
    int sync = -1;
    /**
     * Caller name from the Intent extra "previousActivity"; it selects where order data comes
     * from, whether a status fetch happens and how back navigation behaves.
     */
    String previousActivity = "";
    DefaultPreferences defaultPreferences;
    /**
     * Optional image URL from the caller; when non-null it is loaded into itemImage after the
     * item's own image.
     */
    String thumbUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail);
        ButterKnife.bind(this);
        setUpCallbacks();
        defaultPreferences = new DefaultPreferences(this);
        // Must run before the branch below, because it fills previousActivity, orderId and
        // orderDetail and turns a null caller name into "".
        getIntentData();
        // For these two callers nothing is drawn until the server responds. A
        // TRANSACTION_DETAILS_ACTIVITY caller supplies only an order id, and an Add_Money caller
        // falls into the parcel branch of getIntentData, so its parcel sets orderId but is not
        // drawn.
        if (previousActivity.equalsIgnoreCase("TRANSACTION_DETAILS_ACTIVITY")
            || previousActivity.equalsIgnoreCase("Add_Money")){
            FetchOrderStatusIfUpdated();
        }
        else {
            // Other callers already hold an OrderDetail, so the screen is drawn at once; for
            // MyOrders it is then refreshed in the background and redrawn only if the server copy
            // differs.
            setUI(orderDetail);
            if (previousActivity.equalsIgnoreCase("MyOrders")) {
                FetchOrderStatusIfUpdated();
            }
            Log.e("OrderDetailsActivity", "onCreate: "+ orderDetail );
            // Logs the same order again one second later, after any quick status response may have
            // replaced orderDetail.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("OrderDetailsActivity", "onCreate: "+ orderDetail );
                }
            }, 1000);
        }

        loadTemplateAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getIntentData() {
        previousActivity = getIntent().getStringExtra("previousActivity");
        thumbUrl = getIntent().getStringExtra("thumbUrl");
        // Three sources of order data. MyOrders passes a singleton index,
        // TRANSACTION_DETAILS_ACTIVITY passes only "order_id", and every other caller, a missing
        // caller name included, passes a Parcelable OrderDetail.
        if (previousActivity != null &&
                previousActivity.equalsIgnoreCase("MyOrders")) {
            sync = getIntent().getIntExtra("sync", -1);
            // The order is held in a singleton and looked up by index, not carried in the Intent;
            // if the lookup returns null, orderId stays unset.
            orderDetail = OrderDetailDataSingleton.get().getLargeData(sync);
            if (orderDetail != null) {
                orderId = orderDetail.getORDER_ID();
            }
        } else if (previousActivity != null &&
                previousActivity.equalsIgnoreCase("TRANSACTION_DETAILS_ACTIVITY")) {
            orderId = getIntent().getStringExtra("order_id");
        } else {
            orderDetail = getIntent().getParcelableExtra("orderDetail");
            orderId = orderDetail.getORDER_ID();
        }
        // keep the caller name non-null for the later comparisons
        if (previousActivity == null) {
            previousActivity = "";
        }
    }

    private void setUpCallbacks() {
        // Single callback shared by the download dialog and the already-downloaded path in
        // downloadReceipt, so both end in the same toast.
        downloadFileCallback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(final String fileName) {
                // Shows a toast with an "Open" button whose click passes the downloaded file path
                // to openPDF.
                SuperActivityToast.create(
                        OrderDetailsActivity.this,
                        new Style(),
                        2)
                        .
                                setButtonText("Open")
                        .
                                setOnButtonClickListener(
                                        "invoice_download",
                                        null,
                                        new SuperActivityToast.OnButtonClickListener() {
                                            @Override
                                            public void onClick(View view, Parcelable token) {
                                                openPDF(fileName);
                                            }
                                        })
                        .
                                setProgressBarColor(Color.WHITE)
                        .
                                setText(getResources().getString(R.string.invoice_downloaded))
                        .
                                setDuration(3500)
                        .
                                setFrame(3)
                        .
                                setColor(PaletteUtils.getSolidColor("F44336"))
                        .
                                setAnimations(4).show();
            }

            @Override
            public void fileDownloadFailed(String error) {
                Toast.makeText(OrderDetailsActivity.this, getResources().getString(R.string.exo_download_failed) + error.toString(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void openPDF(String fileName) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            File pdfFile = new File(fileName);
            Uri path = Uri.fromFile(pdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // When no installed app handles application/pdf, startActivity throws
            // ActivityNotFoundException, which the catch below turns into a toast.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(OrderDetailsActivity.this, "No app found to open the PDF", Toast.LENGTH_SHORT).show();
        }
    }

    private void FetchOrderStatusIfUpdated() {
        // The request body is {"orderId": <id>}. Because org.json's put removes the key for a null
        // value, a null orderId sends "{}".
        JSONObject obj = new JSONObject();
        try {
            obj.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println(obj.toString());
        // Asynchronous; the answer arrives later in getOrderDetailResponse on this activity.
        PaymentOptionsRepository.checkOrderPaymentStatus(this, "checkPaymentStatus",
                obj.toString(), this);
    }

    /**
     * Only the first item and the first transaction are shown; empty lists hide their sections,
     * and a null order leaves the screen unchanged.
     */
    private void setUI(OrderDetail orderDetail) {
        if (orderDetail != null) {
            setOrderDetails(orderDetail);
            if (orderDetail.getORDER_ITEMS().size() > 0) {
                orderItem = orderDetail.getORDER_ITEMS().get(0);
                setItemDetails(orderItem);
            } else {
                orderItemLayout.setVisibility(View.GONE);
            }
            if (orderDetail.getORDER_TRANSACTIONS().size() > 0) {
                OrderTransaction orderTransaction = orderDetail.getORDER_TRANSACTIONS().get(0);
                setTransactionDetails(orderTransaction);
            } else {
                fromLayout.setVisibility(View.GONE);
            }
            // The receipt button appears only when an invoice link exists, which is also the
            // condition downloadReceipt needs in order to start a download.
            if (orderDetail.getORDER_INVOICE_LINK() != null && !orderDetail.getORDER_INVOICE_LINK().isEmpty()) {
                btnReceipt.setVisibility(View.VISIBLE);
            } else {
                btnReceipt.setVisibility(View.GONE);
            }

            if (orderDetail.getORDER_INFO_MSG() != null && orderDetail.getORDER_INFO_MSG().length() > 0) {
                moneyDetected.setVisibility(View.VISIBLE);
                moneyDetected.setText(orderDetail.getORDER_INFO_MSG());
            } else {
                moneyDetected.setVisibility(View.GONE);
            }
        }
    }

    private void setItemDetails(OrderItem orderItem) {
        // Made visible again here because a previous setUI call on an itemless order may have
        // hidden it.
        orderItemLayout.setVisibility(View.VISIBLE);
        if (orderItem.getITEM_IMAGE() != null && !orderItem.getITEM_IMAGE().isEmpty()) {
            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(this);
            frescoImageLoader.LoadImageOriginalPhoto(itemImage, Uri.parse(orderItem.getITEM_IMAGE()), true, true);
        } else {
            // The view stays GONE even if thumbUrl is loaded into it further down.
            itemImage.setVisibility(View.GONE);
        }
        Log.d("TAG", "setItemDetails: " + orderItem.getITEM_RESOURCE_LINK());
        if (orderItem.getITEM_RESOURCE_LINK() != null && !orderItem.getITEM_RESOURCE_LINK().isEmpty()) {
            viewOrderDetails.setVisibility(View.VISIBLE);
        } else {
            viewOrderDetails.setVisibility(View.GONE);
        }
        if (orderItem.getITEM_TITLE() != null && !orderItem.getITEM_TITLE().isEmpty()) {
            itemTitle.setText(orderItem.getITEM_TITLE());
            Log.d("TAG", "setItemDetails:  " + orderItem.getITEM_TITLE());
        }
        if (orderItem.getITEM_DESCRIPTION() != null && !orderItem.getITEM_DESCRIPTION().isEmpty()) {

            // The description text goes through makeDatePresentable before display rather than
            // being shown raw.
            itemDescription.setText(GeneralUtils.makeDatePresentable(orderItem.getITEM_DESCRIPTION()));
        }
        // Runs after the item image load, so a caller-supplied thumbnail replaces ITEM_IMAGE in
        // the same view.
        if (thumbUrl != null) {
            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(this);
            frescoImageLoader.LoadImageOriginalPhoto(itemImage, Uri.parse(thumbUrl), true, true);

        }
    }

    private void setOrderDetails(OrderDetail orderDetail) {
        transactionAmount.setText(GeneralUtils.formatRupees(orderDetail.getORDER_TOTAL_PRICE()));
        orderIdTxt.setText(orderDetail.getORDER_ID());
        if (orderDetail.getORDER_DATETIME() != null && !orderDetail.getORDER_DATETIME().isEmpty()) {
            // The server datetime is reformatted for display with the pattern "dd MMMM yyyy, hh:mm
            // a".
            dateTime.setText(DateTimeUtils.formatWithPattern(orderDetail.getORDER_DATETIME(), "dd MMMM yyyy, hh:mm a"));
        }
        orderTitle.setText(orderDetail.getORDER_TITLE());
        if (orderDetail.getORDER_STATUS_ICON() != null) {
            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(this);
            frescoImageLoader.LoadImageOriginalPhoto(orderStatusIcon, Uri.parse(orderDetail.getORDER_STATUS_ICON()), true, true);
        }
    }

    private void setTransactionDetails(OrderTransaction orderTransaction) {

        walletOwnerNm.setText(orderTransaction.getPAYMENT_METHOD_NAME());
        fromTransactionId.setText(orderTransaction.getTRANSACTION_ID());
    }

    @OnClick(R.id.back_btn)
    public void close() {
        handleBackBtn();
    }

    @Override
    public void onBackPressed() {
        handleBackBtn();
    }

    private void handleBackBtn() {
        // Only the add-money options caller is sent to the wallet home screen; this activity is
        // not finished in that case, and every other caller simply finishes.
        if (previousActivity.equalsIgnoreCase("ADD_MONEY_OPTIONS_ACTIVITY")) {
            startActivity(new Intent(this, VelrariaWalletHomeActivity.class));
        } else {
            finish();
        }
    }

    @OnClick(R.id.btn_receipt)
    public void downloadReceipt() {
        // For ORDER_ID "A12" the name is "invoice_A12.PDF", which getPdfFileName turns into a full
        // local path.
        String fileName = "invoice_" + orderDetail.getORDER_ID() + ".PDF";
        String pdfFileName = new GeneralUtils().getPdfFileName(fileName);
        File file = new File(pdfFileName);
        // A PDF already on disk skips the network and goes straight to the success toast with its
        // Open button.
        if (file.exists()) {
            downloadFileCallback.fileDownloadSuccess(pdfFileName);
        } else {
            if (orderDetail.getORDER_INVOICE_LINK() != null && !orderDetail.getORDER_INVOICE_LINK().isEmpty()) {
                downloadInvoice(orderDetail.getORDER_INVOICE_LINK(), pdfFileName);
            }
        }
    }

    private void downloadInvoice(String file_link, String filePath) {
        // The dialog downloads file_link to filePath and then calls fileDownloadSuccess or
        // fileDownloadFailed on downloadFileCallback.
        preparingVideoDialog = new PreparingVideoDialog(this, file_link, filePath, downloadFileCallback);
        preparingVideoDialog.show();
        preparingVideoDialog.setLoaderMessage(getString(R.string.downloading));
    }

    @OnClick(R.id.btn_help)
    public void openHelp() {
        CleverTapUtils.overAllTrackEvent("ORDER_DETAILS_ACTIVITY", "NeedHelp");
        if (orderDetail != null) {
            // Prefills the help message with the order id, so the chat is skipped when no order is
            // loaded.
            String msg = "Hey! I need help with My Orders" + "\n\n" + "OrderId - " + orderDetail.getORDER_ID();
            GeneralUtils.needHelpOnWhatsApp(this, msg);
        }
    }


    /**
     * Starts the given activity after a 200 ms delay, passing this order's id and this screen as
     * the caller.
     */
    public void openActivity(final Class activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(OrderDetailsActivity.this, activity);
                i.putExtra("orderId", orderId);
                i.putExtra("previousActivity", "ORDER_DETAILS_ACTIVITY");
                startActivity(i);
            }
        }, 200);

    }

    @OnClick(R.id.view_order_details)
    public void viewOrderDetails() {
        if (orderItem != null) {
            // The post id is the second path segment; a link whose path is "/p/42" gives segments
            // ["p", "42"] and post_id "42". A path with fewer segments throws in segment.get(1),
            // and the catch leaves the user on this screen.
            if (!orderItem.getITEM_RESOURCE_LINK().isEmpty()) {
                Uri uri = Uri.parse(orderItem.getITEM_RESOURCE_LINK());
                List<String> segment = uri.getPathSegments();
                try {
                    Intent i = new Intent(OrderDetailsActivity.this, FullScreenFeedDetails.class);
                    i.putExtra("post_id", segment.get(1));
                    i.putExtra("USERID", "0");
                    i.putExtra("username", "0");
                    i.putExtra("previousActivity", "ORDER_DETAILS_ACTIVITY");
                    i.putExtra("IS_PARENT", false);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void getOrderDetailResponse(AddMoneyResponse response) {
        // Failed or null responses are ignored, so the current screen stays as it is.
        if (response!=null && response.isSuccess()){
            OrderDetail orderResponse =response.getResult();
            // For the two callers that had nothing drawn yet, the response is always shown, but it
            // is stored only when non-null so later handlers keep a usable orderDetail.
            if (previousActivity.equals("TRANSACTION_DETAILS_ACTIVITY")
                    || previousActivity.equalsIgnoreCase("Add_Money")){
                setUI(orderResponse);
                if (orderResponse != null) {
                    orderDetail = orderResponse;
                }
            }
            else {
                //setting ui and replacing old data with fresh data which is updated
                if (orderDetail.isUpdated(orderResponse)){
                    setUI(orderResponse);
                    orderDetail = orderResponse;
                }
            }
        }

    }

    private void loadTemplateAd() {
        // The layout may not contain the ad view, so loading is skipped when the binding left it
        // null.
        if (templateView != null) {
            GoogleAdsLoadUtils.loadTemplateAd(this, templateView);
        }
    }
}
