/*
 * Full-screen dialog for choosing whether the wallpaper is "PUBLIC" or "PRIVATE". The constructor
 * stores the current value. onCreate binds the views, hides the done button and calls initViews,
 * which checks the matching radio button and wires the listeners. Picking an option reports the
 * string to the callback set through setChooseLisener, if there is one, and then dismisses. The
 * close layout dismisses without reporting.
 */
package com.velraria.cinco.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velraria.cinco.R;

public class WhoCanUseMyWallPaperPermissionDialog extends Dialog {
    @BindView(R.id.close_layout)
    public LinearLayout closeLayout;
    @BindView(R.id.button_next)
    public Button doneButton;
    @BindView(R.id.radioGroupSelection)
    public RadioGroup selectionGroup;
    @BindView(R.id.radioPublic)
    public RadioButton selectionPublic;
    @BindView(R.id.radioOnlyMe)
    public RadioButton selectionOnlyMe;
    private String selectedId;
    private onSelectUseWallpaper onSelectUseWallpaper;


    public WhoCanUseMyWallPaperPermissionDialog(Context context, String selectedId) {
        super(context, R.style.full_screen_dialog_second);
        this.selectedId = selectedId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.use_wall_paper_permission);
        ButterKnife.bind(this);
        doneButton.setVisibility(View.GONE);
        initViews();

    }

    public void initViews(){
        // selectedId must be non-null because equals is called on it. Any value other than
        // "PUBLIC" or "PRIVATE" leaves both buttons unchecked.
        if(selectedId.equals("PUBLIC")){
            selectionPublic.setChecked(true);
        }else if(selectedId.equals("PRIVATE")){
            selectionOnlyMe.setChecked(true);
        }
         // The listener is registered after the pre-check, so the initial state does not fire the
         // callback or close the dialog.
         selectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(RadioGroup group, int checkedId) {
                 if (checkedId == R.id.radioPublic) {
                     // The callback is optional; it must be set before the user picks an option
                     // for the choice to be delivered.
                     if (onSelectUseWallpaper != null)
                         onSelectUseWallpaper.onSelectUserWallpaper("PUBLIC");
                 } else if (checkedId == R.id.radioOnlyMe) {
                     if (onSelectUseWallpaper != null)
                         onSelectUseWallpaper.onSelectUserWallpaper("PRIVATE");
                 }
                 // Runs on every checked change, whether or not a callback is set.
                 dismiss();
             }
         });
         closeLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dismiss();
             }
         });
    }

    public void setChooseLisener(onSelectUseWallpaper chooseLisener) {
        this.onSelectUseWallpaper = chooseLisener;
    }

    /**
     * Receives exactly "PUBLIC" or "PRIVATE", the same strings initViews accepts as selectedId.
     */
    public interface onSelectUseWallpaper {
        void onSelectUserWallpaper(String userWallPaper);
    }


}
