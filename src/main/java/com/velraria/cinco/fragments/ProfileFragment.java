/*
 * Profile tab showing a logout row, a check-later row and a link to the user's own profile.
 * onCreateView inflates the layout and creates the preferences wrapper before initView looks up
 * the rows and initListeners registers this fragment as their click handler, so viewroot has to be
 * set first. Logout clears the stored preferences, logs out of the Facebook login session and
 * opens the welcome screen; the profile row opens UserProfile.
 */
package com.velraria.cinco.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.WelcomeVelraria;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.CustomListItems;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private CustomListItems logoutCustomListItems, checkLaterCustomListItems;
    private LinearLayout userProfileLayout;
    private DefaultPreferences defaultPreferences;
    private View viewroot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewroot = inflater.inflate(R.layout.fragment_profiletab, container, false);
        defaultPreferences = new DefaultPreferences(getActivity());
        initView();
        initListeners();
        return viewroot;
    }

    public void initView() {
        logoutCustomListItems = (CustomListItems) viewroot.findViewById(R.id.logout);
        checkLaterCustomListItems = (CustomListItems) viewroot.findViewById(R.id.check_later);
        userProfileLayout = (LinearLayout) viewroot.findViewById(R.id.user_profile);

    }

    public void initListeners() {
        logoutCustomListItems.setOnClickListener(this);
        checkLaterCustomListItems.setOnClickListener(this);
        userProfileLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                defaultPreferences.clearPreferences();
                LoginManager.getInstance().logOut();
                // NEW_TASK together with CLEAR_TASK removes every activity of the old task, so
                // Back cannot return to signed-in screens, and finish() also ends the host
                // activity.
                startActivity(new Intent(getActivity(), WelcomeVelraria.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                this.getActivity().finish();
                break;
            case R.id.user_profile:
                Intent profileScreenIntent = new Intent(getActivity(), UserProfile.class);
                // The USERID value is read from preferences at tap time, and otherUser is sent as
                // false.
                profileScreenIntent.putExtra("USERID", new DefaultPreferences(getActivity()).getValueString("USERID"));
                profileScreenIntent.putExtra("otherUser", false);
                startActivity(profileScreenIntent);
                break;

        }
    }
}
