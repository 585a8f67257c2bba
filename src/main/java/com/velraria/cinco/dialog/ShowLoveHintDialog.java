/*
 * Shows a full-screen dialog over a semi-transparent dark background that plays an animated
 * drawable and closes when its root layout is tapped. The constructor stores the context. onCreate
 * inflates the layout and binds views before setGif loads the drawable through a res URI. onStart
 * tints the window background once the window is in place.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;

public class ShowLoveHintDialog extends Dialog {
    @BindView(R.id.double_click_icon)
    SimpleDraweeView doubleClickIcon;
    Context context;

    @OnClick(R.id.root_layout)
    public void onClickRootLayout(View view){
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_love_hint_dialog);
        // Binding must come after setContentView because the lookups search the inflated layout;
        // doubleClickIcon stays null until this runs.
        ButterKnife.bind(this);
        setGif(doubleClickIcon,R.drawable.double_click);
    }
    private void setGif(SimpleDraweeView imageView,int resourceId){
        // Builds a res-scheme URI whose path is the decimal resource id, so the image loader can
        // take a packaged drawable the same way it takes any other URI.
        Uri uriDefault = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resourceId))
                .build();

        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(imageView.getContext());
        frescoImageLoader.LoadImage(imageView,uriDefault,false);
    }
    public ShowLoveHintDialog(Context context) {
        super(context,R.style.full_screen_dialog_second);
        this.context = context;
    }
    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Any exception from the window or the color lookup is printed, and the dialog still
            // shows with the theme's own background.
            getWindow().setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(context.getResources(), R.color.semi_black_lil, null)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
