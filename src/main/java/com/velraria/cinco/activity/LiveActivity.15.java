package com.velraria.cinco.activity;

import android.Manifest;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.CoHostListDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.ListOfVideoRequestDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CallerUIUpdate;
import com.velraria.cinco.widget.CustomTextView;

import iknow.android.utils.NetworkUtil;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one live show, used by the broadcaster, co-hosts and audience; the isBroadCaster,
 * isCoHost and isPaidCall flags pick which controls and dialogs each role gets.
 */
public class LiveActivity extends VelrariaBaseActivity implements
        EventHandler,
        RtmEventCallBacks,
        ResultCallback, RtmChannelListener,
        LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener,
        MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    @BindView(R.id.inviteLabel)
    public AppCompatTextView inviteLabel;
    @BindView(R.id.loveLabel)
    public AppCompatTextView loveLabel;
    @BindView(R.id.live_video_grid_layout)
    public VideoGridContainerAdvance mVideoGridContainer;
    @BindView(R.id.consumerCallerLayout)
    ConstraintLayout consumerCallerLayout;
    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;
    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;
    @BindView(R.id.liveRequestCount)
    AppCompatTextView liveRequestCounterTextView;
    @BindView(R.id.moreLiveShows)
    CustomTextView moreLiveShows;
    @BindView(R.id.on_off_camera)
    public AppCompatImageView onOffCameraButton;
    @BindView(R.id.acceptPhoneCall)
    AppCompatImageView phoneCall;
    @BindView(R.id.phoneCallDot)
    AppCompatImageView phoneCallDot;
    @BindView(R.id.acceptPhoneCallLabel)
    AppCompatTextView phoneCallLabel;
    @BindView(R.id.phoneCallNumber)
    AppCompatTextView phoneCallNumber;
    @BindView(R.id.raiseHandLabel)
    AppCompatTextView requestLabel;
    @BindView(R.id.liveRequestNew)
    AppCompatImageView requestVideoIcon;
    @BindView(R.id.co_host_more)
    AppCompatImageView viewCoHostButton;

    /**
     * Cancelled while this user is a co-host and started again when they go back to the audience.
     */
    android.os.CountDownTimer randomCountDown;

    CoHostListDialog coHostListDialog;

    private DefaultPreferences defaultPreferences;
    private ListOfVideoRequestDialog listOfVideoRequestDialog;
    private String personId;
    private String eventId;
    private String broadCasterName;
    private int localUserId;
    private FeedMetaData feedMetaData;
    private boolean isBroadCaster;
    private boolean isCoHost;
    public boolean showBottomLabels;
    private boolean isPaidCall;
    private SendCallRequestDialog lowCallInRunning;
    /**
     * These two flags stop the 3-minute and 1-minute paid-call dialogs from showing twice;
     * becomeAudienceAgain clears them so the next call can show them again.
     */
    private boolean is3MinDialogShown;
    private boolean is1MinDialogShown;
    /**
     * Upper bound for mVideoGridContainer's uid list; onClickAddUser sends nothing once the list
     * size reaches it.
     */
    private int noOfHost;
    private ConfirmJoiningLiveShow confirmJoiningLiveShowDialog;
    private boolean isFreemiumAccess;
    private String broadCasterImageUrl;

    /**
     * Pending join requests, handed by reference to ListOfVideoRequestDialog;
     * removeUserFromRequestList removes entries in place.
     */
    private final ArrayList<PeoplesMetaData> requestListOfPeople;

    private ArrayList<LiveShowHostMetaData> listOfCoHost;

    private RtcEngine mRtcEngine;

    @Override
    public void onBlockUser(UserProfileDialog dialog,
                            ProfileDetailsModel profileDetailsModel) {
        dialog.dismiss();
        BlockUserFromLiveShowDialog blockUserDialog = new BlockUserFromLiveShowDialog(this, profileDetailsModel.getUSERID(), profileDetailsModel.getFIRSTNAME(), profileDetailsModel.getPHOTO(), this);
        blockUserDialog.show();
    }

    @Override
    public void blockAndKickOutUser(String userId, String userNickName, BlockUserFromLiveShowDialog dialog) {
        // The same string and integer code go to this one user only; the toast appears whether or
        // not the message arrives.
        sendPeerToPeerMessage("420", 420, userId);
        showSlideToast(userNickName + " is removed from this Live");
        dialog.dismiss();
    }

    @OnClick(2131366203)
    public void openUserProfileDialog() {
        sendEvent();
        UserProfileDialog userProfileDialog = new UserProfileDialog(this, personId, Variables.ScreenTypeTopViewer, isBroadCaster, feedMetaData.getPERSON_ID(), this);
        userProfileDialog.show();
    }

    private void sendEvent() {
        CleverTapUtils.sendProfileClick("Live Show Screen", "profile_clicked", isBroadCaster ? "broadcaster" : "audience");
    }
    /**
     * One button, three roles: the broadcaster opens the request list, a co-host steps back to the
     * audience, and other viewers ask to join, or get the buy dialog when isFreemiumAccess is set.
     */
    public void onClickRequestAddToLiveShow(View view) {
        if (isBroadCaster) {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "ViewRequest", defaultPreferences.getValueString("USERID"), eventId);
            // The lambda returns null to satisfy a callback that expects a return value; it opens
            // the invite flow from inside the request list.
            listOfVideoRequestDialog = new ListOfVideoRequestDialog(this, requestListOfPeople, listOfCoHost, eventId, isBroadCaster ? "broadcast" : "consume", this, () -> {
                onClickInviteInLiveShow(view);
                return null;
            });
            listOfVideoRequestDialog.show(getSupportFragmentManager(), listOfVideoRequestDialog.getTag());
        } else if (isCoHost) {
            CommonExtensionsKt.logE(this, "onClickRequestAddToLiveShow");
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "BecomeAudience", defaultPreferences.getValueString("USERID"), eventId);
            becomeAudienceAgain();
        } else {

            if (!isFreemiumAccess) {
                CleverTapUtils.liveShowButtonsClick("Live Show Screen", "RequestJoin", defaultPreferences.getValueString("USERID"), eventId);
                if (!isFinishing()) {
                    // A null list means no permission was refused; otherwise the list holds the
                    // refused ones, and its size picks the toast.
                    PermissionFragment permissionFragment = PermissionFragment.newInstance(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, permissionList -> {
                        if (permissionList == null) {
                            // Any earlier confirm dialog is dismissed before the field is
                            // replaced, so the field only ever tracks one open dialog.
                            if (confirmJoiningLiveShowDialog != null)  confirmJoiningLiveShowDialog.dismiss();
                            confirmJoiningLiveShowDialog = new ConfirmJoiningLiveShow(this,  broadCasterImageUrl, defaultPreferences.getValueString("PHOTO"), this, "request_host", broadCasterName, false);
                            confirmJoiningLiveShowDialog.show(getSupportFragmentManager(), confirmJoiningLiveShowDialog.getTag());
                        } else if (permissionList.size() == 1) {
                            Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "Please allow allpermissions", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    });
                    CommonExtensionsKt.launchDialogFragment(this, permissionFragment);
                }
            } else {
                openBuyEventDialog("","");
            }
        }
    }

    @OnClick({R.id.view_co_hosts_images, R.id.co_host_more, R.id.co_hosts_count, R.id.co_hosts_plus})
    public void onViewCohost(View view) {
        CleverTapUtils.buttonClickedNew("Live Show Screen", "Drop_down_menu", "user_type", isBroadCaster ? "broadcaster" : "audience");
        // A copy, so the placeholder below never gets into listOfCoHost.
        List<LiveShowHostMetaData> hostList = new ArrayList<>(listOfCoHost);
        if (isPaidCall == false) {
            // Placeholder entry for the "add co-host" item
            hostList.add(new LiveShowHostMetaData("","","","",-1,false));
        }
        // In a paid call the broadcaster gets the call request dialog rather than the co-host
        // list.
        if (isPaidCall) {
            if (isBroadCaster) {
                openCallRequestDialog("onViewCohost");
            } else {
                coHostListDialog = CoHostListDialog.newInstance(this, isBroadCaster ? "broadcast" : "consume", hostList, this, isPaidCall);
                coHostListDialog.show(getSupportFragmentManager(), coHostListDialog.getTag());
            }
        } else {
            if (isBroadCaster) {
                listOfVideoRequestDialog = new ListOfVideoRequestDialog(this, requestListOfPeople, listOfCoHost, eventId, isBroadCaster ? "broadcast" : "consume", this, () -> {
                    onClickInviteInLiveShow(view);
                    return null;
                });
                listOfVideoRequestDialog.show(getSupportFragmentManager(), listOfVideoRequestDialog.getTag());
            } else {
                coHostListDialog = CoHostListDialog.newInstance(this, isBroadCaster ? "broadcast" : "consume", hostList, this, isPaidCall);
                coHostListDialog.show(getSupportFragmentManager(), coHostListDialog.getTag());
            }
        }
    }
    @Override
    public void onClickAccept(String fromWhere) {
        CommonExtensionsKt.logE(this, "Type: " + fromWhere);
        // "accept_host" checks the permissions and then joins. "request_host" only sends the join
        // request. In both cases the confirm dialog is dismissed at the end, before the permission
        // result comes back.
        if (fromWhere.equals("accept_host")) {
            PermissionFragment permissionFragment = PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), permissionList -> {
                if (permissionList == null) {
                    joiningAsCoHost();
                } else if (permissionList.size() == 1) {
                    Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                }
                return null;
            });
            CommonExtensionsKt.launchDialogFragment(this, permissionFragment);

        } else if (fromWhere.equals("request_host")) {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "SendRequest", defaultPreferences.getValueString("USERID"), eventId);
            // Code 124 is also used by onClickAddUser for "request_accepted" and
            // "invited_by_host".
            sendMessage("Add to Video Request", 124);

                requestLabel.setText(getString(R.string.join_sent));
                requestVideoIcon.setImageResource(R.drawable.ic_hand_raise_activated);
                showHideBottomLabel(View.VISIBLE);

        }
        if (confirmJoiningLiveShowDialog != null) {
            confirmJoiningLiveShowDialog.dismiss();
        }
    }

    @Override
    public void onClickCancel(String fromWhere) {
        if (fromWhere.equals("accept_host")) {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "Declined", defaultPreferences.getValueString("USERID"), eventId);
        } else {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "Cancel", defaultPreferences.getValueString("USERID"), eventId);
        }
        if (confirmJoiningLiveShowDialog != null) {
            confirmJoiningLiveShowDialog.dismiss();
        }
    }

    @Override
    public void onFinishGoLiveCountDown(String fromWhere) {
        // Any other source finishing a countdown is ignored here.
        if (fromWhere.equals("request_count_down")) {
            if (isPaidCall) {
                consumerCallerLayout.setVisibility(View.VISIBLE);
            }
            joiningAsCoHost();
        }
    }

    @Override
    public void onClickAddUser(String name, String userId) {

        CleverTapUtils.liveShowButtonsClick("Live Show Screen", "AddUser", defaultPreferences.getValueString("USERID"), eventId);
        // These analytics events are sent before the network check, so they are logged even when
        // the add fails offline.
        CleverTapUtils.addUserCoHostJoin("Live Show Screen", "Co_Host_Count", mVideoGridContainer.getmUidList().size());

        if(!NetworkUtil.isNetworkAvailable())
        {
            Toast.makeText(this, "Please connect to internet.", Toast.LENGTH_LONG).show();
            return;
        }
        // With noOfHost = 4 and four uids already in the grid, the toast shows and no message is
        // sent.
        if (mVideoGridContainer.getmUidList().size() >= noOfHost) {
            GeneralUtils.toastMsg(this, "Host can't be more than " + noOfHost);

        } else {

            String requestCode;
            if (checkRequestOrInvite(requestListOfPeople, userId)) { // Accept a pending join request, otherwise send an invitation
                requestCode = "request_accepted";
                CommonExtensionsKt.logE(this, "requestCode: " + "request_accepted");
                sendPeerToPeerMessage(requestCode, 124, userId);
            } else {
                requestCode = "invited_by_host";
                CommonExtensionsKt.logE(this, "requestCode: " + "invited_by_host");
                sendPeerToPeerMessage(requestCode, 124, userId);
                GeneralUtils.toastMsg(this, "Invitation sent.");
            }
            // The request list is closed only after a message was sent; the cap and offline paths
            // leave it open.
            if (listOfVideoRequestDialog != null) {
                listOfVideoRequestDialog.dismiss();
            }
        }
    }

    @Override
    public void onClickNewUserToCoHost(String fromWhere) {
        if (fromWhere.equals("broadcast")) {
            listOfVideoRequestDialog = new ListOfVideoRequestDialog(this, requestListOfPeople,listOfCoHost, eventId, isBroadCaster ? "broadcast" : "consume", this, () -> {
                onClickInviteInLiveShow(viewCoHostButton);
                return  null;
            });
            listOfVideoRequestDialog.show(getSupportFragmentManager(), listOfVideoRequestDialog.getTag());
        } else if (fromWhere.equals("consume")) {
            if (isCoHost) {
                GeneralUtils.toastMsg(this, "You are already in this Live Show");
            } else if (!isFreemiumAccess) {
                if (confirmJoiningLiveShowDialog != null) confirmJoiningLiveShowDialog.dismiss();
                confirmJoiningLiveShowDialog = new ConfirmJoiningLiveShow(this, broadCasterImageUrl, defaultPreferences.getValueString("PHOTO"), this, "request_host", broadCasterName, false);
                confirmJoiningLiveShowDialog.show(getSupportFragmentManager(), confirmJoiningLiveShowDialog.getTag());
            }
        }
        // Runs for every source, including "consume", so any open request list is closed.
        if (listOfVideoRequestDialog != null)
            listOfVideoRequestDialog.dismiss();
    }

    @Override
    public void onClickUser(String name, String userId) {
        UserProfileDialog userProfileDialog = new UserProfileDialog(this, userId, Variables.ScreenTypeEye, isBroadCaster, feedMetaData.getPERSON_ID(), this);
        userProfileDialog.show();
        if (listOfVideoRequestDialog != null)
            listOfVideoRequestDialog.dismiss();
    }

    @Override
    public void onClickRemoveUserFromCoHost(String name, String userId) {
        CommonExtensionsKt.logE(this,"onClickRemoveUserFromCoHost");
        // Code -1 tells that user to step down; they answer by calling becomeAudienceAgain on
        // their side.
        sendPeerToPeerMessage("again_audience", -1, userId);
        if (listOfVideoRequestDialog != null) {
            listOfVideoRequestDialog.dismiss();
        }
    }
    /**
     * Linear scan that skips entries with a null USERID. It returns true on the first match, so
     * the request path wins over the invite path.
     */
    public boolean checkRequestOrInvite(ArrayList<PeoplesMetaData> requestListOfPeople, String userId) {
        boolean isRequest = false;
        for (PeoplesMetaData peoplesMetaData : requestListOfPeople) {
            if (peoplesMetaData.getUSERID() != null && peoplesMetaData.getUSERID().equals(userId)) {
                isRequest = true;
                break;
            }
        }
        return isRequest;
    }
    /**
     * Only the first matching entry is removed. The break right after remove is required, because
     * going on with the for-each after changing the list would throw
     * ConcurrentModificationException.
     */
    public void removeUserFromRequestList(List<PeoplesMetaData> requestListOfPeople, String userId) {
        for (PeoplesMetaData peoplesMetaData : requestListOfPeople) {
            if (peoplesMetaData.getUSERID() != null && peoplesMetaData.getUSERID().equals(userId)) {
                requestListOfPeople.remove(peoplesMetaData);
                break;
            }
        }
        CommonExtensionsKt.logE(this, "removeUserFromRequestList UserList Size: " + requestListOfPeople.size());
        // The counters are kept only for a broadcaster in a paid call. When the list becomes empty
        // they are hidden and the call icon and label go back to the idle state.
        if (isBroadCaster && isPaidCall) {
            if (requestListOfPeople.size() > 0) {
                liveRequestCounterTextView.setText(String.valueOf(requestListOfPeople.size()));
                phoneCallNumber.setText(String.valueOf(requestListOfPeople.size()));
            } else {
                phoneCallNumber.setText("");
                phoneCallNumber.setVisibility(View.GONE);
                liveRequestCounterTextView.setText("");
                liveRequestCounterTextView.setVisibility(View.GONE);
                phoneCall.setImageResource(R.drawable.call_black_icon);
                phoneCallLabel.setText(getString(R.string.call_nrequests));
                phoneCallDot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the local user into a publisher. Its steps are undone, in reverse, by
     * becomeAudienceAgain.
     */
    public void joiningAsCoHost() {
        CommonExtensionsKt.logE(this, "joiningAsCoHost");
        // Assumes getEVENT_DATA() has at least one element; an empty list throws here.
        CleverTapUtils.coHostJoined("Live Show Screen", "Co_Host_Join", feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID());
        isCoHost = true;
        // 1 for a paid call and 0 otherwise; the value is passed to joinAsCoHostInLiveShow.
        int type = 0;
        if (isPaidCall) {
            type = 1;
        } else {
            requestVideoIcon.setImageResource(R.drawable.ic_headphones);
            requestLabel.setText(getString(R.string.become_audience));
        }

        // In the Agora SDK role 1 is broadcaster. It is set before the local surface is built and
        // added to the grid under uid 0.
        mRtcEngine.setClientRole(1);
        // Publishes a high and a low quality stream so that viewers can get the smaller one.
        mRtcEngine.enableDualStreamMode(true);

        SurfaceView surface = prepareRtcVideo(0, true);
        mVideoGridContainer.addUserVideoSurface(0, surface, true);

        // Announces the new role in the channel attributes; becomeAudienceAgain writes "consume"
        // back.
        setHostDetailsToChannelAttributes("broadcast");

        showHideLiveShowCohostControls(true);

        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
        moreLiveShows.setVisibility(View.GONE);

        // Side scrolling is locked while co-hosting so the user cannot swipe away from a show they
        // are publishing to; becomeAudienceAgain unlocks it.
        disableEnableInSideScrolling(false);
        // Code 423 goes to personId; becomeAudienceAgain sends 424 to the same user.
        sendPeerToPeerMessage("joined_as_cohost_successfully", 423, personId);
        onClickToggleVideoAudio(onOffCameraButton);
        CommonExtensionsKt.logE(this, "agoraLocalId: " + localUserId);
        // The local Agora uid is sent along so the server can match this user to their stream.
        StartEventVerificationRepo.joinAsCoHostInLiveShow(this, feedMetaData.getPOST_ID(), defaultPreferences.getValueString("USERID"), localUserId, type);
    }

    @OnClick(R.id.live_bottom_layout)
    public void onClickBottombar(View view) {
        if(showBottomLabels)
        {
            showHideBottomLabel(View.VISIBLE);
            showBottomLabels = false;
        }
        else
        {
            showHideBottomLabel(View.VISIBLE);
            showBottomLabels = true;
        }
    }
    /**
     * The invite label always follows visibility. The love label is left alone for the
     * broadcaster, and the request label is left alone in paid calls.
     */
    public void showHideBottomLabel(int visibility) {
        inviteLabel.setVisibility(visibility);
        if(isBroadCaster == false)
        loveLabel.setVisibility(visibility);
        if (isPaidCall == false)
        requestLabel.setVisibility(visibility);

    }
    /**
     * Undoes joiningAsCoHost: stops publishing, clears the co-host state and the paid-call timer,
     * announces "consume", then tells personId with code 424.
     */
    public void becomeAudienceAgain() {
        CommonExtensionsKt.logE(this, "BecomeCoHost");
        // The caller layout is reset before the broadcast stops, so the UI does not keep showing
        // an active call.
        updateConsumerCallerLayout(CallerUIUpdate.RESET);
        stopBroadcast();
        isCoHost = false;
        if (isPaidCall) {
            if (lowCallInRunning != null && lowCallInRunning.isVisible()) {
                lowCallInRunning.dismiss();
            }
            is1MinDialogShown = false;
            is3MinDialogShown = false;
            showHideCallTimer(View.GONE);
        } else {
            requestLabel.setText(getString(R.string.request_to_join));
            requestVideoIcon.setImageResource(R.drawable.ic_hand_raise_2);
        }
        setHostDetailsToChannelAttributes("consume");
        showHideLiveShowCohostControls(false);

        if (randomCountDown != null) {
            randomCountDown.start();
        }
        giftGif.setVisibility(View.VISIBLE);
        giftCount.setVisibility(View.VISIBLE);
        moreLiveShows.setVisibility(View.VISIBLE);
        CommonExtensionsKt.logE(this, "BECOME_AUDIENCE_AGAIN");
        sendPeerToPeerMessage("become_audience_again_successfully", 424, personId);
        disableEnableInSideScrolling(true);
    }


}
