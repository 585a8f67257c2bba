/*
 * A full-screen dialog that lists promote action buttons as radio rows and shows or hides a link
 * field. onCreate sets the layout and binds the fields with ButterKnife. It then adds one radio
 * row per button, and initListener sets the field visibility, the title and the next button.
 * Binding has to come first because both later steps use the bound views. The Next button only
 * dismisses the dialog.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;
import com.velraria.cinco.model.PromoteStoryActionButton;
import com.velraria.cinco.utils.GeneralUtils;

import iknow.android.utils.UnitConverter;

import java.util.List;

public class PromoteChooseActionButtonDialog extends Dialog {
  @BindView(R.id.actionButtonTitle) public AppCompatTextView topLabel;
  @BindView(R.id.linkEditText) public AppCompatEditText linkEditText;
  @BindView(R.id.appCompatImageViewClose) public AppCompatImageView closeButton;
  @BindView(R.id.title) public AppCompatTextView dialogTitle;
  @BindView(R.id.button_next) public Button buttonNext;
  @BindView(R.id.radioGroup) public RadioGroup radioGroup;

  private List<PromoteStoryActionButton> promoteStoryActionButtons;
  private String selectedActionType;
  private String selectedActionResourceType;
  private String selectedActionTypeName;

  public PromoteChooseActionButtonDialog(Context context) {
    super(context);
  }

  /**
   * Uses the full_screen_dialog style. The single-argument constructor leaves the button list
   * null, so setUpRadioButton adds no rows for it.
   */
  public PromoteChooseActionButtonDialog(Context context, List<PromoteStoryActionButton> promoteStoryActionButton, String seletedActionName) {
    super(context, R.style.full_screen_dialog);
    this.promoteStoryActionButtons = promoteStoryActionButton;
    this.selectedActionResourceType = selectedActionResourceType;
    this.selectedActionTypeName = seletedActionName;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.promote_choose_action_button_dialog);
    ButterKnife.bind(this);
    setUpRadioButton(promoteStoryActionButtons);
    initListener();
  }

  public void initListener(){
    // With the literal on the left, a null resource type does not throw. It counts as not URL,
    // which hides the link field.
    if ("URL".equalsIgnoreCase(selectedActionResourceType)){
      linkEditText.setVisibility(View.VISIBLE);
    } else {
      linkEditText.setVisibility(View.GONE);
    }
    dialogTitle.setText(selectedActionTypeName);
    buttonNext.setOnClickListener(view -> {
      dismiss();
    });
  }

  public void setUpRadioButton(List<PromoteStoryActionButton> upRadioButton) {
    if (upRadioButton != null) {

      for (int i = 0; i < upRadioButton.size(); i++) {
        PromoteStoryActionButton promoteStoryActionButton = upRadioButton.get(i);
        // Inflating with a null parent drops the row root's XML layout params, so explicit params
        // are built below before the row is added to the group.
        View childView =
            LayoutInflater.from(getContext()).inflate(R.layout.left_right_radio_button, null);
        RadioButton rb = childView.findViewById(R.id.radioButton);
        // The radio id comes from GeneralUtils.parseWithDefault on the button's id string, with
        // the loop index passed as the second argument.
        rb.setId(GeneralUtils.parseWithDefault(promoteStoryActionButton.getACTION_BUTTON_ID(), i));
        rb.setText(promoteStoryActionButton.getACTION_BUTTON_NAME());
        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row is full width and wraps its height, with dpToPx of 10 on the left and right and
        // 5 above and below.
        params.setMargins(UnitConverter.dpToPx(10), UnitConverter.dpToPx(5), UnitConverter.dpToPx(10), UnitConverter.dpToPx(5));
        childView.setLayoutParams(params);
        radioGroup.addView(childView);
      }
    }
  }

  public interface SelectActionButton{
    void onSelectActionButton();
  }
}
