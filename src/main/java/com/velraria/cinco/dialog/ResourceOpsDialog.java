/*
 * A bottom sheet that offers share targets for a resource and a report action. The four-argument
 * constructor keeps the resource details, share message and preferences. onCreate inflates the
 * layout, binds views through ButterKnife and calls showDialog, which fills a horizontal list of
 * share targets resolved for the resource's thumbnail URL. Cancel dismisses the sheet, and the
 * report row opens a ReportPostDialog for resourceId with reason type "R", then dismisses.
 */
package com.velraria.cinco.dialog;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.ShareIntentChooserRecyclerViewAdapter;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.ResourceDetails;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ResourceOpsDialog extends BottomSheetDialog {
    private static final String TAG = "ResourceOpsDialog";
    Context context;
    String messageToShare = "";
    dismissDialogInterface dialogInterface;
    private String resourceId;
    private ResourceDetails resourceDetails;
    DefaultPreferences defaultPreferences;
    @BindView(R.id.intent_share_chooser_rv)
    public RecyclerView intentChooserRecyclerView;
    @BindView(R.id.btn_cancel)
    public CustomTextView cancel;


    public ResourceOpsDialog(Context context, ResourceDetails resourceDetails, String messageToShare, dismissDialogInterface dialogInterface) {
        super(context);

        this.resourceDetails = resourceDetails;
        resourceId = resourceDetails.getRESOURCE_ID();
        this.context = context;
        this.messageToShare = messageToShare;
        this.dialogInterface = dialogInterface;
        defaultPreferences = new DefaultPreferences(context);
    }

    /**
     * Leaves resourceDetails null, so showDialog returns early and the share list stays empty;
     * only the report action has the data it needs here.
     */
    public ResourceOpsDialog(Context context, String resourceId) {
        super(context, R.style.myCustomdialogstyle);
        this.resourceId = resourceId;
        this.context = context;

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resource_ops_dialog);
        // Binding must follow setContentView so the views exist, and must come before showDialog,
        // which uses intentChooserRecyclerView.
        ButterKnife.bind(this);
        showDialog();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, stretching the window to full screen with a transparent background
        // so only the sheet's own layout is visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void showDialog() {
        if (resourceDetails == null) {
            return;
        }
        String resourceThumbUrl = resourceDetails.getRESOURCE_THUMB_URL();
        // The share targets are resolved from the thumbnail URL, while the page URL and message
        // are handed to the adapter for the share itself.
        List<ResolveInfo> newResourceResolveInfoList = GeneralUtils.getResolveInfoList(context, resourceThumbUrl, false);
        ShareIntentChooserRecyclerViewAdapter intentChooserRecyclerViewAdapter = new ShareIntentChooserRecyclerViewAdapter(context,
                newResourceResolveInfoList, messageToShare, resourceDetails.getRESOURCE_PAGE_URL(), resourceDetails.getRESOURCE_THUMB_URL(), "", "");
        intentChooserRecyclerViewAdapter.setBottomSheetDialog(this);
        intentChooserRecyclerViewAdapter.setResourcePageShareItemClick(true, "Resource Detail Screen");
        intentChooserRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        intentChooserRecyclerView.setAdapter(intentChooserRecyclerViewAdapter);


    }

    @OnClick(R.id.btn_cancel)
    public void dismissDialog() {
        dismiss();
    }

    @OnClick(R.id.layout_report_abuse)
    public void onClickReport(View view) {

        // The callback ignores the result, so a finished report has no effect on this sheet.
        new ReportPostDialog(getContext(), resourceId, new SimpleSet() {
            @Override
            public void simpleSet(String count) {

            }

            @Override
            public void ArraySet(ArrayList<String> list) {

            }
        }, "reportAbuseResourceId", "R").show();
        // This sheet closes while the report dialog just shown stays open, since the two are
        // separate dialogs.
        dismiss();

    }
}
