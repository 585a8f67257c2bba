/*
 * A bottom sheet that lets the user attach a promote action, a schedule, or both to a story before
 * publishing. setupDialog inflates the layout, hooks the sheet behaviour, binds the views and
 * reads the SHOW_SCHEDULER and SHOW_PROMOTE arguments to show each option. Each option row
 * toggles: a click while selected clears the choice, otherwise it opens PromoteStoryDialog or
 * SchedulePostDateTimeDialog. The callbacks from those dialogs set the flags and store the values,
 * and the next button turns them into a PublishAdvanceFeatureModel for the registered listener.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velraria.cinco.R;
import com.velraria.cinco.model.PromoteDestinationActionType;
import com.velraria.cinco.model.PromoteStoryActionButton;
import com.velraria.cinco.model.PublishAdvanceFeatureModel;

public class PublishAdvanceFeature extends BottomSheetDialogFragment
    implements SchedulePostDateTimeDialog.SelectDateTime,
    PromoteStoryDialog.OnSelectPromoteActions {
  @BindView(R.id.addActionToPostSelectionLayout)
  public RelativeLayout addActionToPostSelectionLayout;
  @BindView(R.id.scheDulePostSelectionLayout)
  public RelativeLayout schedulePostSelectionLayout;

  @BindView(R.id.publishStatusLabel)
  public AppCompatTextView publishStatusLabel;
  @BindView(R.id.publishStatusSubLabel)
  public AppCompatTextView publishStatusSubLabel;
  @BindView(R.id.publishStatusCheckIcon)
  public AppCompatImageView publishStatusCheckIcon;

  @BindView(R.id.postActionStatusLabel)
  public AppCompatTextView postActionStatusLabel;
  @BindView(R.id.postActionStatusSubLabel)
  public AppCompatTextView postActionStatusSubLabel;
  @BindView(R.id.postActionStatusCheckIcon)
  public AppCompatImageView postActionStatusCheckIcon;

  @BindView(R.id.button_next)
  public Button publishButton;

  private boolean showSchdule = true;
  private boolean showPromote = true;
  private SchedulePostDateTimeDialog schedulePostDateTimeDialog;
  private PromoteStoryDialog promoteStoryDialog;

  private AdvanceFeatureSelection advanceFeatureSelection;

  View contentView;

  /**
   * Dismisses the fragment once the sheet reaches the hidden state, so swiping the sheet away also
   * ends the fragment.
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
  /**
   * OnClickNextButton reads the stored values only when these flags are set. Values from a choice
   * that was later cleared stay in their fields but are ignored.
   */
  private boolean isSchedule = false;
  private boolean isActionAdded = false;
  private String feedScheduleDate;
  private String feedScheduleTime;
  private String promoteActionButtonId;
  private String promoteActionType;
  private String promoteActionResourceLink;

  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    contentView = View.inflate(getContext(), R.layout.publish_advance_feature_dialog, null);
    dialog.setContentView(contentView);

    // The content view's parent is the sheet container inside a CoordinatorLayout, and the cast
    // relies on that parent layout. Its behaviour is fetched to attach the hide callback.
    CoordinatorLayout.LayoutParams layoutParams =
        (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

    if (behavior != null && behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
    }
    // getArgumentDate uses contentView, so it has to run after contentView is inflated and set
    // above.
    ButterKnife.bind(this, contentView);
    getArgumentDate();
  }

  public void getArgumentDate() {
    // A missing key reads as false and hides that option, even though both fields start as true.
    this.showSchdule = getArguments().getBoolean("SHOW_SCHEDULER", false);
    this.showPromote = getArguments().getBoolean("SHOW_PROMOTE", false);
    showScheduleOption(showSchdule);
    showPromoteOption(showPromote);
  }

  public void showScheduleOption(boolean showSchedule) {
    if (showSchedule) {
      contentView.findViewById(R.id.scheDulePostSelectionLayout).setVisibility(View.VISIBLE);
    } else {
      contentView.findViewById(R.id.scheDulePostSelectionLayout).setVisibility(View.GONE);
    }
  }

  public void showPromoteOption(boolean showPromote) {
    if (showPromote) {
      contentView.findViewById(R.id.addActionToPostSelectionLayout).setVisibility(View.VISIBLE);
    } else {
      contentView.findViewById(R.id.addActionToPostSelectionLayout).setVisibility(View.GONE);
    }
  }

  public void setAdvanceFeatureSelectionListener(AdvanceFeatureSelection advanceFeatureSelection) {
    this.advanceFeatureSelection = advanceFeatureSelection;
  }


  /**
   * Handles the add-action row. If an action is selected, the row goes back to the unchecked box
   * and the normal text. Otherwise a new PromoteStoryDialog is shown, unless the fragment has no
   * context, and its result arrives in onSelectPromoteAction.
   */
  @OnClick(R.id.addActionToPostSelectionLayout)
  public void selectSchedulePost(View view) {
    if (isActionAdded){
      postActionStatusCheckIcon.setImageResource(R.drawable.box_unchecked);
      postActionStatusSubLabel.setText(getString(R.string.promote_action_normal));
      isActionAdded = false;
    }else {
      if (getContext() == null){
        return;
      }
      promoteStoryDialog = new PromoteStoryDialog(getContext());
      promoteStoryDialog.show();
      promoteStoryDialog.setSelectPromoteActionListener(this);
    }
  }

  /**
   * Handles the schedule row the same way. Clearing resets the button text to publish; otherwise a
   * date and time dialog opens, and its choice arrives in onSelectDateTime.
   */
  @OnClick(R.id.scheDulePostSelectionLayout)
  public void selectAddActionPost(View view) {
    if (isSchedule) {
      publishStatusCheckIcon.setImageResource(R.drawable.box_unchecked);
      isSchedule = false;
      publishButton.setText(getString(R.string.publish_Story));
      publishStatusSubLabel.setText(getString(R.string.schedule_normal_title));
    }else {
      if (getContext() == null){
        return;
      }
      schedulePostDateTimeDialog = new SchedulePostDateTimeDialog(getContext());
      schedulePostDateTimeDialog.show();
      schedulePostDateTimeDialog.setOnSelectDateTimeListerner(this);
    }
  }


  @Override public void onSelectDateTime(String date, String time) {
    publishStatusCheckIcon.setImageResource(R.drawable.box_checked);
    isSchedule = true;
    publishButton.setText(getString(R.string.schedule_Story));
    // The date and time are joined by a space: date D and time T fill the selected-title string
    // with "D T".
    publishStatusSubLabel.setText(getString(R.string.schedule_normal_title_selected, date+" "+time));
    feedScheduleDate = date;
    feedScheduleTime=time;
  }

  @Override
  public void onSelectPromoteAction(PromoteDestinationActionType promoteActionType) {
    if (promoteActionType != null){
      postActionStatusCheckIcon.setImageResource(R.drawable.box_checked);
      // Only the first action button of the chosen type is used. The type must carry at least one
      // button, since get(0) throws on an empty list.
      PromoteStoryActionButton actionButton = promoteActionType.getACTION_BUTTONS().get(0);
      isActionAdded = true;
      String action = promoteActionType.getACTION_TYPE_NAME();
      postActionStatusSubLabel.setText(getString(R.string.promote_action_normal_selected,action));
      promoteActionButtonId = actionButton.getACTION_BUTTON_ID();
      // The button's resource type is kept in promoteActionType and later sent as the action type
      // id.
      this.promoteActionType = actionButton.getACTION_RESOURCE_TYPE();
      // Reset first so a URL from an earlier choice does not survive picking a non-URL action. The
      // selected URL is stored only when the resource type equals URL, ignoring case.
      promoteActionResourceLink = null;
      if ("URL".equalsIgnoreCase(actionButton.getACTION_RESOURCE_TYPE())){
        promoteActionResourceLink = actionButton.getSelectedUrl();
      }
    }
  }

  @OnClick(R.id.button_next)
  public void OnClickNextButton(View view) {
    PublishAdvanceFeatureModel publishSelection = new PublishAdvanceFeatureModel();
    if (isSchedule){
      // Scheduling is sent as 1 or 0, and the date and time go out only with 1.
      publishSelection.setIsFeedSchedule(1);
      publishSelection.setFeedScheduleDate(feedScheduleDate);
      publishSelection.setFeedScheduleTime(feedScheduleTime);
    } else {
      publishSelection.setIsFeedSchedule(0);
    }
    // Action fields are filled only when an action is added, always with an ad date range of 0.
    // The sheet is not dismissed here, and with no listener set the click has no effect.
    if (isActionAdded){
      publishSelection.setActionButtonId(promoteActionButtonId);
      publishSelection.setActionTypeId(promoteActionType);
      publishSelection.setActionResourceLink(promoteActionResourceLink);
      publishSelection.setIsAdDateRange(0);
    }
    if (advanceFeatureSelection != null){
      advanceFeatureSelection.onSelectAdvanceFeatures(publishSelection);
    }
  }

  public interface AdvanceFeatureSelection{
    void onSelectAdvanceFeatures(PublishAdvanceFeatureModel advanceFeatureModel);
  }
}
