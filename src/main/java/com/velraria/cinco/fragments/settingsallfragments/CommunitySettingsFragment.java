/*
 * Shows the community settings screen with six buttons, each opening a fixed external web page
 * through openUrl on the hosting SettingsProfile2 activity. The context arrives in onAttach and
 * the layout is inflated in onCreateView. onViewCreated then looks up the buttons, makes this
 * fragment the listener for all of them and sets the activity title from a string resource.
 */
package com.velraria.cinco.fragments.settingsallfragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.preferences.DefaultPreferences;

public class CommunitySettingsFragment extends Fragment implements View.OnClickListener {
    Button btnBlog;
    Button btnFacebookEvent;
    Button btnFacebookGroup;
    Button btnFacebookPage;
    Button btnInsta_page;
    Button btnYoutubePage;
    /**
     * Saved in onAttach and used to build defaultPreferences; the click handlers use getActivity()
     * instead.
     */
    Context context;
    DefaultPreferences defaultPreferences;
    View rootview;

    /**
     * Inflated with attachToRoot set to false, as a fragment view must be; the container attaches
     * it afterwards.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootview = inflater.inflate(R.layout.settings_community, container, false);
        return this.rootview;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.defaultPreferences = new DefaultPreferences(this.context);
        // This order is needed: initViews needs the rootview stored by onCreateView, and
        // setClickListeners needs the buttons that initViews assigns.
        initViews();
        setClickListeners();
        ((SettingsProfile2) getActivity()).setTitle(getResources().getString(R.string.community));
    }

    /**
     * The same fragment listens to all six buttons, so onClick has to tell them apart by view id.
     */
    private void setClickListeners() {
        this.btnFacebookEvent.setOnClickListener(this);
        this.btnFacebookGroup.setOnClickListener(this);
        this.btnFacebookPage.setOnClickListener(this);
        this.btnInsta_page.setOnClickListener(this);
        this.btnBlog.setOnClickListener(this);
        this.btnYoutubePage.setOnClickListener(this);
    }

    public void initViews() {
        this.btnFacebookEvent = (Button) this.rootview.findViewById(R.id.btn_facebook_event);
        this.btnFacebookGroup = (Button) this.rootview.findViewById(R.id.btn_facebook_group);
        this.btnFacebookPage = (Button) this.rootview.findViewById(R.id.btn_facebook_page);
        this.btnInsta_page = (Button) this.rootview.findViewById(R.id.btn_insta_page);
        this.btnBlog = (Button) this.rootview.findViewById(R.id.btn_blog);
        this.btnYoutubePage = (Button) this.rootview.findViewById(R.id.btn_youtube_page);
    }

    public void onClick(View v) {
        // The case that matches the clicked id opens its page and returns; an unknown id reaches
        // default and nothing happens.
        switch (v.getId()) {
            case R.id.btn_blog:
                // Each case wraps its call in its own try, so a failed SettingsProfile2 cast or an
                // exception from openUrl only prints a stack trace instead of escaping onClick.
                try {
                    ((SettingsProfile2) getActivity()).openUrl("https://blog.app.example/");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            case R.id.btn_facebook_event:
                try {
                    ((SettingsProfile2) getActivity()).openUrl("https://www.facebook.com/pg/ExampleApp/events/?ref=page_internal");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_facebook_group:
                try {
                    ((SettingsProfile2) getActivity()).openUrl("https://www.facebook.com/groups/ExampleAppTeam/");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_facebook_page:
                try {
                    ((SettingsProfile2) getActivity()).openUrl("https://www.facebook.com/ExampleApp/?ref=br_rs");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_insta_page:
                try {
                    ((SettingsProfile2) getActivity()).openUrl("https://www.instagram.com/exampleapp/");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_youtube_page:
                try {
                    ((SettingsProfile2) getActivity()).openUrl("https://www.youtube.com/exampleapp");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, which is why onViewCreated can rely on
     * this.context being set.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
