package com.velraria.cinco;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.fragments.invitefriends.InviteEmailContacts;

/**
 * Find-friends screen: people to follow and friends from the phone's contacts (with contact sync
 * and Facebook). The sync's progress shows in the bar at the top. Extra "SHOWSYNCDIALOG" asks for
 * the contact-sync prompt on arrival.
 */
public class ActivityInviteFriends extends VelrariaBaseActivity {

    /** The contact sync's upload progress (0 to 100). */
    public ProgressBar progressBar;
    private View progressLayout;
    private TextView progressTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        progressBar = findViewById(R.id.progressBar);
        progressLayout = findViewById(R.id.progressLayout);
        progressTitle = findViewById(R.id.progressTitle);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        showProgress(false);
        if (savedInstanceState == null) {
            InviteEmailContacts contacts = new InviteEmailContacts();
            contacts.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.invite_container, contacts).commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof InviteEmailContacts) {
            ((InviteEmailContacts) fragment).setShowSyncContant(this::showProgress);
        }
    }

    public void showProgress(boolean show) {
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The line above the progress bar; empty hides it. */
    public void setProgressTypeTitle(String title) {
        progressTitle.setText(title);
        progressTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /** The Facebook sign-in started by the contacts page reports back here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
