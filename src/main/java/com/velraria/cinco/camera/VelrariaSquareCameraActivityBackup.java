package com.velraria.cinco.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.widget.CircularProgressBar;

/**
 * The earlier camera screen. VelrariaSquareCameraActivity now hosts recording, so this one hands
 * its launch on to it, with the same extras, and closes.
 */
public class VelrariaSquareCameraActivityBackup extends VelrariaBaseActivity {

    public CircularProgressBar circularProgressBar;
    public AppCompatTextView loadingMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent()).setClass(this, VelrariaSquareCameraActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
