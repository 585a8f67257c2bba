package com.velraria.cinco.audiorecorder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.widget.SquareLayout;

/**
 * The earlier voice recording screen. AudioRecorderActivity now records voice posts, so this one
 * hands its launch on to it, with the same extras, and closes.
 */
public class RecordingActivity extends VelrariaBaseActivity {

    public Button recordButton;
    public SimpleDraweeView profilePhotoSimpleDraweeView;
    public LinearLayout timmerLayout;
    public SquareLayout mainSquareLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent()).setClass(this, AudioRecorderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
