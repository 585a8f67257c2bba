/*
 * Shows a titled toolbar and hosts a FragTopCollection in frame_layout, passing it the key
 * portfolioId and the caller's USERID extra as values. Pressing Up returns RESULT_OK with an empty
 * Intent and closes without animation.
 */
package com.velraria.cinco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.velraria.cinco.activity.VelrariaBaseActivity;

public class ShowCollectionList extends VelrariaBaseActivity {
    private View rootView;
    private FrameLayout frameLayout;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_collection_list);
        initViews();
    }

    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.my_collection));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        setUpFragment();
    }

    public void setUpFragment() {
        FragTopCollection fragTopCollection = new FragTopCollection();
        Bundle bundle = new Bundle();
        bundle.putString("key", "portfolioId");
        // If the USERID extra is missing, null is stored under values.
        bundle.putString("values", getIntent().getStringExtra("USERID"));
        fragTopCollection.setArguments(bundle);
        // This runs on every onCreate, so after recreation a new fragment replaces whatever the
        // fragment manager restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragTopCollection).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blank, menu);
        // Returning true keeps the blank menu displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent returnIntent = new Intent();
            // The result is set before finish so that the caller receives it.
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            // Called right after finish to replace the default exit animation.
            overridePendingTransition(R.anim.stay, R.anim.stay);
        }
        return super.onOptionsItemSelected(item);
    }
}
