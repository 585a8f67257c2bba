/*
 * Shows a full-screen dialog with a transparent background that plays a Lottie animation read from
 * a raw resource, rotated by an angle the caller gives, and closes on a tap. The constructor
 * stores the raw resource id and the rotation. onCreate binds views, then reads the whole resource
 * into a string and hands it to the animation view. A tap on the root layout asks MainActivity to
 * run updateApp and then dismisses.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SwipeUpHelpDialog extends Dialog {
    @BindView(R.id.swipeUpIcon)
    LottieAnimationView swipeUpAnimation;
    Context context;
    /**
     * Raw resource id opened in onCreate; it must name a raw resource or openRawResource throws.
     */
    int json;
    float rotation;

    @OnClick(R.id.rootLayout)
    public void onClickRootLayout(View v) {
        // Only a MainActivity context triggers updateApp; with any other context the tap just
        // dismisses.
        if(context instanceof MainActivity) {
            ((MainActivity) context).updateApp();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swipe_up_and_double_tap_help);
        ButterKnife.bind(this);
        InputStream is = context.getResources().openRawResource(json);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            // readLine strips line endings, so each line gets a '\n' back and the text passed on
            // keeps its original line breaks.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
        } catch (IOException e) {
            // On a read error the partial text read so far is still passed to the animation.
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = builder.toString();
        swipeUpAnimation.setAnimationFromJson(jsonString, null);
        // Rotation is in degrees about the view's pivot; for example, 180 turns the animation
        // upside down.
        swipeUpAnimation.setRotation(rotation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SwipeUpHelpDialog(Context context, int json, float rotation) {
        super(context, R.style.full_screen_dialog_second);
        this.context = context;
        this.json = json;
        this.rotation = rotation;
    }
}
