/*
 * Shows a full-screen dialog in one of two modes, chosen at construction. When isForceDeactivated
 * is true, it tells the user the account is permanently deactivated and offers to contact the
 * team; otherwise it offers to reactivate the account. Both modes use the same layout. onCreate
 * inflates it, binds the views through ButterKnife, and only then lets initViews fill in the
 * texts, the icon and the click handlers. The caller registers the submit callback with
 * setBtnClickListener before the button can be tapped.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;

public class DeactivateAccount extends Dialog  {


    @BindView(R.id.user_avatar)
    public AppCompatImageView userAvatar;

    @BindView(butterknife.R.id.title)
    public AppCompatTextView title;

    @BindView(R.id.desc1)
    public AppCompatTextView desc1;
    @BindView(R.id.desc2)
    public AppCompatTextView desc2;

    @BindView(R.id.submit_btn)
    public Button submitBtn;

    @BindView(R.id.back_button)
    public AppCompatImageView backBtn;

    /**
     * Fixed for the dialog's lifetime; it selects the texts and the icon, and it is the value
     * passed to the submit callback.
     */
    boolean isForceDeactivated;

    public DeactivateAccount(@NonNull Context context, boolean isForceDeactivate) {
        super(context, R.style.full_screen_dialog_second);
        this.isForceDeactivated = isForceDeactivate;

    }

    public void setBtnClickListener(onSubmitClick onSubmitClick) {

        this.onSubmitClick = onSubmitClick;
    }

    /**
     * Null until setBtnClickListener is called; the submit handler calls it without checking.
     */
    onSubmitClick onSubmitClick;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activate_account);
        // Fills the @BindView fields; initViews reads them, so it must run after this line.
        ButterKnife.bind(this);

        initViews();
    }

    public void initViews() {
        Resources res = getContext().getResources();

        if (isForceDeactivated) {
            title.setText(res.getString(R.string.deactivate_account));
            desc1.setText(res.getString(R.string.your_account_permanently_deactivated));
            desc2.setText(res.getString(R.string.email_team));
            submitBtn.setText(res.getString(R.string.contact_us));
            userAvatar.setImageResource(R.drawable.ic_deactivate_acc);

        } else {
            title.setText(res.getString(R.string.activate_account));
            desc1.setText(res.getString(R.string.will_restore_present_before_deactivation));
            desc2.setText(res.getString(R.string.may_take_sometime_to_restore));
            submitBtn.setText(res.getString(R.string.activate));
            userAvatar.setImageResource(R.drawable.ic_activate_acc);
        }

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed first and the callback then receives the mode flag: true
                // in the deactivated/contact mode, false in the activate mode.
                dismiss();
                onSubmitClick.submit(isForceDeactivated);
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back only closes the dialog; the submit callback is not invoked.
                dismiss();
            }
        });

    }


    public interface onSubmitClick {
        void submit(boolean isDeactivate);
    }


}
