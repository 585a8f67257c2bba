package com.velraria.cinco;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.fragments.settingsallfragments.SettingsMainFragment;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.LocalUploadManager;
import com.velraria.cinco.utils.Utils;

/**
 * Settings host: shows the settings home and swaps in the page each entry opens (account,
 * privacy, general, community, support, about); Back returns page by page.
 */
public class SettingsProfile2 extends VelrariaBaseActivity {

    @BindView(R.id.frag)
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_profile2);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frag, new SettingsMainFragment()).commit();
        }
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) setTitle(getString(R.string.settings));
        });
        setTitle(getString(R.string.settings));
    }

    /** Opens a settings page over the current one. */
    public void displayFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.right_in, R.anim.stay, R.anim.stay, R.anim.right_out)
                .replace(R.id.frag, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /** Opens cls showing url under title (e.g. the web pages of the about section). */
    public void openClass(String url, Class<?> cls, Context context, String title) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("URL", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void openUrl(String url) {
        GeneralUtils.chromeTabs(this, url);
    }

    public void rateUs() {
        new Utils().rateUs(this);
    }

    /** Drops the local drafts (on logout). */
    public void deleteAllDraftData() {
        LocalUploadManager.deleteAllDraftData(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
