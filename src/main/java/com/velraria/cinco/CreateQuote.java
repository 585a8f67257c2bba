package com.velraria.cinco;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.preferences.DefaultPreferences;

/**
 * The write-on-photo screen under its older name, with the separate wallpaper, text-size and
 * copyright tabs of its first layout. The app opens CreateQuote2.
 */
public class CreateQuote extends CreateQuote2 {

    LinearLayout showWallpaperClickLinearLayout;
    LinearLayout showTextSizeSeekBarClickLinearLayout;
    LinearLayout showCopyRightClickLinearLayout;
    AppCompatImageView wallpaperTabIcon;
    TextView wallpaperTabTitle;
    AppCompatImageView fontSizeTabIcon;
    TextView fontSizeTabTitle;
    AppCompatImageView fontSizeDoneImageView;

    public void onShowWallpaper(View view) {
        wallPaperRecyclerView.setVisibility(View.VISIBLE);
    }

    public void onShowTextSize(View view) {
        quote.seekbarLayout.setVisibility(View.VISIBLE);
        quoteControls.setVisibility(View.GONE);
    }

    public void onDoneFontSize(View view) {
        quote.seekbarLayout.setVisibility(View.GONE);
        quoteControls.setVisibility(View.VISIBLE);
    }

    /** Shows or hides the author line under the quote. */
    public void onClickCopyRights(View view) {
        boolean show = quote.quoteTextview.getVisibility() != View.VISIBLE;
        quote.quoteTextview.setText("- " + new DefaultPreferences(this).getValueString("FIRSTNAME"));
        quote.quoteTextview.setVisibility(show ? View.VISIBLE : View.GONE);
        copyRightsImageView.setActivated(show);
    }
}
