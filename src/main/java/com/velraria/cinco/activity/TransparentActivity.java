/*
 * Shows the video progress status home tile layout on top of the base activity's setup.
 */
package com.velraria.cinco.activity;

import android.os.Bundle;

import com.velraria.cinco.R;

public class TransparentActivity extends VelrariaBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_progress_status_home_tile);
    }
}
